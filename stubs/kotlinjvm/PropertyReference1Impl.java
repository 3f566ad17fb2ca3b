// Alias: stands for kotlin.jvm.internal.PropertyReference1Impl (kotlin-stdlib), as ag.PropertyReference1Impl does.
package kotlinjvm;

public class PropertyReference1Impl extends ag.PropertyReference1Impl {
    public PropertyReference1Impl(Class<?> owner, String signature) {
        super(owner, signature);
    }
}
