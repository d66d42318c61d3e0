/*
 * Turns RxJava callbacks for the billing view model into view-model updates. Each instance holds
 * an action code chosen when it is built, and invoke switches on that code. On subscribe it shows
 * loading. On success it hides loading and sets the matching live data. On error it passes the
 * Throwable to handleError. The codes come in groups of three: 0–2 for save, 3–5 for delete and
 * 6–8 for load. The view model builds one group per request.
 */
package billing2;

import kotlin.Unit;
import com.cytavex.androidside.domain.entity.BillingInformation;

import kotlin.jvm.internal.Lambda;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BillingInformationResultHandler extends Lambda implements Function1, items.ItemCallback {
	/**
	 * Codes 0–7 have their own branches; any other value, including 8, takes the default error
	 * branch.
	 */
	public final int action;
	public final BillingInformationViewModel viewModel;

	public BillingInformationResultHandler(BillingInformationViewModel billingInformationViewModel, int action) {
		super(1);
		this.action = action;
		this.viewModel = billingInformationViewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (action) {
			case 0: {
				BillingInformationViewModel viewModel = this.viewModel;
				viewModel.showLoading();
				return Unit.INSTANCE;
			}
			case 1: {
				// The value passed in must match the code's expected type, or the cast throws
				// ClassCastException.
				BillingInformation billingInformation = (BillingInformation) obj;
				BillingInformationViewModel viewModel = this.viewModel;
				viewModel.hideLoading();
				viewModel.getCreateOrUpdateBillingInformationResponse().setValue(billingInformation);
				return Unit.INSTANCE;
			}
			case 2: {
				Throwable throwable = (Throwable) obj;
				this.viewModel.handleError(throwable);
				return Unit.INSTANCE;
			}
			case 3: {
				BillingInformationViewModel viewModel = this.viewModel;
				viewModel.showLoading();
				return Unit.INSTANCE;
			}
			case 4: {
				Boolean bool = (Boolean) obj;
				BillingInformationViewModel viewModel = this.viewModel;
				viewModel.hideLoading();
				viewModel.getDeleteBillingInformationResponse().setValue(bool);
				return Unit.INSTANCE;
			}
			case 5: {
				Throwable throwable = (Throwable) obj;
				this.viewModel.handleError(throwable);
				return Unit.INSTANCE;
			}
			case 6: {
				BillingInformationViewModel viewModel = this.viewModel;
				viewModel.showLoading();
				return Unit.INSTANCE;
			}
			case 7: {
				// Unchecked cast: the element type is not checked here, so a wrong element type
				// only fails when an observer reads an element.
				List<BillingInformation> informationList = (List) obj;
				BillingInformationViewModel viewModel = this.viewModel;
				viewModel.hideLoading();
				viewModel.getBillingInformationResponse().setValue(informationList);
				return Unit.INSTANCE;
			}
			default: {
				Throwable throwable = (Throwable) obj;
				this.viewModel.handleError(throwable);
				return Unit.INSTANCE;
			}
		}
	}
}
