/*
 * Sets up the app process and serves shared objects to the rest of the app. On creation it stores
 * itself as a static singleton, starts the analytics, crash, chat, social and attribution SDKs,
 * and sets the default font. It then hands out a lazily created Retrofit ApiInterface, the
 * Firebase analytics instance and the Google Analytics tracker through synchronized getters.
 * Attribution data from Adjust flows through a listener into SessionManager, QuantumGraph UTM
 * fields, and Firebase events and user properties. A lifecycle callback, registered only after
 * Adjust.initSdk, forwards every activity's resume and pause to Adjust.
 */
package com.cytavex.androidside.bundle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.appcompat.app.AppCompatDelegate;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytavex.androidside.R;
import com.cytavex.androidside.api.ApiInterface;
import com.cytavex.androidside.api.RetrofitClient;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.prechat.EmailTranscript;
import com.zopim.android.sdk.prechat.PreChatForm;

import io.fabric.sdk.android.Fabric;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AppController extends MultiDexApplication {

    /**
     * This is set at the start of onCreate, so getInstance returns null if called before that.
     */
    private static AppController instance;

    private FirebaseAnalytics firebaseAnalytics;
    /**
     * The field is static so the static trackScreen can reach it without an instance. It is
     * assigned in initTracker.
     */
    private static Tracker tracker;

    private ApiInterface apiInterface;

    static {
        // This static initializer runs when the class loads, before any activity inflates layouts,
        // and lets AppCompat load vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The singleton is assigned before the SDK setup, so code that runs during that setup can
        // already call getInstance.
        instance = this;

        // QuantumGraph is initialized here, well before the Adjust listener that later calls
        // QG.getInstance.
        initQuantumGraph();
        initFlurry();
        initFirebase();
        initTracker();

        // This sets the default font for the Calligraphy context wrapper that BaseActivity applies
        // in its attachBaseContext.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());

        Fabric.with(this, new Answers(), new Crashlytics());
        // The pre-chat form marks name, email and message as required before a chat can begin.
        PreChatForm preChatForm = new PreChatForm.Builder()
                .name(PreChatForm.Field.REQUIRED)
                .email(PreChatForm.Field.REQUIRED)
                .message(PreChatForm.Field.REQUIRED)
                .build();

        ZopimChat.init(getResources().getString(R.string.zopim_id))
                .preChatForm(preChatForm)
                .emailTranscript(EmailTranscript.DISABLED)
                .fileSending(true)
                .department("Android")
                .tags("Android")
                .build();

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        String appToken = getString(R.string.adjust_token);
        String environment = "production";
        // The token comes from a string resource, and the environment is fixed to production.
        AdjustConfig config = new AdjustConfig(this, appToken, environment);
        config.setLogLevel(LogLevel.ASSERT);
        // Listener registration is wrapped so that any exception it throws is printed and
        // Adjust.initSdk below still runs.
        try {
            config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                @Override
                public void onAttributionChanged(AdjustAttribution attribution) {

                    // Only non-null attribution fields become keys. For example, a network and
                    // campaign with a null adgroup and creative give a two-key object and, later,
                    // a two-entry bundle.
                    final JSONObject jsonObject = new JSONObject();

                    addIfNotNull(jsonObject, "[Adjust]Network", attribution.network);
                    addIfNotNull(jsonObject, "[Adjust]Campaign", attribution.campaign);
                    addIfNotNull(jsonObject, "[Adjust]Adgroup", attribution.adgroup);
                    addIfNotNull(jsonObject, "[Adjust]Creative", attribution.creative);

                    // The click label is stored in SessionManager whenever it is non-empty, even
                    // if all four fields are null and nothing else gets logged.
                    if (attribution.clickLabel != null && !attribution.clickLabel.equals("")) {
                        SessionManager.getInstance().setAttribution(attribution.clickLabel);
                    }

                    // When all four fields are null, nothing is sent to QuantumGraph or Firebase.
                    if (jsonObject.length() > 0) {
                        Bundle bundle = new Bundle();
                        Iterator iter = jsonObject.keys();
                        while (iter.hasNext()) {
                            String key = (String) iter.next();
                            try {
                                bundle.putString(key, jsonObject.get(key).toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        com.quantumgraph.sdk.QG quantumGraph = com.quantumgraph.sdk.QG.getInstance(AppController.this);
                        // QuantumGraph receives the network as its UTM source and the campaign as
                        // its UTM campaign.
                        quantumGraph.setUtmSource(attribution.network);
                        quantumGraph.setUtmCampaign(attribution.campaign);



                        // The "adjust" event carries only the non-null fields. The user properties
                        // below are set straight from the attribution, including fields that were
                        // null and left out of the bundle.
                        getFirebaseAnalytics().logEvent("adjust", bundle);
                        getFirebaseAnalytics().setUserProperty("[adjust]network", attribution.network);
                        getFirebaseAnalytics().setUserProperty("[adjust]campaign", attribution.campaign);
                        getFirebaseAnalytics().setUserProperty("[adjust]adgroup", attribution.adgroup);
                        getFirebaseAnalytics().setUserProperty("[adjust]creative", attribution.creative);
                    }
                }

                private void addIfNotNull(final JSONObject jsonObject, final String key, final String value) {
                    if (value != null) {
                        try {
                            jsonObject.put(key, value);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Adjust starts with the config only after the listener is attached, so attribution
        // changes reach that listener.
        Adjust.initSdk(config);
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Sets the screen name on the tracker and then sends a screen view hit, and the name stays on
     * the tracker for later hits. It reads the static field directly, so it needs initTracker to
     * have run first.
     */
    public static void trackScreen(String screenName) {
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    /**
     * Creates the Retrofit implementation on the first call and caches it, and both branches
     * return that cached field. Being synchronized, two concurrent first calls cannot create two
     * instances.
     */
    public synchronized ApiInterface getApiInterface() {
        if (apiInterface == null) {
            apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
            return apiInterface;
        } else {
            return apiInterface;
        }
    }



    /** As getFirebaseAnalytics: the older notification receiver uses this name. */
    public FirebaseAnalytics getAnalytics() {
        return getFirebaseAnalytics();
    }

    /** As getApiInterface: the older contact screen uses this name. */
    public ApiInterface getApiService() {
        return getApiInterface();
    }

    public void initQuantumGraph() {
        com.quantumgraph.sdk.QG.initializeSdk(this, getString(R.string.qgraph_id));
    }

    public void initFlurry() {
        new FlurryAgent.Builder()
                .withLogEnabled(false)
                .build(this, getString(R.string.flurry_api_key));
    }

    public void initFirebase() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * If the field is null, for example when this is called before onCreate reaches initFirebase,
     * it initializes Firebase first.
     */
    public synchronized FirebaseAnalytics getFirebaseAnalytics() {
        if (firebaseAnalytics == null) {
            initFirebase();
        }

        return firebaseAnalytics;
    }

    /**
     * The lock is the application instance while the field is static; this works because Android
     * creates one Application object per process.
     */
    public synchronized void initTracker() {
        tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
    }

    public synchronized Tracker getTracker() {
        if (tracker == null) {
            initTracker();
        }

        return tracker;
    }

    /**
     * The class is static, so it holds no reference to AppController. Only resume and pause do
     * anything, and they report each activity's foreground time to Adjust for session tracking.
     */
    private static final class ActivityLifecycleTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    /** Logs a named event of the older screens to the analytics (Flurry). */
    public static void logEvent(String name) {
        FlurryAgent.logEvent(name);
    }
}
