/*
 * Shows a dialog with a localized account title and a login button, and passes the button's clicks
 * to DispatchingClickListener along with this fragment.
 */
package app.campaign3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.NotLoginDialogBinding;
import app.currency2.FlightTextUtils;
import app.dialog.BaseFragment;
import app.hotel.filter.DispatchingClickListener;

public class NotLoginDialogFragment extends BaseFragment<NotLoginDialogBinding> {

    @NonNull
    @Override
    public NotLoginDialogBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return NotLoginDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public void onScreenReady() {
        // Texts are set in onScreenReady, which relies on the binding that createBinding inflated.
        binding.titleNotLoginDialog.setText(FlightTextUtils.getLocalizedHtml("main_account_title"));
        binding.buttonNotLoginDialog.setText(FlightTextUtils.getLocalizedHtml("title_login_as_a_member"));
        binding.buttonNotLoginDialog.setOnClickListener(new DispatchingClickListener(22, this)); // kind 22 = this dialog's dismiss
    }
}
