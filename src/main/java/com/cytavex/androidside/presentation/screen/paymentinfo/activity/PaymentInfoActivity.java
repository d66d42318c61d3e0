/*
 * Hosts the Masterpass payment-info flow: fragments shown in the fl_payment_info_host container,
 * plus the 3D Secure and OTP dialogs. onCreated needs viewModelFactory to be injected first; it
 * then creates the view model and connects the view model's LiveData and the MasterpassManager
 * streams to their handler objects. The handlers reach back through the public getters and setters
 * to read and change the dialogs, the OTP transaction type and the check-Masterpass flag. Back
 * presses pull added fragments off the host one at a time before the activity itself handles back.
 */
package com.cytavex.androidside.presentation.screen.paymentinfo.activity;

import app.hotel.DismissListener;
import app.hotel.ActionDispatcher;

import app.masterpass.MasterpassUpdateUserCallback;
import app.masterpass.FunctionObserverWrapper;
import app.masterpass.MasterpassResultHandler;
import app.masterpass.MasterpassValidateCallback;
import app.masterpass.MasterpassValidateResultHandler;
import app.masterpass.MasterpassRegisterCardHandler;
import app.masterpass.MasterpassLinkCardHandler;

import app.callbacks2.MasterpassViewModel;

import app.currency2.MasterpassUtils;

import app.insurance.BaseMvpFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovia.turkiye.view.MPWebView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.MasterpassResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

import app.dialog2.MasterpassDialog;
import app.dialog2.MasterpassOtpDialog;

import app.binding.Masterpass3dSecureBinding;
import app.binding.PaymentInfoBinding;

import app.callbacks2.MasterpassViewModelFactory;

import app.payment.flow.InputContentCommitter;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;

import masterpass.MasterpassManager;

import compat.ColorUtils;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;

import javax.inject.Inject;

/**
 * Screen state lives in plain fields that the handler objects created in onCreated read and write
 * through the accessors.
 */
public final class PaymentInfoActivity extends CytavexActivity {

    // The older screen's view, set by its _ViewBinding.
    FrameLayout containerLayout;


    public static final int DEFAULT_STEP = 0;

    /**
     * Only assigned in onCreated; read it through getPaymentInfoViewModel, which throws instead of
     * returning null before then.
     */
    public MasterpassViewModel paymentInfoViewModel;
    @Inject
    public MasterpassViewModelFactory viewModelFactory;

