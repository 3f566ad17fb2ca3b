// Alias: stands for kotlin.jvm.functions.Function1 (kotlin-stdlib); b is its invoke.
package zf;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R b(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return b(p1);
    }
}
