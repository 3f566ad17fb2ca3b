package app.di;

import generated.GeneratedComponent;
import lifecycle.HiltViewModelFactory;

/**
 * Interface the view model component must serve: the map of view model providers.
 */
public abstract class ViewComponentBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
}
