/*
 * Turns a list of banner responses into the banner strip of the flight journey list screen, or
 * hides that strip when the list is empty. With banners, it stores them on the activity and
 * session, builds a horizontal adapter and attaches it to the banner recycler view, and sets a
 * click listener. It then sends a banner-select request built from every banner id and the last
 * searched departure date, origin and destination, and starts a countdown timer. With no banners,
 * it hides loading and the banner view and shows the journey list and quick filters. It returns
 * Unit so it can serve as a Kotlin one-argument function.
 */
package app.flight.listeners;

import analytics.InsiderEventTracker;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.binding.FlightJourneyListBinding;
import app.ui.adapter.BaseListAdapter;

import adapters.BannerListAdapter;

import app.currency2.DateUtils2;

import com.cytavex.androidside.domain.model.DWRBannerSelectRequest;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerResponseHandler extends Lambda implements Function1 {
    public final FlightJourneyListActivity activity;

    public BannerResponseHandler(FlightJourneyListActivity flightJourneyListActivity) {
        // Declares an arity of one to the Kotlin Lambda base, matching the single list argument of
        // invoke.
        super(1);
        this.activity = flightJourneyListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List bannerResponses = (List) obj;
        // A null argument throws here, before isEmpty is reached.
        Intrinsics.checkNotNullParameter(bannerResponses, "bannerResponses");
        if (!bannerResponses.isEmpty()) {
            InsiderEventTracker.trackBannersShown("flight", bannerResponses);
            FlightJourneyListActivity activity = this.activity;
            FlightJourneyListActivity.setBanners(activity, bannerResponses);
            // This counts banner responses, not single banners: two responses holding three
            // banners each give 2, while the id loop below collects 6 ids.
            activity.session.bannerSize = FlightJourneyListActivity.getBanners(activity).size();
            // The adapter must be stored before it is read back and null-checked when the data
            // list is set.
            FlightJourneyListActivity.setFlightJourneyBannerAdapter(activity, new BannerListAdapter(activity));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            ViewBinding viewBinding = activity.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((FlightJourneyListBinding) viewBinding).galdaVikBannerRecyclerView.setLayoutManager(linearLayoutManager);
            BaseListAdapter flightJourneyBannerAdapter = FlightJourneyListActivity.getFlightJourneyBannerAdapter(activity);
            Intrinsics.checkNotNull(flightJourneyBannerAdapter);
            flightJourneyBannerAdapter.setDataList(FlightJourneyListActivity.getBanners(activity));
            ViewBinding viewBinding2 = activity.binding;
            Intrinsics.checkNotNull(viewBinding2);
            ((FlightJourneyListBinding) viewBinding2).galdaVikBannerRecyclerView.setHasFixedSize(true);
            ViewBinding viewBinding3 = activity.binding;
            Intrinsics.checkNotNull(viewBinding3);
            ((FlightJourneyListBinding) viewBinding3).galdaVikBannerRecyclerView.setAdapter(FlightJourneyListActivity.getFlightJourneyBannerAdapter(activity));
            FlightJourneyListActivity.trackBannerImpressions(activity);
            BannerListAdapter flightJourneyBannerAdapter2 = FlightJourneyListActivity.getFlightJourneyBannerAdapter(activity);
            if (flightJourneyBannerAdapter2 != null) {
                flightJourneyBannerAdapter2.bannerClickListener = new FlightJourneyListCallbacks(activity, 7);
            }
            // Collect the ids of every banner in every banner response
            ArrayList arrayList = new ArrayList();
            // Flattens the ids of every response in order: responses holding ids [5, 9] and [3]
            // give [5, 9, 3]. A null id throws at the check.
            int size = FlightJourneyListActivity.getBanners(activity).size();
            for (int i = 0; i < size; i++) {
                int size2 = FlightJourneyListActivity.getBanners(activity).get(i).banners.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    Integer id = FlightJourneyListActivity.getBanners(activity).get(i).banners.get(i2).id;
                    Intrinsics.checkNotNullExpressionValue(id, "id");
                    arrayList.add(id);
                }
            }
            DWRBannerSelectRequest dWRBannerSelectRequest = new DWRBannerSelectRequest();
            ArrayList arrayList2 = new ArrayList();
            dWRBannerSelectRequest.listedBannerIdList = arrayList2;
            // The request gets its own list, filled with the collected ids after it is assigned.
            arrayList2.addAll(arrayList);
            // The session's last searched date, origin and destination fill the request, so the
            // origin and destination locations must be non-null here.
            dWRBannerSelectRequest.departureDate = DateUtils2.formatIsoCalendar(activity.session.lastSearchedFlightJourneyDepartureDate);
            dWRBannerSelectRequest.originId = activity.session.lastSearchedOriginFlightLocation.id;
            dWRBannerSelectRequest.destinationId = activity.session.lastSearchedDestinationFlightLocation.id;
            activity.viewModel.selectBanner(dWRBannerSelectRequest);
            // The started timer is kept on the activity through setTimer.
            FlightJourneyListActivity.setTimer(activity, new ActionCountdownTimer(activity).start());
        } else {
            // An empty list means no banners to show, so the screen falls back to the plain
            // journey list.
            FlightJourneyListActivity activity2 = this.activity;
            activity2.hideLoading();
            ViewBinding viewBinding4 = activity2.binding;
            Intrinsics.checkNotNull(viewBinding4);
            ((FlightJourneyListBinding) viewBinding4).backgroundWhite.setBackground(null);
            ViewBinding viewBinding5 = activity2.binding;
            Intrinsics.checkNotNull(viewBinding5);
            ((FlightJourneyListBinding) viewBinding5).galdaVikBannerRecyclerView.setVisibility(View.GONE);
            ViewBinding viewBinding6 = activity2.binding;
            Intrinsics.checkNotNull(viewBinding6);
            ((FlightJourneyListBinding) viewBinding6).flightJourneyListRecyclerView.setVisibility(View.VISIBLE);
            ViewBinding viewBinding7 = activity2.binding;
            Intrinsics.checkNotNull(viewBinding7);
            ((FlightJourneyListBinding) viewBinding7).flightJourneyListQuickFilterRecyclerView.setVisibility(View.VISIBLE);
            ViewBinding viewBinding8 = activity2.binding;
            Intrinsics.checkNotNull(viewBinding8);
            ((FlightJourneyListBinding) viewBinding8).flightJourneyListQuickFilterLayout.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
