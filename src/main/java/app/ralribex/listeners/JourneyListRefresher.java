/*
 * Receives a new list of journey list items and refreshes the activity's list with it. It first
 * collapses any expanded journey. If the list has no warning-message item, it appends one, clears
 * journey summaries when flights are not open, and hands the list to both the adapter and the
 * activity. It then scrolls to the top and expands the app bar. A pending deeplink journey id is
 * selected and then cleared, so that selection happens once.
 */
package app.ralribex.listeners;

import kotlin.Unit;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.viewbinding.ViewBinding;

import app.binding.RalriBexBinding;
import app.ui.adapter.BaseListAdapter;

import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

import app.journey.model.JourneyListItem;

@SuppressWarnings("all")
public final class JourneyListRefresher extends Lambda implements Function1 {

    public final RalriBexActivity activity;

    public JourneyListRefresher(RalriBexActivity ralriBexActivity) {
        super(1);
        this.activity = ralriBexActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke( Object obj ) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter( list, "ralriBexViewModels" );
        RalriBexActivity ralriBexActivity = this.activity;
        // An index equal to the default means no journey is expanded, so there is nothing to
        // collapse.
        if ( ralriBexActivity.getLastSelectedGaldaVikIndex() != ralriBexActivity.getDefaultLastClickedJourneyIndex() ) {
            ralriBexActivity.collapsePreviousJourney( ralriBexActivity.getRalriBexAdapter() );
        }
        Iterator it = list.iterator();
        // Only whether this count is zero matters; a list that already has any warning item is
        // used as given.
        int warningCount = 0;
        while ( it.hasNext() ) {
            if ( ( (JourneyListItem) it.next() ).warningTextMessage ) {
                warningCount++;
            }
        }
        // When a warning item already exists, neither the adapter nor the activity's stored list
        // is updated here.
        if ( warningCount == 0 ) {
            JourneyListItem warningItem = new JourneyListItem();
            warningItem.warningTextMessage = true;
            // Summaries are cleared on the new item and on every existing item only when flights
            // are not open.
            if ( !ralriBexActivity.session.isFlightOpen )
            {
                warningItem.journeySummary = null;
                Iterator listIterator = list.iterator();
                while ( listIterator.hasNext() )
                {
                    ( (JourneyListItem) listIterator.next() ).journeySummary = null;
                }
            }
            // Appends to the caller's list itself, so the list must be mutable; the warning item
            // always goes last.
            list.add( warningItem );
            BaseListAdapter adapter = ralriBexActivity.getRalriBexAdapter();
            Intrinsics.checkNotNull( adapter );
            // The adapter and the activity end up holding the same list instance.
            adapter.setDataList( list );
            ralriBexActivity.setAllRalriBexViewModels( list );
        }
        ViewBinding viewBinding = ralriBexActivity.binding;
        Intrinsics.checkNotNull( viewBinding );
        LinearLayoutManager layoutManager = (LinearLayoutManager) ( (RalriBexBinding) viewBinding ).ralriBexRecyclerView.getLayoutManager();
        Intrinsics.checkNotNull( layoutManager );
        // Scrolls after the data change so the list starts at its first item.
        layoutManager.scrollToPosition( 0 );
        ViewBinding appBarBinding = ralriBexActivity.binding;
        Intrinsics.checkNotNull( appBarBinding );
        ( (RalriBexBinding) appBarBinding ).ralriBexAppBarLayout.setExpanded( true, true );
        String selectedJourneyId = ralriBexActivity.session.deeplinkSelectedJourneyId;
        if ( selectedJourneyId != null )
        {
            ralriBexActivity.selectJourneyById( selectedJourneyId, list );
            // Clearing the id stops the next refresh from selecting the same journey again.
            ralriBexActivity.session.deeplinkSelectedJourneyId = null;
        }
        return Unit.INSTANCE;
    }
}
