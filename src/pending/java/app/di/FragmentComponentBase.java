package app.di;

import app.home.HomeFragmentComponent;
import app.photo.ui.OnPhotoLoadedListener;
import app.settings.ui.SettingInjector;
import filepicker.FilePickerFragmentInjector;
import generated.GeneratedComponent;
import lifecycle.ViewModelFactoryBuilder;

/**
 * Interfaces the fragment-level component must serve: fragment injectors and the view model
 * factory entry point.
 */
public abstract class FragmentComponentBase implements FilePickerFragmentInjector,
    HomeFragmentComponent,
    OnPhotoLoadedListener,
    SettingInjector,
    ViewModelFactoryBuilder.FragmentEntryPoint,
    GeneratedComponent {
}
