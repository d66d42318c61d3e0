/*
 * Immutable value holder for the MasterPass part of the checkout screen: whether the add-card
 * checkbox is ticked, three SpannableString texts and a container visibility int. New states come
 * from the five-argument constructor, from the default constructors, or from copy, which merges a
 * base state with replacement values under a bit mask. equals, hashCode, toString and the mask
 * bits all walk the fields in constructor order (checkbox, what-is text, terms text, add-card
 * text, visibility), not in declaration order.
 */
package app.hotel.checkout;

import android.text.SpannableString;

import java.util.Objects;

public final class MasterPassUiState {
    private final boolean masterpassAddCardCheckBoxChecked;
    private final int masterpassContainerVisibility;
    private final SpannableString masterpassAddCardTextViewText;
    private final SpannableString whatIsMasterpassTextViewText;
    private final SpannableString masterpassTermsCardTextViewText;

    public MasterPassUiState() {
        // Delegates with 0, giving the same default state as the int constructor below.
        this(0);
    }

    // Each set bit of mask takes that value from the given state instead of the argument.
    public static MasterPassUiState copy(MasterPassUiState masterPassUiState, boolean masterpassAddCardCheckBoxChecked, SpannableString whatIsMasterpassTextViewText, SpannableString masterpassTermsCardTextViewText, SpannableString masterpassAddCardTextViewText, int masterpassContainerVisibility, int mask) {
        // Bit values follow constructor order. For mask 25 (1+8+16) the checkbox, add-card text
        // and visibility come from masterPassUiState, while the what-is and terms texts come from
        // the arguments. With mask 0 the given state is never read.
        if ((mask & 1) != 0) {
            masterpassAddCardCheckBoxChecked = masterPassUiState.masterpassAddCardCheckBoxChecked;
        }
        if ((mask & 2) != 0) {
            whatIsMasterpassTextViewText = masterPassUiState.whatIsMasterpassTextViewText;
        }
        if ((mask & 4) != 0) {
            masterpassTermsCardTextViewText = masterPassUiState.masterpassTermsCardTextViewText;
        }
        if ((mask & 8) != 0) {
            masterpassAddCardTextViewText = masterPassUiState.masterpassAddCardTextViewText;
        }
        if ((mask & 16) != 0) {
            masterpassContainerVisibility = masterPassUiState.masterpassContainerVisibility;
        }
        // Null checks run after merging, so a null argument passes when its bit is set and the
        // stored value is non-null; a null that survives throws NullPointerException with the
        // field name as message. The checkbox and visibility are primitives and need no check.
        Objects.requireNonNull(whatIsMasterpassTextViewText, "whatIsMasterpassTextViewText");
        Objects.requireNonNull(masterpassTermsCardTextViewText, "masterpassTermsCardTextViewText");
        Objects.requireNonNull(masterpassAddCardTextViewText, "masterpassAddCardTextViewText");
        return new MasterPassUiState(masterpassAddCardCheckBoxChecked, whatIsMasterpassTextViewText, masterpassTermsCardTextViewText, masterpassAddCardTextViewText, masterpassContainerVisibility);
    }

    /**
     * Stores the values as given; hashCode calls hashCode on the three texts, so callers are
     * expected to pass non-null ones, as copy enforces.
     */
    public MasterPassUiState(boolean masterpassAddCardCheckBoxChecked, SpannableString whatIsMasterpassTextViewText, SpannableString masterpassTermsCardTextViewText, SpannableString masterpassAddCardTextViewText, int masterpassContainerVisibility) {
        this.masterpassAddCardCheckBoxChecked = masterpassAddCardCheckBoxChecked;
        this.whatIsMasterpassTextViewText = whatIsMasterpassTextViewText;
        this.masterpassTermsCardTextViewText = masterpassTermsCardTextViewText;
        this.masterpassAddCardTextViewText = masterpassAddCardTextViewText;
        this.masterpassContainerVisibility = masterpassContainerVisibility;
    }

    public MasterPassUiState(int mask) {
        // Default state: checkbox unchecked, three empty SpannableStrings and container visibility
        // 8.
        this(false, new SpannableString(""), new SpannableString(""), new SpannableString(""), 8);
    }

    public final boolean getMasterpassAddCardCheckBoxChecked() {
        return masterpassAddCardCheckBoxChecked;
    }

    public final SpannableString getMasterpassAddCardTextViewText() {
        return masterpassAddCardTextViewText;
    }

    public final SpannableString getWhatIsMasterpassTextViewText() {
        return whatIsMasterpassTextViewText;
    }

    public final SpannableString getMasterpassTermsCardTextViewText() {
        return masterpassTermsCardTextViewText;
    }

    public final int getMasterpassContainerVisibility() {
        return masterpassContainerVisibility;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MasterPassUiState)) {
            return false;
        }
        MasterPassUiState masterPassUiState = (MasterPassUiState) obj;
        // Primitive fields compare with !=, texts with Objects.equals, which also treats two nulls
        // as equal; the first mismatch returns false.
        if (this.masterpassAddCardCheckBoxChecked != masterPassUiState.masterpassAddCardCheckBoxChecked) {
            return false;
        }
        if (!Objects.equals(this.whatIsMasterpassTextViewText, masterPassUiState.whatIsMasterpassTextViewText)) {
            return false;
        }
        if (!Objects.equals(this.masterpassTermsCardTextViewText, masterPassUiState.masterpassTermsCardTextViewText)) {
            return false;
        }
        if (!Objects.equals(this.masterpassAddCardTextViewText, masterPassUiState.masterpassAddCardTextViewText)) {
            return false;
        }
        if (this.masterpassContainerVisibility != masterPassUiState.masterpassContainerVisibility) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean checked = this.masterpassAddCardCheckBoxChecked;
        // The checkbox folds in as 1 or 0 and is multiplied by 31 four times, so true adds 31^4 =
        // 923521 before int overflow wraps the sum.
        int i = 0;
        if (checked) {
            i = 1;
        }
        int i2 = i * 31;
        return ((((((i2 + this.whatIsMasterpassTextViewText.hashCode()) * 31) + this.masterpassTermsCardTextViewText.hashCode()) * 31) + this.masterpassAddCardTextViewText.hashCode()) * 31) + this.masterpassContainerVisibility;
    }

    @Override
    public final String toString() {
        boolean checked = this.masterpassAddCardCheckBoxChecked;
        SpannableString whatIsText = this.whatIsMasterpassTextViewText;
        SpannableString termsText = this.masterpassTermsCardTextViewText;
        SpannableString addCardText = this.masterpassAddCardTextViewText;
        int visibility = this.masterpassContainerVisibility;
        // Texts are concatenated through their toString, so only their characters appear, without
        // spans.
        return "MasterPassUiState(masterpassAddCardCheckBoxChecked=" + checked + ", whatIsMasterpassTextViewText=" + whatIsText + ", masterpassTermsCardTextViewText=" + termsText + ", masterpassAddCardTextViewText=" + addCardText + ", masterpassContainerVisibility=" + visibility + ")";
    }
}
