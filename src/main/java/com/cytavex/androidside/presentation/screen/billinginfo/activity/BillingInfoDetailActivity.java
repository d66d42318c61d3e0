/*
 * Creates or edits one company invoice record. onCreated reads an optional BillingInformation from
 * the intent: when present, the form is prefilled and the screen is in update mode; otherwise it
 * adds a new record. It attaches validators to the input fields, observes tax number edits and
 * routes the save button through a ClickDispatcher. validateAndSave stops at the first field that
 * fails validation. If all pass, it copies the inputs into the record, hands it to the view
 * model's save and tracks an add or modify event; the save result arrives through the LiveData
 * observed in onCreated.
 */
package com.cytavex.androidside.presentation.screen.billinginfo.activity;

import Be.BillingInfoViewModel;
import Be.BillingInfoViewModelFactory;

import com.cytavex.androidside.R;
import validation.ValidationErrors;

import analytics.FieldValidator;
import app.common.model.IntentKeys;

import app.currency2.FlightTextUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.search.constants.LocationIds;

import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.lifecycle.ViewModelProvider;

import app.binding.InvoiceInfoBinding;

import app.zalmefen.ActionDispatcher;

import app.banner3.ClickDispatcher;

import app.billing.ui.BillingInfoDetailHandler;
import app.billing.ui.BillingInfoDetailObserver;

public final class BillingInfoDetailActivity extends CytavexActivity {

    // The older screen's views, set by its _ViewBinding.
    CytavexInputLayout firmNameInputLayout;
    CytavexInputLayout taxIdNumberInputLayout;
    CytavexInputLayout taxOfficeInputLayout;
    CytavexInputLayout addressInputLayout;
    CytavexInputLayout zipCodeInputLayout;
    CytavexInputLayout provinceInputLayout;
    CytavexInputLayout districtInputLayout;
    CytavexButton saveButton;


    public static final int DEFAULT_REQUEST_CODE = 0x0;
    // Built on first use from the injected factory, which is set by then.
    private final Lazy billingInfoDetailViewModel$delegate = LazyKt.lazy(() -> new ViewModelProvider(this, this.viewModelFactory).get(BillingInfoViewModel.class));
    /**
     * The record being edited; null in add mode until validateAndSave creates one, after which it
     * stays set so later saves update the same object.
     */
    private BillingInformation billingInformation;
    /**
     * True only when the intent carried a record; fixed in onCreated and read to choose the
     * analytics wording.
     */
    private boolean isUpdate;

    @Inject
    public BillingInfoViewModelFactory viewModelFactory;

