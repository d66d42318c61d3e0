/*
 * Shows a phone-selection and OTP screen as a dialog fragment. Each user step becomes a request
 * launched on the RentCarDetailViewModel scope. bindView fills the spinner from phoneCodeList,
 * preselects the first entry, wires the click listeners, and attaches ValsanixResultObserver to
 * the report, PIN-renew and PIN-confirm LiveData. The steps share state through fields:
 * selectedPhoneNoId feeds requestReport, reportRequestId is written through setReportRequestId and
 * read by renewPin and confirmPin, and smsRetryCount grows with each startResendTimer call. A new
 * countdown cancels the previous one, and dismissal cancels any that is running, so at most one
 * runs at a time.
 */
package app.valsanix;

import app.hotel.SpinnerSelectionListener;

import app.currency2.FlightTextUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.CarDetailResponseModel;
import com.cytavex.androidside.car.data.model.ValsanixPinConfirmRequestModel;
import com.cytavex.androidside.car.data.model.ValsanixPinRenewRequestModel;
import com.cytavex.androidside.car.data.model.ValsanixReportRequestModel;
import com.cytavex.androidside.car.data.model.PhoneList;
import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.car.detail.ReportFlowLambda;
import app.car.detail.ValsanixPinConfirmAction;
import app.car.detail.ValsanixPinRenewAction;
import app.car.detail.RentCarDetailViewModel;
import app.car.detail.CampaignObserver;
import app.binding.ValsanixCheckBinding;
import app.loading.AlertPresenter;
import app.loading.AlertPresenterImpl;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.flight.listeners.ActionCountdownTimer;
import app.dateoption.adapter.ClickDispatcher;
import app.currency2.DateUtils2;
import app.ui.base.BaseDialogFragment;
import app.coroutines.CoroutineLauncher;

/**
 * Dialog that drives the Valsanix report and OTP flow: request a report for the chosen phone,
 * confirm the SMS PIN, and allow limited PIN renewals. The three request steps run on the view
 * model's scope, and their results come back through the LiveData observers registered in
 * bindView.
 */
public final class ValsanixOtpDialog extends BaseDialogFragment {
    /**
     * Created in bindView; showAlert throws if it runs before then.
     */
    private AlertPresenter mAlertPresenter;
    /**
     * Caller-supplied callback, exposed only through getValsanixCheckSuccess.
     */
    private final Function0 valsanixCheckSuccess;
    /**
     * Null whenever no countdown is running; startResendTimer and onDismiss cancel it and clear
     * it.
     */
    private CountDownTimer countDownTimer;
    private RentCarDetailViewModel rentCarDetailViewModel;
    private ValsanixReportRequestModel valsanixReportRequestModel;
    private List<PhoneList> phoneCodeList;
    private PhoneCodeAdapter phoneCodeSpinnerAdapter;
    /**
     * -1 until bindView takes the first phone's ID; it changes later through setSelectedPhoneNoId.
     */
    private long selectedPhoneNoId;
    /**
     * -1 means no report request ID has been stored yet; renewPin does nothing while it is -1.
     */
    private long reportRequestId;
    /**
     * Incremented by startResendTimer only; renewPin reads it but does not change it.
     */
    private int smsRetryCount;

    public static void renewPin(ValsanixOtpDialog valsanixOtpDialog) {
        // The test is greater than 3, so renewal goes ahead for counts 0 to 3. After four
        // startResendTimer calls the count is 4, and the max-retry alert is shown instead.
        if (valsanixOtpDialog.smsRetryCount > 3) {
            String message = FlightTextUtils.getLocalizedHtml("rent_car_valsanix_max_otp_retry");
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            valsanixOtpDialog.showAlert(message);
            return;
        }
        long reportRequestId = valsanixOtpDialog.reportRequestId;
        // Without a stored report request ID there is nothing to renew, so the call does nothing
        // and shows no alert.
        if (reportRequestId != -1L) {
            RentCarDetailViewModel viewModel = valsanixOtpDialog.rentCarDetailViewModel;
            CarDetailResponseModel carDetail = viewModel.getCarDetail();
            // Car detail must already be loaded on the view model; if it is null, this throws
            // NullPointerException before any request is built.
            Intrinsics.checkNotNull(carDetail);
            long vendorExternalId = carDetail.getVendor().getExternalId();
            ValsanixPinRenewRequestModel requestModel = new ValsanixPinRenewRequestModel(reportRequestId, vendorExternalId, 1);
            // Only starts the work; the outcome reaches the UI through the renew LiveData observer
            // registered in bindView.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ValsanixPinRenewAction(viewModel, requestModel), 3);
        }
    }

