/*
 * One callback class serving several unrelated listener roles, with first and second holding the
 * two captured objects whose types depend on the role. As a Consumer it returns billing
 * information to a BillingInfoDialog and dismisses it, and as a date listener it forwards the
 * picked date to PassengerPersonalInfoFragment. As an item click listener, kind picks between two
 * banner view holders and a rent car location list. Each method casts its fields without checking,
 * so constructor arguments that do not match the role throw ClassCastException when the callback
 * fires.
 */
package alerts;

import app.dialog.BaseDialogFragment;
import app.dialog.OnDateSelectedListener;


import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.entity.RentCarLocation;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;


import app.obdevik.BillingInfoDialog;

import app.ui.password.PassengerPersonalInfoFragment;

import app.common.model.IntentKeys;

import app.journey.model.JourneyListItem;

import app.banner3.BannerCarouselViewHolder;
import app.banner3.HotelCrossSellViewHolder;

import app.adapter.RentCarLocationAdapter;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.OnItemClickListener;

import locationmodel.RentCarLocationItem;
import app.rentcar.location.CarLocationsDialogFragment;


// Shared callback object; kind selects which handler onItemClick runs.
public final class CallbackAdapter implements OnItemClickListener, OnDateSelectedListener, io.reactivex.functions.Consumer, app.alertdialog.SeatAlertDialogListener, app.alertdialog.AlertCancelDialogListener {
    /**
     * Only onItemClick reads kind: 6 and 7 select the banner handlers, and any other value selects
     * the rent car location handler.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackAdapter(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** As the alert rows' dialog listener: the alerts fragment that owns the list. */
    public final Object getFragment() {
        return first;
    }

    /** As the alert rows' dialog listener: the rows currently shown by the list adapter. */
    public final java.util.List getItems() {
        // Casts second to BaseListAdapter, so this works only where second is a list adapter.
        return ((BaseListAdapter) second).dataList;
    }

    @Override
    public void accept(Object obj) {
        // The outcome depends only on the captured billing information: when it is null, no result
        // is set and the dialog stays open.
        BaseDialogFragment dialog = (BillingInfoDialog) this.first;
        BillingInformation billingInformation = (BillingInformation) this.second;
        Integer num = (Integer) obj;
        if (billingInformation != null) {
            dialog.putResultData(billingInformation, IntentKeys.BILLING_INFORMATION);
            dialog.dismiss();
        }
    }

    // The library roles of this merged class (kind 5: a Firebase component factory traced with
    // Trace.beginSection; the M7 callback pair) are not app code and were left out.

    @Override
    public void onDateSelected(int year, int month, int day) {
        // first must be the Calendar and second the fragment; both go to onBirthDateSet together
        // with the picked year, month and day.
        PassengerPersonalInfoFragment.onBirthDateSet((Calendar) this.first, (PassengerPersonalInfoFragment) this.second, year, month, day);
    }

    @Override
    public void onItemClick(int position) {
        switch (this.kind) {
            case 6:
                HotelCrossSellViewHolder hotelViewHolder = (HotelCrossSellViewHolder) this.first;
                JourneyListItem item = (JourneyListItem) this.second;
                // Passes the banner model carried by the clicked journey row, along with the
                // clicked position.
                hotelViewHolder.onHotelBannerClick(item.listBannerResponseModel, position);
                break;
            case 7:
                BannerCarouselViewHolder carouselViewHolder = (BannerCarouselViewHolder) this.first;
                ListBannerResponseModel bannerModel = (ListBannerResponseModel) this.second;
                carouselViewHolder.onHotelBannerClick(bannerModel, position);
                break;
            default:
                // Default branch: first must be the RentCarLocationAdapter and second the
                // CarLocationsDialogFragment; position indexes the adapter's data list, so it must
                // lie within that list's size.
                BaseListAdapter adapter = (RentCarLocationAdapter) this.first;
                CarLocationsDialogFragment dialog = (CarLocationsDialogFragment) this.second;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                RentCarLocation rentCarLocation = ((RentCarLocationItem) adapter.dataList.get(position)).rentCarLocation;
                // Rows without a location leave the dialog open with no result.
                if (rentCarLocation != null) {
                    dialog.putResultData(rentCarLocation, "selected_rent_car_location");
                    dialog.dismiss();
                    break;
                }
                break;
        }
    }
}