    /**
     * Checks the fields in a fixed order: firm name, tax number, tax office, address, province,
     * district. The first one whose validate returns false gets status 9 and input focus, and the
     * method returns without saving, so at most one field is marked per call. Example: with a
     * valid firm name and an invalid tax number, only the tax number field is flagged, even if the
     * address is also invalid.
     */
    public static void validateAndSave(final BillingInfoDetailActivity activity){
        if (!((InvoiceInfoBinding)activity.binding).firmNameInputLayout.validate()) {
            final CytavexInputLayout firmNameInputLayout = ((InvoiceInfoBinding)activity.binding).firmNameInputLayout;
            firmNameInputLayout.setStatus(9);
            firmNameInputLayout.requestInputFocus();
            return;
        }
        if (!((InvoiceInfoBinding)activity.binding).taxIdNumberInputLayout.validate()) {
            final CytavexInputLayout taxIdNumberInputLayout = ((InvoiceInfoBinding)activity.binding).taxIdNumberInputLayout;
            taxIdNumberInputLayout.setStatus(9);
            taxIdNumberInputLayout.requestInputFocus();
            return;
        }
        if (!((InvoiceInfoBinding)activity.binding).taxOfficeInputLayout.validate()) {
            final CytavexInputLayout taxOfficeInputLayout = ((InvoiceInfoBinding)activity.binding).taxOfficeInputLayout;
            taxOfficeInputLayout.setStatus(9);
            taxOfficeInputLayout.requestInputFocus();
            return;
        }
        if (!((InvoiceInfoBinding)activity.binding).billingAddressInputLayout.validate()) {
            final CytavexInputLayout billingAddressInputLayout = ((InvoiceInfoBinding)activity.binding).billingAddressInputLayout;
            billingAddressInputLayout.setStatus(9);
            billingAddressInputLayout.requestInputFocus();
            return;
        }
        if (!((InvoiceInfoBinding)activity.binding).provinceInputLayout.validate()) {
            final CytavexInputLayout provinceInputLayout = ((InvoiceInfoBinding)activity.binding).provinceInputLayout;
            provinceInputLayout.setStatus(9);
            provinceInputLayout.requestInputFocus();
            return;
        }
        if (!((InvoiceInfoBinding)activity.binding).districtInputLayout.validate()) {
            final CytavexInputLayout districtInputLayout = ((InvoiceInfoBinding)activity.binding).districtInputLayout;
            districtInputLayout.setStatus(9);
            districtInputLayout.requestInputFocus();
            return;
        }
        // Reuses the record from the intent in update mode, or starts an empty one in add mode.
        BillingInformation billingInformation = activity.billingInformation;
        if (billingInformation == null) {
            billingInformation = new BillingInformation();
        }
        // Storing it back on the activity makes a second save change the same object instead of
        // creating another.
        activity.billingInformation = billingInformation;
        if (activity.billingInformation != null) {
            // Every field is overwritten from the current input, so a cleared field is saved as
            // whatever getInputString returns for it.
            billingInformation.name = ((InvoiceInfoBinding)activity.binding).firmNameInputLayout.getInputString();
            billingInformation.taxNo = ((InvoiceInfoBinding)activity.binding).taxIdNumberInputLayout.getInputString();
            billingInformation.taxOffice = ((InvoiceInfoBinding)activity.binding).taxOfficeInputLayout.getInputString();
            billingInformation.address = ((InvoiceInfoBinding)activity.binding).billingAddressInputLayout.getInputString();
            billingInformation.city = ((InvoiceInfoBinding)activity.binding).provinceInputLayout.getInputString();
            billingInformation.district = ((InvoiceInfoBinding)activity.binding).districtInputLayout.getInputString();
            // These two values do not come from the form: every save marks the record as a company
            // and sets the country to LocationIds.LOCATION_COUNTRY_TR, overwriting them on an
            // existing record too.
            billingInformation.isCompany = true;
            billingInformation.countryCode = LocationIds.LOCATION_COUNTRY_TR;
        }

        ((BillingInfoViewModel)activity.billingInfoDetailViewModel$delegate.getValue()).save(billingInformation);
        // The save call above only starts the save; its outcome arrives through the getSaveResult
        // observer set in onCreated. Both labels follow isUpdate: for a record passed in through
        // the intent the event action is "Modified Existing Invoice Information", and for a new
        // one it is "Added New Invoice".
        final boolean isUpdate = activity.isUpdate;
        final String actionLabel = isUpdate ? "modified_existing_invoice_information" : "added_new_invoice";
        String eventAction = !isUpdate? "Added New Invoice" : "Modified Existing Invoice Information";
        activity.trackEvent("My Account", "Invoice Information", eventAction);
        final Bundle bundle = new Bundle();
        bundle.putString("label", actionLabel);
    }

    /**
     * Static accessor so other classes can read the private flag.
     */
    public static final boolean isUpdate(final BillingInfoDetailActivity activity) {
        return activity.isUpdate;
    }

    @Override
    public final int getThemeResId() {
        return R.raw.user_loading;
    }

