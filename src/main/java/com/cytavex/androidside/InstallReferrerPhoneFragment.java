/*
 * Shows a dialog where the user enters a phone number, then searches for tickets under an order
 * code passed in the fragment arguments. A send click shows the progress bar and posts a search
 * request built from the order code and the phone number. On a Success status, each returned
 * ticket gets its own journey request, and a ticket whose journey departs in the future is filled
 * in and saved through SessionManager. The journey reply handler then closes the dialog and posts
 * InstallTicketFoundEvent. Every request runs on the io scheduler and is handled on the main
 * thread, and the search and journey subscriptions are kept in two separate CompositeDisposable
 * fields.
 */
package com.cytavex.androidside;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flurry.android.FlurryAgent;
import com.google.gson.JsonObject;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.event.InstallTicketFoundEvent;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.MyFormEditText;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.ResponseSearch;
import com.cytavex.androidside.models.Ticket;
import com.cytavex.androidside.models.journeys.ResponseJourney;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InstallReferrerPhoneFragment extends DialogFragment {
    @BindView(R.id.my_awesome_toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_phone)
    MyFormEditText etPhone;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    Unbinder unbinder;
    /**
     * Holds the search subscriptions; onDestroyView clears this set.
     */
    io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Holds the journey subscriptions. onDestroyView does not clear this set, so their handlers
     * check progressBar, which unbinding sets to null, before touching views.
     */
    io.reactivex.disposables.CompositeDisposable journeyDisposables;

    /**
     * Stays empty unless the OrderCode argument is present, and is sent as order-code in the
     * search body.
     */
    String orderCode = "";

    /**
     * Stores the order code under the OrderCode argument key, which onCreateView reads back.
     * Fragment arguments are kept when the system recreates the fragment.
     */
    public static InstallReferrerPhoneFragment newInstance(String orderCode) {
        Bundle args = new Bundle();
        args.putString("OrderCode", orderCode);
        InstallReferrerPhoneFragment fragment = new InstallReferrerPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog's own title bar; the toolbar from the layout shows the
        // title instead.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
        // Both sets live as long as the fragment rather than its view. onDestroyView uses clear,
        // not dispose, so the set can still be used if the view is created again.
        disposables = new io.reactivex.disposables.CompositeDisposable();
        journeyDisposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_install_referrer_phone_dialog, container, false);

        // getDialog is null when the fragment is not shown as a dialog, hence the checks.
        // ADJUST_RESIZE makes the window shrink above the soft keyboard.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // The @BindView fields are null until this call, so it must come before toolbar and
        // etPhone are used below. The returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        // getArguments is used without a null check, which holds when the fragment is built
        // through newInstance.
        Bundle bundle = getArguments();
        if(bundle.containsKey("OrderCode")) {
            orderCode = bundle.getString("OrderCode");
        }

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left_white_24dp);
        toolbar.setTitle("Bilet Bilgilerini Al");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismissAllowingStateLoss does not throw when the host state has already been
                // saved.
                dismissAllowingStateLoss();
            }
        });

        AppController.getInstance().getFirebaseAnalytics().logEvent("phone_pop_up_show", new Bundle());

        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Prefills a leading 0 only when the field gains focus while empty, and places the
                // cursor at index 1, after it.
                if (hasFocus && etPhone.getText().toString().isEmpty()) {
                    etPhone.setText("0");
                    etPhone.setSelection(1);
                }
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which the progressBar null checks in the
        // callbacks rely on. clear cancels a running search.
        unbinder.unbind();
        disposables.clear();
    }

    @OnClick(R.id.send_text_button)
    public void onSendClick() {
        if(progressBar != null) {
            // The spinner stays visible until a callback hides it or the dialog closes.
            progressBar.setVisibility(View.VISIBLE);
        }

        findTicketsByPhone();
    }

    private void findTicketsByPhone() {

        // The Observable is raw, so onNext casts each value to ResponseSearch. The body is built
        // here on the main thread, which reads etPhone.
        Observable observable = AppController.getInstance().getApiInterface().getSearchTicket(buildSearchBody());
        Logger.log("REQUEST: ", "payment/purchasestatus");

        // subscribeOn runs the network call on the io scheduler and observeOn brings results back
        // to the main thread, where the callbacks can show toasts and touch views. The cast works
        // because subscribeWith returns the observer passed to it.
        disposables.add(
                (io.reactivex.disposables.Disposable) observable
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new io.reactivex.observers.DisposableObserver() {
                            @Override
                            public void onNext(Object value) { handleSearchResponse((ResponseSearch) value); }

                            @Override
                            public void onError(Throwable t) {
                                // A network or parsing error shows a toast and hides the spinner,
                                // but leaves the dialog open.
                                t.printStackTrace();
                                Toast.makeText(getActivity(), R.string.bir_hata_olustu_text, Toast.LENGTH_SHORT).show();
                                if(progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onComplete() {}

                            public void handleSearchResponse(ResponseSearch value) {
                                // Only a Success status moves on to the journey step, with getData
                                // as the ticket list. An empty list starts no journey requests.
                                if ("Success".equals(value.getStatus())) {
                                    fetchJourneys(value.getData());
                                } else {
                                    Toast.makeText(getActivity(), R.string.islem_gerceklestirilemedi, Toast.LENGTH_LONG).show();
                                    // dismiss is called only while the view is still bound, and
                                    // the spinner is then hidden as well.
                                    if(progressBar != null) {
                                        dismiss();
                                        progressBar.setVisibility(View.GONE);
                                    }
                                }
                            }
                        })
        );
    }

    /**
     * Starts one request per ticket. The requests are not chained, so their replies may arrive in
     * any order.
     */
    private void fetchJourneys(List<Ticket> tickets) {
        for (Ticket ticket : tickets) {
            fetchJourney(ticket);
        }
    }

    /**
     * The anonymous observer reads ticket when the reply arrives and writes the journey data back
     * into it, so ticket must be final.
     */
    private void fetchJourney(final Ticket ticket) {

        Observable observable = AppController.getInstance().getApiInterface().getJourney(buildJourneyBody(ticket));
        Logger.log("REQUEST: ", "journey/getbusjourney");

        journeyDisposables.add(
                (io.reactivex.disposables.Disposable) observable
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new io.reactivex.observers.DisposableObserver() {
                            @Override
                            public void onNext(Object value) { handleJourneyResponse((ResponseJourney) value);}

                            @Override
                            public void onError(Throwable t) {
                                t.printStackTrace();
                                if(progressBar != null) {
                                    // Unlike the search error path, the toast here appears only
                                    // while the view is still bound.
                                    Toast.makeText(getActivity(), R.string.islem_gerceklestirilemedi, Toast.LENGTH_LONG).show();
                                    progressBar.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onComplete() {}

                            public void handleJourneyResponse(ResponseJourney value) {
                                try {
                                    // A ticket is saved only when the status is Success and the
                                    // departure is later than the current time. For example, a
                                    // departure tomorrow saves the ticket, while a departure an
                                    // hour ago shows the past-journey toast instead.
                                    if ("Success".equals(value.getStatus())) {
                                        if (value.getData().getJourney().getDeparture().after(new Date())) {
                                            if (value.getStatus().equals("Success")) {
                                                ticket.setData(value.getData());
                                                SessionManager.getInstance().saveTicket(ticket);
                                                FlurryAgent.logEvent("Telefondan bilet bulundu.");
                                                AppController.getInstance().getFirebaseAnalytics().logEvent("find_ticket_from_phone", new Bundle());
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), getResources().getString(R.string.gerceklesmis_sefer_bileti), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    // Reached for every reply that does not throw, whether or not
                                    // the ticket was saved. The dialog closes and the event goes
                                    // to the default EventBus once per ticket reply.
                                    dismissAllowingStateLoss();
                                    EventBus.getDefault().post(new InstallTicketFoundEvent());
                                    if(progressBar != null) {
                                        dismiss();
                                        progressBar.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    // Any exception while handling the reply, such as a null part
                                    // of the data, is printed and swallowed, leaving the dialog
                                    // and spinner unchanged.
                                    e.printStackTrace();
                                }
                            }

                        })
        );
    }

    /**
     * Starts from RequestFactory's base body and puts the passenger's journey under data. If
     * getBaseBody throws, an empty object is returned; if only addProperty throws, the base body
     * is returned without data.
     */
    private JsonObject buildJourneyBody(final Ticket ticket) {
        JsonObject json = new JsonObject();
        try {
            json = RequestFactory.getInstance().getBaseBody();
            json.addProperty("data", ticket.getPassenger().getJourney());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Puts order-code and phone-number into a nested data object on top of the base body. The
     * phone number is the field text with 9 prepended, so a field holding 0123 is sent as 90123.
     */
    private JsonObject buildSearchBody() {

        JsonObject mainJsonObject = RequestFactory.getInstance().getBaseBody();

        JsonObject dataJsonObject = new JsonObject();
        try {
            dataJsonObject.addProperty("order-code", orderCode);
            dataJsonObject.addProperty("phone-number", "9" + etPhone.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mainJsonObject.add("data", dataJsonObject);

        Logger.log("getBodyJsonForResponseSearch: ", "" + mainJsonObject);

        return mainJsonObject;
    }
}
