/*
 * Filters list items by comparing them with a stored string, where mode picks both the item type
 * and the fields compared. Modes 0, 1, 9, 10 and any unlisted mode match a VoucherType by code.
 * Modes 2 to 7 match a CurrencyResponseModel currency pair, and mode 8 matches a
 * LocalizationTextEntity by key.
 */
package app.busticket;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.model.CurrencyResponseModel;

import app.currency2.FlightTextUtils;
import app.localization.LocalizationTextEntity;
import app.model.VoucherType;

public final class CurrencyPredicate implements com.annimon.stream.function.Predicate {
    public final int mode;
    public final String value;

    public CurrencyPredicate(String value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    // The library role of this merged class (a c4.x_2 callback starting an i4 component) was left out.

    @Override
    public boolean test(Object o) {
        int mode = this.mode;
        String s = value;
        // The item is cast by mode, so passing the wrong type for a mode throws
        // ClassCastException.
        switch (mode) {
            case 0:
                return ((VoucherType) o).getCode().equals(s);
            case 1:
            default:
                return ((VoucherType) o).getCode().equals(s);
            // Modes 2 and 4 are identical: from must equal value and to must equal the localized
            // currency abbreviation.
            case 2:
                CurrencyResponseModel model = (CurrencyResponseModel) o;
                return model.from.equals(s) && model.to.equals(FlightTextUtils.getLocalizedHtml("currency_abbreviation_title"));
            case 3:
                CurrencyResponseModel model_1 = (CurrencyResponseModel) o;
                // Target is the session's reference currency, read on each test call.
                return model_1.from.equals(s) && model_1.to.equals(CytavexApplication.sInstance.session.currencyReferenceCode);
            case 4:
                CurrencyResponseModel model_3 = (CurrencyResponseModel) o;
                return model_3.from.equals(s) && model_3.to.equals(FlightTextUtils.getLocalizedHtml("currency_abbreviation_title"));
            case 5:
                CurrencyResponseModel model_4 = (CurrencyResponseModel) o;
                // Exact, case-sensitive match on "TRY", unlike the EUR modes.
                return model_4.from.equals(s) && model_4.to.equals("TRY");
            case 6:
                CurrencyResponseModel model_5 = (CurrencyResponseModel) o;
                return model_5.from.equals(s) && model_5.to.equalsIgnoreCase("EUR");
            case 7:
                CurrencyResponseModel model_6 = (CurrencyResponseModel) o;
                // Reversed direction: value "USD" matches from "eur" and to "USD", because from is
                // compared ignoring case.
                return model_6.to.equals(s) && model_6.from.equalsIgnoreCase("EUR");
            case 8:
                return ((LocalizationTextEntity)o).key.equals(s);
            case 9:
                VoucherType voucherType = (VoucherType) o;
                return voucherType.getCode().equals(s);
            case 10:
                return ((VoucherType) o).getCode().equals(s);
        }
    }
}
