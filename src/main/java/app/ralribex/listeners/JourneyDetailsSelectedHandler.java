/*
 * Handles the details loaded for the journey the user selected, and acts only when the activity
 * has a selected GaldaVik. It builds a fresh SeatSelectionLayoutViewModel from the sun directions,
 * the details with branded fares sorted cheapest first, the last search date and the selected
 * departure. It then attaches that view model to the last selected list item. It updates the
 * adapter row at lastSelectedGaldaVikIndex with the lowest price when it differs, the
 * seat-selection flag and the branded fares. Finally it redraws and scrolls to that row, collapses
 * the app bar and sends two Adjust events.
 */
package app.ralribex.listeners;

import kotlin.Unit;

import analytics.AnalyticsEvent;
import analytics.InsiderEventTracker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import app.binding.RalriBexBinding;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.GaldaVikBrandedFares;
import com.cytavex.androidside.domain.entity.GaldaVikDetails;
import com.cytavex.androidside.domain.entity.Journey;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collections;
import java.util.List;

import app.ui.adapter.BaseListAdapter;
import app.journey.model.JourneyListItem;
import app.bus.journey.SeatSelectionLayoutViewModel;

@SuppressWarnings("all")
public final class JourneyDetailsSelectedHandler extends Lambda implements Function1 {

    public final RalriBexActivity activity;

