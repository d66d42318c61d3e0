/*
 * Acts as a one-argument callback for a BillingInfoFragment, doing one of two jobs chosen by
 * selector. With selector 0 it receives the tax ID text and swaps the validator on the tax ID
 * field according to the text's length. Any other selector receives the save result as a
 * BillingInformation, where null means failure. It then shows a success or error message, worded
 * for either updating existing billing info or creating new info. Each value that message emits
 * goes through a CallbackConsumer to a RentCarActionInvoker holding the result and the fragment.
 */
package app.hotel;

import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

import java.util.ArrayList;

import analytics.FieldValidator;
import app.binding.HotelBillingInfoBinding;
import app.callback.RentCarActionInvoker;
import app.campaign.CallbackConsumer;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.FlightTextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import validation.FormatValidator;
import validation.ValidationErrors;

public final class BillingInfoHandler extends Lambda implements Function1 {
    /**
     * 0 selects tax ID validation; every other value selects the save-result message.
     */
    public final int selector;
    public final BillingInfoFragment fragment;

    public BillingInfoHandler(BillingInfoFragment fragment, int selector) {
        // Declares arity 1 to the Kotlin Lambda base, matching Function1 and the single argument
        // invoke takes.
        super(1);
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0 -> {
                String it = (String) p0;
                BillingInfoFragment fragment = this.fragment;
                // Exactly 11 characters gets the format check with the tc error set (validator
                // kind 5). Any other length, for example 10, gets a length check of 10 to 11
                // instead, so the format rule is only attached once the text has 11 characters.
                if (it.length() == 11) {
                    HotelBillingInfoBinding binding = fragment.binding;
                    CytavexInputLayout cytavexInputLayout = binding.taxIdNumberInputLayout;
                    fragment.getContext();
                    ArrayList tcErrors = ValidationErrors.tcErrors();
                    cytavexInputLayout.setValidator(new FormatValidator(tcErrors, 5, (byte) 0));
                } else {
                    HotelBillingInfoBinding binding = fragment.binding;
                    CytavexInputLayout cytavexInputLayout = binding.taxIdNumberInputLayout;
                    fragment.getContext();
                    ArrayList minLengthErrors = ValidationErrors.minLengthErrors(10);
                    Integer minLength = 10;
                    Integer maxLength = 11;
                    cytavexInputLayout.setValidator(new FieldValidator(minLength, maxLength, minLengthErrors));
                }
                return Unit.INSTANCE;
            }
            default -> {
                // The cast throws unless p0 is a BillingInformation or null.
                BillingInformation it = (BillingInformation) p0;
                BillingInfoFragment fragment = this.fragment;
                // A non-null edited billing info marks an edit, which picks the update texts; null
                // picks the create texts. The result itself picks error (null) or success
                // (non-null).
                String title = it == null ?
                        BillingInfoFragment.getEditedBillingInfo(fragment) != null ? FlightTextUtils.getLocalizedHtml("billing_info_update_error_message") : FlightTextUtils.getLocalizedHtml("billing_info_create_error_message")
                        : BillingInfoFragment.getEditedBillingInfo(fragment) != null ? FlightTextUtils.getLocalizedHtml("billing_info_update_success_message") : FlightTextUtils.getLocalizedHtml("billing_info_create_success_message");
                MessageStyle messageStyle = it == null ? MessageStyle.ERROR : MessageStyle.SUCCESS;
                String localizedHtml = BillingInfoFragment.getEditedBillingInfo(fragment) != null ? FlightTextUtils.getLocalizedHtml("billing_info_update_title") : FlightTextUtils.getLocalizedHtml("billing_info_create_title");
                Observable<Integer> resultDialog = fragment.showMessage(title, messageStyle, PartyRole.CLIENT, localizedHtml);
                RentCarActionInvoker invoker = new RentCarActionInvoker(it, 14, fragment);
                // The subscription is handed to the fragment's disposables, not left unowned.
                fragment.addDisposable(resultDialog.subscribe(new CallbackConsumer(4, invoker)));
                return Unit.INSTANCE;
            }
        }
    }
}
