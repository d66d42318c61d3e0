package app.coroutines.io;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine IO dispatcher (kotlinx Dispatchers.IO), under the name the hotel map page uses. */
public final class IODispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private IODispatcher() {
    }
}
