/*
 * Turns a JSON object into a PaymentMethodsList. It reads the "data" array and hands each element
 * to the shared payment method parser, collecting the results in order. Any exception while
 * reading or parsing is caught and recorded as a failure. A failure yields an empty list, never a
 * partial one.
 */
package app.stripe.parsers;

import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.PaymentMethodsList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import parser.ModelParser;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import ranges.RangeUtils;
import result.Failure;
import result.Result;
import result.ResultCompanion;
import kotlin.jvm.internal.Intrinsics;
public final class PaymentMethodsListParser implements ModelParser {
    public static final int $stable = 0;
    private static final String FIELD_DATA = "data";
    private static final ParserCompanion Companion = new ParserCompanion(0);
    private static final CampaignObserverWrapper PAYMENT_METHOD_JSON_PARSER = new CampaignObserverWrapper();

    @Override
    public final StripeModel parseModel(JSONObject json) {
        Object result;
        try {
            ResultCompanion companion = Result.Companion;
            JSONArray array = json.optJSONArray("data");
            // When "data" is missing or is not an array, an empty array is used, so the loop runs
            // zero times and the result is an empty list.
            if (array == null) {
                array = new JSONArray();
            }
            // The range is half-open, so a 3-element array gives indices 0, 1 and 2.
            IntRange range = RangeUtils.until(0, array.length());

            ArrayList list = new ArrayList<>();
            result = list;
            IntIterator iterator = range.iterator();
            while (true) {
                if (!iterator.hasNext()) break;

                int index = iterator.nextInt();

                CampaignObserverWrapper paymentMethodJsonParser = PAYMENT_METHOD_JSON_PARSER;
                JSONObject paymentMethodJson = array.optJSONObject(index);
                // An element that is not an object gives null, and this check throws
                // NullPointerException. The catch below then drops every entry. With three entries
                // where the second is a string, the result is empty.
                Intrinsics.checkNotNullExpressionValue(paymentMethodJson, "optJSONObject(...)");
                list.add(paymentMethodJsonParser.parse(paymentMethodJson));
            }
        } catch (Throwable e) {
            ResultCompanion companion = Result.Companion;

            result = ResultKt.createFailure(e);
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        ResultCompanion companion2 = Result.Companion;
        // A failure becomes an empty list. Otherwise the list built in the loop is used.
        List list = (List) (result instanceof Failure ? emptyList : result);

        return new PaymentMethodsList(list);
    }

    public static final class ParserCompanion {
        public ParserCompanion(int marker) {
            this();
        }

        private ParserCompanion() {
        }
    }
}
