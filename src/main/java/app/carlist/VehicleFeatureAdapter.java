/*
 * Recycler adapter that chooses a row layout and holder for each vehicle item. getItemViewType
 * maps each item to a type: in detail mode every row is type 2; otherwise badges are 0, features
 * 1, office locations 3, and anything else falls back to 0. onCreateViewHolder turns that type
 * into a holder: 0 gives a badge card, 1 and any unknown type a feature row, 2 a detail row, and 3
 * a location row, each holder built on the binding it inflates. The mode is fixed at construction.
 */
package app.carlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.car.data.model.VehicleBadge;
import com.cytavex.androidside.car.data.model.VehicleFeature;
import com.cytavex.androidside.car.data.model.VendorOfficeLocation;

import app.binding.CardImageTextBinding;
import app.binding.ImagePopupItemBinding;
import app.binding.PopupImageBinding;
import app.ui.base.BaseRecyclerAdapter;
import app.ui.filter.ViewHelpersKt;
import androidx.viewbinding.ViewBindings;
public final class VehicleFeatureAdapter extends BaseRecyclerAdapter {
    private static final int BADGE_VIEW_TYPE = 0;
    public static final Companion Companion = new Companion(0);
    private static final int DETAIL_VIEW_TYPE = 2;
    private static final int FEATURE_VIEW_TYPE = 1;
    private static final int LOCATION_VIEW_TYPE = 3;
    /**
     * When true, every row uses the detail layout whatever the item type; the value is set only in
     * the constructor.
     */
    private final boolean isDetail;

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }

    /**
     * The no-argument form builds the non-detail list.
     */
    public VehicleFeatureAdapter() {
        this(false);
    }

    public final int getItemViewType(int i) {
        // Detail mode skips the instanceof checks entirely, so even a badge or a location gets the
        // detail holder.
        if (this.isDetail) {
            return 2;
        }
        Object item = getItem(i);
        if (item instanceof VehicleBadge) {
            return BADGE_VIEW_TYPE;
        }
        if (item instanceof VehicleFeature) {
            return 1;
        }
        if (item instanceof VendorOfficeLocation) {
            return LOCATION_VIEW_TYPE;
        }
        // An item of any other type is given the badge type, so its holder will cast it to
        // VehicleBadge when binding.
        return BADGE_VIEW_TYPE;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            // The inflated root is cast to MaterialCardView and passed twice to the binding, as
            // the root and as the card.
            View inflate2 = ViewHelpersKt.inflate2(viewGroup, R.layout.vehicle_feature_adapter_2, viewGroup, false);
            int i2 = R.id.image_view;
            MaterialCardView materialCardView = (MaterialCardView) inflate2;
            // Children are looked up one at a time; i2 starts as image_view and is switched to
            // text_view only when the image was found but the text was not.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.image_view);
            if (imageView != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, R.id.text_view);
                if (textView != null) {
                    CardImageTextBinding cardImageTextBinding = new CardImageTextBinding(materialCardView, materialCardView, imageView, textView);
                    return new VehicleBadgeViewHolder(cardImageTextBinding);
                }
                i2 = R.id.text_view;
            }
            // Reached only when a child is missing; the resource name of the missing id is put
            // into the NullPointerException message.
            String resourceName = inflate2.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (i == 1) {
            // Feature rows use the generated binding's inflate instead of manual lookups.
            ImagePopupItemBinding inflate = ImagePopupItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            return new RentCarPropertyViewHolder(inflate);
        } else if (i != 2) {
            // Any type outside 0 to 3 also gets a feature row holder, the same as type 1.
            if (i != 3) {
                ImagePopupItemBinding inflate3 = ImagePopupItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new RentCarPropertyViewHolder(inflate3);
            }
            ImagePopupItemBinding inflate4 = ImagePopupItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            // Location rows reuse the feature row binding but bind through a different holder.
            return new VendorLocationViewHolder(inflate4);
        } else {
            View inflate22 = ViewHelpersKt.inflate2(viewGroup, R.layout.vehicle_feature_adapter, viewGroup, false);
            // i3 ends up naming the missing child: a missing image_view sets it to image_view, a
            // missing image_view_popup copies i4 (by then image_view_popup) into it, and a missing
            // text_view leaves its initial text_view.
            int i3 = R.id.text_view;
            int i4 = R.id.image_view;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate22, R.id.image_view);
            if (imageView2 != null) {
                i4 = R.id.image_view_popup;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate22, R.id.image_view_popup);
                if (imageView3 != null) {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate22, R.id.text_view);
                    if (textView2 != null) {
                        // The root is cast to LinearLayout; the holder gets the image, popup image
                        // and text views found above.
                        PopupImageBinding popupImageBinding = new PopupImageBinding((LinearLayout) inflate22, imageView2, imageView3, textView2);
                        return new RentCarDetailViewHolder(popupImageBinding);
                    }
                } else {
                    i3 = i4;
                }
            } else {
                i3 = R.id.image_view;
            }
            String resourceName2 = inflate22.getResources().getResourceName(i3);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }

    /**
     * The mode is fixed for the adapter's lifetime, so getItemViewType always gives the same
     * answer for the same item.
     */
    public VehicleFeatureAdapter(boolean z) {
        this.isDetail = z;
    }
}
