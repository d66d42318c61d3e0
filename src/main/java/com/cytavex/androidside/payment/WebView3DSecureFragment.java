/*
 * Hosts a card payment's 3D Secure page in a WebView and, once navigation reaches the success or
 * fail address, asks the backend for the order's purchase status. newInstance packs the page
 * address, order code, both result addresses, the journey and a toolbar title into arguments.
 * onCreate unpacks them and creates the CompositeDisposable that holds the status requests.
 * onViewCreated configures the WebView and starts loading, and its WebViewClient inspects every
 * page start. checkPurchaseStatus passes a completed purchase to the PaymentActivity host, shows
 * an error dialog for a failed one, or retries on a non-success reply.
 */
package com.cytavex.androidside.payment;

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
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.event.CardRetryEvent;
import com.cytavex.androidside.event.LiveSupportEvent;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.ResponsePayment;
import com.cytavex.androidside.models.journeys.Data;
import com.cytavex.androidside.models.journeys.ResponseParameters;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class WebView3DSecureFragment extends BaseFragment {
    @BindView(R.id.webView) WebView webView;
    @BindView(R.id.my_awesome_toolbar)  Toolbar toolbar;
    
    /**
     * successUrl and failUrl below are matched as substrings of each address the WebView starts
     * loading, not compared for equality.
     */
    private String url;
    private String orderCode;
    private String successUrl;
    private String failUrl;

    Data journey;

    CompositeDisposable disposables;

    /**
     * Default toolbar text, replaced in onCreate by the title argument whenever arguments exist.
     */
    String title = "3D Secure";

    /**
     * Counts non-success status replies over the fragment's whole life and is never reset. The
     * first two replies trigger another request, and the third shows an error toast instead.
     */
    int retryCount = 0;

    public static WebView3DSecureFragment newInstance( String link , String orderCode , String successUrl ,  String failUrl , Data journey ,String title) {
        WebView3DSecureFragment webView3DSecureFragment = new WebView3DSecureFragment();
        Bundle args = new Bundle();
        args.putString("url",link);
        args.putString("orderCode",orderCode);
        // The key must match the one read in onCreate.
        args.putString("succesUrl",successUrl);
        args.putString("failUrl",failUrl);
        args.putParcelable("journey", journey);
        args.putString("title",title);
        webView3DSecureFragment.setArguments(args);
        return webView3DSecureFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            url = getArguments().getString("url");
            orderCode = getArguments().getString("orderCode");
            successUrl = getArguments().getString("succesUrl");
            failUrl = getArguments().getString("failUrl");
            journey = getArguments().getParcelable("journey");
            title =  getArguments().getString("title");
            // Holds the status-request subscriptions so onDestroy can cancel them all together.
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateLayout(inflater, R.layout.fragment_web_view3dsecure, container);
    }

    @Override
    public void onDestroy() {
        // clear disposes any pending status request so its callbacks stop, while the container
        // itself stays usable.
        disposables.clear();
        super.onDestroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The page runs with DOM storage and JavaScript enabled, and pinch zoom works while the
        // on-screen zoom buttons stay hidden.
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
                // The navigation arrow hands off to the activity's back handling instead of
                // closing this fragment directly.
                getActivity().onBackPressed();
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String link, Bitmap favicon) {
                super.onPageStarted(view, link, favicon);
                // Each page start shows the host's loading indicator, and onPageFinished hides it
                // again.
                if (getActivity() != null) {
                    ((PaymentActivity)getActivity()).showLoading();
                }

                Logger.log("LINK", link);
                try {
                    // Any address containing either result address stops loading and triggers the
                    // status check. The server's reply, not which address matched, decides the
                    // outcome.
                    if (link.contains(successUrl) || link.contains(failUrl)) {
                        if (webView != null) {
                            webView.stopLoading();
                            // Hidden rather than removed, so the result page stays out of sight
                            // while the status request runs.
                            webView.setVisibility(View.INVISIBLE);
                        }

                        checkPurchaseStatus();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (getActivity() != null) {
                    ((PaymentActivity)getActivity()).hideLoading();
                }
            }
        });
        // Loading starts only after the client is set, so the first page start is also checked.
        webView.loadUrl(url);
    }

    /**
     * Reports the failure to the host, then takes the first session parameter entry named
     * PaymentErrorMessage and builds the failure dialog from it. Without such an entry, only the
     * host call happens.
     */
    private void showPaymentError(String message) {
        boolean matchesFilter = false;
        // Fallback text. It becomes the message when the server sent none, and it is the appended
        // text unless the parameter entry supplies its own.
        String messageText = "\nKredi kartınızdan çekim yapılamamıştır. Kart bilgilerinizi kontrol edip tekrar deneyebilir veya farklı bir kart ile işlem yapabilirsiniz.";

        if (getActivity() != null) {
            ((PaymentActivity)getActivity()).onPaymentError(message);

        }

        // A null or empty server message is replaced by the fallback text before the filter checks
        // below.
        if (message == null || message.isEmpty()) {
            message = messageText;
        }

        for(ResponseParameters.Data data :  SessionManager.getInstance().getParameters().getData()) {
            if("PaymentErrorMessage".equals(data.getName())) {
                // Only the exact value "0" turns the extra text off; any other value keeps it on.
                boolean shownErrorMessage = !"0".equals(data.getParameters().getErrorMessageShow());

                if(!data.getParameters().getErrorMessageText().isEmpty()){
                    messageText = "\n"  + data.getParameters().getErrorMessageText();
                }

                // A message matching any filter entry hides the retry button
                String[] messageFilterStr = data.getParameters().getErrorMessageFilter().split(",");
                // With the filter "limit,blocked" and a message containing "limit", matchesFilter
                // becomes true. An empty filter splits into one empty entry, which every message
                // contains, so the retry button is hidden.
                for (String filter: messageFilterStr) {
                    if (message.contains(filter)) {
                        matchesFilter = true;
                    }
                }


                ((PaymentActivity)getActivity()).hideLoading();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
                builder.setTitle(R.string.odeme_basarisiz);

                // When the flag is on, messageText (the configured text or the fallback) follows
                // the server message; when it is off, only the server message is shown.
                if(shownErrorMessage) {
                    builder.setMessage("Sistem uyarısı = " + message + messageText);
                } else {
                    builder.setMessage("Sistem uyarısı = " + message);
                }

                // The retry button sets the static PaymentActivity.differentCardSelected flag and
                // posts CardRetryEvent. Live support posts LiveSupportEvent, and the neutral
                // button only closes the dialog.
                if (!matchesFilter) {
                    builder.setPositiveButton("Farklı kart dene", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PaymentActivity.differentCardSelected = true;
                            EventBus.getDefault().post(new CardRetryEvent());
                        }
                    });
                }
                builder.setNegativeButton(R.string.canli_destek_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new LiveSupportEvent());
                    }
                });
                builder.setNeutralButton(R.string.tamam_text, null);
                builder.show();

                // Only the first matching parameter entry produces a dialog.
                break;
            }
        }
    }

    /**
     * Requests the purchase status for orderCode on an IO thread and handles the reply on the main
     * thread. The subscription is added to disposables so onDestroy can cancel it.
     */
    private void checkPurchaseStatus() {
        if (getActivity() != null) {
            ((PaymentActivity)getActivity()).showLoading();
        }
        Observable<ResponsePayment> responsePaymentObservable = AppController
                .getInstance()
                .getApiInterface()
                .getPurcaseStatus(buildStatusRequest());
        Logger.log("REQUEST: " ,"payment/purchasestatus");

        disposables.add(responsePaymentObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<ResponsePayment>() {
            @Override
            public void onNext(ResponsePayment responsePayment) {
                // A purchase counts only when the status is Success and the data is both
                // successful and completed. A Success reply with either flag false goes to the
                // error dialog.
                if ("Success".equals(responsePayment.getStatus())) {
                    if(responsePayment.getData().isSuccess() && responsePayment.getData().isCompleted()) {
                        // Each ticket is given the journey this fragment was created with, then
                        // the tickets are saved to the session and passed to the host.
                        for (int i=0; i < responsePayment.getData().getTickets().size(); i++) {
                            responsePayment.getData().getTickets().get(i).setData(journey);
                        }

                        SessionManager.getInstance().saveTickets(responsePayment.getData().getTickets());
                        ((PaymentActivity)getActivity()).onPurchaseSuccess(responsePayment.getData(), true);
                    } else {
                        showPaymentError(responsePayment.getData().getMessage());
                    }
                } else {
                    // A non-success status reports the server's message, or a fixed fallback when
                    // there is none, to the host before deciding whether to retry.
                    if(responsePayment.getData().getMessage() !=null) {
                        ((PaymentActivity)getActivity()).onPaymentError(responsePayment.getData().getMessage());
                    } else {
                        ((PaymentActivity)getActivity()).onPaymentError("Bilet satın alım başarısız!");
                    }

                    retryCount++;
                    // A retry sends a new request with its own subscription. When retryCount
                    // reaches 1 or 2 another request goes out, and at 3 the toast ends the loop.
                    if(retryCount < 3) {
                        checkPurchaseStatus();
                    } else {
                        Toast.makeText(getActivity(), R.string.bir_hata_olustu_text, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A request error does not retry; it only shows a toast and hides the loading
                // indicator.
                Toast.makeText(getActivity(), R.string.bir_hata_olustu_text, Toast.LENGTH_SHORT).show();

                if (getActivity() != null && getActivity() instanceof PaymentActivity) {
                    ((PaymentActivity) getActivity()).hideLoading();
                }
            }

            @Override
            public void onComplete() {
                // After each status reply completes, including one that has just started a retry,
                // the activity's top back stack entry is popped.
                if (getBaseActivity() != null && getBaseActivity().getSupportFragmentManager() != null) {
                    getBaseActivity().getSupportFragmentManager().popBackStack();
                }

                ((PaymentActivity)getActivity()).hideLoading();
            }
        }));
    }

    private JsonObject buildStatusRequest() {
        // The base request from RequestFactory gets the order code as its data property, and this
        // object is the body that checkPurchaseStatus sends.
        JsonObject jsonObject = RequestFactory.getInstance().createBaseRequest();
        try {
            jsonObject.addProperty("data", orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
}
