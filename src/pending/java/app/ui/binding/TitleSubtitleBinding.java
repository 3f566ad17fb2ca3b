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

    public TitleSubtitleBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText, ConstraintLayout rootLayout) {
        this.btnAllow = titleText;
        this.btnOk = subtitleText;
        this.layoutRecordAudio = rootLayout;
        this.rootView = rootView;
    }

    /** The layout's root, kept for getRoot(). */
    public final ConstraintLayout rootView;

    @Override
    public android.view.View getRoot() {
        return rootView;
    }
}
