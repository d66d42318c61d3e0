/*
 * Builds RecyclerView view holders for a list that mixes ReservationUiData rows with other items.
 * getItemViewType sorts each item into type 0 or 1, and onCreateViewHolder turns type 0 into a
 * RentCarReservationViewHolder over the car_rental_ticket layout and every other type into a
 * SingleTextViewHolder over single_text_view. Before it builds a reservation holder, it looks up
 * 54 descendant views in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. The function kept by setOnCancelClickListener is shared state read at holder
 * creation, so it has to be set before the list starts creating holders.
 */
package app.rentcar.reservation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseRecyclerAdapter;
import app.binding.CarRentalTicketBinding;
import app.binding.SingleTextViewBinding;
import app.ui.filter.ViewHelpersKt;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

/**
 * Rows are classified only through getItem, inherited from BaseRecyclerAdapter. The numbers 0 and
 * 1 are a contract between getItemViewType and onCreateViewHolder, so changing one side without
 * the other sends rows to the wrong layout.
 */
public final class CancelReasonAdapter extends BaseRecyclerAdapter {

    /**
     * Raw one-argument Kotlin function that stays null until setOnCancelClickListener runs.
     * onCreateViewHolder passes whatever it holds at that moment, null included, into each new
     * reservation holder.
     */
    private Function1 onCancelClickListener;

    /**
     * Only swaps the field. Reservation holders already created received the earlier value as a
     * constructor argument, so a listener set after holders exist reaches only holders created
     * afterwards.
     */
    public final void setOnCancelClickListener(Function1 listener) {
        onCancelClickListener = listener;
    }

    /**
     * Maps each item to a view type: ReservationUiData rows get type 0 and any other item,
     * including null, gets type 1, which onCreateViewHolder then builds as a single text row.
     */
    @Override
    public final int getItemViewType(int position) {
        // onCreateViewHolder tests only for 0, so any new number returned from this method would
        // land in the single text branch.
        if (getItem(position) instanceof ReservationUiData) {
            return 0;
        }

        return 1;
    }

