/*
 * Pairs a ViewModel class with a function from CreationExtras to an instance.
 * InitializerViewModelFactory matches entries by this class and then calls the function.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0$d;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> viewModelClass;
    public final Function1<CreationExtras, T> initializer;

    public ViewModelInitializer(Class viewModelClass) {
        // Every initializer shares the same creation lambda.
        b0$d creator = b0$d.y;
        this.viewModelClass = viewModelClass;
        // The cast is unchecked, so InitializerViewModelFactory tests the result with instanceof
        // before it returns it.
        this.initializer = (Function1<CreationExtras, T>) (Function1) creator;
    }
}
