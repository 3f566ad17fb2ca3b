// Alias: stands for kotlin.jvm.internal.FunctionReferenceImpl (kotlin-stdlib) of a one-argument
// function (arity 1, no flags), as the code's binding factories use it.
package ag;

public class g_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public g_2(Class<?> owner, String name, String signature) {
        super(1, owner, name, signature, 0);
    }
}
