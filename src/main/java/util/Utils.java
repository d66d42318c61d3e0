package util;

/** Numeric helpers of the hotel price graph (PriceFilterGraph). */
public final class Utils {
    private Utils() {
    }

    /**
     * Pulls value toward target by fraction of their distance, measured from base: with value 300,
     * target 100, fraction 0.1 and base 100 the result is 120 (the graph's tall bars shrink toward
     * the average while staying above it).
     */
    public static float lerp(float value, float target, float fraction, float base) {
        return base + (value - target) * fraction;
    }
}
