/*
 * Picks one of thirty small two-argument bodies by caseId on each invoke call: cases 0 to 28, plus
 * a default for any other id. Most bodies cast both arguments, null-check some of them, and build
 * or transform form data: field-state flags, validated inputs, filtered element maps and sets,
 * intrinsic measurements, and one that configures an HttpURLConnection and writes a request body.
 * An instance holds only caseId, so it can be shared and called repeatedly. Every exception,
 * checked or not, leaves invoke unchanged through rethrow.
 */
package ui.elements;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import app.ui.dropdown.ErrorMessage;
import app.ui.dropdown.FieldState;
import app.ui.dropdown.InputFormatter;
import forms.FormParams;
import input.ValidatedInput;
import logging.LoggerFactory;
import network.HttpMethod;
import network.HttpRequest;
import network.HttpSettings;
import network.TimeoutDefaults;
import validation.Validatable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.addresselement.AddressDetails;
import com.stripe.android.paymentsheet.state.CustomerState;
import com.stripe.android.uicore.elements.IdentifierSpec;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

// Two-argument lambdas shared by the form elements; caseId selects the body.
public final class FormLambda implements Function2 {
    /**
     * Fixed at construction; ids 0 to 28 select their own case, and any other value selects the
     * set-union default.
     */
    public final int caseId;

