/*
 * List adapter for the child age rows of one room. Each row is inflated from passenger_age, its
 * eight child views are looked up by id and wrapped in a PassengerChildAgeLayoutBinding, and the
 * holder receives that binding with the session, room model and age callback shared by all rows. A
 * layout missing any expected view makes row creation throw, naming the missing id.
 */
package app.ui.adapter2;

import app.ui.adapter.BaseListAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.PassengerChildAgeLayoutBinding;
import app.ui.filter.ViewHelpersKt;

import room.PassengerRoomModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.hotelsearch.ChildAgeViewHolder;
import app.ui.hotelsearch.PassengerCriteriaAction;

public final class PassengerAgeAdapter extends BaseListAdapter {
    private final Function2 ageListener;
    private final CytavexSession session;
    private final PassengerRoomModel model;

    public PassengerAgeAdapter(Context context, CytavexSession session, PassengerRoomModel model, PassengerCriteriaAction ageListener) {
        super(context);
        // Session and model are null-checked here; the age callback is stored without a check.
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(model, "model");
        this.session = session;
        this.model = model;
        this.ageListener = ageListener;
    }

    @Override // app.ui.adapter.BaseListAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View viewInflateChecked = ViewHelpersKt.inflateChecked(parent, "parent", R.layout.passenger_age, parent, false);
        // id of the child view that is looked up next, reported when it is missing
        int missingId = R.id.title;
        final CytavexTextView title = (CytavexTextView) ViewBindings.findChildViewById(viewInflateChecked, R.id.title);
        if (title != null) {
            // Each lookup runs only after the previous view was found, and missingId is moved
            // forward first, so on failure it holds the first absent id; for example, with title
            // and spinner present but spinnerParent absent, missingId stays at R.id.spinnerParent.
            missingId = R.id.spinner;
            final Spinner spinner = (Spinner) ViewBindings.findChildViewById(viewInflateChecked, R.id.spinner);
            if (spinner != null) {
                missingId = R.id.spinnerParent;
                final LinearLayout spinnerLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflateChecked, R.id.spinnerParent);
                if (spinnerLayout != null) {
                    missingId = R.id.subTitle1;
                    final CytavexTextView subTitle1 = (CytavexTextView) ViewBindings.findChildViewById(viewInflateChecked, R.id.subTitle1);
                    if (subTitle1 != null) {
                        missingId = R.id.subTitle2;
                        final CytavexTextView subTitle2 = (CytavexTextView) ViewBindings.findChildViewById(viewInflateChecked, R.id.subTitle2);
                        if (subTitle2 != null) {
                            missingId = R.id.subTitle3;
                            final CytavexTextView subTitle3 = (CytavexTextView) ViewBindings.findChildViewById(viewInflateChecked, R.id.subTitle3);
                            if (subTitle3 != null) {
                                missingId = R.id.subTitle4;
                                final CytavexTextView subTitle4 = (CytavexTextView) ViewBindings.findChildViewById(viewInflateChecked, R.id.subTitle4);
                                if (subTitle4 != null) {
                                    missingId = R.id.wrapper;
                                    final ConstraintLayout wrapper = (ConstraintLayout) ViewBindings.findChildViewById(viewInflateChecked, R.id.wrapper);
                                    if (wrapper != null) {
                                        // Reached only when all eight views exist; the inflated
                                        // root is cast to ConstraintLayout, so the passenger_age
                                        // root must be that type.
                                        return new ChildAgeViewHolder(new PassengerChildAgeLayoutBinding((ConstraintLayout) viewInflateChecked, title, spinner, spinnerLayout, subTitle1, subTitle2, subTitle3, subTitle4, wrapper), this.session, this.model, this.ageListener);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the recorded id into its resource name, giving "Missing required view with ID: "
        // followed by that name.
        String resourceName = viewInflateChecked.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
