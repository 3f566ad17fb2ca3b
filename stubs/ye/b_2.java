// Alias: stands for dagger.hilt.internal.GeneratedComponentManager (hilt-core); c is its
// generatedComponent.
package ye;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2<T> extends GeneratedComponentManager<T> {
    T c();

    @Override
    default T generatedComponent() {
        return c();
    }
}
