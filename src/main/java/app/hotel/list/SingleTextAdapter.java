/*
 * Creates rows holding a single note text. Each row is inflated from the facility notes layout,
 * checked for its one text view, and wrapped in a FacilityNotesViewHolder through a
 * HotelFacilityNotesItemBinding.
 */
package app.hotel.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.HotelFacilityNotesItemBinding;
import app.hotel.roomselection.FacilityNotesViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

public final class SingleTextAdapter extends BaseListAdapter {
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpersKt.inflate(parent, R.layout.hotel_facility_notes_item, parent, false);
        CytavexTextView textView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_hotel_facility_notes_text_view);
        // With only one required view there is no missingId tracking; the error always names that
        // view.
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.item_hotel_facility_notes_text_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must be a LinearLayout for this cast to succeed.
        HotelFacilityNotesItemBinding inflate = new HotelFacilityNotesItemBinding((LinearLayout) view, textView);
        return new FacilityNotesViewHolder(inflate);
    }

    public SingleTextAdapter(Context context) {
        super(context);
    }
}
