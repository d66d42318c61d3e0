/*
 * Maps the constants of two condition enums to fixed small integers: four comparison kinds for
 * B1_2 and six string-match kinds for D1_2. Code that switches on these enums can then use the
 * numbers as stable cases instead of raw ordinals. The static block fills both tables once, when
 * the class is loaded.
 */
package app.measurement;

public abstract class ConditionSwitchMaps {
    /**
     * Each array has one slot per constant of its enum, indexed by ordinal. A slot not set below
     * stays 0, so a constant without a listed case maps to 0.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$B1_2 = new int[com.google.android.gms.internal.measurement.B1_2.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$D1_2;

    static {
        try {
            // For example, the slot at LESS_THAN's ordinal gets 1 and the slot at BETWEEN's
            // ordinal gets 4. A constant missing from the loaded enum throws NoSuchFieldError,
            // which is caught so that the remaining entries are still filled.
            $SwitchMap$com$google$android$gms$internal$measurement$B1_2[com.google.android.gms.internal.measurement.B1_2.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$B1_2[com.google.android.gms.internal.measurement.B1_2.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$B1_2[com.google.android.gms.internal.measurement.B1_2.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$B1_2[com.google.android.gms.internal.measurement.B1_2.BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // This table is allocated here in the static block rather than at its declaration, so it
        // follows the same pattern: its size comes from values().length and unset slots stay 0.
        $SwitchMap$com$google$android$gms$internal$measurement$D1_2 = new int[com.google.android.gms.internal.measurement.D1_2.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$D1_2[com.google.android.gms.internal.measurement.D1_2.REGEXP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$D1_2[com.google.android.gms.internal.measurement.D1_2.BEGINS_WITH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$D1_2[com.google.android.gms.internal.measurement.D1_2.ENDS_WITH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$D1_2[com.google.android.gms.internal.measurement.D1_2.PARTIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$D1_2[com.google.android.gms.internal.measurement.D1_2.EXACT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$D1_2[com.google.android.gms.internal.measurement.D1_2.IN_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
