package app.carbon.popup;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each value to a Kotlin function, such as the pickers' and the
 * photos tab's state handlers. kind tells the call sites apart; every kind does the same.
 */
public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Function1<Object, ?> function;

    @SuppressWarnings("unchecked")
    public ObserverAdapter(int kind, Function1<?, ?> function) {
        this.kind = kind;
        this.function = (Function1<Object, ?>) function;
    }

    @Override
    public void onChanged(Object value) {
        this.function.invoke(value);
    }
}
