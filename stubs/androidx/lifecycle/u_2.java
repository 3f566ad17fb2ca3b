// Alias: stands for androidx.lifecycle.Observer (lifecycle-livedata-core); f is its onChanged.
package androidx.lifecycle;

public interface u_2<T> extends Observer<T> {
    void f(T value);

    @Override
    default void onChanged(T value) {
        f(value);
    }
}
