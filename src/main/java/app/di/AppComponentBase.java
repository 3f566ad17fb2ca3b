/*
 * Abstract activity component type. It joins the activity component interface with the app's
 * per-screen injection interfaces (base, splash, thanks, transparent, popup and permission-denied
 * screens) and with the view model and fragment builder entry points. ActivityComponentImpl
 * implements all of these by assigning activity fields.
 */
package app.di;

import app.base.ComponentInjector;
import app.transparent.activity.TransparentFinisher;
import app.ui.actions.PermissionDeniedCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import permissionflow.AllowPopupCallback;
import splash.SplashActivityInjector;
import thanks.ThanksActivityInjector;

public abstract class AppComponentBase implements ActivityComponent, ComponentInjector,
    AllowPopupCallback,
    PermissionDeniedCallback,
    SplashActivityInjector,
    ThanksActivityInjector,
    TransparentFinisher,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
