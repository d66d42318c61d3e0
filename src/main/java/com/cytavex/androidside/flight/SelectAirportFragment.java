/*
 * Shows a full-screen dialog where the user types a filter, looks up matching airports from the
 * API and picks one. Each text change reaches onFilterChanged, which pushes the text into
 * filterSubject. A text longer than two characters that stays unchanged for 400 ms starts a
 * request, and its result replaces the adapter's list. Clicking an item stores it in
 * SessionManager, posts an AirportSelectedEvent and dismisses the dialog. Recent airports are
 * shown before any search. onCreateView creates filterSubject and the subscriptions, and
 * onDestroyView disposes them and unbinds the views.
 */
package com.cytavex.androidside.flight;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.cytavex.androidside.R;
import com.cytavex.androidside.event.AirportSelectedEvent;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.flight.search.AirportListAdapter;
import com.cytavex.androidside.models.flightmodel.ResponseAirPorts;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class SelectAirportFragment extends DialogFragment {
    @BindView(R.id.editTextFilter) EditText etFilter;
    @BindView(R.id.recycler_airport_list) RecyclerView recyclerAirPort;
    @BindView(R.id.airport_list_container) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.my_awesome_toolbar) Toolbar toolbar;

    /**
     * Starts as the empty list handed to the adapter and is replaced by each response's list,
     * which is then passed to adapter.setAirports.
     */
    private List<ResponseAirPorts.AirPort> airports;

    Unbinder binder;
    /**
     * Read from the "num" argument and passed unchanged to setSelectedAirport.
     */
    private int requestType;

    private SessionManager searchStore;
    private AirportListAdapter adapter;
    private Observable<ResponseAirPorts> airportsRequest;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The debounce operator emits on RxJava's computation scheduler, so this field is written off
     * the main thread and read on it in onDestroyView. It holds only the latest request, so a
     * newer query can cancel the older one.
     */
    private volatile Disposable airportsDisposable;

    private io.reactivex.subjects.PublishSubject<String> filterSubject;

    /**
     * The value is put in the arguments bundle so it survives fragment recreation; onCreate reads
     * it back.
     */
    public static SelectAirportFragment newInstance(int t) {
        SelectAirportFragment fragment = new SelectAirportFragment();
        Bundle args = new Bundle();
        args.putInt("num", t);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set in onCreate because the style must be in place before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_NoActionBar);
        requestType = getArguments().getInt("num");
        searchStore = SessionManager.getInstance();

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This adds SOFT_INPUT_STATE_VISIBLE so the keyboard opens with the dialog, while keeping
        // ADJUST_NOTHING from onCreateDialog so the layout is not resized.
        if (this.getDialog() == null || this.getDialog().getWindow() == null) {
            return;
        }

        this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_select_airport, container, false);
        // The toolbar, swipeRefreshLayout and recyclerAirPort fields stay null until this bind, so
        // every setup call below depends on it running first.
        binder = ButterKnife.bind(this, view);

        this.airports = new ArrayList<>();

        setupToolbar();

        swipeRefreshLayout.setColorSchemeResources(R.color.red,
                R.color.red_focused,
                R.color.red,
                R.color.red_focused);

        // A pull does not reload anything; it only turns the spinner off again on the next UI
        // pass.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    });
                }
            }
        });

        adapter = new AirportListAdapter(this.airports, new AirportListAdapter.AirportClickListener() {
            @Override
            public void onAirportClick(ResponseAirPorts.AirPort airport, View view) {
                selectAirport(airport);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());

        recyclerAirPort.setLayoutManager(layoutManager);
        recyclerAirPort.setItemAnimator(new DefaultItemAnimator());

        RecyclerView.ItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerAirPort.getContext(),
                new LinearLayoutManager(getActivity()).getOrientation());

        recyclerAirPort.addItemDecoration(dividerItemDecoration);

        recyclerAirPort.setAdapter(adapter);

        filterSubject = io.reactivex.subjects.PublishSubject.create();

        // Only filter texts longer than two characters start a lookup
        filterSubject.filter(new Predicate() {

            public boolean test(Object o) {
                return ((String) o).length() > 2;
            }
        })
                .debounce(400L, TimeUnit.MILLISECONDS)
                .subscribe(new Observer() {

                    public void onSubscribe(Disposable disposable) {
                        // Added to disposables so that onDestroyView's clear also stops the
                        // debounced filter chain.
                        disposables.add(disposable);
                    }

                    public void onNext(Object o) {
                        loadAirports((String)o);
                    }

                    public void onError(Throwable e1) {
                        e1.printStackTrace();
                    }

                    public void onComplete() {

                    }

                    public void loadAirports(String query) {
                        // A new request is built per query and the previous one is disposed, so a
                        // slow older response cannot overwrite a newer list. retry(3) resubscribes
                        // on error, giving up to four attempts before onError.
                        airportsRequest = AppController.getInstance().getApiInterface().getAirports(buildAirportRequest(query));
                        if (airportsDisposable != null) {
                            airportsDisposable.dispose();
                        }

                        Logger.log("REQUEST: ", "location/getflightlocations");

                        airportsRequest.observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .retry(3L)
                                .subscribe(createAirportObserver());



                    }
                });

        // With no stored recent airports, the list stays empty until a search returns.
        if (searchStore.getRecentAirports() != null && searchStore.getRecentAirports().size() > 0) {
            adapter.setAirports(searchStore.getRecentAirports());
        }

        return view;
    }

    private void selectAirport(ResponseAirPorts.AirPort airport) {
        // The selection and recent list are stored before the event is posted, so subscribers
        // reading SessionManager already see the new airport.
        searchStore.setSelectedAirport(airport, requestType);

        searchStore.addRecentAirport(airport);

        EventBus.getDefault().post(new AirportSelectedEvent());

        dismissFragment();
    }

    @OnTextChanged(R.id.editTextFilter)
    public void onFilterChanged() {

        if (etFilter != null) {
            filterSubject.onNext(etFilter.getText().toString());
        }
    }

    /**
     * Each query gets a fresh observer, so its onSubscribe can record that request's disposable.
     */
    private Observer<ResponseAirPorts> createAirportObserver() {
        return new Observer<ResponseAirPorts>() {

            public void onSubscribe(Disposable disposable) {
                // onSubscribe runs on the thread that subscribed, here the debounce thread. post
                // moves setRefreshing onto the UI thread, and the captured local keeps the view
                // that existed at subscribe time.
                airportsDisposable = disposable;
                final SwipeRefreshLayout layout = swipeRefreshLayout;
                if (layout != null) {
                    layout.post(new Runnable() {
                        @Override
                        public void run() {
                            layout.setRefreshing(true);
                        }
                    });
                }
            }

            public void onNext(ResponseAirPorts o) {
                showAirports(o);
            }

            public void onError(Throwable e1) {
                e1.printStackTrace();
            }

            public void onComplete() {
                try {
                    // Completion is reported on the main thread through observeOn, but the spinner
                    // change is still posted so it runs after any pending layout work.
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        });
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            public void showAirports(ResponseAirPorts response) {
                // A null response or null list leaves the current list unchanged.
                if (response != null && response.getAirportList() != null) {
                    Logger.log("onNext: ",response.getAirportList().size()+"");
                    airports = response.getAirportList();
                    adapter.setAirports(airports);
                }
            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, unlike dispose, leaves the CompositeDisposable usable if the view is created
        // again. Cancelling the filter chain and the request before unbinding stops callbacks from
        // reaching views that are about to be nulled.
        disposables.clear();
        if (airportsDisposable != null) {
            airportsDisposable.dispose();
        }
        binder.unbind();
    }

    private void setupToolbar() {
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left_white_24dp);
        toolbar.setLogo(R.drawable.cytavex_beyaz_for_actionbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissFragment();
            }
        });
    }

    /**
     * The filter text goes under "Key" in a nested "data" object that is added to the base request
     * from RequestFactory.
     */
    private JsonObject buildAirportRequest(String query) {
        JsonObject data = new JsonObject();

        data.addProperty("Key", query);
        data.addProperty("Value", 20);

        JsonObject jsonObject = new JsonObject();
        try {
            // If building the base request throws, the empty object created above is returned
            // without the data part.
            jsonObject = RequestFactory.getInstance().createBaseRequest();
            jsonObject.add("data", data);

        } catch (Exception e1) {
            e1.printStackTrace();
        }

        Logger.log("JSON: ", ""+jsonObject);

        return jsonObject;
    }

    /**
     * The dialog is dismissed and the fragment is also removed through a transaction. Failures
     * such as a null activity, or committing after the state is saved, are printed instead of
     * thrown.
     */
    public void dismissFragment() {
        if (getDialog() != null) {
            getDialog().dismiss();
        }

        try {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(this);
            fragmentTransaction.commit();
        }catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
