/*
 * One composable function object that serves two screens. The constructor used sets kind, and kind
 * decides whether invoke renders the campaign section or the offer card. Both paths pass the two
 * stored flags and the stored target, cast back to the constructor's type, plus flags derived from
 * 1; the incoming changed value is ignored.
 */
package app.ui.compose;

import composition.ChangedFlags;
import composition.ComposeContext;

import core.EmptyResult;

import functions.BinaryFunction;
import functions.ValueProvider;

import linkui.OfferCardState;

import offers.OfferCard;

public final class ComposeLambda implements BinaryFunction {
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Object target;
    // 0 renders the campaign section, anything else the offer card
    public final int kind;

    /**
     * Sets kind 0, so invoke casts target back to ValueProvider; the flags argument is not stored.
     */
    public ComposeLambda(boolean isRequired, boolean hasReturned, ValueProvider selectedDoormanNumber, int flags) {
        this.kind = 0;
        this.primaryFlag = isRequired;
        this.secondaryFlag = hasReturned;
        this.target = selectedDoormanNumber;
    }

    /**
     * Sets kind 1, so invoke takes the default branch and casts target to OfferCardState.
     */
    public ComposeLambda(OfferCardState offerCardState, boolean isActiveCampaign, boolean isTotalEmptyDisplay, int flags) {
        this.kind = 1;
        this.primaryFlag = isActiveCampaign;
        this.secondaryFlag = isTotalEmptyDisplay;
        this.target = offerCardState;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {

        switch (this.kind) {
            case 0:
                final ValueProvider valueProvider = (ValueProvider) this.target;
                final ComposeContext composer = (ComposeContext) composerObject;
                final int changedFlags = ChangedFlags.updateChangedFlags(1);
                CampaignDetailClickListener.CampaignSection(this.primaryFlag, this.secondaryFlag, valueProvider, composer, changedFlags);
                return EmptyResult.INSTANCE;
            // Any kind other than 0 lands here, so this branch is reached only through the
            // OfferCardState constructor.
            default:
                final OfferCardState cardState = (OfferCardState) this.target;
                final ComposeContext composer2 = (ComposeContext) composerObject;
                final int changedFlags2 = ChangedFlags.updateChangedFlags(1);
                OfferCard.render(cardState, this.primaryFlag, this.secondaryFlag, composer2, changedFlags2);
                return EmptyResult.INSTANCE;
        }
    }
}
