/*
 * Creates passenger type rows for a RecyclerView and uses a single view type. Each new holder
 * receives the adapter's current listener and is stored in viewHolder, so that field always refers
 * to the most recently created holder.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PassengerTypeBinding;
import app.ui.adapter.BaseListAdapter;

import com.cytavex.androidside.R;
import valrafen.PassengerViewHolder;

public final class PassengerTypeAdapter extends BaseListAdapter {
   /**
    * Copied into holders only when they are created, so set it before the list first lays out
    * rows.
    */
   public OnPassengerTypeSelectedListener listener;
   public PassengerViewHolder viewHolder;

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      PassengerTypeBinding binding = PassengerTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
      // The holder gets both the generated binding and a separately inflated passenger_type_2
      // view, unattached to parent.
      PassengerViewHolder holder = new PassengerViewHolder(binding, this.getLayoutInflater().inflate(R.layout.passenger_type_2, parent, false));
      this.viewHolder = holder;
      holder.criteriaListener = this.listener;
      return holder;
   }

   public PassengerTypeAdapter(Context context) {
      super(context);
   }
}
