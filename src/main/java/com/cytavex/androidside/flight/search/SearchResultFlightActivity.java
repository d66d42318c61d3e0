/*
 * On create it inflates the results layout, attaches a list adapter built over the journeys field
 * and starts one getjourneys request. The request runs on the io scheduler. Its answer or its
 * error hides the progress bar and sets the message text on the main thread. The subscription is
 * kept in a CompositeDisposable that onDestroy disposes, so a late answer does not reach the views
 * of a destroyed screen.
 */
package com.cytavex.androidside.flight.search;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseActivity;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.flightmodel.AirHashMapMother;
import com.cytavex.androidside.models.flightmodel.SelectedCriterions;
import com.cytavex.androidside.models.flightmodel.journeyclasses.AirlineValue;
import com.cytavex.androidside.models.flightmodel.journeyclasses.AirportValue;
import com.cytavex.androidside.models.flightmodel.journeyclasses.OutboundJourney;
import com.cytavex.androidside.models.flightmodel.journeyclasses.ResponseFlightJourney;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The older flight search's results screen, absent from the first commit. Written from its caller:
 * the flight form (FindFlightJourneyFragment) starts it with the search "criteria" (passenger counts,
 * trip kind, dates) after choosing the two airports. It asks flight/getjourneys for the criteria and
 * the chosen airports, shows the list of this package's SearchResultFlightAdapter and the answer's
 * message. (The tree's ResponseFlightJourney holds the answer's envelope only, so the list stays
 * empty until the model holds its journeys.)
 */
public class SearchResultFlightActivity extends BaseActivity {

    /**
     * Holds the journey request's subscription; disposing it drops an answer that is still
     * pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Handed to the adapter at creation; it starts empty.
     */
    private final ArrayList<OutboundJourney> journeys = new ArrayList<>();
    private TextView messageText;
    private ProgressBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oldmain_activity_flight_results);
        setupToolbar(this, (Toolbar) findViewById(R.id.my_awesome_toolbar), getString(R.string.arama_sonuclari));
        messageText = (TextView) findViewById(R.id.oldmain_flight_results_message);
        progress = (ProgressBar) findViewById(R.id.oldmain_flight_results_progress);
        RecyclerView list = (RecyclerView) findViewById(R.id.oldmain_flight_results_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets three empty maps wrapped in AirHashMapMother, and null as its last
        // argument.
        list.setAdapter(new SearchResultFlightAdapter(journeys, new AirHashMapMother(new HashMap<String, AirlineValue>(),
                new HashMap<String, AirportValue>(), new HashMap<String, String>()), null));
        // The extra may be absent; loadJourneys then sends an empty data object plus the two
        // airports.
        SelectedCriterions criteria = getIntent().getParcelableExtra("criteria");
        loadJourneys(criteria);
    }

    private void loadJourneys(SelectedCriterions criteria) {
        Gson gson = new Gson();
        // Gson serialises the criteria into the data object, so its field names come from
        // SelectedCriterions; without criteria, an empty object is used instead.
        JsonObject data = criteria != null ? gson.toJsonTree(criteria).getAsJsonObject() : new JsonObject();
        // Origin and destination are the session's airports at index 0 and 1. They are added after
        // the criteria, so they replace any criteria field with the same name.
        data.add("origin", gson.toJsonTree(SessionManager.getInstance().getAirport(0)));
        data.add("destination", gson.toJsonTree(SessionManager.getInstance().getAirport(1)));
        // The base request is the envelope, and the search goes under its data member.
        JsonObject request = RequestFactory.getInstance().getBaseRequest();
        request.add("data", data);
        Logger.log("REQUEST: ", "flight/getjourneys");
        disposables.add(AppController.getInstance().getApiInterface().getFlightJourney(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseFlightJourney>() {
                    @Override
                    public void accept(ResponseFlightJourney response) {
                        // Either outcome hides the progress bar; a null user message shows as
                        // empty text rather than failing.
                        progress.setVisibility(View.GONE);
                        messageText.setText(response.getUserMessage() != null ? response.getUserMessage() : "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        progress.setVisibility(View.GONE);
                        // Any error from the call shows the fixed error string resource.
                        messageText.setText(R.string.hata_olustu);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a pending answer from touching the views after
        // the screen is gone.
        disposables.dispose();
        super.onDestroy();
    }
}
