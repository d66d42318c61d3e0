/*
 * Shows bus journeys for the route held in SessionManager location slots 0 (origin) and 1
 * (destination) on one searched day, and lets the user step days, swap the route, pick a date,
 * filter in a side drawer and open a journey. loadJourneys starts each search: it shows the
 * loading view, installs an empty filter fragment and sends the API request. A successful reply
 * runs onJourneysLoaded, which rebuilds displayedJourneys from allJourneys, adds a day divider and
 * the banner or suggestion rows, and binds a new adapter. The loading view hides only once the
 * reply has been handled and a three-second minimum has passed. Closing the drawer rebuilds the
 * list from allJourneys using the current filter fragment's FilterState, and rows are told apart
 * by id (-1000 banner, -2000 suggestion) and by the divider's position.
 */
package com.cytavex.androidside.searchresult;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SearchEvent;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Indexables;
import com.google.gson.JsonObject;
import com.cytavex.androidside.MainActivity;
import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseActivity;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.event.FilterEvent;
import com.cytavex.androidside.extras.GifMovieView;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.ResponseBusLocations;
import com.cytavex.androidside.models.journeys.Data;
import com.cytavex.androidside.models.journeys.Journey;
import com.cytavex.androidside.models.journeys.ResponseJourneys;
import com.cytavex.androidside.models.journeys.ResponseParameters;
import com.cytavex.androidside.othertab.OtherWebViewActivity;
import com.cytavex.androidside.searchresult.comparators.DepartureTimeComparator;
import com.cytavex.androidside.searchresult.comparators.PriceComparator;
import com.cytavex.androidside.searchresult.filter.FilterFragment;
import com.cytavex.androidside.searchresult.filter.FilterState;
import com.cytavex.androidside.searchresult.share.ShareActivity;
import com.cytavex.androidside.selectseat.AlarmFragment;
import com.cytavex.androidside.selectseat.SelectSeatActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnDateSetListener so the date picker opened by onDateClick reports back through
 * onDateSet.
 */
