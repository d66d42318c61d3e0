package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds an empty route alarm card: one message text and one button that sets an alarm.
 */
public final class EmptyRouteAlarmBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final CytavexTextView itemEmptyRouteAlarmText;

    @NonNull
    public final CytavexButton setRouteAlarmButton;

    public EmptyRouteAlarmBinding(@NonNull MaterialCardView rootView,
            @NonNull CytavexTextView itemEmptyRouteAlarmText,
            @NonNull CytavexButton setRouteAlarmButton) {
        this.rootView = rootView;
        this.itemEmptyRouteAlarmText = itemEmptyRouteAlarmText;
        this.setRouteAlarmButton = setRouteAlarmButton;
    }

    /**
     * Same object as getRoot, typed as MaterialCardView for card styling.
     */
    @NonNull
    public MaterialCardView getRootCard() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
