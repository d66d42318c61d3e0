/*
 * Builds Intents for the car rental screen, using the "car_rental_is_native" remote flag to choose
 * between the native RentCarActivity and the url-driven RentCarListActivity. On the native path a
 * RentCarSearchInfoDataHolder is serialized to Gson JSON under RENT_CAR_SEARCH_INFO_KEY. On the
 * other path only the url is passed, under RENT_CAR_URL_CONSTANT. createRentCarIntent derives the
 * holder from a banner through createNativeRentCarIntent, while getRentCarIntent receives a
 * ready-made holder.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.cytavex.androidside.car.data.model.RentCarSearchInfoDataHolder;
import com.cytavex.androidside.car.ui.RentCarActivity;
import com.cytavex.androidside.domain.entity.ListBannerVehicleModel;
import com.cytavex.androidside.domain.entity.RentCarLocation;
import com.cytavex.androidside.presentation.screen.journeylist.rentcarlist.RentCarListActivity;

import app.common.model.IntentKeys;
import config.RemoteConfig;
import util.DateUtils;

public final class RentCarIntentFactory {
    public static final RentCarIntentFactory INSTANCE = new RentCarIntentFactory();

    private RentCarIntentFactory() {
    }

    /**
     * Times are copied from the banner as they are. Each date is parsed with its time-of-day part
     * and reformatted as day.month.year. Any exception raised while building reaches the caller.
     */
    public static Intent createNativeRentCarIntent(ListBannerVehicleModel banner, Context context, RentCarLocation pickupLocation, RentCarLocation dropOffLocation) {
        String pickupTime = banner.pickupTime;
        String dropOffTime = banner.dropTime;
        String pickupDate = DateUtils.formatDate("dd.MM.yyyy", DateUtils.parseDate(banner.pickupDate, "yyyy-MM-dd'T'HH:mm:ss"));
        String dropOffDate = DateUtils.formatDate("dd.MM.yyyy", DateUtils.parseDate(banner.dropDate, "yyyy-MM-dd'T'HH:mm:ss"));
        RentCarSearchInfoDataHolder rentCarSearchInfoDataHolder =
                new RentCarSearchInfoDataHolder(pickupLocation, dropOffLocation, pickupTime, dropOffTime, pickupDate, dropOffDate);
        Intent intent = new Intent(context, RentCarActivity.class);
        // The holder travels as a JSON string, so the receiving screen must decode it with the
        // same field layout.
        intent.putExtra(IntentKeys.RENT_CAR_SEARCH_INFO_KEY, new Gson().toJson(rentCarSearchInfoDataHolder));
        return intent;
    }

    public static Intent createRentCarIntent(String url, ListBannerVehicleModel banner, Context context) {
        // A native intent needs both the flag and a non-null banner. A null banner falls back to
        // the url list even when the flag is on.
        if (RemoteConfig.getInstance().getBoolean("car_rental_is_native") && banner != null) {
            RentCarLocation pickupLocation = new RentCarLocation(banner.pickupLocationId);
            RentCarLocation dropOffLocation = new RentCarLocation(banner.dropLocationId);
            try {
                return createNativeRentCarIntent(banner, context, pickupLocation, dropOffLocation);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            Intent intent = new Intent(context, RentCarListActivity.class);
            intent.putExtra(IntentKeys.RENT_CAR_URL_CONSTANT, url);
            return intent;
        }
    }

    /**
     * The car search's intent: with the remote flag on, the native RentCarActivity with the search
     * info as Gson JSON (read back by RentCarActivity); otherwise the web list opened with the url.
     */
    public static Intent getRentCarIntent(String url, Context context, RentCarSearchInfoDataHolder info) {
        if (RemoteConfig.getInstance().getBoolean("car_rental_is_native") && info != null) {
            Intent intent = new Intent(context, RentCarActivity.class);
            intent.putExtra(IntentKeys.RENT_CAR_SEARCH_INFO_KEY, new Gson().toJson(info));
            return intent;
        }
        Intent intent = new Intent(context, RentCarListActivity.class);
        intent.putExtra(IntentKeys.RENT_CAR_URL_CONSTANT, url);
        return intent;
    }
}
