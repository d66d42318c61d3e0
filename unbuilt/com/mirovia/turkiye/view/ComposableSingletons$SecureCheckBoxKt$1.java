/*
 * A composable lambda body, shared as one singleton, that draws a CheckBox with every argument
 * except the composer set to zero, null or false. The generic invoke unboxes the composer and the
 * changed int, and the typed invoke may skip to the group end instead of drawing again when the
 * composer reports it is skipping.
 */
package com.mirovia.turkiye.view;

import kotlin.Unit;
import material.CheckboxKt;

import compose.Composer;
import compose.ComposerImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
final class ComposableSingletons$SecureCheckBoxKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$SecureCheckBoxKt$1 INSTANCE = new ComposableSingletons$SecureCheckBoxKt$1();

    public ComposableSingletons$SecureCheckBoxKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Mask 11 keeps bits 0, 1 and 3, and the test holds only when bit 1 alone among them is
        // set, for example for changed 2 or 6; any other value draws the checkbox.
        if ((changed & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        CheckboxKt.CheckBox(null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6);
    }
}
