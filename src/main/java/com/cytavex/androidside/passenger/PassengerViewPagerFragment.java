/*
 * Shows one page per passenger in a tabbed ViewPager and collects each page's entered data into a
 * list of Passenger. onCreate reads the passenger list from JSON with Gson and builds
 * PassengerPagerAdapter, which creates one PassengerFragment per passenger up front.
 * collectPassengers walks the pages in order and copies contact details from the first passenger
 * to pages that share them. At the first incomplete page it jumps there, asks for that passenger's
 * name in a dialog when askNames is false, and returns null. The dialog's OK button posts
 * PassengerNameEnteredEvent and then tries the collection again.
 */
package com.cytavex.androidside.passenger;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.bundle.PassengerDataProvider;
import com.cytavex.androidside.event.CardFocusEvent;
import com.cytavex.androidside.event.PassengerNameEnteredEvent;
import com.cytavex.androidside.payment.Passenger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PassengerViewPagerFragment extends BaseFragment
        implements PassengerDataProvider {
    private List<Passenger> passengers;
    private PassengerPagerAdapter pagerAdapter;

    /**
     * Names gathered by the last collectPassengers call. The list is cleared at the start of each
     * call and stops at the first incomplete page.
     */
    public List<String> names = new ArrayList<>();
    boolean askNames;
    int initialPosition;

    /**
     * Page indexes whose name dialog has already been opened, so each page is asked at most once
     * for this fragment instance.
     */
    public List<Integer> askedPositions = new ArrayList<>();
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tabs)
    TabLayout tabs;

    public static PassengerViewPagerFragment newInstance(String json,int initialPosition, boolean askNames) {
        PassengerViewPagerFragment fragment = new PassengerViewPagerFragment();
        Bundle args = new Bundle();
        args.putString("param1", json);
        args.putInt("param2", initialPosition);
        args.putBoolean("param3", askNames);
        fragment.setArguments(args);
        return fragment;
    }

    public PassengerViewPagerFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            String passJson = getArguments().getString("param1");
            askNames = getArguments().getBoolean("param3");
            initialPosition = getArguments().getInt("param2");
            Type type = new TypeToken<List<Passenger>>() {
            }.getType();

            Gson gson = new Gson();
            // The TypeToken keeps the generic element type, so Gson builds Passenger objects
            // instead of maps.
            passengers = gson.fromJson(passJson, type);

            // passengers must already be set here, because the adapter's array field is sized from
            // passengers.size() when the adapter is constructed.
            pagerAdapter = new PassengerViewPagerFragment.PassengerPagerAdapter(getChildFragmentManager());

        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateLayout(inflater, R.layout.fragment_passenger_view_pager, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewPager.setAdapter(pagerAdapter);

        // bind the indicator to the adapter
        tabs.setupWithViewPager(mViewPager);
        // The limit equals the page count, so every page stays loaded rather than only the
        // neighbours of the current one.
        mViewPager.setOffscreenPageLimit(passengers.size());
    }

    // gathers the passenger list from the page fragments
    @Override
    public Object collectPassengers() {
        ArrayList<Passenger> res = new ArrayList<>();

        boolean stop = false;
        int count = pagerAdapter.getCount();
        names.clear();

        for (int i = 0; i < count; ++i) {

            // Every page must implement PassengerDataProvider, ContactSharing and NameProvider, or
            // these casts throw ClassCastException.
            Passenger passinfo = (Passenger) ((PassengerDataProvider) pagerAdapter.getItem(i)).collectPassengers();
            boolean isShareContact = ((ContactSharing) pagerAdapter.getItem(i)).isSharingContact();
            String name = ((NameProvider) pagerAdapter.getItem(i)).getPassengerName();

            if(name != null){
                names.add(name);
            }

            // If the first collected name is empty, the current non-null name replaces it.
            if (name != null && !names.isEmpty() && names.get(0).isEmpty()) {
                names.set(0, name);
            }

            // A null result means the page's data is incomplete. The pager moves to that page and
            // the loop stops, so later pages are not read.
            if (passinfo == null) {
                stop = true;
                mViewPager.setCurrentItem(i);
                if (!askNames) {
                    showNameDialog(i);
                }
                break;
            } else {
                if (isShareContact) {
                    // res.get(0) is the first passenger collected, and the sharing page takes over
                    // its email, phone and TC number.
                    passinfo.setEmail(res.get(0).getEmail());
                    passinfo.setPhoneRegionCode(res.get(0).getPhoneRegionCode());
                    passinfo.setPhone(res.get(0).getPhone());
                    passinfo.setTcIdentityNumber(res.get(0).getTcIdentityNumber());
                }
                res.add(passinfo);
            }
        }

        // null tells the caller that some page is still incomplete; otherwise the list has one
        // entry per page.
        return stop ? null : res;
    }

    private void showNameDialog(final int position) {
        // Don't ask name for the same position twice
        if (askedPositions.contains(position))
            return;

        // Don't ask name for the 1st position
        if (position == 0)
            return;

        askedPositions.add(position);

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(),R.style.AppCompatAlertDialogStyle);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.popup_name, null);
        final EditText nameInput = (EditText) dialogLayout.findViewById(R.id.editTextName);

        // The title uses the 1-based passenger number, so page index 1 asks for the 2nd passenger.
        dialog.setTitle("Lütfen " + (position + 1) + ". yolcunun adını girin.");

        dialog.setPositiveButton(R.string.tamam_text, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // The event carries the 1-based number and the typed name. collectPassengers then
                // runs again, and because this page is already in askedPositions the same dialog
                // cannot reopen. A non-null result posts CardFocusEvent.
                EventBus.getDefault().post(new PassengerNameEnteredEvent((position + 1), nameInput.getText().toString()));

                if (collectPassengers() != null)
                    EventBus.getDefault().post(new CardFocusEvent());
            }
        });
        dialog.setView(dialogLayout);
        dialog.show();
    }

    public void setCurrentPage(int index) {
        mViewPager.setCurrentItem(index);
    }

    public int getCurrentPage() {
        // Before the view is bound, mViewPager is null and the current page is reported as 0.
        if (mViewPager != null)
            return mViewPager.getCurrentItem();
        else
            return 0;
    }

    public int getPassengerCount() {
        return passengers.size();
    }

    public class PassengerPagerAdapter extends FragmentPagerAdapter {

        // this holds a list of fragments for each passenger
        private final Fragment[] fragments = new Fragment[passengers.size()];

        /**
         * Builds every page up front, so getItem hands back the same fragment instances that
         * collectPassengers queries.
         */
        public PassengerPagerAdapter(FragmentManager fm) {
            super(fm);

            // create a PassengerFragment for each passenger with its seat and gender
            for (int i = 0; i < fragments.length; ++i) {
                Passenger pass = passengers.get(i);

                // Each page gets its 1-based number as a string, the passenger's seat and gender,
                // this fragment, the passenger count, initialPosition and askNames.
                fragments[i] = PassengerFragment.newInstance(String.valueOf(i+1),pass.getSeatNumber(),pass.getGenderId(),PassengerViewPagerFragment.this,passengers.size(),initialPosition,askNames);
            }
        }

        @Override
        public Fragment getItem(int i) {
            return fragments[i];
        }

        @Override
        public int getCount() {
            return passengers.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Page 0 is titled "1.Yolcu".
            return (position + 1) + ".Yolcu";
        }
    }

    /**
     * Implemented by each page so that collectPassengers can read its passenger name; a null name
     * is not added to names.
     */
    public static interface NameProvider {
        // returns passenger name
        String getPassengerName();
    }

    /**
     * True if the page takes its contact details from the first passenger.
     */
    public interface ContactSharing {
        boolean isSharingContact();
    }
}
