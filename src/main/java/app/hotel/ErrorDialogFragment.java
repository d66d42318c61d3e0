/*
 * Shows a search-availability error with a message text and a button label, each falling back to a
 * localized default when given empty. Its close button and close icon both get a
 * DialogClickListener2, which finishes the activity and then calls unbind.
 */
package app.hotel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.binding.SearchAvailabilityDialogBinding;
import app.currency2.FlightTextUtils;
import app.dialog.BaseFragment;

public final class ErrorDialogFragment extends BaseFragment<SearchAvailabilityDialogBinding> {
    /**
     * Must not be null, since onScreenReady calls length() on it; the same holds for
     * titleButtonDialog.
     */
    private final String contentDialog;
    private final String titleButtonDialog;

    public ErrorDialogFragment(String contentDialog, String titleButtonDialog) {
        super();
        this.contentDialog = contentDialog;
        this.titleButtonDialog = titleButtonDialog;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return SearchAvailabilityDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public final void onScreenReady() {
        // An empty string means no custom text, so the localized default message is shown.
        if (contentDialog.length() > 0) {
            binding.errorTextSearchAvability.setText(contentDialog);
        } else {
            binding.errorTextSearchAvability.setText(FlightTextUtils.getLocalizedHtml("search_avability_error_message"));
        }

        if (titleButtonDialog.length() > 0) {
            binding.closeButtonSearchAvability.setText(titleButtonDialog);
        } else {
            binding.closeButtonSearchAvability.setText(FlightTextUtils.getLocalizedHtml("close"));
        }

        // Kind 0 is the close button and kind 1 the icon; both end in the same close steps.
        binding.closeButtonSearchAvability.setOnClickListener(new DialogClickListener2(this, 0));
        binding.alertDialogCloseImageView.setOnClickListener(new DialogClickListener2(this, 1));
    }

    /** Closes the box (its close button and icon, DialogClickListener2). */
    public final void unbind() {
        // Dismisses even if the fragment state has already been saved, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss();
    }
}
