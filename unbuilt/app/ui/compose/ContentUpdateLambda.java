/*
 * Captures every argument of the campaign screen, so the screen can later be invoked with just a
 * composer and a changed value. invoke ignores the changed value passed in and builds its flags
 * from the stored changed instead.
 */
package app.ui.compose;

import composition.ChangedFlags;
import composition.ComposeContext;

import core.EmptyResult;

import dropdown.DropdownState;

import functions.BinaryFunction;
import functions.ValueProvider;

public final class ContentUpdateLambda implements BinaryFunction {
    public final DropdownState dropdownState;
    public final ValueProvider firstProvider;
    public final ValueProvider secondProvider;
    public final ValueProvider thirdProvider;
    public final androidx.compose.ui.focus.e_2 focusTarget;
    /**
     * Kept from construction and combined with bit 1 on every invoke.
     */
    public final int changed;
    public final ContinuationCoroutine continuation;

    public ContentUpdateLambda(ContinuationCoroutine continuationCoroutine, DropdownState dropdownState, ValueProvider firstProvider, ValueProvider secondProvider, ValueProvider thirdProvider, androidx.compose.ui.focus.e_2 focusTarget, int changed) {
        this.continuation = continuationCoroutine;
        this.dropdownState = dropdownState;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.focusTarget = focusTarget;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ComposeContext composer = (ComposeContext) composerObject;
        ((Integer) changedObject).intValue();
        // Example: a stored changed of 4 reaches updateChangedFlags as 4 | 1 = 5. The lowest bit
        // is always set, whatever value was captured.
        CampaignDetailClickListener.CampaignScreen(this.continuation, this.dropdownState, this.firstProvider, this.secondProvider, this.thirdProvider, this.focusTarget, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return EmptyResult.INSTANCE;
    }
}
