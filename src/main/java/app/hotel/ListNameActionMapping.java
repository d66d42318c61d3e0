/*
 * Holds a lookup from each ListActionType ordinal to a case number: 1 for DELETE_LIST, 2 for
 * CHANGE_LIST_NAME and 0 for any other constant.
 */
package app.hotel;

import app.hotel.filter2.ListActionType;

/**
 * ListActionType 값별 switch 매핑 테이블
 *
 * @see ListActionType
 */
public abstract class ListNameActionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ListActionType.values().length];
        // A constant missing at run time leaves its slot at 0 instead of failing class
        // initialisation.
        try {
            mapping[ListActionType.DELETE_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ListActionType.CHANGE_LIST_NAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
