/*
 * Fills one hotel room row from a RoomOfferGroup and opens a room detail bottom sheet when tapped.
 * bind takes the group's first offer as the selected room and copies the offers into roomList. It
 * then fills the title, up to five facilities, the photo and the image count, and calls
 * refreshPriceChoice to show the first two price choices. The see-all button switches between that
 * short list and every offer, tracked by priceChoiceExpanded. Taps on the photo or detail text
 * pass the sheet's result to onItemClickListener, and both click handlers read state that bind
 * sets, so bind must run before any click.
 */
package com.cytavex.androidside.presentation.screen.hotel.viewholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelOffersFacilities;
import com.cytavex.androidside.domain.model.hotel.HotelOffersHandicap;
import com.cytavex.androidside.domain.model.hotel.HotelOffersResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelOffersRoomInfo;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.hotel.fragment.HotelRoomSelectionBottomSheetFragment;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import shared.mobile.core.helper.click.ClickDebouncer;
import app.settings.RemoteConfigKeys;
import app.bus.BaseViewHolder;
import analytics.ResultCallback;
import app.shared.core.ui.screen.hotel.adapter.FeaturesAdapter;
import app.shared.core.ui.screen.hotel.adapter.PriceChoiceAdapter;
import app.shared.core.ui.screen.hotel.adapter.RoomPriceAdapter;
import app.hotel.filter2.HotelConstants;
import app.shared.core.ui.screen.hotel.listener.HotelRoomListener;
import app.shared.core.ui.screen.hotel.model.RoomOfferGroup;
import app.currency2.ImageLoader;
import util.StringResources;

import java.util.ArrayList;
import java.util.List;

public class RoomSelectionViewHolder extends BaseViewHolder<RoomOfferGroup> {

	@BindView(R.id.room_selection_image)
	public CytavexImageView roomPhoto;

	@BindView(R.id.title_room_selection)
	public CytavexTextView roomTitleText;

	@BindView(R.id.recycler_view_room_price_choice)
	public CytavexRecyclerView recyclerViewRoomPriceChoice;

	@BindView(R.id.recycler_view_room_selection_features)
	public CytavexRecyclerView recyclerViewRoomSelectionFeatures;

	@BindView(R.id.see_all_room_choice_button)
	public LinearLayout seeAllRoomChoiceButton;

	@BindView(R.id.see_all_room_choice_text)
	public CytavexTextView seeAllDetailText;

	@BindView(R.id.see_all_room_detail_text)
	public CytavexTextView seeAllDetailButton;

	@BindView(R.id.count_room_image_layout)
	public LinearLayout containerCountRoomImage;

	@BindView(R.id.text_count_image)
	public CytavexTextView textCountRoomImage;

	public CytavexActivity activity;
	/**
	 * One debouncer gates both click handlers, so a tap it reports as a double click is ignored by
	 * either.
	 */
	public ClickDebouncer veldaVex = new ClickDebouncer();
	/**
	 * Set from outside and cast to HotelRoomListener in setSeeAllRoomFeatures; while it is null
	 * the sheet's result is ignored.
	 */
	public RoomPriceAdapter.OnItemClickListener onItemClickListener;
	public HotelOffersResponseModel selectedRoom;
	public List<HotelOffersResponseModel> roomList;
	public ArrayList<HotelOffersFacilities> facilities;
	public FeaturesAdapter featuresAdapter;
	public PriceChoiceAdapter priceChoiceAdapter;
	public HotelOffersRoomInfo roomInfo;
	/**
	 * True after the see-all button has replaced the two-item preview with the full roomList.
	 */
	public boolean priceChoiceExpanded;

