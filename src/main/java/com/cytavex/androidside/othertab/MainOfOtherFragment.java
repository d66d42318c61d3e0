/*
 * Shows a tab of six image buttons that open a rating dialog (from the about button), the login
 * screen, the contact screen and three web pages. onCreateView inflates the layout through
 * BaseFragment, and onViewCreated attaches one shared listener that dispatches on the clicked view
 * id. Each open method posts its work to a Handler with a short delay. The three web pages open
 * OtherWebViewActivity with a url and a pageName extra, and only when RequestFactory.isOnline
 * reports a connection. Becoming visible logs an analytics event and a screen name.
 */
package com.cytavex.androidside.othertab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;

import com.flurry.android.FlurryAgent;
import com.cytavex.androidside.MainActivity;
import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.membership.LoginActivity;

public class MainOfOtherFragment extends BaseFragment {
    /**
     * These fields are package-private so the view binder in the same package can assign and clear
     * them; they are null before binding and after unbind.
     */
    @BindView(R.id.imageButtonAbout)
    ImageButton imageButtonAbout;
    @BindView(R.id.imageButtonLoginPage)
    ImageButton imageButtonLoginPage;
    @BindView(R.id.imageButtonContact)
    ImageButton imageButtonContact;
    @BindView(R.id.imageButtonHelp)
    ImageButton imageButtonHelp;
    @BindView(R.id.imageButtonLicence)
    ImageButton imageButtonLicence;
    @BindView(R.id.imageButtonAgreement)
    ImageButton imageButtonAgreement;


    /**
     * Logging happens only when the hint turns visible; a false hint just passes through to the
     * base class.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            FlurryAgent.logEvent("Diğer sekmesine girdi");
            AppController.trackScreen("Diger Ekrani");
        }
    }

    public MainOfOtherFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The button fields must be populated by the time onViewCreated runs, because the listener
        // calls there dereference them.
        return inflateLayout(inflater,R.layout.fragment_main_of_others, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All six buttons share one listener, so adding a button needs both a call here and a case
        // in the switch.
        imageButtonAbout.setOnClickListener(clickListener);
        imageButtonLoginPage.setOnClickListener(clickListener);
        imageButtonContact.setOnClickListener(clickListener);
        imageButtonHelp.setOnClickListener(clickListener);
        imageButtonLicence.setOnClickListener(clickListener);
        imageButtonAgreement.setOnClickListener(clickListener);
    }

    /**
     * An id that matches no case falls through the switch and does nothing.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.imageButtonLoginPage:
                    openLogin();
                    break;
                case R.id.imageButtonAbout:
                    openAbout();
                    break;
                case R.id.imageButtonContact:
                    openContact();
                    break;
                case R.id.imageButtonHelp:
                    openHelp();
                    break;
                case R.id.imageButtonLicence:
                    openLicence();
                    break;
                case R.id.imageButtonAgreement:
                    openAgreement();
                    break;
            }
        }
    };




    public void openAbout(){
        // Handler() attaches to the calling thread's looper, which is the UI thread for a click,
        // so the runnable runs there after 30 ms.
        final Handler timer = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                FragmentTransaction ft = getHostActivity().getSupportFragmentManager().beginTransaction();
                DialogFragment dialogFragment = new RateUsFragment();
                // The four animations are enter, exit, pop-enter and pop-exit, in that order, for
                // this transaction's dialog.
                ft.setCustomAnimations(R.anim.slide_in_delay, R.anim.slide_out, R.anim.slide_in
                        , R.anim.slide_out);
                // The runnable runs later, so it checks visibility at that point; when
                // MainActivity is not visible, the transaction is never committed and no dialog
                // appears.
                if (MainActivity.activityVisible) {
                    dialogFragment.show(ft, "Rate");
                }
            }
        };
        timer.postDelayed(r, 30);


    }
    /**
     * Login and contact open their activities after 50 ms with no extras.
     */
    public void openLogin(){
        final Handler timer = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                Intent intentLogin = new Intent(getActivity(),LoginActivity.class);
                getActivity().startActivity(intentLogin);

            }
        };
        timer.postDelayed(r, 50);
    }


    public void openContact(){
          final Handler timer = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                Intent intentContact = new Intent(getActivity(),ContactActivity.class);
                getActivity().startActivity(intentContact);
            }
        };
        timer.postDelayed(r, 50);
    }
    public void openHelp(){
        // Help is logged to both analytics libraries before the connectivity check, so the event
        // is recorded even when the device is offline and nothing opens.
        FlurryAgent.logEvent("Yardım ekranına girdi.");
        AppController.getInstance().getFirebaseAnalytics().logEvent("help", new Bundle());

        // When isOnline returns false, this method opens nothing.
        if(RequestFactory.isOnline(getActivity())){
            final Handler timer = new Handler();
            Runnable r = new Runnable() {
                public void run() {
                    Intent intentHelp = new Intent(getActivity(), OtherWebViewActivity.class);
                    intentHelp.putExtra("url","https://www.travelportal.example/Page/Help");
                    // pageName becomes the toolbar title in OtherWebViewActivity and is compared
                    // there against its bound strings.
                    intentHelp.putExtra("pageName", getString(R.string.title_activity_help_web_view));
                    getActivity().startActivity(intentHelp);
                }
            };
            timer.postDelayed(r, 50);
        }

    }
    public void openLicence(){
        if(RequestFactory.isOnline(getActivity())) {
            final Handler timer = new Handler();
            Runnable r = new Runnable() {
                public void run() {
                    Intent intentLisence = new Intent(getActivity(), OtherWebViewActivity.class);
                    intentLisence.putExtra("url", "https://www.travelportal.example/Page/termandconditions/");
                    // Passing the same resource that OtherWebViewActivity binds as
                    // kullanimKosullari makes it hide the WebView until the page finishes, then
                    // clear the element with id jumbotron-cytavex.
                    intentLisence.putExtra("pageName", getString(R.string.kullanim_kosullari));
                    getActivity().startActivity(intentLisence);
                }
            };

            timer.postDelayed(r, 50);
        }
    }
    public void openAgreement(){
        if(RequestFactory.isOnline(getActivity())) {
            final Handler timer = new Handler();
            Runnable r = new Runnable() {
                public void run() {
                    Intent intentAgreement = new Intent(getActivity(), OtherWebViewActivity.class);
                    intentAgreement.putExtra("url", "https://www.travelportal.example/page/privacy/");
                    // This follows the licence pattern with gizlilik_sozlesmesi, which gets the
                    // same hide-then-reveal handling.
                    intentAgreement.putExtra("pageName", getString(R.string.gizlilik_sozlesmesi));
                    getActivity().startActivity(intentAgreement);
                }
            };
            timer.postDelayed(r, 50);
        }
    }
}
