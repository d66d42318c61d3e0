package hotel.callback;

/**
 * One step of a hotel load for the list screen: loading, or done with its data or its error.
 */
public final class HotelLoadState<T> {
    private final boolean isLoading;
    private final T data;
    private final Throwable error;

    public HotelLoadState(boolean isLoading, T data, Throwable error) {
        this.isLoading = isLoading;
        this.data = data;
        this.error = error;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }
}
