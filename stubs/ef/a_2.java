// Alias: stands for io.reactivex.rxjava3.functions.Consumer (rxjava).
package ef;

public interface a_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
