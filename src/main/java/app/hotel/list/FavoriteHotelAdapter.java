/*
 * Drives a recycler list of favorite hotels that mixes three kinds of rows: information text,
 * disabled hotels and active hotels. getItemViewType sorts each FavoriteProductModel into a
 * HotelListType key. onCreateViewHolder turns that key back into an enum constant and picks one of
 * two layouts: a warning layout held by HotelUnavailableViewHolder, or a full hotel card held by
 * FavoriteHotelViewHolder. Card holders get the select and remove callbacks given to the
 * constructor, plus a consumer built around this adapter. The adapter also remembers one card
 * holder registered from outside, so callers can later set that card's favorite state through
 * getLastFavSelectedProduct.
 */
package app.hotel.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel;
import com.cytavex.androidside.presentation.widget.CytavexCheckBoxView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.HotelCardBinding;
import app.binding.WarningBinding2;
import app.callback.ActionLambda;
import kotlin.jvm.functions.Function2;
import app.hotel.HotelSearchResultHandler;
import app.hotel.roomselection.FavoriteHotelViewHolder;
import app.hotel.roomselection.HotelUnavailableViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;
import app.callback.ArgumentConsumer;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FavoriteHotelAdapter extends BaseListAdapter {
    /**
     * The card holder last passed to setLastFavSelectedHolder, or null until one is set.
     */
    private FavoriteHotelViewHolder lastFavSelectedHolder;
    /**
     * Handed to each card holder. The constructor fills it from a HotelSearchResultHandler, used
     * here as a one-argument function.
     */
    private final Function1 selectItem;

    /**
     * Two-argument callback handed to each card holder, filled from an ActionLambda in the
     * constructor.
     */
    private final Function2 removeProduct;

    /**
     * Returns null when no holder has been recorded. Otherwise it passes the flag to that holder's
     * setFavorite and returns the model it gives back. The result therefore belongs to the last
     * registered card, not to any position in the list.
     */
    public final FavoriteProductModel getLastFavSelectedProduct(boolean isFavorite) {
        FavoriteHotelViewHolder favoriteHotelViewHolder = this.lastFavSelectedHolder;
        if (favoriteHotelViewHolder != null) {
            return favoriteHotelViewHolder.setFavorite(isFavorite);
        }
        return null;
    }

    /**
     * Only one holder is remembered: each call replaces the previous one, and passing null clears
     * it.
     */
    public final void setLastFavSelectedHolder(FavoriteHotelViewHolder favoriteHotelViewHolder) {
        this.lastFavSelectedHolder = favoriteHotelViewHolder;
    }

    /**
     * The list becomes the base adapter's data. The two handlers are stored under their function
     * interfaces and shared by every card holder created later.
     */
    public FavoriteHotelAdapter(Context context, List list, HotelSearchResultHandler hotelSearchResultHandler, ActionLambda actionInstrumentationController) {
        super(context, list);
        this.selectItem = hotelSearchResultHandler;
        this.removeProduct = actionInstrumentationController;
    }

    @Override
    public final int getItemViewType(int i) {
        // Text models take priority over the disabled flag, so an item that is both a text model
        // and disabled still gets the information-text key.
        if (((FavoriteProductModel) this.dataList.get(i)).isTextModel()) {
            return HotelListType.HOTEL_INFORMATION_TEXT.getKey();
        }
        // Any other disabled item maps to the disabled key; everything else maps to the active
        // key.
        return ((FavoriteProductModel) this.dataList.get(i)).isDisableHotel() ? HotelListType.DISABLE_HOTELS.getKey() : HotelListType.ACTIVE_HOTELS.getKey();
    }

    @Override
    // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HotelListType hotelListType;
        // Searches all enum entries one by one for the entry whose key equals viewType. The loop
        // stops at the first match, so keys must be distinct for the lookup to be unambiguous.
        Iterator it = HotelListType.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                // When no entry matches, the type stays null. That becomes -1 below, which falls
                // through to the hotel card layout.
                hotelListType = null;
                break;
            }
            HotelListType next = (HotelListType) it.next();
            if (next.getKey() == viewType) {
                hotelListType = next;
                break;
            }
        }
        HotelListType hotelListType2 = hotelListType;
        // The switch map turns the enum ordinal into a case number. Only case 1 takes the warning
        // layout; every other value, including -1, builds a hotel card.
        int i = hotelListType2 != null ? HotelListTypeSwitchMap.$EnumSwitchMapping$0[hotelListType2.ordinal()] : -1;
        if (i == 1) {
            View view = ViewHelpersKt.inflate(parent, R.layout.warning2, parent, false);
            // the id of the first view that is missing is reported
            int missingId = R.id.title_text;
            CytavexTextView firstText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.title_text);
            if (firstText != null) {
                // The root LinearLayout is passed twice to WarningBinding2: once as the binding's
                // root and once as one of its own fields.
                LinearLayout rootLayout = (LinearLayout) view;
                CytavexTextView secondText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.warning_text);
                if (secondText != null) {
                    WarningBinding2 binding = new WarningBinding2(rootLayout, rootLayout, firstText, secondText);
                    return new HotelUnavailableViewHolder(binding);
                }
                // missingId moves to warning_text only after that lookup fails. A missing title
                // reports title_text; a present title with a missing warning reports warning_text.
                missingId = R.id.warning_text;
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Every view type other than the warning case reaches this card layout, which needs
        // seventeen child views.
        View view = ViewHelpersKt.inflate(parent, R.layout.hotel_card, parent, false);
        // missingId is moved on before each lookup in the chain, so when a lookup returns null it
        // already names that view. For example, if fav_button is missing, the error names
        // fav_button and no later view is searched.
        int missingId = R.id.comment;
        CytavexTextView firstText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.comment);
        if (firstText != null) {
            missingId = R.id.disable_hotel_text;
            CytavexTextView secondText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.disable_hotel_text);
            if (secondText != null) {
                missingId = R.id.fav_button;
                CytavexCheckBoxView checkBox = (CytavexCheckBoxView) ViewBindings.findChildViewById(view, R.id.fav_button);
                if (checkBox != null) {
                    missingId = R.id.hotel_image_container;
                    CytavexImageView imageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.hotel_image_container);
                    if (imageView != null) {
                        missingId = R.id.hotel_name_text;
                        CytavexTextView thirdText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.hotel_name_text);
                        if (thirdText != null) {
                            missingId = R.id.first_layout;
                            LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.first_layout);
                            if (firstLayout != null) {
                                missingId = R.id.hotel_reservation_detail_container;
                                LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.hotel_reservation_detail_container);
                                if (secondLayout != null) {
                                    missingId = R.id.hotel_reservation_price_container;
                                    LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.hotel_reservation_price_container);
                                    if (thirdLayout != null) {
                                        missingId = R.id.list_card;
                                        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.list_card);
                                        if (cardView != null) {
                                            missingId = R.id.location_name;
                                            CytavexTextView fourthText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.location_name);
                                            if (fourthText != null) {
                                                missingId = R.id.number_of_day_text;
                                                CytavexTextView fifthText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.number_of_day_text);
                                                if (fifthText != null) {
                                                    missingId = R.id.price_per_night_text;
                                                    CytavexTextView sixthText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.price_per_night_text);
                                                    if (sixthText != null) {
                                                        missingId = R.id.price_without_discount_text;
                                                        CytavexTextView seventhText = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                R.id.price_without_discount_text);
                                                        if (seventhText != null) {
                                                            missingId = R.id.rating_hotel_text;
                                                            CytavexTextView eighthText = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                    R.id.rating_hotel_text);
                                                            if (eighthText != null) {
                                                                missingId = R.id.rating_hotel_value;
                                                                CytavexTextView ninthText = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                        R.id.rating_hotel_value);
                                                                if (ninthText != null) {
                                                                    missingId = R.id.star_rating;
                                                                    RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view,
                                                                            R.id.star_rating);
                                                                    if (ratingBar != null) {
                                                                        missingId = R.id.total_price_text;
                                                                        CytavexTextView tenthText = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                                R.id.total_price_text);
                                                                        if (tenthText != null) {
                                                                            // The binding takes the root and the seventeen found
                                                                            // views in lookup order. Changing the layout's ids
                                                                            // means changing both the lookup chain and this
                                                                            // argument list.
                                                                            HotelCardBinding binding = new HotelCardBinding((LinearLayout) view, firstText,
                                                                                    secondText, checkBox, imageView, thirdText, firstLayout,
                                                                                    secondLayout, thirdLayout, cardView, fourthText, fifthText,
                                                                                    sixthText, seventhText, eighthText, ninthText, ratingBar,
                                                                                    tenthText);
                                                                            // The ArgumentConsumer is given this adapter, so
                                                                            // each card holder gets a callback tied to this
                                                                            // instance alongside the shared select and remove
                                                                            // callbacks.
                                                                            return new FavoriteHotelViewHolder(binding, this.selectItem,
                                                                                    this.removeProduct, new ArgumentConsumer(13, this));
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
        // Reached only when a lookup in the chain returned null; the message names the resource
        // held in missingId at that point.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