public class SearchResultActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.textViewFrom)
    TextView tvFrom;
    @BindView(R.id.textViewTo)
    TextView tvTo;
    @BindView(R.id.textViewDate)
    TextView tvDate;
    @BindView(R.id.loading_gif)
    View loadingGif;
    /**
     * Not bound by Butter Knife; it lives inside the loading container, so onCreate finds it from
     * loadingGif after binding.
     */
    TextView loadingText;
    @BindView(R.id.listViewJourney)
    ListView lvJourney;
    @BindView(R.id.textViewSearchError)
    TextView tvError;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.imageViewSwitch)
    ImageView imageViewSwitch;
    @BindView(R.id.gif_1)
    GifMovieView gif1;
    @BindView(R.id.gif_2)
    GifMovieView gif2;
    @BindView(R.id.gif_3)
    GifMovieView gif3;
    @BindView(R.id.gif_4)
    GifMovieView gif4;

    /**
     * Set to null by onSaveInstanceState and back to this by onResume. loadJourneys uses it as the
     * gate that decides whether a search starts now or waits.
     */
    Context context = this;
    /**
     * Local copies of SessionManager location slots 0 and 1. switchView swaps the slots and
     * re-reads both fields.
     */
    private ResponseBusLocations.Data origin;
    private ResponseBusLocations.Data destination;
    /**
     * Half of linearLayout's width, set by the layout listener in onCreate; switchView uses it as
     * the start offset of the label slide animations.
     */
    private int halfWidth;
    /**
     * Rows of the last successful reply, unfiltered. Drawer filtering rebuilds displayedJourneys
     * from this list.
     */
    private List<Data> allJourneys = new ArrayList<>();
    /**
     * The list given to the adapter. It also holds divider, suggestion and banner rows, so click
     * handlers index it directly by list position.
     */
    private final List<Data> displayedJourneys = new ArrayList<>();
    /**
     * Distinct partner ids of the latest reply in first-seen order. It is passed to the filter
     * fragment and logged as firm_count.
     */
    private final List<Integer> partnerIds = new ArrayList<>();
    /**
     * The searched date. This class only changes its day, month and year fields, so its time of
     * day stays at the moment the activity was created; previousDay's check depends on that.
     */
    private final Calendar calendar = Calendar.getInstance();
    private SearchResultAdapter adapter = null;
    /**
     * Set by loadZopimFlag; onPrepareOptionsMenu uses it to show or hide the live-support item.
     */
    boolean zopimEnabled = false;
    /**
     * Written by computePriceRange and logged with journey_listed.
     */
    double maxPrice = 0.0;
    double minPrice = 0.0;
    /**
     * filterApplied, nextDayClicked, previousDayClicked and routeChanged only ever go from false
     * to true in this class; logJourneySelected reports them together with journeyDetailOpened.
     */
    boolean filterApplied = false;
    boolean journeyDetailOpened = false;
    boolean nextDayClicked = false;
    boolean previousDayClicked = false;
    boolean routeChanged = false;
    /**
     * True when the last reply had no rows. addSpecialItems then skips the suggestion row, because
     * onJourneysLoaded has already added one.
     */
    private boolean noJourneysFound = false;
    /**
     * journeysLoaded and minimumWaitPassed are the two conditions hideLoadingIfReady waits for; it
     * resets both once it hides the loading view.
     */
    private boolean journeysLoaded = false;
    private boolean minimumWaitPassed = false;
    /**
     * Counts replies whose status is not "Success"; the third such reply shows the error text
     * instead of starting another search.
     */
    private int searchRetryCount = 0;
    /**
     * True between onStart and onStop. Dialogs, the date picker and the error toast are shown only
     * while it is set.
     */
    private boolean activityVisible = false;
    private CompositeDisposable disposables;
    private FilterStateProvider filterStateProvider;
    private Animation textAnimation;
    /**
     * Rotates the loading text. Each loadJourneys restarts it, and onDestroy cancels it.
     */
    private CountDownTimer loadingTimer;
    /**
     * Runs the three-second minimum-wait callback. loadJourneys clears its pending messages before
     * posting a new one, so only the latest search's wait counts.
     */
    private final Handler minimumWaitHandler = new Handler();
    /**
     * The current search request. A new search removes it from disposables, which disposes it, so
     * an older reply cannot overwrite a newer one.
     */
    private Disposable journeysDisposable;
    /**
     * Set when loadJourneys runs while context is null; onResume then clears it and runs the
     * deferred search.
     */
    private boolean loadPending = false;
    /**
     * Set by addSpecialItems when the bottom banner is enabled; the adapter and openBannerAction
     * read it.
     */
    private BottomBannerInfo bannerInfo;
    /**
     * Turkish locale, so month and weekday names come out in Turkish, e.g. "05 MART PAZARTESİ"
     * after toUpperCase with the same locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM EEEE", new Locale("tr"));

    /**
     * Static, so one count is shared by every instance of this activity for the life of the
     * process. It goes up once per selected journey.
     */
    public static int journeySelectCount = 0;

    /**
     * Holds the searched day after a list loads, and the chosen journey's departure timestamp
     * after a selection; both forms are logged as "date".
     */
    private String selectedDate;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate so that it applies to the layout inflated
        // below.
        setTheme(R.style.AppThemeNoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        disposables = new CompositeDisposable();
        loadingText = (TextView) loadingGif.findViewById(R.id.textViewLoading);
        textAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.gif_text_anim);
        EventBus.getDefault().register(this);
        AppController.trackScreen("Sefer Listeleme Ekrani");
        setupToolbar(this, (Toolbar) findViewById(R.id.my_awesome_toolbar), getString(R.string.arama_sonuclari));
        loadZopimFlag();
        showRandomGif();
        Intent intent = getIntent();
        // Missing extras default to 0. The values go straight into the Calendar fields, so the
        // month is taken as Calendar's zero-based month.
        int year = intent.getIntExtra("Year", 0);
        int month = intent.getIntExtra("Month", 0);
        int day = intent.getIntExtra("Day", 0);

        origin = SessionManager.getInstance().getLocation(0);
        destination = SessionManager.getInstance().getLocation(1);
        tvFrom.setText(origin.getName());
        tvTo.setText(destination.getName());
        // Pads the shorter label before indexAppLink and logSearchParams read the labels back;
        // both strip the padding with replace("_", "").
        updateRouteLabels();
        indexAppLink();
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        tvDate.setText(dateFormat.format(calendar.getTime()).toUpperCase(new Locale("tr")));
        logSearchParams();
        loadJourneys();
        mDrawerLayout.setDrawerListener(drawerListener);
        // The listener is never removed, so halfWidth follows every layout pass. For example, a
        // 1080 px wide row gives 540, and the swap animation then starts each label 540 px away.
        ViewTreeObserver vto = linearLayout.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override public void onGlobalLayout() {
                    halfWidth = linearLayout.getWidth() / 2;
                    linearLayout.getLayoutParams();
                }
            });
        }
    }

    /**
     * Firebase user-action tracking starts here and ends in onStop, with an action built the same
     * way by buildViewAction.
     */
    @Override protected void onStart() {
        activityVisible = true;
        super.onStart();
        com.google.firebase.appindexing.FirebaseUserActions.getInstance().start(buildViewAction());
    }

    @Override
    public void onStop() {
        activityVisible = false;
        com.google.firebase.appindexing.FirebaseUserActions.getInstance().end(buildViewAction());
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        return true;
    }

    /**
     * Math.random() * 4 lies in [0, 4), so each of the four views owns a quarter of the range; for
     * example, 2.7 shows gif3. Exactly one view is made visible, and none is hidden here.
     */
    public void showRandomGif() {
        double rand = Math.random() * 4;
        if (rand < 1.0) {
            gif1.setVisibility(View.VISIBLE);
        } else if (rand < 2.0) {
            gif2.setVisibility(View.VISIBLE);
        } else if (rand < 3.0) {
            gif3.setVisibility(View.VISIBLE);
        } else {
            gif4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the live-support item only if loadZopimFlag found the Zopim parameter enabled.
     */
    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        if (menu != null && menu.findItem(R.id.canli_destek) != null) {
            menu.findItem(R.id.canli_destek).setVisible(zopimEnabled);
        }
        return true;
    }

    /**
     * open_filter toggles the right-hand (END) drawer and consumes the event. The live-support and
     * share cases fall through to super after handling.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.open_filter:
                if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
                    mDrawerLayout.closeDrawer(Gravity.END);
                } else {
                    mDrawerLayout.openDrawer(Gravity.END);
                }
                return true;
            case R.id.canli_destek:
                // Raises the app-wide live-support flag, which logJourneySelected reports, and
                // updates the chat count user properties before the chat screen opens.
                MainActivity.liveSupportOpened = true;
                SessionManager.getInstance().incrementSupportChatCount();
                AppController.getInstance().getFirebaseAnalytics().setUserProperty("support_chat_count", String.valueOf(SessionManager.getInstance().getSupportChatCount()));
                AppController.getInstance().getFirebaseAnalytics().setUserProperty("suport_last_chat_date", String.valueOf(Calendar.getInstance().getTime()));
                AppController.getInstance().getFirebaseAnalytics().logEvent("customer_support_journeys", new Bundle());
                ImageLoader.openSupport(this);
                AppController.trackScreen("Canli Destek Seferler");
                // The underscores that updateRouteLabels() pads with are removed here from both
                // labels.
                ZopimChat.trackEvent("Sefer sorgulama: " + tvFrom.getText().toString().replace("_", "") + ", " + tvTo.getText().toString().replace("_", "") + ", " + tvDate.getText().toString());
                startActivity(new Intent(context, ZopimChatActivity.class));

                break;
            case R.id.ic_share:
                shareScreen();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An open filter drawer is closed first, so Back leaves the screen only when the drawer is
     * shut. onError also calls this method. Any exception is printed rather than thrown.
     */
    @Override
    public void onBackPressed() {
        try {
            if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.END)) {
                mDrawerLayout.closeDrawer(Gravity.END);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the close event does work, so filter choices take effect when the drawer closes, not
     * while they are being changed.
     */
    private final DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {

        @Override public void onDrawerSlide(View drawerView, float slideOffset) {

        }

        @Override public void onDrawerOpened(View drawerView) {

        }

        // Rebuilds the visible list from allJourneys in a fixed order: partner filter, bus-type
        // filter, sort, then special rows. Because special rows come last, the banner and
        // suggestion rows stay at the bottom after any sort.
        @Override public void onDrawerClosed(View drawerView) {
            if (filterStateProvider != null) {
                displayedJourneys.clear();
                // If the fragment returns no state, displayedJourneys is left empty and the
                // adapter is not notified.
                FilterState state = filterStateProvider.getFilterState();
                if (state != null) {
                    filterByPartner(state.getPartnerIds());
                    filterByBusType(state.getBusTypeFilter());
                    sortJourneys(state.isAscending());
                    addSpecialItems();
                    if (adapter != null) {
                        adapter.setItems(displayedJourneys);
                        adapter.notifyDataSetChanged();
                        // Recorded only when an adapter exists, that is, after a list has loaded;
                        // logJourneySelected reports it.
                        filterApplied = true;
                    }
                }
            }
        }

        @Override public void onDrawerStateChanged(int newState) {

        }
    };

    /**
     * The URL path uses the origin and destination ids from session slots 0 and 1 and today's date
     * from a fresh Calendar as yyyy-MM-dd. The title strips the underscore padding from both
     * labels.
     */
    private Action buildViewAction() {
        int from = SessionManager.getInstance().getLocation(0).getId();
        int to = SessionManager.getInstance().getLocation(1).getId();
        String url = getString(R.string.sefer_pre_url) + "/" + from + "-" + to + "/" + new SimpleDateFormat("yyyy-MM-dd", new Locale("tr")).format(Calendar.getInstance().getTime());
        Logger.log("getAction: ", url);
        return new Action.Builder("ViewAction")
                .setObject(tvFrom.getText().toString().replace("_", "") + " - " + tvTo.getText().toString().replace("_", "")
                        + " Otobüs Bileti", url)
                .setMetadata(new Action.Metadata.Builder().setUpload(false))
                .build();
    }

    /**
     * Captures the whole drawer layout as a PNG. It writes it to cache/images/image.png and
     * passes that file's path as an intent extra to ShareActivity.
     */
    private void shareScreen() {
        FlurryAgent.logEvent("Ekranı paylaşa bastı");
        AppController.getInstance().getFirebaseAnalytics().logEvent("share_journeys_list", new Bundle());
        try {
            // Each share overwrites the same file in cache/images.
            File cachePath = new File(context.getCacheDir(), "images");
            cachePath.mkdirs();
            FileOutputStream stream = new FileOutputStream(cachePath + "/image.png");

            // The drawing cache gives a bitmap of the drawer layout as currently drawn. The
            // quality value 100 is ignored for PNG, which is lossless.
            mDrawerLayout.setDrawingCacheEnabled(true);
            mDrawerLayout.buildDrawingCache();
            Bitmap myBitmap = mDrawerLayout.getDrawingCache();
            myBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();

            // The screenshot goes by its file: its bytes in the intent could pass the binder's limit.
            Intent intent = new Intent(this, ShareActivity.class);
            intent.putExtra("extraBitmap", cachePath + "/image.png");
            intent.putExtra("fromId", origin.getId());
            intent.putExtra("toId", destination.getId());
            intent.putExtra("date", new SimpleDateFormat("yyyy-MM-dd", new Locale("tr")).format(calendar.getTime()));

            startActivity(intent);
            // The cache is destroyed after startActivity, so the bitmap must already be encoded
            // into its file by this point.
            mDrawerLayout.destroyDrawingCache();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks that the views are bound and prints any exception, so analytics cannot break the
     * search. It runs once in onCreate and again after each successful reply.
     */
    private void logSearchParams() {
        try {
            if (tvFrom != null && tvTo != null && tvDate != null) {
                Answers.getInstance().logSearch(new SearchEvent()
                        .putCustomAttribute("Nereden", tvFrom.getText().toString().replace("_", ""))
                        .putCustomAttribute("Nereye", tvTo.getText().toString().replace("_", ""))
                        .putCustomAttribute("Tarih", tvDate.getText().toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans the cached parameter response for the first entry named "Zopim". Any chance value
     * other than "0", including null, enables live support; with no parameters or no such entry
     * the flag stays false.
     */
    private void loadZopimFlag() {
        SessionManager manager = SessionManager.getInstance();
        if (manager.getParameterResponse() != null && manager.getParameterResponse().getData() != null) {
            for (ResponseParameters.Data data : manager.getParameterResponse().getData()) {
                if ("Zopim".equals(data.getName())) {
                    zopimEnabled = !"0".equals(data.getParameters().getChanceToShowZopimOnJourneyDetails());
                    break;
                }
            }
        }
    }

    /**
     * DAY_OF_YEAR + 1 relies on the Calendar being lenient, so the last day of a year rolls into
     * the next year. There is no upper bound here. The "Yes" button of the no-journeys dialog also
     * calls this method.
     */
    @OnClick(R.id.nextButton)
    public void nextDay() {
        nextDayClicked = true;
        FlurryAgent.logEvent("Sonraki güne gitti.");
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        tvDate.setText(dateFormat.format(calendar.getTime()).toUpperCase(new Locale("tr")));
        lvJourney.setVisibility(View.GONE);
        loadJourneys();
    }

    @OnClick(R.id.previousButton)
    public void previousDay() {
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        // The calendar keeps the time of day from creation, and integer division truncates toward
        // zero. Stepping back to today gives, for example, -2 h / 24 h = 0, which is allowed.
        // Stepping back to yesterday gives about -26 h / 24 h = -1, so the day is added back and a
        // snackbar is shown.
        long subtraction = calendar.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
        long days = subtraction / (1000 * 60 * 60 * 24);
        if (days >= 0) {
            FlurryAgent.logEvent("Önceki güne gitti.");
            previousDayClicked = true;
            tvDate.setText(dateFormat.format(calendar.getTime()).toUpperCase(new Locale("tr")));
            lvJourney.setVisibility(View.GONE);
            loadJourneys();
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            Snackbar snack = Snackbar.make(mDrawerLayout, "Eski bir tarihe arama yapılamaz!", Snackbar.LENGTH_LONG);
            View view = snack.getView();
            TextView snackText = (TextView) view.findViewById(R.id.snackbar_text);
            snackText.setTextColor(Color.WHITE);
            snack.show();
        }
    }

    /**
     * Swaps the labels, then the session slots, then re-reads origin and destination from the
     * session, so every later reader sees the new direction. setLocation(origin, 1) still uses the
     * old origin, because the fields are re-read only after both writes.
     */
    @OnClick(R.id.imageViewSwitch)
    public void switchView() {
        SessionManager sessionManager = SessionManager.getInstance();
        routeChanged = true;
        FlurryAgent.logEvent("Durak değiştirme butonuna bastı.");
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_around_center_point);
        imageViewSwitch.startAnimation(rotateAnim);

        tvFrom.setText(destination.getName());
        tvTo.setText(origin.getName());
        updateRouteLabels();
        sessionManager.setLocation(origin, 1);
        sessionManager.setLocation(destination, 0);
        origin = sessionManager.getLocation(0);
        destination = sessionManager.getLocation(1);

        // tvFrom slides in from +halfWidth and tvTo from -halfWidth over 400 ms, ending at their
        // laid-out positions; setFillAfter keeps that end state.
        TranslateAnimation animate = new TranslateAnimation(halfWidth, 0, 0, 0);
        animate.setDuration(400);
        animate.setInterpolator(new DecelerateInterpolator());
        animate.setFillAfter(true);
        tvFrom.startAnimation(animate);
        tvFrom.bringToFront();

        TranslateAnimation translateAnimation = new TranslateAnimation(-halfWidth, 0, 0, 0);
        translateAnimation.setDuration(400);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        translateAnimation.setFillAfter(true);
        tvTo.startAnimation(translateAnimation);
        tvTo.bringToFront();

        lvJourney.setVisibility(View.GONE);
        showLoading();

        loadJourneys();
    }

    @OnClick(R.id.textViewDate)
    public void onDateClick() {
        // The picker opens on the searched date and rejects days before today. Nothing is shown
        // unless the activity is between onStart and onStop.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setMinDate(Calendar.getInstance());
        if (activityVisible) {
            datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
        }
    }

    /**
     * Appends up to two rows. A suggestion row is added when the list has at most three rows and
     * the search was not empty, and that count includes any day divider, so three journeys over
     * two days make four rows and get no suggestion. A banner row is added when the BottomBanner
     * chance is not "0". popup-active and browser must be integer strings for Integer.parseInt,
     * and if the banner is off or absent, bannerInfo keeps its earlier value.
     */
    private void addSpecialItems() {
        if (displayedJourneys.size() <= 3 && !noJourneysFound) {
            displayedJourneys.add(createSuggestionItem());
        }
        if (SessionManager.getInstance().getParameterResponse() != null && SessionManager.getInstance().getParameterResponse().getData() != null) {
            for (ResponseParameters.Data data : SessionManager.getInstance().getParameterResponse().getData()) {
                if ("BottomBanner".equals(data.getName())) {
                    boolean showBannerDesition = !"0".equals(data.getParameters().getChanceToShowBottomBanner());
                    String imageUrl = data.getParameters().getBottomBannerImageURL();
                    String targetUrl = data.getParameters().getBottomBannerTargetURL();
                    int popupActive = Integer.parseInt(data.getParameters().getBottomBannerPopupActive());
                    String bannerPopupText = data.getParameters().getBottomBannerPopupText();
                    String bannerPopupTitle = data.getParameters().getBottomBannerPopupTitle();
                    int browser = Integer.parseInt(data.getParameters().getBottomBannerBrowser());

                    if (showBannerDesition) {
                        bannerInfo = new BottomBannerInfo(imageUrl, targetUrl, popupActive, bannerPopupText, bannerPopupTitle, browser);
                        displayedJourneys.add(createBannerItem());
                    }
                    break;
                }
            }
        }
    }

    // List placeholder for the bottom banner, recognised by id -1000
    private Data createBannerItem() {
        Data data = new Data();
        Journey journey = new Journey();
        journey.setInternetPrice(0.0F);
        journey.setDeparture(new Date());
        data.setBusType("BANNER");
        data.setId(-1000);
        return data;
    }

    // List placeholder for the "suggest a firm" row, recognised by id -2000
    private Data createSuggestionItem() {
        Data data = new Data();
        Journey journey = new Journey();
        journey.setInternetPrice(0.0F);
        journey.setDeparture(new Date());
        data.setBusType("SUGGESTION");
        data.setId(-2000);
        return data;
    }

    private void showLoading() {
        loadingGif.setVisibility(View.VISIBLE);
    }

    /**
     * Both the minimum-wait callback and the reply path call this, so whichever finishes second
     * hides the loading view. For example, a reply after 1 s waits for the 3 s callback, while a
     * reply after 5 s hides the view at once. Both flags are reset so the next search waits again,
     * and the loading text is animated and blanked.
     */
    private void hideLoadingIfReady() {
        if (minimumWaitPassed && journeysLoaded) {
            loadingGif.setVisibility(View.GONE);
            journeysLoaded = false;
            minimumWaitPassed = false;
            lvJourney.setVisibility(View.VISIBLE);
            loadingText.startAnimation(textAnimation);
            loadingText.setText("");
        }
    }

    /**
     * Delivered by EventBus, which is registered in onCreate and unregistered in onDestroy. It
     * records whether a FilterEvent was applied, for logJourneySelected.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(FilterEvent e) {
        journeyDetailOpened = e.isApplied();
    }

    /**
     * Starts one search for the current session route and calendar date. Each call replaces the
     * previous request, the loading-text timer and the minimum-wait callback, so rapid date or
     * route changes leave only the latest search active.
     */
    public void loadJourneys() {
        showLoading();

        // context is null between onSaveInstanceState and onResume. Loading is deferred to
        // onResume then, so no fragment transaction runs after state is saved.
        if (context != null) {

            if (loadingTimer != null) {
                loadingTimer.cancel();
            }

            // Changes the loading text every 4 s for up to 120 s, and onFinish sets it once more.
            loadingTimer = new CountDownTimer(120000, 4000) {
                public void onTick(long millisUntilFinished) {
                    loadingText.startAnimation(textAnimation);
                    loadingText.setText(ImageLoader.getLoadingText());
                }

                public void onFinish() {
                    loadingTimer.cancel();
                    loadingText.startAnimation(textAnimation);
                    loadingText.setText(ImageLoader.getLoadingText());
                }
            }.start();

            // Keep the loading animation on screen for at least three seconds
            minimumWaitPassed = false;
            minimumWaitHandler.removeCallbacksAndMessages(null);
            minimumWaitHandler.postDelayed(new Runnable() {
                @Override public void run() {
                    minimumWaitPassed = true;
                    hideLoadingIfReady();
                }
            }, 3000);
            tvError.setVisibility(View.GONE);
            // While loading, the drawer holds a fragment with no partners; on success
            // showFilterFragment replaces it with the loaded partners. This plain commit() runs
            // only outside the saved-state window, because of the context check above.
            FilterFragment filterFragment = FilterFragment.newInstance(new ArrayList<Integer>());
            filterStateProvider = filterFragment;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.drawer_filter, filterFragment);
            ft.commit();
            Observable<ResponseJourneys> responseJourneys = AppController.getInstance().getApiInterface().getJourneys(buildJourneyRequest());
            Logger.log("REQUEST: ", "journey/getbusjourneys");

            if (journeysDisposable != null) {
                disposables.remove(journeysDisposable);
            }
            // retry(3) resubscribes up to three times on an error before onError runs. A reply
            // whose status is not Success is not an error; onNext handles it through
            // searchRetryCount instead. Subscription work runs on the io scheduler and callbacks
            // on the main thread.
            journeysDisposable = responseJourneys.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .retry(3)
                    .subscribeWith(new DisposableObserver<ResponseJourneys>() {
                        @Override
                        public void onNext(ResponseJourneys r) {
                            if ("Success".equals(r.getStatus())) {
                                // onJourneysLoaded clears and rebuilds partnerIds and the night
                                // flags in the same way.
                                partnerIds.clear();
                                for (Data data : r.getData()) {
                                    // Marks a departure whose weekday (Date.getDay) differs from
                                    // the searched date's weekday; for example, a Monday search
                                    // with a 01:30 Tuesday departure.
                                    data.setAfterNight(calendar.getTime().getDay() != data.getJourney().getDeparture().getDay());
                                    if (!partnerIds.contains(data.getPartnerId())) {
                                        partnerIds.add(data.getPartnerId());
                                    }
                                }
                                onJourneysLoaded(r);
                                new FacebookSearchTask().execute();
                                logSearchParams();
                                FlurryAgent.logEvent("Sefer Sonuç ekranına girdi.");
                                showFilterFragment();
                            } else {
                                // Replies that are not Success start a fresh loadJourneys while
                                // the count is below 3. On the third, journeysLoaded is forced so
                                // the loading view can hide, and the error text is shown.
                                searchRetryCount++;
                                if (searchRetryCount < 3) {
                                    loadJourneys();
                                } else {
                                    journeysLoaded = true;
                                    hideLoadingIfReady();
                                    tvError.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Once the retries are used up, a visible screen backs out (closing
                            // the drawer if it is open, otherwise leaving) and shows a toast. When
                            // the screen is not visible, nothing happens and the loading view
                            // stays.
                            if (activityVisible) {
                                onBackPressed();
                                Toast.makeText(context, "Seferler alınamadı!Lütfen tekrar deneyiniz. ", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onComplete() {
                            // For 25 or more rows, a green count snackbar appears 750 ms later.
                            // The count is the list size, which includes any divider, suggestion
                            // and banner rows.
                            if (displayedJourneys.size() >= 25) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override public void run() {
                                        try {
                                            Snackbar snack = Snackbar.make(mDrawerLayout, "\u2713 " + displayedJourneys.size() + " sefer bulundu.", Snackbar.LENGTH_LONG);
                                            View view = snack.getView();
                                            view.setBackgroundColor(ContextCompat.getColor(context, R.color.odeme_yap_yesili));
                                            TextView snackText = (TextView) view.findViewById(R.id.snackbar_text);
                                            snackText.setTextColor(Color.WHITE);
                                            snack.show();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, 750);
                            }
                        }
                    });
            // Added so that onDestroy's clear disposes it.
            disposables.add(journeysDisposable);
        } else {
            loadPending = true;
        }
    }

    /**
     * Replaces the drawer's fragment with one built from the loaded partner ids and makes it the
     * source of filter state for onDrawerClosed. commitAllowingStateLoss lets this run from the
     * network callback even after state has been saved. Nothing is committed while the activity is
     * finishing.
     */
    public void showFilterFragment() {
        try {
            FilterFragment filterFragment = FilterFragment.newInstance(partnerIds);
            filterStateProvider = filterFragment;
            if (!isFinishing()) {
                FragmentTransaction filterTransaction = getSupportFragmentManager().beginTransaction();
                filterTransaction.replace(R.id.drawer_filter, filterFragment);
                filterTransaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Seferler Çekilemedi. Lütfen tekrar deneyin.", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        context = this;
        if (loadPending) {
            loadPending = false;
            loadJourneys();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Cleared here so loadJourneys() waits until onResume restores it.
        context = null;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // clear disposes every request still running, including the next-day check, so no further
        // callbacks are delivered to this destroyed screen.
        disposables.clear();
        if (loadingTimer != null) {
            loadingTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Wraps the query in the base request from RequestFactory under "data". It holds origin and
     * destination ids from session slots 0 and 1, the searched day at midnight as
     * yyyy-MM-ddT00:00:00, and partner-id as JSON null, since Gson stores a null element as
     * JsonNull. If anything throws, the error is printed and the object built so far is sent.
     */
    private JsonObject buildJourneyRequest() {
        JsonObject jsonObject = new JsonObject();
        JsonObject data = new JsonObject();
        try {
            jsonObject = RequestFactory.getInstance().createRequest();
            data.addProperty("origin-id", SessionManager.getInstance().getLocation(0).getId());
            data.addProperty("destination-id", SessionManager.getInstance().getLocation(1).getId());
            data.addProperty("departure-date", new SimpleDateFormat("yyyy-MM-dd", new Locale("tr")).format(calendar.getTime()) + "T00:00:00");
            data.add("partner-id", null);
            jsonObject.add("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.log("makeJson", "" + jsonObject);
        return jsonObject;
    }

    /**
     * Replaces the list with the reply's rows, then in order logs the listing, adds the day
     * divider, adds special rows, and binds a new adapter and click listener. The divider index is
     * captured by this listener, so sortJourneys installs its own listener after re-sorting.
     */
    public void onJourneysLoaded(ResponseJourneys r) {
        partnerIds.clear();

        // allJourneys refers to the reply's own list, while displayedJourneys gets a copy of its
        // elements, so later inserts and removals leave allJourneys unchanged.
        allJourneys = r.getData();
        displayedJourneys.clear();
        displayedJourneys.addAll(allJourneys);
        for (Data data : allJourneys) {
            data.setAfterNight(calendar.getTime().getDay() != data.getJourney().getDeparture().getDay());
            if (!partnerIds.contains(data.getPartnerId())) {
                partnerIds.add(data.getPartnerId());
            }
        }
        if (!displayedJourneys.isEmpty()) {
            tvError.setVisibility(View.GONE);
            noJourneysFound = false;
        } else {
            // noJourneysFound stays true until a later search in this screen finds journeys.
            noJourneysFound = true;
            displayedJourneys.add(createSuggestionItem());
            // Only an empty result asks whether the next day has journeys.
            checkNextDayJourneys();
        }

        // Logged before the divider and banner are added. For an empty result the suggestion row
        // is already in the list, and countJourneys reports that case as 0.
        logJourneyListed(displayedJourneys);
        final int dividerIndex = addDayDivider(displayedJourneys);
        addSpecialItems();
        adapter = new SearchResultAdapter(SearchResultActivity.this, displayedJourneys, bannerInfo);
        lvJourney.setAdapter(adapter);
        lvJourney.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are dispatched by id (-1000 banner, -2000 suggestion) and by the divider's
                // position. A journey with 0 available seats opens the alarm dialog instead of
                // seat selection.
                if (displayedJourneys.get(position).getId() == -1000) {
                    openBannerAction();
                } else if (displayedJourneys.get(position).getId() == -2000) {
                    openChooseFirm();
                } else if (dividerIndex != position) {
                    if (displayedJourneys.get(position) != null) {
                        if (displayedJourneys.get(position).getAvailableSeats() != 0) {
                            onJourneySelected(displayedJourneys.get(position), view);
                        } else {
                            showAlarm(displayedJourneys.get(position).getId());
                        }
                    }
                }
            }
        });
        journeysLoaded = true;
        hideLoadingIfReady();
    }

    /**
     * Queries the day after the searched date and offers to switch to it only if that reply is
     * Success with at least one row; errors are only printed. journeysDisposable does not track
     * this request, so a newer search does not cancel it; only onDestroy does.
     */
    private void checkNextDayJourneys() {
        Observable<ResponseJourneys> responseJourneys = AppController.getInstance().getApiInterface().getJourneys(buildNextDayRequest());
        disposables.add(responseJourneys.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResponseJourneys>() {
                    @Override
                    public void onNext(ResponseJourneys r) {
                        if (r.getStatus().equals("Success") && r.getData().size() > 0) {
                            showNoJourneysDialog();
                        } else {
                            Logger.log("SILENT ELSE", "Yarin da sefer yok.");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private JsonObject buildNextDayRequest() {
        JsonObject jsonObject = new JsonObject();
        JsonObject data = new JsonObject();
        Calendar cal = Calendar.getInstance();
        // Copies the searched year, month and day into a fresh Calendar and adds one day, so month
        // and year ends roll over; for example, the last day of a month becomes the 1st of the
        // next. Otherwise the body is built the same way as in buildJourneyRequest.
        cal.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        cal.add(Calendar.DAY_OF_MONTH, 1);
        try {
            jsonObject = RequestFactory.getInstance().createRequest();
            data.addProperty("origin-id", SessionManager.getInstance().getLocation(0).getId());
            data.addProperty("destination-id", SessionManager.getInstance().getLocation(1).getId());
            data.addProperty("departure-date", new SimpleDateFormat("yyyy-MM-dd", new Locale("tr")).format(cal.getTime()) + "T" + "00:00:00");
            data.add("partner-id", null);
            jsonObject.add("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.log("makeJson", "" + jsonObject);
        return jsonObject;
    }

    /**
     * Works out the next day the same way as buildNextDayRequest for the message. "Yes" calls
     * nextDay, which searches that day. The dialog is dropped if the screen is not visible when
     * the reply arrives.
     */
    private void showNoJourneysDialog() {
        Calendar cal = Calendar.getInstance();
        cal.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        cal.add(Calendar.DAY_OF_MONTH, 1);
        String nextDate = new SimpleDateFormat("dd MMMM, EEEE", new Locale("tr")).format(cal.getTime()).toUpperCase(new Locale("tr"));
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle("");
        builder.setMessage(String.format("Sorgulanan tarih için sefer bulunmamaktadır. %s için bulunan seferleri görüntülemek ister misiniz?", nextDate));
        builder.setPositiveButton(R.string.evet_text, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                nextDay();
            }
        });
        builder.setNegativeButton(R.string.vazgec_text, null);
        if (activityVisible) {
            builder.show();
        }
    }

    /**
     * Shows the AlarmFragment for the journey 100 ms later, with slide animations. Visibility is
     * checked when the posted runnable runs, not when the row is clicked.
     */
    private void showAlarm(final int journeyId) {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                DialogFragment newFragment = AlarmFragment.newInstance(journeyId);
                ft.setCustomAnimations(R.anim.slide_in_delay, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out);
                if (activityVisible) {
                    newFragment.show(ft, "Alarm");
                }
            }
        }, 100);
    }

    public void onJourneySelected(Data selectedJourney, View view) {
        Intent intent = new Intent(this, SelectSeatActivity.class);
        intent.putExtra("journey", selectedJourney);
        // On Lollipop and later, the row's firm logo is passed as a shared element under the
        // firm-logo transition name, so the seat screen can animate it in.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Pair<View, String> pair = Pair.create(view.findViewById(R.id.imageViewFirmLogo), getString(R.string.transition_firm_logo));
            ActivityOptionsCompat opts = ActivityOptionsCompat.makeSceneTransitionAnimation(this, pair);
            startActivity(intent, opts.toBundle());
        } else {
            startActivity(intent);
        }

        try {
            SimpleDateFormat smf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", new Locale("tr"));
            // getTime() gives epoch milliseconds; DateFormat.format(Object) accepts a Number and
            // formats it as that instant, so selectedDate becomes the full departure timestamp. A
            // logging failure is printed and does not stop the journey from being saved below.
            selectedDate = smf.format(selectedJourney.getJourney().getDeparture().getTime());

            logJourneySelected(selectedJourney);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SessionManager.getInstance().saveJourney(selectedJourney);
    }

    /**
     * Pads the shorter label, or tvTo when the lengths are equal, with white underscores on both
     * sides. The spacer holds max(1, diff - 1) underscores, and each side gets ceil of half of
     * them. For example, lengths 5 and 11 give diff 6, spacer 5 and 3 per side, so the shorter
     * label grows to 11. Equal lengths still add one underscore per side to tvTo.
     */
    private void updateRouteLabels() {
        int fromLength = tvFrom.getText().toString().length();
        int toLength = tvTo.getText().toString().length();
        int diff = Math.abs(fromLength - toLength);
        String spacer = "_";
        for (int i = 0; i < diff - 2; i++) {
            spacer += "_";
        }
        if (fromLength < toLength) {
            // Html.fromHtml with a flags argument exists from API 24 (N); older versions use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvFrom.setText(Html.fromHtml("<font color=\"#FFFFFF\">" + spacer.substring(spacer.length() / 2) + "</font>" + tvFrom.getText().toString() + "<font color=\"#FFFFFF\">" + spacer.substring(spacer.length() / 2) + "</font>", Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvFrom.setText(Html.fromHtml("<font color=\"#FFFFFF\">" + spacer.substring(spacer.length() / 2) + "</font>" + tvFrom.getText().toString() + "<font color=\"#FFFFFF\">" + spacer.substring(spacer.length() / 2) + "</font>"));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvTo.setText(Html.fromHtml("<font color=\"#FFFFFF\">" + spacer.substring(spacer.length() / 2) + "</font>" + tvTo.getText().toString() + "<font color=\"#FFFFFF\">" + spacer.substring(spacer.length() / 2) + "</font>", Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvTo.setText(Html.fromHtml("<font color=\"#FFFFFF\">" + spacer.substring(spacer.length() / 2) + "</font>" + tvTo.getText().toString() + "<font color=\"#FFFFFF\">" + spacer.substring(spacer.length() / 2) + "</font>"));
            }
        }
    }

    // Inserts a divider row where the departure day changes; returns its index, or 1000 if none
    private int addDayDivider(List<Data> displayedJourneys) {
        // Scans backwards and stops at the first change it finds, so at most one divider is added,
        // at the last weekday change. For example, departures on Mon, Mon, Tue, Tue become Mon,
        // Mon, divider, Tue, Tue, and the method returns 2. Days are compared by Date.getDay, the
        // weekday. A list of 0 or 1 rows returns 1000.
        for (int i = displayedJourneys.size() - 1; i >= 1; i--) {
            if (displayedJourneys.get(i - 1).getJourney().getDeparture().getDay() != displayedJourneys.get(i).getJourney().getDeparture().getDay()) {
                displayedJourneys.add(i, new Data(-1));
                return i;
            }
        }
        return 1000;
    }

    private int countJourneys(List<Data> journeyList) {
        // A list holding only the suggestion row counts as 0.
        return journeyList.size() == 1 && journeyList.get(0).getId() == -2000 ? 0 : journeyList.size();
    }

    /**
     * Opens the firm-choice screen after 50 ms with request code 652, which onActivityResult
     * matches.
     */
    private void openChooseFirm() {
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                Intent intent = new Intent(SearchResultActivity.this, ChooseFirmActivity.class);
                startActivityForResult(intent, 652);
            }
        }, 50);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request 652 that carries firmId leads to the thanks dialog; the result
        // code is not checked.
        if (requestCode == 652) {
            if (data != null) {
                if (data.hasExtra("firmId")) {
                    final int firmId = data.getIntExtra("firmId", -1);
                    showFirmThanks(firmId);
                }
            }
        }
    }

    /**
     * Reads the banner set by addSpecialItems. This is reached only from a banner row, and that
     * row exists only once bannerInfo is set. popupActive 1 shows a confirm dialog first. browser
     * 0 opens the target in OtherWebViewActivity, and any other value hands it to an external
     * ACTION_VIEW handler.
     */
    private void openBannerAction() {
        AppController.getInstance().getFirebaseAnalytics().logEvent("bottom_banner_clicked", new Bundle());
        final String url = bannerInfo.getTargetUrl();
        int dialogType = bannerInfo.getPopupActive();
        final String content = bannerInfo.getPopupText();
        final String title = bannerInfo.getPopupTitle();
        final int pageType = bannerInfo.getBrowser();
        if (dialogType == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(title);
            builder.setMessage(content);
            builder.setPositiveButton(R.string.devam_et_text, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    if (pageType == 0) {
                        Intent intent = new Intent(SearchResultActivity.this, OtherWebViewActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("pageName", "Seyahatix");
                        startActivity(intent);
                    } else {
                        Intent in = new Intent(Intent.ACTION_VIEW);
                        in.setData(Uri.parse(url));
                        startActivity(in);
                    }
                }
            });
            builder.setNegativeButton(R.string.vazgec_text, null);
            if (activityVisible) {
                builder.show();
            }
        } else {
            if (pageType == 0) {
                Intent intent = new Intent(SearchResultActivity.this, OtherWebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("pageName", "Seyahatix");
                startActivity(intent);
            } else {
                Intent in = new Intent(Intent.ACTION_VIEW);
                in.setData(Uri.parse(url));
                startActivity(in);
            }
        }
    }

    private void sortJourneys(boolean ascending) {
        if (ascending) {
            // Only the ascending-time sort inserts a day divider and rebinds clicks with its
            // index. A price sort rebinds clicks with no divider.
            Collections.sort(displayedJourneys, new DepartureTimeComparator());
            final int dividerIndex = addDayDivider(displayedJourneys);
            lvJourney.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (displayedJourneys.get(position).getId() == -1000) {
                        openBannerAction();
                    } else if (displayedJourneys.get(position).getId() == -2000) {
                        openChooseFirm();
                    } else if (dividerIndex != position) {
                        if (displayedJourneys.get(position) != null) {
                            if (displayedJourneys.get(position).getAvailableSeats() != 0) {
                                onJourneySelected(displayedJourneys.get(position), view);
                            } else {
                                showAlarm(displayedJourneys.get(position).getId());
                            }
                        }
                    }
                }
            });
        } else {
            Collections.sort(displayedJourneys, new PriceComparator());
            lvJourney.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (displayedJourneys.get(position).getId() == -1000) {
                        openBannerAction();
                    } else if (displayedJourneys.get(position).getId() == -2000) {
                        openChooseFirm();
                    } else if (displayedJourneys.get(position) != null) {
                        if (displayedJourneys.get(position).getAvailableSeats() != 0) {
                            onJourneySelected(displayedJourneys.get(position), view);
                        } else {
                            showAlarm(displayedJourneys.get(position).getId());
                        }
                    }
                }
            });
        }

    }

    /**
     * Appends, in allJourneys order, each row whose partner id is in the given list; rows with
     * partner id -1 are never added. It adds rather than replaces, so onDrawerClosed clears
     * displayedJourneys first.
     */
    private void filterByPartner(List<Integer> partners) {
        for (Data data : allJourneys) {
            if (data.getPartnerId() != -1) {
                if (partners.contains(data.getPartnerId())) {
                    displayedJourneys.add(data);
                }
            }
        }
    }

    /**
     * Flag 3 keeps only "2+1" rows and flag 4 keeps only "2+2" rows; any other value keeps every
     * row. Removal runs from the end, so the indexes of rows not yet checked stay valid.
     */
    private void filterByBusType(int busTypeFlag) {
        switch (busTypeFlag) {
            case 3:
                // only 2+1 seating
                for (int i = displayedJourneys.size() - 1; i >= 0; i--) {
                    if (!"2+1".equals(displayedJourneys.get(i).getBusType())) {
                        displayedJourneys.remove(i);
                    }
                }
                break;
            case 4:
                // only 2+2 seating
                for (int i = displayedJourneys.size() - 1; i >= 0; i--) {
                    if (!"2+2".equals(displayedJourneys.get(i).getBusType())) {
                        displayedJourneys.remove(i);
                    }
                }
                break;
        }
    }

    /**
     * The picker's year, month and day go straight into calendar, which keeps its time of day, and
     * then a new search starts.
     */
    @Override public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        showLoading();
        lvJourney.setVisibility(View.GONE);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.YEAR, year);
        tvDate.setText(dateFormat.format(calendar.getTime()).toUpperCase(new Locale("tr")));
        loadJourneys();
    }

    /**
     * After 500 ms, logs firm_suggest with the two route names and the firm id, then shows the
     * thank-you dialog. An exception on the way is logged, and the dialog may then not appear.
     */
    private void showFirmThanks(final int firmId) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    String from = SessionManager.getInstance().getLocation(0).getName();
                    String to = SessionManager.getInstance().getLocation(1).getName();

                    Bundle b = new Bundle();
                    b.putString("from", from);
                    b.putString("to", to);
                    b.putInt("firm_id", firmId);
                    AppController.getInstance().getFirebaseAnalytics().logEvent("firm_suggest", b);

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(SearchResultActivity.this, R.style.AppCompatAlertDialogStyle);
                    alertDialog.setTitle("Teşekkür ederiz!")
                            .setMessage("Öneriniz için teşekkür ederiz. İsteğiniz tarafımıza ulaştı.");
                    alertDialog.setPositiveButton(R.string.tamam_text, null).show();
                } catch (Exception ex) {
                    Log.e("MYAPP", "Unable to add properties to JSONObject", ex);
                }
            }
        }, 500);
    }

    /**
     * Builds one quoted id per reply row as partner-origin-destination-yyyyMMdd, and List.toString
     * joins them in the form ["a", "b"]. An exception stops the loop and returns the ids built so
     * far.
     */
    private String buildContentIds() {
        List<String> list = new ArrayList<>();
        try {
            for (Data data : allJourneys) {
                list.add("\"" + data.getPartnerName() + "-" + data.getOriginLocation()
                        + "-" + data.getDestinationLocation() + "-" + new SimpleDateFormat("yyyy-MM-dd", new Locale("tr")).format(data.getJourney().getDeparture()).replace("-", "") + "\"");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list.toString();
    }

    /**
     * Besides logging, this stores the searched date: selectedDate as yyyy-MM-dd and the session
     * journey date as a full timestamp. Prices and the journey count come from the list passed in,
     * and the firm count comes from partnerIds.
     */
    private void logJourneyListed(List<Data> journeyList) {
        try {
            AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
            Adjust.trackEvent(adjustEvent);

            try {
                selectedDate = new SimpleDateFormat("yyyy-MM-dd", new Locale("tr")).format(calendar.getTime());
                SessionManager.getInstance().setJourneyDate(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", new Locale("tr")).format(calendar.getTime()));

            } catch (Exception e) {
                e.printStackTrace();
            }

            computePriceRange(journeyList);
            Bundle params = new Bundle();
            params.putInt("journeys_count", countJourneys(journeyList));
            params.putInt("firm_count", partnerIds.size());
            params.putFloat("low_price", (float) minPrice);
            params.putFloat("high_price", (float) maxPrice);
            params.putString("from_name", origin.getName());
            params.putString("from_id", String.valueOf(origin.getId()));
            params.putString("to_name", destination.getName());
            params.putString("to_id", String.valueOf(destination.getId()));
            params.putString("date", String.valueOf(selectedDate));

            AppController.getInstance().getFirebaseAnalytics().logEvent("journey_listed", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logJourneySelected(Data journey) {
        try {
            // The static counter goes up before the event is built, so it counts the selection
            // even if a later step throws. Each boolean is passed through ImageLoader.toFlag.
            journeySelectCount++;
            Bundle params = new Bundle();
            params.putInt("filter", ImageLoader.toFlag(filterApplied));
            params.putString("firm_name", journey.getPartnerName());
            params.putInt("firm_id", journey.getPartnerId());
            params.putString("journey_detail_action", String.valueOf(ImageLoader.toFlag(journeyDetailOpened)));
            params.putString("next_day", String.valueOf(ImageLoader.toFlag(nextDayClicked)));
            params.putString("previous_day", String.valueOf(ImageLoader.toFlag(previousDayClicked)));
            params.putString("route_change", String.valueOf(ImageLoader.toFlag(routeChanged)));
            params.putString("from_name", origin.getName());
            params.putString("from_id", String.valueOf(origin.getId()));
            params.putString("to_name", destination.getName());
            params.putString("to_id", String.valueOf(destination.getId()));
            params.putString("date", String.valueOf(selectedDate));
            params.putString("custommer_support", String.valueOf(ImageLoader.toFlag(MainActivity.liveSupportOpened)));
            AppController.getInstance().getFirebaseAnalytics().logEvent("journey_select_clicked", params);
            AppController.getInstance().getFirebaseAnalytics().setUserProperty("last_select_journey_date", String.valueOf(selectedDate));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rows without a Journey are skipped. With no prices, get(0) throws; the exception is caught
     * and min and max stay 0. Prices come only from each Journey's internet price.
     */
    private void computePriceRange(List<Data> journeyList) {
        minPrice = 0.0;
        maxPrice = 0.0;
        try {
            List<Float> list = new ArrayList<>();
            for (Data data : journeyList) {
                if (data.getJourney() != null) {
                    list.add(data.getJourney().getInternetPrice());
                }
            }
            // After sorting, the first and last values are the minimum and maximum; for example,
            // 120, 95.5 and 140 give 95.5 and 140.
            Collections.sort(list);
            minPrice = list.get(0);
            maxPrice = list.get(list.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Indexes a document for the route, titled from both labels with the padding removed. The URL
     * slug is the lowercased title with " - " replaced by "-", so "A - B" becomes "a-b". Success
     * and failure are only logged.
     */
    private void indexAppLink() {
        String from = tvFrom.getText().toString().replace("_", "");
        String to = tvTo.getText().toString().replace("_", "");
        String title = from + " - " + to;
        Indexable noteToIndex = Indexables.noteDigitalDocumentBuilder().setName(title + " otobüs bileti")
                .setText(title + " için  en uygun otobüs bileti Seyahatixte")
                .setUrl("http://www.seyahatix.example/otobus-bileti/" + title.toLowerCase().replace(" - ", "-"))
                .build();
        Task<Void> task = com.google.firebase.appindexing.FirebaseAppIndex.getInstance().update(noteToIndex);
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                Logger.log("INDEX", "App Indexing API: Successfully added note to index");
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Logger.logError("INDEX", "App Indexing API: Failed to add note to index. " + e.getMessage());
            }
        });
    }

    /**
     * Sends the Facebook search event from a background thread. It reads allJourneys, calendar,
     * origin and destination from that thread, and any exception is printed.
     */
    private class FacebookSearchTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                AppEventsLogger logger = AppEventsLogger.newLogger(SearchResultActivity.this);
                Bundle facebookParams = new Bundle();
                facebookParams.putString("content_ids", buildContentIds());
                facebookParams.putString("content_type", "product");
                facebookParams.putString("category", origin.getName() + "-" + destination.getName());
                facebookParams.putString("origin", origin.getName());
                facebookParams.putString("destination", destination.getName());
                facebookParams.putString("departure_date", new SimpleDateFormat("yyyy-MM-dd", new Locale("tr")).format(calendar.getTime()).replace("-", ""));
                logger.logEvent("fb_mobile_search", facebookParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

    }

    /**
     * FilterFragment implements this, since it is assigned to filterStateProvider; onDrawerClosed
     * asks it for the user's current filter choices.
     */
    public interface FilterStateProvider {
        FilterState getFilterState();
    }

    /**
     * Banner settings read from the BottomBanner parameter. popupActive 1 makes openBannerAction
     * ask first, and browser 0 selects the in-app web view.
     */
    static class BottomBannerInfo {
        String imageUrl;
        String targetUrl;
        int popupActive;
        String popupText;
        String popupTitle;
        int browser;

        int getPopupActive() {
            return popupActive;
        }

        String getPopupText() {
            return popupText;
        }

        String getPopupTitle() {
            return popupTitle;
        }

        BottomBannerInfo(String imageUrl, String targetUrl, int popupActive, String popupText, String popupTitle, int browser) {
            this.imageUrl = imageUrl;
            this.targetUrl = targetUrl;
            this.popupActive = popupActive;
            this.popupText = popupText;
            this.popupTitle = popupTitle;
            this.browser = browser;
        }

        String getImageUrl() {
            return imageUrl;
        }

        String getTargetUrl() {
            return targetUrl;
        }

        int getBrowser() {
            return browser;
        }
    }
}
