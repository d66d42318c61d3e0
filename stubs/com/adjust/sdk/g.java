// Adjust SDK's AdjustConfig under its shortened name g: the served config, with a = setLogLevel and
// a(ad) = setOnAttributionChangedListener.
package com.adjust.sdk;

import android.content.Context;

public class g extends AdjustConfig {
    public g(Context context, String appToken, String environment) {
        super(context, appToken, environment);
    }

    public void a(LogLevel logLevel) {
        setLogLevel(logLevel);
    }

    public void a(final ad listener) {
        setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
                listener.a(new f(attribution));
            }
        });
    }
}
