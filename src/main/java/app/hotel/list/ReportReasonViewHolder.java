/*
 * Fills a report-reason row with the model's title and description. It attaches a click listener
 * that receives the adapter, this holder and the model. It also highlights the row when its
 * position equals the adapter's selected position.
 */
package app.hotel.list;

import app.hotel.MultiClickListener;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.ReportReasonsModel;

import app.binding.ReasonItemBinding;
import app.bus.BaseViewHolder;

public final class ReportReasonViewHolder extends BaseViewHolder {
    public final ReportReasonAdapter adapter;
    private final ReasonItemBinding binding;

    public ReportReasonViewHolder(ReportReasonAdapter reportReasonAdapter, ReasonItemBinding binding) {
        super(binding.getRootView());
        this.adapter = reportReasonAdapter;
        this.binding = binding;
    }

    @Override // app.bus.BaseViewHolder
    public final void bind(Object obj) {
        ReportReasonsModel model = (ReportReasonsModel) obj;
        this.binding.txtReasonTitle.setText(model.getTitle());
        this.binding.txtReasonBody.setText(model.getDescription());
        // A new listener is set on every bind, replacing the one left from any earlier model shown
        // in this recycled row.
        itemView.setOnClickListener(new MultiClickListener(this.adapter, this, model, 12));
        // For example, with selectedPosition 2, the row at position 2 gets the light blue bordered
        // background and every other row gets the white one.
        this.itemView.setBackgroundResource(getAdapterPosition() == this.adapter.getSelectedPosition() ? R.drawable.background_radius_light_blue_border : R.drawable.background_radius_white);
    }
}