	public RoomSelectionViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		// The item view must be inflated with an CytavexActivity context, or this cast throws
		// ClassCastException.
		this.activity = (CytavexActivity) itemView.getContext();
	}

	@OnClick({R.id.room_selection_image, R.id.see_all_room_detail_text})
	public void setSeeAllRoomFeatures() {

		if (!veldaVex.isDoubleClick()) {
			// The sheet's result picks the action: ROOM_CLICK under
			// HOTEL_ROOM_FEATURES_BOTTOM_DATA selects selectedRoom, and any other value calls the
			// presenter's onBackPressed.
			showRoomSelectionSheet(data -> {
				if (onItemClickListener != null) {
					if (data.get(HotelConstants.HOTEL_ROOM_FEATURES_BOTTOM_DATA).equals(HotelConstants.ROOM_CLICK)) {
						((HotelRoomListener) onItemClickListener).onRoomSelected(selectedRoom);
					} else {

						((HotelRoomListener) onItemClickListener).presenter.onBackPressed();
					}
				}
			});
		}
	}

	@OnClick(R.id.see_all_room_choice_button)
	public void setSeeAllRoomPriceChoice() {
		if (!veldaVex.isDoubleClick()) {

			// Expanding reuses the current adapter with the whole list and hides the button.
			// Collapsing builds a fresh adapter with the first two offers through
			// refreshPriceChoice.
			if (!priceChoiceExpanded) {
				priceChoiceExpanded = true;
				priceChoiceAdapter.setItems(roomList);
				seeAllRoomChoiceButton.setVisibility(View.GONE);
			
			}else {
				priceChoiceExpanded = false;
				refreshPriceChoice();
			}
		}
	}

	@Override
	public void bind(RoomOfferGroup item) {
		List<HotelOffersHandicap> handicapItem;
		// The group must hold at least one offer, otherwise get(0) throws
		// IndexOutOfBoundsException.
		this.selectedRoom = item.list.get(0);
		// This is a copy, so the subList views taken later read the holder's own list rather than
		// the group's.
		this.roomList = new ArrayList<HotelOffersResponseModel>();
		this.roomList.addAll(item.list);

		roomTitleText.setText(item.list.get(0).roomItem.name);

		// With one or two offers every price choice already fits, so no see-all button is needed.
		if (roomList.size() <= 2) {
			seeAllRoomChoiceButton.setVisibility(View.GONE);
		} else {
			seeAllDetailButton.setText(StringResources.getString("see_all_room_features"));
			seeAllRoomChoiceButton.setVisibility(View.VISIBLE);
		}

		for (HotelOffersResponseModel list : item.list) {
			if (list.handicaps != null && !list.handicaps.isEmpty()) {
				handicapItem = list.handicaps;
			}
		}

		roomInfo = selectedRoom.roomInfo;

		if (roomInfo != null) {

			// roomInfo.facilities must be non-null here, because the ArrayList copy constructor
			// throws on null.
			facilities = new ArrayList<>(roomInfo.facilities);
			List<HotelOffersFacilities> list = facilities;
			LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);

			featuresAdapter = new FeaturesAdapter(activity);

			List<HotelOffersFacilities> items;

			// Under five facilities all of them are shown; otherwise only the first five. For
			// example, seven facilities show indices 0 to 4 and leave the detail button visible.
			if (facilities.size() < 5) {
				items = list;
				featuresAdapter.setItems(items);
				seeAllDetailButton.setVisibility(View.GONE);
			} else {
				items = new ArrayList<HotelOffersFacilities>();
				items = list.subList(0, 5);
				featuresAdapter.setItems(items);
			}
			recyclerViewRoomSelectionFeatures.setLayoutManager(layoutManager);
			recyclerViewRoomSelectionFeatures.setAdapter(featuresAdapter);

			if (facilities.size() < 5) {
				seeAllDetailButton.setVisibility(View.GONE);
			} else {
				seeAllDetailButton.setVisibility(View.VISIBLE);
			}


				// The first media file's full URL is used unless it is empty, in which case the
				// remote-config default room image is loaded instead.
				if (selectedRoom.roomInfo.mediaFiles != null && !selectedRoom.roomInfo.mediaFiles.isEmpty()) {
					String photo = TextUtils.isEmpty(selectedRoom.roomInfo.mediaFiles.get(0).urlFull)
							? activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.HOTEL_EMPTY_ROOM_DEFAULT)
							: selectedRoom.roomInfo.mediaFiles.get(0).urlFull;
					ImageLoader.load(roomPhoto, photo);
				} else {
					ImageLoader.loadImageWithTint(roomPhoto, activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.HOTEL_EMPTY_ROOM_DEFAULT), R.drawable.hotel_room_placeholder);
				}


				// Any non-null media list shows the counter, so an empty list shows 0.
				if (selectedRoom.roomInfo.mediaFiles != null) {
					containerCountRoomImage.setVisibility(View.VISIBLE);
					String roomImageCount = String.valueOf(selectedRoom.roomInfo.mediaFiles.size());
					textCountRoomImage.setText(roomImageCount);
				} else {
					containerCountRoomImage.setVisibility(View.GONE);
				}



		} else {
			// Without roomInfo the row falls back to the default image and hides the counter, the
			// feature list and the detail button.
			String defaultPhoto = activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.HOTEL_EMPTY_ROOM_DEFAULT);
			ImageLoader.loadImageWithTint(roomPhoto, defaultPhoto, R.drawable.hotel_room_placeholder);
			containerCountRoomImage.setVisibility(View.GONE);
			recyclerViewRoomSelectionFeatures.setAdapter(null);
			seeAllDetailButton.setVisibility(View.GONE);
		}

		// The label gets the total offer count; for example, four offers format the string with 4.
		this.seeAllDetailText.setText(String.format(StringResources.getString("room_selection_list_more_than_two_label"), roomList.size()));

		refreshPriceChoice();

	}

	// Shows at most two price choices until the list is expanded
	public final void refreshPriceChoice() {
		// A new adapter is built on each call, so nothing from an earlier expanded list carries
		// over. roomList must already be set by bind.
		priceChoiceAdapter = new PriceChoiceAdapter(activity);

		if (roomList.size() <= 2) {
			priceChoiceAdapter.setItems(roomList);
			seeAllRoomChoiceButton.setVisibility(View.GONE);
		} else {
			List<HotelOffersResponseModel> items;

			// subList is a view of roomList. For example, four offers show indices 0 and 1 and
			// leave the button visible.
			items = roomList.subList(0, 2);
			priceChoiceAdapter.setItems(items);
			seeAllRoomChoiceButton.setVisibility(View.VISIBLE);
		}
		recyclerViewRoomPriceChoice.setAdapter(priceChoiceAdapter);

		priceChoiceAdapter.setListener(new PriceChoiceAdapter.Listener() {
		});
	}


	/**
	 * Does nothing when the selected room has no roomInfo, so selectionCallback is never invoked
	 * in that case.
	 */
	public void showRoomSelectionSheet (ResultCallback selectionCallback){
		if (selectedRoom.roomInfo != null){
		HotelRoomSelectionBottomSheetFragment hotelRoomSelectionBottomSheetFragment = new HotelRoomSelectionBottomSheetFragment();
		Bundle args = new Bundle();
		hotelRoomSelectionBottomSheetFragment.setResponseModel(selectedRoom);
		hotelRoomSelectionBottomSheetFragment.setRoomSelectionVisible(true);
		hotelRoomSelectionBottomSheetFragment.setArguments(args);
		hotelRoomSelectionBottomSheetFragment.setSelectionCallback(selectionCallback);
		// The fragment gets selectedRoom, an empty argument Bundle and the callback before it is
		// shown through the host activity's support fragment manager.
		hotelRoomSelectionBottomSheetFragment.show(activity.getSupportFragmentManager(), hotelRoomSelectionBottomSheetFragment.getTag());
		}
	}
}
