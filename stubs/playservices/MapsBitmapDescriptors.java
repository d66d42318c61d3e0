package playservices;

import android.graphics.Bitmap;
import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * A stand-in for the device's Google Play services as the Maps SDK's bitmap descriptor factory (the SDK's
 * IBitmapDescriptorFactory, {@code zzi}), used only where the app runs under Robolectric, which has no Play services
 * to give the SDK its factory: the tests' harness (app.testing.LocalBackend) and the host (app.host.AppHost) set it up.
 * It makes what the app's map code asks of BitmapDescriptorFactory: a descriptor from a resource, from a bitmap, and
 * the default marker, each wrapping what it is made from. Nothing is drawn with them: no map is shown under Robolectric.
 */
public final class MapsBitmapDescriptors implements zzi {
    private MapsBitmapDescriptors() {
    }

    /** Gives BitmapDescriptorFactory this factory (it keeps the first one it is given). */
    public static void setUp() {
        BitmapDescriptorFactory.zza(new MapsBitmapDescriptors());
    }

    /** defaultMarker(): the default (red) marker. */
    @Override
    public IObjectWrapper zzd() {
        return ObjectWrapper.wrap(BitmapDescriptorFactory.HUE_RED);
    }

    /** fromBitmap(bitmap). */
    @Override
    public IObjectWrapper zzg(Bitmap bitmap) {
        return ObjectWrapper.wrap(bitmap);
    }

    /** fromResource(resourceId). */
    @Override
    public IObjectWrapper zzj(int resourceId) {
        return ObjectWrapper.wrap(resourceId);
    }

    /** defaultMarker(hue): the app does not ask it. */
    @Override
    public IObjectWrapper zze(float hue) {
        throw new UnsupportedOperationException("defaultMarker(hue)");
    }

    /** fromAsset(name): the app does not ask it. */
    @Override
    public IObjectWrapper zzf(String name) {
        throw new UnsupportedOperationException("fromAsset");
    }

    /** fromFile(name): the app does not ask it. */
    @Override
    public IObjectWrapper zzh(String name) {
        throw new UnsupportedOperationException("fromFile");
    }

    /** fromPath(path): the app does not ask it. */
    @Override
    public IObjectWrapper zzi(String path) {
        throw new UnsupportedOperationException("fromPath");
    }

    /** Not a binder: the factory is called in the app's own process. */
    @Override
    public IBinder asBinder() {
        return null;
    }
}
