/*
 * Kotlin-style one-argument callback for the billing-information detail screen, whose behaviour is
 * fixed by a selector given at construction. Selector 0 takes the current tax-number text and
 * installs a matching validator on the tax-number input layout. Every other selector takes the
 * result of a save, shows a success or error message worded for create or update, and marks the
 * activity result as OK on success. Both paths return Unit, so the object fits wherever a Kotlin
 * Function1 returning Unit is expected, such as the observer wrapper in this package.
 */
package app.billing.ui;

import android.app.Activity;
import kotlin.Unit;

import app.currency2.FlightTextUtils;

import analytics.FieldValidator;
import analytics.ValidationError;

import app.binding.InvoiceInfoBinding;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.payment4.DispatchLambda;
import app.zalmefen.ActionDispatcher;

import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoDetailActivity;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;
import validation.FormatValidator;
import validation.ValidationErrors;

public final class BillingInfoDetailHandler extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke: 0 for tax-number validation, any other value for the save
     * result.
     */
    public final int selector;
    /**
     * Activity whose binding, message display and result are used by both branches.
     */
    public final BillingInfoDetailActivity activity;

    public BillingInfoDetailHandler(BillingInfoDetailActivity billingInfoDetailActivity, int selector) {
        // Arity 1 is passed to the Kotlin Lambda base, matching the single argument of invoke.
        super(1);
        this.selector = selector;
        this.activity = billingInfoDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // The cast assumes a non-null String; a null argument fails with
                // NullPointerException at text.length().
                String text = (String) obj;
                // The binding is cast to the invoice layout binding, so this branch only works
                // while the activity's binding is of that type.
                CytavexInputLayout cytavexInputLayout =
                        ((InvoiceInfoBinding) this.activity.binding).taxIdNumberInputLayout;
                FieldValidator validator;
                // an 11-character value gets its own validator, otherwise a 10..11 length check
                if (text.length() == 11) {
                    // Each error type is paired with its own localized message, for an empty
                    // field, an invalid value and a wrong length.
                    ArrayList errors = new ArrayList();
                    errors.add(new ValidationError(
                            FieldValidator.ERROR_TYPE_EMPTY,
                            FlightTextUtils.getLocalizedHtml("tax_empty_error_message")));
                    errors.add(new ValidationError(
                            FieldValidator.ERROR_TYPE_OTHER,
                            FlightTextUtils.getLocalizedHtml("tax_invalid_error_message")));
                    errors.add(new ValidationError(
                            FieldValidator.ERROR_TYPE_ONLY_LENGTH,
                            FlightTextUtils.getLocalizedHtml("tax_missing_error_message")));
                    validator = new FormatValidator(errors, 5, (byte) 0);
                } else {
                    // Example: while 9 characters are typed, this branch runs with bounds 10 and
                    // 11, and the error list is built for the same minimum of 10, so the bound and
                    // its messages stay in step.
                    int minLength = 10;
                    validator = new FieldValidator(minLength, 11, ValidationErrors.minLengthErrors(minLength));
                }
                // The validator is replaced on every call, so the rule switches as soon as the
                // text reaches or leaves 11 characters.
                cytavexInputLayout.setValidator(validator);
                return Unit.INSTANCE;
            default:
                // The code treats null as a failed save and non-null as success, and that one test
                // drives the message text, the style and the activity result below.
                BillingInformation billingInformation = (BillingInformation) obj;
                BillingInfoDetailActivity billingInfoDetailActivity = this.activity;
                String message;
                if (billingInformation == null) {
                    // isUpdate is asked again for the title, so create versus update decides both
                    // the body text and the title.
                    if (BillingInfoDetailActivity.isUpdate(billingInfoDetailActivity)) {
                        message = FlightTextUtils.getLocalizedHtml("billing_info_update_error_message");
                    } else {
                        message = FlightTextUtils.getLocalizedHtml("billing_info_create_error_message");
                    }
                } else if (BillingInfoDetailActivity.isUpdate(billingInfoDetailActivity)) {
                    message = FlightTextUtils.getLocalizedHtml("billing_info_update_success_message");
                } else {
                    message = FlightTextUtils.getLocalizedHtml("billing_info_create_success_message");
                }
                MessageStyle messageStyle =
                        billingInformation == null ? MessageStyle.ERROR : MessageStyle.SUCCESS;
                String localizedHtml = FlightTextUtils.getLocalizedHtml(
                        BillingInfoDetailActivity.isUpdate(billingInfoDetailActivity) ? "billing_info_update_title" : "billing_info_create_title");
                // The returned Observable is subscribed below, so the follow-up built from the
                // save result is attached to it.
                Observable showMessage = billingInfoDetailActivity.showMessage(
                        message, messageStyle, PartyRole.CLIENT, localizedHtml);
                DispatchLambda handleDone =
                        new DispatchLambda(billingInformation, 8, billingInfoDetailActivity);
                // The subscription is handed to the activity's addDisposable rather than dropped,
                // which ties its disposal to the activity's own bookkeeping.
                billingInfoDetailActivity.addDisposable(
                        showMessage.subscribe(new ActionDispatcher(26, handleDone)));
                // Only a successful save sets RESULT_OK. On failure the result is left as it was,
                // which for an activity that never set one is RESULT_CANCELED.
                if (billingInformation != null) {
                    billingInfoDetailActivity.setResult(Activity.RESULT_OK);
                }
                return Unit.INSTANCE;
        }
    }
}
