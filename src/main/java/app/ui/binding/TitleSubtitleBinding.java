/*
 * Keeps a ConstraintLayout root, two carbon text views and a second ConstraintLayout; getRoot
 * returns the root typed as ConstraintLayout.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import carbon.widget.TextView;

/**
 * Keeps the storage screen's two carbon buttons and its audio row (passed last).
 */
public final class TitleSubtitleBinding implements w1.a_2 {
    public final TextView btnAllow;
    public final TextView btnOk;
    public final ConstraintLayout layoutRecordAudio;

    public final ConstraintLayout rootView;

    /**
     * By position, titleText becomes btnAllow, subtitleText becomes btnOk and the last layout
     * becomes layoutRecordAudio; same-typed arguments swap without a compile error.
     */
    public TitleSubtitleBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText, ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.btnAllow = titleText;
        this.btnOk = subtitleText;
        this.layoutRecordAudio = rootLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
