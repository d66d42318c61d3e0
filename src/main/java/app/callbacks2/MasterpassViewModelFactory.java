/*
 * Creates the Masterpass view models on request. An injected constructor collects the application,
 * every use case and both thread helpers, and create picks a view model class by testing the
 * requested class against each one in turn. The presenter-package view model receives seventeen
 * collaborators, including the card check and purchase use cases, while this package's
 * MasterpassViewModel receives fifteen. The two constructors take the thread helpers in opposite
 * order, and the two calls in create follow that order.
 */
package app.callbacks2;

import androidx.lifecycle.ViewModel;


import masterpass.usecase.DeleteCardUseCase;
import masterpass.usecase.GetCardsUseCase;
import masterpass.usecase.LinkCardUseCase;
import masterpass.usecase.MasterpassAccountUseCase;
import masterpass.usecase.MasterpassCardUseCase;
import masterpass.usecase.PurchaseUseCase;
import masterpass.usecase.RegisterCardUseCase;
import masterpass.usecase.ResendOtpUseCase;
import masterpass.usecase.UpdateUserUseCase;
import masterpass.usecase.Validate3DUseCase;
import masterpass.usecase.ValidateTransactionUseCase;

import app.payment2.PaymentByContactUseCase;
import app.payment2.PaymentDetailUseCase;
import app.payment2.PaymentListUseCase;

import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import base.BaseViewModelFactory;


import com.cytavex.androidside.CytavexApplication;

import javax.inject.Inject;

/**
 * Keeps its own copy of application besides handing it to BaseViewModelFactory, because both view
 * model constructors need it.
 */
public class MasterpassViewModelFactory extends BaseViewModelFactory {
    private final CytavexApplication application;
    private final MasterpassAccountUseCase masterpassGetCardsUseCase;
    private final LinkCardUseCase masterpassLinkCardToClientUseCase;
    private final DeleteCardUseCase masterpassDeleteCardUseCase;
    private final RegisterCardUseCase masterpassRegisterCardUseCase;
    private final ValidateTransactionUseCase masterpassValidateTransactionUseCase;
    private final Validate3DUseCase masterpassValidateTransaction3DUseCase;
    private final ResendOtpUseCase masterpassResendOtpUseCase;
    private final PaymentListUseCase getTerminalUserContactsUseCase;
    private final PaymentByContactUseCase registerTerminalUserContactUseCase;
    private final PaymentDetailUseCase clearTerminalUserContactUseCase;
    private final UpdateUserUseCase masterpassUpdateUserUseCase;
    private final GetCardsUseCase masterpassAccountAccessUseCase;
    private final NoOpHelper executionThread;
    private final SecondaryHelper postExecutionThread;
    /**
     * This field and masterpassPurchaseUseCase below are passed only to the presenter view model.
     */
    private final MasterpassCardUseCase masterpassCheckUseCase;
    private final PurchaseUseCase masterpassPurchaseUseCase;

    /**
     * javax.inject marks this as the constructor the injector calls, so all seventeen parameters
     * must be bindable in the graph.
     */
    @Inject
    public MasterpassViewModelFactory(CytavexApplication application, MasterpassAccountUseCase masterpassGetCardsUseCase, LinkCardUseCase masterpassLinkCardToClientUseCase,
                                      DeleteCardUseCase masterpassDeleteCardUseCase, RegisterCardUseCase masterpassRegisterCardUseCase,
                                      ValidateTransactionUseCase masterpassValidateTransactionUseCase, Validate3DUseCase masterpassValidateTransaction3DUseCase,
                                      ResendOtpUseCase masterpassResendOtpUseCase, PaymentListUseCase getTerminalUserContactsUseCase,
                                      PaymentByContactUseCase registerTerminalUserContactUseCase, PaymentDetailUseCase clearTerminalUserContactUseCase,
                                      UpdateUserUseCase masterpassUpdateUserUseCase, GetCardsUseCase masterpassAccountAccessUseCase,
                                      NoOpHelper executionThread, SecondaryHelper postExecutionThread,
                                      MasterpassCardUseCase masterpassCheckUseCase, PurchaseUseCase masterpassPurchaseUseCase) {
        super(application);
        this.application = application;
        this.masterpassGetCardsUseCase = masterpassGetCardsUseCase;
        this.masterpassLinkCardToClientUseCase = masterpassLinkCardToClientUseCase;
        this.masterpassDeleteCardUseCase = masterpassDeleteCardUseCase;
        this.masterpassRegisterCardUseCase = masterpassRegisterCardUseCase;
        this.masterpassValidateTransactionUseCase = masterpassValidateTransactionUseCase;
        this.masterpassValidateTransaction3DUseCase = masterpassValidateTransaction3DUseCase;
        this.masterpassResendOtpUseCase = masterpassResendOtpUseCase;
        this.getTerminalUserContactsUseCase = getTerminalUserContactsUseCase;
        this.registerTerminalUserContactUseCase = registerTerminalUserContactUseCase;
        this.clearTerminalUserContactUseCase = clearTerminalUserContactUseCase;
        this.masterpassUpdateUserUseCase = masterpassUpdateUserUseCase;
        this.masterpassAccountAccessUseCase = masterpassAccountAccessUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
        this.masterpassCheckUseCase = masterpassCheckUseCase;
        this.masterpassPurchaseUseCase = masterpassPurchaseUseCase;
    }

    /**
     * Takes a raw Class and returns a new view model on each call, with no caching here. The
     * presenter check comes first, so a request for ViewModel itself, which both classes satisfy,
     * gets the presenter view model.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        // isAssignableFrom accepts MasterpassViewModel or any supertype of it, such as ViewModel
        // itself; any other class is rejected with IllegalArgumentException rather than returning
        // null.
        // The flight checkout asks for the Masterpass view model that also pays (purchase).
        if (modelClass.isAssignableFrom(app.masterpass.presenter.MasterpassViewModel.class)) {
            // The argument order differs from the local view model: masterpassCheckUseCase leads,
            // masterpassPurchaseUseCase sits after the resend-OTP use case, and
            // postExecutionThread precedes executionThread.
            return new app.masterpass.presenter.MasterpassViewModel(application, masterpassCheckUseCase, masterpassGetCardsUseCase,
                    masterpassLinkCardToClientUseCase, masterpassDeleteCardUseCase, masterpassRegisterCardUseCase,
                    masterpassValidateTransactionUseCase, masterpassValidateTransaction3DUseCase, masterpassResendOtpUseCase,
                    masterpassPurchaseUseCase, getTerminalUserContactsUseCase, registerTerminalUserContactUseCase,
                    clearTerminalUserContactUseCase, masterpassUpdateUserUseCase, masterpassAccountAccessUseCase,
                    postExecutionThread, executionThread);
        }
        // Reached only after the presenter check failed. For example, this package's
        // MasterpassViewModel.class passes, while a class that neither view model can be assigned
        // to throws.
        if (!modelClass.isAssignableFrom(MasterpassViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

        // Gets fifteen arguments, without the check and purchase use cases, and with
        // executionThread before postExecutionThread.
        return new MasterpassViewModel(application, masterpassGetCardsUseCase, masterpassLinkCardToClientUseCase, masterpassDeleteCardUseCase,
                masterpassRegisterCardUseCase, masterpassValidateTransactionUseCase,
                masterpassValidateTransaction3DUseCase, masterpassResendOtpUseCase,
                getTerminalUserContactsUseCase, registerTerminalUserContactUseCase,
                clearTerminalUserContactUseCase, masterpassUpdateUserUseCase,
                masterpassAccountAccessUseCase, executionThread, postExecutionThread);
    }
}
