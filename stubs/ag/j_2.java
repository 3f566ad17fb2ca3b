// Alias: stands for kotlin.jvm.internal.Lambda (kotlin-stdlib), the base of Kotlin lambda classes.
package ag;

public abstract class j_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
