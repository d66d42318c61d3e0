package app.network;

import com.cytavex.androidside.data.common.CytavexSession;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the session on every API call: the session and device ids the backend handed out
 * (client/getsession), the user's token once logged in, and the app's language and currency.
 * Values not known yet are left out.
 */
public final class SessionHeaderInterceptor implements Interceptor {
    public static final String SESSION_ID = "session-id";
    public static final String DEVICE_ID = "device-id";
    public static final String TOKEN = "token";
    public static final String LANGUAGE = "Accept-Language";
    public static final String CURRENCY = "currency";

    private final CytavexSession session;

    public SessionHeaderInterceptor(CytavexSession session) {
        this.session = session;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        put(builder, SESSION_ID, session.sessionID);
        put(builder, DEVICE_ID, session.deviceID);
        put(builder, TOKEN, session.token);
        put(builder, LANGUAGE, session.selectedAppLanguage);
        put(builder, CURRENCY, session.currencyReferenceCode);
        return chain.proceed(builder.build());
    }

    private static void put(Request.Builder builder, String name, String value) {
        if (value != null && !value.isEmpty()) {
            builder.header(name, value);
        }
    }
}
