package common.app.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;

/**
 * Base of the older screens' alert dialogs: a dialog without title on a transparent window whose
 * content is getLayoutId(), with its views bound (ButterKnife) in onCreate before the subclass
 * fills them.
 */
public abstract class BaseAlertDialog extends Dialog {

    protected BaseAlertDialog(Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ButterKnife.bind(this);
    }
}
