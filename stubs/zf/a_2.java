// Alias: stands for kotlin.jvm.functions.Function0 (kotlin-stdlib); a is its invoke.
package zf;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
