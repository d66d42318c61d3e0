/*
 * Lists bus firms fetched from the backend plus a final "other" row, and returns the pick as the
 * activity result. onCreate draws the list once, which at that point shows only "other" because
 * firms is empty, then starts the request. onNext refills firms and redraws the list. A click maps
 * its position back to firms, and any position past the last firm means "other". choose returns
 * RESULT_OK with firmId and firmName. onDestroy disposes the pending request.
 */
package com.cytavex.androidside.searchresult;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.models.ResponsePartners;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The older bus-firm picker that the older ticket search and bus results open for a result. Written
 * from its callers: it lists the bus firms the backend answers (partner/getpartners) and an "other"
 * row; the chosen one comes back as the extras "firmId" and "firmName" (-100 for "other").
 */
public class ChooseFirmActivity extends AppCompatActivity {

    /**
     * Sent as firmId for the "other" row in place of a backend id.
     */
    public static final int OTHER_FIRM_ID = -100;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept in the same order as the adapter's rows, with "other" one past the last firm; the click
     * handler relies on this.
     */
    private final List<ResponsePartners.Data> firms = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window is built with this theme; the toolbar below
        // stands in for the action bar.
        setTheme(R.style.AppThemeNoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oldcore_activity_choose_firm);
        Toolbar toolbar = findViewById(R.id.oldcore_choose_firm_toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(R.string.oldcore_firma_sec);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing without setResult gives the caller RESULT_CANCELED and no extras.
                finish();
            }
        });
        progressBar = findViewById(R.id.oldcore_choose_firm_progress);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView list = findViewById(R.id.oldcore_choose_firm_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position inside firms is a backend firm; anything past the end is the "other"
                // row.
                if (position < firms.size()) {
                    choose(firms.get(position).getId(), firms.get(position).getName());
                } else {
                    choose(OTHER_FIRM_ID, getString(R.string.oldcore_diger_firma));
                }
            }
        });
        // Until the answer arrives, the list holds only "other", which can already be picked.
        showFirms();
        loadFirms();
    }

    private void loadFirms() {
        // The request runs on the io scheduler, and results come back on the main thread because
        // they change the adapter and views.
        disposables.add(AppController.getInstance().getApiInterface().getPartners(RequestFactory.getInstance().getBaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResponsePartners>() {
                    @Override
                    public void onNext(ResponsePartners response) {
                        // Cleared before the status check, so a non-success answer leaves only the
                        // "other" row.
                        firms.clear();
                        if ("Success".equals(response.getStatus()) && response.getData() != null) {
                            firms.addAll(response.getData());
                            // The partners are also saved to SessionManager, but only from a
                            // successful answer that has data.
                            SessionManager.getInstance().setPartners(response);
                        }
                        showFirms();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list keeps whatever it showed and the spinner is hidden;
                        // the user sees no error.
                        e.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progressBar.setVisibility(View.GONE);
                    }
                }));
    }

    private void showFirms() {
        adapter.clear();
        for (ResponsePartners.Data firm : firms) {
            adapter.add(firm.getName());
        }
        // The "other" row is added last on every redraw, matching the click handler's position
        // check.
        adapter.add(getString(R.string.oldcore_diger_firma));
    }

    private void choose(int firmId, String firmName) {
        setResult(RESULT_OK, new Intent().putExtra("firmId", firmId).putExtra("firmName", firmName));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes the pending request, so its callbacks never touch the views of a
        // destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}
