package app.network;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gives meaning to the CUSTOM_TIMEOUT header that CytavexApi puts on its slow endpoints: the value
 * (milliseconds) becomes the connect, read and write time limit of that one call. The header is
 * taken off before the request is sent.
 */
public final class CustomTimeoutInterceptor implements Interceptor {
    public static final String HEADER = "CUSTOM_TIMEOUT";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String value = request.header(HEADER);
        if (value == null) {
            return chain.proceed(request);
        }
        Request stripped = request.newBuilder().removeHeader(HEADER).build();
        int timeout;
        try {
            timeout = Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return chain.proceed(stripped);
        }
        return chain.withConnectTimeout(timeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(timeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(timeout, TimeUnit.MILLISECONDS)
                .proceed(stripped);
    }
}
