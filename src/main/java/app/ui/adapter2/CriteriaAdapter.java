/*
 * List adapter for a room's passenger type rows, each built as a PassengerTypeViewHolder that
 * shares the one room model and criteria callback given to the constructor.
 */
package app.ui.adapter2;

import app.ui.adapter.BaseListAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;

import app.binding.PassengerTypeBinding;

import room.PassengerRoomModel;

import kotlin.jvm.functions.Function2;

import app.ui.hotelsearch.PassengerCriteriaAction;
import app.ui.hotelsearch.PassengerTypeViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CriteriaAdapter extends BaseListAdapter {
    private final Function2 criteriaListener;
    private final PassengerRoomModel model;

    public CriteriaAdapter(Context context, PassengerRoomModel model, PassengerCriteriaAction criteriaListener) {
        super(context);
        // A null model fails here at construction, not later when a row is created.
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.criteriaListener = criteriaListener;
    }

    @Override // app.ui.adapter.BaseListAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PassengerTypeBinding passengerTypeBindingInflate = PassengerTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // A second, separate passenger_type view is inflated unattached and passed next to the
        // binding; the holder receives both.
        View view = getLayoutInflater().inflate(R.layout.passenger_type, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new PassengerTypeViewHolder(passengerTypeBindingInflate, view, this.model, this.criteriaListener);
    }
}