    @Override
    public final void onCreated(final Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // The extra may be missing, which yields null and puts the screen in add mode.
        this.billingInformation = this.getIntent().getParcelableExtra(IntentKeys.BILLING_INFORMATION);
        ((InvoiceInfoBinding)this.binding).saveButton.setText(FlightTextUtils.getLocalizedHtml("save_info_label"));
        // isUpdate is fixed here before anything reads it. The lines that follow route save clicks
        // through ClickDispatcher variant 5 and observe the view model's save result with this
        // activity as lifecycle owner, so results arrive only while the screen is started.
        this.isUpdate = this.billingInformation != null;
        ((InvoiceInfoBinding)this.binding).saveButton.setOnClickListener(new ClickDispatcher(5, this));
        ((BillingInfoViewModel)this.billingInfoDetailViewModel$delegate.getValue()).getSaveResult().observe(this, new BillingInfoDetailObserver(new BillingInfoDetailHandler(this, 1)));
        final BillingInformation billingInformation = this.billingInformation;
        // Only in update mode: each of the six fields gets the matching record value, and the
        // validators below are attached after this prefill.
        if (billingInformation != null) {
            ((InvoiceInfoBinding)this.binding).firmNameInputLayout.setText(billingInformation.name);
            ((InvoiceInfoBinding)this.binding).taxIdNumberInputLayout.setText(billingInformation.taxNo);
            ((InvoiceInfoBinding)this.binding).taxOfficeInputLayout.setText(billingInformation.taxOffice);
            ((InvoiceInfoBinding)this.binding).billingAddressInputLayout.setText(billingInformation.address);
            ((InvoiceInfoBinding)this.binding).provinceInputLayout.setText(billingInformation.city);
            ((InvoiceInfoBinding)this.binding).districtInputLayout.setText(billingInformation.district);
        }

        ((InvoiceInfoBinding)this.binding).firmNameInputLayout.setValidator(new FieldValidator(3, 127, ValidationErrors.minLengthErrors(3)));
        ((InvoiceInfoBinding)this.binding).taxIdNumberInputLayout.setValidator(new FieldValidator(10, 11, ValidationErrors.minLengthErrors(10)));
        // Tax number edits are observed on the main thread, and the subscription is
        // added to the activity's disposables so it ends with the activity.
        final io.reactivex.Observable observable = ((InvoiceInfoBinding)this.binding).taxIdNumberInputLayout.getInputEditText().textChanges().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Each tax number change passes through ActionDispatcher variant 25 to
        // BillingInfoDetailHandler variant 0. In each validator set around this subscription, the
        // first number equals the minLengthErrors count, for example 10 and 11 with 10 for the tax
        // number, and 3 and 127 with 3 for the firm name.
        ActionDispatcher disposableDispatcher = new ActionDispatcher(25, new BillingInfoDetailHandler(this, 0));
        this.addDisposable(observable.subscribe(disposableDispatcher));
        ((InvoiceInfoBinding)this.binding).taxOfficeInputLayout.setValidator(new FieldValidator(2, 127, ValidationErrors.minLengthErrors(2)));
        ((InvoiceInfoBinding)this.binding).billingAddressInputLayout.setValidator(new FieldValidator(5, 127, ValidationErrors.minLengthErrors(5)));
        ((InvoiceInfoBinding)this.binding).provinceInputLayout.setValidator(new FieldValidator(2, 127, ValidationErrors.minLengthErrors(2)));
        ((InvoiceInfoBinding)this.binding).districtInputLayout.setValidator(new FieldValidator(2, 127, ValidationErrors.minLengthErrors(2)));
        // Reported after all setup, under a name distinct from the list screen's "Invoice
        // Information".
        this.trackScreen("Invoice Information Detail");
    }

