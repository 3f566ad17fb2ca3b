package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import flags.FragmentGetContextFix;
import generated.GeneratedComponent;

/**
 * Interfaces the singleton component must serve: App injection and the builders for retained and
 * service components.
 */
public abstract class ViewModelComponentBase implements AppInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    GeneratedComponent {
}