    @Override
    public final int getThemeResId() {
        return R.style.Cytavex_NoBar;
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.payment_info, null, false);
        // missingId always holds the view being looked up, so the exception below names the first
        // required child that was not found. For example, a layout with the host but no
        // token_error_container reports token_error_container.
        int missingId = R.id.fl_payment_info_host;
        FrameLayout fragmentHost = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_payment_info_host);
        if (fragmentHost != null) {
            missingId = R.id.token_error_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.token_error_container);
            if (frameLayout != null) {
                missingId = R.id.toolbar;
                CytavexToolbar toolbar = (CytavexToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    return new PaymentInfoBinding((LinearLayout) view, fragmentHost, frameLayout, toolbar);
                }
            }
        }
        // Inflating without a parent and failing fast on a missing child means a layout change
        // shows up at startup rather than as a later null view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);

        // Without injection the call throws UninitializedPropertyAccessException naming the
        // property. The following throw only ends the branch for flow analysis.
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // The ViewModelProvider scopes the view model to this activity, and observeBaseViewModel
        // is wired to the same instance that every observer below uses.
        paymentInfoViewModel = new ViewModelProvider(this, viewModelFactory).get(MasterpassViewModel.class);
        observeBaseViewModel(getPaymentInfoViewModel());
        // Replaces the instance created at the field declaration, so the subscriptions below
        // listen to this new instance. Code still holding the earlier manager would not reach
        // these handlers.
        masterpassManager = new MasterpassManager();
        getPaymentInfoViewModel().getTerminalUserContactStatus().observe(this, new FunctionObserverWrapper(new MasterpassResultHandler(this, 4)));
        // The contacts status observer is registered first, then the fetch is started.
        getPaymentInfoViewModel().fetchTerminalUserContacts();
        // Each manager stream subscription is handed to addDisposable rather than kept in a field.
        addDisposable(masterpassManager.linkMasterpassToAccount.subscribe(new InputContentCommitter(18, new MasterpassResultHandler(this, 5))));
        addDisposable(masterpassManager.deleteCard.subscribe(new InputContentCommitter(19, new MasterpassResultHandler(this, 6))));
        addDisposable(masterpassManager.registerNewCard.subscribe(new InputContentCommitter(20, new MasterpassResultHandler(this, 7))));
        addDisposable(masterpassManager.accountLinked.subscribe(new InputContentCommitter(21, new MasterpassResultHandler(this, 8))));
        addDisposable(masterpassManager.lastCardRemoved.subscribe(new InputContentCommitter(22, new MasterpassResultHandler(this, 9))));
        addDisposable(masterpassManager.checkMasterpass.subscribe(new InputContentCommitter(23, new MasterpassResultHandler(this, 10))));
        addDisposable(masterpassManager.getSavedCards.subscribe(new InputContentCommitter(24, new MasterpassResultHandler(this, 11))));

        // All of these observers are bound to this activity's lifecycle through observe(this, …).
        getPaymentInfoViewModel().getNeedUpdateUser().observe(this, new FunctionObserverWrapper(new MasterpassResultHandler(this, 12)));
        getPaymentInfoViewModel().getUpdateUserStatus().observe(this, new FunctionObserverWrapper(new MasterpassUpdateUserCallback(this)));
        getPaymentInfoViewModel().getResendOtpStatus().observe(this, new FunctionObserverWrapper(new MasterpassResultHandler(this, 0)));
        getPaymentInfoViewModel().getValidateTransactionStatus().observe(this, new FunctionObserverWrapper(new MasterpassValidateCallback(this)));
        getPaymentInfoViewModel().getValidate3DTransactionStatus().observe(this, new FunctionObserverWrapper(new MasterpassValidateResultHandler(this)));
        getPaymentInfoViewModel().getAccountAccessStatus().observe(this, new FunctionObserverWrapper(new MasterpassResultHandler(this, 1)));
        getPaymentInfoViewModel().getDeleteCardStatus().observe(this, new FunctionObserverWrapper(new MasterpassResultHandler(this, 2)));
        getPaymentInfoViewModel().getRegisterCardStatus().observe(this, new FunctionObserverWrapper(new MasterpassRegisterCardHandler(this)));
        getPaymentInfoViewModel().getSavedCards().observe(this, new FunctionObserverWrapper(new MasterpassResultHandler(this, 3)));
        getPaymentInfoViewModel().getLinkCardStatus().observe(this, new FunctionObserverWrapper(new MasterpassLinkCardHandler(this)));
    }

    public final MasterpassOtpDialog getOtpDialog() {
        return otpDialog;
    }

    public final MasterpassDialog getMasterpass3DSecureDialog() {
        return masterpass3DSecureDialog;
    }

    public final boolean isCheckMasterpassTriggered() {
        return isCheckMasterpassTriggered;
    }

    /**
     * Shared with the handlers; its subscriptions are those made on the instance assigned in
     * onCreated.
     */
    public MasterpassManager masterpassManager = new MasterpassManager();

    private MasterpassDialog masterpass3DSecureDialog;
    private MasterpassOtpDialog otpDialog;
    /**
     * Nothing in this activity changes it except setCheckMasterpassTriggered, so its value is
     * whatever the handlers last set.
     */
    private boolean isCheckMasterpassTriggered;

    public final int getOtpTransactionType() {
        return otpTransactionType;
    }

    public final void setOtpTransactionType(int otpTransactionType) {
        this.otpTransactionType = otpTransactionType;
    }

    /**
     * The OTP transaction codes are -1 for none, 1 for user update and 2 for card registration.
     * otpTransactionType starts at -1 until a handler calls setOtpTransactionType.
     */
    private final int OTP_TRANSACTION_TYPE_DEFAULT = -1;
    private final int OTP_TRANSACTION_TYPE_USER_UPDATE = 1;
    private final int OTP_TRANSACTION_TYPE_REGISTER_CARD = 2;
    /**
     * Not final and never assigned in this activity, so it keeps Java's default of 0.
     */
    private int OTP_TRANSACTION_TYPE_LINK_ACCOUNT;
    private int otpTransactionType = OTP_TRANSACTION_TYPE_DEFAULT;

    public final int getOtpTransactionTypeUserUpdate() {
        return OTP_TRANSACTION_TYPE_USER_UPDATE;
    }

    public final int getOtpTransactionTypeRegisterCard() {
        return OTP_TRANSACTION_TYPE_REGISTER_CARD;
    }

    /**
     * Returns 0, which differs from the default -1 and from the user-update and register-card
     * codes.
     */
    public final int getOtpTransactionTypeLinkAccount() {
        return OTP_TRANSACTION_TYPE_LINK_ACCOUNT;
    }

    public final void setCheckMasterpassTriggered(boolean checkMasterpassTriggered) {
        isCheckMasterpassTriggered = checkMasterpassTriggered;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreated has assigned the view
     * model.
     */
    public final MasterpassViewModel getPaymentInfoViewModel() {
        MasterpassViewModel masterpassViewModel = paymentInfoViewModel;
        if (masterpassViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentInfoViewModel");
            throw null;
        }
        return masterpassViewModel;
    }

    /**
     * The first fragment is added without a back-stack entry. Once more than one fragment is
     * already attached, each new one is also pushed on the back stack; for example, adding a third
     * fragment records an entry while adding the first does not.
     */
    public final void showFragment(BaseMvpFragment baseMvpFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (getSupportFragmentManager().getFragments().size() > 1) {
            transaction.setCustomAnimations(R.anim.slide_left_enter, R.anim.slide_left_exit, R.anim.slide_left_enter, R.anim.slide_left_exit);
            transaction.add(R.id.fl_payment_info_host, baseMvpFragment, null);
            transaction.addToBackStack(baseMvpFragment.getTag());
            transaction.commit();
            return;
        }
        transaction.setCustomAnimations(R.anim.slide_left_enter, R.anim.slide_left_exit, R.anim.slide_left_enter, R.anim.slide_left_exit);
        transaction.add(R.id.fl_payment_info_host, baseMvpFragment, null);
        transaction.commit();
    }

    /**
     * Swaps out whatever sits in the host, with the same slide animations and no back-stack entry,
     * so back does not bring the replaced fragment back.
     */
    public final void replaceFragment(BaseMvpFragment baseMvpFragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_left_enter, R.anim.slide_left_exit, R.anim.slide_left_enter, R.anim.slide_left_exit);
        transaction.replace(R.id.fl_payment_info_host, baseMvpFragment, null);
        transaction.commit();
    }

    /** The phone step's next screen takes the hosted fragment's place (no back-stack entry). */
    public final void showMasterpassFragment(BaseMvpFragment baseMvpFragment) {
        replaceFragment(baseMvpFragment);
    }

    /** The register card form opens over the phone step, so back returns to it. */
    public final void showRegisterCard(app.payment.masterpass.MasterpassRegisterCardFragment fragment) {
        showFragment(fragment);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the phone number kept in the shared session, so a later Masterpass flow does not
        // reuse it after this screen is gone.
        session.masterpassMsisdn = null;
    }

    /**
     * Builds a new non-cancelable dialog on every call and overwrites the field, so
     * getMasterpass3DSecureDialog returns the latest one. The dialog is shown before its web view
     * is returned, and the caller then loads content into that view.
     */
    public final MPWebView showMasterpass3DSecureDialog() {
        masterpass3DSecureDialog = new MasterpassDialog(this, this);
        Window window = masterpass3DSecureDialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        MasterpassDialog masterpassDialog = masterpass3DSecureDialog;
        Intrinsics.checkNotNull(masterpassDialog);
        masterpassDialog.setCancelable(false);

        MasterpassDialog dialog = masterpass3DSecureDialog;
        Intrinsics.checkNotNull(dialog);

        // Looks up the platform title divider by name; when no such view is found, the null check
        // below leaves the dialog unchanged.
        int dividerId = dialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);

        MasterpassDialog dialog2 = masterpass3DSecureDialog;
        Intrinsics.checkNotNull(dialog2);

        View divider = dialog2.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(ColorUtils.ContextColors.getColor(this, android.R.color.transparent));
        }
        // The dismiss listener is attached before show, so it also fires on dismissals that happen
        // right away.
        masterpass3DSecureDialog.setOnDismissListener(new DismissListener(1, this));
        MasterpassDialog dialog3 = masterpass3DSecureDialog;
        Intrinsics.checkNotNull(dialog3);
        dialog3.show();
        MasterpassDialog masterpassDialog2 = masterpass3DSecureDialog;
        Intrinsics.checkNotNull(masterpassDialog2);
        // The web view comes from the dialog's own binding, so it belongs to the dialog just
        // shown.
        Masterpass3dSecureBinding binding = masterpassDialog2.binding;
        MPWebView webView = binding.masterpass3dSecureWebView;
        Intrinsics.checkNotNullExpressionValue(webView, "getWebView(...)");
        return webView;
    }

    public final void showMasterpassError(MasterpassResponse masterpassResponse) {
        Intrinsics.checkNotNullParameter(masterpassResponse, "masterpassResponse");
        getResources();

        // Turns the Masterpass response into an error result through MasterpassUtils and shows
        // only its message, styled as an error.
        showMessage(MasterpassUtils.toErrorResult(masterpassResponse).message, MessageStyle.ERROR, PartyRole.CLIENT);
    }

    /**
     * i is a string resource id for the message, and str goes to the submit action. withCallback
     * picks the two-argument constructor, which also receives this activity. Each call replaces
     * otpDialog.
     */
    public final void showOtpDialog(int i, String str, boolean withCallback) {
        if (withCallback) {
            otpDialog = new MasterpassOtpDialog(this, this);
        } else {
            otpDialog = new MasterpassOtpDialog(this);
        }
        Window window = otpDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Unlike the 3D Secure dialog, this one uses the fullscreen layout flag rather than hiding
        // the navigation bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        MasterpassOtpDialog masterpassOtpDialog = otpDialog;
        Intrinsics.checkNotNull(masterpassOtpDialog);
        masterpassOtpDialog.setCancelable(false);

        MasterpassOtpDialog dialog = otpDialog;
        Intrinsics.checkNotNull(dialog);

        int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", (String) null, (String) null);

        MasterpassOtpDialog dialog2 = otpDialog;
        Intrinsics.checkNotNull(dialog2);

        View divider = dialog2.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(ColorUtils.ContextColors.getColor(this, android.R.color.transparent));
        }
        MasterpassOtpDialog dialog3 = otpDialog;
        Intrinsics.checkNotNull(dialog3);
        // The message and pendingAction are set before show, so the dialog has both from its first
        // display.
        dialog3.message = getString(i);
        MasterpassOtpDialog dialog4 = otpDialog;
        Intrinsics.checkNotNull(dialog4);
        // Binds the submit action to this activity and the given string, so entering the code runs
        // it.
        dialog4.pendingAction = new OtpSubmitAction(this, str);
        Dialog masterpassOtpDialog2 = otpDialog;
        Intrinsics.checkNotNull(masterpassOtpDialog2);
        masterpassOtpDialog2.show();
    }

    @Override
    public final void onBackPressed() {
        // Pending commits are executed first so the fragment count below includes fragments added
        // just before back was pressed.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // flush pending fragment transactions before inspecting the back stack
        supportFragmentManager.executePendingTransactions();


        // With more than one fragment attached, only the fragment currently in the host is
        // removed, for example the register-card form over the phone step. With one fragment or
        // none, normal back handling runs.
        if (getSupportFragmentManager().getFragments().size() > 1) {
            Fragment fileInBackground = getSupportFragmentManager().findFragmentById(R.id.fl_payment_info_host);
            if (fileInBackground != null) {
                FragmentManager supportFragmentManager2 = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager2.beginTransaction();
                // Only enter and exit animations are given; the pop animations are 0 because this
                // removal is a plain transaction, not a back-stack pop.
                transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, 0, 0);
                transaction.remove(fileInBackground);
                transaction.commit();
            }
        } else {
            super.onBackPressed();
        }
    }
}
