/*
 * The object returned by generatedComponent is cast to this to inject SettingFragment.
 */
package app.settings.ui;

import com.renlerio.screenrecorder.view.setting.SettingFragment;

public interface SettingInjector {
    void injectFragment(SettingFragment p0);
}
