/*
 * Builds a yes/no alert from the alert_yes_no layout: the constructor inflates the layout, looks
 * up the title, content and two button views, fills in their texts and attaches click and dismiss
 * handlers. The click handlers receive this dialog. DismissListener forwards every dismissal to
 * the DialogListener given at construction. All setup happens in the constructor, so a caller only
 * needs to build the dialog and show it.
 */
package app.dialog2;

import common.ViewUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlerio.screenrecorder.R;

import app.carbon.popup.ActionClickListener;
import app.carbon.popup.ActionClickListener2;

import ag.i_2;

public final class ConfirmDialog extends androidx.appcompat.app.AlertDialog {
    public static final int UNSET = 0;
    /**
     * Receives onDismiss from DismissListener each time the dialog is dismissed, whatever closed
     * it.
     */
    public final DialogListener listener;
    public TextView contentText;
    public TextView negativeButton;
    public TextView positiveButton;
    public View rootView;
    public TextView titleText;

    /**
     * Arguments in order are title, content, positive label, negative label and the dismiss
     * callback; an empty content string hides the content view.
     */
    public ConfirmDialog(Context context, String str, String str2, String str3, String str4, DialogListener dialogListener) {
        super(context, R.style.Theme_AppTheme_AlertDialogPaddingTheme);
        i_2.f(context, "context");
        i_2.f(str2, "content");
        this.listener = dialogListener;
        // Inflated without a parent and set as the dialog's view before any lookup, since every
        // findViewById below searches this root.
        View inflate = getLayoutInflater().inflate(R.layout.alert_yes_no, (ViewGroup) null);
        i_2.e(inflate, "layoutInflater.inflate(R\u2026ayout.alert_yes_no, null)");
        this.rootView = inflate;
        setView(inflate);
        View view = this.rootView;
        if (view == null) {
            i_2.l("mView");
            throw null;
        }
        View findViewById = view.findViewById(R.id.tvTitle);
        i_2.e(findViewById, "mView.findViewById(R.id.tvTitle)");
        this.titleText = (TextView) findViewById;
        View view2 = this.rootView;
        if (view2 == null) {
            i_2.l("mView");
            throw null;
        }
        View findViewById2 = view2.findViewById(R.id.tvContent);
        i_2.e(findViewById2, "mView.findViewById(R.id.tvContent)");
        this.contentText = (TextView) findViewById2;
        View view3 = this.rootView;
        if (view3 == null) {
            i_2.l("mView");
            throw null;
        }
        View findViewById3 = view3.findViewById(R.id.btnPositive);
        i_2.e(findViewById3, "mView.findViewById(R.id.btnPositive)");
        this.positiveButton = (TextView) findViewById3;
        View view4 = this.rootView;
        if (view4 == null) {
            i_2.l("mView");
            throw null;
        }
        View findViewById4 = view4.findViewById(R.id.btnNegative);
        i_2.e(findViewById4, "mView.findViewById(R.id.btnNegative)");
        this.negativeButton = (TextView) findViewById4;
        TextView textView = this.titleText;
        if (textView == null) {
            i_2.l("tvTitle");
            throw null;
        }
        textView.setText(str);
        // Empty content is passed to ViewUtils.gone instead of being set as text. The shorter
        // constructor always takes this branch because it passes an empty string.
        if (str2.length() == 0) {
            TextView textView2 = this.contentText;
            if (textView2 == null) {
                i_2.l("tvContent");
                throw null;
            }
            ViewUtils.gone(textView2);
        } else {
            TextView textView3 = this.contentText;
            if (textView3 == null) {
                i_2.l("tvContent");
                throw null;
            }
            textView3.setText(str2);
        }
        TextView textView4 = this.positiveButton;
        if (textView4 == null) {
            i_2.l("btnPositive");
            throw null;
        }
        textView4.setText(str3);
        TextView textView5 = this.negativeButton;
        if (textView5 == null) {
            i_2.l("btnNegative");
            throw null;
        }
        textView5.setText(str4);
        cancel();
        TextView textView6 = this.positiveButton;
        if (textView6 == null) {
            i_2.l("btnPositive");
            throw null;
        }
        // Both button handlers get this dialog as their target, with selector 1 picking their
        // action.
        textView6.setOnClickListener(new ActionClickListener(1, this));
        TextView textView7 = this.negativeButton;
        if (textView7 == null) {
            i_2.l("btnNegative");
            throw null;
        }
        textView7.setOnClickListener(new ActionClickListener2(1, this));
        // Any dismissal, including one caused by cancel, reaches DismissListener and then
        // listener.onDismiss().
        setOnDismissListener(new DismissListener(this));
    }

    /**
     * Title-only variant: passes an empty content string, so the content view is hidden.
     */
    public ConfirmDialog(Context context, String str, String str3, String str4, DialogListener dialogListener) {
        this(context, str, "", str3, str4, dialogListener);
    }
}
