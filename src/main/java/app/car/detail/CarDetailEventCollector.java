/*
 * Receives values from a coroutine flow and routes each one, as a resource state, into one of
 * seven state holders of RentCarDetailViewModel. The route is fixed at construction by eventType,
 * so each flow being collected needs its own collector instance; for the car detail route a
 * successful result also updates the view model's stored car detail.
 */
package app.car.detail;

import com.cytavex.androidside.car.data.model.CarDetailResponseModel;

import app.network.ResourceState;
import app.network.ResourceState.SuccessState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
// Forwards each collected state to the view model holder picked by eventType.
public final class CarDetailEventCollector implements FlowCollector {
    /**
     * Fixed for the life of the collector; values outside 0 to 5 all go to the default branch.
     */
    public final int eventType;
    public final RentCarDetailViewModel viewModel;

    public CarDetailEventCollector(RentCarDetailViewModel viewModel, int eventType) {
        this.eventType = eventType;
        this.viewModel = viewModel;
    }

    @java.lang.Override()
    public java.lang.Object emit(java.lang.Object it, @org.jetbrains.annotations.NotNull()
    Continuation completion) {
        // eventType picks the target: 0 coupon, 1 phone list, 2 credit report, 3 vehicle
        // suitability, 4 car detail, 5 PIN confirm, and any other value PIN renew.
        switch (eventType) {
            case 0: {
                // Every branch casts the emitted value to ResourceState, so a flow emitting
                // anything else fails with ClassCastException.
                ResourceState state = (ResourceState) it;
                RentCarDetailViewModel.getCouponDetailsState(this.viewModel).setValue(state);
                // Returning Unit.INSTANCE directly tells the coroutine machinery that emit
                // finished without suspending; the continuation is never used.
                return Unit.INSTANCE;
            }
            case 1: {
                ResourceState state = (ResourceState) it;
                RentCarDetailViewModel.getValsanixPhoneListState(this.viewModel).setValue(state);
                return Unit.INSTANCE;
            }
            case 2: {
                ResourceState state = (ResourceState) it;
                RentCarDetailViewModel.getValsanixReportState(this.viewModel).setValue(state);
                return Unit.INSTANCE;
            }
            case 3: {
                ResourceState state = (ResourceState) it;
                RentCarDetailViewModel.getCheckVehicleSuitableState(this.viewModel).setValue(state);
                return Unit.INSTANCE;
            }
            case 4: {
                ResourceState state = (ResourceState) it;
                // The car detail is saved before the state is published, so anything reacting to a
                // success state can already read the stored detail; other states leave it
                // unchanged.
                if (state instanceof SuccessState) {
                    RentCarDetailViewModel.setCarDetail(this.viewModel,
                            (CarDetailResponseModel) ((SuccessState) state).getData());
                }
                RentCarDetailViewModel.getCarDetailState(this.viewModel).setValue(state);
                return Unit.INSTANCE;
            }
            case 5: {
                ResourceState state = (ResourceState) it;
                RentCarDetailViewModel.getPinConfirmState(this.viewModel).setValue(state);
                return Unit.INSTANCE;
            }
            default: {
                ResourceState state = (ResourceState) it;
                RentCarDetailViewModel.getValsanixRenewOtpState(this.viewModel).setValue(state);
                return Unit.INSTANCE;
            }
        }
    }
}
