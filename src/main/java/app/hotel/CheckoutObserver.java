package app.hotel;

import android.widget.ArrayAdapter;

import com.useinsider.insider.Insider;

import java.util.ArrayList;
import java.util.List;

import app.binding.CheckoutPassengerFormBinding;
import app.search.constants.LocationIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cytavex.androidside.domain.entity.Location;

/**
 * The hotel passenger form's callbacks (HotelPassengerFormFragment), chosen by kind: 0 takes the
 * country list for the nationality picker (Turkey left out, as the foreign-nationality list);
 * 1 and 2 take the name / surname field's validity and, once valid, pass the text to the
 * marketing user profile (Insider); 3 takes the identity-number field's validity, which the field
 * already shows by itself.
 */
public final class CheckoutObserver extends Lambda implements Function1 {
    public final HotelPassengerFormFragment fragment;
    public final int kind;

    public CheckoutObserver(HotelPassengerFormFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                ArrayList<Location> locationList = fragment.getLocationList();
                locationList.clear();
                if (value != null) {
                    for (Location location : (List<Location>) value) {
                        if (!LocationIds.LOCATION_COUNTRY_TR.equalsIgnoreCase(location.referenceCode)) {
                            locationList.add(location);
                        }
                    }
                }
                ArrayAdapter<Location> adapter = fragment.getNationalityPickerListAdapter();
                if (adapter != null) {
                    // Cleared first, so a repeated emission does not list the countries twice.
                    adapter.clear();
                    adapter.addAll(locationList);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CheckoutPassengerFormBinding binding = fragment.binding;
                if (Boolean.TRUE.equals(value) && binding != null) {
                    Insider.Instance.getCurrentUser().setName(binding.userNameCheckout.getInputString());
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CheckoutPassengerFormBinding binding = fragment.binding;
                if (Boolean.TRUE.equals(value) && binding != null) {
                    Insider.Instance.getCurrentUser().setSurname(binding.userSurnameCheckout.getInputString());
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
