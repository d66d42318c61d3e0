package app.api;

import app.currency2.NetworkUtils;
import app.network.CytavexApi;
import com.cytavex.androidside.domain.model.CytavexRequestModel;
import javax.inject.Inject;
import pi.f_2;
import util.BuilderStringHelper;

/**
 * Single endpoint requester that validates an email through the API.
 */
public class StringQueryRequester {
    private final CytavexApi apiService;
    private final NetworkUtils networkUtils;

    @Inject
    public StringQueryRequester(CytavexApi apiService, NetworkUtils networkUtils){
        this.apiService = apiService;
        this.networkUtils = networkUtils;
    }

    /**
     * The user name is sent as the value to validate; offline returns the shared offline result.
     */
    public final f_2 query(String userName) {
        if (networkUtils.isConnected()) {
            final CytavexRequestModel<String> requestModel = new CytavexRequestModel<>(userName);
            return apiService.validateEmail(requestModel).g(new CytavexResponseMapper(27));
        } else {
            return BuilderStringHelper.offlineResult();
        }
    }

}
