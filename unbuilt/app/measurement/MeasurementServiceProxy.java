/*
 * Client-side binder stub for the measurement service: each method marshals its arguments into a
 * request parcel obtained from e(), tags it with a fixed transaction code and hands it to the
 * superclass. Methods with no result call d0; those with a result call f, read the reply parcel
 * into a string, byte array, typed list or parcelable, and recycle the reply before returning. The
 * descriptor passed by the constructor and the order in which each method writes its arguments
 * form the wire contract with the service, so neither may change on this side alone.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zzna;
import com.google.android.gms.measurement.internal.zznt;
import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends V_2 implements MeasurementService {
  @Override
  public final void logEventWithTimestamp(long timestamp, String appId, String second, String third)
          throws RemoteException {
    // Arguments are written in parameter order and the service reads them by position, so
    // reordering these writes breaks the call even though the method signature stays the same.
    Parcel data = e();
    data.writeLong(timestamp);
    data.writeString(appId);
    data.writeString(second);
    data.writeString(third);
    // Transaction code 10 selects this operation on the service side; every code in this class is
    // distinct and must match the service's dispatch.
    d0(10, data);
  }

  @Override
  public final void onAppLaunch(zzo appInfo) throws RemoteException {
    Parcel data = e();
    X_2.d(data, appInfo);
    d0(4, data);
  }

  @Override
  public final List getConditionalUserProperties(String packageName, String second, String third)
          throws RemoteException {
    Parcel data = e();
    data.writeString(packageName);
    data.writeString(second);
    data.writeString(third);
    // f returns a reply parcel that this method owns; it is recycled only after the list has been
    // built from it, since recycling first would leave nothing to read.
    Parcel reply = f(17, data);
    ArrayList<zzae> list = reply.createTypedArrayList(zzae.CREATOR);
    reply.recycle();
    return list;
  }

  @Override
  public final void clearConditionalUserProperty(zzae property) throws RemoteException {
    Parcel data = e();
    X_2.d(data, property);
    d0(13, data);
  }

  @Override
  public final byte[] performEventBatch(zzbd event, String name) throws RemoteException {
    Parcel data = e();
    X_2.d(data, event);
    data.writeString(name);
    Parcel reply = f(9, data);
    // createByteArray returns a new array, so the bytes outlive the recycled reply.
    byte[] bytes = reply.createByteArray();
    reply.recycle();
    return bytes;
  }

  @Override
  public final zzaj getAppMetadata(zzo appInfo) throws RemoteException {
    Parcel data = e();
    X_2.d(data, appInfo);
    Parcel reply = f(21, data);
    // X_2.a reads the parcelable using zzaj.CREATOR, and the value is cast to zzaj before the
    // reply is recycled.
    zzaj metadata = (zzaj) X_2.a(reply, zzaj.CREATOR);
    reply.recycle();
    return metadata;
  }

  @Override
  public final List getUserProperties(String first, String second, boolean flag, zzo appInfo)
          throws RemoteException {
    Parcel data = e();
    data.writeString(first);
    data.writeString(second);
    int i = X_2.a;
    // The boolean travels as an int, 1 for true and 0 for false, written after the two strings and
    // before appInfo.
    data.writeInt(flag ? 1 : 0);
    X_2.d(data, appInfo);
    Parcel reply = f(14, data);
    ArrayList<zznt> list = reply.createTypedArrayList(zznt.CREATOR);
    reply.recycle();
    return list;
  }

  @Override
  public final void logEvent(zzbd event, zzo appInfo) throws RemoteException {
    Parcel data = e();
    X_2.d(data, event);
    X_2.d(data, appInfo);
    d0(1, data);
  }

  @Override
  public final void setUserProperty(zznt property, zzo appInfo) throws RemoteException {
    Parcel data = e();
    X_2.d(data, property);
    X_2.d(data, appInfo);
    d0(2, data);
  }

  @Override
  public final void resetAnalyticsData(zzo appInfo) throws RemoteException {
    Parcel data = e();
    X_2.d(data, appInfo);
    d0(6, data);
  }

  @Override
  public final ArrayList getUserPropertiesList(zzo appInfo, boolean flag) throws RemoteException {
    Parcel data = e();
    X_2.d(data, appInfo);
    // Here the flag follows appInfo, the reverse of the order used in getUserProperties.
    data.writeInt(flag ? 1 : 0);
    Parcel reply = f(7, data);
    ArrayList<zznt> list = reply.createTypedArrayList(zznt.CREATOR);
    reply.recycle();
    return list;
  }

  @Override
  public final List getEventDataBundles(Bundle bundle, zzo appInfo) throws RemoteException {
    Parcel data = e();
    // appInfo is written before the bundle here, while setDefaultEventParameters writes the bundle
    // first; each order is fixed by its own transaction code.
    X_2.d(data, appInfo);
    X_2.d(data, bundle);
    Parcel reply = f(24, data);
    ArrayList<zzna> list = reply.createTypedArrayList(zzna.CREATOR);
    reply.recycle();
    return list;
  }

  @Override
  public final void disableAnalytics(zzo appInfo) throws RemoteException {
    Parcel data = e();
    X_2.d(data, appInfo);
    d0(25, data);
  }

  @Override
  public final List getConditionalUserPropertiesFor(String first, String second, zzo appInfo)
          throws RemoteException {
    Parcel data = e();
    data.writeString(first);
    data.writeString(second);
    X_2.d(data, appInfo);
    Parcel reply = f(16, data);
    ArrayList<zzae> list = reply.createTypedArrayList(zzae.CREATOR);
    reply.recycle();
    return list;
  }

  @Override
  public final void onAppBackground(zzo appInfo) throws RemoteException {
    Parcel data = e();
    X_2.d(data, appInfo);
    d0(18, data);
  }

  @Override
  public final void logEventFromService(zzbd event, String first, String second) throws RemoteException {
    Parcel data = e();
    X_2.d(data, event);
    data.writeString(first);
    data.writeString(second);
    d0(5, data);
  }

  @Override
  public final List getUserPropertiesFor(
          String first, String second, String third, boolean flag) throws RemoteException {
    Parcel data = e();
    data.writeString(first);
    data.writeString(second);
    data.writeString(third);
    int i = X_2.a;
    data.writeInt(flag ? 1 : 0);
    Parcel reply = f(15, data);
    ArrayList<zznt> list = reply.createTypedArrayList(zznt.CREATOR);
    reply.recycle();
    return list;
  }

  @Override
  public final String getAppInstanceIdFor(zzo appInfo) throws RemoteException {
    Parcel data = e();
    X_2.d(data, appInfo);
    Parcel reply = f(11, data);
    // Only one string is read from the reply for code 11, and that string is returned.
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final void setConditionalUserProperty(zzae property, zzo appInfo) throws RemoteException {
    Parcel data = e();
    X_2.d(data, property);
    X_2.d(data, appInfo);
    d0(12, data);
  }

  public MeasurementServiceProxy(IBinder iBinder) {
    // The interface descriptor is handed to the superclass together with the binder; it must match
    // the name the service side declares for this interface.
    super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
  }

  @Override
  public final void onAppForeground(zzo appInfo) throws RemoteException {
    Parcel data = e();
    X_2.d(data, appInfo);
    d0(20, data);
  }

  @Override
  public final void setDefaultEventParameters(Bundle bundle, zzo appInfo) throws RemoteException {
    Parcel data = e();
    X_2.d(data, bundle);
    X_2.d(data, appInfo);
    d0(19, data);
  }

  @Override
  public final void setConsent(zzo appInfo) throws RemoteException {
    Parcel data = e();
    X_2.d(data, appInfo);
    // Only appInfo is sent under code 26; no consent values are passed as separate arguments.
    d0(26, data);
  }
}
