package app.bus;

import androidx.lifecycle.MutableLiveData;

/**
 * Empty subclass kept as a common base type for the app's LiveData classes.
 */
public class BaseLiveData<T> extends MutableLiveData<T> {
    /** Sets the value from any thread (through postValue). */
    public void post(T value) {
        postValue(value);
    }
}
