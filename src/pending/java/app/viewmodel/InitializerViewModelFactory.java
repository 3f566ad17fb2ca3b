/*
 * Builds ViewModels by looking up the requested class among the ViewModelInitializer entries it
 * was given and invoking the matching entry's function with the creation extras. The overload that
 * takes no extras always throws.
 */
package app.viewmodel;

import ag.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer<?>[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public ViewModel create(Class modelClass, MutableCreationExtras extras) {
        ViewModel viewModel = null;
        // The loop does not break, so every matching initializer runs and the last one wins. With
        // entries [A, B, A2] and a request for A's class, both A and A2 run and A2's result is
        // kept.
        for (ViewModelInitializer<?> initializer : initializers) {
            if (Intrinsics.areEqual(initializer.viewModelClass, modelClass)) {
                Object invoke = initializer.initializer.invoke(extras);
                // A result that is not a ViewModel becomes null and replaces any earlier match.
                viewModel = (ViewModel) (invoke instanceof ViewModel ? invoke : null);
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        // Reached when nothing matches the class or when the last match gave null or a
        // non-ViewModel.
        throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
    }

    @Override
    public ViewModel create(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

}
