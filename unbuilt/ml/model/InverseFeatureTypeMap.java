/*
 * Maps ModelTask ordinals to switch labels with the reverse numbering: 1 for app event prediction,
 * 2 for integrity detection. Others stay 0.
 */
package ml.model;

public abstract class InverseFeatureTypeMap
{
    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] mapping = new int[ModelTask.values().length];
        mapping[ModelTask.MTML_APP_EVENT_PREDICTION.ordinal()] = 1;
        mapping[ModelTask.MTML_INTEGRITY_DETECT.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}
