package utils;

import java.util.UUID;

/**
 * Request ids of the Masterpass SDK (com.mirovia.turkiye.MasterPass): each call gives a new random
 * id, so two requests never share one.
 */
public final class RequestIdGenerator {
    private RequestIdGenerator() {
    }

    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