    public FormLambda(int n10) {
        this.caseId = n10;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The try spans every case, so a failed cast, a failed null check or an I/O error from
        // case 10 reaches the catch and is rethrown as is.
        try {
            switch (this.caseId) {
                default: {
                    Set set2 = (Set) object;
                    Set set3 = (Set) object2;
                    Intrinsics.checkNotNullParameter(set2, "cardBillingIdentifiers");
                    Intrinsics.checkNotNullParameter(set3, "externalHiddenIdentifiers");
                    // Returns externalHiddenIdentifiers plus cardBillingIdentifiers as one new
                    // set; an identifier found in both appears once, and the external ones come
                    // first in iteration order.
                    return SetsKt.plus(set3, (Iterable) set2);
                }
                case 28: {
                    String string2 = (String) object;
                    Throwable throwable = (Throwable) object2;
                    Intrinsics.checkNotNullParameter(string2, "message");
                    Intrinsics.checkNotNullParameter(throwable, "error");
                    // Message and error go unchanged to a logger that is created anew on every
                    // call.
                    LoggerFactory.createLogger(false).log(string2, throwable);
                    return Unit.INSTANCE;
                }
                case 27: {
                    AddressDetails addressDetails = (AddressDetails) object;
                    Boolean bl5 = (Boolean) object2;
                    // Neither value is checked, so either half of the pair may be null.
                    return new Pair(addressDetails, bl5);
                }
                case 26: {
                    Set set = (Set) object;
                    List list = (List) object2;
                    Intrinsics.checkNotNullParameter(set, "hiddenIds");
                    Intrinsics.checkNotNullParameter(list, "textFieldControllerIds");
                    // Last controller id that is not hidden.
                    ListIterator iterator = list.listIterator(list.size());
                    // Walks backward from the end: with ids [A, B, C] and hidden {C} the result is
                    // B, while an empty list or one whose ids are all hidden yields null.
                    while (iterator.hasPrevious()) {
                        Object previous = iterator.previous();
                        if (!set.contains((IdentifierSpec) previous)) {
                            return (IdentifierSpec) previous;
                        }
                    }
                    return null;
                }
                case 25: {
                    Map map = (Map) object;
                    Set set = (Set) object2;
                    Intrinsics.checkNotNullParameter(map, "elementsList");
                    Intrinsics.checkNotNullParameter(set, "hiddenIdentifiers");
                    // A LinkedHashMap keeps the input's iteration order: with entries a, b, c and
                    // hidden {b}, the result holds a then c. Hidden ids absent from the map have
                    // no effect, and the input map is not modified.
                    Map result = new LinkedHashMap<>();
                    for (Object item : map.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        if (!set.contains(entry.getKey())) {
                            result.put(entry.getKey(), entry.getValue());
                        }
                    }
                    return result;
                }
                case 24: {
                    Map map = (Map) object;
                    Set set = (Set) object2;
                    Intrinsics.checkNotNullParameter(map, "elementsList");
                    Intrinsics.checkNotNullParameter(set, "hiddenIdentifiers");
                    // Same filter as case 25, building a new map and leaving the input untouched.
                    Map result = new LinkedHashMap<>();
                    for (Object item : map.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        if (!set.contains(entry.getKey())) {
                            result.put(entry.getKey(), entry.getValue());
                        }
                    }
                    return result;
                }
                case 23: {
                    // Unboxing throws NullPointerException if the first argument is null.
                    boolean bl5 = (Boolean) object;
                    List list = (List) object2;
                    Intrinsics.checkNotNullParameter(list, "items");
                    // A true first argument short-circuits, so the list is never scanned.
                    if (bl5) return true;
                    // Non-Validatable items are skipped; the result is true once any Validatable
                    // reports complete, and false for an empty list or one with none complete.
                    ArrayList validatables = new ArrayList<>();
                    for (Object item : list) {
                        if (item instanceof Validatable) {
                            validatables.add(item);
                        }
                    }
                    for (Object validatable : validatables) {
                        if (((Validatable) validatable).isComplete()) {
                            return true;
                        }
                    }
                    return false;
                }
                case 22: {
                    CustomerState customerState = (CustomerState) object;
                    PaymentMethodMetadata paymentMethodMetadata = (PaymentMethodMetadata) object2;
                    // Returns customerState.b() only when the metadata, its p() result and
                    // customerState are all non-null and p().b() is true; every other combination
                    // yields null.
                    if (paymentMethodMetadata != null) {
                        CustomerMetadata customerMetadata = paymentMethodMetadata.p();
                        if (customerMetadata != null && customerMetadata.b() && customerState != null) {
                            return customerState.b();
                        }
                    }
                    return null;
                }
                case 21: {
                    IntrinsicMeasurable measurable = (IntrinsicMeasurable) object;
                    // Cases 21 to 18 share this shape: the Integer is unboxed, so null throws,
                    // then forwarded to a different single method of the measurable, whose result
                    // is returned.
                    int n11 = (Integer) object2;
                    Intrinsics.checkNotNullParameter(measurable, "intrinsicMeasurable");
                    return measurable.l(n11);
                }
                case 20: {
                    IntrinsicMeasurable measurable = (IntrinsicMeasurable) object;
                    int n11 = (Integer) object2;
                    Intrinsics.checkNotNullParameter(measurable, "intrinsicMeasurable");
                    return measurable.R(n11);
                }
                case 19: {
                    IntrinsicMeasurable measurable = (IntrinsicMeasurable) object;
                    int n11 = (Integer) object2;
                    Intrinsics.checkNotNullParameter(measurable, "intrinsicMeasurable");
                    return measurable.k(n11);
                }
                case 18: {
                    IntrinsicMeasurable measurable = (IntrinsicMeasurable) object;
                    int n11 = (Integer) object2;
                    Intrinsics.checkNotNullParameter(measurable, "intrinsicMeasurable");
                    return measurable.b(n11);
                }
                case 17: {
                    boolean bl5 = (Boolean) object;
                    String string2 = (String) object2;
                    Intrinsics.checkNotNullParameter(string2, "value");
                    // Cases 17, 12, 5 and 2 build ValidatedInput from a null-checked string and
                    // the flag, taking the flag first; case 15 does the same with the string
                    // first.
                    return new ValidatedInput(string2, bl5);
                }
                case 16: {
                    FieldState fieldState = (FieldState) object;
                    boolean bl5 = (Boolean) object2;
                    Intrinsics.checkNotNullParameter(fieldState, "fieldState");
                    // Cases 16, 11, 3 and 0 are identical: the flag is handed to withFlag and its
                    // result returned.
                    return fieldState.withFlag(bl5);
                }
                case 15: {
                    String string2 = (String) object;
                    boolean bl5 = (Boolean) object2;
                    Intrinsics.checkNotNullParameter(string2, "rawFieldValue");
                    return new ValidatedInput(string2, bl5);
                }
                case 14: {
                    String string2 = (String) object;
                    InputFormatter formatter = (InputFormatter) object2;
                    Intrinsics.checkNotNullParameter(string2, "value");
                    Intrinsics.checkNotNullParameter(formatter, "formatter");
                    // The formatter alone decides the output; here the value is only null-checked.
                    return formatter.format(string2);
                }
                case 13: {
                    boolean bl5 = (Boolean) object;
                    String string2 = (String) object2;
                    // Cases 13, 9 and 7 match this one: the string gets no null check before
                    // reaching the constructor.
                    return new ValidatedInput(string2, bl5);
                }
                case 12: {
                    boolean bl5 = (Boolean) object;
                    String string2 = (String) object2;
                    Intrinsics.checkNotNullParameter(string2, "value");
                    return new ValidatedInput(string2, bl5);
                }
                case 11: {
                    FieldState fieldState = (FieldState) object;
                    boolean bl5 = (Boolean) object2;
                    Intrinsics.checkNotNullParameter(fieldState, "fieldState");
                    return fieldState.withFlag(bl5);
                }
                case 10: {
                    HttpURLConnection connection = (HttpURLConnection) object;
                    HttpRequest request = (HttpRequest) object2;
                    HttpSettings settings = HttpSettings.INSTANCE;
                    Intrinsics.checkNotNullParameter(connection, "$this$open");
                    Intrinsics.checkNotNullParameter(request, "request");
                    // Timeouts, caching, method and headers must all be set before the connection
                    // opens; getOutputStream below opens it, after which setRequestProperty throws
                    // IllegalStateException.
                    connection.setConnectTimeout(TimeoutDefaults.connectTimeout());
                    connection.setReadTimeout(TimeoutDefaults.readTimeout());
                    connection.setUseCaches(request.useCaches());
                    connection.setRequestMethod(request.method().value());
                    Map headers = request.headers();
                    // Each header replaces any earlier value under the same key, so the last entry
                    // for a key wins.
                    for (Object item : headers.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                    // Only POST sends a body; any other method gets headers only and is not
                    // connected here.
                    if (HttpMethod.POST == request.method()) {
                        // Without doOutput set, getOutputStream throws ProtocolException.
                        connection.setDoOutput(true);
                        // Applied after the regular headers, so on a shared key the extra value
                        // wins; a null map is skipped.
                        Map extraHeaders = request.extraHeaders();
                        if (extraHeaders != null) {
                            for (Object item : extraHeaders.entrySet()) {
                                Map.Entry entry = (Map.Entry) item;
                                connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                            }
                        }
                        OutputStream outputStream = connection.getOutputStream();
                        try {
                            Intrinsics.checkNotNull(outputStream);
                            request.writeTo(outputStream);
                        } catch (Throwable throwable) {
                            try {
                                throw throwable;
                            } finally {
                                CloseableKt.closeFinally(outputStream, throwable);
                            }
                        }
                        // Closes only on the success path, since the failure path has already
                        // closed the stream.
                        outputStream.close();
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    boolean bl5 = (Boolean) object;
                    String string2 = (String) object2;
                    return new ValidatedInput(string2, bl5);
                }
                case 8: {
                    boolean bl5 = (Boolean) object;
                    boolean bl6 = (Boolean) object2;
                    // Returns the text "true" only when both flags are true, otherwise "false".
                    return String.valueOf(bl5 && bl6);
                }
                case 7: {
                    boolean bl5 = (Boolean) object;
                    String string2 = (String) object2;
                    return new ValidatedInput(string2, bl5);
                }
                case 6: {
                    List list2 = (List) object;
                    FormParams value = (FormParams) object2;
                    Intrinsics.checkNotNullParameter(list2, "choices");
                    Intrinsics.checkNotNullParameter(value, "selected");
                    // With choices [X, Y] the result is X; an empty list falls back to the
                    // selected value.
                    FormParams first = (FormParams) CollectionsKt.firstOrNull(list2);
                    return first != null ? first : value;
                }
                case 5: {
                    boolean bl5 = (Boolean) object;
                    String string2 = (String) object2;
                    Intrinsics.checkNotNullParameter(string2, "value");
                    return new ValidatedInput(string2, bl5);
                }
                case 4: {
                    boolean bl5 = (Boolean) object;
                    FieldState fieldState = (FieldState) object2;
                    Intrinsics.checkNotNullParameter(fieldState, "fieldState");
                    // The error is returned only when the flag is true and the field has one; a
                    // false flag with an error present yields null.
                    ErrorMessage error = fieldState.error();
                    return error != null && bl5 ? error : null;
                }
                case 3: {
                    FieldState fieldState = (FieldState) object;
                    boolean bl5 = (Boolean) object2;
                    Intrinsics.checkNotNullParameter(fieldState, "fieldState");
                    return fieldState.withFlag(bl5);
                }
                case 2: {
                    boolean bl5 = (Boolean) object;
                    String string2 = (String) object2;
                    Intrinsics.checkNotNullParameter(string2, "value");
                    return new ValidatedInput(string2, bl5);
                }
                case 1: {
                    boolean bl5 = (Boolean) object;
                    FieldState fieldState = (FieldState) object2;
                    Intrinsics.checkNotNullParameter(fieldState, "fieldState");
                    // Same rule as case 4.
                    ErrorMessage error = fieldState.error();
                    return error != null && bl5 ? error : null;
                }
                case 0: {
                    FieldState fieldState = (FieldState) object;
                    boolean bl5 = (Boolean) object2;
                    Intrinsics.checkNotNullParameter(fieldState, "fieldState");
                    return fieldState.withFlag(bl5);
                }
            }
        }
        catch (Throwable throwable) {
            // rethrow never returns; the throw here only lets Java see that the branch ends.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown, including checked
        // exceptions that invoke does not declare.
        throw (T) thrown;
    }
}
