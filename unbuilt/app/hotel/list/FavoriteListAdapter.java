package app.hotel.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;

import app.binding.FavoriteItemBinding;
import app.callback.CallbackDispatcher;
import app.callback.DismissCallback;
import app.callback.QuickFilterApplier;
import app.functions.FilterUpdateFunction;
import app.functions.ValueProvider;
import app.hotel.roomselection.FavoriteListViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Adapter for favorite lists; the dismiss, share and more-options callbacks are optional.
 */
public final class FavoriteListAdapter extends BaseListAdapter {
    private final Context context;
    private final ValueProvider dismissDialog;
    private final FilterUpdateFunction moreOptions;
    private final Function1 selectListItem;
    private final Function1 shareButton;

    /**
     * Holds the list passed to the constructor; the view holder is given the base class dataList,
     * not this field.
     */
    private final List<FavoriteListModel> list;

    public FavoriteListAdapter(List list, Context context, Function1 selectListModel, DismissCallback dismissCallbackValue, CallbackDispatcher shareCallbackValue, QuickFilterApplier moreOptionsCallbackValue, int i) {
        super(context, list);
        // bits of the mask leave the optional callbacks unset
        if ((i & 8) != 0) {
            dismissCallbackValue = null;
        }
        CallbackDispatcher callback = shareCallbackValue;
        DismissCallback dismissCallbackValue2 = dismissCallbackValue;
        if ((i & 16) != 0) {
            callback = null;
        }
        if ((i & 32) != 0) {
            moreOptionsCallbackValue = null;
        }
        this.list = list;
        this.context = context;
        this.selectListItem = selectListModel;
        this.dismissDialog = dismissCallbackValue2;
        this.shareButton = callback;
        this.moreOptions = moreOptionsCallbackValue;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The lookups below run in order and stop at the first null, which is the one reported.
        View view = ViewHelpersKt.inflateChecked(parent, "parent", R.layout.favorite_item, parent, false);
        // the id of the first view that is missing is reported
        int missingId = 2131362980;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362980);
        if (firstText != null) {
            missingId = 2131362981;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131362981);
            if (firstImage != null) {
                missingId = 2131362982;
                MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362982);
                if (cardView != null) {
                    missingId = 2131362984;
                    TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362984);
                    if (secondText != null) {
                        missingId = 2131363877;
                        View childView = ViewBindings.findChildViewById(view, 2131363877);
                        if (childView != null) {
                            missingId = 2131364177;
                            ConstraintLayout innerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131364177);
                            if (innerLayout != null) {
                                missingId = 2131364178;
                                ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131364178);
                                if (secondImage != null) {
                                    missingId = 2131364179;
                                    ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, 2131364179);
                                    if (thirdImage != null) {
                                        missingId = 2131364180;
                                        ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(view, 2131364180);
                                        if (fourthImage != null) {
                                            missingId = 2131364181;
                                            ImageView fifthImage = (ImageView) ViewBindings.findChildViewById(view, 2131364181);
                                            if (fifthImage != null) {
                                                // The root layout is passed twice to the binding,
                                                // once as root and once as a named child.
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                missingId = 2131364466;
                                                ImageView sixthImage = (ImageView) ViewBindings.findChildViewById(view, 2131364466);
                                                if (sixthImage != null) {
                                                    missingId = 2131365376;
                                                    ImageView seventhImage = (ImageView) ViewBindings.findChildViewById(view, 2131365376);
                                                    if (seventhImage != null) {
                                                        FavoriteItemBinding binding = new FavoriteItemBinding(rootLayout, firstText, firstImage,
                                                                cardView, secondText, childView, innerLayout, secondImage, thirdImage,
                                                                fourthImage, fifthImage, rootLayout, sixthImage, seventhImage);
                                                        List dataList = this.dataList;
                                                        Context context = this.context;
                                                        // The holder gets the shared dataList and may
                                                        // receive null callbacks, per the constructor mask.
                                                        return new FavoriteListViewHolder(binding, dataList, context, this.selectListItem, this.dismissDialog, this.shareButton, this.moreOptions);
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
        // Thrown only when a required child view is absent from the inflated layout.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }
}
