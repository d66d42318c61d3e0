/*
 * Splash activity that loads the app parameters from the server, stores them, then opens
 * MainActivity. onCreate cancels a notification on a notification launch, parses any VIEW deep
 * link through onNewIntent, records the open count and calls loadParameters. A Success reply saves
 * the parameters, starts AppLauncher and posts navigateToMain one second later. onStart and onStop
 * bracket the App Indexing session and set resumed, which checkConnection uses to show its
 * no-network dialog only while started. navigateToMain passes the deep link and two notification
 * extras on to MainActivity, then finishes the splash.
 */
package com.cytavex.androidside;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AlertDialog;
import android.widget.Toast;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.JsonObject;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseActivity;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.extras.ScreenUtils;
import com.cytavex.androidside.launcher.AppLauncher;
import com.cytavex.androidside.models.journeys.ResponseParameters;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;

public class SplashScreen extends BaseActivity {

	private GoogleApiClient apiClient;
	private Uri pageUri;
	private String pageTitle;
	private String pageDescription;
	Handler handler = new Handler();
	private CompositeDisposable disposables;
	/**
	 * Counts replies with a non-Success status, separately from the retry(3) that handles errors.
	 */
	private int retryCount = 0;
	/**
	 * Holds the last VIEW intent that carried data; navigateToMain forwards its data URI.
	 */
	Intent lastIntent = null;
	/**
	 * Route parsed from the deep link in from-to form.
	 */
	String routeFilter = null;
	/**
	 * True between onStart and onStop.
	 */
	public boolean resumed = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);
        // Bundle from notification.
		Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("fromNotification") && bundle.getBoolean("fromNotification")) {
            // Try to cancel the notification received from PUSH! ;)
			NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			mNotificationManager.cancel(6538);
			// The flag is static, so it stays set for the rest of the process.
			RequestFactory.openedFromNotification = true;
		}

		disposables = new CompositeDisposable();

		// Google API client with access to App Indexing.
		apiClient = new GoogleApiClient.Builder(this)
				.addApi(AppIndex.API).build();

		pageUri = Uri.parse("http://www.travelapp.example/otobus-bileti/");
		pageTitle = "TravelApp Otobüs Bileti";
		pageDescription = "Mobil uygulamadan otobüs bileti almak için nereden nereye seçimi.";

		// The launching intent goes through onNewIntent, so a deep link that starts the activity
		// is parsed the same way as one delivered later.
		onNewIntent(getIntent());

		ScreenUtils.init(getWindowManager(), this);
		AppController.logEvent("Uygulama Acildi");
        // Increase app open count.
		SessionManager.getInstance().increaseAppOpenCount();
    	// Log
		AppController.getInstance().getFirebaseAnalytics().setUserProperty("app_open_count", String.valueOf(SessionManager.getInstance().getAppOpenCount()));

		// Load parameters before navigation.
		loadParameters();
	}

	/**
	 * Checks the internet connection.
	 *
	 */
	private void checkConnection() {
		if (!RequestFactory.isNetworkAvailable(this)) {
			// The dialog cannot be cancelled and offers only a button that calls onBackPressed.
			// When the activity is not started, the dialog is built but not shown.
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
			alertDialog.setTitle(R.string.baglanti_bulunamadi)
					.setMessage(R.string.internet_tekrar_dene)
					.setCancelable(false)
					.setPositiveButton(R.string.tamam_text, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							onBackPressed();
						}
					});
			if (resumed) {
				alertDialog.show();
			}
		}
	}

	@Override
	protected void onDestroy() {
		// dispose cancels an unfinished parameters request so its callbacks do not run after
		// destruction.
		disposables.dispose();
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	public Action buildAppIndexAction() {
		Thing object = new Thing.Builder()
				.setName(pageTitle)
				.setDescription(pageDescription)
				.setUrl(pageUri)
				.build();

		return new Action.Builder("http://schema.org/SearchAction")
				.setObject(object)
				.setActionStatus("http://schema.org/CompletedActionStatus")
				.build();
	}

	@Override
	protected void onStart() {
		super.onStart();

		com.quantumgraph.sdk.QG.getInstance(getApplicationContext()).flush();

		apiClient.connect();
		resumed = true;
		AppIndex.AppIndexApi.start(apiClient, buildAppIndexAction());
		// Runs on every start, so coming back to the splash without a network shows the dialog
		// again.
		checkConnection();
	}

	@Override
	protected void onStop() {
		resumed = false;
		// Reverses the order used in onStart: the indexing action ends first, then the client
		// disconnects.
		AppIndex.AppIndexApi.end(apiClient, buildAppIndexAction());
		apiClient.disconnect();
		super.onStop();
	}

	void scheduleNavigation() {
		AppLauncher appLauncher = new AppLauncher(this);
		appLauncher.start(true);

		// MainActivity is opened after a one-second delay. The handler is cleared in
		// onDestroy, so the post does not run if the activity is destroyed first.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				navigateToMain();
			}
		}, 1000);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		String action = intent.getAction();
		Uri data = intent.getData();

		if ("android.intent.action.VIEW".equals(action) && data != null) {

			lastIntent = intent;

			String url = intent.getData().toString();

			if (url != null) {
				// String.split drops trailing empty strings, so a URL ending in a slash still
				// gives its last real segment.
				String[] sub = url.split("/");

				// The last path segment decides the route. With exactly one dash, it is read as
				// from and to, with istanbul mapped to istanbul avrupa, so ankara-istanbul becomes
				// ankara-istanbul avrupa. Otherwise the whole segment is the destination: izmir
				// becomes istanbul avrupa-izmir, and istanbul alone becomes ankara-istanbul.
				if (sub[(sub.length - 1)].split("-").length == 2) {
					if (sub[sub.length - 1].contains("-")) {
						String[] filter = sub[sub.length - 1].split("-");

						// if from-city is Istanbul
						if("istanbul".equals(filter[0])) {
							filter[0] = "istanbul avrupa";
						}

						// if to-city is Istanbul
						if("istanbul".equals(filter[1])) {
							filter[1] = "istanbul avrupa";
						}

						routeFilter = filter[0] + "-" + filter[1];
					}
				} else {
					if("istanbul".equals(sub[(sub.length - 1)])) {
						routeFilter = "ankara-" + sub[sub.length - 1];
					} else {
						routeFilter = "istanbul avrupa-" + sub[sub.length - 1];
					}
				}
			}
		}
	}

	/**
	 * Loads parameters, retrying up to 3 times.
	 */
	public void loadParameters() {

		Observable observable = AppController.getInstance().getApiInterface().getParameters(buildParametersBody());
		Logger.log("REQUEST: ", "client/getparameters");

		// subscribeOn applies to the source wherever it sits in the chain, so the call runs on io
		// and results arrive on the main thread. retry(3) resubscribes up to three times after an
		// error, allowing four attempts before onError. A non-Success reply is not an error and
		// goes through retryCount instead.
		disposables.add(
			(Disposable) observable
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.io())
			.retry(3L)
			.subscribeWith(new DisposableObserver() {
				@Override
				public void onNext(Object value) { handleParametersResponse((ResponseParameters) value); }

				// After the error retries are used up, the failure is printed and a message is
				// shown. The splash stays up and no navigation is scheduled.
				@Override
				public void onError(Throwable t) {
					t.printStackTrace();
					Toast.makeText(SplashScreen.this, "Paremetreler çekilemedi! Lütfen tekrar deneyin.", Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onComplete() { }

				public void handleParametersResponse(ResponseParameters value) {
					if ("Success".equals(value.getStatus())) {
						// Set parameters
						SessionManager.getInstance().setParameters(value);
						scheduleNavigation();
					} else {
						// retryCount is never reset. The first and second non-Success replies each
						// start a new request; the third shows the toast and the splash stays.
						retryCount++;
						if(retryCount < 3) {
							loadParameters();
						} else {
							Toast.makeText(SplashScreen.this, "Paremetreler çekilemedi! Lütfen tekrar deneyin.", Toast.LENGTH_SHORT).show();
						}
					}
				}
			})
		);
	}

	/**
	 * Creates parameters body
	 */
	private JsonObject buildParametersBody() {
		// Unlike the fragment's request bodies, this one does not start from RequestFactory's base
		// body and carries only the category.
		JsonObject mainJsonObject = new JsonObject();

		try {
			mainJsonObject.addProperty("category", "Android");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return mainJsonObject;
	}


	void navigateToMain() {
		Intent intent;

		if(SessionManager.getInstance().isLoggedIn()) {
			intent = new Intent(SplashScreen.this, MainActivity.class);
		} else {
			intent = new Intent(SplashScreen.this, MainActivity.class);
		}

		// lastIntent is set only when its data is non-null, and that URI is passed on as
		// fromIntent.
		if (lastIntent != null) {
			intent.putExtra("fromIntent", lastIntent.getData().toString());
		}
		
		if(getIntent().getExtras() != null) {
			Set<String> keys = getIntent().getExtras().keySet();
			// Only the URL and OPEN_LAST_JOURNEY extras are copied, renamed to urlFromPush and
			// openLastJourney; all other keys are ignored.
			for (String key : keys) {
				if (key != null) {
					// Gets the value associated with the given key (null if no such key or value is not a String).
					String value = getIntent().getExtras().getString(key);
					if ("URL".equals(key)) {
						intent.putExtra("urlFromPush", value);
					} else if("OPEN_LAST_JOURNEY".equals(key)) {
						intent.putExtra("openLastJourney", value);
					}
				}
			}
		}

		// SINGLE_TOP avoids creating a second MainActivity when one is already on top, and finish
		// removes the splash from the back stack.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		finish();
	}

}
