package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexBottomNavigationView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

/**
 * Holder for the results screen, rooted at a ConstraintLayout. It also holds constraintLayoutRoot
 * and rootScrollView as separate fields, apart from the root.
 */
public final class ResultsBinding implements ViewBinding {
    /**
     * This is the object passed as the first argument; constraintLayoutRoot is a different
     * parameter and need not be the same view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The misspellings "annoucement" and "Tittle" are part of the public field names; callers
     * reference them exactly as written.
     */
    @NonNull
    public final LinearLayout annoucementContainer;

    @NonNull
    public final LinearLayout carCrossSellBanner;

    @NonNull
    public final ConstraintLayout constraintLayoutRoot;

    @NonNull
    public final LinearLayout hotelCrossSellBanner;

    @NonNull
    public final LinearLayout linearLayoutCarCampaign;

    @NonNull
    public final LinearLayout linearLayoutCarSuccessBanner;

    @NonNull
    public final LinearLayout linearLayoutHotelCampaign;

    @NonNull
    public final LinearLayout linearLayoutHotelSuccessBanner;

    @NonNull
    public final CytavexBottomNavigationView mainNavigationView;

    @NonNull
    public final View mainNavigationViewBorder;

    @NonNull
    public final MaterialCardView outboundJourneyDradeLorDetailLayout;

    @NonNull
    public final CytavexTextView outboundJourneyDradeLorDetailTextView;

    @NonNull
    public final MaterialCardView outboundJourneyDetailLayout;

    /**
     * The outbound and return journeys each have a detail card, a branded-fare card with its text,
     * and an CytavexRecyclerView, so changes to one side usually need a matching change on the
     * other.
     */
    @NonNull
    public final CytavexRecyclerView outboundJourneyRecyclerView;

    @NonNull
    public final CytavexTextView promotionWarningTextView;

    @NonNull
    public final CytavexRecyclerView purchasedFlightTicketsRecyclerView;

    /**
     * The success-banner lists use the plain RecyclerView type, not CytavexRecyclerView; code that
     * needs Cytavex-specific members cannot call them here.
     */
    @NonNull
    public final RecyclerView recyclerViewCarSuccessBanner;

    @NonNull
    public final RecyclerView recyclerViewHotelSuccessBanner;

    @NonNull
    public final MaterialCardView returnJourneyDradeLorDetailLayout;

    @NonNull
    public final CytavexTextView returnJourneyDradeLorDetailTextView;

    @NonNull
    public final MaterialCardView returnJourneyDetailLayout;

    @NonNull
    public final CytavexRecyclerView returnJourneyRecyclerView;

    @NonNull
    public final ScrollView rootScrollView;

    @NonNull
    public final TextView textViewCarCampaignTittle;

    @NonNull
    public final TextView textViewCarReservationTitle;

    @NonNull
    public final TextView textViewHotelCampaignTittle;

    @NonNull
    public final TextView textViewHotelReservationTitle;

    @NonNull
    public final CytavexTextView textviewAnnouncementDescription;

    @NonNull
    public final CytavexTextView textviewAnnouncementUrl;

    /**
     * A FrameLayout container; what is put into it is decided outside this class.
     */
    @NonNull
    public final FrameLayout tokenErrorContainer;

    @NonNull
    public final CytavexToolbar toolbar;

    /**
     * A generic View field named view, with no narrower type.
     */
    @NonNull
    public final View view;

