/*
 * Continuation for the a_2 method l. Its fields keep the session, client secret, address details,
 * merchant id, extras map, configuration, initialization mode and three flags across a suspension,
 * since the resuming call passes none of them.
 */
package paymentsheet.loader;

import com.stripe.android.common.model.CommonConfiguration;
import com.stripe.android.model.ElementsSession;
import com.stripe.android.paymentsheet.addresselement.AddressDetails;
import com.stripe.android.paymentsheet.state.PaymentElementLoader$InitializationMode;

import java.util.Map;

public final class InitializeContinuation extends suspending.SearchContext {

    public ElementsSession elementsSession;
    public final com.stripe.android.paymentsheet.state.a_2 loader;
    public String clientSecret;
    public AddressDetails addressDetails;
    public String merchantId;
    public Map extras;
    public CommonConfiguration configuration;
    public PaymentElementLoader$InitializationMode initializationMode;
    public boolean isAccountReady;
    public boolean useLink;
    public boolean forceRefresh;
    public Object result;
    public int label;

    public InitializeContinuation(com.stripe.android.paymentsheet.state.a_2 loader, suspending.SearchContext continuation) {
        super(continuation);
        this.loader = loader;
    }

    /**
     * Stores the resumed value and sets the sign bit of label, so a label of 1 becomes
     * Integer.MIN_VALUE | 1. It then calls l with nulls and falses and this object last.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.loader.l(null, null, null, null, false, null, false, false, null, this);
    }
}
