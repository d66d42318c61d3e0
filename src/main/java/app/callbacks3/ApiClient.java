/*
 * Sends one Masterpass SDK request and turns its outcome into a single handler call. send builds
 * the request with buildRequest, then enqueues it on the shared OkHttp client. The response
 * callback checks the media type before the HTTP status, then runs keepTransactionState, then
 * passes the body on. exceptionOf and keepTransactionState each parse the body text separately
 * with Gson's JsonParser. All failures go through fail, which logs the formatted message before
 * building the ServiceError.
 */
package app.callbacks3;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirovia.turkiye.MasterPass;
import com.mirovia.turkiye.enums.MPError;
import com.mirovia.turkiye.models.general.ExceptionResponse;
import com.mirovia.turkiye.mp.Loggable;
import com.mirovia.turkiye.response.ServiceError;

import config.CampaignDetailClickListener;
import core.Endpoint;
import core.RequestType;
import core.TokenHolder;
import errors.ErrorMessageFormatter;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The Masterpass SDK's HTTP client. A request goes to its RequestType's endpoint under
 * MasterPass.baseUrl (the base URL the app configures the SDK with), with the SDK's default headers
 * and the caller's token (MasterPass.tokenAuthorization) as Authorization. Account access sends its
 * values as a query, the others post their JSON body. Each outcome reaches the handler once:
 * onResponse with the body of a successful JSON response, onHttpError with the exception block of
 * an unsuccessful one, onFailure when no JSON answer came.
 *
 * The token and the 3-D Secure and loan pages of a successful response are kept for the next steps
 * of the transaction (TokenHolder, CampaignDetailClickListener), which verify, resendOtp and
 * MPWebView read.
 */
