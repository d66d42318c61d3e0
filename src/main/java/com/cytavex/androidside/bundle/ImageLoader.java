package com.cytavex.androidside.bundle;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.ImageView;

import com.cytavex.androidside.models.journeys.Journey;
import com.cytavex.androidside.models.journeys.Stop;

import java.text.Normalizer;
import java.util.Locale;

/**
 * The older version's image helper. Written from its callers in the build (the older flight
 * lists and flight tickets), with only the members they call: it hands on to the app's Glide
 * loader (app.currency2.ImageLoader), which skips a missing view or address.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** Loads the image at url into the view, fitted inside it. */
    public static void load(Context context, ImageView imageView, String url) {
        app.currency2.ImageLoader.load(imageView, url);
    }

    /** As load: the older screens use both names. */
    public static void loadImage(Context context, ImageView imageView, String url) {
        app.currency2.ImageLoader.loadImage(imageView, url);
    }

    /**
     * The form the older station and airport filters compare names in: Turkish lower case (dotted and
     * dotless i alike), without accents, so "İstanbul", "ISTANBUL" and "istanbul" match. Null is "".
     */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        String lower = text.toLowerCase(new Locale("tr", "TR")).replace('\u0131', 'i');
        return Normalizer.normalize(lower, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    /** Whether the text is an e-mail address. */
    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Counts a seat alarm the user created (the analytics event "alarm_created"). */
    public static void onAlarmCreated(Activity activity) {
        AppController controller = AppController.getInstance();
        if (controller != null) {
            controller.getFirebaseAnalytics().logEvent("alarm_created", new Bundle());
        }
    }

    /** The journey's route in one line: its stops' names joined by " - ". */
    public static String formatJourneyInfo(Journey journey) {
        StringBuilder route = new StringBuilder();
        if (journey != null && journey.getStops() != null) {
            for (Stop stop : journey.getStops()) {
                if (stop != null && stop.getName() != null) {
                    route.append(route.length() > 0 ? " - " : "").append(stop.getName());
                }
            }
        }
        return route.toString();
    }

    /** The journey's route, a stop a line: its time (when known) and its name. */
    public static String formatRouteDetails(Journey journey) {
        StringBuilder route = new StringBuilder();
        if (journey != null && journey.getStops() != null) {
            for (Stop stop : journey.getStops()) {
                if (stop == null) {
                    continue;
                }
                route.append(route.length() > 0 ? "\n" : "");
                if (stop.getTime() != null) {
                    route.append(stop.getTime()).append("  ");
                }
                route.append(stop.getName() != null ? stop.getName() : "");
            }
        }
        return route.toString();
    }

    /** The route information of the journey's detail: its stops, a line each. */
    public static String getRouteInfo(Journey journey) {
        return formatRouteDetails(journey);
    }

    /** Whether the amount has no fraction (12.0 yes, 12.5 no). */
    public static boolean isWholeNumber(float value) {
        return !Float.isInfinite(value) && !Float.isNaN(value) && value == Math.floor(value);
    }

    /** The device and system, for the contact form's subject ("maker model, Android version"). */
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }

    /** A yes/no as the analytics flag: 1 or 0. */
    public static int toFlag(boolean value) {
        return value ? 1 : 0;
    }

    /** Empties the images kept in memory (the older live support frees them before the chat opens). */
    public static void clearCache(Context context) {
        com.bumptech.glide.Glide.get(context).clearMemory();
    }

    /** As isWholeNumber for a price kept as a double (12.0 yes, 12.5 no). */
    public static boolean isWholeNumber(double value) {
        return !Double.isInfinite(value) && !Double.isNaN(value) && value == Math.floor(value);
    }

    /** Opens the keyboard on the field that has the focus in the activity. */
    public static void showKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null && activity.getCurrentFocus() != null) {
            keyboard.showSoftInput(activity.getCurrentFocus(), android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** As isValidEmail for a field's text. */
    public static boolean isValidEmail(CharSequence email) {
        return email != null && isValidEmail(email.toString());
    }

    /** The fragment manager of the fragment's activity, or null when it is not attached. */
    public static androidx.fragment.app.FragmentManager getFragmentManager(androidx.fragment.app.Fragment fragment) {
        return fragment.getActivity() != null ? fragment.getActivity().getSupportFragmentManager() : null;
    }

    /** Covers the fragment's screen with the loading cover (tag "Loading") and the message. */
    public static void showProgress(androidx.fragment.app.Fragment fragment, String message) {
        androidx.fragment.app.FragmentManager manager = getFragmentManager(fragment);
        if (manager != null && manager.findFragmentByTag("Loading") == null) {
            manager.beginTransaction()
                    .add(com.cytavex.androidside.R.id.loading_content, com.cytavex.androidside.extras.LoadingFragment.newInstance(message), "Loading")
                    .commitAllowingStateLoss();
        }
    }

    /** Takes the loading cover (tag "Loading") off the fragment's screen, if it is there. */
    public static void hideProgress(androidx.fragment.app.Fragment fragment) {
        androidx.fragment.app.FragmentManager manager = getFragmentManager(fragment);
        androidx.fragment.app.Fragment loading = manager != null ? manager.findFragmentByTag("Loading") : null;
        if (loading != null) {
            manager.beginTransaction().remove(loading).commitAllowingStateLoss();
        }
    }

    /** As hideProgress: the register form uses this name. */
    public static void removeLoading(androidx.fragment.app.Fragment fragment) {
        hideProgress(fragment);
    }

    /** Whether the bus stations to choose from are loaded (the start-up loader keeps them). */
    public static boolean isDataLoaded() {
        return !SessionManager.getInstance().getStations().isEmpty();
    }

    /** Whether the start-up parameters the flight search needs are loaded. */
    public static boolean isDataReady() {
        return SessionManager.getInstance().getResponseParameters() != null;
    }

    private static final java.util.Random RANDOM = new java.util.Random();

    /** One of the waiting texts shown while journeys or seats load, picked at random. */
    public static String getLoadingMessage() {
        Context context = AppController.getInstance();
        if (context == null) {
            return "";
        }
        String[] messages = context.getResources().getStringArray(com.cytavex.androidside.R.array.oldmain_loading_messages);
        return messages[RANDOM.nextInt(messages.length)];
    }

    /** As getLoadingMessage: the older result list uses this name. */
    public static String getLoadingText() {
        return getLoadingMessage();
    }

    /** As formatJourneyInfo: the journey's route in one line. */
    public static String getRouteSummary(Journey journey) {
        return formatJourneyInfo(journey);
    }

    /** As formatRouteDetails: the journey's route, a stop a line. */
    public static String getRouteDetails(Journey journey) {
        return formatRouteDetails(journey);
    }

    /** Before the live support chat opens: the signed-in member's name and e-mail go to the chat's visitor info. */
    public static void prepareLiveChat(Activity activity) {
        com.cytavex.androidside.models.RegisteredUser user = SessionManager.getInstance().getRegisteredUser();
        if (user != null) {
            com.zopim.android.sdk.api.ZopimChat.setVisitorInfo(new com.zopim.android.sdk.model.VisitorInfo.Builder()
                    .name(user.getName())
                    .email(user.getEmail())
                    .build());
        }
    }

    /** As prepareLiveChat: the older result list uses this name. */
    public static void openSupport(Activity activity) {
        prepareLiveChat(activity);
    }
}
