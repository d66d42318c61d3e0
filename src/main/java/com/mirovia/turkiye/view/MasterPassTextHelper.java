/*
 * Reads and writes an MPText's content: getText returns the field's raw text through
 * rawText$Masterpass_release, and setText passes the string to the field's own setText.
 */
package com.mirovia.turkiye.view;

import kotlin.jvm.internal.Intrinsics;
public final class MasterPassTextHelper {
    public static final int $stable = 0;

    public final String getText(MPText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        return editText.rawText$Masterpass_release();
    }

    public final void setText(MPText editText, String text) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        editText.setText(text);
    }
}
