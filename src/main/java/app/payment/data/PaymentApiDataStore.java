package app.payment.data;

import app.api.CytavexRemoteSource;
import app.payment5.TicketsMapperFactory;

/**
 * The payment API data store under the name the tickets injector builds it by: the remote-source
 * mapper that app.payment5.PaymentDataStoreFactory wraps.
 */
public class PaymentApiDataStore extends TicketsMapperFactory {
    public PaymentApiDataStore(CytavexRemoteSource apiService) {
        super(apiService);
    }
}
