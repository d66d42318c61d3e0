/*
 * Composable content, shared through INSTANCE, that draws a close icon whose description is a
 * cancel string resource. The icon's painter and text are both loaded from resources through the
 * composer.
 */
package app.ui.compose;

import composition.ComposeContext;
import composition.ComposeContextImpl;

import core.EmptyResult;

import functions.BinaryFunction;

import linkui.ParentComponent;

import materialui.IconComposables;

import painting.PainterResources;

import paymentstrings.StripeStrings;

import resources.StringResources;

public final class CloseIconContent implements BinaryFunction {
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ComposeContext composer = (ComposeContext) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // The group is skipped only when the low two bits equal 2 and shouldExecute returns true.
        // Example: changed 6 gives 6 & 3 = 2, so the skip depends on shouldExecute, while changed
        // 3 gives 3 and always draws.
        if ((intValue & 3) == 2) {
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            if (composerImpl.shouldExecute()) {
                composerImpl.skipToGroupEnd();
                return EmptyResult.INSTANCE;
            }
        }
        IconComposables.Icon(PainterResources.painterResource(ParentComponent.stripe_link_close, composer, 0), StringResources.stringResource(composer, StripeStrings.stripe_cancel), null, 0L, composer, 0, 12);
        return EmptyResult.INSTANCE;
    }
}
