package app.payment4;

import I0.F1_2;

import W.H1_2;

import android.os.Bundle;
import android.view.View;

import Be.BillingInfoViewModel;
import app.binding.ContactInfoBinding;
import app.buslocation.BusTicketsFragment;
import app.buslocation.CancelBusActions;
import app.carlist.CarListToFeatureInfoDialogAction;
import app.carlist.RentCarListViewModel;
import app.carlist.RentCarPropertyViewHolder;
import app.lambdas.ItemSelector;
import app.nav.screens.ScreenSelector;
import app.ticket.BusTicketCancelConditionDialog;

import car.filters.ui.FilterAdapter;
import car.filters.ui.FilterCallbacks;
import car.filters.ui.FiltersBottomSheetFragmentArgs;
import car.filters.ui.OrderOptionArrayAdapter;
import car.filters.ui.RangeTypeMapping;

import com.cytavex.androidside.car.data.model.FilterItemModel;
import com.cytavex.androidside.car.data.model.RangeType;
import com.cytavex.androidside.car.data.model.VehicleFeature;
import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.model.PassengerPriceForTicketDraft;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionResponse;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoActivity;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoDetailActivity;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import k2.P0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import p0.f0_2;

import w.w0_2;
import w.x0_2;

import x.G0_2;
import x.H0_2;
import x.J0_2;
import x.K0_2;
import x.L0_2;
import x.M0_2;
import x.S_2;
import x.V0_2;

import app.overscroll.i0_2;

