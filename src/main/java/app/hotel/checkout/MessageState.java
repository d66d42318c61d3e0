package app.hotel.checkout;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The last message the checkout shows in its message line. */
public final class MessageState {
    private final MutableStateFlow<String> message = StateFlowKt.MutableStateFlow(null);

    public final MutableStateFlow<String> getMessage() {
        return message;
    }

    public final void update(String text) {
        message.setValue(text);
    }
}
