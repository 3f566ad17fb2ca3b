package app.di;

import app.base.ComponentInjector;
import app.transparent.activity.TransparentFinisher;
import app.ui.actions.PermissionDeniedCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import generated.GeneratedComponent;
import lifecycle.ViewModelFactoryBuilder;
import permissionflow.AllowPopupCallback;
import splash.SplashActivityInjector;
import thanks.ThanksActivityInjector;

/**
 * Interfaces the activity-level component must serve: activity injectors, the view model factory
 * entry point and the fragment builder.
 */
public abstract class AppComponentBase implements ComponentInjector,
    AllowPopupCallback,
    PermissionDeniedCallback,
    SplashActivityInjector,
    ThanksActivityInjector,
    TransparentFinisher,
    ViewModelFactoryBuilder.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
