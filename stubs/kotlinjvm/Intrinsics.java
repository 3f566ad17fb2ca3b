// Alias: stands for kotlin.jvm.internal.Intrinsics (kotlin-stdlib); the members are ag.Intrinsics'.
package kotlinjvm;

public final class Intrinsics extends ag.Intrinsics {
    private Intrinsics() {
    }
}
