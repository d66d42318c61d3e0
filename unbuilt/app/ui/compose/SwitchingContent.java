/*
 * Builds a three-level nested composable tree around campaign content, and kind picks the level.
 * Any kind other than 0 or 1 draws a ToggleButton, given false as its first argument, whose
 * content is a new kind 1 instance. Kind 1 draws a Surface with a 16 rounded-corner shape whose
 * content is a kind 0 instance. Kind 0 draws the campaign content from the callback.
 */
package app.ui.compose;

import composition.ComposeContext;
import composition.ComposeContextImpl;

import core.EmptyResult;

import dimensions.DpCompanion;
import dimensions.DpValue;

import functions.BinaryFunction;

import lambdas.KeyedLambdas;

import shapes.RoundedCornerShapes;

import surface.Analytics;

import toggle.ToggleButtonKt;

public final class SwitchingContent implements BinaryFunction {

    /**
     * Passed on unchanged at every level, so the innermost campaign content uses the same callback
     * the outer wrapper was built with.
     */
    public final CampaignClickCallback content;

    // 0: campaign content, 1: surface around it, otherwise the toggle wrapper around the surface
    public final int kind;

    public SwitchingContent(final CampaignClickCallback campaignClickCallback, final int kind) {
        this.kind = kind;
        this.content = campaignClickCallback;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final int intValue = ((Number) changedObject).intValue();
        final CampaignClickCallback callback = this.content;
        switch (this.kind) {
            case 0:
                final ComposeContext composer = (ComposeContext) composerObject;
                // Every level uses this check: it skips only when the low two bits of changed
                // equal 2 and shouldExecute returns true. For example, changed 2 with
                // shouldExecute false still draws.
                if ((intValue & 3) == 2 && ((ComposeContextImpl) composer).shouldExecute()) {
                    final ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    composerImpl.skipToGroupEnd();
                } else {
                    CampaignDetailClickListener.CampaignContent(callback, composer, 0);
                }
                return EmptyResult.INSTANCE;
            case 1:
                final ComposeContext composer2 = (ComposeContext) composerObject;
                if ((intValue & 3) == 2 && ((ComposeContextImpl) composer2).shouldExecute()) {
                    final ComposeContextImpl composerImpl2 = (ComposeContextImpl) composer2;
                    composerImpl2.skipToGroupEnd();
                } else {
                    // Corner radius given to the rounded shape of the surface.
                    final float cornerRadius = 16;
                    final DpCompanion companion = DpValue.Companion;
                    // The surface content is a keyed lambda around a kind 0 instance sharing this
                    // callback.
                    Analytics.Surface(null, RoundedCornerShapes.rounded(cornerRadius), 0L, 0L, null, 0.0f, KeyedLambdas.composableLambda(548209311, new SwitchingContent(callback, 0), composer2), composer2, 1572864, 61);
                }
                return EmptyResult.INSTANCE;
            default:
                final ComposeContext composer3 = (ComposeContext) composerObject;
                if ((intValue & 3) == 2 && ((ComposeContextImpl) composer3).shouldExecute()) {
                    final ComposeContextImpl composerImpl3 = (ComposeContextImpl) composer3;
                    composerImpl3.skipToGroupEnd();
                } else {
                    // The toggle content is a keyed lambda around a kind 1 instance, which in turn
                    // builds the surface and then the campaign content.
                    ToggleButtonKt.ToggleButton(false, KeyedLambdas.composableLambda(1034082403, new SwitchingContent(callback, 1), composer3), composer3, 48);
                }
                return EmptyResult.INSTANCE;
        }
    }
}
