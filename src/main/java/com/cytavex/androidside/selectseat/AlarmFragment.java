/*
 * A dialog that collects an email, phone number and seat count for a journey and posts a bus seat
 * alert for them. newInstance stores the journey id in the arguments, and onCreate reads it back.
 * onCreateView binds the views and creates the CompositeDisposable that sendAlarmRequest adds to
 * and onDestroy clears. The set button runs setAlarmClicked, which checks the fields in order and
 * stops at the first failure. Then sendAlarmRequest shows a progress dialog, builds the JSON body
 * and subscribes on the io scheduler with results delivered on the main thread. The reply appears
 * in an alert whose OK button dismisses this fragment.
 */
package com.cytavex.androidside.selectseat;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.google.gson.JsonObject;
import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.ResponseSetAlarm;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class AlarmFragment extends DialogFragment {

    @BindView( R.id.my_awesome_toolbar )
    Toolbar toolbar;

    @BindView( R.id.input_layout_email )
    TextInputLayout inputLayoutEmail;
    @BindView( R.id.email )
    EditText        etEmail;
    @BindView( R.id.input_layout_phone )
    TextInputLayout inputLayoutPhone;
    @BindView( R.id.phone )
    EditText        etPhone;
    @BindView( R.id.input_layout_passenger_count )
    TextInputLayout inputLayoutPassengerCount;
    @BindView( R.id.passenger_count )
    EditText        etPassengerCount;

    /**
     * Created in onCreateView; onDestroy clears it, disposing any request still in flight.
     */
    CompositeDisposable disposables;
    /**
     * At most one exists: sendAlarmRequest creates it only when null, and onComplete, onError and
     * onDestroy each dismiss it and set it to null.
     */
    private ProgressDialog progressDialog;

    /**
     * Stays 0 when no arguments were set; sent as "journey-id".
     */
    private int journeyId;

    public static AlarmFragment newInstance( int journeyID ) {
        Bundle args = new Bundle();
        args.putInt( "journeyID", journeyID );
        AlarmFragment fragment = new AlarmFragment();
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // The title bar is removed because the layout's toolbar shows the title.
        setStyle( STYLE_NO_TITLE, getTheme() );

        FlurryAgent.logEvent( "Alarm kur butonuna basıldı." );

        if ( getArguments() != null ) {
            journeyId = getArguments().getInt( "journeyID" );
        }
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        View view = inflater.inflate( R.layout.fragment_seat_alarm, container, false );
        ButterKnife.bind( this, view );

        disposables = new CompositeDisposable();


        setupToolbar();

        etPhone.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange( View view, boolean b ) {
                // When an empty phone field gains focus it is prefilled with "0", and the cursor
                // moves after it so typing continues behind the leading zero.
                if ( b && etPhone.getText().toString().isEmpty() ) {
                    etPhone.setText( "0" );
                    etPhone.setSelection( 1 );
                }
            }
        } );

        return view;
    }


    @Override
    public void onDestroy() {
        disposables.clear();
        if ( progressDialog != null ) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        super.onDestroy();
    }

    @OnClick( R.id.image_button_set_alarm )
    public void setAlarmClicked() {
        // Returns early when the views are not bound, for example after unbind has set them to
        // null.
        if ( etEmail == null || etPhone == null || etPassengerCount == null ) {
            return;
        }

        if ( !ImageLoader.isValidEmail( etEmail.getText().toString() ) ) {
            inputLayoutEmail.setError( getString( R.string.gecersiz_eposta ) );
            RequestFactory.focusField( getActivity(), etEmail );
            return;
        } else {
            inputLayoutEmail.setErrorEnabled( false );
        }

        // Only the length is checked: "0532" fails, and any 10 or more characters pass, including
        // the prefilled 0.
        if ( etPhone.getText().toString().length() < 10 ) {
            inputLayoutPhone.setError( getString( R.string.gecersiz_telefon ) );
            RequestFactory.focusField( getActivity(), etPhone );
            return;
        } else {
            inputLayoutPhone.setErrorEnabled( false );
        }

        // Any parseable int passes, including "0" or "-2"; "" and "abc" fail.
        if ( !isValidPassengerCount( etPassengerCount.getText().toString() ) ) {
            inputLayoutPassengerCount.setError( getString( R.string.yolcu_sayisi_girin ) );
            RequestFactory.focusField( getActivity(), etPassengerCount );
            return;
        } else {
            inputLayoutPassengerCount.setErrorEnabled( false );
        }

        if ( etEmail.getText().toString().isEmpty() && etPhone.getText().toString().isEmpty() ) {
            Toast.makeText( getActivity(), "Lütfen e-posta ya da telefon bilgisini girin.", Toast.LENGTH_SHORT ).show();
            return;
        }

        sendAlarmRequest();
    }

    /**
     * Returns true exactly when Integer.parseInt accepts the text, so values beyond int range also
     * fail.
     */
    private boolean isValidPassengerCount( String text ) {
        try {
            Integer.parseInt( text );
            return true;
        } catch ( NumberFormatException e ) {
            return false;
        }
    }


    private void setupToolbar() {
        toolbar.setTitleTextColor( Color.WHITE );
        toolbar.setNavigationIcon( R.drawable.ic_arrow_left_white_24dp );
        toolbar.setTitle( R.string.alarm_kur );

        // The back arrow closes the dialog without sending anything.
        toolbar.setNavigationOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                dismiss();
            }
        } );
    }

    private void sendAlarmRequest() {
        // With no connection it returns before the progress dialog is shown or any request is
        // built.
        if ( !RequestFactory.isConnected( getActivity() ) ) {
            return;
        }
        if ( progressDialog == null ) {
            progressDialog = ProgressDialog.show( getActivity(), "", "Lütfen bekleyin.", true );
        }

        Observable<ResponseSetAlarm> responseObservable = AppController.getInstance().getApiInterface().getBusAlert( buildRequestBody() );

        Logger.log( "REQUEST: ", "alerts/createbusalert" );

        // retry(3) resubscribes after up to three errors, so onError runs only after four failed
        // attempts; subscribeOn keeps the call off the main thread, and observeOn brings the
        // callbacks back to it for UI work.
        disposables.add( responseObservable.subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() ).retry( 3 ).subscribeWith( new DisposableObserver<ResponseSetAlarm>() {
            @Override
            public void onNext( ResponseSetAlarm model ) {
                AlertDialog.Builder builder = new AlertDialog.Builder( getActivity(), R.style.AppCompatAlertDialogStyle );
                // Any status other than exactly "Success", null included, shows the server's user
                // message under an error title.
                if ( "Success".equals( model.getStatus() ) ) {
                    builder.setTitle( R.string.alarm_olusturuldu );
                    // The seat count is read from the field when the reply arrives, not when the
                    // request was sent.
                    builder.setMessage( "Bu seferde en az " + etPassengerCount.getText().toString() + " kişilik yer açılması halinde size bilgi verilecektir." );
                    FlurryAgent.logEvent( "Alarm oluşturuldu." );
                    ImageLoader.onAlarmCreated( getActivity() );
                } else {
                    builder.setTitle( "Hata!" );
                    builder.setMessage( model.getUserMessage() );
                }
                // OK dismisses the whole fragment on both success and failure.
                builder.setPositiveButton( R.string.tamam_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick( DialogInterface dialog, int which ) {
                        dismiss();
                    }
                } );
                builder.show();
            }

            @Override
            public void onError( Throwable e ) {
                // The progress dialog is closed and the user is told the alert was not created.
                e.printStackTrace();
                if ( progressDialog != null ) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                if ( getActivity() != null ) {
                    Toast.makeText( getActivity(), "Alarm oluşturulamadı. Lütfen tekrar deneyin.", Toast.LENGTH_SHORT ).show();
                }
            }

            @Override
            public void onComplete() {
                // Only the progress dialog is closed here; the alert shown in onNext stays open.
                if ( progressDialog != null ) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        } ) );

    }

    /**
     * Builds the base request from RequestFactory and nests "alert-option", "number-of-seats" and
     * "journey-id" under "data". If anything in the try throws, the trace is printed and data is
     * returned as it stands then, which is the empty object if the failure came before
     * getBaseRequest.
     */
    private JsonObject buildRequestBody() {
        JsonObject data;
        JsonObject dataContent = new JsonObject();
        JsonObject alertOption = new JsonObject();

        String mailPhone = etPhone.getText().toString();
        data = new JsonObject();

        try {
            // Ensure a leading 0, then prefix 9 so the number starts with the 90 country code
            mailPhone = ( mailPhone.length() > 0 && mailPhone.charAt( 0 ) != '0' ? "0" + mailPhone : mailPhone );

            // "5321234567" becomes "05321234567" and then "905321234567"; input already starting
            // with 0 only gains the 9.
            String phoneNumber = "9" + mailPhone;

            // Email and phone are each added only when their field is non-empty, but alert-option
            // itself is always added.
            if ( !etEmail.getText().toString().isEmpty() ) {
                alertOption.addProperty( "email", etEmail.getText().toString() );
            }

            if ( !etPhone.getText().toString().isEmpty() ) {
                alertOption.addProperty( "phone", phoneNumber );
            }

            dataContent.add( "alert-option", alertOption );
            // setAlarmClicked has already checked that the count parses as a number.
            dataContent.addProperty( "number-of-seats", Integer.parseInt( etPassengerCount.getText().toString() ) );
            dataContent.addProperty( "journey-id", journeyId );
            // This replaces the empty object created above, so the body carries the base request's
            // fields plus "data".
            data = RequestFactory.getInstance().getBaseRequest();
            data.add( "data", dataContent );

        } catch ( Exception e ) {
            e.printStackTrace();
        }

        Logger.log( "getBody", "" + data );
        return data;
    }
}