/**
 * One Function1 whose behavior is chosen by kind; owner and captured are the two values each case
 * casts to its own types, so a case's casts must match whatever the constructor call passed for
 * that kind.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    // Selects which of the lambda bodies below this instance runs.
    public final int kind;
    public final Object owner;
    public final Object captured;

    public DispatchLambda(Object owner, int tag, Object captured) {
        super(1);
        this.kind = tag;
        this.owner = owner;
        this.captured = captured;
    }

    /**
     * Fixes kind to 11; owner must be a Function2 and captured a V0_2, as case 11 casts them back.
     */
    public DispatchLambda(Function2 onValue, V0_2 converter) {
        super(1);
        this.kind = 11;
        this.owner = (Lambda) onValue;
        this.captured = converter;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // value is a list index; get throws IndexOutOfBoundsException when it is outside
                // the captured list.
                int index = ((Number) value).intValue();
                return ((ScreenSelector) this.owner).invoke(((List) this.captured).get(index));
            }
            case 1: {
                CancellationConditionResponse result = (CancellationConditionResponse) value;
                BusTicketsFragment fragment = (BusTicketsFragment) this.owner;

                // The list and response are stored on the fragment before the dialog opens, so the
                // dialog's listener can read them.
                fragment.setBusTicketsList((List) this.captured);
                fragment.setCancellationConditionResponseData(result);
                BusTicketOrderResponse orderResponse = BusTicketsFragment.getOrderResponse(fragment);
                BusTicketCancelConditionDialog dialog = new BusTicketCancelConditionDialog(fragment.requireContext());
                dialog.orderResponse = orderResponse;
                dialog.cancelConditionResponse = result;
                dialog.listener = new CancelBusActions(fragment, 2);
                dialog.show();
                return Unit.INSTANCE;
            }
            case 2: {
                int idx = ((Number) value).intValue();
                return ((ItemSelector) this.owner).invoke(((List) this.captured).get(idx));
            }
            case 3: {
                Map<?, ? extends PassengerPriceForTicketDraft> priceMap = (Map) value;
                GaldaVik journey = (GaldaVik) this.captured;
                // Each map value adds its adult price to the running draft total; the passenger
                // draft ends as the adult price of the last value iterated. For two values of
                // 100.0 and 150.0 the total grows by 250.0.
                for (PassengerPriceForTicketDraft price : priceMap.values()) {
                    ZalmeFenActivity payment = (ZalmeFenActivity) this.owner;
                    ZalmeFenActivity.setPassengerTicketDraft(payment, price.getAdult());
                    double current = ZalmeFenActivity.getPriceForTicketDraftDouble(payment);
                    ZalmeFenActivity.setPriceForTicketDraft(payment, current + price.getAdult());
                }
                // Display updates run once after the loop; with an empty map the stored total is
                // shown unchanged.
                ZalmeFenActivity outer = (ZalmeFenActivity) this.owner;
                double presure = ZalmeFenActivity.getPassengerTicketDraft(outer);
                Intrinsics.checkNotNullExpressionValue(journey, "$galdaVik");
                outer.showJourneyPrice(presure, journey);
                outer.updateTicketPrice(ZalmeFenActivity.getPriceForTicketDraftDouble(outer), journey);
                outer.setPurchaseTotalPrice(ZalmeFenActivity.getPriceForTicketDraftDouble(outer));
                outer.updatePriceDisplay(false);
                return Unit.INSTANCE;
            }
            case 4:
                // Only result 0 copies the captured address into the mail field; any other value
                // does nothing.
                if (((Number) value).intValue() == 0) {
                    ZalmeFenActivity payment = (ZalmeFenActivity) this.owner;
                    ContactInfoBinding contact = ZalmeFenActivity.getContactInfoBinding(payment);
                    Intrinsics.checkNotNull(contact);
                    contact.contactInfoMailInputLayout.setText((String) this.captured);
                }
                return Unit.INSTANCE;
            case 5: {
                Throwable error = (Throwable) value;
                i1.g_2 outer = (i1.g_2) this.owner;
                // A null throwable means normal completion; cancellation is reported apart from
                // other failures.
                if (error != null) {
                    if (error instanceof CancellationException) {
                        outer.c();
                    } else {
                        outer.d(error);
                    }
                } else {
                    outer.b(((sj.P_2) this.captured).P());
                }
                return Unit.INSTANCE;
            }
            case 6: {
                z2.h_2 db = (z2.h_2) value;
                Intrinsics.checkNotNullParameter(db, "db");
                v2.j_2 session = (v2.j_2) this.owner;
                // The result is handed to the session before the captured callback, which sees the
                // same result.
                z2.r_2 result = db.v(v2.j_2.b(session));
                v2.j_2.a(session, result);
                return ((Function1) this.captured).invoke(result);
            }
            case 7: {
                Integer res = (Integer) value;
                BillingInfoActivity activity = (BillingInfoActivity) this.owner;

                // Only result 0 deletes the entry; a null result or any other code leaves it in
                // place.
                if (res != null && res.intValue() == 0) {
                    BillingInfoActivity.BillingInfoCompanion companion = BillingInfoActivity.Companion;
                    BillingInfoViewModel viewModel = activity.getViewModel();
                    BillingInformation info = (BillingInformation) this.captured;
                    Number id = info.id;
                    Intrinsics.checkNotNullExpressionValue(id, "id");
                    viewModel.deleteInfo(id.longValue());
                    activity.trackEvent("My Account", "Invoice Information", "Deleted Invoice Information");
                    new Bundle().putString("label", "deleted_invoice_information");
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Integer code = (Integer) value;
                BillingInformation billing = (BillingInformation) this.owner;
                if (billing != null) {
                    ((BillingInfoDetailActivity) this.captured).onBackPressed();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                H0_2 key = (H0_2) value;
                androidx.compose.animation.c_2 scope = (androidx.compose.animation.c_2) this.owner;
                H1_2 startState = (H1_2) scope.f().b(key.a());
                long startColor;
                // A missing state for either end falls back to the default color from c1.s_2.a().
                if (startState != null) {
                    startColor = ((c1.s_2) startState.getValue()).e();
                } else {
                    c1.s_2.Companion.getClass();
                    startColor = c1.s_2.a();
                }
                H1_2 endState = (H1_2) scope.f().b(key.c());
                long endColor;
                if (endState != null) {
                    endColor = ((c1.s_2) endState.getValue()).e();
                } else {
                    c1.s_2.Companion.getClass();
                    endColor = c1.s_2.a();
                }
                w.m_2 holder = (w.m_2) this.captured;
                x.I_2 transition;
                w0_2 scheme = (w0_2) holder.l().getValue();
                // The fallback is used when there is no scheme or the scheme yields null.
                if (scheme != null) {
                    transition = ((x0_2) scheme).a(startColor, endColor);
                    if (transition != null) {
                        return transition;
                    }
                }
                // No scheme or no resolved transition: use the fallback.
                transition = ph.h_2.x(7, null);
                return transition;
            }
            case 10: {
                W.T_2 resource = (W.T_2) value;
                S_2 outer = (S_2) this.owner;
                x.O_2 state = (x.O_2) this.captured;
                outer.e(state);

                return new C.H0_2(outer, 11, state);
            }
            case 11: {
                x.l_2 itemctx = (x.l_2) value;
                Function2 lambda = (Function2) (Lambda) this.owner;
                lambda.invoke(itemctx.e(),
                        ((x.W0_2) (V0_2) this.captured).a().invoke(itemctx.g()));
                return Unit.INSTANCE;
            }
            case 12: {
                W.T_2 resource = (W.T_2) value;
                CoroutineScope scope = (CoroutineScope) this.owner;
                // Started UNDISPATCHED, so the coroutine runs in the caller's thread until its
                // first suspension.
                ph.h_2.s(scope, null, CoroutineStart.UNDISPATCHED, new K0_2((M0_2) this.captured, null), 1);

                return new L0_2();
            }
            case 13: {
                W.T_2 item = (W.T_2) value;
                M0_2 state = (M0_2) this.owner;
                M0_2 other = (M0_2) this.captured;
                state.c(other);

                return new C.H0_2(state, 12, other);
            }
            case 14: {
                W.T_2 item = (W.T_2) value;
                M0_2 state = (M0_2) this.owner;
                G0_2 captured = (G0_2) this.captured;

                return new C.H0_2(state, 13, captured);
            }
            case 15: {
                W.T_2 resource = (W.T_2) value;
                M0_2 state = (M0_2) this.owner;
                J0_2 captured = (J0_2) this.captured;
                state.b(captured);

                return new C.H0_2(state, 14, captured);
            }
            case 16: {
                H0.O_2 scope = (H0.O_2) (r0.d_2) value;
                scope.b();
                r0.g_2.f(scope, ((f0_2) this.owner).b(), (p0.w_2) this.captured, 0.0f, null, 0, 60);
                return Unit.INSTANCE;
            }
            case 17: {
                H0.O_2 drawScope = (H0.O_2) (r0.d_2) value;
                drawScope.b();
                r0.g_2.f(drawScope, (p0.l_2) this.owner, (p0.w_2) this.captured, 0.0f, null, 0, 60);
                return Unit.INSTANCE;
            }
            case 18: {
                Throwable throwable = (Throwable) value;
                B.m_2 holder = (B.m_2) this.owner;
                B.k_2 event = (B.k_2) this.captured;
                ((B.n_2) holder).c(event);
                return Unit.INSTANCE;
            }
            case 19: {
                F1_2 dispatcher = (F1_2) value;
                dispatcher.b("indication");
                dispatcher.a().b((B.l_2) this.owner, "interactionSource");
                dispatcher.a().b((i0_2) this.captured, "indication");
                return Unit.INSTANCE;
            }
            case 20: {
                Ri.r_2 pair = (Ri.r_2) value;
                FilterAdapter adapter = (FilterAdapter) this.owner;
                adapter.setItems((List) pair.c());
                adapter.notifyDataSetChanged();
                OrderOptionArrayAdapter orderAdapter = (OrderOptionArrayAdapter) this.captured;
                orderAdapter.clear();
                orderAdapter.addAll((Collection) pair.d());
                orderAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            case 21: {
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "it");
                VehicleFeature feature = (VehicleFeature) this.owner;
                String text = feature.getInfo().getText();
                CarListToFeatureInfoDialogAction action = new CarListToFeatureInfoDialogAction(text);
                RentCarPropertyViewHolder holder = (RentCarPropertyViewHolder) this.captured;
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                P0_2.a(itemView).I(action);
                return Unit.INSTANCE;
            }
            case 22: {
                List values = (List) value;
                Intrinsics.checkNotNullParameter(values, "it");
                FilterItemModel model = (FilterItemModel) this.owner;
                // Expects at least two values: index 0 is the new minimum and 1 the maximum; a
                // shorter list throws.
                Integer first = (Integer) values.get(0);
                model.setSelectedMin(first);
                Integer last = (Integer) values.get(1);
                model.setSelectedMax(last);
                FilterCallbacks callbacks2 = (FilterCallbacks) this.captured;

                Function2 changeListener = FilterCallbacks.getOnValueChanged(callbacks2);
                if (changeListener != null) {
                    // Reports true when either bound differs from its full range, that is when the
                    // filter narrows the range.
                    boolean minMatch = Intrinsics.areEqual(model.getSelectedMin(), model.getMin());
                    boolean maxMatch = Intrinsics.areEqual(model.getSelectedMax(), model.getMax());
                    changeListener.invoke(this.owner, Boolean.valueOf(!minMatch || !maxMatch));
                }

                Function1 selectCallback = FilterCallbacks.getOnSelected(callbacks2);
                if (selectCallback != null) {
                    selectCallback.invoke(this.owner);
                }
                return Unit.INSTANCE;
            }
            default: {
                FilterItemModel item = (FilterItemModel) value;
                Intrinsics.checkNotNullParameter(item, "it");
                RangeType rangeType = item.getRangeType();
                int matched = -1;
                // A null range type keeps matched at -1, which yields an empty event name;
                // unmapped types do the same.
                if (rangeType != null) {
                    matched = RangeTypeMapping.$EnumSwitchMapping$0[rangeType.ordinal()];
                }
                String eventName = matched != 1 ? (matched != 2 ? (matched != 3 ? "" : "filterCar_DepositPriceRangeFromGraphicChangeMaxMin") : "filterCar_DailyPriceRangeFromGraphicChangeMaxMin") : "filterCar_kmRangeFromGraphicChangeMaxMin";
                ((RentCarListViewModel) this.owner).sendDwrEvent(((FiltersBottomSheetFragmentArgs) ((k2.j_2) this.captured).getValue()).getPageName(), eventName, (item.getSelectedMin() + "-" + item.getSelectedMax()));
                return Unit.INSTANCE;
            }
        }
    }
}
