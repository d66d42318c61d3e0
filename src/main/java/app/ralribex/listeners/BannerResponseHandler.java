/*
 * Shows a list of banner responses in the activity's horizontal banner carousel and sends a banner
 * select request for them; an empty list only hides the carousel. The list is stored with
 * setBanners and then read back through getBanners for the count, the adapter data and the id
 * scan, so it has to be stored first. The adapter is created, given its data and attached before
 * it gets its click listener.
 */
package app.ralribex.listeners;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import analytics.InsiderEventTracker;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.currency2.DateUtils2;
import app.binding.RalriBexBinding;
import app.ui.adapter.BaseListAdapter;

import adapters.BannerListAdapter;

import com.cytavex.androidside.domain.model.DWRBannerSelectRequest;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One-argument function whose invoke takes the List of banner responses and returns Unit.
 */
public final class BannerResponseHandler extends Lambda implements Function1 {
    public final RalriBexActivity activity;

    public BannerResponseHandler(RalriBexActivity ralriBexActivity) {
        super(1);
        this.activity = ralriBexActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list fails here with an exception before any view changes.
        Intrinsics.checkNotNullParameter(list, "bannerResponses");
        if (!list.isEmpty()) {
            InsiderEventTracker.trackBannersShown("bus", list);
            this.activity.setBanners(list);
            // bannerSize counts response groups, not single banners: two groups holding 2 and 3
            // banners give 2.
            this.activity.session.bannerSize = this.activity.getBanners().size();
            RalriBexBinding ralriBexBinding = this.activity.binding;
            Intrinsics.checkNotNull(ralriBexBinding);
            ralriBexBinding.galdaVikBannerRecyclerView.setVisibility(View.VISIBLE);
            // Each non-empty list gets a new adapter, which replaces any earlier one on the
            // activity.
            this.activity.setGaldaVikBannerAdapter(new BannerListAdapter(this.activity));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false);
            RalriBexBinding ralriBexBinding2 = this.activity.binding;
            Intrinsics.checkNotNull(ralriBexBinding2);
            ralriBexBinding2.galdaVikBannerRecyclerView.setLayoutManager(linearLayoutManager);
            BaseListAdapter galdaVikBannerAdapter = this.activity.getGaldaVikBannerAdapter();
            Intrinsics.checkNotNull(galdaVikBannerAdapter);
            galdaVikBannerAdapter.setDataList(this.activity.getBanners());
            RalriBexBinding ralriBexBinding3 = this.activity.binding;
            Intrinsics.checkNotNull(ralriBexBinding3);
            ralriBexBinding3.galdaVikBannerRecyclerView.setHasFixedSize(true);
            RalriBexBinding ralriBexBinding4 = this.activity.binding;
            Intrinsics.checkNotNull(ralriBexBinding4);
            ralriBexBinding4.galdaVikBannerRecyclerView.setAdapter(this.activity.getGaldaVikBannerAdapter());
            this.activity.trackBannersShown();
            BannerListAdapter galdaVikBannerAdapter2 = this.activity.getGaldaVikBannerAdapter();
            Intrinsics.checkNotNull(galdaVikBannerAdapter2);
            // Banner clicks go to the activity callback of type 9, set on the adapter read back
            // from the activity after it is attached.
            galdaVikBannerAdapter2.bannerClickListener = new RalriBexCallbacks(this.activity, 9);
            // Flattens the ids of all banners, first group first; for the 2-and-3 example the list
            // holds 5 ids. A null id fails the check in the loop.
            ArrayList arrayList = new ArrayList();
            int size = this.activity.getBanners().size();
            for (int i = 0; i < size; i++) {
                int size2 = this.activity.getBanners().get(i).banners.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    Integer num = this.activity.getBanners().get(i).banners.get(i2).id;
                    Intrinsics.checkNotNullExpressionValue(num, "id");
                    arrayList.add(num);
                }
            }
            DWRBannerSelectRequest dWRBannerSelectRequest = new DWRBannerSelectRequest();
            dWRBannerSelectRequest.listedBannerIdList = new ArrayList();
            dWRBannerSelectRequest.listedBannerIdList.addAll(arrayList);
            // Date, origin and destination come from the last search stored in the session, so
            // those session fields must be set before banners arrive.
            dWRBannerSelectRequest.departureDate = DateUtils2.formatIsoCalendar(this.activity.session.lastSearchedGaldaVikDate);
            dWRBannerSelectRequest.originId = (int) this.activity.session.lastSearchedOriginBusLocation.id;
            dWRBannerSelectRequest.destinationId = (int) this.activity.session.lastSearchedDestinationBusLocation.id;
            this.activity.viewModel.selectBanner(dWRBannerSelectRequest);
            return Unit.INSTANCE;
        }
        // On an empty list only the carousel is hidden; stored banners, the adapter and bannerSize
        // keep their earlier values.
        RalriBexBinding ralriBexBinding5 = this.activity.binding;
        Intrinsics.checkNotNull(ralriBexBinding5);
        ralriBexBinding5.galdaVikBannerRecyclerView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
