package app.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A screen's loading indicator: a spinner in a dialog that cannot be cancelled. Calls nest, so
 * the spinner stays up until every showLoading has been matched by a hideIndicator.
 */
public final class IndicatorPresenterImpl implements IndicatorPresenter {

    private final Context context;
    private Dialog dialog;
    private int count;

    public IndicatorPresenterImpl(Context context) {
        this.context = context;
    }

    public final void showLoading() {
        this.count++;
        if (this.dialog == null) {
            Dialog loading = new Dialog(this.context);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.setContentView(new ProgressBar(this.context));
            Window window = loading.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            loading.setCancelable(false);
            this.dialog = loading;
        }
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    public final void hideIndicator() {
        if (this.count > 0) {
            this.count--;
        }
        if (this.count == 0 && this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
