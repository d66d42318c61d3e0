package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;

import app.binding.Masterpass3dSecureBinding;
import app.dialog.BaseBindingDialog;

import com.cytavex.androidside.presentation.activity.CytavexActivity;

/**
 * The Masterpass 3-D Secure dialog of the payment screens: the bank's verification page loads in
 * its web view (binding.masterpass3dSecureWebView, handed to the Masterpass SDK by the screen);
 * the cancel text closes it.
 */
public class MasterpassDialog extends BaseBindingDialog<Masterpass3dSecureBinding> {

    /** The payment screen that opened the dialog, when it passed itself. */
    public final CytavexActivity<?> host;

    public MasterpassDialog(Context context) {
        super(context);
        this.host = null;
    }

    public MasterpassDialog(Context context, CytavexActivity<?> host) {
        super(context);
        this.host = host;
    }

    @Override
    public Masterpass3dSecureBinding createBinding(LayoutInflater layoutInflater) {
        return Masterpass3dSecureBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding.masterpass3dSecureCancelTextView.setOnClickListener(v -> dismiss());
    }
}
