package alerts;

import app.dialog.BaseDialogFragment;
import app.dialog.OnDateSelectedListener;

import android.os.Trace;

import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.entity.RentCarLocation;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

import o7.x_2;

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
import carlocations.CarLocationsDialogFragment;

import callbacks.BannerClickListener;
import callbacks.BannerItemClickListener;

// Shared callback object; kind selects which handler onItemClick runs.
public final class CallbackAdapter implements BannerClickListener, BannerItemClickListener, M7.a_2, o7.g_2, OnItemClickListener, OnDateSelectedListener, io.reactivex.functions.Consumer, app.alertdialog.SeatAlertDialogListener, app.alertdialog.AlertCancelDialogListener {
    /**
     * Decides which handler onItemClick runs: 6 hotel cross-sell, 7 banner carousel, anything else
     * the rent-car location list. first and second must have the types that case casts to.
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
        return ((BaseListAdapter) second).dataList;
    }

    @Override
    public void accept(Object obj) {
        // Used for the billing dialog. The Integer argument is ignored, and the dialog returns a
        // result and unbinds only when billing information is present.
        BaseDialogFragment dialog = (BillingInfoDialog) this.first;
        BillingInformation billingInformation = (BillingInformation) this.second;
        Integer num = (Integer) obj;
        if (billingInformation != null) {
            dialog.putResultData(billingInformation, IntentKeys.BILLING_INFORMATION);
            dialog.unbind();
        }
    }

    /**
     * Passes the target to both callbacks, first then second.
     */
    @Override
    public void b(M7.c_2 target) {
        M7.a_2 firstCallback = (M7.a_2) this.first;
        M7.a_2 secondCallback = (M7.a_2) this.second;
        firstCallback.b(target);
        secondCallback.b(target);
    }

    @Override
    public Object f(x_2 container) {
        String str = (String) this.first;
        o7.b_2 component = (o7.b_2) this.second;
        // endSection in finally keeps the trace section closed even if resolving throws.
        try {
            Trace.beginSection(str);
            return component.d().f(container);
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        PassengerPersonalInfoFragment.onBirthDateSet((Calendar) this.first, (PassengerPersonalInfoFragment) this.second, year, month, day);
    }

    @Override
    public void onItemClick(int position) {
        switch (this.kind) {
            case 6:
                HotelCrossSellViewHolder hotelViewHolder = (HotelCrossSellViewHolder) this.first;
                JourneyListItem item = (JourneyListItem) this.second;
                hotelViewHolder.onHotelBannerClick(item.listBannerResponseModel, position);
                break;
            case 7:
                BannerCarouselViewHolder carouselViewHolder = (BannerCarouselViewHolder) this.first;
                ListBannerResponseModel bannerModel = (ListBannerResponseModel) this.second;
                carouselViewHolder.onHotelBannerClick(bannerModel, position);
                break;
            default:
                BaseListAdapter adapter = (RentCarLocationAdapter) this.first;
                CarLocationsDialogFragment dialog = (CarLocationsDialogFragment) this.second;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                // The position indexes the adapter's dataList directly, so it must be in range.
                RentCarLocation rentCarLocation = ((RentCarLocationItem) adapter.dataList.get(position)).rentCarLocation;
                // An item with no location leaves the dialog open and returns no result.
                if (rentCarLocation != null) {
                    dialog.putResultData(rentCarLocation, "selected_rent_car_location");
                    dialog.M(false, false);
                    break;
                }
                break;
        }
    }
}
