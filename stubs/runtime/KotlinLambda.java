// Alias: stands for kotlin.jvm.internal.Lambda (kotlin-stdlib), the base of Kotlin lambda classes.
package runtime;

public abstract class KotlinLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public KotlinLambda(int arity) {
        super(arity);
    }
}
