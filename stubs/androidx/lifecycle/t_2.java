// Alias: stands for androidx.lifecycle.MutableLiveData (lifecycle-livedata); i is its setValue, j its
// postValue.
package androidx.lifecycle;

public class t_2<T> extends MutableLiveData<T> {
    public t_2() {
        super();
    }

    /** setValue */
    public void i(T value) {
        setValue(value);
    }

    /** postValue */
    public void j(T value) {
        postValue(value);
    }
}
