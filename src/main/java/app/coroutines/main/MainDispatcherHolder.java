package app.coroutines.main;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread coroutine dispatcher (kotlinx Dispatchers.Main), under the name the hotel map page uses. */
public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
