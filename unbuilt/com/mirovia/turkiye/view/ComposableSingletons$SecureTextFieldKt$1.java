/*
 * A three-argument composable lambda that invokes the inner text field it receives, passing on the
 * composer and part of its changed mask. Before that it records whether innerTextField changed,
 * and it may skip to the group end when the composer is skipping. The generic invoke casts and
 * unboxes its arguments for the typed one.
 */
package com.mirovia.turkiye.view;

import kotlin.Unit;
import compose.Composer;
import compose.ComposerImpl;

import kotlin.jvm.functions.Function2;
import functions.FilterUpdateFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
final class ComposableSingletons$SecureTextFieldKt$1 extends Lambda implements FilterUpdateFunction {
    public static final ComposableSingletons$SecureTextFieldKt$1 INSTANCE = new ComposableSingletons$SecureTextFieldKt$1();

    public ComposableSingletons$SecureTextFieldKt$1() {
        super(3);
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        invoke((Function2) innerTextField, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Function2 innerTextField, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // When mask 14 (bits 1 to 3) is empty, the composer is asked whether innerTextField
        // changed, adding 4 if it did and 2 if not.
        if ((changed & 14) == 0) {
            changed |= ((ComposerImpl) composer).changedInstance(innerTextField) ? 4 : 2;
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6, and skipping is possible only when the result is
        // 18, that is, bits 1 and 4; for example, changed 18 qualifies but 20 does not.
        if ((changed & 91) == 18) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Only the bits under mask 14 are forwarded to the inner text field.
        innerTextField.invoke(composer, Integer.valueOf(changed & 14));
    }
}
