package app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cytavex.androidside.BuildConfig;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import playservices.MapsBitmapDescriptors;

/**
 * The backend on this machine for tests that run the app as it starts (CytavexApplication and its graph):
 * the API setting points at it. Each path answers the "Success" envelope with the data given for it, an
 * empty list when none was given; every request is kept.
 */
public final class LocalBackend extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    public final List<RecordedRequest> asked = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /** Requests to every backend of the run. */
    private static final AtomicInteger REQUESTS = new AtomicInteger();

    /**
     * The Masterpass service on this machine. config.ClientConfig reads its setting once per run, so one
     * server serves every test; a test gives it the dispatcher it needs.
     */
    private static final MockWebServer MASTERPASS = new MockWebServer();

    /**
     * What the main looper's thread threw that no code handled: RxJava hands such an error (a subscriber
     * without an error handler, or one whose onNext threw) to the thread's uncaught-exception handler,
     * which under Robolectric only prints it. settle() fails the test with the first one.
     */
    private static final List<Throwable> CRASHES = new CopyOnWriteArrayList<>();

    /**
     * Test classes whose main-looper crash is a known open fault of their part: printed (MAIN LOOPER CRASH), not failed.
     */
    private static final List<String> REPORTED_ONLY = List.of();

    static {
        RxJavaPlugins.setErrorHandler(error -> {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                CRASHES.add(error);
            }
            error.printStackTrace();
        });
        try {
            MASTERPASS.start();
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("cytavex.masterpass.baseUrl", MASTERPASS.url("/").toString());
        // the Maps SDK's bitmap descriptors, which Play services (no part of Robolectric) makes on a device
        MapsBitmapDescriptors.setUp();
    }

    public static MockWebServer masterpass() {
        return MASTERPASS;
    }

    public static LocalBackend start() throws IOException {
        LocalBackend backend = new LocalBackend();
        backend.server.setDispatcher(backend);
        backend.server.start();
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, backend.server.url("/").toString());
        return backend;
    }

    /** The data that a path (as CytavexApi names it, any case) answers from now on. */
    public LocalBackend answer(String path, String data) {
        answers.put(path.toLowerCase(Locale.ROOT), data);
        return this;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        asked.add(request);
        REQUESTS.incrementAndGet();
        String data = answers.get(request.getPath().toLowerCase(Locale.ROOT));
        return new MockResponse().setBody("{\"status\":\"Success\",\"data\":" + (data == null ? "[]" : data) + "}");
    }

    public List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (RecordedRequest request : asked) {
            paths.add(request.getPath().toLowerCase(Locale.ROOT));
        }
        return paths;
    }

    /** The paths asked from this count of requests on, from one copy (a request recorded meanwhile can't shift it). */
    public List<String> pathsSince(int since) {
        List<String> paths = paths();
        return paths.subList(since, paths.size());
    }

    /** The body of the last request sent to a path, or null. */
    public String bodyOf(String path) {
        for (int i = asked.size() - 1; i >= 0; i--) {
            if (asked.get(i).getPath().equalsIgnoreCase(path)) {
                return asked.get(i).getBody().clone().readUtf8();
            }
        }
        return null;
    }

    /** Runs the main looper (the answers come back on it) until the condition holds, for up to 5 s. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * Runs the main looper until the work a test started has ended (no request and nothing posted for 700 ms, longer
     * than the app's 500 ms search debounces, whose results come back on the main looper; at most 4 s), so that no
     * answer reaches the screens of a test that has ended while the next one runs. Fails with the first exception
     * that the main looper's thread threw unhandled since the last settle.
     */
    public static void settle() throws InterruptedException {
        int quiet = 0;
        for (int i = 0; i < 80 && quiet < 14; i++) {
            int before = REQUESTS.get();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            quiet = REQUESTS.get() == before && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
        // The frames the screens asked for (layout passes) are drawn now, while the test's application runs, and
        // not left on the main looper for the next test's start, which has none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        if (!CRASHES.isEmpty()) {
            Throwable crash = CRASHES.get(0);
            CRASHES.clear();
            StackTraceElement caller = new Throwable().getStackTrace()[1];
            if (REPORTED_ONLY.contains(caller.getClassName())) {
                System.err.println("MAIN LOOPER CRASH (reported, not failed) in " + caller.getClassName() + ": " + crash);
                return;
            }
            throw new AssertionError("the main looper threw: " + crash, crash);
        }
    }
}
