/*
 * Shows the thank-you screen that SplashActivity opens on first run. It requires four views in its
 * layout and wires only the continue button, whose click is handled by a ClickListener built with
 * this activity.
 */
package com.renlerio.screenrecorder.view.thanks;

import common.i0;

import ag.i_2;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.media2.PreferenceStore;
import app.thanks.activity.ThanksActivityBase;

import carbon.widget.TextView;

import com.renlerio.screenrecorder.R;

import app.ui.binding.TextOnlyBinding;

import permissionflow.ClickListener;

public final class ThanksActivity extends ThanksActivityBase {

    public static final int DEFAULT_VALUE = 0;

    public TextOnlyBinding binding;

    public PreferenceStore sharedPreferences;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_thanks, null, false);
        // As in the storage screen, id is updated before each lookup, so the exception after the
        // nested checks names the first missing view; only btnContinue is kept.
        int id = R.id.btnContinue;
        TextView textView = (TextView) i0.o(inflate, id);
        if (textView != null) {
            id = R.id.tvPrivacyPolicy;
            if (((android.widget.TextView) i0.o(inflate, id)) != null) {
                id = R.id.tvThanks;
                if (((android.widget.TextView) i0.o(inflate, id)) != null) {
                    id = R.id.tvYouCan;
                    if (((android.widget.TextView) i0.o(inflate, id)) != null) {
                        this.binding = new TextOnlyBinding((ConstraintLayout) inflate, textView);
                        setContentView(inflate);
                        TextOnlyBinding textOnlyBinding = this.binding;
                        if (textOnlyBinding == null) {
                            i_2.l("binding");
                            throw null;
                        }
                        // The binding's textView is btnContinue, the one view passed to
                        // TextOnlyBinding besides the root.
                        textOnlyBinding.textView.setOnClickListener(new ClickListener(5, this));
                        return;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
