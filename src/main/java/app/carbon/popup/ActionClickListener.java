package app.carbon.popup;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import carbon.widget.FloatingActionButton;

import app.dialog2.ConfirmDialog;
import app.edit.PreCutFragment;
import app.floating.FloatingExpandView;
import app.settings.ui.VideoSettingCallback;
import app.settings.ui.VideoSettingsDialog;
import com.renlerio.screenrecorder.view.setting.SettingFragment;

/**
 * Routes a click to one of several actions by kind. target must match kind, or the cast throws
 * ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View it) {
        switch (kind) {
            case 0: {
                FloatingActionButton fab = (FloatingActionButton) target;
                fab.l0.c();
                break;
            }
            case 1: {
                ConfirmDialog dialog = (ConfirmDialog) target;
                // Positive button: every caller puts its action (delete, exit, cancel) in onReject.
                dialog.listener.onReject();
                dialog.dismiss();
                break;
            }
            case 2: {
                PreCutFragment fragment = (PreCutFragment) target;
                fragment.onSaveClicked();
                break;
            }
            case 3: {
                FloatingExpandView view = (FloatingExpandView) target;
                view.listener.onPause2();
                break;
            }
            case 4: {
                SettingFragment fragment = (SettingFragment) target;
                // This listener keeps no reference to the dialog.
                new VideoSettingsDialog(fragment.requireContext(), new VideoSettingCallback(fragment));
                break;
            }
            default: {
                // Any kind above 4, or below 0, lands here.
                // This body is material's password-toggle end-icon delegate (package-private in
                // TextInputLayout's package) merged into this listener; it has no public member
                // and nothing in the app makes this kind, so its text is kept out of the build.
                /*
                lb.s_2 toggle = (lb.s_2) target;
                // With no text field, the toggle does nothing.
                if (toggle.f == null)
                    return;
                // The caret is saved first, because swapping the transformation method can move
                // it.
                final int position = toggle.f.getSelectionEnd();

                // Plain text means no password masking, so each click flips between masked and
                // plain.
                boolean isVisible = !(toggle.f.getTransformationMethod() instanceof PasswordTransformationMethod);
                toggle.f.setTransformationMethod(isVisible ? PasswordTransformationMethod.getInstance() : null);

                // getSelectionEnd returns -1 when there is no selection, so nothing is restored
                // then.
                if (position >= 0)
                    toggle.f.setSelection(position);

                // q runs last, after the new masking and caret are in place.
                toggle.q();
                */
                break;
            }
        }
    }
}
