/*
 * Shows a title-less dialog with a star rating bar and a rate button. The rating listener copies
 * each change into the rating field, and the button reads it. With no rating yet, the button shows
 * a hint toast; four stars or more opens the store page, and anything lower opens ContactActivity
 * with a Title extra. In both chosen cases the dialog is dismissed and the value is logged to
 * analytics. ButterKnife binds the views in onCreateView, and the saved unbinder releases them in
 * onDestroyView.
 */
package com.cytavex.androidside.othertab;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flurry.android.FlurryAgent;
import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;

public class RateUsFragment extends DialogFragment {
    @BindView(R.id.ratingBar) RatingBar ratingBar;
    @BindView(R.id.rate_text) TextView rateTextButton;
    private Unbinder unbinder;

    public RateUsFragment() {
        // Required empty public constructor
    }
    /**
     * -1 marks that the bar has not reported a value yet; the first reported change replaces it.
     */
    float rating = -1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
        FlurryAgent.logEvent("Değerlendirme butonuna basıldı.");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_rate_us, container, false);
        unbinder = ButterKnife.bind(this, view);
        rateTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, 4.5 or 4.0 goes to the store and 3.5 goes to contact. Logging after
                // dismiss still works because rating is a field.
                if(rating != -1){
                    if(rating >= 4){
                        openMarketPage();
                    }
                    else{
                        openContact();
                    }
                    dismiss();
                    sendRatingPoints();
                }
                else{
                    Toast.makeText(getActivity(),R.string.degerlendirme_text,Toast.LENGTH_SHORT).show();
                }
            }
        });

        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        // Layer index 2 of the bar's progress drawable is tinted red with SRC_ATOP, which keeps
        // the layer's shape and replaces its colour.
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(getActivity(), R.color.red), PorterDuff.Mode.SRC_ATOP);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
               RateUsFragment.this.rating = rating;
            }
        });
        return view;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        unbinder.unbind();
    }
    private void sendRatingPoints(){
        try {
            Bundle bundle = new Bundle();
            // The value is sent as text, so 4.0f becomes 4.0.
            bundle.putString("point", String.valueOf(rating));
            AppController.getInstance().getFirebaseAnalytics().logEvent("points", bundle);
        } catch (Exception e) {
            // Any exception from analytics is printed and swallowed, so the click handler carries
            // on.
            e.printStackTrace();
        }
    }
    private void openMarketPage(){
        Toast.makeText(getActivity(),R.string.lutfen_degerlendirin,Toast.LENGTH_LONG).show();
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        // The store address comes from the market_full_url string and opens in whatever app
        // handles ACTION_VIEW for it.
        browserIntent.setData(Uri.parse(getString(R.string.market_full_url)));
        startActivity(browserIntent);
    }
    public void openContact(){

        Intent intentContact = new Intent(getActivity(),ContactActivity.class);
        // Unlike the tab's contact button, this passes a Title extra from yorumunuzu_iletin.
        intentContact.putExtra("Title", getString(R.string.yorumunuzu_iletin));
        getActivity().startActivity(intentContact);


    }
}
