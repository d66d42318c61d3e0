/*
 * Shows a platform dialog whose content view comes from a view binding that the subclass builds in
 * onCreate, and drops that binding again on dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingDialog<VB extends ViewBinding> extends Dialog {

    public VB binding;
    private boolean isFullScreen;

    public abstract VB createBinding(LayoutInflater layoutInflater);

    public BaseBindingDialog(Context context) {
        super(context);
    }

    public BaseBindingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // binding is set only between onCreate and dismiss; touching it after dismiss gives null
        // until the dialog is created again.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = createBinding(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
    }

}
