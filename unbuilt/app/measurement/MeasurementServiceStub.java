/*
 * Server-side stub that turns incoming transactions into calls on the MeasurementService methods
 * and leaves those methods to a subclass. e takes a transaction code and reads that call's
 * arguments from the source parcel in a fixed order. It then calls the matching method and writes
 * a no-exception header, followed by any result, to the reply. For each code, the read order is
 * the wire format shared with the sender, so reordering reads breaks every caller of that code.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zznt;
import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract because only the transaction decoding lives here; the service methods come from a
 * subclass.
 */
public abstract class MeasurementServiceStub extends com.google.android.gms.internal.measurement.Y_2 implements MeasurementService {
    public MeasurementServiceStub() {
        // This interface descriptor string goes to the superclass as given and names the interface
        // these codes belong to.
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final boolean e(int code, Parcel source, Parcel reply) {
        switch (code) {
            // Code 1 reads the event, then the app info, for logEvent. The reply carries only the
            // header.
            case 1: {
                zzbd event = (zzbd) com.google.android.gms.internal.measurement.X_2.a(source, zzbd.CREATOR);
                zzo appInfo = (zzo) com.google.android.gms.internal.measurement.X_2.a(source, zzo.CREATOR);
                com.google.android.gms.internal.measurement.X_2.e(source);
                this.logEvent(event, appInfo);
                reply.writeNoException();
                return true;
            }
            // Code 2 reads the property, then the app info, for setUserProperty, with no result
            // data.
            case 2: {
                zznt property = (zznt) com.google.android.gms.internal.measurement.X_2.a(source, zznt.CREATOR);
                zzo appInfo = (zzo) com.google.android.gms.internal.measurement.X_2.a(source, zzo.CREATOR);
                com.google.android.gms.internal.measurement.X_2.e(source);
                this.setUserProperty(property, appInfo);
                reply.writeNoException();
                return true;
            }
            // Code 4 reads only the app info, for onAppLaunch. Code 3 has no case and falls to
            // default.
            case 4: {
                zzo appInfo = (zzo) com.google.android.gms.internal.measurement.X_2.a(source, zzo.CREATOR);
                com.google.android.gms.internal.measurement.X_2.e(source);
                this.onAppLaunch(appInfo);
                reply.writeNoException();
                return true;
            }
            // Code 5 reads the event, then two strings in logEventFromService's origin, sessionId
            // order.
            case 5: {
                zzbd event = (zzbd) com.google.android.gms.internal.measurement.X_2.a(source, zzbd.CREATOR);
                String string = source.readString();
                String string2 = source.readString();
                com.google.android.gms.internal.measurement.X_2.e(source);
                this.logEventFromService(event, string, string2);
                reply.writeNoException();
                return true;
            }
            // Code 6 reads only the app info, for resetAnalyticsData.
            case 6: {
                zzo appInfo = (zzo) com.google.android.gms.internal.measurement.X_2.a(source, zzo.CREATOR);
                com.google.android.gms.internal.measurement.X_2.e(source);
                this.resetAnalyticsData(appInfo);
                reply.writeNoException();
                return true;
            }
            // Code 7 reads the app info before the flag.
            case 7: {
                zzo appInfo = (zzo) com.google.android.gms.internal.measurement.X_2.a(source, zzo.CREATOR);
                // The boolean arrives as an int, and any non-zero value reads as true: 2 gives
                // true, 0 gives false.
                boolean i = source.readInt() != 0;
                com.google.android.gms.internal.measurement.X_2.e(source);
                ArrayList userProperties = this.getUserPropertiesList(appInfo, i);
                reply.writeNoException();
                // writeTypedList writes the list size and then each element, and a null list is
                // written as size -1.
                reply.writeTypedList(userProperties);
                return true;
            }
            // Code 9 reads an event and a package name. Code 8 has no case.
            case 9: {
                zzbd event = (zzbd) com.google.android.gms.internal.measurement.X_2.a(source, zzbd.CREATOR);
                String string = source.readString();
                com.google.android.gms.internal.measurement.X_2.e(source);
                byte[] performEventBatch = this.performEventBatch(event, string);
                reply.writeNoException();
                // The byte array is prefixed by its length, and a null result becomes length -1.
                reply.writeByteArray(performEventBatch);
                return true;
            }
            // Code 10 reads the long first, then the three strings in logEventWithTimestamp's
            // parameter order.
            case 10: {
                long readLong = source.readLong();
                String string = source.readString();
                String string2 = source.readString();
                String string3 = source.readString();
                com.google.android.gms.internal.measurement.X_2.e(source);
                this.logEventWithTimestamp(readLong, string, string2, string3);
                reply.writeNoException();
                return true;
            }
            // Code 11 replies with the instance id string, and a null id is written as a null
            // string.
            case 11: {
                zzo appInfo = (zzo) com.google.android.gms.internal.measurement.X_2.a(source, zzo.CREATOR);
                com.google.android.gms.internal.measurement.X_2.e(source);
                String appInstanceIdFor = this.getAppInstanceIdFor(appInfo);
                reply.writeNoException();
                reply.writeString(appInstanceIdFor);
                return true;
            }
            // Code 12 reads the conditional property, then the app info.
            case 12: {
                zzae conditionalProperty = (zzae) com.google.android.gms.internal.measurement.X_2.a(source, zzae.CREATOR);
                zzo appInfo = (zzo) com.google.android.gms.internal.measurement.X_2.a(source, zzo.CREATOR);
                com.google.android.gms.internal.measurement.X_2.e(source);
                this.setConditionalUserProperty(conditionalProperty, appInfo);
                reply.writeNoException();
                return true;
            }
            // Code 13 reads only the conditional property, with no app info.
            case 13: {
                zzae conditionalProperty = (zzae) com.google.android.gms.internal.measurement.X_2.a(source, zzae.CREATOR);
                com.google.android.gms.internal.measurement.X_2.e(source);
                this.clearConditionalUserProperty(conditionalProperty);
                reply.writeNoException();
                return true;
            }
            // Code 14 reads two strings and the int-encoded flag, then the app info last, unlike
            // code 7, which reads the app info first.
            case 14: {
                String string = source.readString();
                String string2 = source.readString();
                int ignored = com.google.android.gms.internal.measurement.X_2.a;
                boolean i = source.readInt() != 0;
                zzo appInfo = (zzo) com.google.android.gms.internal.measurement.X_2.a(source, zzo.CREATOR);
                com.google.android.gms.internal.measurement.X_2.e(source);
                List userProperties = this.getUserProperties(string, string2, i, appInfo);
                reply.writeNoException();
                reply.writeTypedList(userProperties);
                return true;
            }
            // Code 15 reads three strings, then the flag, with no app info.
            case 15: {
                String string = source.readString();
                String string2 = source.readString();
                String string3 = source.readString();
                int ignored = com.google.android.gms.internal.measurement.X_2.a;
                boolean i = source.readInt() != 0;
                com.google.android.gms.internal.measurement.X_2.e(source);
                List userPropertiesFor = this.getUserPropertiesFor(string, string2, string3, i);
                reply.writeNoException();
                reply.writeTypedList(userPropertiesFor);
                return true;
            }
            // Code 16 reads two strings, then the app info.
            case 16: {
                String string = source.readString();
                String string2 = source.readString();
                zzo appInfo = (zzo) com.google.android.gms.internal.measurement.X_2.a(source, zzo.CREATOR);
                com.google.android.gms.internal.measurement.X_2.e(source);
                List conditionalUserPropertiesFor = this.getConditionalUserPropertiesFor(string, string2, appInfo);
                reply.writeNoException();
                reply.writeTypedList(conditionalUserPropertiesFor);
                return true;
            }
            // Code 17 reads three strings and no app info.
            case 17: {
                String string = source.readString();
                String string2 = source.readString();
                String string3 = source.readString();
                com.google.android.gms.internal.measurement.X_2.e(source);
                List conditionalUserProperties = this.getConditionalUserProperties(string, string2, string3);
                reply.writeNoException();
                reply.writeTypedList(conditionalUserProperties);
                return true;
            }
            // Code 18 reads only the app info, for onAppBackground.
            case 18: {
                zzo appInfo = (zzo) com.google.android.gms.internal.measurement.X_2.a(source, zzo.CREATOR);
                com.google.android.gms.internal.measurement.X_2.e(source);
                this.onAppBackground(appInfo);
                reply.writeNoException();
                return true;
            }
            // Code 19 reads the default parameter bundle, then the app info.
            case 19: {
                Bundle bundle = (Bundle) com.google.android.gms.internal.measurement.X_2.a(source, Bundle.CREATOR);
                zzo appInfo = (zzo) com.google.android.gms.internal.measurement.X_2.a(source, zzo.CREATOR);
                com.google.android.gms.internal.measurement.X_2.e(source);
                this.setDefaultEventParameters(bundle, appInfo);
                reply.writeNoException();
                return true;
            }
            // Code 20 reads only the app info, for onAppForeground.
            case 20: {
                zzo appInfo = (zzo) com.google.android.gms.internal.measurement.X_2.a(source, zzo.CREATOR);
                com.google.android.gms.internal.measurement.X_2.e(source);
                this.onAppForeground(appInfo);
                reply.writeNoException();
                return true;
            }
            // Codes 22 and 23 have no case, so after code 21 the next handled code is 24.
            case 21: {
                zzo appInfo = (zzo) com.google.android.gms.internal.measurement.X_2.a(source, zzo.CREATOR);
                com.google.android.gms.internal.measurement.X_2.e(source);
                zzaj appMetadata = this.getAppMetadata(appInfo);
                reply.writeNoException();
                // A 0 marker means no metadata follows and a 1 marker means the parcelable
                // follows. The flag 1 passed to writeToParcel is PARCELABLE_WRITE_RETURN_VALUE.
                if (appMetadata == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    appMetadata.writeToParcel(reply, 1);
                }
                return true;
            }
            // The app info is read before the bundle even though getEventDataBundles takes the
            // bundle first. Changing the reads to match the signature would break the wire order.
            case 24: {
                zzo appInfo = (zzo) com.google.android.gms.internal.measurement.X_2.a(source, zzo.CREATOR);
                Bundle bundle2 = (Bundle) com.google.android.gms.internal.measurement.X_2.a(source, Bundle.CREATOR);
                com.google.android.gms.internal.measurement.X_2.e(source);
                List eventDataBundles = this.getEventDataBundles(bundle2, appInfo);
                reply.writeNoException();
                reply.writeTypedList(eventDataBundles);
                return true;
            }
            // Code 25 reads only the app info, for disableAnalytics.
            case 25: {
                zzo appInfo = (zzo) com.google.android.gms.internal.measurement.X_2.a(source, zzo.CREATOR);
                com.google.android.gms.internal.measurement.X_2.e(source);
                this.disableAnalytics(appInfo);
                reply.writeNoException();
                return true;
            }
            // Code 26 reads only the app info, for setConsent.
            case 26: {
                zzo appInfo = (zzo) com.google.android.gms.internal.measurement.X_2.a(source, zzo.CREATOR);
                com.google.android.gms.internal.measurement.X_2.e(source);
                this.setConsent(appInfo);
                reply.writeNoException();
                return true;
            }
            // Codes 3, 8, 22 and 23, and any code outside 1 to 26, return false without writing to
            // the reply.
            default:
                return false;
        }
    }
}
