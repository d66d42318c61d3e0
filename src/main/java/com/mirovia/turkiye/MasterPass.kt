/*
 * Wraps a payment and wallet web service for Android apps: each public method stores the caller's
 * token, builds a request object and hands it to a shared sender. The constructor writes merchant
 * settings into companion fields, and every request builder later reads merchantId and
 * terminalGroupId from there, so an instance must be created before any call. Card numbers, CVVs
 * and most prices pass through RsaCipher before serialisation, while failed card or token checks
 * go straight to the listener's onFailed without a network call. Responses come back through
 * handler objects that wrap the caller's listener, and the 3D and loan flows run in an MPWebView
 * instead.
 */
package com.mirovia.turkiye

import errors.ErrorMessageFormatter
import utils.RequestIdGenerator
import app.callbacks3.AccountAccessResponseHandler
import app.callbacks3.AddCardCallback
import app.callbacks3.AddUserIdCallback
import app.callbacks3.CardValidator
import core.CompleteRegistrationCallback
import app.callbacks3.GsonHolder
import app.callbacks3.InitRegisterAndPurchaseCallback
import app.callbacks3.JsonSupport
import core.LinkToMerchantCallback
import app.callbacks3.LoanUrlListenerDelegate
import app.callbacks3.LoanUrlResponseHandler
import app.callbacks3.MasterPassHolder
import app.callbacks3.MoneySendResponseHandler
import app.callbacks3.PaymentCallbackResponseHandler
import app.callbacks3.PaymentResponseHandler
import app.callbacks3.PaymentStatusResponseHandler
import app.callbacks3.RecurringOrderDeleteResponseHandler
import app.callbacks3.RecurringOrderListResponseHandler
import app.callbacks3.RecurringOrderResponseHandler
import app.callbacks3.RemoveCardResponseHandler
import core.RequestType
import app.callbacks3.ResendOtpResponseHandler
import app.callbacks3.RsaCipher
import app.callbacks3.SharedInstances
import app.callbacks3.SharedInstances2
import app.callbacks3.SuccessResult
import core.TokenHolder
import app.callbacks3.Transaction3DCallback
import app.callbacks3.UpdateUserIdResponseHandler
import app.callbacks3.UpdateUserMsisdnResponseHandler
import app.callbacks3.FailureResult as ValidationFailure
import app.callbacks3.VerifyResponseHandler

import android.content.Context

import com.mirovia.turkiye.enums.AccountChangeKind
import com.mirovia.turkiye.enums.AccountKeyType
import com.mirovia.turkiye.enums.AuthType
import com.mirovia.turkiye.enums.MPCurrencyCode
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.enums.MoneySendTypes
import com.mirovia.turkiye.enums.PaymentType
import com.mirovia.turkiye.enums.Secure3DModel
import com.mirovia.turkiye.listener.AccountAccessRequestListener
import com.mirovia.turkiye.listener.AddCardListener
import com.mirovia.turkiye.listener.AddUserIdListener
import com.mirovia.turkiye.listener.CompleteRegistrationListener
import com.mirovia.turkiye.listener.InitRegisterAndPurchaseListener
import com.mirovia.turkiye.listener.LinkToMerchantListener
import com.mirovia.turkiye.listener.LoanUrlListener
import com.mirovia.turkiye.listener.LoanUrlResponseListener
import com.mirovia.turkiye.listener.MoneySendResponseListener
import com.mirovia.turkiye.listener.MpNfcListener
import com.mirovia.turkiye.listener.PaymentResponseListener
import com.mirovia.turkiye.listener.RecurringOrderDeleteListener
import com.mirovia.turkiye.listener.RecurringOrderListener
import com.mirovia.turkiye.listener.RemoveCardListener
import com.mirovia.turkiye.listener.ResendOtpListener
import com.mirovia.turkiye.listener.Transaction3DListener
import com.mirovia.turkiye.listener.UpdateUserIdListener
import com.mirovia.turkiye.listener.UpdateUserMsisdnListener
import com.mirovia.turkiye.listener.VerifyListener
import com.mirovia.turkiye.models.account.AddCardRequest
import com.mirovia.turkiye.models.account.AddUserIdRequest
import com.mirovia.turkiye.models.account.CompleteRegistrationRequest
import com.mirovia.turkiye.models.account.LinkToMerchantRequest
import com.mirovia.turkiye.models.account.RecurringOrderDeleteRequest
import com.mirovia.turkiye.models.account.RecurringOrderRegisterRequest
import com.mirovia.turkiye.models.account.RecurringOrderUpdateRequest
import com.mirovia.turkiye.models.account.RemoveCardRequest
import com.mirovia.turkiye.models.account.UpdateUserIdRequest
import com.mirovia.turkiye.models.account.UpdateUserMsisdnRequest
import com.mirovia.turkiye.models.loan.LoanRequest
import com.mirovia.turkiye.models.moneysend.MoneySendRequest
import com.mirovia.turkiye.models.moneysend.RecipientDetail
import com.mirovia.turkiye.models.payment.BillDetails
import com.mirovia.turkiye.models.payment.BuyerDetails
import com.mirovia.turkiye.models.payment.CustomParameters
import com.mirovia.turkiye.models.payment.DeliveryDetails
import com.mirovia.turkiye.models.payment.DirectPaymentRequest
import com.mirovia.turkiye.models.payment.MokaSubDealerDetails
import com.mirovia.turkiye.models.payment.OrderDetails
import com.mirovia.turkiye.models.payment.OrderProductsDetails
import com.mirovia.turkiye.models.payment.OtherDetails
import com.mirovia.turkiye.models.payment.PaymentQrRequest
import com.mirovia.turkiye.models.payment.PaymentRequest
import com.mirovia.turkiye.models.payment.RegisterAndPurchaseRequest
import com.mirovia.turkiye.models.payment.Reward
import com.mirovia.turkiye.models.payment.SubMerchant
import com.mirovia.turkiye.models.payment.Terminal
import com.mirovia.turkiye.models.validateflow.ResendOtpRequest
import com.mirovia.turkiye.models.validateflow.VerifyRequest
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.mp.MPCard
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.services.NfcServices
import com.mirovia.turkiye.view.MPText
import com.mirovia.turkiye.view.MPTextType
import com.mirovia.turkiye.view.MPWebView
import com.mirovia.turkiye.view.MasterPassTextHelper

