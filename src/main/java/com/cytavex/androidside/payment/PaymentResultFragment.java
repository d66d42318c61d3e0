/*
 * Shows the purchase confirmation for a list of tickets passed in through its arguments. onCreate
 * reads the tickets, hides the keyboard and schedules a return-trip survey. onViewCreated fills
 * the ticket card from the first ticket plus every passenger's name, seat and PNR, then chooses
 * between a partner-specific banner and a configured campaign banner. Three click handlers add the
 * trip to a calendar, open the campaign target, or start a return search by swapping the two
 * stored bus locations and posting DatePickEvent. EventBus registration in onCreate is paired with
 * unregistration in onDestroy so onEvent can trigger that same return search.
 */
package com.cytavex.androidside.payment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavex.androidside.MainActivity;
import com.cytavex.androidside.R;
import com.cytavex.androidside.event.DatePickEvent;
import com.cytavex.androidside.event.HideKeyboardEvent;
import com.cytavex.androidside.event.ReturnSurveyYesEvent;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.ResponseBusLocations;
import com.cytavex.androidside.models.ResponsePartners;
import com.cytavex.androidside.models.Ticket;
import com.cytavex.androidside.models.journeys.Data;
import com.cytavex.androidside.models.journeys.Journey;
import com.cytavex.androidside.models.journeys.ResponseParameters;
import com.cytavex.androidside.othertab.OtherWebViewActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaymentResultFragment extends BaseFragment {

    /**
     * Set only from the arguments in onCreate; stays null when no arguments were set, and
     * onViewCreated then returns right after the toolbar setup.
     */
    private ArrayList<Ticket> tickets;
    @BindView(R.id.card_view)
    public View ticketView;

    @BindView(R.id.my_awesome_toolbar)
    Toolbar toolbar;
    SessionManager session;
    /**
     * Kept as a field so the journeyInfo click listener, which runs later, reads the first
     * ticket's journey.
     */
    Journey journey;

    @BindView(R.id.campaign_image)
    ImageView campaignImage;

    @BindView(R.id.campaign_layout)
    LinearLayout campaignLayout;

    @BindView(R.id.banner_infrastructure)
    LinearLayout bannerInfraStructure;

    @BindView(R.id.doga_text)
    TextView dogaText;

    /**
     * Assigned only by the delayed banner runnable in onViewCreated and read by openCampaigns;
     * null until that runnable has run.
     */
    String campaignUrl;

    public PaymentResultFragment() {
    }

    /**
     * The tickets travel in the arguments bundle under "param1", so they are restored with the
     * fragment and onCreate reads them back under the same key.
     */
    public static PaymentResultFragment newInstance(ArrayList<Ticket> tickets) {

        PaymentResultFragment fragment = new PaymentResultFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("param1", tickets);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so onEvent can receive ReturnSurveyYesEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            tickets = getArguments().getParcelableArrayList("param1");
        }

        session = SessionManager.getInstance();
        ((PaymentActivity) getActivity()).setKeyboardVisibility(View.GONE);
        EventBus.getDefault().post(new HideKeyboardEvent());

        AppController.trackScreen("Tebrikler Ekrani");

        // A return step of 1 is reset to 0 on reaching this screen; other values are left
        // unchanged.
        if (session.getReturnStep() == 1) {
            session.setReturnStep(0);
        }
        try {
            Handler handler = new Handler();
            // The survey appears 3 seconds after creation; the getActivity check skips it if the
            // fragment has been detached in the meantime.
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (getActivity() != null) {
                        showReturnSurvey();
                    }
                }
            }, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflateView(inflater, R.layout.fragment_payment_result, container);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is used directly, so binding must be complete before this runs.
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left_white_24dp);
        toolbar.setTitle(R.string.sonuc_text);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation arrow logs a "home" event and then behaves like the system back
                // button.
                AppController.getInstance().getFirebaseAnalytics().logEvent("home", new Bundle());
                getActivity().onBackPressed();
            }
        });

        // The ViewHolder binds the card's child views inside ticketView; it is created even when
        // there are no tickets to show.
        ViewHolder viewHolder = new ViewHolder(ticketView);


        if (tickets == null) {
            return;
        }
        final Ticket ticket = tickets.get(0);

        if (tickets == null || tickets.isEmpty()) {
            return;
        }

        // Anything thrown while filling the card, such as missing journey or passenger data, lands
        // in the catch below.
        try {
            // The date prints as zero-padded dd/MM/yyyy and the time on a 24-hour clock, so 2 pm
            // shows as 14:00.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("tr"));
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", new Locale("tr"));

            StringBuilder fullName = new StringBuilder();
            StringBuilder allSeats = new StringBuilder();
            StringBuilder pnrCodes = new StringBuilder();


            Data data = ticket.getData();
            journey = data.getJourney();

            // Each ticket adds a trailing separator: "\n" after a name, " - " after a seat, "-"
            // after a PNR. The substring calls below cut exactly that many characters. For seats
            // "12 - 13 - ", cutting 3 characters gives "12 - 13".
            for (Ticket itTickets : tickets) {

                fullName.append(itTickets.getPassenger().getName().toUpperCase()).append('\n');

                allSeats.append(itTickets.getPassenger().getSeat()).append(" - ");
                pnrCodes.append(itTickets.getPnrCode()).append('-');

            }


            // Dropping the final newline leaves one uppercase name per line.
            String fullname = fullName.substring(0, fullName.length() - 1);
            viewHolder.fullName.setText(fullname);
            viewHolder.pnrCode.setText(getActivity().getResources().getString(R.string.pnr_no, pnrCodes.substring(0, pnrCodes.length() - 1)));
            viewHolder.seat.setText(allSeats.substring(0, allSeats.length() - 3));
            // The price comes from the first ticket's passenger only and uses two decimals with
            // the Turkish comma separator, so 125.5 becomes 125,50.
            viewHolder.price.setText(String.format(new Locale("tr"), "%.2f", ticket.getPassenger().getFinalPrice()));

            // Example: an origin of 6 characters and a destination of 4 give diff 2 and addNum
            // "__", which is appended to the destination; diff 0 takes the else branch with no
            // padding.
            int diff = journey.getOrigin().length() - journey.getDestination().length();

            // The shorter name is padded with invisible underscores so both line up
            int padding = Math.abs(diff);
            String addNum = "";

            for (int i = 0; i < padding; i++) {
                addNum = addNum + "_";
            }

            if (diff > 0)
            {
                viewHolder.from.setText(journey.getOrigin());
                // Html.fromHtml with a mode flag exists only from API 24; older releases use the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    viewHolder.to.setText(Html.fromHtml(journey.getDestination() + "<font color=\"#FFFFFF\">" + addNum +"</font>", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    viewHolder.to.setText(Html.fromHtml(journey.getDestination() + "<font color=\"#FFFFFF\">" +  addNum + "</font>"));
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    viewHolder.from.setText(Html.fromHtml(journey.getOrigin() + "<font color=\"#FFFFFF\">" +  addNum+ "</font>", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    viewHolder.from.setText(Html.fromHtml(journey.getOrigin() + "<font color=\"#FFFFFF\">" + addNum + "</font>"));
                }

                viewHolder.to.setText(journey.getDestination());
            }

            viewHolder.journeyInfo.setText(ImageLoader.formatJourneyInfo(journey));
            // Tapping the journey info opens a dialog with the route details of the same journey.
            viewHolder.journeyInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
                    builder.setTitle(R.string.guzergah_bilgisi);
                    builder.setMessage(ImageLoader.formatRouteDetails(journey));

                    builder.setPositiveButton(R.string.tamam_text, null);
                    builder.show();

                }
            });


            viewHolder.date.setText(dateFormat.format(journey.getDeparture()));
            viewHolder.time.setText(timeFormat.format(journey.getDeparture()));


            // A partner id of 0 means no logo is loaded; the name is then shown only if present,
            // and otherwise neither logo nor name changes.
            if (data.getPartnerId() != 0) {
                ImageLoader.load(getActivity(), viewHolder.firmLogo, session.getPartnerLogoUrl(data.getPartnerId()));

            } else if (data.getPartnerName() != null) {
                viewHolder.firmName.setVisibility(View.VISIBLE);
                viewHolder.firmName.setText(data.getPartnerName());
            }


        } catch (Exception e) {
            // Any failure while filling the card still confirms the purchase to the user and
            // returns to MainActivity. The flags are combined, so the task is cleared and
            // MainActivity starts on a fresh back stack.
            Toast.makeText(getActivity(), "Biletiniz başarı ile alındı.", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            getActivity().finish();
        }


        if (session.getParameters() != null && session.getParameters().getData() != null) {
            ResponsePartners responsePartners = session.getPartners();
            if (responsePartners != null) {

                // A matching partner whose provider id equals 1097 shows both the campaign layout
                // and the infrastructure banner, fills dogaText with the partner name, then
                // returns, so the configured campaign banner below is skipped.
                for (ResponsePartners.Data part : responsePartners.getData()) {
                    if (part.getId() == tickets.get(0).getData().getPartnerId() && part.getProviderId() == 1097) {
                        campaignLayout.setVisibility(View.VISIBLE);
                        bannerInfraStructure.setVisibility(View.VISIBLE);
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            dogaText.setText(Html.fromHtml(getResources().getString(R.string.dogayi_koru_faturali_text, tickets.get(0).getData().getPartnerName()), Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            dogaText.setText(Html.fromHtml(getResources().getString(R.string.dogayi_koru_faturali_text, tickets.get(0).getData().getPartnerName())));
                        }
                        return;
                    }
                }
            }

            List<ResponseParameters.Data> parameterData = session.getParameters().getData();


            // Only the first entry named AfterPurchasePage is considered; the break after the flag
            // check ends the loop whether or not its banner flag is "1".
            for (final ResponseParameters.Data camps : parameterData) {
                if ("AfterPurchasePage".equals(camps.getName())) {
                    if ("1".equals(camps.getParameters().getBannerAfterPurchase())) {
                        try {
                            campaignLayout.setVisibility(View.VISIBLE);
                            // The infrastructure banner is hidden here, the reverse of the partner
                            // case above.
                            bannerInfraStructure.setVisibility(View.GONE);
                            Handler hand = new Handler();
                            // The URL and image are applied 100 ms later, so a tap on the image
                            // before then still sees no campaignUrl.
                            hand.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    campaignUrl = camps.getParameters().getBannerRedirectUrl();
                                    String campaignData = camps.getParameters().getBannerImageUrl();
                                    ImageLoader.load(getActivity(), campaignImage, campaignData);
                                }
                            }, 100);

                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                    break;
                }
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh runs on every resume, not only the first.
        getPresenter().refresh();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.imageButtonAddToAgenda)
    public void addToAgenda() {

        AppController.getInstance().getFirebaseAnalytics().logEvent("add_to_calender", new Bundle());
        try {

            Ticket ticket = tickets.get(0);
            // The calendar insert takes begin and end from the departure and arrival times in
            // epoch milliseconds, uses origin-destination as the title and the origin as the
            // location. A missing calendar app or missing journey data ends in the toast below.
            Intent intent = new Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, ticket.getData().getJourney().getDeparture().getTime())
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, ticket.getData().getJourney().getArrival().getTime())
                    .putExtra(CalendarContract.Events.TITLE, ticket.getData().getOriginLocation() + "-" + ticket.getData().getDestinationLocation() + " otobüs yolculuğu.")
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, ticket.getData().getOriginLocation())
                    .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Ajandaya eklerken problem oluştu.", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    //Kampanya baska linkte veya markette acilacak
    @OnClick(R.id.campaign_image)
    public void openCampaigns() {

        AppController.getInstance().getFirebaseAnalytics().logEvent("campaign", new Bundle());

        // A campaign URL equal to this fixed store listing address is opened with ACTION_VIEW so
        // the system picks a handler; any other value, including null, goes to the in-app web view
        // after 100 ms.
        if ("https://play.google.com/store/apps/details?id=com.cytavex.androidside".equals(campaignUrl))
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.setData(Uri.parse(getString(R.string.market_url)));
            intent.setData(Uri.parse(campaignUrl));
            getActivity().startActivity(intent);

        } else {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {

                    // The activity check avoids starting the web view if the fragment was detached
                    // during the delay.
                    if (getActivity() != null) {
                        AppController.getInstance().getFirebaseAnalytics().logEvent("campaign_clicked", new Bundle());
                        Intent intent = new Intent(getActivity(), OtherWebViewActivity.class);
                        intent.putExtra("url", campaignUrl);
                        intent.putExtra("pageName", "Gezgin");
                        getActivity().startActivity(intent);
                    }

                }
            }, 100);
        }

    }

    private void showReturnSurvey() {
        try {
            androidx.fragment.app.FragmentTransaction ft = getFragmentManager().beginTransaction();
            final ReturnSurveyDialog dialog = ReturnSurveyDialog.newInstance();
            // Sets the enter, exit, pop-enter and pop-exit animations for the dialog's
            // transaction.
            ft.setCustomAnimations(R.anim.slide_in_delay, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out);
            PaymentActivity activity = ((PaymentActivity) getActivity());
            // The dialog is shown only while the activity reports itself started; otherwise
            // nothing is shown.
            if (activity.isStarted()) {
                dialog.show(ft, "ReturnSurvey");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.imageButtonReturn)
    public void searchForBack() {

        AppController.getInstance().getFirebaseAnalytics().logEvent("click_return_ticket", new Bundle());

        // Goes back first, then swaps the locations at index 0 and 1 so the next search runs in
        // the opposite direction, e.g. 0=A, 1=B becomes 0=B, 1=A; DatePickEvent then asks for a
        // return date.
        getActivity().onBackPressed();
        ResponseBusLocations.Data tolocation = session.getBusLocation(0);
        ResponseBusLocations.Data fromlocation = session.getBusLocation(1);
        session.setBusLocation(tolocation, 1);
        session.setBusLocation(fromlocation, 0);
        Toast.makeText(getActivity(), R.string.donus_tarihini_secin, Toast.LENGTH_SHORT).show();

        EventBus.getDefault().post(new DatePickEvent());
    }

    @Subscribe
    public void onEvent(ReturnSurveyYesEvent returnTicketEvent) {
        // The static flag marks a return trip as pending before taking the same path as a tap on
        // the return button.
        RequestFactory.returnTripPending = true;
        searchForBack();
    }

    /**
     * Holds the ticket card's child views; they are bound from the view passed to the constructor,
     * so every id must exist under ticketView.
     */
    static class ViewHolder {
        @BindView(R.id.imageViewFirmLogo)
        ImageView firmLogo;

        @BindView(R.id.imageViewFirmName)
        TextView firmName;

        @BindView(R.id.textViewName)
        TextView fullName;

        @BindView(R.id.textViewFrom)
        TextView from;

        @BindView(R.id.textViewTo)
        TextView to;

        @BindView(R.id.JourneyInfo)
        TextView journeyInfo;

        @BindView(R.id.textViewDate)
        TextView date;

        @BindView(R.id.textViewTime)
        TextView time;

        @BindView(R.id.textViewPnr)
        TextView pnrCode;

        @BindView(R.id.textViewPrice)
        TextView price;

        @BindView(R.id.textViewSeat)
        TextView seat;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
