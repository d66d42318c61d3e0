package com.cytavex.androidside.api;

import com.google.gson.m;
import com.cytavex.androidside.models.ResponseBusFeatures;
import com.cytavex.androidside.models.ResponseBusLocations;
import com.cytavex.androidside.models.ResponseCancelTicket;
import com.cytavex.androidside.models.ResponseContactForm;
import com.cytavex.androidside.models.ResponseFBLogin;
import com.cytavex.androidside.models.ResponseFinalPrice;
import com.cytavex.androidside.models.ResponseForgotPassword;
import com.cytavex.androidside.models.ResponseForm;
import com.cytavex.androidside.models.ResponseInstallmentOptions;
import com.cytavex.androidside.models.ResponseLogin;
import com.cytavex.androidside.models.ResponsePartners;
import com.cytavex.androidside.models.ResponsePayment;
import com.cytavex.androidside.models.ResponsePaymentOptions;
import com.cytavex.androidside.models.ResponseRegister;
import com.cytavex.androidside.models.ResponseSearch;
import com.cytavex.androidside.models.ResponseSessionInfo;
import com.cytavex.androidside.models.ResponseSetAlarm;
import com.cytavex.androidside.models.ResponseSunDirection;
import com.cytavex.androidside.models.ResponseSystemTime;
import com.cytavex.androidside.models.ResponseUserInfo;
import com.cytavex.androidside.models.ResponseUserTicket;
import com.cytavex.androidside.models.ResponseValidate;
import com.cytavex.androidside.models.ResponseValidateEmail;
import com.cytavex.androidside.models.flightmodel.ResponseAirPorts;
import com.cytavex.androidside.models.flightmodel.ResponseAllocate;
import com.cytavex.androidside.models.flightmodel.journeyclasses.ResponseFlightJourney;
import com.cytavex.androidside.models.flightmodel.purchase.ResponsePurchase;
import com.cytavex.androidside.models.journeys.ResponseJourney;
import com.cytavex.androidside.models.journeys.ResponseJourneyDetails;
import com.cytavex.androidside.models.journeys.ResponseJourneys;
import com.cytavex.androidside.models.journeys.ResponseParameters;

import io.a.e_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for the backend API. Every endpoint is a POST whose whole body is a single Gson
 * JSON tree, so the request shape is built by the caller and is not checked here. Paths are
 * relative, so they resolve against the base URL of the client that creates this interface.
 */
public interface ApiInterface {

    /**
     * Each call returns a deferred RxJava source: nothing is sent until it is subscribed, and each
     * new subscription sends a new request.
     */
    @POST("utility/systemtime")
    e_2<ResponseSystemTime> getSystemTime(@Body m request);

    @POST("membership/login")
    e_2<ResponseLogin> getLogin(@Body m request);

    @POST("membership/thirdparty")
    e_2<ResponseFBLogin> getThirdParty(@Body m request);

    @POST("membership/register")
    e_2<ResponseRegister> getRegister(@Body m request);

    @POST("membership/forgotpassword")
    e_2<ResponseForgotPassword> getForgotPassword(@Body m request);

    @POST("utility/validateemail")
    e_2<ResponseValidateEmail> getValidateEmail(@Body m request);

    @POST("client/getparameters")
    e_2<ResponseParameters> getParameters(@Body m request);

    @POST("location/getsundirections")
    e_2<ResponseSunDirection> getSunDirection(@Body m request);

    @POST("journey/getbusfeatures")
    e_2<ResponseBusFeatures> getBusFeatures(@Body m request);

    @POST("journey/getbusjourney")
    e_2<ResponseJourney> getJourney(@Body m request);

    @POST("journey/getbusjourneys")
    e_2<ResponseJourneys> getJourneys(@Body m request);

    @POST("location/getbuslocations")
    e_2<ResponseBusLocations> getBusLocations(@Body m request);

    @POST("journey/getbusjourneydetails")
    e_2<ResponseJourneyDetails> getJourneyDetails(@Body m request);

    @POST("payment/getbustickets")
    e_2<ResponseSearch> getSearchTicket(@Body m request);

    @POST("payment/preinformationform")
    e_2<ResponseForm> getPreInformationForm(@Body m request);

    @POST("payment/distancesalescontract")
    e_2<ResponseForm> getDistanceSalesForm(@Body m request);

    @POST("payment/validatepassengerdrafts")
    e_2<ResponseValidate> getValidate(@Body m request);

    @POST("membership/contactform")
    e_2<ResponseContactForm> getContactForm(@Body m request);

    @POST("payment/getpaymentcardinstallmentoptions")
    e_2<ResponseInstallmentOptions> getInstallmentOptions(@Body m request);

    /**
     * Starts a bus ticket purchase. The result type is the same as getPurcaseStatus, so the
     * purchase reply and the later status poll can be handled by one code path.
     */
    @POST("payment/purchase")
    e_2<ResponsePayment> getPaymentResult(@Body m request);

    @POST("payment/getfinalpricesforticketdraft")
    e_2<ResponseFinalPrice> getFinalPrice(@Body m request);

    @POST("payment/getpaymentoptions")
    e_2<ResponsePaymentOptions> getPaymentOptions(@Body m request);

    /**
     * Polls the state of a bus purchase. The method name is spelled this way, and callers depend
     * on that spelling.
     */
    @POST("payment/purchasestatus")
    e_2<ResponsePayment> getPurcaseStatus(@Body m request);

    /**
     * The path matches payment/getbustickets apart from its prefix. This one lists the member's
     * own tickets, while the payment one returns ResponseSearch.
     */
    @POST("membership/getbustickets")
    e_2<ResponseUserTicket> getUserTickets(@Body m request);

    @POST("payment/cancelbusticket")
    e_2<ResponseCancelTicket> getCancelTicket(@Body m request);

    @POST("client/getsession")
    e_2<ResponseSessionInfo> getSession(@Body m request);

    @POST("membership/getuser")
    e_2<ResponseUserInfo> getUser(@Body m request);

    @POST("alerts/createbusalert")
    e_2<ResponseSetAlarm> getBusAlert(@Body m request);

    @POST("partner/getpartners")
    e_2<ResponsePartners> getPartners(@Body m request);

    @POST("location/getflightlocations")
    e_2<ResponseAirPorts> getAirports(@Body m request);

    @POST("flight/getjourneys")
    e_2<ResponseFlightJourney> getFlightJourney(@Body m request);

    /**
     * Both allocateFlight and getAllocation return ResponseAllocate. One creates an allocation and
     * the other reads one back.
     */
    @POST("flight/allocateflight")
    e_2<ResponseAllocate> allocateFlight(@Body m request);

    @POST("flight/getallocation")
    e_2<ResponseAllocate> getAllocation(@Body m request);

    @POST("flight/salescontract")
    e_2<ResponseForm> getSalesContract(@Body m request);

    /**
     * Starts a flight purchase. Its result has the same type as getFlightPurchuseStatus, which is
     * spelled this way.
     */
    @POST("flight/purchase")
    e_2<ResponsePurchase> getPurchaseResponse(@Body m request);

    @POST("flight/purchasestatus")
    e_2<ResponsePurchase> getFlightPurchuseStatus(@Body m request);

}
