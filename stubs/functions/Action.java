// Alias: stands for kotlin.jvm.functions.Function0 (kotlin-stdlib).
package functions;

public interface Action<R> extends kotlin.jvm.functions.Function0<R> {
}
