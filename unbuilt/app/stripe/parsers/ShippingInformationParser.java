/*
 * Builds ShippingInformation from a JSON object: an optional nested address plus name and phone
 * strings. The static parse does the work, and parseModel delegates to it.
 */
package app.stripe.parsers;

import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.Address;
import com.stripe.android.model.ShippingInformation;

import org.json.JSONObject;

import parser.ModelParser;
import app.util.JsonUtils;

public final class ShippingInformationParser implements ModelParser {
    public static final int $stable = 0;
    private static final String FIELD_ADDRESS = "address";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_PHONE = "phone";
    private static final ParserCompanion Companion = new ParserCompanion(0);

    public static ShippingInformation parse(JSONObject json) {

        Address address;
        // When "address" is missing or is not an object, the address stays null and parsing
        // continues.
        JSONObject addressJson = json.optJSONObject("address");
        if (addressJson != null) {

            new AddressParser();
            address = AddressParser.parse(addressJson);
        } else {
            address = null;
        }
        // Name and phone are read through JsonUtils.optNonEmptyString and passed to the
        // constructor unchanged.
        String name = JsonUtils.optNonEmptyString(json, "name");
        String phone = JsonUtils.optNonEmptyString(json, "phone");

        return new ShippingInformation(address, name, phone);
    }

    @Override
    public final StripeModel parseModel(JSONObject json) {
        return parse(json);
    }

    public static final class ParserCompanion {
        public ParserCompanion(int marker) {
            this();
        }

        private ParserCompanion() {
        }
    }
}
