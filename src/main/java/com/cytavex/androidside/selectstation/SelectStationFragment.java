/*
 * Shows a full-screen dialog where the user picks a bus station for one direction, either by
 * filtering the station list or by choosing a previously used from/to pair. onCreate loads the
 * stations and the pair history from SessionManager and reads the direction from the "num"
 * argument. onCreateView binds the views, builds the adapters and hooks up the listeners, and each
 * keystroke in the filter rebuilds the visible list. Picking a station or a pair saves the choice
 * in SessionManager, posts an AirportSelectedEvent and removes the fragment through close. Bound
 * view fields are non-null only between onCreateView and onDestroyView.
 */
package com.cytavex.androidside.selectstation;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.flurry.android.FlurryAgent;
import com.cytavex.androidside.R;
import com.cytavex.androidside.event.AirportSelectedEvent;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.models.ResponseBusLocations;
import com.cytavex.androidside.models.StationsPair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectStationFragment extends DialogFragment {
    @BindView(R.id.editTextFilter)
    EditText etFilter;
    @BindView(R.id.listViewFilter)
    ListView lvStationList;
    @BindView(R.id.listViewHistory)
    ListView lvStationListHistory;
    @BindView(R.id.historyListRoot)
    LinearLayout historyListLayout;
    @BindView(R.id.my_awesome_toolbar)
    Toolbar toolbar;
    Unbinder unbinder;
    private List<StationsPair> historyPairs;
    private SearchStationAdapter stationAdapter;
    private List<ResponseBusLocations.Data> allStations;
    /**
     * visibleStations is the list that filtering fills; prefixMatches and containsMatches are
     * scratch lists that are cleared and refilled on each text change.
     */
    private List<ResponseBusLocations.Data> visibleStations;
    private List<ResponseBusLocations.Data> prefixMatches;
    private List<ResponseBusLocations.Data> containsMatches;
    private SearchStationPairsAdapter pairsAdapter;
    /**
     * Slot passed to saveStation for a single station; the pair listener writes the from station
     * to slot 0 and the to station to slot 1.
     */
    private int direction;

    public SelectStationFragment() {
    }

    /**
     * onCreate reads "num" back from the arguments, so the fragment has to be created through this
     * method rather than the bare constructor.
     */
    public static SelectStationFragment newInstance(int num) {
        SelectStationFragment f = new SelectStationFragment();
        Bundle args = new Bundle();
        args.putInt("num", num);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlurryAgent.logEvent("Nereden nereye butonuna basıldı.");
        direction = getArguments().getInt("num");
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_NoActionBar);
        allStations = SessionManager.getInstance().getStations();
        visibleStations = SessionManager.getInstance().getStations();
        prefixMatches = new ArrayList<>();
        containsMatches = new ArrayList<>();
        historyPairs = SessionManager.getInstance().getStationPairs();
        // Any station left selected earlier is cleared, so this screen starts with no selection.
        if (SessionManager.getInstance().getSelectedStation() != null) {
            SessionManager.getInstance().clearSelectedStation();
        }
        // The pair list is reversed in place, so the history list shows the pairs in the reverse
        // of their stored order.
        if (historyPairs != null) {
            Collections.reverse(historyPairs);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning when the
            // keyboard opens over the lists.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_select_station, container, false);
        unbinder = ButterKnife.bind(this, view);
        // BottomSheetBehavior.from throws unless historyListLayout sits in a CoordinatorLayout
        // with a bottom-sheet behavior, so the layout has to provide one.
        setupBottomSheet();
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left_white_24dp);
        toolbar.setLogo(R.drawable.cytavex_beyaz_for_actionbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When exactly one station is left after filtering, leaving through the toolbar
                // picks it by simulating a click at position 0, which runs stationClickListener.
                if (visibleStations.size() == 1) {
                    View listItem = lvStationList.getAdapter().getView(0, null, null);
                    lvStationList.performItemClick(listItem, 0, 0);
                }
                trackBackSearch();
                close();
            }
        });
        // The adapter starts on the full station list; onTextChanged replaces it with one built on
        // the filtered list.
        stationAdapter = new SearchStationAdapter(getActivity(), allStations);
        // Without stored history, the history list gets no adapter, and clearHistory then skips
        // its adapter update.
        if (historyPairs != null) {
            pairsAdapter = new SearchStationPairsAdapter(getActivity(), historyPairs);
            lvStationListHistory.setAdapter(pairsAdapter);
        }
        lvStationList.setAdapter(stationAdapter);
        lvStationList.setOnItemClickListener(stationClickListener);
        lvStationListHistory.setOnItemClickListener(pairClickListener);
        etFilter.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            trackBackSearch();
                            break;
                    }
                }
                // Returning false lets the back key keep its normal handling; this listener only
                // records the search text.
                return false;
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, which is why onTextChanged and trackBackSearch
        // check etFilter first.
        unbinder.unbind();
    }

    @OnTextChanged(R.id.editTextFilter)
    public void onTextChanged() {
        if (etFilter != null && etFilter.getText() != null) {
            String filterText = etFilter.getText().toString();
            if (allStations != null) {
                visibleStations.clear();
                prefixMatches.clear();
                containsMatches.clear();
                for (ResponseBusLocations.Data station : allStations) {
                    // Both the station name and the filter pass through ImageLoader.normalize
                    // before comparing, and a prefix match is not tested for containment. With
                    // filter "ank", names whose normalized form starts with it go to
                    // prefixMatches, names that contain it further in go to containsMatches, and
                    // the rest are dropped. Prefix matches are listed first, and each group keeps
                    // the original order.
                    if (ImageLoader.normalize(station.getName()).startsWith(
                            ImageLoader.normalize(filterText))) {
                        prefixMatches.add(station);
                    } else if (ImageLoader.normalize(station.getName()).contains(
                            ImageLoader.normalize(filterText))) {
                        containsMatches.add(station);
                    }
                }
                visibleStations.addAll(prefixMatches);
                visibleStations.addAll(containsMatches);
                if (visibleStations != null)
                    stationAdapter = new SearchStationAdapter(getActivity(), visibleStations);

                if (lvStationList != null)
                    lvStationList.setAdapter(stationAdapter);
            }
        }
    }

    @OnClick(R.id.imageButtonClearHistory)
    public void clearHistory() {
        // Clears both the stored pairs and the in-memory list behind pairsAdapter; pairsAdapter
        // exists whenever historyPairs was non-null in onCreateView.
        SessionManager.getInstance().clearStationPairs();
        if (historyPairs != null) {
            historyPairs.clear();
            pairsAdapter.notifyDataSetChanged();
        }
    }

    private void setupBottomSheet() {
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(historyListLayout);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Saves the tapped station to the direction slot, adds it to the station history, announces
     * the choice on the default EventBus and closes the dialog.
     */
    private final AdapterView.OnItemClickListener stationClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ResponseBusLocations.Data selectedStation = (ResponseBusLocations.Data) parent.getItemAtPosition(position);
            SessionManager.getInstance().saveStation(selectedStation, direction);
            SessionManager.getInstance().addStationHistory(selectedStation);
            EventBus.getDefault().post(new AirportSelectedEvent());
            close();
        }
    };

    private final AdapterView.OnItemClickListener pairClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            StationsPair selectedPair = (StationsPair) parent.getItemAtPosition(position);
            if (selectedPair != null) {
                // Stores the pair itself, then fills both directions at once: the from station
                // into slot 0 and the to station into slot 1.
                SessionManager.getInstance().saveStationPair(selectedPair.getStationFrom(), selectedPair.getStationTo());
                SessionManager.getInstance().saveStation(selectedPair.getStationFrom(), 0);
                SessionManager.getInstance().saveStation(selectedPair.getStationTo(), 1);
                FlurryAgent.logEvent("Nereden-Nereye beraber seçildi.");
                AppController.getInstance().getFirebaseAnalytics().logEvent("select_stations_pair", new Bundle());
            }
            // The event and close run even when the tapped row yields a null pair.
            EventBus.getDefault().post(new AirportSelectedEvent());
            close();
        }
    };

    /**
     * Dismisses the dialog and also removes the fragment. Any exception from the transaction, for
     * example when getActivity() returns null after the fragment is detached, is only printed.
     */
    public void close() {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
        try {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(this);
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackBackSearch() {
        // Only non-empty filter text is logged, as the "text" parameter of the station_back event.
        if (etFilter != null && etFilter.getText() != null && !etFilter.getText().toString().isEmpty()) {
            Bundle params = new Bundle();
            try {
                params.putString("text", etFilter.getText().toString());
                AppController.getInstance().getFirebaseAnalytics().logEvent("station_back", params);
            } catch (Exception e) {
                Log.e("MYAPP", "Unable to add properties to JSONObject", e);
            }
        }

    }
}
