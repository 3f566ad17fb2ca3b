package app.transparent.activity;

import com.renlerio.screenrecorder.view.transparent.TransparentActivity;

import app.base.BaseActivity;

public abstract class TransparentActivityBase extends BaseActivity {
    public boolean finishing = false;

    /**
     * The listener is added in the constructor, so it is in place before any context event.
     */
    public TransparentActivityBase() {
        addOnContextAvailableListener(new FinishCallback(this));
    }

    @Override
    public final void injectIfNeeded() {
        // The flag makes this run once even if the listener fires again. generatedComponent() must
        // implement TransparentFinisher, and this must be a TransparentActivity.
        if (!this.finishing) {
            this.finishing = true;
            ((TransparentFinisher) generatedComponent()).onActivityFinished((TransparentActivity) this);
        }
    }
}
