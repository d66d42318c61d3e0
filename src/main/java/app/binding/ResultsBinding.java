/*
 * Binds the flight results screen, whose ConstraintLayout root holds a ScrollView, outbound and
 * return journey lists, purchased tickets, announcement and promotion texts, car and hotel
 * cross-sell banners, a toolbar, bottom navigation and a token error container. inflate() builds
 * the results layout and passes its root to bind(). bind() finds each child by id, throws a
 * NullPointerException naming the first missing one, and hands everything to the constructor.
 * After that the object only holds final references, and getRoot() and getRootView() return the
 * same ConstraintLayout.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

public final class ResultsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind() finds this field through the id annoucement_container. Renaming the field does not
     * change that id, which lives in the layout. The container groups the announcement description
     * and URL texts declared further down.
     */
    @NonNull
    public final LinearLayout annoucementContainer;

    /**
     * Car and hotel each have a cross-sell banner, a campaign layout with a TextView title, and a
     * success-banner layout with a reservation title and a RecyclerView. The two sets run in
     * parallel, so an edit to one usually needs the same edit to the other.
     */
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

    /**
     * mainNavigationView and its border are separate fields looked up independently, and the
     * binding does not tie their visibility together.
     */
    @NonNull
    public final CytavexBottomNavigationView mainNavigationView;

    @NonNull
    public final View mainNavigationViewBorder;

    /**
     * Both this card and its text view are required ids, as are their return-journey twins. A
     * layout that drops the card for one journey therefore fails in bind() instead of leaving the
     * field unset.
     */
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

    /**
     * The four campaign and reservation titles are plain android TextView, not CytavexTextView
     * like the announcement and promotion texts, so only standard TextView members are available
     * on them.
     */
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
     * Exposes only the container. Anything shown inside it is added by callers, since bind() looks
     * up no children of it.
     */
    @NonNull
    public final FrameLayout tokenErrorContainer;

    @NonNull
    public final CytavexToolbar toolbar;

    /**
     * Both the field and its id are named view. bind() finds it through R.id.view and requires it
     * like every other child.
     */
    @NonNull
    public final View view;

    /**
     * Takes 33 parameters, the root and then 32 children, in the order bind() passes them. Several
     * neighbours share a type, such as the four title TextViews and the two success-banner
     * RecyclerViews, so a swap compiles and only shows at runtime.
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
     * Returns the same object as getRoot(), typed as ConstraintLayout so callers can use
     * ConstraintLayout members without casting.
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

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params generated from a
   * container until someone adds it.
   */
  public static ResultsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
   * after the layout has already been inflated. For example, inflate(inflater, container, true)
   * inflates against container for layout params, appends the root as its last child, then binds.
   * With false, the root is bound but left detached.
   */
  public static ResultsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with attachToRoot true LayoutInflater returns the
    // parent rather than the new view. bind() would then cast the parent and search the wrong
    // subtree.
    View root = inflater.inflate(R.layout.results, parent, false);
    if (attachToParent) {
      // Appends the inflated root after any existing children of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static ResultsBinding bind(View rootView) {
    // Lookups run in field order and each null check throws at once, so if several ids are absent
    // the exception names only the first. For example, a layout missing both
    // promotion_warning_textView and toolbar reports promotion_warning_textView. findViewById is
    // generic, so an id bound to a view of the wrong class throws ClassCastException at the
    // assignment instead.
    LinearLayout annoucementContainer = rootView.findViewById(R.id.annoucement_container);
    if (annoucementContainer == null) {
      throw missingView(rootView, R.id.annoucement_container);
    }
    LinearLayout carCrossSellBanner = rootView.findViewById(R.id.carCrossSellBanner);
    if (carCrossSellBanner == null) {
      throw missingView(rootView, R.id.carCrossSellBanner);
    }
    ConstraintLayout constraintLayoutRoot = rootView.findViewById(R.id.constraint_layout_root);
    if (constraintLayoutRoot == null) {
      throw missingView(rootView, R.id.constraint_layout_root);
    }
    LinearLayout hotelCrossSellBanner = rootView.findViewById(R.id.hotelCrossSellBanner);
    if (hotelCrossSellBanner == null) {
      throw missingView(rootView, R.id.hotelCrossSellBanner);
    }
    LinearLayout linearLayoutCarCampaign = rootView.findViewById(R.id.linear_layout_car_campaign);
    if (linearLayoutCarCampaign == null) {
      throw missingView(rootView, R.id.linear_layout_car_campaign);
    }
    LinearLayout linearLayoutCarSuccessBanner = rootView.findViewById(R.id.linear_layout_car_success_banner);
    if (linearLayoutCarSuccessBanner == null) {
      throw missingView(rootView, R.id.linear_layout_car_success_banner);
    }
    LinearLayout linearLayoutHotelCampaign = rootView.findViewById(R.id.linearLayoutHotelCampaign);
    if (linearLayoutHotelCampaign == null) {
      throw missingView(rootView, R.id.linearLayoutHotelCampaign);
    }
    LinearLayout linearLayoutHotelSuccessBanner = rootView.findViewById(R.id.linear_layout_hotel_success_banner);
    if (linearLayoutHotelSuccessBanner == null) {
      throw missingView(rootView, R.id.linear_layout_hotel_success_banner);
    }
    CytavexBottomNavigationView mainNavigationView = rootView.findViewById(R.id.main_navigationView);
    if (mainNavigationView == null) {
      throw missingView(rootView, R.id.main_navigationView);
    }
    // Typed as View, so any view class under main_navigationView_border is accepted and only an
    // absent id throws. The same holds for the lookup of R.id.view.
    View mainNavigationViewBorder = rootView.findViewById(R.id.main_navigationView_border);
    if (mainNavigationViewBorder == null) {
      throw missingView(rootView, R.id.main_navigationView_border);
    }
    MaterialCardView outboundJourneyDradeLorDetailLayout = rootView.findViewById(R.id.outbound_journey_drade_lor_detail_layout);
    if (outboundJourneyDradeLorDetailLayout == null) {
      throw missingView(rootView, R.id.outbound_journey_drade_lor_detail_layout);
    }
    CytavexTextView outboundJourneyDradeLorDetailTextView = rootView.findViewById(R.id.outbound_journey_drade_lor_detail_text_view);
    if (outboundJourneyDradeLorDetailTextView == null) {
      throw missingView(rootView, R.id.outbound_journey_drade_lor_detail_text_view);
    }
    MaterialCardView outboundJourneyDetailLayout = rootView.findViewById(R.id.outbound_journey_detail_layout);
    if (outboundJourneyDetailLayout == null) {
      throw missingView(rootView, R.id.outbound_journey_detail_layout);
    }
    CytavexRecyclerView outboundJourneyRecyclerView = rootView.findViewById(R.id.outbound_journey_recyclerView);
    if (outboundJourneyRecyclerView == null) {
      throw missingView(rootView, R.id.outbound_journey_recyclerView);
    }
    CytavexTextView promotionWarningTextView = rootView.findViewById(R.id.promotion_warning_textView);
    if (promotionWarningTextView == null) {
      throw missingView(rootView, R.id.promotion_warning_textView);
    }
    CytavexRecyclerView purchasedFlightTicketsRecyclerView = rootView.findViewById(R.id.purchased_flight_tickets_recyclerView);
    if (purchasedFlightTicketsRecyclerView == null) {
      throw missingView(rootView, R.id.purchased_flight_tickets_recyclerView);
    }
    // These two lookups assign to RecyclerView, so any RecyclerView subclass in the layout passes.
    // The journey and ticket lists above demand CytavexRecyclerView.
    RecyclerView recyclerViewCarSuccessBanner = rootView.findViewById(R.id.recycler_view_car_success_banner);
    if (recyclerViewCarSuccessBanner == null) {
      throw missingView(rootView, R.id.recycler_view_car_success_banner);
    }
    RecyclerView recyclerViewHotelSuccessBanner = rootView.findViewById(R.id.recycler_view_hotel_success_banner);
    if (recyclerViewHotelSuccessBanner == null) {
      throw missingView(rootView, R.id.recycler_view_hotel_success_banner);
    }
    MaterialCardView returnJourneyDradeLorDetailLayout = rootView.findViewById(R.id.return_journey_drade_lor_detail_layout);
    if (returnJourneyDradeLorDetailLayout == null) {
      throw missingView(rootView, R.id.return_journey_drade_lor_detail_layout);
    }
    CytavexTextView returnJourneyDradeLorDetailTextView = rootView.findViewById(R.id.return_journey_drade_lor_detail_text_view);
    if (returnJourneyDradeLorDetailTextView == null) {
      throw missingView(rootView, R.id.return_journey_drade_lor_detail_text_view);
    }
    MaterialCardView returnJourneyDetailLayout = rootView.findViewById(R.id.return_journey_detail_layout);
    if (returnJourneyDetailLayout == null) {
      throw missingView(rootView, R.id.return_journey_detail_layout);
    }
    CytavexRecyclerView returnJourneyRecyclerView = rootView.findViewById(R.id.return_journey_recyclerView);
    if (returnJourneyRecyclerView == null) {
      throw missingView(rootView, R.id.return_journey_recyclerView);
    }
    ScrollView rootScrollView = rootView.findViewById(R.id.root_scrollView);
    if (rootScrollView == null) {
      throw missingView(rootView, R.id.root_scrollView);
    }
    TextView textViewCarCampaignTittle = rootView.findViewById(R.id.text_view_car_campaign_tittle);
    if (textViewCarCampaignTittle == null) {
      throw missingView(rootView, R.id.text_view_car_campaign_tittle);
    }
    TextView textViewCarReservationTitle = rootView.findViewById(R.id.text_view_car_reservation_title);
    if (textViewCarReservationTitle == null) {
      throw missingView(rootView, R.id.text_view_car_reservation_title);
    }
    TextView textViewHotelCampaignTittle = rootView.findViewById(R.id.text_view_hotel_campaign_tittle);
    if (textViewHotelCampaignTittle == null) {
      throw missingView(rootView, R.id.text_view_hotel_campaign_tittle);
    }
    TextView textViewHotelReservationTitle = rootView.findViewById(R.id.text_view_hotel_reservation_title);
    if (textViewHotelReservationTitle == null) {
      throw missingView(rootView, R.id.text_view_hotel_reservation_title);
    }
    CytavexTextView textviewAnnouncementDescription = rootView.findViewById(R.id.textview_announcement_description);
    if (textviewAnnouncementDescription == null) {
      throw missingView(rootView, R.id.textview_announcement_description);
    }
    CytavexTextView textviewAnnouncementUrl = rootView.findViewById(R.id.textview_announcement_url);
    if (textviewAnnouncementUrl == null) {
      throw missingView(rootView, R.id.textview_announcement_url);
    }
    FrameLayout tokenErrorContainer = rootView.findViewById(R.id.token_error_container);
    if (tokenErrorContainer == null) {
      throw missingView(rootView, R.id.token_error_container);
    }
    CytavexToolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw missingView(rootView, R.id.toolbar);
    }
    View view = rootView.findViewById(R.id.view);
    if (view == null) {
      throw missingView(rootView, R.id.view);
    }
    // The cast comes last, so a root of another class passes every lookup and then throws
    // ClassCastException here rather than the missing-view message.
    return new ResultsBinding((ConstraintLayout) rootView, annoucementContainer, carCrossSellBanner, constraintLayoutRoot, hotelCrossSellBanner, linearLayoutCarCampaign, linearLayoutCarSuccessBanner, linearLayoutHotelCampaign, linearLayoutHotelSuccessBanner, mainNavigationView, mainNavigationViewBorder, outboundJourneyDradeLorDetailLayout, outboundJourneyDradeLorDetailTextView, outboundJourneyDetailLayout, outboundJourneyRecyclerView, promotionWarningTextView, purchasedFlightTicketsRecyclerView, recyclerViewCarSuccessBanner, recyclerViewHotelSuccessBanner, returnJourneyDradeLorDetailLayout, returnJourneyDradeLorDetailTextView, returnJourneyDetailLayout, returnJourneyRecyclerView, rootScrollView, textViewCarCampaignTittle, textViewCarReservationTitle, textViewHotelCampaignTittle, textViewHotelReservationTitle, textviewAnnouncementDescription, textviewAnnouncementUrl, tokenErrorContainer, toolbar, view);
  }

  /**
   * Returns the exception instead of throwing it, so each call site reads throw missingView(...)
   * and the compiler treats the null branch as ending. The message appends getResourceName, which
   * yields the package:type/entry form; the toolbar lookup, for instance, ends in id/toolbar.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
