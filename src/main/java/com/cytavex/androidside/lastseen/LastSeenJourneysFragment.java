/*
 * Shows the journeys kept by SessionManager in a pull-to-refresh list. A tapped row opens either
 * the seat screen or an alarm dialog. The list and adapter are rebuilt from SessionManager each
 * time the tab becomes visible with its views bound, and on every pull to refresh. The adapter
 * gets the same list object, which it may change by zeroing a journey's seats or removing it; the
 * click listener reads that list by position. A journey with zero seats opens AlarmFragment with
 * its id; any other opens SelectSeatActivity.
 */
package com.cytavex.androidside.lastseen;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.util.Pair;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.flurry.android.FlurryAgent;
import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.models.journeys.Data;
import com.cytavex.androidside.selectseat.AlarmFragment;
import com.cytavex.androidside.selectseat.SelectSeatActivity;

import java.util.ArrayList;
import java.util.List;

public class LastSeenJourneysFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

	@BindView(R.id.lsj_container)
	SwipeRefreshLayout swipeRefreshLayout;

	@BindView(R.id.last_seen_journey_list)
	ListView listView;

	private LastJourneysAdapter adapter;

	/**
	 * Each reload replaces this field rather than refilling it. The click listener reads the
	 * field, so it always sees the current list.
	 */
	List<Data> journeys = new ArrayList<>();
	
	public LastSeenJourneysFragment() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflateView(inflater, R.layout.fragment_last_seen_journeys_list, container);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		swipeRefreshLayout.setColorSchemeResources(R.color.red, R.color.red_focused, R.color.red, R.color.red_focused);
		swipeRefreshLayout.setOnRefreshListener(this);

		// ListView shows this view in place of the rows whenever the adapter has no items.
		listView.setEmptyView(view.findViewById(R.id.lsj_empty_view));

		// A tab made visible before its view existed loads now.
		if (getUserVisibleHint()) {
			setUserVisibleHint(true);
		}
	}

	/**
	 * Reloads each time the tab becomes visible while its view is bound; onViewCreated loads a
	 * tab that became visible before.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		// listView stays null until the views are bound, so a hint that arrives earlier does
		// nothing here. Each reload sets a new click listener, replacing the previous one.
		if(isVisibleToUser && listView != null) {
			journeys = SessionManager.getInstance().getLastJourneys();
			adapter = new LastJourneysAdapter(getActivity(), journeys);
			listView.setAdapter(adapter);

			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
					// The adapter sets available seats to zero when a detail response finds no
					// free cell; that case opens the alarm dialog.
					if (journeys.get(position).getAvailableSeats() != 0) {
						openJourney(journeys.get(position), view);
					} else {
						showAlarm(journeys.get(position).getId());
					}
				}
			});
		}
	}

	@Override
	public void onRefresh() {
		// The reload from SessionManager happens on this thread, so the spinner can stop as soon
		// as the new adapter is set.
		journeys = SessionManager.getInstance().getLastJourneys();
		adapter = new LastJourneysAdapter(getActivity(), journeys);
		listView.setAdapter(adapter);

		swipeRefreshLayout.setRefreshing(false);
	}

	/**
	 * The alarm dialog is posted to show 100 ms later, with slide animations on a fresh
	 * transaction; it is not shown when the fragment has left its screen or saved its state by then.
	 */
	private void showAlarm(final int id){
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if(!isAdded() || isStateSaved()) {
					return;
				}
				FragmentTransaction transaction = LastSeenJourneysFragment.this.getFragmentManager().beginTransaction();
				DialogFragment alarmFragment = AlarmFragment.newInstance(id);
				transaction.setCustomAnimations(R.anim.slide_in_delay, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out);
				alarmFragment.show(transaction, "Alarm");
			}
		}, 100);
	}

	public void openJourney(Data journey, View view) {
		// The choice is logged to Flurry and to Firebase before launching; the Bundle sent to
		// Firebase is empty.
		FlurryAgent.logEvent("Son bakılanlardan sefer secildi");
		Bundle bundle = new Bundle();
		AppController.getInstance().getFirebaseAnalytics().logEvent("open_detail_from_last_seen", bundle);

		Intent intent = new Intent(getActivity(), SelectSeatActivity.class);
		// putExtra with an object compiles only for Parcelable or Serializable types, so Data is
		// one of those.
		intent.putExtra("journey", journey);
		intent.putExtra("fromLastSeen", true);

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// The row's logo view is paired with the shared transition name so that it animates
			// into the seat screen. Scene transitions need API 21, hence the version check.
			Pair<View, String> imagePair = Pair.create(view.findViewById(R.id.imageViewFirmLogo), getString(R.string.transition_firm_logo));
			ActivityOptionsCompat option = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), imagePair);
			startActivity(intent, option.toBundle());
		} else {
			startActivity(intent);
		}
	}
}
