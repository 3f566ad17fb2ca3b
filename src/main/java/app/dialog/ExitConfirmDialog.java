/*
 * Builds the confirmation dialog that asks whether to leave the editor, using the caller's
 * listener. The constructor inflates alert_comeback, makes it the dialog's content view, then
 * finds the cancel and exit TextViews inside it. Each button gets a click listener constructed
 * with a distinct integer code and this dialog.
 */
package app.dialog;

import ag.i_2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.compress.ButtonClickListener;
import app.dialog2.ActionClickListener;

import com.renlerio.screenrecorder.R;
import com.xinlan.imageeditlibrary.view.edit_image.EditImageActivity;

public final class ExitConfirmDialog extends androidx.appcompat.app.AlertDialog
{
    public static final int DEFAULT_FLAG = 0;
    public final EditImageActivity.a callback;
    public View view;
    public TextView cancelButton;
    public TextView exitButton;

    public ExitConfirmDialog(Context context, EditImageActivity.a listener) {
        super(context, R.style.Theme_AppTheme_AlertDialogPaddingTheme);
        this.callback = listener;

        // A null root means the layout's own root layout attributes are not applied from a parent;
        // the dialog window sizes the view instead.
        View view = getLayoutInflater().inflate(R.layout.alert_comeback, null);
        i_2.e(view, "layoutInflater.inflate(R…out.alert_comeback, null)");
        this.view = view;


        // The view is kept in the field before setView so the lookups below can read it back from
        // that field.
        setView(view);

        view = this.view;
        if (view == null) {
            i_2.l("mView");
            throw null;
        }

        view = view.findViewById(R.id.btnCancel);
        i_2.e(view, "mView.findViewById(R.id.btnCancel)");
        this.cancelButton = (TextView) view;

        view = this.view;
        if (view == null) {
            i_2.l("mView");
            throw null;
        }

        view = view.findViewById(R.id.btnExit);
        i_2.e(view, "mView.findViewById(R.id.btnExit)");
        this.exitButton = (TextView) view;

        view = this.cancelButton;
        if (view != null) {
            // Code 4 identifies the cancel action; the exit button below uses code 5 with a
            // different listener class.
            view.setOnClickListener(new ButtonClickListener(4, this));
        } else {
            i_2.l("btnCancel");
            throw null;
        }

        view = exitButton;
        if (view != null) {
            view.setOnClickListener(new ActionClickListener(5, this));
        } else {
            i_2.l("btnExit");
            throw null;
        }
    }
}
