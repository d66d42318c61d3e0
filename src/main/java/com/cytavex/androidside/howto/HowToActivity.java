/*
 * Shows a five-page how-to walkthrough in a swipeable pager with a dots indicator and a close
 * button. onCreate binds the views, builds a pager adapter whose constructor creates the five
 * pages up front, and links the indicator to the pager. Each page is a PlaceholderFragment that
 * carries its image id, title and body text in its arguments and shows them when its view is made.
 * Selecting a page replays an animation on the close button, and the button leaves the screen by
 * going back.
 */
package com.cytavex.androidside.howto;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.BaseActivity;
import com.cytavex.androidside.extras.RequestFactory;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class HowToActivity extends BaseActivity {

    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    DotsIndicator indicator;
    @BindView(R.id.imageButtonClose)
    ImageButton ibClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to);
        // Binding must follow setContentView, because the view lookups search the layout it just
        // set.
        ButterKnife.bind(this);

        // Create the adapter that will return a fragment for each of the five
        // how-to pages.
        HowToPagerAdapter mHowToPagerAdapter = new HowToPagerAdapter(getSupportFragmentManager());
        // Set up the ViewPager with the sections adapter.
        mViewPager.setAdapter(mHowToPagerAdapter);
        mViewPager.setOffscreenPageLimit(0);

        indicator.setViewPager(mViewPager);

        // The dots' size (a 5 dp radius) and stroke are set in the layout: the dots indicator takes
        // them from its attributes.
        indicator.setSelectedDotColor(ContextCompat.getColor(this, R.color.red));

        // Only page selection is acted on; the scroll callbacks are left empty.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Animate the close button
                RequestFactory.createAnimator(ibClose).start();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The action bar is hidden when there is one; a theme without an action bar returns null
        // here.
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
    }

    @OnClick(R.id.imageButtonClose)
    public void close() {
        onBackPressed();
    }

    public class HowToPagerAdapter extends FragmentPagerAdapter {

        /**
         * The five fragments are built once here and reused, so getItem hands back the same
         * instance for a given position.
         */
        PlaceholderFragment[] fragments = new PlaceholderFragment[5];

        public HowToPagerAdapter(FragmentManager fm) {
            super(fm);

            Resources resources = getResources();
            // Each page pairs a screen image with a title and body text, in walkthrough order.
            fragments[0] = PlaceholderFragment.newInstance(R.drawable.ekran1, resources.getString(R.string.how_to_bilet_ara), resources.getString(R.string.how_to_bilet_ara_text));
            fragments[1] = PlaceholderFragment.newInstance(R.drawable.ekran2, resources.getString(R.string.how_to_sefer_bul), resources.getString(R.string.how_to_sefer_bul_text));
            fragments[2] = PlaceholderFragment.newInstance(R.drawable.ekran3, resources.getString(R.string.how_to_koltuk_sec), resources.getString(R.string.how_to_koltuk_sec_text));
            fragments[3] = PlaceholderFragment.newInstance(R.drawable.ekran4, resources.getString(R.string.how_to_odeme_yap), resources.getString(R.string.how_to_odeme_yap_text));
            fragments[4] = PlaceholderFragment.newInstance(R.drawable.ekran5, resources.getString(R.string.how_to_seyehat_et), resources.getString(R.string.how_to_seyehat_et_text));
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for an item only when its fragment is not already
            // attached, so returning a prebuilt instance is enough. Positions must stay within 0
            // to 4.
            return fragments[position];
        }

        @Override
        public int getCount() {
            // This must match the fragments array length, because getItem indexes the array
            // directly.
            return 5;
        }
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        @BindView(R.id.textViewTitle)
        TextView tvTitle;
        @BindView(R.id.textViewExtra)
        TextView tvExtra;
        @BindView(R.id.imageViewPreview)
        ImageView ivPreview;

        /**
         * Holds the drawable resource id passed in by the pager, which is later given to
         * setImageResource.
         */
        private int sectionNumber;
        private String title;
        private String extra;

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber, String title, String extra) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt("section_number", sectionNumber);
            args.putString("title", title);
            args.putString("extra", extra);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Without arguments, the fields stay at 0 and null.
            if (getArguments() != null) {
                sectionNumber = getArguments().getInt("section_number");
                title = getArguments().getString("title");
                extra = getArguments().getString("extra");
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_how_to, container, false);
            // Binding must come before the setText calls below, which use the bound fields.
            ButterKnife.bind(this, rootView);

            tvTitle.setText(title);
            tvExtra.setText(extra);
            ivPreview.setImageResource(sectionNumber);

            return rootView;
        }
    }
}
