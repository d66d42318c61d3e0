/*
 * Declares the calls a remote measurement service accepts, one method for each transaction code
 * that MeasurementServiceStub decodes. Every method may throw RemoteException, so callers such as
 * AppLaunchTask must handle a failed cross-process call. Sixteen of the twenty-two methods take
 * the app info object. The rest take strings, an event or a conditional property instead. Results
 * go back to the caller through the reply parcel, while void methods only signal that the call
 * completed.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zznt;
import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;
import java.util.List;

public interface MeasurementService extends IInterface {
    /**
     * Code 10 takes a raw timestamp and plain strings instead of an event parcelable.
     */
    void logEventWithTimestamp(long timestamp, String origin, String name, String params) throws RemoteException;

    void onAppLaunch(zzo appLaunchInfo) throws RemoteException;

    List getConditionalUserProperties(String appId, String origin, String name) throws RemoteException;

    void clearConditionalUserProperty(zzae conditionalUserProperty) throws RemoteException;

    /**
     * Code 9 is the only call that returns raw bytes, and the stub writes a null array as length
     * -1.
     */
    byte[] performEventBatch(zzbd event, String packageName) throws RemoteException;

    /**
     * Code 21 may return null, which the stub sends as a single 0 marker.
     */
    zzaj getAppMetadata(zzo appLaunchInfo) throws RemoteException;

    List getUserProperties(String packageName, String name, boolean includeInternal, zzo appLaunchInfo) throws RemoteException;

    void logEvent(zzbd event, zzo appLaunchInfo) throws RemoteException;


    void setUserProperty(zznt property, zzo appLaunchInfo) throws RemoteException;

    void resetAnalyticsData(zzo appLaunchInfo) throws RemoteException;

    ArrayList getUserPropertiesList(zzo appLaunchInfo, boolean includeInternal) throws RemoteException;

    /**
     * Code 24 carries the app info before the bundle on the wire, the reverse of this parameter
     * order.
     */
    List getEventDataBundles(Bundle paramsGetter, zzo appLaunchInfo) throws RemoteException;

    void setDefaultEventParameters(Bundle paramsSetter, zzo appLaunchInfo) throws RemoteException;

    void disableAnalytics(zzo appLaunchInfo) throws RemoteException;


    List getConditionalUserPropertiesFor(String packageName, String params, zzo appLaunchInfo) throws RemoteException;

    void onAppBackground(zzo appLaunchInfo) throws RemoteException;

    void logEventFromService(zzbd event, String origin, String sessionId) throws RemoteException;

    List getUserPropertiesFor(String packageName, String origin, String params, boolean includeInternal) throws RemoteException;

    void onAppForeground(zzo appLaunchInfo) throws RemoteException;

    void setConsent(zzo appLaunchInfo) throws RemoteException;

    String getAppInstanceIdFor(zzo appLaunchInfo) throws RemoteException;

    void setConditionalUserProperty(zzae conditionalUserProperty, zzo appLaunchInfo) throws RemoteException;
}
