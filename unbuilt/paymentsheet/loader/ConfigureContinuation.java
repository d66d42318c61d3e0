/*
 * Continuation for the a_2 method o. Its fields carry the configuration, LinkConfiguration,
 * ElementsSession, a flag and a second a_2 reference across a suspension, because resuming passes
 * none of them as arguments.
 */
package paymentsheet.loader;

import com.stripe.android.common.model.CommonConfiguration;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.model.ElementsSession;

public final class ConfigureContinuation extends suspending.SearchContext {

    public final com.stripe.android.paymentsheet.state.a_2 loader;
    public com.stripe.android.paymentsheet.state.a_2 previousLoader;
    public CommonConfiguration configuration;
    public LinkConfiguration linkConfiguration;
    public ElementsSession elementsSession;
    public Object result;
    public boolean isLinkEnabled;
    public int label;

    public ConfigureContinuation(com.stripe.android.paymentsheet.state.a_2 loader, suspending.SearchContext continuation) {
        super(continuation);
        this.loader = loader;
    }

    /**
     * Stores the resumed value and sets the sign bit of label while keeping its low bits, so 2
     * becomes Integer.MIN_VALUE | 2. It then calls o with this object as the only argument that is
     * not null or false.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.loader.o(null, null, null, null, false, false, null, false, false, null, this);
    }
}
