package signal;

import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * A signal between screens and their fragments (upsell, price and visibility updates): each value
 * passed to {@link #onNext} goes to the observers subscribed at that time, as a PublishSubject.
 */
public final class UpsellSignal<T> extends Subject<T> {

    private final PublishSubject<T> subject = PublishSubject.create();

    public UpsellSignal() {
    }

    public static <T> UpsellSignal<T> create() {
        return new UpsellSignal<>();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }
}
