package app.common;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** A lifecycle owner's coroutine scope (androidx LifecycleOwnerKt), under the name the hotel map page calls. */
public final class ErrorMessageFormatter {
    private ErrorMessageFormatter() {
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
