/*
 * Builds the rows of a recycler list of favorite lists. Each row is a card with a title, a count,
 * a main image, four recent-image slots, and share and more-options buttons. The constructor
 * stores the row callbacks, and a bit mask can leave the dismiss, share and more-options callbacks
 * unset. onCreateViewHolder inflates the item layout and looks up every required child view. It
 * then passes the binding, the shared data list, the context and all four callbacks to a
 * FavoriteListViewHolder.
 */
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

import app.binding.FavoriteItemBinding2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.hotel.roomselection.FavoriteListViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FavoriteListAdapter extends BaseListAdapter {
    /**
     * Kept separately from the base adapter so it can be handed to each FavoriteListViewHolder.
     */
    private final Context context;
    private final Function0 dismissDialog;
    private final Function3 moreOptions;
    private final Function1 selectListItem;
    private final Function1 shareButton;

    /**
     * The same list given to the base adapter; the holders receive the base adapter's dataList,
     * not this field.
     */
    private final List<FavoriteListModel> list;

    /**
     * The mask i only sets callbacks to null and never replaces them, and selectListModel is
     * always kept. For example, i = 24 sets bits 8 and 16, so dismiss and share become null while
     * more options stays as passed. With i = 0 all three are kept. Any other bits of i are ignored
     * here.
     */
    public FavoriteListAdapter(List list, Context context, Function1 selectListModel, Function0 dismissCallbackValue, Function1 shareCallbackValue, Function3 moreOptionsCallbackValue, int i) {
        super(context, list);
        // bits of the mask leave the optional callbacks unset
        if ((i & 8) != 0) {
            dismissCallbackValue = null;
        }
        Function1 callback = shareCallbackValue;
        Function0 dismissCallbackValue2 = dismissCallbackValue;
        if ((i & 16) != 0) {
            callback = null;
        }
        if ((i & 32) != 0) {
            moreOptionsCallbackValue = null;
        }
        // Fields are assigned after masking, so a null set by the mask is what the holders later
        // receive.
        this.list = list;
        this.context = context;
        this.selectListItem = selectListModel;
        this.dismissDialog = dismissCallbackValue2;
        this.shareButton = callback;
        this.moreOptions = moreOptionsCallbackValue;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpersKt.inflateChecked(parent, "parent", R.layout.favorite_item, parent, false);
        // the id of the first view that is missing is reported
        int missingId = R.id.fav_count;
        // Twelve child views are required. missingId is moved on before each lookup, so a missing
        // share button, for example, is reported as share after the eleven earlier views were
        // found.
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.fav_count);
        if (firstText != null) {
            missingId = R.id.fav_img;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, R.id.fav_img);
            if (firstImage != null) {
                missingId = R.id.fav_img_lay;
                MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.fav_img_lay);
                if (cardView != null) {
                    missingId = R.id.fav_title;
                    TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.fav_title);
                    if (secondText != null) {
                        missingId = R.id.item_divider_second;
                        // Fetched as a plain View, so any view type with this id satisfies it.
                        View childView = ViewBindings.findChildViewById(view, R.id.item_divider_second);
                        if (childView != null) {
                            missingId = R.id.last_seen_images;
                            ConstraintLayout innerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.last_seen_images);
                            if (innerLayout != null) {
                                missingId = R.id.last_seen_img_1;
                                ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, R.id.last_seen_img_1);
                                if (secondImage != null) {
                                    missingId = R.id.last_seen_img_2;
                                    ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, R.id.last_seen_img_2);
                                    if (thirdImage != null) {
                                        missingId = R.id.last_seen_img_3;
                                        ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(view, R.id.last_seen_img_3);
                                        if (fourthImage != null) {
                                            missingId = R.id.last_seen_img_4;
                                            ImageView fifthImage = (ImageView) ViewBindings.findChildViewById(view, R.id.last_seen_img_4);
                                            if (fifthImage != null) {
                                                // The root view also fills a named slot in the
                                                // binding, passed both first and twelfth to
                                                // FavoriteItemBinding2.
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                missingId = R.id.more_options;
                                                ImageView sixthImage = (ImageView) ViewBindings.findChildViewById(view, R.id.more_options);
                                                if (sixthImage != null) {
                                                    missingId = R.id.share;
                                                    ImageView seventhImage = (ImageView) ViewBindings.findChildViewById(view, R.id.share);
                                                    if (seventhImage != null) {
                                                        FavoriteItemBinding2 binding = new FavoriteItemBinding2(rootLayout, firstText, firstImage,
                                                                cardView, secondText, childView, innerLayout, secondImage, thirdImage,
                                                                fourthImage, fifthImage, rootLayout, sixthImage, seventhImage);
                                                        List dataList = this.dataList;
                                                        Context context = this.context;
                                                        // Each holder receives the adapter's live dataList
                                                        // and the callbacks, null ones included.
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
        // Thrown from inside onCreateViewHolder, so a layout lacking any of the twelve views fails
        // as soon as the first row is created.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }
}
