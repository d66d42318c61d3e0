package app.subject;

import pi.Observable;

import ui.Consumer;

/**
 * An observable that also takes values in through accept.
 */
public abstract class BaseSubject<T> extends Observable<T> implements Consumer<T> {
}
