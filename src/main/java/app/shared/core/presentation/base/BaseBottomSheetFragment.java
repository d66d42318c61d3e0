package app.shared.core.presentation.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the older screens' bottom sheets: inflates getLayoutId() (or getLayoutResId()), binds
 * its views with ButterKnife, runs the sheet's set-up hook and opens the sheet at the height it
 * asks for (getDialogHeight, or getPeekHeight for the collapsed height).
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    public CytavexSession session;
    public Gson gson;
    public CompositeDisposable disposables = new CompositeDisposable();
    private Unbinder unbinder;

    /** The sheet's layout; a sheet overrides this or getLayoutResId. */
    public int getLayoutId() {
        return getLayoutResId();
    }

    /** The sheet's layout; a sheet overrides this or getLayoutId. */
    public int getLayoutResId() {
        return 0;
    }

    // Set-up hooks, run once the views are bound; a sheet overrides the one it needs.
    public void setupViews(View view) {
    }

    public void initViews(View view) {
    }

    public void setupView(View view) {
    }

    /** The sheet's height in pixels; 0 keeps the content's height. */
    public int getDialogHeight() {
        return 0;
    }

    /** The collapsed sheet's height in pixels; 0 keeps the default. */
    public int getPeekHeight() {
        return 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof CytavexActivity) {
            session = ((CytavexActivity) context).session;
            gson = ((CytavexActivity) context).gson;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        setupViews(view);
        initViews(view);
        setupView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!(getDialog() instanceof BottomSheetDialog)) {
            return;
        }
        FrameLayout sheet = getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
        int height = getDialogHeight();
        if (height > 0) {
            ViewGroup.LayoutParams params = sheet.getLayoutParams();
            params.height = height;
            sheet.setLayoutParams(params);
            behavior.setPeekHeight(height);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        int peekHeight = getPeekHeight();
        if (peekHeight > 0) {
            behavior.setPeekHeight(peekHeight);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Closes the sheet. */
    public void dismissSheet() {
        dismissAllowingStateLoss();
    }
}
