/*
 * ApiHandle subclass that forwards its constructor arguments to ApiHandle and adds no behaviour of
 * its own.
 */
package fusedlocation;

import android.content.Context;

import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

import gmsapi.ApiDescriptor;
import gmsapi.ApiHandle;
import gmsapi.ApiOptionsBase;
import gmsapi.ApiSettings;

public final class LocationLegacyClient extends ApiHandle {
    public static final int DEFAULT_VALUE = 0;

    public LocationLegacyClient(Context context, ZalmeFenActivity activity, ApiDescriptor api, ApiOptionsBase options, ApiSettings settings) {
        super(context, activity, api, options, settings);
    }
}