    @Override
    public final ViewBinding inflateBinding() {
        View v = this.getLayoutInflater().inflate(R.layout.invoice_info, null, false);
        // Looks up fourteen required children in alphabetical order of id, and viewResId always
        // holds the id currently being looked up, so the exception names the first one that is
        // missing. Example: if everything up to province_input_layout is found but save_button is
        // not, the message names save_button.
        int viewResId = R.id.billing_address_input_layout;
        CytavexInputLayout billingAddressInputLayout;
        if ((billingAddressInputLayout = ViewBindings.findChildViewById(v, R.id.billing_address_input_layout)) != null) {
            viewResId = R.id.district_input_layout;
            CytavexInputLayout districtInputLayout;
            if ((districtInputLayout = ViewBindings.findChildViewById(v, R.id.district_input_layout)) != null) {
                viewResId = R.id.fifth_divider_view;
                // Separator names follow lookup order, not the ids: firstSeparator holds
                // fifth_divider_view, secondSeparator first_divider_view, thirdSeparator
                // fourth_divider_view, fourthSeparator second_divider_view, fifthSeparator
                // sixth_divider_view and sixthSeparator third_divider_view.
                View firstSeparator;
                if ((firstSeparator = ViewBindings.findChildViewById(v, R.id.fifth_divider_view)) != null) {
                    viewResId = R.id.firm_name_input_layout;
                    CytavexInputLayout firmNameInputLayout;
                    if ((firmNameInputLayout = ViewBindings.findChildViewById(v, R.id.firm_name_input_layout)) != null) {
                        viewResId = R.id.first_divider_view;
                        View secondSeparator;
                        if ((secondSeparator = ViewBindings.findChildViewById(v, R.id.first_divider_view)) != null) {
                            viewResId = R.id.fourth_divider_view;
                            View thirdSeparator;
                            if ((thirdSeparator = ViewBindings.findChildViewById(v, R.id.fourth_divider_view)) != null) {
                                viewResId = R.id.province_input_layout;
                                CytavexInputLayout provinceInputLayout;
                                if ((provinceInputLayout = ViewBindings.findChildViewById(v, R.id.province_input_layout)) != null) {
                                    viewResId = R.id.save_button;
                                    CytavexButton saveButton;
                                    if ((saveButton = ViewBindings.findChildViewById(v, R.id.save_button)) != null) {
                                        viewResId = R.id.second_divider_view;
                                        View fourthSeparator;
                                        if ((fourthSeparator = ViewBindings.findChildViewById(v, R.id.second_divider_view)) != null) {
                                            viewResId = R.id.sixth_divider_view;
                                            View fifthSeparator;
                                            if ((fifthSeparator = ViewBindings.findChildViewById(v, R.id.sixth_divider_view)) != null) {
                                                viewResId = R.id.tax_id_number_input_layout;
                                                CytavexInputLayout taxIdNumberInputLayout;
                                                if ((taxIdNumberInputLayout = ViewBindings.findChildViewById(v, R.id.tax_id_number_input_layout)) != null) {
                                                    viewResId = R.id.tax_office_input_layout;
                                                    CytavexInputLayout taxOfficeInputLayout;
                                                    if ((taxOfficeInputLayout = ViewBindings.findChildViewById(v, R.id.tax_office_input_layout)) != null) {
                                                        viewResId = R.id.third_divider_view;
                                                        View sixthSeparator;
                                                        if ((sixthSeparator = ViewBindings.findChildViewById(v, R.id.third_divider_view)) != null) {
                                                            viewResId = R.id.token_error_container;
                                                            FrameLayout frameContent;
                                                            if ((frameContent = ViewBindings.findChildViewById(v, R.id.token_error_container)) != null) {
                                                                // Views reach InvoiceInfoBinding by position, so
                                                                // this argument order must match its constructor.
                                                                // The root is cast to RelativeLayout, so the layout
                                                                // root must be one.
                                                                return new InvoiceInfoBinding((RelativeLayout)v, billingAddressInputLayout, districtInputLayout, firstSeparator, firmNameInputLayout, secondSeparator, thirdSeparator, provinceInputLayout, saveButton, fourthSeparator, fifthSeparator, taxIdNumberInputLayout, taxOfficeInputLayout, sixthSeparator, frameContent);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the missing id into its full resource name for the message.
        String resourceName = v.getResources().getResourceName(viewResId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
