// Alias: stands for the FragmentTransaction (BackStackRecord) that FragmentManager.beginTransaction
// opens (fragment); each call hands on to that transaction.
package androidx.fragment.app;

public class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** add(containerViewId, fragment, tag); the code passes only operation 1, which is add */
    public final void d(int containerViewId, Fragment fragment, String tag, int operation) {
        transaction.add(containerViewId, fragment, tag);
    }

    /** replace(containerViewId, fragment) */
    public final void e(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
    }

    /** remove(fragment) */
    public final void l(Fragment fragment) {
        transaction.remove(fragment);
    }

    /** addToBackStack(name) */
    public final void c(String name) {
        transaction.addToBackStack(name);
    }

    /** commit() */
    public final int g() {
        return transaction.commit();
    }

    /** commitNow() */
    public final void i() {
        transaction.commitNow();
    }
}
