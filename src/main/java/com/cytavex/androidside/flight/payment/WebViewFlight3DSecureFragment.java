/*
 * Shows the 3D Secure card page in a WebView and, once the page redirects to the success or fail
 * URL, asks the server for the purchase status. A purchase that is both successful and completed
 * triggers one allocation request per ticket. Each reply fills in that ticket's journey, airlines,
 * airports and summed price, and when every ticket has replied the list is stored in
 * SessionManager and handed to PaymentFlightActivity. A failed purchase shows an alert whose text
 * and buttons follow the server's PaymentErrorMessage parameters. All network subscriptions share
 * one CompositeDisposable that onDestroy clears, and the host activity is cast to
 * PaymentFlightActivity throughout.
 */
package com.cytavex.androidside.flight.payment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.cytavex.androidside.R;
import com.cytavex.androidside.event.CardRetryEvent;
import com.cytavex.androidside.event.LiveSupportEvent;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.flightmodel.ResponseAllocate;
import com.cytavex.androidside.models.flightmodel.allocateclasses.AllocatePassenger;
import com.cytavex.androidside.models.flightmodel.purchase.ResponsePurchase;
import com.cytavex.androidside.models.journeys.ResponseParameters;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WebViewFlight3DSecureFragment extends BaseFragment {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.my_awesome_toolbar)
    Toolbar toolbar;

    /**
     * Replaced in onCreate by the "title" argument whenever arguments exist, which is null if that
     * key was never put.
     */
    String title = "3D Secure";
    private String url;
    private String orderCode;
    private String successUrl;
    private String failUrl;
    /**
     * Counts replies whose status is not Success; polling stops when it reaches 3, and the shown
     * code never resets it.
     */
    int failureCount = 0;
    /**
     * Created only when arguments are present, yet onDestroy and both request methods use it
     * without a null check, so instances are expected to come from newInstance.
     */
    CompositeDisposable disposables;

    /**
     * Number of allocation replies received in the current loadTicketAllocations round, compared
     * with the ticket count to spot the last one.
     */
    int allocatedCount;

    /**
     * Stores the five values in the arguments Bundle so they survive fragment recreation; the
     * success URL goes under "succesUrl", the same key onCreate reads.
     */
    public static WebViewFlight3DSecureFragment newInstance(String url, String orderCode, String successUrl, String failUrl, String title) {

        WebViewFlight3DSecureFragment fragment = new WebViewFlight3DSecureFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("orderCode",orderCode);
        args.putString("succesUrl",successUrl);
        args.putString("failUrl",failUrl);
        args.putString("title",title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString("url");
            orderCode = getArguments().getString("orderCode");
            successUrl = getArguments().getString("succesUrl");
            failUrl = getArguments().getString("failUrl");
            title  = getArguments().getString("title");

            disposables = new CompositeDisposable();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, R.layout.fragment_web_view3dsecure, container);
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // DOM storage and JavaScript are enabled for the loaded pages; built-in zoom gestures stay
        // on while the on-screen zoom buttons are hidden.
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left_white_24dp);
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through the activity's own back handling instead of removing
                // this fragment directly.
                getActivity().onBackPressed();
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every page start shows the loading indicator, and onPageFinished hides it again.
                if (getActivity() != null) {
                    ((PaymentFlightActivity) getActivity()).showLoading(R.string.son_kontroller);
                }

                Logger.log("LINK", url);

                try {
                    // Reaching the success or fail URL ends the 3D Secure step
                    if ((url.contains(successUrl)) || (url.contains(failUrl)) ){
                        // Matching uses contains, so a redirect such as the success URL followed
                        // by a query string still counts; stopping the load and hiding the WebView
                        // keep the final bank page off screen while the status is checked.
                        if (webView != null) {
                            webView.stopLoading();
                            webView.setVisibility(View.INVISIBLE);
                        }
                        pollPurchaseStatus();
                    }
                } catch (Exception e) {
                    // A null successUrl or failUrl makes contains throw, which ends up here
                    // instead of crashing the client.
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (getActivity() != null) {
                    ((PaymentFlightActivity) getActivity()).hideLoading();
                }
            }
        });

        // The client is set before loading so the very first page start is already checked against
        // the two URLs.
        webView.loadUrl(url);
    }

    /**
     * The server message, or a fixed default when it is null or empty, becomes the main text. The
     * first PaymentErrorMessage entry in the session parameters decides whether details are
     * appended, what they say, and whether the retry button appears. If no such entry exists, the
     * failure is only logged and no dialog is shown.
     */
    private void showPaymentError(String massage){
        String outputMassage = "";
        String outputDetails = "";
        boolean showMassageDetails = false;
        boolean isFilteredMassage = false;

        if (getActivity() != null) {
            ((PaymentFlightActivity) getActivity()).logTicketFailure(massage);
        }

        outputMassage = massage;
        // Default details, replaced by the parameter's ErrorMessageText when that text is
        // non-empty.
        outputDetails = "\nKredi kartınızdan çekim yapılamamıştır. Kart bilgilerinizi kontrol edip tekrar deneyebilir veya farklı bir kart ile işlem yapabilirsiniz.";

        if ((massage == null) || (massage.isEmpty())){
            outputMassage = "\nKredi kartınızdan çekim yapılamamıştır. Kart bilgilerinizi kontrol edip tekrar deneyebilir veya farklı bir kart ile işlem yapabilirsiniz.";
        }

        for (ResponseParameters.Data data : SessionManager.getInstance().getParameters().getData()){
            if("PaymentErrorMessage".equals(data.getName())){

                    // Any value other than "0", including null, turns the appended details on.
                    if(!"0".equals(data.getParameters().getErrorMessageShow())){
                        showMassageDetails = true;
                    }else{
                        showMassageDetails = false;
                    }

                    if(!data.getParameters().getErrorMessageText().isEmpty()){
                        outputDetails = "\n" + data.getParameters().getErrorMessageText();
                    }

                    // The filter is a comma-separated list matched by substring: with
                    // "timeout,blocked", a message containing "blocked" counts as filtered.
                    String[] errorMassageFilters = data.getParameters().getErrorMessageFilter().split(",");

                    // A message matching a filter hides the "try another card" button
                    for(String filter : errorMassageFilters){
                        if(outputMassage.contains(filter)){
                            isFilteredMassage = true;
                        }
                    }

                ((PaymentFlightActivity) getActivity()).hideLoading();
                // The dialog has up to three buttons: retry with another card, live support, and a
                // plain dismiss.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
                alertDialog.setTitle(R.string.odeme_basarisiz);

                if(showMassageDetails){
                    alertDialog.setMessage("Sistem uyarısı = " + outputMassage + outputDetails);
                }else{
                    alertDialog.setMessage("Sistem uyarısı = " + outputMassage);
                }
                if(!isFilteredMassage){
                    alertDialog.setPositiveButton("Farklı kart dene", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Sets the activity's static useAnotherCard flag before posting
                            // CardRetryEvent on the default EventBus.
                            PaymentFlightActivity.useAnotherCard = true;
                            EventBus.getDefault().post( new CardRetryEvent());
                        }
                    });
                }
                alertDialog.setNegativeButton(R.string.canli_destek_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new LiveSupportEvent());
                    }
                });
                // A null listener means this button only dismisses the dialog.
                alertDialog.setNeutralButton(R.string.tamam_text, null);

                alertDialog.show();
                // Only the first matching parameter entry is used.
                break;
            }
        }
    }

    /**
     * Posts the order code to the purchase status endpoint on an io thread and handles the reply
     * on the main thread. The subscription is kept in disposables so onDestroy can cancel it.
     */
    private void pollPurchaseStatus() {
        if (getActivity() != null) {
            ((PaymentFlightActivity) getActivity()).showLoading(R.string.son_kontroller);
        }

        Observable responsePurchase = AppController.getInstance().getApiInterface().getFlightPurchuseStatus(buildPurchaseStatusBody());
        Logger.log("REQUEST: ", "flight/purchasestatus");
        disposables.add((Disposable) responsePurchase
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onNext(Object response) {
                        handlePurchaseResponse((ResponsePurchase) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(),R.string.bir_hata_olustu_text , Toast.LENGTH_SHORT).show();

                        if (getActivity() != null && getActivity() instanceof PaymentFlightActivity) {
                            ((PaymentFlightActivity) getActivity()).hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        ((PaymentFlightActivity) getActivity()).hideLoading();
                    }

                    public void handlePurchaseResponse(ResponsePurchase data) {
                        // A Success status whose data is both successful and completed moves on to
                        // allocation; a Success status with any other data shows the error dialog
                        // and does not poll again.
                        if ("Success".equals(data.getStatus())) {
                            if (data.getData().isSuccess() && data.getData().isCompleted()) {
                                loadTicketAllocations(data.getData());
                            } else {
                                showPaymentError(data.getData().getMessage());
                            }
                        } else {
                            // Any other status is logged with the server message, or a fixed
                            // fallback when that is null, and the status is requested again at
                            // once with no delay.
                            if (data.getData().getMessage() != null){
                                ((PaymentFlightActivity) getActivity()).logTicketFailure(data.getData().getMessage());
                            } else {
                                ((PaymentFlightActivity) getActivity()).logTicketFailure("Bilet satın alım başarısız!");
                            }

                            // Check the status again, at most three times in all
                            failureCount++;
                            // Trace: the first failure makes the count 1 and polls again, the
                            // second makes it 2 and polls again, and the third makes it 3 and only
                            // shows a toast.
                            if (failureCount < 3) {
                                pollPurchaseStatus();
                            } else {
                                Toast.makeText(getActivity(), R.string.bir_hata_olustu_text, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }));
    }

    /**
     * Sends one allocation request per ticket, each carrying the same order code, and fills each
     * ticket by its index as the replies arrive in any order.
     */
    private void loadTicketAllocations(final ResponsePurchase.Data data) {
        if (getActivity() != null) {
            ((PaymentFlightActivity) getActivity()).showLoading(R.string.son_kontroller);
        }

        // Reset so that each new round counts from zero.
        allocatedCount = 0;
        final int ticketCount = data.getTickets().size();
        for (int i = 0; i < data.getTickets().size(); i++) {
            // A final copy of the index lets each observer write to its own ticket.
            final int ticketIndex = i;
            Observable responseAllocate = AppController.getInstance().getApiInterface().getAllocation(buildJourneyBody(data.getorderCode()));
            Logger.log("REQUEST: ", "flight/getallocation");
            disposables.add((Disposable) responseAllocate
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .retry(3L)
                    .subscribeWith(new DisposableObserver() {
                        @Override
                        public void onNext(Object response) {
                            handleAllocateResponse((ResponseAllocate) response);
                        }

                        public void handleAllocateResponse(ResponseAllocate allocate) {
                            data.getTickets().get(ticketIndex).setJourneyFlight(allocate.getData().getJourney());
                            data.getTickets().get(ticketIndex).setAirlines(allocate.getData().getAirlines());
                            data.getTickets().get(ticketIndex).setAirports(allocate.getData().getAirports());

                            // The ticket price is the allocation's summed passenger prices, not a
                            // value from the purchase reply.
                            double price = calculateTotalPrice(allocate);
                            data.getTickets().get(ticketIndex).setPrice(price);
                            allocatedCount++;

                            // All tickets have their allocation details
                            if (allocatedCount == ticketCount) {
                                // Only the reply that brings allocatedCount up to ticketCount
                                // stores the list and reports success; with an empty ticket list
                                // no request is sent and this branch never runs.
                                SessionManager.getInstance().setFlightTickets(data.getTickets());
                                ((PaymentFlightActivity) getActivity()).onPurchaseSuccess(data,true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            e.printStackTrace();
                            // Runs per failing ticket after its retries are used up; the requests
                            // for the other tickets keep running.
                            Toast.makeText(getActivity(), R.string.bir_hata_olustu_destege_baglan_text, Toast.LENGTH_LONG).show();
                            Toast.makeText(getActivity(), R.string.bir_hata_olustu_destege_baglan_text, Toast.LENGTH_LONG).show();

                            if (getBaseActivity() != null && getBaseActivity().getSupportFragmentManager() != null) {
                                getBaseActivity().getSupportFragmentManager().popBackStack();
                            }

                            if (getActivity() != null && getActivity() instanceof PaymentFlightActivity) {
                                ((PaymentFlightActivity) getActivity()).hideLoading();
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Runs once for each allocation stream that completes, so each
                            // completed ticket pops one back-stack entry.
                            if (getBaseActivity() != null && getBaseActivity().getSupportFragmentManager() != null) {
                                getBaseActivity().getSupportFragmentManager().popBackStack();
                            }
                            if (getActivity() != null && getActivity() instanceof PaymentFlightActivity) {
                                ((PaymentFlightActivity) getActivity()).hideLoading();
                            }
                        }
                    }));
        }
    }

    /**
     * Adds base, tax and fee over all passengers; for two passengers each at base 100, tax 20 and
     * fee 5, the total is 250.
     */
    private double calculateTotalPrice(ResponseAllocate data) {
        List<AllocatePassenger> passengers = data.getData().getAllocation().getPassengers();

        double total = 0;
        total = total + sumBasePrices(passengers);
        total = total + sumTaxes(passengers);
        total = total + sumFees(passengers);
        return total;
    }

    private double sumFees(List<AllocatePassenger> passengers) {
        double totalFees = 0;
        for (AllocatePassenger p : passengers) {
            totalFees = totalFees + p.getPrice().getFee();
        }
        return totalFees;
    }

    private double sumTaxes(List<AllocatePassenger> passengers) {
        double totalTaxes = 0;
        for (AllocatePassenger p : passengers) {
            totalTaxes = totalTaxes + p.getPrice().getTax();
        }
        return totalTaxes;
    }

    private double sumBasePrices(List<AllocatePassenger> passengers) {
        double totalBases = 0;
        for (AllocatePassenger p : passengers) {
            totalBases = totalBases + p.getPrice().getBase();
        }
        return totalBases;
    }

    /**
     * The parameter receives the order code from loadTicketAllocations and is sent as the "data"
     * property of the shared request body.
     */
    private JsonObject buildJourneyBody(String ticketNumber) {
        JsonObject jsonBody = RequestFactory.getInstance().createJsonBody();

        jsonBody.addProperty("data", ticketNumber);

        Logger.log("getJsonBodyForJourneys: ", jsonBody + "");
        return jsonBody;
    }

    /**
     * Same body shape as buildJourneyBody, carrying this fragment's orderCode under "data".
     */
    private JsonObject buildPurchaseStatusBody() {
        JsonObject jsonBody = RequestFactory.getInstance().createJsonBody();

        try {
            jsonBody.addProperty("data", orderCode);
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonBody;
    }
}