    /**
     * Thirty-three non-null views, stored in the same order as the fields are declared.
     */
    public ResultsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout annoucementContainer, @NonNull LinearLayout carCrossSellBanner,
            @NonNull ConstraintLayout constraintLayoutRoot,
            @NonNull LinearLayout hotelCrossSellBanner,
            @NonNull LinearLayout linearLayoutCarCampaign,
            @NonNull LinearLayout linearLayoutCarSuccessBanner,
            @NonNull LinearLayout linearLayoutHotelCampaign,
            @NonNull LinearLayout linearLayoutHotelSuccessBanner,
            @NonNull CytavexBottomNavigationView mainNavigationView,
            @NonNull View mainNavigationViewBorder,
            @NonNull MaterialCardView outboundJourneyDradeLorDetailLayout,
            @NonNull CytavexTextView outboundJourneyDradeLorDetailTextView,
            @NonNull MaterialCardView outboundJourneyDetailLayout,
            @NonNull CytavexRecyclerView outboundJourneyRecyclerView,
            @NonNull CytavexTextView promotionWarningTextView,
            @NonNull CytavexRecyclerView purchasedFlightTicketsRecyclerView,
            @NonNull RecyclerView recyclerViewCarSuccessBanner,
            @NonNull RecyclerView recyclerViewHotelSuccessBanner,
            @NonNull MaterialCardView returnJourneyDradeLorDetailLayout,
            @NonNull CytavexTextView returnJourneyDradeLorDetailTextView,
            @NonNull MaterialCardView returnJourneyDetailLayout,
            @NonNull CytavexRecyclerView returnJourneyRecyclerView, @NonNull ScrollView rootScrollView,
            @NonNull TextView textViewCarCampaignTittle,
            @NonNull TextView textViewCarReservationTitle,
            @NonNull TextView textViewHotelCampaignTittle,
            @NonNull TextView textViewHotelReservationTitle,
            @NonNull CytavexTextView textviewAnnouncementDescription,
            @NonNull CytavexTextView textviewAnnouncementUrl,
            @NonNull FrameLayout tokenErrorContainer, @NonNull CytavexToolbar toolbar,
            @NonNull View view) {
        this.rootView = rootView;
        this.annoucementContainer = annoucementContainer;
        this.carCrossSellBanner = carCrossSellBanner;
        this.constraintLayoutRoot = constraintLayoutRoot;
        this.hotelCrossSellBanner = hotelCrossSellBanner;
        this.linearLayoutCarCampaign = linearLayoutCarCampaign;
        this.linearLayoutCarSuccessBanner = linearLayoutCarSuccessBanner;
        this.linearLayoutHotelCampaign = linearLayoutHotelCampaign;
        this.linearLayoutHotelSuccessBanner = linearLayoutHotelSuccessBanner;
        this.mainNavigationView = mainNavigationView;
        this.mainNavigationViewBorder = mainNavigationViewBorder;
        this.outboundJourneyDradeLorDetailLayout = outboundJourneyDradeLorDetailLayout;
        this.outboundJourneyDradeLorDetailTextView = outboundJourneyDradeLorDetailTextView;
        this.outboundJourneyDetailLayout = outboundJourneyDetailLayout;
        this.outboundJourneyRecyclerView = outboundJourneyRecyclerView;
        this.promotionWarningTextView = promotionWarningTextView;
        this.purchasedFlightTicketsRecyclerView = purchasedFlightTicketsRecyclerView;
        this.recyclerViewCarSuccessBanner = recyclerViewCarSuccessBanner;
        this.recyclerViewHotelSuccessBanner = recyclerViewHotelSuccessBanner;
        this.returnJourneyDradeLorDetailLayout = returnJourneyDradeLorDetailLayout;
        this.returnJourneyDradeLorDetailTextView = returnJourneyDradeLorDetailTextView;
        this.returnJourneyDetailLayout = returnJourneyDetailLayout;
        this.returnJourneyRecyclerView = returnJourneyRecyclerView;
        this.rootScrollView = rootScrollView;
        this.textViewCarCampaignTittle = textViewCarCampaignTittle;
        this.textViewCarReservationTitle = textViewCarReservationTitle;
        this.textViewHotelCampaignTittle = textViewHotelCampaignTittle;
        this.textViewHotelReservationTitle = textViewHotelReservationTitle;
        this.textviewAnnouncementDescription = textviewAnnouncementDescription;
        this.textviewAnnouncementUrl = textviewAnnouncementUrl;
        this.tokenErrorContainer = tokenErrorContainer;
        this.toolbar = toolbar;
        this.view = view;
    }

    /**
     * Same object as getRoot(), typed as ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