    public static void confirmPin(ValsanixOtpDialog valsanixOtpDialog, ValsanixCheckBinding binding) {
        RentCarDetailViewModel viewModel = valsanixOtpDialog.rentCarDetailViewModel;
        // The stored value is sent as it is, which is -1 if no report request ID has been set yet.
        long reportRequestId = valsanixOtpDialog.reportRequestId;
        CarDetailResponseModel carDetail = viewModel.getCarDetail();
        Intrinsics.checkNotNull(carDetail);
        long vendorExternalId = carDetail.getVendor().getExternalId();
        // The birth date is converted from yyyy-MM-dd to yyyy, so "1990-05-17" becomes "1990".
        String birthYear = DateUtils2.stringToString(valsanixOtpDialog.valsanixReportRequestModel.getBirthDate(), "yyyy-MM-dd", "yyyy");
        Intrinsics.checkNotNullExpressionValue(birthYear, "stringToString(...)");
        // The code is read from the input field at click time; this method checks neither its
        // length nor its content.
        String otpCode = binding.otpCodeInputLayout.getInputString();
        Intrinsics.checkNotNullExpressionValue(otpCode, "getInputString(...)");
        ValsanixPinConfirmRequestModel requestModel = new ValsanixPinConfirmRequestModel(reportRequestId, vendorExternalId, 1L, birthYear, otpCode);
        // The result arrives through the pin-confirm LiveData, whose observer was created with
        // type 2.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ValsanixPinConfirmAction(viewModel, requestModel), 3);
    }

