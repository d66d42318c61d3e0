/*
 * Shows a user's upcoming tickets in a swipe-to-refresh list. When the page becomes visible, a
 * guest sees the tickets saved in the session, while a signed-in user starts loadUserTickets. That
 * call fetches tickets from the API, keeps the upcoming, non-refunded ones, and then fetches each
 * ticket's journey. Each successful journey response saves its ticket and posts a
 * TicketSelectedEvent; this fragment receives the event, rebuilds the shared tickets list through
 * filterTickets and refreshes the adapter. Requests are collected in a CompositeDisposable, which
 * is created in onCreateView and disposed in onDestroy, and EventBus registration lasts from
 * onCreate to onDestroy.
 */
package com.cytavex.androidside.tickets;

import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flurry.android.FlurryAgent;
import com.google.gson.JsonObject;
import com.cytavex.androidside.MainActivity;
import com.cytavex.androidside.R;
import com.cytavex.androidside.event.EmptyTicketsEvent;
import com.cytavex.androidside.event.TicketSelectedEvent;
import com.cytavex.androidside.event.TicketTabEvent;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.Passenger;
import com.cytavex.androidside.models.RegisteredUser;
import com.cytavex.androidside.models.ResponseSearch;
import com.cytavex.androidside.models.ResponseUserTicket;
import com.cytavex.androidside.models.Ticket;
import com.cytavex.androidside.models.journeys.ResponseJourney;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TicketListFragment extends ListFragment implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    @BindView(android.R.id.list)
    AbsListView mListView;

    @BindView(R.id.loading_text)
    TextView loadingTextView;

    /**
     * Looked up by hand rather than bound, so unbind does not set it to null.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Working list shared by every path. filterTickets overwrites its contents and returns this
     * same list object, which is then handed to the adapter.
     */
    List<Ticket> tickets = new ArrayList<>();

    Unbinder unbinder;

    /**
     * Counts non-Success replies to the ticket request; it goes back to 0 each time the page
     * becomes visible.
     */
    int retryCount = 0;

    /**
     * Only exists once onCreateView has run, so loadUserTickets and loadJourney depend on the view
     * having been created.
     */
    CompositeDisposable subscriptions;

    /**
     * Read again from SessionManager on every visibility change and every refresh.
     */
    private RegisteredUser user;

    /**
     * Null until a list is first shown; after that, onEvent(TicketSelectedEvent) only notifies it
     * instead of replacing it.
     */
    private ListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is matched by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticket_list, container, false);

        // Sets mListView and loadingTextView, which the lines below need.
        unbinder = ButterKnife.bind(this, view);
        subscriptions = new CompositeDisposable();

        // showEmptyView, showLoading and hideEmptyView later reach this view through getEmptyView.
        mListView.setEmptyView(view.findViewById(R.id.empty_tickets_view));
        mListView.setOnItemClickListener(this);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.srl_container);
        swipeRefreshLayout.setColorSchemeResources(R.color.red, R.color.red_focused, R.color.red, R.color.red_focused);
        swipeRefreshLayout.setOnRefreshListener(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the two bound views back to null.
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Each time the page is shown, the failure count for the ticket request starts over.
            retryCount = 0;
            FlurryAgent.logEvent("Biletlerime girdi.");
            AppController.trackScreen("Biletlerim Ekrani");
            user = SessionManager.getInstance().getRegisteredUser();
            // A user object without a request id is handled the same way as having no user.
            if (user == null || user.getApiRquestedId() == null) {
                // Not signed in: show the tickets stored on the device
                tickets.clear();
                // The list was just emptied, so it holds exactly the saved tickets before
                // filtering.
                tickets.addAll(SessionManager.getInstance().getSavedTickets());
                List<Ticket> filteredData = filterTickets();
                logTicketCount();
                // filteredData is null when filterTickets caught an exception; in that case no
                // adapter is set.
                if (getActivity() != null && filteredData != null) {
                    adapter = new TicketAdapter(getActivity(), filteredData);
                    mListView.setAdapter(adapter);
                    // tickets now holds the filtered result, so the empty view appears when no
                    // upcoming ticket remains.
                    if (tickets.isEmpty()) {
                        showEmptyView();
                    }
                }
            } else {
                // The loading text stands in for the empty view until the request finishes.
                showLoading(getResources().getString(R.string.info_text_for_tickets));
                loadUserTickets();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }

    @Override
    public void onRefresh() {
        // Unlike setUserVisibleHint, only a null user stops the refresh here; a user without a
        // request id still sends the request.
        user = SessionManager.getInstance().getRegisteredUser();
        if (user == null) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            showLoading(getResources().getString(R.string.info_text_for_tickets));
            loadUserTickets();
        }
    }

    /**
     * Sends the current size of tickets to Firebase Analytics as the "tickets" event; any
     * exception is logged and not rethrown.
     */
    private void logTicketCount() {
        try {
            Bundle params = new Bundle();
            params.putInt("number_of_tickets", tickets.size());
            AppController.getInstance().getFirebaseAnalytics().logEvent("tickets", params);
        } catch (Exception e) {
            Logger.log("MYAPP", "Unable to add properties to JSONObject", e);
        }
    }

    /**
     * Same event, but with a count the caller passes in; it is used for the server result before
     * that result is merged into tickets.
     */
    private void logTicketCount(int count) {
        try {
            Bundle params = new Bundle();
            params.putInt("number_of_tickets", count);
            AppController.getInstance().getFirebaseAnalytics().logEvent("tickets", params);
        } catch (Exception e) {
            Logger.log("MYAPP", "Unable to add properties to JSONObject", e);
        }
    }

    /**
     * Keeps each upcoming, non-refunded ticket once, sorted; other tickets are removed from the session.
     * Returns null if the tickets could not be processed.
     */
    private List<Ticket> filterTickets() {
        try {
            List<Ticket> filteredTickets = new ArrayList<>();
            // temp holds every ticket already seen, so a ticket equal to an earlier one is skipped
            // whether the earlier one was kept or removed.
            List<Ticket> temp = new ArrayList<>();
            for (Ticket ticket : tickets) {
                if (temp.contains(ticket)) {
                    continue;
                }
                // Refunded tickets, and tickets departing now or earlier, are deleted from the
                // session, not just hidden. If a ticket has no data, journey or departure, this
                // throws and the method returns null with tickets unchanged.
                if ("PurchaseRefunded".equals(ticket.getState()) ||
                        !ticket.getData().getJourney().getDeparture().after(new Date())) {
                    SessionManager.getInstance().removeTicket(ticket);
                } else {
                    filteredTickets.add(ticket);
                }
                temp.add(ticket);
            }
            sortTickets(filteredTickets);
            // The list is overwritten in place, so the returned reference is tickets itself.
            tickets.clear();
            tickets.addAll(filteredTickets);
            // This only hides the empty view; showing it is left to the callers.
            if (!tickets.isEmpty()) {
                hideEmptyView();
            }
            return tickets;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sorts in place with compareDepartures. Any exception from the sort is printed, and the list
     * keeps whatever order it has at that point.
     */
    private void sortTickets(List<Ticket> filteredTickets) {
        try {
            Collections.sort(filteredTickets, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareDepartures((Ticket) o1, (Ticket) o2);
                }

                public int compareDepartures(Ticket ticket1, Ticket ticket2) {
                    int returnValue = 0;
                    try {
                        if (null != ticket1.getData() && null != ticket1.getData().getJourney() && null != ticket1.getData().getJourney().getDeparture()) {
                            // Returns 1 whenever ticket1 departs after the current time, and
                            // otherwise compares the two departure dates. For example, ticket1
                            // departing yesterday against ticket2 departing tomorrow gives a
                            // negative value, while ticket1 departing tomorrow gives 1 whatever
                            // ticket2 is. A missing ticket1 departure or any exception gives 0.
                            returnValue = ticket1.getData().getJourney().getDeparture().after(new Date()) ? 1 : ticket1.getData().getJourney().getDeparture().compareTo(ticket2.getData().getJourney().getDeparture());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return returnValue;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    private void loadUserTickets() {

        Observable<ResponseUserTicket> observable = AppController.getInstance()
                .getApiInterface().getUserTickets(createUserTicketsBody());

        Logger.log("REQUEST: ", "membership/getbustickets");

        // Work runs on an IO thread and results arrive on the main thread, where the views are
        // changed. retry(3) resubscribes up to three more times after an error before onError
        // runs.
        subscriptions.add(
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .retry(3L)
                        .subscribeWith(new DisposableObserver<ResponseUserTicket>() {

                            @Override
                            public void onNext(ResponseUserTicket responseUserTicket) {
                                handleUserTickets(responseUserTicket);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                // Both an error and completion stop the swipe spinner.
                                swipeRefreshLayout.setRefreshing(false);
                            }

                            @Override
                            public void onComplete() {
                                swipeRefreshLayout.setRefreshing(false);
                            }

                            private void handleUserTickets(ResponseUserTicket response) {
                                // A non-Success status arrives through onNext, so the retry
                                // operator above does not cover it; the else branch handles it.
                                if ("Success".equals(response.getStatus())) {
                                    List<Ticket> resultTickets = new ArrayList<>();
                                    // condition carries the response's status fields and the
                                    // converted tickets; only its data is passed on to
                                    // handleTickets.
                                    ResponseSearch condition = new ResponseSearch();
                                    condition.setApiRequestId(response.getApiRequestId());
                                    condition.setController(response.getController());
                                    condition.setMessage(response.getMessage());
                                    condition.setUserMessage(response.getUserMessage());
                                    condition.setStatus(response.getStatus());
                                    for (ResponseUserTicket.Data userTicket : response.getData()) {
                                        // Applies the same rule as filterTickets: only tickets
                                        // departing after now that are not refunded are converted.
                                        if (userTicket.getDeparture().after(new Date()) && !userTicket.getState().equals("PurchaseRefunded")) {
                                            // Each server record becomes a Ticket with a
                                            // Passenger. Numeric ids and the phone are turned into
                                            // strings by concatenation, and the journey id stored
                                            // on the passenger is what createJourneyBody sends
                                            // later.
                                            Ticket ticket = new Ticket();
                                            Passenger passenger = new Passenger();
                                            ticket.setState(userTicket.getState());
                                            ticket.setEticketCode(userTicket.getEticketCode());
                                            ticket.setCode(userTicket.getId() + "");
                                            ticket.setPnrCode(userTicket.getPnrCode());
                                            passenger.setEmail(userTicket.getEmail());
                                            passenger.setGender(userTicket.isGender());
                                            passenger.setGovId(userTicket.getGovId() + "");
                                            passenger.setName(userTicket.getFullName());
                                            passenger.setPhone(userTicket.getPhone() + "");
                                            passenger.setPrice(userTicket.getPrice());
                                            passenger.setSeat(userTicket.getSeatNumber());
                                            passenger.setType(userTicket.getType());
                                            passenger.setJourney(userTicket.getJourneyId() + "");
                                            ticket.setPassenger(passenger);
                                            resultTickets.add(ticket);
                                        }
                                    }
                                    logTicketCount(resultTickets.size());

                                    condition.setData(resultTickets);
                                    handleTickets(condition.getData());
                                } else {
                                    // Retry a failed request up to three times in total
                                    retryCount++;
                                    // The first non-Success reply makes retryCount 1 and the
                                    // second makes it 2, and both trigger a reload. The third
                                    // makes it 3 and stops, so three requests are sent in all.
                                    // Each reload adds a new subscription to the same container.
                                    if (retryCount < 3) {
                                        loadUserTickets();
                                    }
                                    Logger.log("onResponse", "Hatalar hatalar");
                                }
                            }

                        })
        );
    }

    /**
     * If building the body throws, the empty JsonObject created first is sent instead.
     */
    private JsonObject createUserTicketsBody() {
        JsonObject body = new JsonObject();
        try {
            body = RequestFactory.getInstance().createRequestBody();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.log("JSON", " GetUserTicket " + body);
        return body;
    }

    private void handleTickets(List<Ticket> data) {
        // Under EventBus's default posting mode, each post runs onEvent(TicketSelectedEvent) on
        // this thread before the loop continues, rebuilding the list from the saved tickets.
        List<Ticket> savedTickets = SessionManager.getInstance().getSavedTickets();
        for (Ticket temp : savedTickets) {
            EventBus.getDefault().post(new TicketSelectedEvent(temp));
        }
        List<Ticket> filteredTickets = filterTickets();
        // The empty view appears only when the server returned nothing and no saved upcoming
        // ticket remains. A null from filterTickets does not count as empty, so the else branch
        // runs.
        if (data.isEmpty() && null != filteredTickets && filteredTickets.isEmpty()) {
            onEvent(new EmptyTicketsEvent());
        } else {
            // Server tickets appear only after their journey loads, because saving and posting
            // happen in loadJourney.
            for (final Ticket ticket : data) {
                loadJourney(ticket);
                Logger.log("getTicketsJourney", "GET TICKET");
            }
        }
    }

    private void loadJourney(final Ticket ticket) {
        Observable<ResponseJourney> observable = AppController.getInstance()
                .getApiInterface().getJourney(createJourneyBody(ticket));
        Logger.log("REQUEST: ", "journey/getbusjourney");
        // Uses the same threading and retry setup as loadUserTickets, and each ticket gets its own
        // subscription in the shared container.
        subscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(3L)
                .subscribeWith(new DisposableObserver<ResponseJourney>() {

                    @Override
                    public void onNext(ResponseJourney response) {
                        handleJourney(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }

                    private void handleJourney(ResponseJourney response) {
                        if ("Success".equals(response.getStatus())) {
                            // filterTickets reads the departure from the journey data attached
                            // here. Saving puts the ticket among the session's saved tickets, and
                            // the event makes this fragment reload them.
                            ticket.setData(response.getData());
                            SessionManager.getInstance().saveTicket(ticket);
                            EventBus.getDefault().post(new TicketSelectedEvent(ticket));
                        } else if (response.getStatus().equals("LoginExpired")) {
                            SessionManager.getInstance().refreshSession();
                            loadJourney(ticket);
                        }
                    }
                }));
    }

    /**
     * Adds the passenger's journey id under "data". If anything throws, the body sent is whatever
     * was built so far, which may be the empty object.
     */
    private JsonObject createJourneyBody(Ticket selectedTicket) {
        JsonObject body = new JsonObject();
        try {
            body = RequestFactory.getInstance().createRequestBody();
            body.addProperty("data",
                    selectedTicket.getPassenger().getJourney());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.log("getBody", " getTicketDetail " + body);
        return body;
    }

    @Subscribe
    public void onEvent(TicketTabEvent event) {
        Logger.log("TICKET", "TicketsScrollEvent");
        try {
            int index = 0;
            View v = mListView.getChildAt(index);
            int top = (v == null) ? index : v.getTop();
            // Receives the first child's top in pixels, or 0 when the list has no child; any
            // exception is printed and ignored.
            mListView.smoothScrollToPosition(top);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe
    public void onEvent(EmptyTicketsEvent emptyEvent) {
        // handleTickets also calls this directly, without posting the event.
        showEmptyView();
    }

    @Subscribe
    public void onEvent(TicketSelectedEvent event) {
        if (event.getTicket() != null) {
            // Adds the saved tickets without clearing first; filterTickets then drops the
            // duplicates, leaving the upcoming tickets sorted.
            tickets.addAll(SessionManager.getInstance().getSavedTickets());
            List<Ticket> filteredData = filterTickets();
            if (getActivity() != null) {
                // The first event creates the adapter; later events only notify it, since
                // filterTickets rewrites the same list object it returned before.
                if (adapter == null) {
                    adapter = new TicketAdapter(getActivity(), filteredData);
                    mListView.setAdapter(adapter);
                } else {
                    ((TicketAdapter) adapter).notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * Hides the loading text and shows the empty view. Its search button calls openSearchTicket on
     * the host, which must be a MainActivity.
     */
    public void showEmptyView() {
        View emptyView = mListView.getEmptyView();
        loadingTextView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);

        emptyView.findViewById(R.id.search_ticket_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).openSearchTicket();
            }
        });
    }

    /**
     * Puts the given string in the loading text, shows it and hides the empty view.
     */
    public void showLoading(String resId) {
        View emptyView = mListView.getEmptyView();
        loadingTextView.setText(resId);
        loadingTextView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Hides both the empty view and the loading text, leaving the list visible.
     */
    public void hideEmptyView() {
        View emptyView = mListView.getEmptyView();
        emptyView.setVisibility(View.GONE);
        loadingTextView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Disposing cancels every pending ticket and journey subscription, so none of their
        // callbacks run after this.
        subscriptions.dispose();
        if(adapter instanceof TicketAdapter){
            ((TicketAdapter)adapter).dispose();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
