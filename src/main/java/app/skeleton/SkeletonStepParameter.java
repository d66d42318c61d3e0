/*
 * Mutable holder of four step values, two long and two int, with equals, hashCode and toString
 * over all four fields. A new instance starts with slowStepInt 1 and the others 0.
 */
package app.skeleton;

public final class SkeletonStepParameter {
    private long progressStepSlow = 0L;
    private long progressStepNormal = 0L;
    /**
     * Starts at 1, unlike the other three fields.
     */
    private int slowStepInt = 1;
    private int totalSpeedInt = 0;

    public SkeletonStepParameter() {
        // Delegates to the int constructor, so both constructors give the same defaults.
        this(0);
    }

    public final long getProgressStepNormal() {
        return progressStepNormal;
    }

    public final long getProgressStepSlow() {
        return progressStepSlow;
    }

    public final int getSlowStepInt() {
        return slowStepInt;
    }

    public final int getTotalSpeedInt() {
        return totalSpeedInt;
    }

    public final void setProgressStepNormal(long progressStepNormal) {
        this.progressStepNormal = progressStepNormal;
    }

    /**
     * Two instances are equal only when all four fields match, whatever the class name.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkeletonStepParameter)) {
            return false;
        }
        SkeletonStepParameter skeletonStepParameter = (SkeletonStepParameter) other;
        return progressStepSlow == skeletonStepParameter.progressStepSlow && progressStepNormal == skeletonStepParameter.progressStepNormal && slowStepInt == skeletonStepParameter.slowStepInt && totalSpeedInt == skeletonStepParameter.totalSpeedInt;
    }

    public final void setProgressStepSlow(long progressStepSlow) {
        this.progressStepSlow = progressStepSlow;
    }

    public final void setSlowStepInt(int slowStepInt) {
        this.slowStepInt = slowStepInt;
    }

    public final void setTotalSpeedInt(int totalSpeedInt) {
        this.totalSpeedInt = totalSpeedInt;
    }

    /**
     * Because equality and hash follow mutable fields, a setter call on an instance used as a hash
     * key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        long slow = progressStepSlow;
        long normal = progressStepNormal;
        // Each long is folded to an int by XOR of its upper and lower 32 bits, then the values are
        // combined with multiplier 31; for defaults ((0*31+0)*31+1)*31+0 gives 31.
        return (((((((int) (slow ^ (slow >>> 32))) * 31) + ((int) (normal ^ (normal >>> 32)))) * 31) + slowStepInt) * 31) + totalSpeedInt;
    }

    @Override
    public String toString() {
        return "SkeletonStepParameter(progressStepSlow=" + progressStepSlow + ", progressStepNormal=" + progressStepNormal + ", slowStepInt=" + slowStepInt + ", totalSpeedInt=" + totalSpeedInt + ")";
    }

    // Keeps the field defaults; the argument is ignored.
    public SkeletonStepParameter(int flags) {
    }
}
