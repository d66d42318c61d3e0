/*
 * An OkHttp interceptor: intercept copies the request into a builder and sets each session header
 * through put. Only for a JSON body, fillEnvelope then returns either a rewritten body or null,
 * and null keeps the original body. The CytavexSession fields are read again on every request, so
 * a value the session gains later, such as the token after login, is sent from the next call on.
 */
package app.network;

import com.cytavex.androidside.data.common.CytavexSession;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Puts the session on every API call. The session and device ids the backend handed out
 * (client/getsession), the user's token once logged in, and the app's language and currency go in
 * headers; a request envelope (CytavexRequestModel: a JSON object with "data", or an empty one)
 * also gets the "device-session", "date" and "language" it leaves unset. Values not known yet are
 * left out.
 */
public final class SessionHeaderInterceptor implements Interceptor {
    public static final String SESSION_ID = "session-id";
    public static final String DEVICE_ID = "device-id";
    public static final String TOKEN = "token";
    public static final String LANGUAGE = "Accept-Language";
    public static final String CURRENCY = "currency";

    /**
     * Local time in the device's default zone, with no offset and no milliseconds; Locale.US keeps
     * the digits ASCII whatever the app language is.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    private final CytavexSession session;

    public SessionHeaderInterceptor(CytavexSession session) {
        this.session = session;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // Builder.header replaces a header of the same name, so a value the caller set is
        // overwritten whenever the session holds one.
        put(builder, SESSION_ID, session.sessionID);
        put(builder, DEVICE_ID, session.deviceID);
        put(builder, TOKEN, session.token);
        put(builder, LANGUAGE, session.selectedAppLanguage);
        put(builder, CURRENCY, session.currencyReferenceCode);
        RequestBody body = request.body();
        // A body with no content type, or with a subtype other than exactly "json" (for example
        // "vnd.api+json"), is sent unchanged.
        if (body != null && isJson(body.contentType())) {
            RequestBody filled = fillEnvelope(body);
            if (filled != null) {
                builder.method(request.method(), filled);
            }
        }
        return chain.proceed(builder.build());
    }

    private RequestBody fillEnvelope(RequestBody body) throws IOException {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        JsonElement json;
        try {
            json = JsonParser.parseString(buffer.readUtf8());
        } catch (JsonParseException e) {
            return null;
        }
        if (!json.isJsonObject()) {
            return null;
        }
        JsonObject envelope = json.getAsJsonObject();
        // Only {} or an object with "data" is filled; {"code":1} returns null and goes out as it
        // was.
        if (envelope.size() > 0 && !envelope.has("data")) {
            return null;
        }
        // Added when either id is known; Gson's addProperty stores a null id as JSON null, so one
        // of the two may be null.
        if (!envelope.has("device-session") && (session.sessionID != null || session.deviceID != null)) {
            JsonObject deviceSession = new JsonObject();
            deviceSession.addProperty("session-id", session.sessionID);
            deviceSession.addProperty("device-id", session.deviceID);
            envelope.add("device-session", deviceSession);
        }
        if (!envelope.has("date")) {
            // A new formatter per request, because SimpleDateFormat is not thread-safe and calls
            // can run at the same time.
            envelope.addProperty("date", new SimpleDateFormat(DATE_PATTERN, Locale.US).format(new Date()));
        }
        if (!envelope.has("language") && session.selectedAppLanguage != null) {
            envelope.addProperty("language", session.selectedAppLanguage);
        }
        // Keys the caller set keep their values, and only missing keys were added; the JSON is
        // re-encoded under the original content type.
        return RequestBody.create(body.contentType(), envelope.toString());
    }

    private static boolean isJson(MediaType type) {
        return type != null && "json".equalsIgnoreCase(type.subtype());
    }

    /**
     * Null and empty strings are both skipped, so an empty token never sends a blank "token"
     * header.
     */
    private static void put(Request.Builder builder, String name, String value) {
        if (value != null && !value.isEmpty()) {
            builder.header(name, value);
        }
    }
}