/**
 * Holds no per-instance state: the constructor arguments are copied into the companion object, so
 * a second instance replaces the settings used by every later request, including calls made
 * through an older instance.
 */
class MasterPass(
        merchantId: Long,
        terminalGroupId: String? = null,
        language: String? = null,
        logVerbose: Boolean? = null,
        bUrl: String,
        mSecretKey: String? = null
) {
    /**
     * Every argument is assigned as given, so omitting language or logVerbose stores null and
     * replaces the companion defaults of "tr-TR" and false.
     */
    init {
        baseUrl = bUrl
        MasterPass.merchantId = merchantId
        MasterPass.terminalGroupId = terminalGroupId
        MasterPass.language = language
        MasterPass.logVerbose = logVerbose
        MasterPass.mSecretKey = mSecretKey

        // Both messages go to the shared Loggable instance after the companion fields are set, so
        // a successful log means the configuration is already in place.
        Loggable.INSTANCE.apply {
            pushLog("Masterpass SDK initialized successfully. \uD83C\uDF89")
            pushLog("Masterpass version:  2.4.20")
        }
    }

    /**
     * Process-wide settings shared by all instances and read by each request builder below; they
     * hold the values from the most recent constructor call.
     */
    companion object {
        /**
         * Stays 0 until a MasterPass is constructed; every request object and the account access
         * query map include it.
         */
        var merchantId: Long = 0L
        /**
         * Private, so only this class reads it; the money send, loan, direct payment, payment and
         * register-and-purchase requests copy it in.
         */
        private var terminalGroupId: String? = null
        @JvmField var language: String? = "tr-TR"
        @JvmField var logs: Function1<*, Unit>? = null
        @JvmField var logVerbose: Boolean? = false
        /**
         * Replaced by setAuthorizationToken at the start of nearly every call, so it always holds
         * the token of the most recent call, not of the request whose response is pending.
         */
        var tokenAuthorization: String = ""

        /**
         * Reading it before any instance exists throws UninitializedPropertyAccessException,
         * because lateinit has no default value.
         */
        lateinit var baseUrl:String
        var mSecretKey: String? = null
    }

    /**
     * Starts account access: stores the token, fills a parameter map and sends it with no body;
     * the result reaches accountAccessRequestListener through AccountAccessResponseHandler.
     */
    fun accountAccess(
            jToken: String,
            accountKeyValue: String? = null,
            accountKeyType: AccountKeyType? = null,
            userId: String? = null,
            accountAccessRequestListener: AccountAccessRequestListener

    ) {
        setAuthorizationToken(jToken)
        // Account access is sent as query parameters, not as a JSON body
        val map = HashMap<String, Any>()
        // Missing optional values become empty strings, so the map never holds null; with
        // accountKeyType null, "AccountKeyType" is sent as "".
        map["AccountKey"] = accountKeyValue ?: ""
        map["AccountKeyType"] = accountKeyType?.accountKey ?: ""
        map["MerchantId"] = merchantId
        map["UserId"] = userId ?: ""
        // The version and channel values are fixed in code, so the server sees the same pair on
        // every account access call.
        map["SdkVersion"] = "2.4.20"
        map["SourceChannel"] = "Android"
        // Passing the map as the second argument and null as the body is the reverse of the JSON
        // calls below.
        MasterPassHolder.helper.send(
            RequestType.ACCOUNT_ACCESS,
            map,
            null,
            AccountAccessResponseHandler(accountAccessRequestListener)
        )
    }

    /**
     * Adds a card: the card is checked first, then its number and CVV are encrypted, and the JSON
     * body goes out with a new request id.
     */
    fun addCard(
            jToken: String,
            accountKeyValue: String? = null,
            accountKeyType: AccountKeyType? = null,
            userId: String? = null,
            card: MPCard,
            otherValue: String? = null,
            isDefault: Boolean? = null,
            cardAlias: String? = null,
            authType: AuthType? = null,
            extraParams: HashMap<String, String>? = null,
            addCardListener: AddCardListener

    ) {
        setAuthorizationToken(jToken)
        // Validation runs before any encryption, so an invalid card never reaches RsaCipher or the
        // network.
        val cardChecked = CardValidator.validate(card)
        // On failure the formatted message is logged and also sent in the ServiceError, and return
        // skips the request so the listener is called once.
        if (cardChecked is ValidationFailure) {
            Loggable.INSTANCE.pushLog(ErrorMessageFormatter.format(cardChecked.error, ""))
            val errorMsg = ErrorMessageFormatter.format(cardChecked.error, "")
            addCardListener.onFailed(ServiceError(cardChecked.error, errorMsg))
            return
        }

        val textHelper = MasterPassHolder.textHelper
        // The card number is read through the text helper and encrypted with the public key, so
        // only ciphertext goes into the request.
        val encryptedCardNo = RsaCipher.encryptWithPublicKey(textHelper.getText(card.cardNo))

        // A card without CVV yields a null encryptedCVV, and the request is still built and sent.
        val encryptedCVV = card.cvv?.let {
            RsaCipher.encryptWithPublicKey(textHelper.getText(it))
        }

        // Argument order must match the AddCardRequest constructor; account key type and auth type
        // are reduced to their accountKey and authName values, or null when absent.
        val request = AddCardRequest(
            merchantId,
            userId,
            accountKeyValue,
            accountKeyType?.accountKey,
            encryptedCardNo,
            card.getDate(),
            encryptedCVV,
            otherValue,
            card.getCardHolder(),
            cardAlias,
            "Android",
            RequestIdGenerator.generate(),
            isDefault,
            authType?.authName,
            extraParams
        )
        // The request is serialised with the holder's Gson after encryption, so the body carries
        // ciphertext for the card fields.
        val body = MasterPassHolder.gson.toJson(request)
        request.toString()

        // The JSON body goes in the third argument with a null map, and AddCardCallback passes the
        // result to addCardListener.
        MasterPassHolder.helper.send(
            RequestType.ADD_CARD,
            null,
            body,
            AddCardCallback(addCardListener)
        )
    }

    /**
     * Links a user id, phone number and email to the merchant; all three may be null and are
     * passed through unchanged.
     */
    fun addUserId(
            jToken: String,
            userId: String? = null,
            msisdn: String? = null,
            email: String? = null,
            addUserIdListener: AddUserIdListener
    ) {
        setAuthorizationToken(jToken)
        val request = AddUserIdRequest(userId, merchantId, msisdn, email, "Android")
        MasterPassHolder.helper.send(
            RequestType.ADD_USER_ID,
            null,
            MasterPassHolder.gson.toJson(request),
            AddUserIdCallback(addUserIdListener)
        )
    }

    /**
     * Finishes registration by sending the current TokenHolder.token with the user and OTP state,
     * so the value held at call time is what the server receives.
     */
    fun completeRegistration(
            jToken: String,
            userId: String? = null,
            msisdn: String? = null,
            otpVerified: Boolean? = null,
            completeRegistrationListener: CompleteRegistrationListener
    ) {
        setAuthorizationToken(jToken)
        // otpVerified is passed as given; null stays null in the request rather than being treated
        // as false.
        val request = CompleteRegistrationRequest(
            merchantId,
            userId,
            msisdn,
            "Android",
            otpVerified,
            TokenHolder.token
        )
        MasterPassHolder.helper.send(
            RequestType.COMPLETE_REGISTRATION,
            null,
            MasterPassHolder.gson.toJson(request),
            CompleteRegistrationCallback(completeRegistrationListener)
        )
    }

    /**
     * Sends only the user id, the companion merchantId and the channel, and reports through
     * LinkToMerchantCallback.
     */
    fun linkToMerchant(
            jToken: String,
            userId: String? = null,
            linkToMerchantListener: LinkToMerchantListener

    ) {
        setAuthorizationToken(jToken)
        val request = LinkToMerchantRequest(userId, merchantId, "Android")
        MasterPassHolder.helper.send(
            RequestType.LINK_TO_MERCHANT,
            null,
            MasterPassHolder.gson.toJson(request),
            LinkToMerchantCallback(linkToMerchantListener)
        )
    }

    /**
     * Sends money to a recipient: enum options are reduced to their names or authName, and the
     * request goes through JsonSupport rather than MasterPassHolder.
     */
    fun moneySend(
            jToken: String,
            userId: String? = null,
            msisdn: String? = null,
            price: MPText?,
            conversationId: String? = null,
            receivers: String? = null,
            authCode: String? = null,
            installmentNumber: String? = null,
            currencyCode: MPCurrencyCode? = null,
            authType: AuthType? = null,
            secure3D: Secure3DModel? = null,
            paymentReasonId: String? = null,
            optionalParams: HashMap<String, String>? = null,
            moneySendType: MoneySendTypes? = null,
            recipientDetail: RecipientDetail,
            moneySendResponseListener: MoneySendResponseListener
    ) {
        setAuthorizationToken(jToken)

        // terminalGroupId comes from the companion, not from the caller, so it reflects the last
        // constructor call.
        val request = MoneySendRequest(
            merchantId,
            userId,
            msisdn,
            price?.text.toString(),
            conversationId,
            receivers,
            authCode,
            installmentNumber,
            terminalGroupId,
            "Android",
            currencyCode?.name,
            authType?.authName,
            secure3D?.name,
            paymentReasonId,
            moneySendType?.name,
            optionalParams,
            recipientDetail
        )

        // Serialisation and sending both use JsonSupport, so the Gson settings are those of
        // JsonSupport.gson.
        JsonSupport.apiClient.send(
            RequestType.MONEY_SEND,
            null,
            JsonSupport.gson.toJson(request),
            MoneySendResponseHandler(moneySendResponseListener)
        )

    }

    /**
     * Requests a loan URL: the price is encrypted if given, and the many optional merchant, buyer
     * and order details pass through unchanged.
     */
    fun creditLoanUrl(
            jToken: String,
            userId: String? = null,
            conversationId: String? = null,
            clientIp: String? = null,
            customerId: String? = null,
            terminalId: String? = null,
            billDetails: BillDetails? = null,
            buyerDetails: BuyerDetails? = null,
            consentTermsUrl: String? = null,
            currencyCode: MPCurrencyCode,
            price: MPText? = null,
            deliveryDetails: DeliveryDetails? = null,
            disableCaching: Boolean = false,
            applicationSecret: String? = null,
            moKaSubDealerDetails: MokaSubDealerDetails? = null,
            orderDetails: OrderDetails? = null,
            weChatAppId: String? = null,
            requestOrderProducts: OrderProductsDetails? = null,
            otherDetails: OtherDetails? = null,
            userToken: String? = null,
            subMerchantDetails: SubMerchant? = null,
            terminal: Terminal? = null,
            subTerminalGroupId: String? = null,
            optionalParams: HashMap<String, String>? = null,
            loanUrlResponseListener: LoanUrlResponseListener

    ) {
        setAuthorizationToken(jToken)

        val textHelper = SharedInstances.textHelper
        // A null price skips encryption and leaves finalPrice null; any other price is read
        // through SharedInstances.textHelper and then encrypted.
        val finalPrice =  price?.let {
            RsaCipher.encryptWithPublicKey(textHelper.getText(it))
        }

        // currencyCode is required here, so currencyCode.name never needs a null check, unlike the
        // other payment calls.
        val request = LoanRequest(
            userId,
            conversationId,
            clientIp,
            customerId,
            terminalId,
            billDetails,
            buyerDetails,
            consentTermsUrl,
            currencyCode.name,
            finalPrice,
            deliveryDetails,
            disableCaching,
            applicationSecret,
            merchantId,
            moKaSubDealerDetails,
            orderDetails,
            weChatAppId,
            requestOrderProducts,
            otherDetails,
            userToken,
            "Android",
            subMerchantDetails,
            terminal,
            terminalGroupId,
            subTerminalGroupId,
            optionalParams
        )

        // The result reaches loanUrlResponseListener through LoanUrlResponseHandler; opening the
        // returned URL is left to startLoanUrlValidation.
        SharedInstances.apiClient.send(RequestType.CREDIT_LOAN_URL, null, SharedInstances.gson.toJson(request), LoanUrlResponseHandler(loanUrlResponseListener))
    }

    /**
     * Registers a recurring order with a fresh request id; cycle and period count are strings and
     * are not checked here.
     */
    fun recurringOrderRegister(
            jToken: String,
            userId: String? = null,
            orderId: String? = null,
            orderName: String? = null,
            recurringOrderCycle: String? = null,
            recurringOrderPeriodCount: String? = null,
            authType: AuthType? = null,
            recurringData: String? = null,
            recurringOrderListener: RecurringOrderListener
    ) {
        setAuthorizationToken(jToken)
        // userId comes first and merchantId third, following the RecurringOrderRegisterRequest
        // parameter order.
        val request = RecurringOrderRegisterRequest(
            userId,
            orderId,
            merchantId,
            orderName,
            recurringOrderCycle,
            recurringOrderPeriodCount,
            "Android",
            RequestIdGenerator.generate(),
            authType?.authName,
            recurringData
        )
        // Responses are handled by RecurringOrderResponseHandler, which calls back
        // recurringOrderListener.
        MasterPassHolder.helper.send(
            RequestType.RECURRING_ORDER_REGISTER,
            null,
            MasterPassHolder.gson.toJson(request),
            RecurringOrderResponseHandler(recurringOrderListener)
        )
    }

    /**
     * Updates a recurring order by orderId; the request carries no user id and no generated
     * request id.
     */
    fun recurringOrderUpdate(
            jToken: String,
            orderId: String? = null,
            orderName: String? = null,
            recurringOrderCycle: String? = null,
            recurringOrderPeriodCount: String? = null,
            recurringData: String? = null,
            optionalParams: String? = null,
            recurringOrderListener: RecurringOrderListener
    ) {
        setAuthorizationToken(jToken)
        val request = RecurringOrderUpdateRequest(
            orderId,
            orderName,
            recurringOrderCycle,
            recurringOrderPeriodCount,
            merchantId,
            recurringData,
            optionalParams,
            "Android"
        )
        // The reply is read through RecurringOrderListResponseHandler but still reaches a
        // RecurringOrderListener.
        MasterPassHolder.helper.send(
            RequestType.RECURRING_ORDER_UPDATE,
            null,
            MasterPassHolder.gson.toJson(request),
            RecurringOrderListResponseHandler(recurringOrderListener)
        )
    }

    /**
     * Deletes a recurring order; the change kind and auth type are reduced to their name and
     * authName, or null when absent.
     */
    fun recurringOrderDelete(
            jToken: String,
            accountChangeKind: AccountChangeKind? = null,
            orderId: String? = null,
            type: AuthType? = null,
            recurringData: String? = null,
            optionalParams: String? = null,
            recurringData2: String? = null,
            recurringOrderDeleteListener: RecurringOrderDeleteListener
    ) {
        setAuthorizationToken(jToken)
        // A new request id is generated for each call, so retrying a delete sends a different id
        // each time.
        val request = RecurringOrderDeleteRequest(
            accountChangeKind?.name,
            orderId,
            type?.authName,
            recurringData,
            RequestIdGenerator.generate(),
            merchantId,
            optionalParams,
            recurringData2,
            "Android"
        )
        MasterPassHolder.helper.send(
            RequestType.RECURRING_ORDER_DELETE,
            null,
            MasterPassHolder.gson.toJson(request),
            RecurringOrderDeleteResponseHandler(recurringOrderDeleteListener)
        )
    }

    /**
     * Pays directly with card details: validation, encryption and sending all happen inside the
     * card != null branch.
     */
    fun directPayment(
            jToken: String,
            userId: String? = null,
            card: MPCard? = null,
            installmentNumber: String? = null,
            msisdn: String? = null,
            orderId: String? = null,
            clientIp: String? = null,
            currencyCode: MPCurrencyCode? = null,
            transactionType: PaymentType? = null,
            recurringData: String? = null,
            billDetailId: Int? = null,
            subMerchant: SubMerchant? = null,
            rewards: ArrayList<Reward>? = null,
            orderDetailsV2: OrderDetails? = null,
            authName: AuthType? = null,
            requestOrderProducts: OrderProductsDetails? = null,
            buyerDetails: BuyerDetails? = null,
            billDetails: BillDetails? = null,
            deliveryDetails: DeliveryDetails? = null,
            otherDetails: OtherDetails? = null,
            secure3DModel: Secure3DModel? = null,
            terminal: Terminal? = null,
            customParameters: CustomParameters? = null,
            optionalField: HashMap<String, String>? = null,
            directPaymentListener: PaymentResponseListener
    ) {
        setAuthorizationToken(jToken)
        if (card != null) {

            // Same check as in addCard: a failing card is logged, reported once through onFailed
            // and ends the call before encryption.
            val cardChecked = CardValidator.validate(card)
            if (cardChecked is ValidationFailure) {
                Loggable.INSTANCE.pushLog(ErrorMessageFormatter.format(cardChecked.error, ""))
                val errorMsg = ErrorMessageFormatter.format(cardChecked.error, "")
                directPaymentListener.onFailed(ServiceError(cardChecked.error, errorMsg))
                return
            }
            // Encryption uses SharedInstances2.textHelper here, while addCard uses
            // MasterPassHolder.textHelper.
            val textHelper = SharedInstances2.textHelper
            val encryptedCardNo = RsaCipher.encryptWithPublicKey(textHelper.getText(card.cardNo))

            val encryptedCVV = card.cvv?.let {
                RsaCipher.encryptWithPublicKey(textHelper.getText(it))
            }

            // Holder name and expiry date are read as plain properties and sent without
            // encryption, unlike the number and CVV.
            val request = DirectPaymentRequest(
                merchantId,
                userId,
                encryptedCVV,
                encryptedCardNo,
                installmentNumber,
                card.cardHolder,
                card.date,
                msisdn,
                orderId,
                clientIp,
                terminalGroupId,
                currencyCode?.name,
                transactionType?.type,
                recurringData,
                billDetailId,
                "Android",
                subMerchant,
                rewards,
                orderDetailsV2,
                authName?.authName,
                RequestIdGenerator.generate(),
                requestOrderProducts,
                buyerDetails,
                billDetails,
                deliveryDetails,
                otherDetails,
                secure3DModel?.name,
                terminal,
                customParameters,
                optionalField
            )
            // The result reaches directPaymentListener through PaymentResponseHandler.
            SharedInstances2.primaryHelper.send(RequestType.DIRECT_PAYMENT, null, SharedInstances2.gson.toJson(request), PaymentResponseHandler(directPaymentListener))

        }
    }

    /**
     * Pays without card details: the price is encrypted when present, and the remaining fields
     * pass through into PaymentRequest.
     */
    fun payment(
            jToken: String,
            userId: String? = null,
            price: MPText?,
            orderId: String? = null,
            conversationId: String? = null,
            identityCard: String? = null,
            customerId: String? = null,
            currencyCode: MPCurrencyCode? = null,
            transactionType: PaymentType? = null,
            recurringData: String? = null,
            billDetailId: Int? = null,
            subMerchant: SubMerchant? = null,
            rewards: ArrayList<Reward>? = null,
            orderDetailsV2: OrderDetails? = null,
            authType: AuthType? = null,
            requestOrderProducts: OrderProductsDetails? = null,
            buyerDetails: BuyerDetails? = null,
            billDetails: BillDetails? = null,
            deliveryDetails: DeliveryDetails? = null,
            otherDetails: OtherDetails? = null,
            secure3DModel: Secure3DModel? = null,
            mokaSubDealerDetails: MokaSubDealerDetails? = null,
            terminal: Terminal? = null,
            customParameters: CustomParameters? = null,
            optionalField: HashMap<String, String>? = null,
            paymentListener: PaymentResponseListener
    ) {
        setAuthorizationToken(jToken)
        // A null price is sent as null; otherwise the text helper reads its value before
        // public-key encryption.
        val encryptedPrice = price?.let {
            RsaCipher.encryptWithPublicKey(SharedInstances2.textHelper.getText(it))
        }
        // Enums become strings: currencyCode by name, transactionType by type, authType by
        // authName, secure3DModel by name.
        val request = PaymentRequest(
                merchantId,
                userId,
                encryptedPrice,
                orderId,
                conversationId,
                identityCard,
                customerId,
                terminalGroupId,
                currencyCode?.name,
                transactionType?.type,
                recurringData,
                billDetailId,
                "Android",
                subMerchant,
                rewards,
                orderDetailsV2,
                authType?.authName,
                RequestIdGenerator.generate(),
                requestOrderProducts,
                buyerDetails,
                billDetails,
                deliveryDetails,
                otherDetails,
                secure3DModel?.name,
                mokaSubDealerDetails,
                terminal,
                customParameters,
                optionalField
        )

        // This call uses PaymentStatusResponseHandler, while directPayment uses
        // PaymentResponseHandler, although both report to a PaymentResponseListener.
        SharedInstances2.primaryHelper.send(
            RequestType.PAYMENT,
            null,
            SharedInstances2.gson.toJson(request),
            PaymentStatusResponseHandler(paymentListener)
        )

    }

    /**
     * Builds a QR payment request from the encrypted price, barcode options and up to four custom
     * parameters.
     */
    fun qrPayment(
            jToken: String,
            userId: String? = null,
            price: MPText?,
            customParam1: String? = null,
            customParam2: String? = null,
            customParam3: String? = null,
            customParam4: String? = null,
            reference: String? = null,
            customExpiryType: String? = null,
            customBarcodeExpiryEnabled: Int? = null,
            barcodeReuse: Int? = null,
            currencyCode: MPCurrencyCode? = null,
            barcodeSignature: String? = null,
            useAdvancedBarcode: Int? = null,
            otherLanguageEnabled: Int? = null,
            terminalRequestId: String? = null,
            referenceNumber: String? = null,
            optionalParams: HashMap<String, String>? = null,
            paymentListener: PaymentResponseListener
    ) {
        setAuthorizationToken(jToken)
        // The price is encrypted the same way as in payment, through SharedInstances2.textHelper.
        val encryptedPrice = price?.let {
            RsaCipher.encryptWithPublicKey(SharedInstances2.textHelper.getText(it))
        }
        // Arguments are positional, so their order must follow the PaymentQrRequest constructor;
        // the integer barcode flags are passed as given.
        val request = PaymentQrRequest(
            currencyCode?.name,
            encryptedPrice,
            customParam2,
            customParam1,
            customParam3,
            customParam4,
            userId,
            useAdvancedBarcode,
            barcodeSignature,
            reference,
            customExpiryType,
            "Android",
            customBarcodeExpiryEnabled,
            barcodeReuse,
            otherLanguageEnabled,
            terminalRequestId,
            merchantId,
            referenceNumber,
            optionalParams
        )

        // The reply goes through PaymentCallbackResponseHandler to paymentListener.
        SharedInstances2.primaryHelper.send(
            RequestType.QR_PAYMENT,
            null,
            SharedInstances2.gson.toJson(request),
            PaymentCallbackResponseHandler(paymentListener)
        )

    }

    /**
     * Verifies an OTP: the stored token is checked, then the text field's type and format, and
     * only then is the code read and sent.
     */
    fun verify(
            jToken: String,
            otpCode: MPText,
            verifyListener: VerifyListener

    ) {
        setAuthorizationToken(jToken)
        // The verification token is read from TokenHolder, where an earlier flow has to place it
        // before this call can pass.
        val token = TokenHolder.token
        // An empty verification token fails before any request is made
        val tokenValidationResult =
            if (token.isEmpty()) ValidationFailure(MPError.TokenIsEmpty) else SuccessResult()
        // On failure the formatted message is logged and sent, and return keeps the OTP checks and
        // the request from running.
        if (tokenValidationResult is ValidationFailure) {
            Loggable.INSTANCE.pushLog(ErrorMessageFormatter.format(tokenValidationResult.error, ""))
            verifyListener.onFailed(ServiceError(tokenValidationResult.error, ErrorMessageFormatter.format(tokenValidationResult.error, "")))
            return
        }

        // Only OTP and RTA fields are accepted; any other type fails with WrongEditTextType and
        // validate() is not called.
        val mpTextValidationResult = if (otpCode.`getType$Masterpass_release`() != MPTextType.OTP && otpCode.`getType$Masterpass_release`() != MPTextType.RTA)
            ValidationFailure(
                MPError.WrongEditTextType
            )
        else {
            // For an accepted type, validate() decides the result: false gives WrongOtpFormat,
            // true lets the call go on.
            if (otpCode.validate()) SuccessResult()
            else ValidationFailure(MPError.WrongOtpFormat)
        }

        if (mpTextValidationResult is ValidationFailure) {
            // This branch logs error.toString() rather than the formatted message, although the
            // listener still gets the formatted text.
            Loggable.INSTANCE.pushLog(mpTextValidationResult.error.toString())
            verifyListener.onFailed(ServiceError(mpTextValidationResult.error, ErrorMessageFormatter.format(mpTextValidationResult.error, "")))
            return
        }

        // The code is read through a new MasterPassTextHelper rather than a shared holder, and
        // only after both checks pass.
        val mpRequest = MasterPassTextHelper().getText(otpCode)

        val request = VerifyRequest(mpRequest, token)
        val requestType = RequestType.VERIFY
        // The endpoint path is taken from TokenHolder.path and written onto the VERIFY request
        // type before sending, so send uses that path.
        requestType.endpoint.path = TokenHolder.path

        // GsonHolder serialises and sends the request; VerifyResponseHandler reports the result to
        // verifyListener.
        GsonHolder.helper.send(
            requestType,
            null,
            GsonHolder.gson.toJson(request),
            VerifyResponseHandler(verifyListener)
        )

    }

    /**
     * Asks for a new OTP using the stored verification token; an empty token fails locally just as
     * in verify.
     */
    fun resendOtp(
            jToken: String,
            resendOtpListener: ResendOtpListener
    ) {
        setAuthorizationToken(jToken)
        val token = TokenHolder.token
        // An empty verification token fails before any request is made
        val tokenValidationResult =
            if (token.isEmpty()) ValidationFailure(MPError.TokenIsEmpty) else SuccessResult()
        if (tokenValidationResult is ValidationFailure) {
            Loggable.INSTANCE.pushLog(ErrorMessageFormatter.format(tokenValidationResult.error, ""))
            resendOtpListener.onFailed(ServiceError(tokenValidationResult.error, ErrorMessageFormatter.format(tokenValidationResult.error, "")))
            return
        }
        // Only merchantId and the token are sent, so resending does not depend on any OTP input.
        val request = ResendOtpRequest(merchantId, token)
        GsonHolder.helper.send(
            RequestType.RESEND_OTP,
            null,
            GsonHolder.gson.toJson(request),
            ResendOtpResponseHandler(resendOtpListener)
        )
    }

    /**
     * Opens a 3D secure page in the given web view, and page events reach transaction3DListener
     * through Transaction3DCallback.
     */
    fun start3DValidation(
            jToken: String,
            mpWebView: MPWebView,
            transaction3DUrl: String? = null,
            transaction3DListener: Transaction3DListener
    ) {
        setAuthorizationToken(jToken)
        val callbackHandler = Transaction3DCallback(transaction3DListener)
        // transaction3DUrl may be null and is passed to the web view unchanged, with no check in
        // this method.
        mpWebView.loadUrl(transaction3DUrl, callbackHandler)
    }

    /**
     * Opens the loan flow in the web view; this method does not call setAuthorizationToken.
     */
    fun startLoanUrlValidation(
            jToken: String,
            returnUrl: String,
            mpWebView: MPWebView,
            loanUrlListener: LoanUrlListener) {
        // jToken goes to the web view as its first argument, so tokenAuthorization keeps the value
        // from the previous call.
        mpWebView.loadUrl(jToken, returnUrl, LoanUrlListenerDelegate(loanUrlListener))
    }

    /**
     * Builds UpdateUserIdRequest from the same fields as addUserId, sends it through
     * MasterPassHolder and reports through UpdateUserIdResponseHandler.
     */
    fun updateUserId(
            jToken: String,
            userId: String? = null,
            msisdn: String? = null,
            email: String? = null,
            updateUserIdListener: UpdateUserIdListener
    ) {
        setAuthorizationToken(jToken)
        val request = UpdateUserIdRequest(userId, merchantId, msisdn, email, "Android")
        MasterPassHolder.helper.send(
            RequestType.UPDATE_USER_ID,
            null,
            MasterPassHolder.gson.toJson(request),
            UpdateUserIdResponseHandler(updateUserIdListener)
        )
    }

    /**
     * Changes the phone number for a user; both values may be null and are passed on unchecked.
     */
    fun updateUserMsisdn(
            jToken: String,
            userId: String? = null,
            msisdn: String? = null,
            updateUserMsisdnListener: UpdateUserMsisdnListener
    ) {
        setAuthorizationToken(jToken)
        // msisdn comes before userId here, following the UpdateUserMsisdnRequest parameter order.
        val request = UpdateUserMsisdnRequest(msisdn, userId, merchantId, "Android")
        MasterPassHolder.helper.send(
            RequestType.UPDATE_USER_MSISDN,
            null,
            MasterPassHolder.gson.toJson(request),
            UpdateUserMsisdnResponseHandler(updateUserMsisdnListener)
        )
    }

    /**
     * Removes a saved card by its token; the request holds only the merchant, user, card token and
     * channel.
     */
    fun removeCard(jToken: String, userId: String? = null, cardToken: String? = null, removeCardListener: RemoveCardListener) {
        setAuthorizationToken(jToken)
        val request = RemoveCardRequest(merchantId, userId, cardToken, "Android")
        MasterPassHolder.helper.send(
            RequestType.REMOVE_CARD,
            null,
            MasterPassHolder.gson.toJson(request),
            RemoveCardResponseHandler(removeCardListener)
        )
    }

    /**
     * Registers a card and buys in one request; validation, encryption and sending run only inside
     * the card != null branch, and cardToken is sent alongside the card data.
     */
    fun registerAndPurchase(
            jToken: String,
            card: MPCard? = null,
            cardToken: String? = null,
            userId: String? = null,
            orderId: String? = null,
            identityCard: String? = null,
            customerId: String? = null,
            billDetailId: String? = null,
            orderDetailsV2: OrderDetails? = null,
            conversationId: String? = null,
            installmentNumber: Int? = null,
            currencyCode: MPCurrencyCode? = null,
            transactionType: PaymentType? = null,
            recurringData: String? = null,
            authName: AuthType? = null,
            saveCard: Boolean? = null,
            rewards: ArrayList<Reward>? = null,
            subMerchant: SubMerchant? = null,
            requestOrderProducts: OrderProductsDetails? = null,
            buyerDetails: BuyerDetails? = null,
            billDetails: BillDetails? = null,
            deliveryDetails: DeliveryDetails? = null,
            otherDetails: OtherDetails? = null,
            secure3DModel: Secure3DModel? = null,
            terminal: Terminal? = null,
            customParameters: CustomParameters? = null,
            optionalField: HashMap<String, String>? = null,
            initRegisterAndPurchaseListener: InitRegisterAndPurchaseListener

    ) {
        setAuthorizationToken(jToken)
        if (card != null) {

            // A failing card is logged and reported once through onFailed, and return stops the
            // call before encryption or sending.
            val cardChecked = CardValidator.validate(card)
            if (cardChecked is ValidationFailure) {
                Loggable.INSTANCE.pushLog(ErrorMessageFormatter.format(cardChecked.error, ""))
                initRegisterAndPurchaseListener.onFailed(ServiceError(cardChecked.error, ErrorMessageFormatter.format(cardChecked.error, "")))
                return
            }

            val textHelper = SharedInstances2.textHelper
            // The card number is always encrypted, while the CVV is encrypted only when present
            // and otherwise left null.
            val encryptedCardNo = RsaCipher.encryptWithPublicKey(textHelper.getText(card.cardNo))

            val encryptedCVV = card.cvv?.let {
                RsaCipher.encryptWithPublicKey(textHelper.getText(it))
            }


            // Most arguments are positional; the last two use names, so customParameters and
            // optionalField reach those named parameters regardless of their position.
            val request = RegisterAndPurchaseRequest(
                merchantId,
                userId,
                orderId,
                encryptedCVV,
                encryptedCardNo,
                cardToken,
                card.cardHolder,
                card.date,
                billDetailId,
                conversationId,
                identityCard,
                customerId,
                terminalGroupId,
                currencyCode?.name,
                transactionType?.type,
                recurringData,
                installmentNumber,
                "Android",
                subMerchant,
                rewards,
                orderDetailsV2,
                authName?.authName,
                RequestIdGenerator.generate(),
                requestOrderProducts,
                buyerDetails,
                billDetails,
                deliveryDetails,
                otherDetails,
                secure3DModel?.name,
                terminal,
                saveCard,
                customParameters = customParameters,
                additionalParams = optionalField
            )

            // InitRegisterAndPurchaseCallback passes the result to
            // initRegisterAndPurchaseListener.
            SharedInstances2.primaryHelper.send(RequestType.REGISTER_AND_PURCHASE, null, SharedInstances2.gson.toJson(request), InitRegisterAndPurchaseCallback(initRegisterAndPurchaseListener))

        }


    }

    /**
     * Writes to the companion field, so the stored token is shared by all instances and is
     * replaced on the next call.
     */
    private fun setAuthorizationToken(token: String) {
        tokenAuthorization = token
    }

    // Base Nfc

    fun readNfc(context: Context, mpNfcListener: MpNfcListener) {
        // NFC reading goes to NfcServices with the caller's context and listener; no token is set
        // for it.
        NfcServices.nfcMasterpass(context, mpNfcListener)
    }

    fun stopNfc() {
        // Stopping is delegated to NfcServices.nfcStop with no state kept in this class.
        NfcServices.nfcStop()
    }

}
