package app.ticketing.client.presentation.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * Base of the app's plain (non-fragment) dialogs that bind their views with ButterKnife: the
 * subclass names its layout in getLayoutId, and onCreate shows that layout and binds the
 * subclass's @BindView fields and @OnClick methods to it.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }
}
