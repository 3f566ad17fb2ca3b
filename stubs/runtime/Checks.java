// Alias: stands for kotlin.jvm.internal.Intrinsics (kotlin-stdlib); the members are ag.Intrinsics'.
package runtime;

public final class Checks extends ag.Intrinsics {
    private Checks() {
    }
}
