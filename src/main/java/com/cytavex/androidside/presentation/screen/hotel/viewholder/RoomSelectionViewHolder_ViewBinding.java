/*
 * Connects a RoomSelectionViewHolder to the views of its item layout. Each field is looked up by
 * ID and type, and the photo, see-all button and detail text get click listeners that call the
 * holder's two click methods. The three clickable views are kept so unbind can detach their
 * listeners after nulling every bound field; unbind may run only once.
 */
package com.cytavex.androidside.presentation.screen.hotel.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class RoomSelectionViewHolder_ViewBinding implements Unbinder {
	/**
	 * Cleared by unbind; a null value marks the binding as already released.
	 */
	public RoomSelectionViewHolder target;

	/**
	 * Kept only so unbind can remove this view's click listener; the next two fields do the same
	 * for the other clickable views.
	 */
	public View view7f0a07e7;

	public View view7f0a083c;

	public View view7f0a083e;

	public RoomSelectionViewHolder_ViewBinding(final RoomSelectionViewHolder target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails when the layout lacks the ID, and the text names the field and
		// method in that error.
		view = Utils.findRequiredView(source, R.id.room_selection_image, "field 'roomPhoto' and method 'setSeeAllRoomFeatures'");
		target.roomPhoto = Utils.castView(view, R.id.room_selection_image, "field 'roomPhoto'", CytavexImageView.class);
		view7f0a07e7 = view;
		// ButterKnife's debouncing listener filters rapid repeat taps before they reach
		// setSeeAllRoomFeatures, in addition to the holder's own debouncer.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.setSeeAllRoomFeatures();
			}
		});
		target.roomTitleText = Utils.findRequiredViewAsType(source, R.id.title_room_selection, "field 'roomTitleText'", CytavexTextView.class);
		target.recyclerViewRoomPriceChoice = Utils.findRequiredViewAsType(source, R.id.recycler_view_room_price_choice, "field 'recyclerViewRoomPriceChoice'", CytavexRecyclerView.class);
		target.recyclerViewRoomSelectionFeatures = Utils.findRequiredViewAsType(source, R.id.recycler_view_room_selection_features, "field 'recyclerViewRoomSelectionFeatures'", CytavexRecyclerView.class);
		view = Utils.findRequiredView(source, R.id.see_all_room_choice_button, "field 'seeAllRoomChoiceButton' and method 'setSeeAllRoomPriceChoice'");
		target.seeAllRoomChoiceButton = Utils.castView(view, R.id.see_all_room_choice_button, "field 'seeAllRoomChoiceButton'", LinearLayout.class);
		view7f0a083c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.setSeeAllRoomPriceChoice();
			}
		});
		target.seeAllDetailText = Utils.findRequiredViewAsType(source, R.id.see_all_room_choice_text, "field 'seeAllDetailText'", CytavexTextView.class);
		// The detail text calls the same method as the photo, so both open the same room sheet.
		view = Utils.findRequiredView(source, R.id.see_all_room_detail_text, "field 'seeAllDetailButton' and method 'setSeeAllRoomFeatures'");
		target.seeAllDetailButton = Utils.castView(view, R.id.see_all_room_detail_text, "field 'seeAllDetailButton'", CytavexTextView.class);
		view7f0a083e = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.setSeeAllRoomFeatures();
			}
		});
		target.containerCountRoomImage = Utils.findRequiredViewAsType(source, R.id.count_room_image_layout, "field 'containerCountRoomImage'", LinearLayout.class);
		target.textCountRoomImage = Utils.findRequiredViewAsType(source, R.id.text_count_image, "field 'textCountRoomImage'", CytavexTextView.class);
	}

	@Override
	public void unbind() {
		RoomSelectionViewHolder target = this.target;
		// A second unbind throws rather than touching views that were already released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.roomPhoto = null;
		target.roomTitleText = null;
		target.recyclerViewRoomPriceChoice = null;
		target.recyclerViewRoomSelectionFeatures = null;
		target.seeAllRoomChoiceButton = null;
		target.seeAllDetailText = null;
		target.seeAllDetailButton = null;
		target.containerCountRoomImage = null;
		target.textCountRoomImage = null;

		// Removing the listeners stops the views from holding the view holder after unbind.
		view7f0a07e7.setOnClickListener(null);
		view7f0a07e7 = null;
		view7f0a083c.setOnClickListener(null);
		view7f0a083c = null;
		view7f0a083e.setOnClickListener(null);
		view7f0a083e = null;
	}
}
