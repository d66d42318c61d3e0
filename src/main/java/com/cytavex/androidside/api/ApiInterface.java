/*
 * Declares the app's server calls as a Retrofit service interface, so each method is one POST to a
 * path resolved against the base URL of the Retrofit instance that creates it. Every method sends
 * its single JsonObject argument, serialized as the request body, and returns an RxJava Observable
 * typed to the response model that the reply body is parsed into. Nothing here holds state: the
 * implementation comes from Retrofit's create, and AppController keeps one such instance for the
 * whole app. The paths group by server area: utility, membership, client, location, journey,
 * payment, alerts, partner and flight.
 */
package com.cytavex.androidside.api;

import com.google.gson.JsonObject;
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

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiInterface {

    /**
     * None of the paths has a leading slash, so Retrofit appends each one to the base URL's path
     * instead of replacing it. A leading slash would drop any path segment the base URL carries.
     */
    @POST("utility/systemtime")
    Observable<ResponseSystemTime> getSystemTime(@Body JsonObject request);

    @POST("membership/login")
    Observable<ResponseLogin> getLogin(@Body JsonObject request);

    @POST("membership/thirdparty")
    Observable<ResponseFBLogin> getThirdParty(@Body JsonObject request);

    @POST("membership/register")
    Observable<ResponseRegister> getRegister(@Body JsonObject request);

    @POST("membership/forgotpassword")
    Observable<ResponseForgotPassword> getForgotPassword(@Body JsonObject request);

    @POST("utility/validateemail")
    Observable<ResponseValidateEmail> getValidateEmail(@Body JsonObject request);

    @POST("client/getparameters")
    Observable<ResponseParameters> getParameters(@Body JsonObject request);

    @POST("location/getsundirections")
    Observable<ResponseSunDirection> getSunDirection(@Body JsonObject request);

    @POST("journey/getbusfeatures")
    Observable<ResponseBusFeatures> getBusFeatures(@Body JsonObject request);

    @POST("journey/getbusjourney")
    Observable<ResponseJourney> getJourney(@Body JsonObject request);

    @POST("journey/getbusjourneys")
    Observable<ResponseJourneys> getJourneys(@Body JsonObject request);

    @POST("location/getbuslocations")
    Observable<ResponseBusLocations> getBusLocations(@Body JsonObject request);

    @POST("journey/getbusjourneydetails")
    Observable<ResponseJourneyDetails> getJourneyDetails(@Body JsonObject request);

    /**
     * This shares the getbustickets tail with the membership endpoint further down, but it sits
     * under payment and decodes into ResponseSearch. The two calls are not interchangeable.
     */
    @POST("payment/getbustickets")
    Observable<ResponseSearch> getSearchTicket(@Body JsonObject request);

    /**
     * This endpoint, the distance sales contract below and the flight sales contract all decode
     * into ResponseForm, so a change to that model affects all three.
     */
    @POST("payment/preinformationform")
    Observable<ResponseForm> getPreInformationForm(@Body JsonObject request);

    @POST("payment/distancesalescontract")
    Observable<ResponseForm> getDistanceSalesForm(@Body JsonObject request);

    @POST("payment/validatepassengerdrafts")
    Observable<ResponseValidate> getValidate(@Body JsonObject request);

    @POST("membership/contactform")
    Observable<ResponseContactForm> getContactForm(@Body JsonObject request);

    @POST("payment/getpaymentcardinstallmentoptions")
    Observable<ResponseInstallmentOptions> getInstallmentOptions(@Body JsonObject request);

    /**
     * This call and getPurcaseStatus both decode into ResponsePayment, so the purchase reply and
     * the status reply are read with one model.
     */
    @POST("payment/purchase")
    Observable<ResponsePayment> getPaymentResult(@Body JsonObject request);

    @POST("payment/getfinalpricesforticketdraft")
    Observable<ResponseFinalPrice> getFinalPrice(@Body JsonObject request);

    @POST("payment/getpaymentoptions")
    Observable<ResponsePaymentOptions> getPaymentOptions(@Body JsonObject request);

    @POST("payment/purchasestatus")
    Observable<ResponsePayment> getPurcaseStatus(@Body JsonObject request);

    /**
     * This is the membership-area getbustickets call, and its reply is read as ResponseUserTicket
     * rather than the payment-area ResponseSearch.
     */
    @POST("membership/getbustickets")
    Observable<ResponseUserTicket> getUserTickets(@Body JsonObject request);

    @POST("payment/cancelbusticket")
    Observable<ResponseCancelTicket> getCancelTicket(@Body JsonObject request);

    @POST("client/getsession")
    Observable<ResponseSessionInfo> getSession(@Body JsonObject request);

    @POST("membership/getuser")
    Observable<ResponseUserInfo> getUser(@Body JsonObject request);

    @POST("alerts/createbusalert")
    Observable<ResponseSetAlarm> getBusAlert(@Body JsonObject request);

    @POST("partner/getpartners")
    Observable<ResponsePartners> getPartners(@Body JsonObject request);

    /**
     * Flight locations decode into ResponseAirPorts from the flightmodel package, not into the bus
     * location model used by getBusLocations.
     */
    @POST("location/getflightlocations")
    Observable<ResponseAirPorts> getAirports(@Body JsonObject request);

    @POST("flight/getjourneys")
    Observable<ResponseFlightJourney> getFlightJourney(@Body JsonObject request);

    /**
     * allocateFlight and getAllocation share ResponseAllocate, so both replies must keep the same
     * shape.
     */
    @POST("flight/allocateflight")
    Observable<ResponseAllocate> allocateFlight(@Body JsonObject request);

    @POST("flight/getallocation")
    Observable<ResponseAllocate> getAllocation(@Body JsonObject request);

    @POST("flight/salescontract")
    Observable<ResponseForm> getSalesContract(@Body JsonObject request);

    /**
     * The flight purchase and its status share ResponsePurchase from the flight purchase package,
     * which is separate from the ResponsePayment used by the bus payment calls.
     */
    @POST("flight/purchase")
    Observable<ResponsePurchase> getPurchaseResponse(@Body JsonObject request);

    @POST("flight/purchasestatus")
    Observable<ResponsePurchase> getFlightPurchuseStatus(@Body JsonObject request);

}
