/*
 * Implements a single TextWatcher whose behaviour in each of its three callbacks is chosen by an
 * integer kind. target holds the fragment, dialog, activity or view that the chosen branch acts
 * on. afterTextChanged enables or restyles buttons according to input length, swaps a card-number
 * input mask based on the leading digits, or shows and hides an error message. onTextChanged keeps
 * a loyalty-number field starting with LoyaltyConstants.MILES_AND_SMILES_PREFIX. beforeTextChanged
 * does nothing except reject null text for some kinds. Each branch casts target to the class it
 * expects, so kind and target have to be given as a matching pair.
 */
package app.hotel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.ui.payment.RentCarCheckoutFragment;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikBaseActivity;
import com.cytavex.androidside.presentation.screen.tordelin.activity.SavedPassengerDetailActivity;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexMilesAndSmilesEditText;

import app.binding.BusPriceInfoBinding;
import app.binding.CreateListDialogBinding;
import app.binding.PassengerFormBinding;
import app.binding.PassengerInfoBinding;
import app.binding.PassengerFormBinding2;
import app.common.LoyaltyConstants;
import app.obdevik.PassengerInfoFragment;
import app.ui.password.PassengerPersonalInfoFragment;
import ui.dialog.FavoriteNameDialog;
import kotlin.jvm.internal.Intrinsics;
public final class TextInputWatcher implements TextWatcher {
    /**
     * The same kind is read by all three callbacks, so one instance gets one fixed set of
     * behaviours for the field it watches.
     */
    public final int kind;
    /**
     * Cast in each branch to the class that kind expects. A mismatched pair shows up as
     * ClassCastException on the first edit.
     */
    public final Object target;

    public TextInputWatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void handleEditableFirst(Editable editable) {
    }

    private final void handleEditableSecond(Editable editable) {
    }

