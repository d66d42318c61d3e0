/*
 * Shows hotel details as a dialog of swipeable tabs. An about-hotel tab is added when the hotel
 * has detail text, and a popular-facilities tab when it has facility categories. Both tabs share
 * the same HotelDetailsData. The tab titles and pages are collected in matching order, so index i
 * of titles labels index i of fragments. The pager opens on tabId, and the close icon goes through
 * a DispatchingClickListener of kind 2.
 */
package app.hotel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.HotelFacilitiesBinding;
import app.currency2.FlightTextUtils;
import app.dialog.BaseDialogFragment;
import app.hotel.filter.DispatchingClickListener;
import app.pricing2.HotelDetailsData;
import app.ui.adapter.TabPagerAdapter;

public final class HotelFacilitiesFragment extends BaseDialogFragment<HotelFacilitiesBinding> {
    private final HotelDetailsData facilityAndHotelInfoDataHolder;
    /**
     * An index into the tabs actually added: when there is no about text, the facilities tab is
     * index 0.
     */
    private final int tabId;

    /** The form the system re-creates the dialog with; the data holder and tab it was given are not kept. */
    public HotelFacilitiesFragment() {
        this(new HotelDetailsData(), 0);
    }

    public HotelFacilitiesFragment(HotelDetailsData facilityAndHotelInfoDataHolder, int tabId) {
        super();
        this.facilityAndHotelInfoDataHolder = facilityAndHotelInfoDataHolder;
        this.tabId = tabId;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return HotelFacilitiesBinding.inflate(inflater, container, false);
    }

    @Override
    public final void onViewReady() {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());

        ArrayList titles = new ArrayList();
        ArrayList fragments = new ArrayList();

        Context context = getContext();
        // Without a context no tab is added, and the pager gets empty lists.
        if (context != null) {
            // Null or empty detail text leaves out the about tab.
            if (facilityAndHotelInfoDataHolder.detailTextForHotel != null && facilityAndHotelInfoDataHolder.detailTextForHotel.length() != 0) {
                String aboutHotelText = FlightTextUtils.getLocalizedText(context, "hotel_detail_about_hotel_short_title", true);
                titles.add(aboutHotelText);
                fragments.add(new HotelCategoryFragment(facilityAndHotelInfoDataHolder));
            }

            // isEmpty is called on this list, so it must not be null.
            List list = facilityAndHotelInfoDataHolder.hotelFacilityCategories;
            if (!list.isEmpty()) {
                String popularFacilitiesText = FlightTextUtils.getLocalizedText(context, "hotel_detail_popular_facilities_short_title", true);
                titles.add(popularFacilitiesText);
                fragments.add(new PopularFacilitiesFragment(facilityAndHotelInfoDataHolder));
            }
        }

        adapter.setTitles(titles);
        adapter.setItems(fragments);
        binding.viewPagerHotelFacilities.setAdapter(adapter);
        // The current page is set before the tab strip is linked, so the tab strip is attached to
        // a pager already on tabId.
        binding.viewPagerHotelFacilities.setCurrentItem(tabId);
        binding.tabLayoutHotelFacilities.setupWithViewPager(binding.viewPagerHotelFacilities);
        binding.ivClose.setOnClickListener(new DispatchingClickListener(2, this));
    }
}
