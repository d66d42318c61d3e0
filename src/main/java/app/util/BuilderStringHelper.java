package app.util;

import com.cytavex.androidside.data.exception.NetworkConnectionException;
import com.cytavex.androidside.data.exception.NullErrorException;

import io.reactivex.Single;

/**
 * The results the remote sources and response mappers give when no answer can be had: no
 * connection (no request is sent), or a successful answer that carries no data.
 */
public final class BuilderStringHelper {
    private BuilderStringHelper() {
    }

    /** Fails with NetworkConnectionException; returned instead of a call while the device is offline. */
    public static <T> Single<T> noConnectionError() {
        return Single.error(new NetworkConnectionException());
    }

    /** Fails with NullErrorException; returned when a "Success" answer has no data. */
    public static <T> Single<T> emptyDataError() {
        return Single.error(new NullErrorException());
    }

    /** Adds a passenger type with its count to the upsell request's passenger counts. */
    public static void appendPassengerCount(int count, String type, java.util.List<com.cytavex.androidside.domain.entity.PassengerCount> passengerCounts) {
        passengerCounts.add(new com.cytavex.androidside.domain.entity.PassengerCount(type, count));
    }

    /** Name MuttasUpsellFragment calls appendPassengerCount by. */
    public static void addPassengerCount(int count, String type, java.util.List<com.cytavex.androidside.domain.entity.PassengerCount> passengerCounts) {
        appendPassengerCount(count, type, passengerCounts);
    }

    /** A builder that starts with the given text (an outlined {@code new StringBuilder(text)}). */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** The parts joined in order, with nothing between them (e.g. "A", " ", "-", " ", "B" gives "A - B"). */
    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
