/*
 * Shows recommended stay dates as rounded chips. Each row holder is built from a binding over five
 * looked-up child views. It also receives the date click callback, the hide-container callback and
 * the search response stored at that moment. The item count comes from the base class's data list.
 */
package app.hotel.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.presentation.screen.hotel.custom_views.ShapeRoundedView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.binding.DateItemBinding;
import app.bus.BaseViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

public final class HotelRecommendedDatesAdapter extends BaseListAdapter {
    /**
     * Checked non-null in the constructor and passed to every holder.
     */
    private final kotlin.jvm.functions.Function2 recommendedDateClickListener;
    private BaseViewHolder viewHolder;
    /**
     * Not null-checked, unlike the click callback, so holders may receive null.
     */
    private final kotlin.jvm.functions.Function0 hideContainer;
    /**
     * Null until setResponse is called. Holders created before that get null, and each holder
     * keeps the reference it was given.
     */
    private HotelSearchHotelResponseModel response;

    public HotelRecommendedDatesAdapter(
            @NotNull Context context,
            @NotNull List<? extends Object> items,
            @NotNull kotlin.jvm.functions.Function2 recommendedDateClickListener,
            kotlin.jvm.functions.Function0 hideContainer) {
        super(context, items);
        // Kotlin's check throws if the argument is null. It runs after super because Java requires
        // the super call first, so a null context has already been passed to the base class before
        // it is rejected.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(recommendedDateClickListener, "recommendedDateClickListener");
        this.recommendedDateClickListener = recommendedDateClickListener;
        this.hideContainer = hideContainer;
    }

    public final void setResponse(@NotNull HotelSearchHotelResponseModel response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.response = response;
    }

    @Override
    public int getItemCount() {
        // Counts the base class's dataList; rows exist only for its entries.
        return this.dataList.size();
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int vt) {
        View root = ViewHelpersKt.inflateChecked(parent, "parent", R.layout.hotel_recommended_dates_adapter, parent, false);
        // Views are looked up in order; the id of the first missing one is reported
        int missingId = R.id.button_round;
        ShapeRoundedView firstRoundedView = (ShapeRoundedView) ViewBindings.findChildViewById(root, R.id.button_round);
        if (firstRoundedView != null) {
            // The root must be a ConstraintLayout; it is used twice in the binding below.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            missingId = R.id.date_text;
            CytavexTextView firstTextView = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.date_text);
            if (firstTextView != null) {
                // Example: if button_round and date_text are present but day_text is missing,
                // missingId is day_text at the failure, and that name ends the exception message.
                missingId = R.id.day_text;
                CytavexTextView secondTextView = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.day_text);
                if (secondTextView != null) {
                    missingId = R.id.out_round_lay;
                    ShapeRoundedView secondRoundedView = (ShapeRoundedView) ViewBindings.findChildViewById(root, R.id.out_round_lay);
                    if (secondRoundedView != null) {
                        missingId = R.id.price_text;
                        CytavexTextView thirdTextView = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.price_text);
                        if (thirdTextView != null) {
                            // Arguments follow lookup order, with the root first and again right
                            // after the first rounded view.
                            DateItemBinding binding = new DateItemBinding(rootLayout, firstRoundedView, rootLayout,
                                    firstTextView, secondTextView, secondRoundedView, thirdTextView);
                            // The response passed is whatever setResponse stored before this
                            // holder was made.
                            RecommendedDateViewHolder rdh = new RecommendedDateViewHolder(binding, this.recommendedDateClickListener, this.hideContainer, this.response);
                            return rdh;
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
