/*
 * Combines an Observable with a Consumer, so one object both receives values through accept and
 * serves subscribers.
 */
package app.subject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
public abstract class BaseSubject<T> extends Observable<T> implements Consumer<T> {
}
