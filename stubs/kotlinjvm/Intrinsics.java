// Alias: stands for kotlin.jvm.internal.Intrinsics (kotlin-stdlib); each member hands on to it under the name the code uses.
package kotlinjvm;

public final class Intrinsics {
    private Intrinsics() {
    }

    /** checkNotNullExpressionValue */
    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** throwUninitializedPropertyAccessException */
    public static void l(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
