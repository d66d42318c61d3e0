/*
 * Lets the user look up a booked bus ticket by PNR, phone number and firm, then loads the journey
 * behind each match. send validates the three fields and calls search, which posts the request
 * through the app's API interface on an io thread and handles the answer on the main thread. A
 * successful answer passes the ticket list to fetchJourneys, which requests one journey per
 * ticket. A journey that has not yet departed is saved to SessionManager, posted as a
 * TicketSelectedEvent and ends the screen. The firm is chosen in ChooseFirmActivity and returned
 * through onActivityResult, which sets firmId.
 */
package com.cytavex.androidside.tickets;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.google.gson.JsonObject;
import com.cytavex.androidside.R;
import com.cytavex.androidside.event.TicketSelectedEvent;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseActivity;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.ResponseSearch;
import com.cytavex.androidside.models.Ticket;
import com.cytavex.androidside.models.journeys.ResponseJourney;
import com.cytavex.androidside.searchresult.ChooseFirmActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchTicketActivity extends BaseActivity {

    @BindView(R.id.search_tiket_root) RelativeLayout searchTicketRoot;
    @BindView(R.id.input_layout_pnr) TextInputLayout inputLayoutPnr;
    @BindView(R.id.edit_text_pnr) EditText pnrET;
    @BindView(R.id.input_layout_phone) TextInputLayout inputLayoutPhone;
    @BindView(R.id.edit_text_phone) EditText phoneET;
    @BindView(R.id.input_layout_firm) TextInputLayout inputLayoutFirm;
    @BindView(R.id.edit_text_firm_name) EditText firmNameET;

    /**
     * send copies these from the fields and buildSearchRequest reads them, so a retry resends the
     * values from the last send.
     */
    String pnr, phone, firmName;
    CompositeDisposable disposables;
    /**
     * Set only in onActivityResult; it stays 0 until a firm is returned, and the request sends
     * whatever value it holds.
     */
    private int firmId;
    /**
     * One dialog is shared by search and its callbacks; search shows a new one only when this is
     * null, so nested retries keep the same dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * ticketFound feeds the analytics flag in trackSearchResult. retryCount counts non-success
     * answers in a row and is reset on success, when retries run out and when the device is
     * offline.
     */
    private boolean ticketFound = false;
    private int retryCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppThemeNoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_ticket);
        ButterKnife.bind(this);
        disposables = new CompositeDisposable();
        FlurryAgent.logEvent("Bilet arama formunu açtı");
        setupToolbar(this, (Toolbar) findViewById(R.id.my_awesome_toolbar), getResources().getString(R.string.bilet_ara));
        // Focusing an empty phone field fills in a leading 0 and places the cursor after it, so
        // the user types the remaining ten of the 11 characters that send requires.
        phoneET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if(phoneET.getText().toString().isEmpty()){
                        phoneET.setText("0");
                    }
                    phoneET.setSelection(1);
                }
            }
        });
        firmNameET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    // Focusing the firm field opens the picker rather than leaving the field for
                    // typing; the choice comes back through onActivityResult.
                    pickFirm();
                }
            }
        });
    }

    /**
     * True between onStart and onStop; showError shows its dialog only while this holds, so a
     * stopped activity gets no dialog.
     */
    boolean resumed = false;
    @Override
    protected void onStart() {
        resumed = true;
        super.onStart();
    }

    @Override
    public void onStop() {
        resumed = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed and dropped here because the activity's window goes
        // away.
        disposables.dispose();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    private void pickFirm() {
        Intent intent = new Intent(this, ChooseFirmActivity.class);
        // 4548 is the request code that onActivityResult matches.
        startActivityForResult(intent, 4548);
    }

    @OnClick(R.id.imageButtonSend)
    public void send() {
        AppController.getInstance().getFirebaseAnalytics().logEvent("ticket_search", new Bundle());
        pnr = pnrET.getText().toString();
        phone = phoneET.getText().toString();
        firmName = firmNameET.getText().toString();

        // The checks run in order and stop at the first failure: PNR not empty, phone exactly 11
        // characters, firm name not empty. Each failure sets an error on its layout and focuses
        // its field, and each passed check clears its error before the next one runs.
        if (pnr.isEmpty()) {
            inputLayoutPnr.setError(getString(R.string.pnr_bilgisi_girilmeli));
            RequestFactory.requestFocus(this, pnrET);
        } else {
            inputLayoutPnr.setErrorEnabled(false);
            if (phoneET.getText().toString().isEmpty() || phoneET.getText().toString().length() != 11) {
                inputLayoutPhone.setError(getString(R.string.telefon_hatali));
                RequestFactory.requestFocus(this, phoneET);
            } else {
                inputLayoutPhone.setErrorEnabled(false);
                 if (firmName.isEmpty()) {
                    inputLayoutFirm.setError(getString(R.string.firma_bilgisi_hatali));
                    RequestFactory.requestFocus(this, firmNameET);
                } else {
                    inputLayoutFirm.setErrorEnabled(false);
                    FlurryAgent.logEvent("Bilet arama formu yollandı.");
                    search();
                }
            }
        }
    }

    private void showError() {
        // The search is logged before the dialog, using ticketFound as it stood after the last
        // answer.
        trackSearchResult();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        alertDialogBuilder.setTitle("Hata Oluştu");
        alertDialogBuilder.setMessage(R.string.bir_hata_olustu_ziyaret_edin);
        alertDialogBuilder.setPositiveButton("Tekrar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // The positive button reruns search with the same field values, and retryCount
                // carries over from earlier answers.
                search();
            }
        });

        alertDialogBuilder.setNegativeButton(R.string.vazgec_text, null);
        if (resumed)
            alertDialogBuilder.show();
    }

    private void search() {

        boolean isOnline = RequestFactory.isOnline(this);
        if (isOnline) {
            if (progressDialog == null)
                progressDialog = ProgressDialog.show(this, "", getString(R.string.sogrulama_yapiliyor_text), true);

            // Each call adds a new subscription to disposables, and all of them are disposed in
            // onDestroy. When the device is offline, the progress dialog is closed and a message
            // is shown.
            Observable<ResponseSearch> responseSearchTicket = AppController.getInstance().getApiInterface().getSearchTicket(buildSearchRequest());
            Logger.log("REQUEST: ", "payment/getbustickets");
            // The request runs on the io scheduler and its callbacks run on the main thread, where
            // the views and the dialog can be touched.
            disposables.add(responseSearchTicket
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<ResponseSearch>() {

                        @Override
                        public void onNext(ResponseSearch o) {
                            handleSearchResponse(o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                                progressDialog = null;
                            }
                            e.printStackTrace();
                            showError();
                        }

                        // Each observer has its own flag, so only the observer that started a
                        // retry skips dismissing the dialog in onComplete.
                        private boolean retrying = false;

                        @Override
                        public void onComplete() {
                            trackSearchResult();
                            // The dialog stays open when this observer started a retry, because
                            // the nested search reused the same dialog.
                            if (progressDialog != null && !retrying) {
                                progressDialog.dismiss();
                                progressDialog = null;
                            }
                        }

                        public void handleSearchResponse(ResponseSearch response) {
                            // Trace of the non-success path: the first answer sets retryCount to 1
                            // and calls search again, the second sets it to 2 and retries again,
                            // and the third sets it to 3. At that point the dialog is dismissed,
                            // the counter is reset, and the server's user message is toasted, or a
                            // stock text when the server sent none. That makes three requests in
                            // all.
                            if ("Success".equals(response.getStatus())) {
                                ticketFound = true;
                                retryCount = 0;
                                fetchJourneys(response.getData());
                            } else {
                                ticketFound = false;
                                retryCount++;
                                if (retryCount < 3) {
                                    retrying = true;
                                    search();
                                } else {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                        progressDialog = null;
                                    }
                                    retryCount = 0;
                                    if(null != response.getUserMessage()){
                                        Toast.makeText(SearchTicketActivity.this, response.getUserMessage(), Toast.LENGTH_LONG).show();
                                    }else{
                                        Toast.makeText(SearchTicketActivity.this, R.string.islem_gerceklestirilemedi_text, Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        }
                    }));
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            retryCount = 0;
            Toast.makeText(this, R.string.internet_baglantisi, Toast.LENGTH_LONG).show();
        }
    }

    private JsonObject buildSearchRequest() {
        JsonObject jsonObject = new JsonObject();
        JsonObject data = new JsonObject();
        try {
            data.addProperty("partner-id", firmId);
            data.addProperty("pnr", pnr);
            // The phone is sent with a 9 in front, so 01234567890 becomes 901234567890.
            data.addProperty("phone-number", "9" + phone);
            // If building the base request throws, the empty object made above is returned without
            // data.
            jsonObject = RequestFactory.getInstance().createBaseRequest();
            jsonObject.add("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void fetchJourneys(List<Ticket> data) {
        // Sends one journey request per ticket; each runs on its own, and any of them may end the
        // screen.
        for (Ticket ticket : data) {
            fetchJourney(ticket);
        }
    }

    /**
     * This subscription is added to disposables, so it is cancelled in onDestroy and does not
     * deliver a result after the activity is gone.
     */
    private void fetchJourney(final Ticket ticket) {
        Observable<ResponseJourney> responseJourneyObservable = AppController.getInstance().getApiInterface().getJourney(buildJourneyRequest(ticket));
        Logger.log("REQUEST: ", "journey/getbusjourney");
        disposables.add(responseJourneyObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResponseJourney>() {
                    @Override
                    public void onNext(ResponseJourney o) {
                        handleJourneyResponse(o);
                    }

                    // A failed journey request only shows a toast; the progress dialog is not
                    // involved here.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Toast.makeText(SearchTicketActivity.this, R.string.islem_gerceklestirilemedi_text, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleJourneyResponse(ResponseJourney response) {
                        if ("Success".equals(response.getStatus())) {
                            // A departure at or before the current time counts as already
                            // travelled, so a toast is shown and nothing is saved. A later
                            // departure gets the journey attached to the ticket, stored, announced
                            // on EventBus, and the screen closes.
                            if (!response.getData().getJourney().getDeparture().after(new Date())) {
                                Toast.makeText(SearchTicketActivity.this, getResources().getString(R.string.gerceklesmis_sefer_bileti), Toast.LENGTH_SHORT).show();
                            }
                            else {
                                if (response.getStatus().equals("Success")) {
                                    ticket.setData(response.getData());
                                    SessionManager.getInstance().saveTicket(ticket);
                                    EventBus.getDefault().post(new TicketSelectedEvent(ticket));
                                    onBackPressed();
                                }
                            }
                        }
                    }
                }));
    }

    private JsonObject buildJourneyRequest(Ticket ticket) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject = RequestFactory.getInstance().createBaseRequest();
            // The request's data is the passenger's journey value from the ticket, added as a
            // plain property.
            jsonObject.addProperty("data", ticket.getPassenger().getJourney());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void trackSearchResult() {
        try {
            Bundle bundle = new Bundle();
            // The boolean goes through ImageLoader.toFlag and is sent as a string under
            // ticket_found.
            bundle.putString("ticket_found", String.valueOf(ImageLoader.toFlag(ticketFound)));
            AppController.getInstance().getFirebaseAnalytics().logEvent("search_ticket", bundle);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("MYAPP", "Unable to add properties to JSONObject", e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 4548) {
            // A result with no intent, or lacking either extra, is ignored.
            if (data == null || !(data.hasExtra("firmName") && data.hasExtra("firmId"))) return;
            // When the returned firmId is -100, the firm field keeps its text and gets focus
            // again; any other id fills in the name and moves focus to the phone field. In both
            // cases firmId takes the returned value.
            if(data.getIntExtra("firmId",-1) == -100){
                firmId = data.getIntExtra("firmId", -1);
                firmNameET.requestFocus();
            }else {
                firmNameET.setText(data.getStringExtra("firmName"));
                firmId = data.getIntExtra("firmId", -1);
                phoneET.requestFocus();
            }
            // Clears a firm error left by an earlier failed send.
            if (inputLayoutFirm != null)
                inputLayoutFirm.setErrorEnabled(false);
        }
    }
}
