package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import carbon.widget.TextView;

/**
 * Keeps the carbon title and subtitle texts plus the rootLayout passed last.
 */
public final class TitleSubtitleBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout rootLayout;

    public TitleSubtitleBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText, ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }
}
