/*
 * Sends a bundle of default event parameters, together with the app info, to the measurement
 * service when run, typically on an executor. The service is looked up from the connector only
 * when run is called, and both failure paths log the same message and drop the parameters.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzo;
import common.Checks;

public final class DefaultParamsTask implements Runnable {
  private final zzo appInfo;
  private final Bundle defaultParams;
  private final AppTaskExecutor connector;

  public DefaultParamsTask(AppTaskExecutor connector, zzo appInfo, Bundle defaultParams) {
    this.appInfo = appInfo;
    this.defaultParams = defaultParams;
    this.connector = connector;
  }

  @Override
  public final void run() {
    AppComponent component = (AppComponent) connector.component;
    MeasurementService service = AppTaskExecutor.getService(connector);
    // A missing service is not retried; the warning is logged and the bundle is discarded.
    if (service == null) {
      AppLogging.ListUtils.warn(component,"Failed to send default event parameters to service");
      return;
    }
    try {
      Checks.checkNotNull(appInfo);
      service.setDefaultEventParameters(defaultParams, appInfo);
    } catch (RemoteException e) {
      component.logger().error().log(e, "Failed to send default event parameters to service");
    }
  }
}
