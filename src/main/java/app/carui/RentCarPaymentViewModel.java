/*
 * Keeps the API client, the session and the shared-preferences storage supplied through the
 * injected constructor, and extends SafeApiCall. The fields are exposed through static accessors
 * that take the instance, plus one instance getter for the API client.
 */
package app.carui;

import com.cytavex.androidside.data.common.CytavexSession;

import javax.inject.Inject;

import app.localstorage.SharedPrefsStorage;
import app.network.CytavexApi;
import app.network.SafeApiCall;

public final class RentCarPaymentViewModel extends SafeApiCall {
  public static final int INITIAL_VALUE = 0;
  private final CytavexApi apiService;
  private final CytavexSession cytavexSession;
  private final SharedPrefsStorage localStorage;

  @Inject
  public RentCarPaymentViewModel(CytavexApi apiService, CytavexSession cytavexSession, SharedPrefsStorage localStorage) {
    super();
    this.apiService = apiService;
    this.cytavexSession = cytavexSession;
    this.localStorage = localStorage;
  }

  /**
   * The static accessors return the same fields as the instance getter; the caller passes the
   * instance explicitly.
   */
  public static final CytavexApi getApiService(RentCarPaymentViewModel viewModel) {
    return viewModel.apiService;
  }

  public final CytavexApi getApiService() {
    return apiService;
  }

  public static final SharedPrefsStorage getLocalStorage(RentCarPaymentViewModel viewModel) {
    return viewModel.localStorage;
  }

  public static final CytavexSession getCytavexSession(RentCarPaymentViewModel viewModel) {
    return viewModel.cytavexSession;
  }
}
