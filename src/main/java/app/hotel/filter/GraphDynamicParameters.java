/*
 * Immutable value object for the price-range graph settings, read by Gson from the annotated
 * PascalCase keys. Gson, when a no-argument constructor exists, calls it before filling fields, so
 * keys missing from the JSON keep the defaults set there. copy builds a new instance rather than
 * mutating, and equals, hashCode and toString all cover the same seven fields.
 */
package app.hotel.filter;

import com.google.gson.annotations.SerializedName;

/**
 * Tuning values for the price range histogram and slider.
 *
 * JSON keys are PascalCase.
 */
public final class GraphDynamicParameters {

    @SerializedName("PriceRangeDynamicMax")
    private final boolean priceRangeDynamicMax;

    @SerializedName("PriceRangeDynamicMaxPercentile")
    private final int priceRangeDynamicMaxPercentile;

    @SerializedName("PriceRangeHistogram")
    private final boolean priceRangeHistogram;

    @SerializedName("PriceRangeHistogramBinCount")
    private final int priceRangeHistogramBinCount;

    @SerializedName("PriceRangeMargin")
    private final int priceRangeMargin;

    @SerializedName("PriceRangeMax")
    private final int priceRangeMax;

    @SerializedName("PriceRangeStep")
    private final int priceRangeStep;

    /**
     * Delegates to the defaults: histogram on, 50 bins, max 10000, dynamic max on, dynamic-max
     * percentile 95, step 500, margin 500.
     */
    public GraphDynamicParameters() {
        this(0);
    }

    // Copies the parameters with new histogram, max and dynamic-max values;
    // bin count, step and margin are kept.
    public static GraphDynamicParameters copy(GraphDynamicParameters graphDynamicParameters, boolean priceRangeHistogram, int priceRangeMax, boolean priceRangeDynamicMax, int priceRangeDynamicMaxPercentile) {
        // Only these three values are read from the source; everything else comes from the
        // arguments.
        int priceRangeHistogramBinCount = graphDynamicParameters.priceRangeHistogramBinCount;
        int priceRangeStep = graphDynamicParameters.priceRangeStep;
        int priceRangeMargin = graphDynamicParameters.priceRangeMargin;
        // The dynamic-max percentile is also taken from the arguments, so four of seven values
        // change; note the constructor's argument order differs from copy's parameter order, so
        // bin count goes second here.
        return new GraphDynamicParameters(priceRangeHistogram, priceRangeHistogramBinCount, priceRangeMax, priceRangeDynamicMax, priceRangeDynamicMaxPercentile, priceRangeStep, priceRangeMargin);
    }

    public final boolean isPriceRangeDynamicMax() {
        return this.priceRangeDynamicMax;
    }

    public final int getPriceRangeDynamicMaxPercentile() {
        return this.priceRangeDynamicMaxPercentile;
    }

    public final boolean isPriceRangeHistogram() {
        return this.priceRangeHistogram;
    }

    public final int getPriceRangeHistogramBinCount() {
        return this.priceRangeHistogramBinCount;
    }

    public final int getPriceRangeMax() {
        return this.priceRangeMax;
    }

    public final int getPriceRangeStep() {
        return this.priceRangeStep;
    }

    // Default values.
    public GraphDynamicParameters(int ignored) {
        // The int argument is not read; it only gives the defaults a signature distinct from the
        // no-argument constructor.
        this(true, 50, 10000, true, 95, 500, 500);
    }

    /**
     * Values are stored as given with no range checks, so a zero or negative bin count, step or
     * max passes through unchanged.
     */
    public GraphDynamicParameters(boolean priceRangeHistogram, int priceRangeHistogramBinCount, int priceRangeMax, boolean priceRangeDynamicMax, int priceRangeDynamicMaxPercentile, int priceRangeStep, int priceRangeMargin) {
        this.priceRangeHistogram = priceRangeHistogram;
        this.priceRangeHistogramBinCount = priceRangeHistogramBinCount;
        this.priceRangeMax = priceRangeMax;
        this.priceRangeDynamicMax = priceRangeDynamicMax;
        this.priceRangeDynamicMaxPercentile = priceRangeDynamicMaxPercentile;
        this.priceRangeStep = priceRangeStep;
        this.priceRangeMargin = priceRangeMargin;
    }

    @Override
    public final String toString() {
        return "GraphDynamicParameters(priceRangeHistogram=" + this.priceRangeHistogram + ", priceRangeHistogramBinCount=" + this.priceRangeHistogramBinCount + ", priceRangeMax=" + this.priceRangeMax + ", priceRangeDynamicMax=" + this.priceRangeDynamicMax + ", priceRangeDynamicMaxPercentile=" + this.priceRangeDynamicMaxPercentile + ", priceRangeStep=" + this.priceRangeStep + ", priceRangeMargin=" + this.priceRangeMargin + ")";
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the fields in equals order, with booleans as 1 or 0;
        // int overflow just wraps, which still gives a consistent hash.
        int result = (this.priceRangeHistogram ? 1 : 0) * 31;
        result = (result + this.priceRangeHistogramBinCount) * 31;
        result = (result + this.priceRangeMax) * 31;
        int dynamicMax = this.priceRangeDynamicMax ? 1 : 0;
        return ((((((result + dynamicMax) * 31) + this.priceRangeDynamicMaxPercentile) * 31) + this.priceRangeStep) * 31) + this.priceRangeMargin;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(other instanceof GraphDynamicParameters)) {
            return false;
        }
        GraphDynamicParameters graphDynamicParameters = (GraphDynamicParameters) other;
        // Fields are compared in constructor order and the first mismatch returns false, matching
        // the fields hashCode uses.
        if (this.priceRangeHistogram != graphDynamicParameters.priceRangeHistogram) {
            return false;
        }
        if (this.priceRangeHistogramBinCount != graphDynamicParameters.priceRangeHistogramBinCount) {
            return false;
        }
        if (this.priceRangeMax != graphDynamicParameters.priceRangeMax) {
            return false;
        }
        if (this.priceRangeDynamicMax != graphDynamicParameters.priceRangeDynamicMax) {
            return false;
        }
        if (this.priceRangeDynamicMaxPercentile != graphDynamicParameters.priceRangeDynamicMaxPercentile) {
            return false;
        }
        if (this.priceRangeStep != graphDynamicParameters.priceRangeStep) {
            return false;
        }
        return this.priceRangeMargin == graphDynamicParameters.priceRangeMargin;
    }
}
