/*
 * Creates rows for a list of hotel categories. Each row is inflated from the category item layout,
 * checked for its image and title views, and wrapped in a HotelCategoryViewHolder through a
 * HotelCategoryItemBinding. Item counting and binding are inherited from the base adapter.
 */
package app.hotel.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.HotelCategoryItemBinding;
import app.hotel.roomselection.HotelCategoryViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

public final class ImageTextAdapter extends BaseListAdapter {
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpersKt.inflate(parent, R.layout.hotel_category_item, parent, false);
        // the id of the first view that is missing is reported
        int missingId = R.id.image_hotel_category;
        // If the image view is missing, the error names image_hotel_category; if only the title is
        // missing, it names title_hotel_category.
        CytavexImageView imageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.image_hotel_category);
        if (imageView != null) {
            missingId = R.id.title_hotel_category;
            CytavexTextView textView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.title_hotel_category);
            if (textView != null) {
                // The root is cast to ConstraintLayout, so the layout's root must be one.
                HotelCategoryItemBinding inflate = new HotelCategoryItemBinding((ConstraintLayout) view, imageView, textView);
                return new HotelCategoryViewHolder(inflate);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only a context reaches the base constructor; no list is passed here.
     */
    public ImageTextAdapter(Context context) {
        super(context);
    }
}
