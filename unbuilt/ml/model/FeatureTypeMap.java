/*
 * Maps ModelTask ordinals to switch labels: 1 for integrity detection, 2 for app event prediction.
 * All other tasks stay 0.
 */
package ml.model;

public abstract class FeatureTypeMap
{
    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] mapping = new int[ModelTask.values().length];
        mapping[ModelTask.MTML_INTEGRITY_DETECT.ordinal()] = 1;
        mapping[ModelTask.MTML_APP_EVENT_PREDICTION.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}
