package event;

/**
 * One value carried through the app's event streams (the session's token, user and web-view
 * streams, the chat events). The value may be null: a stream itself cannot carry null, so a null
 * token or user travels wrapped in an EventMessage.
 */
public class EventMessage<T> {
    public final T value;

    public EventMessage(T value) {
        this.value = value;
    }
}
