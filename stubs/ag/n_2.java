// Alias: stands for kotlin.jvm.internal.PropertyReference1Impl (kotlin-stdlib), as ag.PropertyReference1Impl does.
package ag;

public class n_2 extends ag.PropertyReference1Impl {
    public n_2(Class<?> owner, String signature) {
        super(owner, signature);
    }
}
