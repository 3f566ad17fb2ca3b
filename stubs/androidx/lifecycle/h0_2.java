// Alias: stands for androidx.lifecycle.ViewModel (lifecycle-viewmodel); h is its onCleared.
package androidx.lifecycle;

public abstract class h0_2 extends ViewModel {
    public h0_2() {
        super();
    }

    @Override
    protected void onCleared() {
        h();
    }

    /** onCleared */
    public void h() {
    }
}
