/*
 * Shared base for the app's screens. It wraps each context for Calligraphy fonts, blanks the
 * action bar title, and gives every screen the same slide animations on start and finish. A
 * started flag, true between onStart and onStop, gates the station and airport picker dialogs so
 * they are only shown while the activity is started. Subclasses call setupToolbar to get a white
 * title and a back arrow that triggers onBackPressed.
 */
package com.cytavex.androidside.bundle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cytavex.androidside.R;
import com.cytavex.androidside.flight.SelectAirportFragment;
import com.cytavex.androidside.selectstation.SelectStationFragment;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity {
	/**
	 * The flag is package-private. It is set before super.onStart and cleared before super.onStop.
	 */
	boolean started = false;

	@Override
	protected void onStart() {
		started = true;
		super.onStart();
	}

	@Override
	protected void onStop() {
		started = false;
		super.onStop();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle("");
			actionBar.setIcon(android.R.color.transparent);
			actionBar.setDisplayUseLogoEnabled(true);
		}
	}

	/**
	 * The activity argument is cast to AppCompatActivity only when the arrow is tapped, so passing
	 * any other Context fails at click time with a ClassCastException.
	 */
	public void setupToolbar(final Context activity, Toolbar toolbar, String title) {
		toolbar.setTitleTextColor(Color.WHITE);
		toolbar.setNavigationIcon(R.drawable.ic_arrow_left_white_24dp);
		toolbar.setTitle(title);
		setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				((AppCompatActivity) activity).onBackPressed();
			}
		});
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}

	public void showStationDialog(int type) {
		SelectStationFragment newFragment = SelectStationFragment.newInstance(type);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		// The animations are set on the transaction before show, which adds the dialog under the
		// given tag and commits that same transaction.
		ft.setCustomAnimations(R.anim.slide_in_delay, R.anim.steady, R.anim.steady, R.anim.slide_out);
		// Show the dialog.
		if (started) {
			// When the activity is not started, the transaction is never committed and the dialog
			// is dropped rather than queued. This avoids committing a fragment transaction after
			// the state has been saved, which would throw.
			newFragment.show(ft, "bus_station_dialog");
		}

	}

	public void showAirportDialog(int type) {
		SelectAirportFragment newFragment = SelectAirportFragment.newInstance(type);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.setCustomAnimations(R.anim.slide_in_delay, R.anim.steady, R.anim.steady, R.anim.slide_out);
		// Show the dialog.
		if (started) {
			newFragment.show(ft, "flight_airport_dialog");
		}

	}

	public void hideKeyboard() {
		try {
			// These checks cover the cases where no view has focus or the window has no token. Any
			// other exception is printed and ignored.
			if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void finish() {
		super.finish();
		// This runs after super.finish, so the closing screen slides out while the screen beneath
		// stays still.
		overridePendingTransition(R.anim.steady, R.anim.slide_out);
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		// This applies to every startActivity call from a subclass: the new screen slides in while
		// the current one stays still.
		overridePendingTransition(R.anim.slide_in, R.anim.steady);
	}
}
