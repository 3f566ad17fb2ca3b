/*
 * View model component that ViewModelFactoryImpl creates on each build. Three SwitchingProvider
 * objects, told apart by id, each build a new view model wrapped around a new MediaScanner over
 * the singleton's ContentResolver. getHiltViewModelMap exposes these providers under the view
 * model class names, and the assisted map is empty.
 */
package app.di;

import com.renlerio.screenrecorder.view.file_picker.viewmodel.FilePickerFragmentViewModel;
import com.renlerio.screenrecorder.view.home.HomeFragmentViewModel;
import com.renlerio.screenrecorder.view.photo.PhotoViewModel;

import androidx.lifecycle.ViewModel;

import app.media2.MediaScanner;
import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

public final class ViewModelComponentImpl extends ViewComponentBase {
    public SwitchingProvider<HomeFragmentViewModel> homeViewModelProvider;
    public SwitchingProvider<FilePickerFragmentViewModel> fileViewModelProvider;
    public SwitchingProvider<PhotoViewModel> photoPageViewModelProvider;
    public final SingletonComponentImpl singletonImpl;

    public ViewModelComponentImpl(SingletonComponentImpl singletonImpl,
                                  ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonImpl = singletonImpl;
        // The providers must be set before getHiltViewModelMap is called, or the map would receive
        // null values.
        initialize();
    }

    private void initialize() {
        // The ids do not follow field order: 1 is home, 0 is file picker, 2 is photo. Each must
        // match a branch in SwitchingProvider.get; for example, homeViewModelProvider.get() takes
        // the id 1 branch and returns a new HomeFragmentViewModel.
        this.homeViewModelProvider = new SwitchingProvider<HomeFragmentViewModel>(this, 1);
        this.fileViewModelProvider = new SwitchingProvider<FilePickerFragmentViewModel>(this, 0);
        this.photoPageViewModelProvider =
                new SwitchingProvider<PhotoViewModel>(this, 2);
    }

    /**
     * Each key must appear in ActivityComponentImpl's class-name set; ImmutableMap.of checks each
     * provider before the map is built.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // The keys are class-name strings rather than Class objects, and the raw Map cast adapts
        // the result to the declared return type.
        return (Map) LazyClassKeyMap.of(ImmutableMap.<String, Provider<?>>of(
                "com.renlerio.screenrecorder.view.file_picker.viewmodel.FilePickerFragmentViewModel",
                fileViewModelProvider, "com.renlerio.screenrecorder.view.home.HomeFragmentViewModel",
                homeViewModelProvider, "com.renlerio.screenrecorder.view.photo.PhotoViewModel",
                photoPageViewModelProvider));
    }

    /**
     * No view model here takes assisted arguments.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {

        public final ViewModelComponentImpl viewModelComponentImpl;

        public final int id;

        public SwitchingProvider(ViewModelComponentImpl viewModelComponentImpl, int id) {
            this.viewModelComponentImpl = viewModelComponentImpl;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // No caching happens here: every get creates a new view model and a new MediaScanner.
            // Only the ContentResolver is shared, through the singleton's provider.
            if (id == 0) {
                return (T) new FilePickerFragmentViewModel(
                        new MediaScanner(viewModelComponentImpl.singletonImpl.contentResolverProvider.get()));
            } else if (id == 1) {
                return (T) new HomeFragmentViewModel(
                        new MediaScanner(viewModelComponentImpl.singletonImpl.contentResolverProvider.get()));
            } else if (id == 2) {
                return (T) new PhotoViewModel(
                        new MediaScanner(viewModelComponentImpl.singletonImpl.contentResolverProvider.get()));
            } else {
                // Any id outside 0 to 2 ends in an AssertionError.
                throw new AssertionError(id);
            }
        }
    }
}
