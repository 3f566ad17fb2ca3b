// Alias: stands for io.reactivex.rxjava3.functions.Consumer (rxjava).
package functions;

public interface ValueConsumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
