/*
 * Holds the views of a ScrollView-rooted screen, all passed in through the constructor: input
 * layouts, a button, a recycler view, text views, a card and a nested
 * CancellationRulesContainerBinding. No inflate or bind exists here, so the code that creates this
 * binding finds each view and builds the nested binding itself.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class TicketSearchBinding implements ViewBinding {
    /**
     * Typed as a plain View, so callers get only View methods on blackLayout.
     */
    public final View blackLayout;
    public final CytavexRecyclerView busTicketsRecyclerView;
    /**
     * A nested binding object, not a view; the constructor takes it ready-made and stores it as
     * given.
     */
    public final CancellationRulesContainerBinding cancellationRulesContainer;
    public final CytavexTextView findGaldaVikFromWhereLabel;
    public final LinearLayout findBusPartnerLayout;
    public final MaterialCardView pnrSearchCardview;
    public final CytavexTextView pnrSearchTitleDescription;
    public final CytavexButton searchButton;
    public final CytavexTextView ticketSearchPartnerTextview;
    public final CytavexInputLayout ticketSearchPhoneOrEmail;
    public final CytavexInputLayout ticketSearchPnrNumber;
    /**
     * There is no typed accessor, so getRoot returns the ScrollView only as a View.
     */
    private final ScrollView rootView;

    /**
     * Stores every argument unchecked. Several parameters share the CytavexTextView or
     * CytavexInputLayout type, so a swapped pair still compiles.
     */
    public TicketSearchBinding(ScrollView rootView, View blackLayout, CytavexRecyclerView busTicketsRecyclerView, CancellationRulesContainerBinding cancellationRulesContainer, CytavexTextView findGaldaVikFromWhereLabel, LinearLayout findBusPartnerLayout, MaterialCardView pnrSearchCardview, CytavexTextView pnrSearchTitleDescription, CytavexButton searchButton, CytavexTextView ticketSearchPartnerTextview, CytavexInputLayout ticketSearchPhoneOrEmail, CytavexInputLayout ticketSearchPnrNumber) {
        this.rootView = rootView;
        this.blackLayout = blackLayout;
        this.busTicketsRecyclerView = busTicketsRecyclerView;
        this.cancellationRulesContainer = cancellationRulesContainer;
        this.findGaldaVikFromWhereLabel = findGaldaVikFromWhereLabel;
        this.findBusPartnerLayout = findBusPartnerLayout;
        this.pnrSearchCardview = pnrSearchCardview;
        this.pnrSearchTitleDescription = pnrSearchTitleDescription;
        this.searchButton = searchButton;
        this.ticketSearchPartnerTextview = ticketSearchPartnerTextview;
        this.ticketSearchPhoneOrEmail = ticketSearchPhoneOrEmail;
        this.ticketSearchPnrNumber = ticketSearchPnrNumber;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