    public static void requestReport(ValsanixOtpDialog valsanixOtpDialog) {
        // Mutates the shared request model in place and stores the ID as text, so 42 becomes "42".
        // confirmPin later reads its birth date from this same model.
        valsanixOtpDialog.valsanixReportRequestModel.setPhoneId(String.valueOf(valsanixOtpDialog.selectedPhoneNoId));
        RentCarDetailViewModel viewModel = valsanixOtpDialog.rentCarDetailViewModel;
        ValsanixReportRequestModel requestModel = valsanixOtpDialog.valsanixReportRequestModel;
        Intrinsics.checkNotNullParameter(requestModel, "valsanixReportRequestModel");
        // The result arrives through the report LiveData, whose observer was created with type 0.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ReportFlowLambda(viewModel, requestModel), 3);
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void bindView(ViewBinding binding, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before anything below can lead to showAlert.
        mAlertPresenter = new AlertPresenterImpl(requireContext());
        ((ValsanixCheckBinding) getBinding()).txtPersonalPhoneNo.setText(phoneCodeList.get(0).getPhoneNo());
        // The first entry is preselected in both the text and the ID. An empty list makes get(0)
        // throw IndexOutOfBoundsException.
        selectedPhoneNoId = phoneCodeList.get(0).getPhoneId();
        Spinner contactPhoneCodeSpinner = ((ValsanixCheckBinding) getBinding()).contactPhoneCodeSpinner;
        Intrinsics.checkNotNullExpressionValue(contactPhoneCodeSpinner, "contactPhoneCodeSpinner");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        List<PhoneList> spinnerList = phoneCodeList;
        Intrinsics.checkNotNullParameter(spinnerList, "spinnerList");
        // Kept in a field so getPhoneCodeSpinnerAdapter can hand it out.
        this.phoneCodeSpinnerAdapter = new PhoneCodeAdapter(requireContext, 0, spinnerList);
        contactPhoneCodeSpinner.setAdapter(phoneCodeSpinnerAdapter);
        contactPhoneCodeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(12, this));
        ((ValsanixCheckBinding) getBinding()).personalPhoneNoLayout.setOnClickListener(new ValsanixClickListener(this, 0));
        ((ValsanixCheckBinding) getBinding()).dialogCloseImageView.setOnClickListener(new ValsanixClickListener(this, 1));
        ((ValsanixCheckBinding) getBinding()).resendOtpButton.setOnClickListener(new ValsanixClickListener(this, 2));
        ((ValsanixCheckBinding) getBinding()).otpConfirmButton.setOnClickListener(new ClickDispatcher(this, 20, (ValsanixCheckBinding) binding));
        ((ValsanixCheckBinding) getBinding()).continueButton.setOnClickListener(new ValsanixClickListener(this, 3));
        // All three streams are observed with the view's lifecycle owner, so LiveData drops the
        // observers when the view is destroyed. The last ValsanixResultObserver argument, 0, 1 or
        // 2, marks the stream as report, renew or confirm.
        LiveData reportState = rentCarDetailViewModel.getValsanixReportLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ValsanixResultObserver resultObserver = new ValsanixResultObserver(this, (ValsanixCheckBinding) binding, 0);
        reportState.observe(viewLifecycleOwner, new FunctionObserver(resultObserver));
        LiveData pinRenewState = rentCarDetailViewModel.getValsanixRenewOtpLiveData();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        ValsanixResultObserver resultObserver2 = new ValsanixResultObserver(this, (ValsanixCheckBinding) binding, 1);
        pinRenewState.observe(viewLifecycleOwner2, new FunctionObserver(resultObserver2));
        LiveData pinConfirmState = rentCarDetailViewModel.getPinConfirmLiveData();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        ValsanixResultObserver resultObserver3 = new ValsanixResultObserver(this, (ValsanixCheckBinding) binding, 2);
        pinConfirmState.observe(viewLifecycleOwner3, new FunctionObserver(resultObserver3));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Cancelling stops further ticks once the dialog closes. Clearing the field leaves
        // startResendTimer no timer to cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDismiss(dialog);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflated against viewGroup for layout params but not attached; attaching is left to the
        // fragment.
        View inflate = inflater.inflate(R.layout.dialog_valsanix_check, viewGroup, false);
        // i tracks the ID being looked up, so the exception reports the first of the fourteen
        // required child views that is absent.
        int i = R.id.amountTextView;
        CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.amountTextView);
        if (cytavexTextView != null) {
            i = R.id.amountTextViewText;
            CytavexTextView cytavexTextView2 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.amountTextViewText);
            if (cytavexTextView2 != null) {
                i = R.id.contactPhoneCodeSpinner;
                Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, R.id.contactPhoneCodeSpinner);
                if (spinner != null) {
                    i = R.id.continueButton;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.continueButton);
                    if (relativeLayout != null) {
                        i = R.id.dialogCloseImageView;
                        CytavexImageView cytavexImageView = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.dialogCloseImageView);
                        if (cytavexImageView != null) {
                            i = R.id.fineksAmountLayout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.fineksAmountLayout);
                            if (linearLayout != null) {
                                i = R.id.valsanixOtpAmountLayout;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.valsanixOtpAmountLayout);
                                if (linearLayout2 != null) {
                                    i = R.id.otpCodeInputLayout;
                                    CytavexInputLayout cytavexInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(inflate, R.id.otpCodeInputLayout);
                                    if (cytavexInputLayout != null) {
                                        i = R.id.otpConfirmButton;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.otpConfirmButton);
                                        if (relativeLayout2 != null) {
                                            i = R.id.paperClipValsanixLayout;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.paperClipValsanixLayout);
                                            if (linearLayout3 != null) {
                                                i = R.id.rentCarValsanixStateLayout;
                                                RentCarStateLayout rentCarStateLayout = (RentCarStateLayout) ViewBindings.findChildViewById(inflate, R.id.rentCarValsanixStateLayout);
                                                if (rentCarStateLayout != null) {
                                                    i = R.id.resendOtpButton;
                                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.resendOtpButton);
                                                    if (relativeLayout3 != null) {
                                                        i = R.id.resendOtpTV;
                                                        CytavexTextView cytavexTextView3 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.resendOtpTV);
                                                        if (cytavexTextView3 != null) {
                                                            i = R.id.txtPersonalPhoneNo;
                                                            CytavexTextView cytavexTextView4 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.txtPersonalPhoneNo);
                                                            if (cytavexTextView4 != null) {
                                                                // The layout root must be a ConstraintLayout for
                                                                // this cast to succeed.
                                                                return new ValsanixCheckBinding((ConstraintLayout) inflate, cytavexTextView, cytavexTextView2, spinner, relativeLayout, cytavexImageView, linearLayout, linearLayout2, cytavexInputLayout, relativeLayout2, linearLayout3, rentCarStateLayout, relativeLayout3, cytavexTextView3, cytavexTextView4);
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
        // Reached only when one lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public ValsanixOtpDialog(List phoneCodeList, RentCarDetailViewModel rentCarDetailViewModel, ValsanixReportRequestModel valsanixReportRequestModel, CampaignObserver valsanixCheckSuccess) {
        // Only the phone list is null-checked here; the view model, request model and callback are
        // stored as given.
        Intrinsics.checkNotNullParameter(phoneCodeList, "phoneCodeList");
        this.phoneCodeList = phoneCodeList;
        this.rentCarDetailViewModel = rentCarDetailViewModel;
        this.valsanixReportRequestModel = valsanixReportRequestModel;
        this.valsanixCheckSuccess = valsanixCheckSuccess;
        // -1 marks both IDs as not yet known until bindView and the setters fill them in.
        this.selectedPhoneNoId = -1L;
        this.reportRequestId = -1L;
    }

    /**
     * Static accessor for the adapter; it returns null until bindView has run.
     */
    public static final PhoneCodeAdapter getPhoneCodeSpinnerAdapter(ValsanixOtpDialog valsanixOtpDialog) {
        return valsanixOtpDialog.phoneCodeSpinnerAdapter;
    }

    public final Function0 getValsanixCheckSuccess() {
        return valsanixCheckSuccess;
    }

    public final List getPhoneCodeList() {
        return phoneCodeList;
    }

    /**
     * Sets the ID that renewPin checks and that renewPin and confirmPin send.
     */
    public static final void setReportRequestId(ValsanixOtpDialog valsanixOtpDialog, long j) {
        valsanixOtpDialog.reportRequestId = j;
    }

    /**
     * Sets the ID that requestReport writes into the request model.
     */
    public static final void setSelectedPhoneNoId(ValsanixOtpDialog valsanixOtpDialog, long j) {
        valsanixOtpDialog.selectedPhoneNoId = j;
    }

    public final void startResendTimer() {
        // Incremented before the timer restarts, so the count includes the call now in progress.
        smsRetryCount++;
        // The previous countdown is cancelled first, so two timers never run at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        ((ValsanixCheckBinding) getBinding()).resendOtpButton.setAlpha(0.5f);
        ((ValsanixCheckBinding) getBinding()).resendOtpButton.setEnabled(false);
        // 1.5 × 60 × 1000 = 90000 ms, so the resend button stays dimmed and disabled for a
        // 90-second countdown.
        countDownTimer = new ActionCountdownTimer(this, (long) (1.5d * 60 * 1000), 6);
        countDownTimer.start();
    }

    public final void showAlert(String str) {
        // The text looked up here is passed as the last argument of showMessage, while str is the
        // message body.
        String localizedHtml = FlightTextUtils.getLocalizedHtml("alert_message_type_2");
        AlertPresenter alertPresenter = mAlertPresenter;
        // Before bindView the presenter is unset, and the call always throws
        // UninitializedPropertyAccessException, so the throw null after it is never reached.
        if (alertPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAlertPresenter");
            throw null;
        }
        ((AlertPresenterImpl) alertPresenter).showMessage(str, MessageStyle.WARNING, PartyRole.CLIENT, localizedHtml);
    }
}