    /**
     * Chooses the layout from viewType alone and never reads the item. A viewType of 0 yields a
     * reservation holder, and every other value, not only 1, yields a single text holder. The
     * reservation path either returns from its innermost block or throws, so it never returns a
     * null holder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Throws at once if the parent is null, before any layout is produced; "parent" is the
        // name that error reports.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (viewType == 0) {
            // rootView serves two roles: it is the search root for every lookup below, and, cast
            // to MaterialCardView, it becomes the first and the twenty-sixth binding argument.
            View rootView = ViewHelpersKt.inflate2(viewGroup, R.layout.car_rental_ticket, viewGroup, false);
            // Binds every child of the ticket card; i holds the id of the view being looked up so a missing one can be reported.
            int i = R.id.buttonActionCancelReservation;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id. If rootView is not a ViewGroup, this first lookup already returns null
            // and the error names buttonActionCancelReservation. When two descendants share an id,
            // the first match in child order wins.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.buttonActionCancelReservation);
            // Each nested if pairs with one lookup. When it fails, control skips every later
            // lookup and falls out to the throw at the end, with i still holding the id just
            // assigned, so the message names exactly the absent view.
            if (linearLayout != null) {
                // i is assigned before each lookup, not after, which keeps the reported id in step
                // with the failing lookup. A lookup added without its own assignment would be
                // reported under the previous view's id.
                i = R.id.buttonActionHoteDetailView;
                // Cast to the shared text view class and passed as binding argument 3. If a view
                // with this id exists but is of another class, the cast throws ClassCastException,
                // which bypasses the named error at the end and leaves i unused.
                CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.buttonActionHoteDetailView);
                if (cytavexTextView != null) {
                    i = R.id.buttonActionPriceSupport;
                    // Kept as a plain View with no cast, so a view of any class with this id
                    // passes; only its presence is checked. It becomes binding argument 4.
                    View actionPriceSupport = ViewBindings.findChildViewById(rootView, R.id.buttonActionPriceSupport);
                    if (actionPriceSupport != null) {
                        i = R.id.buttonActionSendCancelRequest;
                        // Also untyped, and it becomes argument 5. Six lookups in the chain are
                        // untyped like this: this one, the one above, the three Bottomnav views
                        // and view_rentalTicketContainer.
                        View actionSendCancelRequest = ViewBindings.findChildViewById(rootView, R.id.buttonActionSendCancelRequest);
                        if (actionSendCancelRequest != null) {
                            i = R.id.detailHotelActionContainer;
                            // detailHotelActionContainer and flightActionContainer, binding
                            // arguments 6 and 9, must both be ConstraintLayout instances.
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.detailHotelActionContainer);
                            if (constraintLayout != null) {
                                i = R.id.divider;
                                // The id divider must be a MaterialCardView, as must flightDivider
                                // and priceSupportDivider further down. Each of the three is
                                // followed directly by an untyped Bottomnav lookup, giving the
                                // argument pairs 7 and 8, 10 and 11, and 22 and 23.
                                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.divider);
                                if (materialCardView != null) {
                                    i = R.id.divider_bottomnav;
                                    // divider_bottomnav uses an underscore while the two later
                                    // Bottomnav ids are camel case; the lookup must use the id
                                    // exactly as the layout declares it, or it returns null and
                                    // the error names this id.
                                    View dividerBottomnav = ViewBindings.findChildViewById(rootView, R.id.divider_bottomnav);
                                    if (dividerBottomnav != null) {
                                        i = R.id.flightActionContainer;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.flightActionContainer);
                                        if (constraintLayout2 != null) {
                                            i = R.id.flightDivider;
                                            // flightDivider becomes argument 10; like divider, a
                                            // view of another class under this id throws
                                            // ClassCastException instead of the named error.
                                            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.flightDivider);
                                            if (materialCardView2 != null) {
                                                i = R.id.flightDividerBottomnav;
                                                View flightDividerBottomnav = ViewBindings.findChildViewById(rootView, R.id.flightDividerBottomnav);
                                                if (flightDividerBottomnav != null) {
                                                    i = R.id.frameLayout_active;
                                                    // frameLayout_active is argument 12 and the only
                                                    // FrameLayout in the reservation binding.
                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frameLayout_active);
                                                    if (frameLayout != null) {
                                                        i = R.id.imageView;
                                                        // imageView through imageViewIcon are five lookups
                                                        // of the shared image view class, passed as
                                                        // arguments 13 to 17 in exactly this order. Swapping
                                                        // two ids in this run therefore swaps the views that
                                                        // those two binding fields refer to.
                                                        CytavexImageView cytavexImageView = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
                                                        if (cytavexImageView != null) {
                                                            i = R.id.imageView19;
                                                            CytavexImageView cytavexImageView2 = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.imageView19);
                                                            if (cytavexImageView2 != null) {
                                                                i = R.id.imageView21;
                                                                // imageView21 is argument 15, between imageView19
                                                                // and imageView24.
                                                                CytavexImageView cytavexImageView3 = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.imageView21);
                                                                if (cytavexImageView3 != null) {
                                                                    i = R.id.imageView24;
                                                                    CytavexImageView cytavexImageView4 = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.imageView24);
                                                                    if (cytavexImageView4 != null) {
                                                                        i = R.id.imageViewIcon;
                                                                        // imageViewIcon closes the run of five image views
                                                                        // as argument 17.
                                                                        CytavexImageView cytavexImageView5 = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewIcon);
                                                                        if (cytavexImageView5 != null) {
                                                                            i = R.id.linearLayoutActionContainer;
                                                                            // linearLayoutActionContainer and
                                                                            // linearLayout_active become arguments 18 and 19.
                                                                            // Together with buttonActionCancelReservation and
                                                                            // priceSupportActionContainer, they make up the four
                                                                            // LinearLayout lookups.
                                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayoutActionContainer);
                                                                            if (linearLayout2 != null) {
                                                                                i = R.id.linearLayout_active;
                                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout_active);
                                                                                if (linearLayout3 != null) {
                                                                                    i = R.id.objectRouteTextViewStatusValue;
                                                                                    // objectRouteTextViewStatusValue is argument 20, the
                                                                                    // only text view between the LinearLayout lookups
                                                                                    // and priceSupportActionContainer.
                                                                                    CytavexTextView cytavexTextView2 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.objectRouteTextViewStatusValue);
                                                                                    if (cytavexTextView2 != null) {
                                                                                        i = R.id.priceSupportActionContainer;
                                                                                        // priceSupportActionContainer is argument 21, the
                                                                                        // last of the four LinearLayout lookups.
                                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.priceSupportActionContainer);
                                                                                        if (linearLayout4 != null) {
                                                                                            i = R.id.priceSupportDivider;
                                                                                            MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.priceSupportDivider);
                                                                                            if (materialCardView3 != null) {
                                                                                                i = R.id.priceSupportDividerBottomnav;
                                                                                                // The third untyped Bottomnav view, argument 23. It
                                                                                                // needs no cast, so only its absence can stop the
                                                                                                // chain here.
                                                                                                View priceSupportDividerBottomnav = ViewBindings.findChildViewById(rootView, R.id.priceSupportDividerBottomnav);
                                                                                                if (priceSupportDividerBottomnav != null) {
                                                                                                    i = R.id.textViewHistoryCopy;
                                                                                                    // textViewHistoryCopy becomes argument 24, the last
                                                                                                    // text view before the root cast.
                                                                                                    CytavexTextView cytavexTextView3 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.textViewHistoryCopy);
                                                                                                    if (cytavexTextView3 != null) {
                                                                                                        i = R.id.toolbarImageViewBack;
                                                                                                        // This is the only lookup cast to the platform
                                                                                                        // ImageView rather than the shared image view class.
                                                                                                        // It becomes argument 25, the last one before the
                                                                                                        // root is passed a second time.
                                                                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.toolbarImageViewBack);
                                                                                                        if (imageView != null) {
                                                                                                            // The root is cast rather than looked up, because
                                                                                                            // findChildViewById only searches descendants and so
                                                                                                            // could not return the card itself. The cast runs
                                                                                                            // only after the first 24 lookups succeed, and a
                                                                                                            // root of another class throws ClassCastException
                                                                                                            // here. The same object fills binding arguments 1
                                                                                                            // and 26.
                                                                                                            MaterialCardView view_catalogRentalTicketCard = (MaterialCardView) rootView;
                                                                                                            // i is reset here because the cast above does not
                                                                                                            // touch it. Without this assignment, a missing
                                                                                                            // view_catalogRentalTicketCardActionContainer would
                                                                                                            // be reported as toolbarImageViewBack.
                                                                                                            i = R.id.view_catalogRentalTicketCardActionContainer;
                                                                                                            // Three RecyclerView lookups follow:
                                                                                                            // ActionContainer, AmenitiesList and CarList. They
                                                                                                            // fill arguments 27, 28 and 29 in that order, and
                                                                                                            // each must be a RecyclerView instance for its cast
                                                                                                            // to pass.
                                                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.view_catalogRentalTicketCardActionContainer);
                                                                                                            if (recyclerView != null) {
                                                                                                                i = R.id.view_catalogRentalTicketCardAmenitiesList;
                                                                                                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.view_catalogRentalTicketCardAmenitiesList);
                                                                                                                if (recyclerView2 != null) {
                                                                                                                    i = R.id.view_catalogRentalTicketCardCarList;
                                                                                                                    // CarList is the third RecyclerView and argument 29;
                                                                                                                    // the next lookup starts the run of catalog card
                                                                                                                    // text views at argument 30.
                                                                                                                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.view_catalogRentalTicketCardCarList);
                                                                                                                    if (recyclerView3 != null) {
                                                                                                                        i = R.id.view_catalogRentalTicketCardCarModel;
                                                                                                                        // view_catalogRentalTicketCardCarModel through
                                                                                                                        // view_catalogRentalTicketCardTotalPrice fill
                                                                                                                        // arguments 30 to 40. All of them are text views
                                                                                                                        // except ProviderLogo at 38.
                                                                                                                        CytavexTextView cytavexTextView4 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_catalogRentalTicketCardCarModel);
                                                                                                                        if (cytavexTextView4 != null) {
                                                                                                                            i = R.id.view_catalogRentalTicketCardDate;
                                                                                                                            CytavexTextView cytavexTextView5 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_catalogRentalTicketCardDate);
                                                                                                                            if (cytavexTextView5 != null) {
                                                                                                                                i = R.id.view_catalogRentalTicketCardDeliveryCity;
                                                                                                                                // DeliveryCity here is the
                                                                                                                                // view_catalogRentalTicketCard one, argument 32. It
                                                                                                                                // is separate from
                                                                                                                                // view_filterRentalTicketDeliveryCity at argument
                                                                                                                                // 41, and each id must exist in the layout.
                                                                                                                                CytavexTextView cytavexTextView6 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_catalogRentalTicketCardDeliveryCity);
                                                                                                                                if (cytavexTextView6 != null) {
                                                                                                                                    i = R.id.view_catalogRentalTicketCardPickerCity;
                                                                                                                                    CytavexTextView cytavexTextView7 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_catalogRentalTicketCardPickerCity);
                                                                                                                                    if (cytavexTextView7 != null) {
                                                                                                                                        i = R.id.view_catalogRentalTicketCardPickerCityRouteLine;
                                                                                                                                        // PickerCityRouteLine is argument 34. It directly
                                                                                                                                        // follows PickerCity at 33, so their order in the
                                                                                                                                        // constructor call must match this lookup order.
                                                                                                                                        CytavexTextView cytavexTextView8 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_catalogRentalTicketCardPickerCityRouteLine);
                                                                                                                                        if (cytavexTextView8 != null) {
                                                                                                                                            i = R.id.view_catalogRentalTicketCardPnrNumber;
                                                                                                                                            // PnrNumber and PnrText are adjacent arguments 35
                                                                                                                                            // and 36. Worked case: if PnrText is absent, lookups
                                                                                                                                            // 1 to 33 succeed, i takes the PnrText id, the null
                                                                                                                                            // check fails, and the thrown message ends with the
                                                                                                                                            // full resource name of
                                                                                                                                            // view_catalogRentalTicketCardPnrText.
                                                                                                                                            CytavexTextView cytavexTextView9 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_catalogRentalTicketCardPnrNumber);
                                                                                                                                            if (cytavexTextView9 != null) {
                                                                                                                                                i = R.id.view_catalogRentalTicketCardPnrText;
                                                                                                                                                CytavexTextView cytavexTextView10 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_catalogRentalTicketCardPnrText);
                                                                                                                                                if (cytavexTextView10 != null) {
                                                                                                                                                    i = R.id.view_catalogRentalTicketCardPriceInfo;
                                                                                                                                                    // PriceInfo is argument 37, and TotalPrice later
                                                                                                                                                    // becomes argument 40; both must be text views.
                                                                                                                                                    CytavexTextView cytavexTextView11 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_catalogRentalTicketCardPriceInfo);
                                                                                                                                                    if (cytavexTextView11 != null) {
                                                                                                                                                        i = R.id.view_catalogRentalTicketCardProviderLogo;
                                                                                                                                                        // ProviderLogo is the only image view among the
                                                                                                                                                        // view_catalogRentalTicketCard ids and sits between
                                                                                                                                                        // two text views as argument 38. A view of another
                                                                                                                                                        // class here throws ClassCastException.
                                                                                                                                                        CytavexImageView cytavexImageView6 = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.view_catalogRentalTicketCardProviderLogo);
                                                                                                                                                        if (cytavexImageView6 != null) {
                                                                                                                                                            i = R.id.view_catalogRentalTicketCardReservationDate;
                                                                                                                                                            // ReservationDate is argument 39, distinct from
                                                                                                                                                            // view_catalogRentalTicketCardDate at argument 31.
                                                                                                                                                            CytavexTextView cytavexTextView12 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_catalogRentalTicketCardReservationDate);
                                                                                                                                                            if (cytavexTextView12 != null) {
                                                                                                                                                                i = R.id.view_catalogRentalTicketCardTotalPrice;
                                                                                                                                                                CytavexTextView cytavexTextView13 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_catalogRentalTicketCardTotalPrice);
                                                                                                                                                                if (cytavexTextView13 != null) {
                                                                                                                                                                    i = R.id.view_filterRentalTicketDeliveryCity;
                                                                                                                                                                    // The fifteen view_filterRentalTicket ids fill
                                                                                                                                                                    // arguments 41 to 55 in lookup order. Every one of
                                                                                                                                                                    // them is cast to the shared text view class,
                                                                                                                                                                    // including the four whose names end in Icon.
                                                                                                                                                                    CytavexTextView cytavexTextView14 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_filterRentalTicketDeliveryCity);
                                                                                                                                                                    if (cytavexTextView14 != null) {
                                                                                                                                                                        i = R.id.view_filterRentalTicketDeliveryCountryName;
                                                                                                                                                                        // DeliveryCountryName is argument 42, and
                                                                                                                                                                        // PickerCountryName later becomes argument 46.
                                                                                                                                                                        CytavexTextView cytavexTextView15 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_filterRentalTicketDeliveryCountryName);
                                                                                                                                                                        if (cytavexTextView15 != null) {
                                                                                                                                                                            i = R.id.view_filterRentalTicketDeliveryDate;
                                                                                                                                                                            CytavexTextView cytavexTextView16 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_filterRentalTicketDeliveryDate);
                                                                                                                                                                            if (cytavexTextView16 != null) {
                                                                                                                                                                                i = R.id.view_filterRentalTicketDeliveryDateIcon;
                                                                                                                                                                                // DeliveryDateIcon, argument 44, must be a text view
                                                                                                                                                                                // like its neighbours. If the layout gives this id
                                                                                                                                                                                // to a view of another class, the failure is a
                                                                                                                                                                                // ClassCastException, not the named error.
                                                                                                                                                                                CytavexTextView cytavexTextView17 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_filterRentalTicketDeliveryDateIcon);
                                                                                                                                                                                if (cytavexTextView17 != null) {
                                                                                                                                                                                    i = R.id.view_filterRentalTicketPickerCity;
                                                                                                                                                                                    CytavexTextView cytavexTextView18 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_filterRentalTicketPickerCity);
                                                                                                                                                                                    if (cytavexTextView18 != null) {
                                                                                                                                                                                        i = R.id.view_filterRentalTicketPickerCountryName;
                                                                                                                                                                                        CytavexTextView cytavexTextView19 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_filterRentalTicketPickerCountryName);
                                                                                                                                                                                        if (cytavexTextView19 != null) {
                                                                                                                                                                                            i = R.id.view_filterRentalTicketPickerDate;
                                                                                                                                                                                            // PickerDate through PickerHourText are five
                                                                                                                                                                                            // consecutive text views, arguments 47 to 51.
                                                                                                                                                                                            CytavexTextView cytavexTextView20 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_filterRentalTicketPickerDate);
                                                                                                                                                                                            if (cytavexTextView20 != null) {
                                                                                                                                                                                                i = R.id.view_filterRentalTicketPickerDateIcon;
                                                                                                                                                                                                CytavexTextView cytavexTextView21 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_filterRentalTicketPickerDateIcon);
                                                                                                                                                                                                if (cytavexTextView21 != null) {
                                                                                                                                                                                                    i = R.id.view_filterRentalTicketPickerDateText;
                                                                                                                                                                                                    CytavexTextView cytavexTextView22 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_filterRentalTicketPickerDateText);
                                                                                                                                                                                                    if (cytavexTextView22 != null) {
                                                                                                                                                                                                        i = R.id.view_filterRentalTicketPickerHourIcon;
                                                                                                                                                                                                        CytavexTextView cytavexTextView23 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_filterRentalTicketPickerHourIcon);
                                                                                                                                                                                                        if (cytavexTextView23 != null) {
                                                                                                                                                                                                            i = R.id.view_filterRentalTicketPickerHourText;
                                                                                                                                                                                                            CytavexTextView cytavexTextView24 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_filterRentalTicketPickerHourText);
                                                                                                                                                                                                            if (cytavexTextView24 != null) {
                                                                                                                                                                                                                i = R.id.view_filterRentalTicketRouteDeliveryHourIcon;
                                                                                                                                                                                                                // RouteDeliveryHourIcon and RouteDeliveryHourText
                                                                                                                                                                                                                // are arguments 52 and 53, the last pair before the
                                                                                                                                                                                                                // two route values.
                                                                                                                                                                                                                CytavexTextView cytavexTextView25 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_filterRentalTicketRouteDeliveryHourIcon);
                                                                                                                                                                                                                if (cytavexTextView25 != null) {
                                                                                                                                                                                                                    i = R.id.view_filterRentalTicketRouteDeliveryHourText;
                                                                                                                                                                                                                    CytavexTextView cytavexTextView26 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_filterRentalTicketRouteDeliveryHourText);
                                                                                                                                                                                                                    if (cytavexTextView26 != null) {
                                                                                                                                                                                                                        i = R.id.view_filterRentalTicketRouteDistance;
                                                                                                                                                                                                                        // RouteDistance and RouteDuration are arguments 54
                                                                                                                                                                                                                        // and 55, the last typed lookups in the chain.
                                                                                                                                                                                                                        CytavexTextView cytavexTextView27 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_filterRentalTicketRouteDistance);
                                                                                                                                                                                                                        if (cytavexTextView27 != null) {
                                                                                                                                                                                                                            i = R.id.view_filterRentalTicketRouteDuration;
                                                                                                                                                                                                                            CytavexTextView cytavexTextView28 = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.view_filterRentalTicketRouteDuration);
                                                                                                                                                                                                                            if (cytavexTextView28 != null) {
                                                                                                                                                                                                                                i = R.id.view_rentalTicketContainer;
                                                                                                                                                                                                                                // view_rentalTicketContainer is the last lookup and
                                                                                                                                                                                                                                // argument 56; like the other untyped views, it only
                                                                                                                                                                                                                                // has to exist.
                                                                                                                                                                                                                                View rentalTicketContainer = ViewBindings.findChildViewById(rootView, R.id.view_rentalTicketContainer);
                                                                                                                                                                                                                                // Control reaches the return only when all 54
                                                                                                                                                                                                                                // lookups are non-null, so no partly filled binding
                                                                                                                                                                                                                                // is ever built.
                                                                                                                                                                                                                                if (rentalTicketContainer != null) {
                                                                                                                                                                                                                                    // The binding takes 56 positional arguments, so any
                                                                                                                                                                                                                                    // change to the lookups must keep the constructor
                                                                                                                                                                                                                                    // order in step. The cancel function is read from
                                                                                                                                                                                                                                    // the field at this moment, which means holders
                                                                                                                                                                                                                                    // created before setOnCancelClickListener receive
                                                                                                                                                                                                                                    // null.
                                                                                                                                                                                                                                    return new RentCarReservationViewHolder(new CarRentalTicketBinding(view_catalogRentalTicketCard, linearLayout, cytavexTextView, actionPriceSupport, actionSendCancelRequest, constraintLayout, materialCardView, dividerBottomnav, constraintLayout2, materialCardView2, flightDividerBottomnav, frameLayout, cytavexImageView, cytavexImageView2, cytavexImageView3, cytavexImageView4, cytavexImageView5, linearLayout2, linearLayout3, cytavexTextView2, linearLayout4, materialCardView3, priceSupportDividerBottomnav, cytavexTextView3, imageView, view_catalogRentalTicketCard, recyclerView, recyclerView2, recyclerView3, cytavexTextView4, cytavexTextView5, cytavexTextView6, cytavexTextView7, cytavexTextView8, cytavexTextView9, cytavexTextView10, cytavexTextView11, cytavexImageView6, cytavexTextView12, cytavexTextView13, cytavexTextView14, cytavexTextView15, cytavexTextView16, cytavexTextView17, cytavexTextView18, cytavexTextView19, cytavexTextView20, cytavexTextView21, cytavexTextView22, cytavexTextView23, cytavexTextView24, cytavexTextView25, cytavexTextView26, cytavexTextView27, cytavexTextView28, rentalTicketContainer), this.onCancelClickListener);
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only by falling out of the nested ifs, which happens only when some lookup
            // returned null; i then holds that lookup's id. getResourceName yields the
            // package:type/entry form and itself throws Resources.NotFoundException if i is not a
            // valid resource id.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        // Every viewType other than 0 comes here, so a new type returned from getItemViewType
        // without its own branch would also get this text row.
        View itemView = ViewHelpersKt.inflate2(viewGroup, R.layout.single_text_view, viewGroup, false);
        // text_view is the only child this layout must provide, and the only id this branch can
        // report as missing.
        TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.text_view);
        if (textView == null) {
            // Uses the same message format as the reservation branch, but the id is fixed because
            // there is only one lookup.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.text_view)));
        }
        // The root is cast to FrameLayout, so single_text_view must have a FrameLayout root or the
        // cast throws ClassCastException. Unlike the reservation holder, this holder is given no
        // listener.
        return new SingleTextViewHolder(new SingleTextViewBinding((FrameLayout) itemView, textView));
    }
}
