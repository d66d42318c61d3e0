package app.hotel;

import app.hotel.filter2.ListActionType;

/**
 * Maps ListActionType ordinals to switch labels 1 and 2. Constants missing at runtime leave 0, which
 * hits the default branch.
 */
public abstract class ListActionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ListActionType.values().length];
        try {
            iArr[ListActionType.DELETE_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ListActionType.CHANGE_LIST_NAME.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
