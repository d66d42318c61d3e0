/*
 * Holds provider settings and reports Google Play Services status on request. The constructor
 * subscribes one listener to each of the two sources passed in. checkPlayServices does nothing
 * until both an API key and provider info are set; then it queries Play Services availability by
 * reflection, maps the result code to a status and publishes a StatusRequest with the agent
 * version and the reportPrevious flag.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

public final class FlurryProvider
  extends BaseProvider
{
  public String apiKey;
  public String secondaryKey;
  private ProviderInfo provider;
  public boolean reportPrevious = false;
  public boolean enabled = false;
  /**
   * Both listeners are built from this instance with the distinct ints 0 and 1, in field
   * initialisers, so they exist before the constructor subscribes them.
   */
  private Listener statusCallback = new LocationPickerFragment(this, 0);
  private Listener failureCallback = new LocationPickerFragment(this, 1);
  private EventSource messenger;
  private ObserverSource sessionTracker;
  
  public FlurryProvider(EventSource paramBusBillingManager, ObserverSource paramBusBillingRepository)
  {
    messenger = paramBusBillingManager;
    paramBusBillingManager.subscribe(statusCallback);
    sessionTracker = paramBusBillingRepository;
    paramBusBillingRepository.subscribe(failureCallback);
  }
  
  public static void checkPlayServices(FlurryProvider paramHelper)
  {
    // Both an API key and provider info must be present; otherwise nothing is published.
    if ((!TextUtils.isEmpty(paramHelper.apiKey)) && (paramHelper.provider != null))
    {
      String str = AgentInfo.getInstance().getAgentVersion();
      boolean bool = paramHelper.reportPrevious;
      Context localContext = AppContextHolder.getContext();
      PlayServicesStatus localPlayServicesStatus;
      try
      {
        int i2 = com.google.android.gms.common.c_2.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        Class localClass = com.google.android.gms.common.c_2.class;
        // The availability check is invoked by reflection; any failure, including a missing class
        // or method, is caught below.
        Object localObject2 = localClass.getMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
        localObject2 = (Integer)localClass.getMethod("isGooglePlayServicesAvailable", new Class[] { Context.class }).invoke(localObject2, new Object[] { localContext });
        // A null result becomes -1, which falls through to UNAVAILABLE.
        if (localObject2 != null) {
          i2 = ((Integer)localObject2).intValue();
        } else {
          i2 = -1;
        }
        // Codes 0, 1, 2, 3, 9 and 18 map to named statuses; for example, 2 gives
        // SERVICE_VERSION_UPDATE_REQUIRED, and any other value gives UNAVAILABLE.
        switch (i2)
        {
        case 0: 
          localPlayServicesStatus = PlayServicesStatus.SUCCESS;
          break;
        case 1: 
          localPlayServicesStatus = PlayServicesStatus.SERVICE_MISSING;
          break;
        case 2: 
          localPlayServicesStatus = PlayServicesStatus.SERVICE_VERSION_UPDATE_REQUIRED;
          break;
        case 3: 
          localPlayServicesStatus = PlayServicesStatus.SERVICE_DISABLED;
          break;
        case 9: 
          localPlayServicesStatus = PlayServicesStatus.SERVICE_INVALID;
          break;
        case 18: 
          localPlayServicesStatus = PlayServicesStatus.SERVICE_UPDATING;
          break;
        default: 
          localPlayServicesStatus = PlayServicesStatus.UNAVAILABLE;
        }
      }
      catch (Throwable localThrowable)
      {
        // Catching Throwable also covers linkage errors, so a missing Play Services library yields
        // UNAVAILABLE instead of an error.
        LogUtil.i(3, "FlurryProvider", "Google Play Services is unavailable.");
        localPlayServicesStatus = PlayServicesStatus.UNAVAILABLE;
      }
      StatusRequest localStatusRequest = new StatusRequest(str, bool, localPlayServicesStatus, paramHelper.provider);
      paramHelper.publish(localStatusRequest);
    }
  }
  
  /**
   * The static accessors take the provider as an argument; setProvider must run before
   * checkPlayServices can publish anything.
   */
  public static void setProvider(FlurryProvider paramHelper, ProviderInfo paramProvider)
  {
    paramHelper.provider = paramProvider;
  }
  
  public static Listener getStatusCallback(FlurryProvider paramHelper)
  {
    return paramHelper.statusCallback;
  }
  
  public static EventSource getMessenger(FlurryProvider paramHelper)
  {
    return paramHelper.messenger;
  }
}
