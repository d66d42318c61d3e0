package app.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import app.binding.AlertDialogAlertBinding;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Shows an alert dialog built on the alert_dialog_alert layout and reports the button the user
 * pressed: 0 for the basic button, 1 for the action button. A message without buttons reports the
 * basic button when it is closed, which its callers wait for. The stream completes when the dialog
 * goes away.
 */
public final class AlertPresenterImpl implements AlertPresenter {

    public static final int BASIC_BUTTON = 0;
    public static final int ACTION_BUTTON = 1;

    private final Context context;

    public AlertPresenterImpl(Context context) {
        this.context = context;
    }

    /** Message with an optional title and no buttons but the close icon. */
    public final Observable<Integer> showMessage(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title) {
        return showAlert(message, messageStyle, partyRole, title, null, null, -1, true);
    }

    /**
     * Shows the alert. An empty basicButton or actionButton hides that button; iconResId -1 keeps
     * the style's own icon area empty.
     */
    public final Observable<Integer> showAlert(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title, CharSequence basicButton, CharSequence actionButton, int iconResId, boolean cancelable) {
        final PublishSubject<Integer> result = PublishSubject.create();
        final Dialog dialog = new Dialog(this.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AlertDialogAlertBinding binding = AlertDialogAlertBinding.inflate(LayoutInflater.from(this.context));
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);

        if (TextUtils.isEmpty(title)) {
            binding.alertDialogAlertTitleTextView.setVisibility(View.GONE);
        } else {
            binding.alertDialogAlertTitleTextView.setText(title);
        }
        binding.alertDialogAlertMessageTextView.setText(message == null ? "" : message);
        binding.alertDialogAlertTypeBackground.setBackgroundColor(styleColor(messageStyle));
        if (iconResId != -1) {
            binding.alertDialogAlertTypeImageView.setImageResource(iconResId);
        } else {
            binding.alertDialogAlertTypeImageView.setVisibility(View.GONE);
        }

        // With an action button the basic button is the secondary one beside it; alone it is the
        // primary one.
        boolean hasAction = !TextUtils.isEmpty(actionButton);
        boolean hasBasic = !TextUtils.isEmpty(basicButton);
        binding.alertDialogAlertActionButton.setVisibility(hasAction ? View.VISIBLE : View.GONE);
        binding.alertDialogAlertBasicPrimaryButton.setVisibility(hasBasic && !hasAction ? View.VISIBLE : View.GONE);
        binding.alertDialogAlertBasicSecondaryButton.setVisibility(hasBasic && hasAction ? View.VISIBLE : View.GONE);
        if (hasAction) {
            binding.alertDialogAlertActionButton.setText(actionButton);
            binding.alertDialogAlertBasicSecondaryButton.setText(basicButton);
        } else if (hasBasic) {
            binding.alertDialogAlertBasicPrimaryButton.setText(basicButton);
        }
        binding.alertDialogAlertActionButton.setOnClickListener(v -> {
            result.onNext(ACTION_BUTTON);
            dialog.dismiss();
        });
        View.OnClickListener basicClick = v -> {
            result.onNext(BASIC_BUTTON);
            dialog.dismiss();
        };
        binding.alertDialogAlertBasicPrimaryButton.setOnClickListener(basicClick);
        binding.alertDialogAlertBasicSecondaryButton.setOnClickListener(basicClick);
        binding.alertDialogCloseImageView.setVisibility(cancelable ? View.VISIBLE : View.GONE);
        binding.alertDialogCloseImageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            if (!hasBasic && !hasAction) {
                result.onNext(BASIC_BUTTON);
            }
            result.onComplete();
        });
        dialog.show();
        return result;
    }

    private static int styleColor(MessageStyle messageStyle) {
        if (messageStyle == null) {
            return Color.GRAY;
        }
        switch (messageStyle) {
            case ERROR:
                return 0xFFD32F2F;
            case WARNING:
                return 0xFFF9A825;
            case SUCCESS:
                return 0xFF388E3C;
            case INFO:
            case PROMPT:
                return 0xFF1976D2;
            default:
                return Color.GRAY;
        }
    }
}
