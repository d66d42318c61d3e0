package app.evrarix;

import evrarix.EvraRixItem;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;
import com.cytavex.androidside.domain.entity.hotel.GeoLocation;
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse;
import com.cytavex.androidside.domain.model.CurrencyResponseModel;

import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.hotel.filter2.HotelLocationLevel;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

/**
 * Shared implementation of the app's stream predicates and Rx mapping functions; {@code kind}
 * selects the behaviour. (The library kinds of the same R8-merged class are kept apart in
 * LibraryProcessorDispatcherCases.java.)
 */
public final class ProcessorDispatcher implements com.annimon.stream.function.Predicate, io.reactivex.functions.Function {
    /**
     * Chooses which branch each interface method takes. Values not matched in a method fall
     * through to that method's default.
     */
    public final int kind;

    public ProcessorDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        if (this.kind == 0) {
            // Kind 0 counts the selected filter items. An empty list gives 0.
            List<EvraRixItem> filterItemList = (List<EvraRixItem>) input;
            int selected = 0;
            for (EvraRixItem item : filterItemList) {
                if (item.isSelected) {
                    selected++;
                }
            }
            return selected;
        }

        // Any other kind (26) treats input as a ticket list. An empty list throws at get(0).
        List<BusTicketOrderResponse> response = (List<BusTicketOrderResponse>) input;

        Date firstDate = DateUtils2.parseDateSafe(response.get(0).departure, "yyyy-MM-dd'T'HH:mm:ss");
        // The incoming header goes on the first ticket only when that ticket departs in the
        // future.
        if (firstDate != null && System.currentTimeMillis() < firstDate.getTime()) {
            response.get(0).title = FlightTextUtils.getLocalizedHtml("tickets_incoming_tickets_header_label");
        }

        // Only the first ticket whose departure has already passed gets the past header, so the
        // loop stops there.
        for (BusTicketOrderResponse item : response) {
            Date dateItem = DateUtils2.parseDateSafe(item.departure, "yyyy-MM-dd'T'HH:mm:ss");
            if (dateItem != null && System.currentTimeMillis() > dateItem.getTime()) {
                item.title = FlightTextUtils.getLocalizedHtml("tickets_passed_tickets_header_label");
                break;
            }
        }

        return Single.just(response);
    }

    @Override
    public boolean test(Object input) {
        switch (this.kind) {
            // Kind 1 accepts city-level locations, and kind 27 accepts seats on floor 1.
            case 1:
                GeoLocation geoLocation = (GeoLocation) input;
                return geoLocation.getLevel() == HotelLocationLevel.CITY.getValue();

            case 27:
                GaldaVikDetailsCell seat = (GaldaVikDetailsCell) input;
                return seat.floor == 1;

            // Kinds 19 to 25 pick the active currency the start-up screen settles on: 19 the
            // first-run default (TRY), 20-24 the currency of the IP country, 25 the stored one.
            case 19:
                return ((ActiveCurrencyResponse) input).code.equals("TRY");
            case 20:
                return ((ActiveCurrencyResponse) input).code.equals("RON");
            case 21:
                return ((ActiveCurrencyResponse) input).code.equals("BGN");
            case 22:
                return ((ActiveCurrencyResponse) input).code.equals("RUB");
            case 23:
                return ((ActiveCurrencyResponse) input).code.equals("MXN");
            case 24:
                return ((ActiveCurrencyResponse) input).code.equals("EUR");
            case 25:
                return ((ActiveCurrencyResponse) input).code.equals(CytavexApplication.sInstance.session.currencyReferenceCode);
            default:
                // Default (29): keeps the rate from the session's reference currency to the
                // localized currency abbreviation.
                CurrencyResponseModel currencyResponseModel = (CurrencyResponseModel) input;
                return currencyResponseModel.from.equals(CytavexApplication.sInstance.session.currencyReferenceCode)
                        && currencyResponseModel.to.equals(FlightTextUtils.getLocalizedHtml("currency_abbreviation_title"));
        }
    }
}
