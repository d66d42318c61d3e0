package com.app.common.ui.base;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import analytics.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The older screens' bottom-sheet base: the built base (layout, ButterKnife, session, heights)
 * with the older hook onViewCreated(View) once the views are bound, and results that are put with
 * sendResult and handed to the selection callback when the sheet is dismissed.
 */
public abstract class BaseBottomSheetFragment extends app.shared.core.presentation.base.BaseBottomSheetFragment {

    private Map<String, Object> resultData;

    private ResultCallback selectionCallback;

    /** Called once the sheet's views are bound. */
    public void onViewCreated(View rootView) {
    }

    @Override
    public void setupView(View view) {
        super.setupView(view);
        onViewCreated(view);
    }

    /** Keeps a result under key; the selection callback receives all results when the sheet is dismissed. */
    public void sendResult(String key, Object value) {
        if (resultData == null) {
            resultData = new HashMap<>();
        }
        resultData.put(key, value);
    }

    public void setSelectionCallback(ResultCallback callback) {
        this.selectionCallback = callback;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (selectionCallback != null && resultData != null) {
            selectionCallback.onResult(resultData);
        }
    }
}
