package com.cytavex.androidside.presentation.screen.aboutus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import aboutus.AboutUsActionHandler;
import app.binding.AboutUsBinding;
import app.home.LambdaObserverWrapper;
import app.ui.adapter.BaseListAdapter;
import campaign2.CampaignViewModel;
import campaign2.CampaignViewModelFactory;
import support.HelpLinks;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.aboutus.adapter.AboutUsMenuAdapter;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.MultiCallbackDispatcher;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * About-us menu: the company's documents (about, terms of use, privacy, data protection, bus,
 * flight and ferry terms) and live support. A document is fetched through CampaignViewModel
 * (document/renderdocument) and shown by AboutUsStaticActivity under the row's title.
 */
public class AboutUsActivity extends CytavexActivity<AboutUsBinding> {

    /** The documents of the rows, in row order; the last row (live support) has none. */
    private static final int[] DOCUMENT_IDS = {HelpLinks.DOCUMENT_ID_ABOUT_CYTAVEX, HelpLinks.DOCUMENT_ID_TERMS_OF_USAGE,
            HelpLinks.DOCUMENT_ID_PRIVACY, HelpLinks.DOCUMENT_ID_KVKK_ILLUMINATION, HelpLinks.DOCUMENT_ID_BUS_TERMS_OF_USE,
            HelpLinks.DOCUMENT_ID_FLIGHT_TERMS_OF_USE, HelpLinks.DOCUMENT_ID_SEA_TERMS_OF_USE};

    /** Set by AboutUsActivitySubcomponentImpl. */
    public CampaignViewModelFactory viewModelFactory;

    public CampaignViewModel campaignViewModel;

    private BaseListAdapter adapter;

    /** The row whose document is being opened. */
    private int switchIndex;

    @Override
    public int getThemeResId() {
        return R.style.Cytavex_NoBar;
    }

    @Override
    public AboutUsBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_about_us, null);
        return new AboutUsBinding((FrameLayout) root, (FrameLayout) root.findViewById(R.id.about_us_container),
                (CytavexRecyclerView) root.findViewById(R.id.about_us_recycler_view), (FrameLayout) root.findViewById(R.id.token_error_container),
                (CytavexToolbar) root.findViewById(R.id.toolbar), (CytavexTextView) root.findViewById(R.id.version_info_text_view),
                (CytavexTextView) root.findViewById(R.id.version_year_textview));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (isFinishing()) {
            return;
        }
        binding.toolbar.setToolbarTitle(getString(R.string.about_us_title));
        campaignViewModel = new ViewModelProvider(this, viewModelFactory).get(CampaignViewModel.class);
        observeBaseViewModel(campaignViewModel);
        // A fetched document opens in the static page under the title of its row.
        campaignViewModel.getDocumentResponse().observe(this, new LambdaObserverWrapper(new AboutUsActionHandler(this, 1)));

        List<String> titles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.about_us_items)));
        adapter = new AboutUsMenuAdapter(this);
        adapter.onItemClickListener = new MultiCallbackDispatcher(14, this);
        binding.aboutUsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.aboutUsRecyclerView.setAdapter(adapter);
        adapter.setDataList(titles);

        binding.versionInfoTextView.setText(getString(R.string.about_us_version, versionName()));
        binding.versionYearTextview.setText(getString(R.string.about_us_copyright, Calendar.getInstance().get(Calendar.YEAR)));
    }

    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** A row was tapped: a document row loads its document, the last row opens live support. */
    public final void handleItemClick(int position) {
        switchIndex = position;
        if (position < DOCUMENT_IDS.length) {
            campaignViewModel.loadDocument(DOCUMENT_IDS[position]);
        } else {
            new AboutUsActionHandler(this, 0).invoke(0);
        }
    }

    public static BaseListAdapter getAdapter(AboutUsActivity activity) {
        return activity.adapter;
    }

    public static int getSwitchIndex(AboutUsActivity activity) {
        return activity.switchIndex;
    }
}