public final class ApiClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One static client is shared by every ApiClient, so all instances use the same connection
     * pool and dispatcher.
     */
    private static final OkHttpClient httpClient = new OkHttpClient();
    private final Gson gson = new Gson();

    /**
     * Returns at once. The handler is called later on an OkHttp dispatcher thread, not the
     * caller's thread, except when building the request fails.
     */
    public final void send(RequestType requestType, Map<String, ?> query, String body, ResponseHandler handler) {
        Request request;
        try {
            request = buildRequest(requestType, query, body);
        } catch (RuntimeException e) {
            // A request that cannot be built, such as one whose base URL does not parse, is
            // reported as ParameterNull without any network call.
            fail(handler, MPError.ParameterNull, e.getMessage());
            return;
        }
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(handler, MPError.HttpStatusNotSuccess, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early returns.
                try (ResponseBody responseBody = response.body()) {
                    String text = responseBody != null ? responseBody.string() : "";
                    MediaType type = responseBody != null ? responseBody.contentType() : null;
                    // The subtype must be exactly json, ignoring case. For example,
                    // application/json; charset=utf-8 passes, but application/problem+json has
                    // subtype problem+json and fails.
                    if (type == null || !"json".equalsIgnoreCase(type.subtype())) {
                        // Because the type is checked before the status, a non-JSON error page
                        // reaches onFailure as WrongMimeType, never onHttpError.
                        fail(handler, MPError.WrongMimeType, type == null ? "" : type.toString());
                        return;
                    }
                    if (!response.isSuccessful()) {
                        // exceptionOf may return null, so onHttpError can receive null.
                        handler.onHttpError(exceptionOf(text));
                        return;
                    }
                    // The token and page URLs are stored before onResponse runs, so the handler's
                    // next step already sees them.
                    keepTransactionState(text);
                    handler.onResponse(text);
                } catch (IOException e) {
                    // Reading the body can still fail after headers arrive; this is reported the
                    // same way as a network failure.
                    fail(handler, MPError.HttpStatusNotSuccess, e.getMessage());
                }
            }
        });
    }

    private Request buildRequest(RequestType requestType, Map<String, ?> query, String body) {
        Endpoint endpoint = requestType.getEndpoint();
        HttpUrl base = HttpUrl.parse(MasterPass.Companion.getBaseUrl());
        if (base == null) {
            throw new IllegalArgumentException("MasterPass base URL is not a URL: " + MasterPass.Companion.getBaseUrl());
        }
        // addPathSegments splits the endpoint path on slashes and encodes each segment.
        HttpUrl.Builder url = base.newBuilder().addPathSegments(endpoint.getPath());
        if (query != null) {
            for (Map.Entry<String, ?> entry : query.entrySet()) {
                // Every value is turned into text with String.valueOf, so a null value is sent as
                // the text null.
                url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        Request.Builder builder = new Request.Builder().url(url.build());
        for (Object header : HeaderDefaults.defaultHeaders.entrySet()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) header;
            // header() replaces any earlier value with the same name, so a non-empty token below
            // overrides a default Authorization header.
            builder.header(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        String token = MasterPass.Companion.getTokenAuthorization();
        if (token != null && token.length() > 0) {
            builder.header("Authorization", token);
        }
        // The comparison is case-sensitive. Any other method sends the JSON body, and a null body
        // is sent as {}.
        if ("GET".equals(endpoint.getMethod())) {
            builder.get();
        } else {
            builder.method(endpoint.getMethod(), RequestBody.create(JSON, body != null ? body : "{}"));
        }
        return builder.build();
    }

    /**
     * Reads the exception block of an error response; null when the body has none.
     */
    private ExceptionResponse exceptionOf(String text) {
        try {
            JsonElement root = JsonParser.parseString(text);
            // Only a top-level exception member is read. A body without one gives null without
            // logging.
            if (root.isJsonObject() && root.getAsJsonObject().has("exception")) {
                return gson.fromJson(root.getAsJsonObject().get("exception"), ExceptionResponse.class);
            }
        } catch (RuntimeException e) {
            // Only malformed JSON or a failed mapping is logged here, and null is still returned.
            Loggable.INSTANCE.pushLog(ErrorMessageFormatter.format(MPError.ResponseDecodeFailure, String.valueOf(e.getMessage())));
        }
        return null;
    }

    /**
     * Keeps the transaction token and the 3-D Secure and loan pages the response's result carries.
     */
    private static void keepTransactionState(String text) {
        JsonObject result;
        try {
            JsonElement root = JsonParser.parseString(text);
            // Bodies that are not objects, or whose result is missing or not an object, leave all
            // stored values unchanged.
            if (!root.isJsonObject() || !root.getAsJsonObject().has("result")
                    || !root.getAsJsonObject().get("result").isJsonObject()) {
                return;
            }
            result = root.getAsJsonObject().getAsJsonObject("result");
        } catch (RuntimeException e) {
            return;
        }
        // Each key is applied on its own. A missing or empty key keeps the value stored by an
        // earlier response.
        String token = stringOf(result, "token");
        if (token != null) {
            TokenHolder.INSTANCE.setToken(token);
        }
        String url3d = stringOf(result, "url3d");
        if (url3d != null) {
            CampaignDetailClickListener.URL_3D = url3d;
        }
        String url3dSuccess = stringOf(result, "url3dSuccess");
        if (url3dSuccess != null) {
            CampaignDetailClickListener.URL_3D_SUCCESS = url3dSuccess;
        }
        String url3dFail = stringOf(result, "url3dFail");
        if (url3dFail != null) {
            CampaignDetailClickListener.URL_3D_FAIL = url3dFail;
        }
        String loanUrl = stringOf(result, "urlIFrame");
        if (loanUrl != null) {
            CampaignDetailClickListener.LOAN_URL = loanUrl;
        }
        String loanSuccess = stringOf(result, "urlIFrameSuccess");
        if (loanSuccess != null) {
            CampaignDetailClickListener.LOAN_SUCCESS = loanSuccess;
        }
        String loanFail = stringOf(result, "urlIFrameFail");
        if (loanFail != null) {
            CampaignDetailClickListener.LOAN_FAIL = loanFail;
        }
    }

    private static String stringOf(JsonObject object, String key) {
        JsonElement value = object.get(key);
        // Objects and arrays are skipped. Numbers and booleans are kept as their text, for example
        // 12 becomes "12".
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) {
            return null;
        }
        String text = value.getAsString();
        return text.isEmpty() ? null : text;
    }

    private static void fail(ResponseHandler handler, MPError error, String detail) {
        // A null detail becomes an empty string before formatting, so the same message is logged
        // and placed in the ServiceError.
        String message = ErrorMessageFormatter.format(error, detail == null ? "" : detail);
        Loggable.INSTANCE.pushLog(message);
        handler.onFailure(new ServiceError(error, message, null, null, null));
    }
}
