/*
 * Sends a user name string, wrapped in a CytavexRequestModel, to CytavexApi.validateEmail and
 * returns the reply mapped by CytavexResponseMapper(27) as an RxJava Single. Without a network at
 * call time it returns BuilderStringHelper.noConnectionError() and sends nothing.
 */
package app.api;

import app.currency2.NetworkUtils;
import app.network.CytavexApi;
import com.cytavex.androidside.domain.model.CytavexRequestModel;
import javax.inject.Inject;
import io.reactivex.Single;
import app.util.BuilderStringHelper;

public class StringQueryRequester {
    private final CytavexApi apiService;
    private final NetworkUtils networkUtils;

    @Inject
    public StringQueryRequester(CytavexApi apiService, NetworkUtils networkUtils){
        this.apiService = apiService;
        this.networkUtils = networkUtils;
    }

    public final Single query(String userName) {
        if (networkUtils.isNetworkAvailable()) {
            final CytavexRequestModel<String> requestModel = new CytavexRequestModel<>(userName);
            return apiService.validateEmail(requestModel).flatMap(new CytavexResponseMapper(27));
        } else {
            return BuilderStringHelper.noConnectionError();
        }
    }

}
