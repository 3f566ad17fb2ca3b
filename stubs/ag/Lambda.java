// Alias: stands for kotlin.jvm.internal.Lambda (kotlin-stdlib), the base of Kotlin lambda classes.
package ag;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
