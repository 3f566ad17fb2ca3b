// Alias: stands for kotlin.jvm.internal.FunctionReferenceImpl (kotlin-stdlib) of a one-argument
// function (arity 1, no flags), as the code's binding factories use it.
package kotlinjvm;

public class FunctionReferenceImpl extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceImpl(Class<?> owner, String name, String signature) {
        super(1, owner, name, signature, 0);
    }
}
