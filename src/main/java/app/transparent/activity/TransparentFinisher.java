/*
 * Callback taking the TransparentActivity; TransparentActivityBase.injectIfNeeded calls it once
 * per activity.
 */
package app.transparent.activity;

import com.renlerio.screenrecorder.view.transparent.TransparentActivity;

public interface TransparentFinisher {
    void onActivityFinished(TransparentActivity transparentActivity);
}
