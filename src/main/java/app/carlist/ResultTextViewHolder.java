package app.carlist;

import com.cytavex.androidside.car.data.model.CarListUiModel;

import kotlin.jvm.internal.Intrinsics;

import app.binding.SingleTextBinding;
import app.ui.base.BaseViewHolder;

/**
 * Binds a plain result text row. The model must be the ResulText subtype, and its text is set on
 * the binding's root view, which the cast requires to be a TextView.
 */
public final class ResultTextViewHolder extends BaseViewHolder {
   private final SingleTextBinding viewBinding;

   public ResultTextViewHolder(SingleTextBinding viewBinding) {
      super(viewBinding);
      this.viewBinding = viewBinding;
   }

   @Override
   public final void bind(Object data) {
      CarListUiModel model = (CarListUiModel)data;
      Intrinsics.checkNotNullParameter(model, "data");
      CarListUiModel.ResulText it = (CarListUiModel.ResulText)model;
      ((android.widget.TextView) this.viewBinding.getRoot()).setText(it.getText());
   }
}
