/*
 * Shared three-argument composable content that draws a circular progress indicator for the
 * verification resend loader. The visibility scope and the changed value are read but not
 * otherwise used.
 */
package app.ui.compose;

import animation.VisibilityScope;

import composition.ComposeContext;

import core.EmptyResult;

import functions.FilterUpdateFunction;

import materialui.ProgressIndicators;
import materialui.ThemeAccess;

import modifiers.UiModifier;

public final class ResendLoaderContent implements FilterUpdateFunction {
    public static final ResendLoaderContent INSTANCE = new ResendLoaderContent();

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        VisibilityScope animatedVisibilityScope = (VisibilityScope) scopeObject;
        ComposeContext composer = (ComposeContext) composerObject;
        ((Number) changedObject).intValue();
        // The modifier starts from the companion, gets the verification_resend_loader_tag string
        // and then passes through c_2.m with 18. The indicator color is the current theme's
        // primary color.
        ProgressIndicators.CircularProgressIndicator(androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.platform.a_2.a(UiModifier.Companion, "verification_resend_loader_tag"), 18), ThemeAccess.colors(composer).getPrimary(), 2, 0L, 0, composer, 390, 24);
        return EmptyResult.INSTANCE;
    }
}
