/*
 * Shows the available payment methods as tabbed pages. The passengers, payment options and journey
 * come in through the argument bundle. onCreate reads them and builds the adapter, which turns
 * each supported option into its own page fragment. onViewCreated attaches the adapter to the
 * pager and the tabs. Options whose type is not Card, ThirdParty or Loyalty get no page.
 */
package com.cytavex.androidside.payment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.models.ResponsePaymentOptions;
import com.cytavex.androidside.models.journeys.Data;

import java.util.ArrayList;
import java.util.List;

public class PaymentOptionsPagerFragment extends BaseFragment {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tabs)
    TabLayout tabs;

    public List<String> tabTitles = new ArrayList<>();

    private List<ResponsePaymentOptions.Data> paymentOptions;
    private PaymentOptionsPagerAdapter pagerAdapter;
    private ArrayList<Passenger> passengers;
    private Data journey;

    public PaymentOptionsPagerFragment() {

    }

    /**
     * Keys param1 to param3 must match the keys read in onCreate.
     */
    public static PaymentOptionsPagerFragment newInstance(ArrayList<Passenger> passengers, ArrayList<ResponsePaymentOptions.Data>
            paymentOptions, Data journey) {
        PaymentOptionsPagerFragment fragment = new PaymentOptionsPagerFragment();

        Bundle args = new Bundle();
        args.putParcelableArrayList("param1", passengers);
        args.putParcelableArrayList("param2", paymentOptions);
        args.putParcelable("param3", journey);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            passengers = getArguments().getParcelableArrayList("param1");
            paymentOptions = getArguments().getParcelableArrayList("param2");
            journey = getArguments().getParcelable("param3");
            // The adapter's constructor reads passengers, paymentOptions and journey from this
            // fragment, so it must be created after they are assigned. The child fragment manager
            // ties the page fragments to this fragment.
            pagerAdapter = new PaymentOptionsPagerAdapter(getChildFragmentManager());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflate(inflater, R.layout.fragment_payment_options_pager, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewPager.setAdapter(pagerAdapter);
        // Tabs take their labels from the adapter's getPageTitle.
        tabs.setupWithViewPager(mViewPager);
        // Keeps up to paymentOptions.size() pages on each side of the current one alive, so no
        // page is destroyed while swiping between them.
        mViewPager.setOffscreenPageLimit(paymentOptions.size());
    }

    /**
     * fragments and pageOptions are filled together, one entry per supported option in the
     * server's order, so a position indexes both lists the same way.
     */
    private class PaymentOptionsPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments = new ArrayList<>();
        private ArrayList<String> tabTypes = new ArrayList<>();
        private ArrayList<ResponsePaymentOptions.Data> pageOptions = new ArrayList<>();

        public PaymentOptionsPagerAdapter(FragmentManager fm) {
            super(fm);
            tabTypes.add("Card");
            tabTypes.add("ThirdParty");
            tabTypes.add("Loyalty");

            // Options Card, Cash and Loyalty give two pages, card at 0 and loyalty at 1; Cash is
            // skipped in both lists.
            for (int i = 0; i < paymentOptions.size(); i++) {
                ResponsePaymentOptions.Data paymentOption = paymentOptions.get(i);
                if (tabTypes.contains(paymentOption.getType())) {
                    pageOptions.add(paymentOption);
                    switch (paymentOption.getType()) {
                        case "Card":
                            // The card page is also stored in a static field of PaymentActivity,
                            // where other code can reach it; each new adapter with a Card option
                            // replaces it.
                            PaymentActivity.creditCardFragment = CreditCardFragment.newInstance(passengers, journey);
                            fragments.add(PaymentActivity.creditCardFragment);
                            break;
                        case "Loyalty":
                            // The loyalty price is the sum of base amounts, without discounts:
                            // fares of 120.5 and 99.5 give 220.0.
                            double price = 0;
                            for (Passenger passenger : passengers) {
                                price = price + passenger.getBaseAmount();
                            }
                            fragments.add(LoyaltyFragment.newInstance(paymentOption, journey, price));
                            break;
                        case "ThirdParty":
                            fragments.add(ThirdPartyFragment.newInstance(paymentOption, journey));
                            break;
                    }
                }
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment; pages are created once in the constructor, not on
            // demand.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes the filtered option list, which lines up with the pages. Unknown types get an empty title.
            ResponsePaymentOptions.Data paymentOption = pageOptions.get(position);
            String title = "";
            switch (paymentOption.getType()) {
                case "Card":
                    title = "Kart ile Ödeme";
                    break;
                case "Loyalty":
                    title = "Puan ile Ödeme";
                    break;
                case "ThirdParty":
                    title = "BKM Express";
                    break;
            }

            return title;
        }
    }
}
