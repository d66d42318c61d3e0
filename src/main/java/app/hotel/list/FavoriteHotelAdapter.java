package app.hotel.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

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

/**
 * Adapter for the favorite hotel list, which mixes three row kinds: an information text row, a
 * disabled hotel row and an active hotel row.
 */
public final class FavoriteHotelAdapter extends BaseListAdapter {
    /**
     * The most recent favorite-toggled holder, set from outside through setLastFavSelectedHolder;
     * null until then.
     */
    private FavoriteHotelViewHolder lastFavSelectedHolder;
    private final Function1 selectItem;

    private final Function2 removeProduct;

    /**
     * Returns null when no holder has been recorded yet, so callers must handle a missing product.
     */
    public final FavoriteProductModel getLastFavSelectedProduct(boolean isFavorite) {
        FavoriteHotelViewHolder favoriteHotelViewHolder = this.lastFavSelectedHolder;
        if (favoriteHotelViewHolder != null) {
            return favoriteHotelViewHolder.setFavorite(isFavorite);
        }
        return null;
    }

    public final void setLastFavSelectedHolder(FavoriteHotelViewHolder favoriteHotelViewHolder) {
        this.lastFavSelectedHolder = favoriteHotelViewHolder;
    }

    public FavoriteHotelAdapter(Context context, List list, HotelSearchResultHandler hotelSearchResultHandler, ActionLambda actionInstrumentationController) {
        super(context, list);
        this.selectItem = hotelSearchResultHandler;
        this.removeProduct = actionInstrumentationController;
    }

    @Override
    public final int getItemViewType(int i) {
        // The text-model check runs first, so a text model that is also marked disabled still gets
        // the information text row.
        if (((FavoriteProductModel) this.dataList.get(i)).isTextModel()) {
            return HotelListType.HOTEL_INFORMATION_TEXT.getKey();
        }
        return ((FavoriteProductModel) this.dataList.get(i)).isDisableHotel() ? HotelListType.DISABLE_HOTELS.getKey() : HotelListType.ACTIVE_HOTELS.getKey();
    }

    @Override
    // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HotelListType hotelListType;
        // Maps the view type key back to its HotelListType entry; an unknown key leaves the type
        // null.
        Iterator it = HotelListType.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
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
        // A null type maps to -1, so any key that is unknown or not mapped to 1 falls through to
        // the hotel card layout.
        int i = hotelListType2 != null ? HotelListTypeSwitchMap.$EnumSwitchMapping$0[hotelListType2.ordinal()] : -1;
        if (i == 1) {
            // Mapping 1 builds the two-text warning row; the linear root doubles as the binding's
            // second layout argument.
            View view = ViewHelpersKt.inflate(parent, 2131558532, parent, false);
            // the id of the first view that is missing is reported
            int missingId = 2131365796;
            CytavexTextView firstText = (CytavexTextView) ViewBindings.findChildViewById(view, 2131365796);
            if (firstText != null) {
                LinearLayout rootLayout = (LinearLayout) view;
                CytavexTextView secondText = (CytavexTextView) ViewBindings.findChildViewById(view, 2131366161);
                if (secondText != null) {
                    WarningBinding2 binding = new WarningBinding2(rootLayout, rootLayout, firstText, secondText);
                    return new HotelUnavailableViewHolder(binding);
                }
                // Only reached when the first text exists, so the reported id moves on to the
                // second text.
                missingId = 2131366161;
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Every row type other than mapping 1 inflates the full hotel card.
        View view = ViewHelpersKt.inflate(parent, 2131558531, parent, false);
        // Each lookup sets missingId before it runs, so the exception names the first view in
        // order that is absent.
        int missingId = 2131362532;
        CytavexTextView firstText = (CytavexTextView) ViewBindings.findChildViewById(view, 2131362532);
        if (firstText != null) {
            missingId = 2131362788;
            CytavexTextView secondText = (CytavexTextView) ViewBindings.findChildViewById(view, 2131362788);
            if (secondText != null) {
                missingId = 2131362979;
                CytavexCheckBoxView checkBox = (CytavexCheckBoxView) ViewBindings.findChildViewById(view, 2131362979);
                if (checkBox != null) {
                    missingId = 2131363504;
                    CytavexImageView imageView = (CytavexImageView) ViewBindings.findChildViewById(view, 2131363504);
                    if (imageView != null) {
                        missingId = 2131363519;
                        CytavexTextView thirdText = (CytavexTextView) ViewBindings.findChildViewById(view, 2131363519);
                        if (thirdText != null) {
                            missingId = 2131363436;
                            LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363436);
                            if (firstLayout != null) {
                                missingId = 2131363566;
                                LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363566);
                                if (secondLayout != null) {
                                    missingId = 2131363568;
                                    LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363568);
                                    if (thirdLayout != null) {
                                        missingId = 2131364232;
                                        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, 2131364232);
                                        if (cardView != null) {
                                            missingId = 2131364283;
                                            CytavexTextView fourthText = (CytavexTextView) ViewBindings.findChildViewById(view, 2131364283);
                                            if (fourthText != null) {
                                                missingId = 2131364605;
                                                CytavexTextView fifthText = (CytavexTextView) ViewBindings.findChildViewById(view, 2131364605);
                                                if (fifthText != null) {
                                                    missingId = 2131364926;
                                                    CytavexTextView sixthText = (CytavexTextView) ViewBindings.findChildViewById(view, 2131364926);
                                                    if (sixthText != null) {
                                                        missingId = 2131364930;
                                                        CytavexTextView seventhText = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                2131364930);
                                                        if (seventhText != null) {
                                                            missingId = 2131365030;
                                                            CytavexTextView eighthText = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                    2131365030);
                                                            if (eighthText != null) {
                                                                missingId = 2131365031;
                                                                CytavexTextView ninthText = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                        2131365031);
                                                                if (ninthText != null) {
                                                                    missingId = 2131365470;
                                                                    RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view,
                                                                            2131365470);
                                                                    if (ratingBar != null) {
                                                                        missingId = 2131365864;
                                                                        CytavexTextView tenthText = (CytavexTextView) ViewBindings.findChildViewById(view,
                                                                                2131365864);
                                                                        if (tenthText != null) {
                                                                            HotelCardBinding binding = new HotelCardBinding((LinearLayout) view, firstText,
                                                                                    secondText, checkBox, imageView, thirdText, firstLayout,
                                                                                    secondLayout, thirdLayout, cardView, fourthText, fifthText,
                                                                                    sixthText, seventhText, eighthText, ninthText, ratingBar,
                                                                                    tenthText);
                                                                            // The holder gets the select and remove callbacks
                                                                            // and an ArgumentConsumer bound to this adapter, so
                                                                            // it can reach back to it.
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
        // Only reached when some lookup returned null; a lookup never returns a wrong type
        // silently, it only fails the cast.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
