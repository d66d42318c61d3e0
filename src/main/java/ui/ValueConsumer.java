package ui;

/**
 * The RxJava consumer under the name the app's kind-switch callbacks implement, so they can be
 * passed to subscribe(...).
 */
public interface ValueConsumer<T> extends io.reactivex.functions.Consumer<T> {
}
