/*
 * Shows a contact form, validates it locally and submits it to the API as a JSON request. send()
 * reads the four fields and collects validation messages. On failure it shows them in a toast;
 * otherwise it calls submitContactForm with the subject extended by client info. The request runs
 * on an IO thread with results on the main thread: success closes the screen, and failures open a
 * dialog whose retry resubmits the last values kept in fields. onStart and onStop toggle a flag
 * that gates that dialog, and onDestroy disposes pending requests and the progress dialog.
 */
package com.cytavex.androidside.othertab;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.google.gson.JsonObject;
import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseActivity;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.RegisteredUser;
import com.cytavex.androidside.models.ResponseContactForm;

import io.reactivex.Observable;

public class ContactActivity extends BaseActivity {
    @BindView(R.id.editTextName)
    EditText adSoyadET;
    @BindView(R.id.editTextEmail)
    EditText ePostaET;
    @BindView(R.id.editTextSubject)
    EditText konuET;
    @BindView(R.id.editTextMessage)
    EditText mesajET;
    private ProgressDialog progressDialog;
    /**
     * These fields keep the values from the last send() so the retry button in showErrorDialog can
     * resubmit them unchanged.
     */
    String email,subject,message,errors,lineSeparator,fullName;
    private String title = "İletişim";
    /**
     * True between onStart and onStop; showErrorDialog shows nothing while it is false.
     */
    boolean started2 = false;
    io.reactivex.disposables.CompositeDisposable disposables;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppThemeNoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_contact);
        ButterKnife.bind(this);
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // A "Title" extra replaces the default toolbar title.
        if (getIntent() != null && getIntent().getStringExtra("Title") != null) title = getIntent().getStringExtra("Title");
        FlurryAgent.logEvent("İletişim formunu açtı");
        Toolbar toolbar = (Toolbar)findViewById(R.id.my_awesome_toolbar);
        setupToolbar(this ,toolbar,title);

        RegisteredUser user = SessionManager.getInstance().getRegisteredUser();
        // A logged-in user gets name and e-mail prefilled, and focus moves to the subject.
        if (user != null && adSoyadET != null && ePostaET != null){
            adSoyadET.setText(user.getName());
            ePostaET.setText(user.getEmail());
            konuET.requestFocus();
        }
    }

    @OnClick(R.id.imageButtonSend)
    public void send(){
        fullName = adSoyadET.getText().toString();
        email = ePostaET.getText().toString();
        subject = konuET.getText().toString();
        message = mesajET.getText().toString();

        errors = "";
        lineSeparator = "\n";
        // The e-mail check only requires an '@' and a '.' anywhere in the text, so "a.b@c" passes.
        if (!ePostaET.getText().toString().contains("@") || !ePostaET.getText().toString().contains(".") ){
            errors += "Lütfen geçerli bir E-posta adresi giriniz.";
        }
        // Accepted lengths are 5 to 200 characters for the subject and 15 to 5000 for the message,
        // both ends inclusive.
        if (konuET.getText().toString().length() < 5) {
            // Every error after the e-mail one is prefixed with a newline; with a valid e-mail and
            // a 3-character subject the text starts with "\n", which the toast shows as a leading
            // blank line.
            errors += lineSeparator + "Konu en az 5 karakter uzunluğunda olmalıdır.";
        }
        if (konuET.getText().toString().length() > 200) {
            errors += lineSeparator + "Konu en fazla 200 karakter uzunluğunda olmalıdır.";
        }
        if (mesajET.getText().toString().length() < 15) {
            errors += lineSeparator + "Mesajınız en az 15 karakter uzunluğunda olmalıdır";
        }
        if (mesajET.getText().toString().length() > 5000) {
            errors += lineSeparator + "Mesajınız en fazla 5000 karakter uzunluğunda olmalıdır";
        }

        if (errors.isEmpty()){
            FlurryAgent.logEvent("İletişim formu yollandı.");
            // Client info is appended only after validation, so the length limits apply to the
            // user's text alone; the updated subject field is what a retry sends, so the info is
            // not appended twice.
            subject = subject + " " + getClientInfo();
            submitContactForm(fullName,email,subject,message);
        }else{
            Toast.makeText(ContactActivity.this , errors, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The two strings differ only in the logged-in wording, chosen by whether SessionManager holds
     * a registered user.
     */
    private String getClientInfo(){
        String info;
        if (SessionManager.getInstance().getRegisteredUser() != null){
            info = "(Kullanıcı giris yapmıs (Android) "+ImageLoader.getDeviceInfo()+" Uygulama sürümü: 7.9)";
        }else{
            info = "(Kullanıcı giris yapmamış (Android) "+ImageLoader.getDeviceInfo()+" Uygulama sürümü: 7.9)";
        }
        return info;
    }

    private void showErrorDialog(String message){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ContactActivity.this,R.style.AppCompatAlertDialogStyle);
        alertDialogBuilder.setTitle(R.string.hata_text);
        // A null or empty message falls back to the generic could-not-send text.
        if (message == null || message.isEmpty()){
            alertDialogBuilder.setMessage(R.string.mesaj_gonderilemedi_text);
        }else{
            alertDialogBuilder.setMessage(message);
        }
        alertDialogBuilder.setPositiveButton(R.string.tekrar_dene_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // ContactActivity.this.message is needed because the parameter named message
                // shadows the field here.
                submitContactForm(fullName,email,subject,ContactActivity.this.message);
            }
        });
        alertDialogBuilder.setNegativeButton(R.string.vazgec_text, null);

        // While the activity is stopped the dialog is not shown at all, so that error is dropped.
        if (started2) {
            alertDialogBuilder.show();
        }
    }

    @Override
    protected void onStart() {
        started2 = true;
        super.onStart();
    }

    @Override
    public void onStop() {
        started2 = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Clearing the subscriptions keeps callbacks from reaching a destroyed activity, and
        // dismissing the progress dialog avoids leaving its window attached.
        disposables.clear();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    private void submitContactForm(String name,String email,String subject,String message){
        // On a retry the existing progress dialog is reused rather than stacked.
        if (progressDialog == null){
            String text = "Mesajınız gönderiliyor, Lütfen bekleyiniz.";
            progressDialog = ProgressDialog.show(ContactActivity.this , "", text, true);
        }
        Observable<ResponseContactForm> responseObservable = AppController.getInstance().getApiService().getContactForm(buildContactRequest(name,email,subject,message));
        Logger.log("REQUEST: ", "membership/contactform");

        // The request runs on the IO scheduler and its callbacks on the main thread; adding it to
        // disposables lets onDestroy cancel it.
        disposables.add(responseObservable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new io.reactivex.observers.DisposableObserver<ResponseContactForm>() {
            @Override
            public void onNext(ResponseContactForm contactResponse){
                handleResponse(contactResponse);
            }
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                // An empty message makes the dialog show its default text.
                showErrorDialog("");
            }
            @Override
            public void onComplete() {
                // onComplete follows onNext on success, so the progress dialog is closed here for
                // every status, including the non-Success case that handleResponse leaves silent.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            public void handleResponse(ResponseContactForm contactResponse) {
                if ("Success".equals(contactResponse.getStatus())) {
                    // A Success status with isData false shows the server's user message, or the
                    // default text if that is empty.
                    if (contactResponse.isData()){
                        Toast.makeText(ContactActivity.this, R.string.mesajiniz_iletilmistir_text, Toast.LENGTH_SHORT).show();
                        // Leaves the form once the confirmation toast is shown.
                        onBackPressed();
                    }else{
                        showErrorDialog(contactResponse.getUserMessage());
                    }
                }
            }
        }));
    }

    /**
     * Puts the four fields under "data" inside the envelope from RequestFactory. An exception is
     * only printed, and whatever requestMain holds at that point is returned, at worst the empty
     * object made first.
     */
    private JsonObject buildContactRequest(String name, String email,String subject,String message) {
        JsonObject requestMain = new JsonObject();
        JsonObject requestData = new JsonObject();
        try {
            requestData.addProperty("email", email);
            requestData.addProperty("full-name", name);
            requestData.addProperty("subject", subject);
            requestData.addProperty("message", message);

            requestMain = RequestFactory.getInstance().createRequest();
            requestMain.add("data", requestData);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestMain;
    }

}