    public JourneyDetailsSelectedHandler(RalriBexActivity ralriBexActivity) {
        super(1);
        this.activity = ralriBexActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast runs before the null check, so a wrong type throws ClassCastException and a
        // null throws from checkNotNullParameter.
        GaldaVikDetails galdaVikDetails = (GaldaVikDetails) obj;
        Intrinsics.checkNotNullParameter(galdaVikDetails, "galdaVikDetails");
        RalriBexActivity ralriBexActivity = this.activity;
        if (ralriBexActivity.getSelectedGaldaVik() != null) {
            InsiderEventTracker.trackGaldaVik(ralriBexActivity.getSelectedGaldaVik(), AnalyticsEvent.CLICK_JOURNEYS, null);
            // Each call replaces the activity's view model; the getter calls below must return
            // this new instance for the fields to land on it.
            ralriBexActivity.setSeatSelectionLayoutViewModel(new SeatSelectionLayoutViewModel());
            SeatSelectionLayoutViewModel seatSelectionViewModel = ralriBexActivity.getSeatSelectionLayoutViewModel();
            Intrinsics.checkNotNull(seatSelectionViewModel);
            seatSelectionViewModel.sunDirections = ralriBexActivity.getSunDirections();
            List<GaldaVikBrandedFares> list = galdaVikDetails.brandedFares;
            if (list != null) {
                // Sorts in place, so the view model and the adapter row both receive the
                // cheapest-first order.
                Collections.sort(list, new BrandedFaresPriceComparator());
            }
            SeatSelectionLayoutViewModel detailsViewModel = ralriBexActivity.getSeatSelectionLayoutViewModel();
            Intrinsics.checkNotNull(detailsViewModel);
            detailsViewModel.galdaVikDetails = galdaVikDetails;
            SeatSelectionLayoutViewModel dateViewModel = ralriBexActivity.getSeatSelectionLayoutViewModel();
            Intrinsics.checkNotNull(dateViewModel);
            dateViewModel.lastSearchedGaldaVikDate = ralriBexActivity.session.lastSearchedGaldaVikDate;
            SeatSelectionLayoutViewModel departureViewModel = ralriBexActivity.getSeatSelectionLayoutViewModel();
            Intrinsics.checkNotNull(departureViewModel);
            GaldaVik selectedJourney = ralriBexActivity.getSelectedGaldaVik();
            Intrinsics.checkNotNull(selectedJourney);
            departureViewModel.selectedGaldaVikDeparture = selectedJourney.journey.departure;
            JourneyListItem lastSelectedItem = ralriBexActivity.getLastSelectedRalriBexViewModel();
            Intrinsics.checkNotNull(lastSelectedItem);
            // The list item holds the same view model instance that was just filled.
            lastSelectedItem.seatSelectionLayoutViewModel = ralriBexActivity.getSeatSelectionLayoutViewModel();
            GaldaVik selectedGaldaVik = ralriBexActivity.getSelectedGaldaVik();
            Intrinsics.checkNotNull(selectedGaldaVik);
            Journey journey = selectedGaldaVik.journey;
            Double internetPrice = journey.internetPrice;
            boolean priceUnchanged = true;
            // Compares the journey's shown price (the internet price, or the original price when
            // that is null) with the lowest detail price using Double.equals; for example, 120.0
            // against a lowest price of 115.0 marks the price as changed, and the row gets 115.0.
            if (internetPrice == null ? !journey.originalPrice.equals(Double.valueOf(RalriBexActivity.getLowestPrice(galdaVikDetails))) : !internetPrice.equals(Double.valueOf(RalriBexActivity.getLowestPrice(galdaVikDetails)))) {
                priceUnchanged = false;
            }
            if (!priceUnchanged) {
                BaseListAdapter priceAdapter = ralriBexActivity.getRalriBexAdapter();
                Intrinsics.checkNotNull(priceAdapter);
                // The adapter positions below rely on lastSelectedGaldaVikIndex being a valid
                // index into dataList.
                int priceIndex = ralriBexActivity.getLastSelectedGaldaVikIndex();
                Object priceItem = priceAdapter.dataList.get(priceIndex);
                ((JourneyListItem) priceItem).updatePrice = RalriBexActivity.getLowestPrice(galdaVikDetails);
            }
            BaseListAdapter seatAdapter = ralriBexActivity.getRalriBexAdapter();
            Intrinsics.checkNotNull(seatAdapter);
            // The seat-selection flag is copied to the row whether or not the price changed.
            int seatIndex = ralriBexActivity.getLastSelectedGaldaVikIndex();
            Object seatItem = seatAdapter.dataList.get(seatIndex);
            ((JourneyListItem) seatItem).galdaVik.hasSeatSelectionDetail = galdaVikDetails.hasSeatSelection;
            List<GaldaVikBrandedFares> brandedFares = galdaVikDetails.brandedFares;
            if (brandedFares != null) {
                // With two or more fares, the first one, which is the cheapest after sorting, is
                // made visible; a single fare keeps its visibility as it was.
                if (brandedFares.size() > 1) {
                    galdaVikDetails.brandedFares.get(0).visibility = true;
                }
                BaseListAdapter faresAdapter = ralriBexActivity.getRalriBexAdapter();
                Intrinsics.checkNotNull(faresAdapter);
                int faresIndex = ralriBexActivity.getLastSelectedGaldaVikIndex();
                Object faresItem = faresAdapter.dataList.get(faresIndex);
                ((JourneyListItem) faresItem).galdaVik.brandedFaresForDetail = galdaVikDetails.brandedFares;
            }
            RecyclerView.Adapter ralriBexAdapter = ralriBexActivity.getRalriBexAdapter();
            Intrinsics.checkNotNull(ralriBexAdapter);
            // Runs after every row field is set, so the rebind shows the new price, flag and
            // fares.
            ralriBexAdapter.notifyItemChanged(ralriBexActivity.getLastSelectedGaldaVikIndex());
            ViewBinding viewBinding = ralriBexActivity.binding;
            Intrinsics.checkNotNull(viewBinding);
            LinearLayoutManager layoutManager = (LinearLayoutManager) ((RalriBexBinding) viewBinding).ralriBexRecyclerView.getLayoutManager();
            Intrinsics.checkNotNull(layoutManager);
            // Brings the updated row into view at the same index that was changed.
            layoutManager.scrollToPosition(ralriBexActivity.getLastSelectedGaldaVikIndex());
            // The app bar is collapsed with animation, since setExpanded gets false and true.
            ViewBinding appBarBinding = ralriBexActivity.binding;
            Intrinsics.checkNotNull(appBarBinding);
            ((RalriBexBinding) appBarBinding).ralriBexAppBarLayout.setExpanded(false, true);
            // Both events are sent once for each handled selection.
            Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN_1"));
            Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN_2"));
        }
        // Returns Unit whether or not a journey was selected.
        return Unit.INSTANCE;
    }
}
