/*
 * One FlowCollector class serves several flows of RentCarCheckOutViewModel, with branch choosing
 * how each emitted value is handled. Branch 0 stores the last installment count from a success
 * response. Branch 3 marks one installment option as selected before publishing the list. Branches
 * 1, 2 and every other value forward the ResourceState unchanged to their live data.
 */
package app.carui;

import com.cytavex.androidside.car.data.model.InstallmentModel;
import com.cytavex.androidside.domain.model.LastInstallmentDataResponse;

import java.util.Iterator;
import java.util.List;

import app.network.ResourceState;
import app.network.ResourceState.SuccessState;
import kotlin.Unit;

public final class InstallmentStateCollector implements kotlinx.coroutines.flow.FlowCollector {
  // Selects which view model state the collected value is forwarded to.
  public final int branch;
  public final RentCarCheckOutViewModel viewModel;

  public InstallmentStateCollector(RentCarCheckOutViewModel viewModel,int branch) {
    this.branch = branch;
    this.viewModel = viewModel;
  }

  @Override
  public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
    switch (branch) {
      case 0: {
        // The value is cast straight to SuccessState, so the flow for branch 0 must emit only
        // success states, or a ClassCastException is thrown.
        Integer it = ((LastInstallmentDataResponse) ((SuccessState) (ResourceState) value).getData()).getInstallmentCount();
        // A null installment count falls back to 1.
        RentCarCheckOutViewModel.setLastSelectedInstallmentCount(this.viewModel, it != null ? it : 1);
        return Unit.INSTANCE;
      }
      case 1:
        RentCarCheckOutViewModel.getMutableInstallmentLiveData(this.viewModel).setValue((ResourceState) value);
        return Unit.INSTANCE;
      case 2:
        RentCarCheckOutViewModel.getMutableStartPaymentLiveData(this.viewModel).setValue((ResourceState) value);
        return Unit.INSTANCE;
      case 3: {
        if ((ResourceState) value instanceof SuccessState) {
          // A stored count of 1 or less skips the search. For example, with a stored count of 3
          // and options counting 1, 3 and 6, the option with 3 is selected; with no match, the
          // first option is selected.
          if (RentCarCheckOutViewModel.getLastSelectedInstallmentCount(this.viewModel) > 1) {
            // Preselect the option matching the last chosen installment count, else the first one.
            Iterator iterator = ((Iterable) ((SuccessState) (ResourceState) value).getData()).iterator();

            Object match = null;
            while (iterator.hasNext()) {
              Object element = iterator.next();
              InstallmentModel it = (InstallmentModel) element;
              if (it.getInstallmentCount() == RentCarCheckOutViewModel.getLastSelectedInstallmentCount(this.viewModel)) {
                match = element;
                break;
              }
            }

            InstallmentModel selected = (InstallmentModel) match;
            if (selected != null) {
              selected.setSelected(true);
            } else {
              // firstOrNull keeps an empty option list from throwing; nothing is selected then.
              selected = (InstallmentModel) kotlin.collections.CollectionsKt.firstOrNull((List) ((SuccessState) (ResourceState) value).getData());
              if (selected != null) {
                selected.setSelected(true);
              }
            }
          } else {
            InstallmentModel it = (InstallmentModel) kotlin.collections.CollectionsKt.firstOrNull((List) ((SuccessState) (ResourceState) value).getData());
            if (it != null) {
              it.setSelected(true);
            }
          }
        }

        // Selection changes the models in place before they are published; non-success states pass
        // through unchanged.
        RentCarCheckOutViewModel.getMutableInstallmentOptionsLiveData(this.viewModel).setValue((ResourceState) value);
        return Unit.INSTANCE;
      }
      default:
        // Every branch value other than 0 to 3 ends here.
        RentCarCheckOutViewModel.getMutableResultLiveData(this.viewModel).setValue((ResourceState) value);
        return Unit.INSTANCE;
    }

  }
}
