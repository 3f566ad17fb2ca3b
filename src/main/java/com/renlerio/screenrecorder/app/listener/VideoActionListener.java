package com.renlerio.screenrecorder.app.listener;

/**
 * What the editor's clip list reports to its controller: a clip tapped, deleted or dragged, and
 * the end of a drag or dismissal.
 */
public interface VideoActionListener {
    void selectVideo(int position);

    void removeVideo(int position);

    void onDismissed();

    void refreshTimeline();

    void onItemMoved(int fromPosition, int toPosition);

    void onCompleted();
}