    private final void handleTextChangeEighteenth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeEighth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeEleventh(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeFifteenth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeFifth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeFourteenth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeFourth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeNineteenth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeNinth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeSeventeenth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeSeventh(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeSixteenth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeSixth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeTenth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeThirteenth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeThird(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeTwelfth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeTwentieth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeTwentyFifth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeTwentyFirst(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeTwentyFourth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeTwentySecond(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeTwentySixth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleTextChangeTwentyThird(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Values with no case here, such as 2 or 5 to 9, run the default branch.
        switch (this.kind) {
            // updateCreateState receives true as soon as the text has one or more characters,
            // together with an empty first argument and false as the last argument.
            case 0:
                ((FavoriteListCreateFragment) this.target).updateCreateState("", String.valueOf(editable).length() > 0, false);
                return;
            // The card BIN check runs with false on every change to the text, deletions included.
            case 1:
                ((RentCarCheckoutFragment) this.target).checkCardBin(false);
                return;
            case 3:
                CytavexInputLayout cytavexInputLayout = (CytavexInputLayout) this.target;
                // length counts every character left after trimming, including any group spaces in
                // the field. It decides whether a mask is chosen and later becomes the cursor
                // position.
                String cardNumber = editable.toString().trim();
                int length = cardNumber.length();
                // Amex numbers (34, 37) are grouped 4-6-5, all others 4-4-4-4
                if (length >= 4 && !cardNumber.startsWith("4")) {
                    String prefix = cardNumber.substring(0, 2);
                    StringBuilder prefixKey = new StringBuilder();
                    prefixKey.append(prefix);
                    prefixKey.append(",");
                    // The two leading characters plus a comma form the lookup key. For example,
                    // "5312" gives "53,", which is found here, so the 4-4-4-4 mask is kept; "3782"
                    // gives "37,", which misses this list and is tested against the next one.
                    if (!"51,52,53,54,55,".contains(prefixKey.toString())) {
                        String prefix2 = cardNumber.substring(0, 2);
                        StringBuilder prefixKey2 = new StringBuilder();
                        prefixKey2.append(prefix2);
                        prefixKey2.append(",");
                        if ("34,37,".contains(prefixKey2.toString())) {
                            cytavexInputLayout.inputEditText.setMask("**** ****** *****");
                        } else {
                            cardNumber.startsWith("6011");
                            // Every two-character prefix outside both lists ends here with the
                            // 4-4-4-4 mask.
                            cytavexInputLayout.inputEditText.setMask("**** **** **** ****");
                        }
                    } else {
                        cytavexInputLayout.inputEditText.setMask("**** **** **** ****");
                    }
                } else {
                    cytavexInputLayout.inputEditText.setMask("**** **** **** ****");
                }
                // The cursor is placed at the trimmed length after the mask is applied. For
                // example, "4111 11" puts it at index 7.
                cytavexInputLayout.inputEditText.setSelection(length);
                return;
            // Kinds 4 and 11 do all their work in onTextChanged and ignore the finished edit.
            case 4:
            case 11:
                return;
            case 10:
                // The target is cast to the concrete activity but used through its base type,
                // whose contentBinding holds the voucher button.
                ObdeVikBaseActivity obdeVikBaseActivity = (ObdeVikActivity) this.target;
                Intrinsics.checkNotNullParameter(editable, "s");
                int length2 = editable.length();
                // Lengths 3 to 20 give the voucher button its first colour and background, and any
                // other length gives the second. For example, a 5-character code gets the first
                // style and a 2-character code the second. Unlike kind 12, this branch never
                // changes whether the button is enabled.
                if (3 <= length2 && length2 < 21) {
                    obdeVikBaseActivity.contentBinding.flightJourneyVoucherCodeButton.setTextColor(ContextCompat.getColor(obdeVikBaseActivity, R.color.color_dialog_web_view_close));
                    obdeVikBaseActivity.contentBinding.flightJourneyVoucherCodeButton.setBackground(ContextCompat.getDrawable(obdeVikBaseActivity, R.drawable.bg_flight_journey_voucher_code_button));
                    return;
                } else {
                    obdeVikBaseActivity.contentBinding.flightJourneyVoucherCodeButton.setTextColor(ContextCompat.getColor(obdeVikBaseActivity, R.color.color_flight_journey_voucher_code_button));
                    obdeVikBaseActivity.contentBinding.flightJourneyVoucherCodeButton.setBackground(ContextCompat.getDrawable(obdeVikBaseActivity, R.drawable.bg_flight_journey_voucher_code_button_2));
                    return;
                }
            case 12:
                ZalmeFenActivity zalmeFenActivity = (ZalmeFenActivity) this.target;
                Intrinsics.checkNotNullParameter(editable, "s");
                // Uses the same 3-to-20 length window as kind 10, written as more than 2 and less
                // than 21, but here the button is also enabled or disabled. The binding is fetched
                // again before each change and checked non-null, so a missing price view throws
                // instead of skipping the update.
                if (editable.length() > 2 && editable.length() < 21) {
                    BusPriceInfoBinding priceViewBinding = ZalmeFenActivity.getPriceViewBinding(zalmeFenActivity);
                    Intrinsics.checkNotNull(priceViewBinding);
                    priceViewBinding.galdaVikVoucherCodeButton.setTextColor(ContextCompat.getColor(zalmeFenActivity, R.color.color_galda_vik_voucher_code_button));
                    BusPriceInfoBinding priceViewBinding2 = ZalmeFenActivity.getPriceViewBinding(zalmeFenActivity);
                    Intrinsics.checkNotNull(priceViewBinding2);
                    priceViewBinding2.galdaVikVoucherCodeButton.setBackground(ContextCompat.getDrawable(zalmeFenActivity, R.drawable.bg_galda_vik_voucher_code_button));
                    BusPriceInfoBinding priceViewBinding3 = ZalmeFenActivity.getPriceViewBinding(zalmeFenActivity);
                    Intrinsics.checkNotNull(priceViewBinding3);
                    priceViewBinding3.galdaVikVoucherCodeButton.setEnabled(true);
                    return;
                }
                BusPriceInfoBinding priceViewBinding4 = ZalmeFenActivity.getPriceViewBinding(zalmeFenActivity);
                Intrinsics.checkNotNull(priceViewBinding4);
                priceViewBinding4.galdaVikVoucherCodeButton.setTextColor(ContextCompat.getColor(zalmeFenActivity, R.color.color_galda_vik_voucher_code_button_2));
                BusPriceInfoBinding priceViewBinding5 = ZalmeFenActivity.getPriceViewBinding(zalmeFenActivity);
                Intrinsics.checkNotNull(priceViewBinding5);
                priceViewBinding5.galdaVikVoucherCodeButton.setBackground(ContextCompat.getDrawable(zalmeFenActivity, R.drawable.bg_galda_vik_voucher_code_button_2));
                BusPriceInfoBinding priceViewBinding6 = ZalmeFenActivity.getPriceViewBinding(zalmeFenActivity);
                Intrinsics.checkNotNull(priceViewBinding6);
                priceViewBinding6.galdaVikVoucherCodeButton.setEnabled(false);
                return;
            case 13:
                // Only the null check runs here; this kind does its field handling in
                // onTextChanged.
                Intrinsics.checkNotNullParameter(editable, "s");
                return;
            case 14:
                FavoriteNameDialog favoriteNameDialog = (FavoriteNameDialog) this.target;
                // An empty name disables the OK button, dims it to 0.7 alpha and shows the warning
                // text. A single character restores full alpha and removes the warning from the
                // layout.
                boolean hasText = String.valueOf(editable).length() > 0;
                ((CreateListDialogBinding) favoriteNameDialog.binding).okayButton.setEnabled(hasText);
                ((CreateListDialogBinding) favoriteNameDialog.binding).okayButton.setAlpha(hasText ? 1.0f : 0.7f);
                ((CreateListDialogBinding) favoriteNameDialog.binding).warningText.setVisibility(hasText ? View.GONE : View.VISIBLE);
                return;
            default:
                PassengerInfoFragment passengerInfoFragment = (PassengerInfoFragment) this.target;
                // The error shows for any length under 11 except exactly 2, and is hidden for
                // length 2 and for 11 or more. For example, length 5 shows it, while lengths 2 and
                // 12 hide it. The text is read from the fragment's binding, not from the editable
                // passed in.
                if (passengerInfoFragment.binding.passengerMilesAndSmilesInputEditText.getString().length() < 11 && passengerInfoFragment.binding.passengerMilesAndSmilesInputEditText.getString().length() != 2) {
                    passengerInfoFragment.binding.passengerMilesAndSmilesErrorMessage.setVisibility(View.VISIBLE);
                    return;
                } else {
                    passengerInfoFragment.binding.passengerMilesAndSmilesErrorMessage.setVisibility(View.GONE);
                    return;
                }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Kinds 10, 12 and 13 only reject a null sequence; every other kind returns at once.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 11:
                return;
            case 10:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 12:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 13:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                return;
            case 4:
                CytavexMilesAndSmilesEditText cytavexMilesAndSmilesEditText = (CytavexMilesAndSmilesEditText) this.target;
                // With two or more characters, text whose first two characters differ from
                // LoyaltyConstants.MILES_AND_SMILES_PREFIX gets the prefix put in front of the
                // whole sequence. Shorter text is replaced by the prefix alone.
                if (charSequence.length() >= 2) {
                    if (!charSequence.subSequence(0, 2).toString().equals(LoyaltyConstants.MILES_AND_SMILES_PREFIX)) {
                        // Calling setText inside onTextChanged runs the field's watchers again.
                        // The nested call sees text that now begins with the prefix and takes the
                        // plain return.
                        cytavexMilesAndSmilesEditText.setText(LoyaltyConstants.MILES_AND_SMILES_PREFIX + ((Object) charSequence));
                        return;
                    }
                    return;
                }
                cytavexMilesAndSmilesEditText.setText(LoyaltyConstants.MILES_AND_SMILES_PREFIX);
                // The cursor is put at index 2 so the next typed character lands after the
                // restored prefix.
                cytavexMilesAndSmilesEditText.setSelection(2);
                return;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return;
            case 10:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 11:
                SavedPassengerDetailActivity savedPassengerDetailActivity = (SavedPassengerDetailActivity) this.target;
                // This kind uses contains, so the prefix is accepted anywhere in the text, while
                // kind 13 requires it at the start. When it is missing, every T and K is removed
                // before the prefix is put in front. For example, "K123" becomes the prefix
                // followed by "123".
                if (!charSequence.toString().contains(LoyaltyConstants.MILES_AND_SMILES_PREFIX)) {
                    String digits = charSequence.toString().replace("T", "").replace("K", "");
                    ((PassengerFormBinding2) savedPassengerDetailActivity.binding).milesAndSmilesInputLayout.getInputEditText().setText(LoyaltyConstants.MILES_AND_SMILES_PREFIX + digits);
                }
                // The field itself is measured here, not the sequence passed to the callback, so
                // the length reflects any rewrite just made. Under two characters, the field is
                // reset to the prefix alone.
                if (((PassengerFormBinding2) savedPassengerDetailActivity.binding).milesAndSmilesInputLayout.getInputEditText().length() < 2) {
                    ((PassengerFormBinding2) savedPassengerDetailActivity.binding).milesAndSmilesInputLayout.getInputEditText().setText(LoyaltyConstants.MILES_AND_SMILES_PREFIX);
                    ((PassengerFormBinding2) savedPassengerDetailActivity.binding).milesAndSmilesInputLayout.getInputEditText().setSelection(2);
                }
                // When the original sequence has length 1 or 2, the cursor is pinned at index 2,
                // so typing into a nearly empty field continues after that position.
                if (charSequence.length() == 1 || charSequence.length() == 2) {
                    ((PassengerFormBinding2) savedPassengerDetailActivity.binding).milesAndSmilesInputLayout.getInputEditText().setSelection(2);
                    return;
                }
                return;
            case 12:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            case 13:
                PassengerPersonalInfoFragment passengerPersonalInfoFragment = (PassengerPersonalInfoFragment) this.target;
                Intrinsics.checkNotNullParameter(charSequence, "s");
                String text = charSequence.toString();
                String MILES_AND_SMILES_PREFIX = LoyaltyConstants.MILES_AND_SMILES_PREFIX;
                Intrinsics.checkNotNullExpressionValue(MILES_AND_SMILES_PREFIX, "MILES_AND_SMILES_PREFIX");
                // startsWith with ignoreCase false makes the check case-sensitive, so a lower-case
                // form of the prefix counts as missing and the text is rebuilt.
                if (!kotlin.text.StringsKt.startsWith(text, MILES_AND_SMILES_PREFIX, false)) {
                    // As in kind 11, each upper-case T and K is removed wherever it appears, not
                    // only in the leading pair, before the prefix is added. Lower-case t and k are
                    // kept, because replace is also case-sensitive.
                    String digits2 = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(charSequence.toString(), "T", "", false), "K", "", false);
                    passengerPersonalInfoFragment.binding.milesAndSmilesInputLayout.getInputEditText().setText(LoyaltyConstants.MILES_AND_SMILES_PREFIX + digits2);
                }
                // Measured on the field after any rewrite. Fewer than two characters resets it to
                // the prefix with the cursor at index 2.
                if (passengerPersonalInfoFragment.binding.milesAndSmilesInputLayout.getInputEditText().length() < 2) {
                    passengerPersonalInfoFragment.binding.milesAndSmilesInputLayout.getInputEditText().setText(LoyaltyConstants.MILES_AND_SMILES_PREFIX);
                    passengerPersonalInfoFragment.binding.milesAndSmilesInputLayout.getInputEditText().setSelection(2);
                }
                // Sequence lengths 1 and 2 pin the cursor at index 2, just as in kind 11.
                if (charSequence.length() == 1 || charSequence.length() == 2) {
                    passengerPersonalInfoFragment.binding.milesAndSmilesInputLayout.getInputEditText().setSelection(2);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
