/*
 * Binds a location result row. It casts the model to the location result text subtype and puts
 * that text into the card's result text view. Any other model fails the cast.
 */
package app.carlist;

import com.cytavex.androidside.car.data.model.CarListUiModel;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ResultCardBinding;
import app.ui.base.BaseViewHolder;

public final class LocationResultTextViewHolder extends BaseViewHolder {
   private final ResultCardBinding viewBinding;

   public LocationResultTextViewHolder(ResultCardBinding viewBinding) {
      super(viewBinding);
      this.viewBinding = viewBinding;
   }

   @Override
   public final void bind(Object data) {
      CarListUiModel model = (CarListUiModel)data;
      Intrinsics.checkNotNullParameter(model, "data");
      CarListUiModel.LocationResultText it = (CarListUiModel.LocationResultText)model;
      this.viewBinding.textViewResult.setText(it.getText());
   }
}
