/*
 * Replaces the activity's main journey list with the received list, pushes it into the journey
 * list adapter, scrolls to the first item and expands the app bar. If the adapter has not been
 * created, it throws an uninitialized-property exception instead of updating the view.
 */
package app.flight.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.FlightJourneyListBinding;
import app.ui.adapter.BaseListAdapter;

import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlightJourneyListUpdateHandler extends Lambda implements Function1 {
    public final FlightJourneyListActivity activity;

    public FlightJourneyListUpdateHandler(FlightJourneyListActivity flightJourneyListActivity) {
        super(1);
        this.activity = flightJourneyListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // The list is stored before the adapter check, so the activity keeps the new list even
        // when the call then throws.
        FlightJourneyListActivity.setMainPresenterList(this.activity, list);
        BaseListAdapter flightJourneyListAdapter = FlightJourneyListActivity.getFlightJourneyListAdapter(this.activity);
        if (flightJourneyListAdapter != null) {
            flightJourneyListAdapter.setDataList(FlightJourneyListActivity.getMainPresenterList(this.activity));
            ViewBinding viewBinding = this.activity.binding;
            Intrinsics.checkNotNull(viewBinding);
            // The journey recycler view must already have a LinearLayoutManager; any other type
            // throws ClassCastException on the cast below.
            RecyclerView.LayoutManager layoutManager = ((FlightJourneyListBinding) viewBinding).flightJourneyListRecyclerView.getLayoutManager();
            Intrinsics.checkNotNull(layoutManager);
            ((LinearLayoutManager) layoutManager).scrollToPosition(0);
            ViewBinding viewBinding2 = this.activity.binding;
            Intrinsics.checkNotNull(viewBinding2);
            ((FlightJourneyListBinding) viewBinding2).flightJourneyListAppBarLayout.setExpanded(true, true);
            return Unit.INSTANCE;
        }
        // This call always throws, so the following throw is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("flightJourneyListAdapter");
        throw null;
    }
}
