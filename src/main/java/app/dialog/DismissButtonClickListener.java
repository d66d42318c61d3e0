/*
 * Click handler that dismisses the given web view dialog fragment; every mode value takes the same
 * path.
 */
package app.dialog;

import android.view.View;

public final class DismissButtonClickListener implements View.OnClickListener {

    public final WebViewDialogFragment dialog;
    public final int mode;

    public DismissButtonClickListener(WebViewDialogFragment dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }

    }

}
