package listener;

import android.view.ViewTreeObserver;

import app.common.ClickTargetHolder;
import app.journeylist.holder.ClickDispatcher;
import app.seat.ui.InfoBottomSheet;

/**
 * Pre-draw listener whose kind selects the action. Kind 1: the info bottom sheet's body, once laid
 * out; the sheet cannot be cancelled by back press or an outside tap, so its close image is wired
 * here to dismiss it (ClickDispatcher kind 3).
 */
public final class PreDrawListener extends ClickTargetHolder implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;

    public PreDrawListener(int kind, Object target) {
        super(target);
        this.kind = kind;
    }

    @Override
    public final boolean onPreDraw() {
        if (this.kind == 1) {
            InfoBottomSheet infoBottomSheet = (InfoBottomSheet) this.target;
            // Runs once: the listener removes itself after the first pass.
            if (infoBottomSheet.binding != null) {
                infoBottomSheet.binding.txtCustomBottomSheetBody.getViewTreeObserver().removeOnPreDrawListener(this);
                infoBottomSheet.binding.ivBottomSheetInfoCloseImageview.setOnClickListener(new ClickDispatcher(3, this));
            }
        }
        return true;
    }
}
