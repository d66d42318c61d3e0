/*
 * Packs many unrelated two-argument callbacks into one Function2. The kind chosen at construction
 * picks a branch of invoke, and target is the single captured object that branch casts and uses.
 * Most branches take a Composer plus an int, discard the int, call a rendering helper with the
 * captured state and ChangedFlags.update(1), and return Unit. Other branches forward to filter,
 * update or change helpers and return their results, compare two countries with a Collator, or
 * start collecting a card view model's state flow. Any kind not listed, including negative ones,
 * runs the flow-context check that folds over coroutine context elements.
 */
package app.util;

import app.session.ResolvableStringHelper;

import app.ui.dropdown.ValueHelper;

import ui.elements.FormHelper;

import ui.elements.ItemHelper;

import kotlin.Unit;
import address.AddressScreen;

import coroutines.context.CoroutineElement;
import coroutines.context.CoroutineKey;

import compose.ChangedFlags;
import compose.Composer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import card.CardViewModel;
import card.CollectCardEvents;

import com.stripe.android.core.model.Country;
import com.stripe.android.core.model.a_2;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentsheet.addresselement.g_2;
import com.stripe.android.paymentsheet.addresselement.l_2;
import com.stripe.android.paymentsheet.model.PaymentMethodIncentive;
import com.stripe.android.view.CardNumberEditText;

import app.nav.screens.ButtonHandler;

import app.bacs.BacsFieldHelper;
import app.bacs.FieldOptions;

import section.SectionHelper;
import section.SectionState;

import tile.TileHelper;
import tile.TileState;

import listing.ListHelper;
import listing.ListState;

import app.ui.compose.AddressHelper;
import app.ui.compose.AddressState;

import app.payment4.StringHandler;

import coroutines.jobs.SheetHelper;

import com.stripe.android.paymentsheet.d_2;
import com.stripe.android.paymentsheet.k_2;

import coroutines.launch.CoroutineLauncher;

import selection.IncentiveHelper;
import selection.ListFilter;
import selection.PaymentMethodFilter;
import selection.SelectionHelper;
import selection.SelectionState;

import coroutines.hierarchy.FabTimerJob;
import coroutines.hierarchy.JobParent;

import forms.FormParams;

import coroutines.flow.FlowContext;

import coroutines.nodes.FlowJobNode;

import coroutines.state.FlowHandle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import lifecycle.scope.LifecycleScopes;

import java.text.Collator;
import java.util.List;

import javax.inject.Provider;

public final class FunctionDispatcher implements Function2 {
  /**
   * Selects the branch of invoke and is fixed after construction, so one instance always behaves
   * the same way.
   */
  public final int kind;
  /**
   * Captured object whose type depends on kind. Each branch casts it, so a mismatched kind and
   * target fail with ClassCastException on the first call.
   */
  public final Object target;

  // The first argument is not used.
  public FunctionDispatcher(final int ignored, final int kind, final Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Same as the three-argument constructor, without the placeholder argument.
   */
  public FunctionDispatcher(final int kind, final Object target) {
    this.kind = kind;
    this.target = target;
  }
  
  /**
   * Both arguments are cast inside each branch; a wrong type, or a null where a primitive is
   * unboxed, throws instead of returning.
   */
  @Override
  public final Object invoke(final Object o, final Object o2) {
    switch (this.kind) {
      default: {
        // Counts context elements and checks that emissions come from the collecting job
        final FlowContext flowContext = (FlowContext) this.target;
        // o is the running count carried between calls and o2 is the next element of the emitting
        // context, which is looked up by key in the collector's context.
        int n = (Integer) o;
        final CoroutineElement element = (CoroutineElement) o2;
        final CoroutineKey key = element.getKey();
        final CoroutineElement collectContextElement = flowContext.collectContext.get(key);
        // The job element is not compared directly. The emitting job is accepted only if it is the
        // collector's job or a descendant of it reached through FlowJobNode parents.
        if (key == FabTimerJob.Key) {
          final FabTimerJob expectedParent = (FabTimerJob) collectContextElement;
          FabTimerJob notYetValidChild = null;
          FabTimerJob next = (FabTimerJob) element;
          // Walks upward until it reaches the expected job or a job that is not a FlowJobNode; a
          // FlowJobNode with no parent ends the walk with null.
          while (next != null) {
            if (next == expectedParent || !(next instanceof FlowJobNode)) {
              notYetValidChild = next;
              break;
            }
            final JobParent jobParent = ((FlowJobNode) next).getJobParent();
            if (jobParent != null) {
              next = jobParent.getParent();
              continue;
            }
            next = null;
          }
          // When both are null, so no job exists on either side, the check passes.
          if (notYetValidChild != expectedParent) {
            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                + notYetValidChild + ", expected child of " + expectedParent
                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                .toString());
          }
          // The job counts toward the total only when the collector's context has one, so a
          // missing job on both sides adds nothing.
          if (expectedParent != null) {
            n++;
          }
        }
        else if (element != collectContextElement) {
          // Any other mismatched element sets the count to MIN_VALUE, and a few later increments
          // still leave it far below any count reached by matching elements. Example: starting at
          // 0, a matching dispatcher plus a job descended from the collector's job give 2.
          n = Integer.MIN_VALUE;
        }
        else {
          n++;
        }
        return n;
      }
      case 20: {
        SelectionState selectionState = (SelectionState)this.target;
        Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // The helper always receives ChangedFlags.update(1), whatever int was passed.
        SelectionHelper.select(selectionState, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
      }
      case 19: {
        // Forwards the Boolean and incentive to the captured helper and returns its result
        // unchanged; cases 17 and 18 follow the same pattern.
        var result = IncentiveHelper.update((IncentiveHelper)this.target, (Boolean)o, (PaymentMethodIncentive)o2);
        return result;
      }
      case 18: {
        var filtered = PaymentMethodFilter.filter((PaymentMethodFilter)this.target, (List)o, (PaymentMethod)o2);
        return filtered;
      }
      case 17: {
        var filtered = ListFilter.filter((ListFilter)this.target, (List)o, (String)o2);
        return filtered;
      }
      case 16: {
        k_2 sheetOptions = (k_2)this.target;
        Composer composer = (Composer)o;
        ((Number)o2).intValue();
        SheetHelper.showSheetOptions(sheetOptions, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
      }
      case 15: {
        d_2 sheetState = (d_2)this.target;
        Composer composer = (Composer)o;
        ((Number)o2).intValue();
        SheetHelper.showSheet(sheetState, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
      }
      case 14: {
        ResolvableString resolvableString = (ResolvableString)this.target;
        Composer composer = (Composer)o;
        ((Number)o2).intValue();
        StringHandler.show(resolvableString, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
      }
      case 13: {
        AddressState addressState = (AddressState)this.target;
        Composer composer = (Composer)o;
        ((Number)o2).intValue();
        AddressHelper.show(addressState, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
      }
      case 12: {
        ListState listState = (ListState)this.target;
        Composer composer = (Composer)o;
        ((Number)o2).intValue();
        ListHelper.show(listState, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
      }
      case 11: {
        TileState tileState = (TileState)this.target;
        Composer composer2 = (Composer)o;
        ((Number)o2).intValue();
        TileHelper.show(tileState, composer2, ChangedFlags.update(1));
        return Unit.INSTANCE;
      }
      case 10: {
        SectionState sectionState = (SectionState)this.target;
        Composer composer3 = (Composer)o;
        ((Number)o2).intValue();
        SectionHelper.show(sectionState, composer3, ChangedFlags.update(1));
        return Unit.INSTANCE;
      }
      case 9: {
        FieldOptions fieldOptions = (FieldOptions)this.target;
        Composer composer = (Composer)o;
        ((Number)o2).intValue();
        BacsFieldHelper.show(fieldOptions, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
      }
      case 8: {
        // The captured value is an Integer passed straight to the button renderer.
        Integer n4 = (Integer)this.target;
        Composer composer = (Composer)o;
        ((Number)o2).intValue();
        ButtonHandler.show(n4, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
      }
      case 7: {
        final CardNumberEditText cardNumberEditText = (CardNumberEditText)this.target;
        final LifecycleOwner lifecycleOwner = (LifecycleOwner)o;
        final CardViewModel cardViewModel = (CardViewModel)o2;
        // Kotlin null checks: a null owner or view model throws before anything is launched.
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$this$doWithCardWidgetViewModel");
        Intrinsics.checkNotNullParameter(cardViewModel, "viewModel");
        final FlowHandle flow = cardViewModel.getStateFlow();
        // Collection runs in the owner's lifecycle scope and is tied to the STARTED state. The
        // captured CardNumberEditText is handed to the collector, and Unit is returned at once
        // without waiting.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(lifecycleOwner), null, null, new CollectCardEvents(lifecycleOwner, Lifecycle.State.STARTED, flow, null, cardNumberEditText), 3);
        return Unit.INSTANCE;
      }
      case 6: {
        Provider provider = (Provider)this.target;
        Composer composer4 = (Composer)o;
        ((Number)o2).intValue();
        // The provider itself, not a value obtained from it, is passed on.
        l_2.a(provider, composer4, ChangedFlags.update(1));
        return Unit.INSTANCE;
      }
      case 5: {
        g_2 addressParams = (g_2)this.target;
        Composer composer5 = (Composer)o;
        ((Number)o2).intValue();
        AddressScreen.show(addressParams, composer5, ChangedFlags.update(1));
        return Unit.INSTANCE;
      }
      case 4: {
        // Cases 2 to 4 return the helpers' results directly, so their types come from those
        // helpers.
        return ValueHelper.onValueSelected((ValueHelper)this.target, (String)o, (Integer)o2);
      }
      case 3: {
        return FormHelper.onFieldChanged((FormHelper)this.target, (FormParams)o, (String)o2);
      }
      case 2: {
        return ItemHelper.onChanged((ItemHelper)this.target, (Boolean)o, (String)o2);
      }
      case 1: {
        ResolvableStringHelper resolvableStringHelper = (ResolvableStringHelper)this.target;
        ResolvableString resolvableString = (ResolvableString)o;
        ((Boolean)o2).booleanValue();
        return ResolvableStringHelper.resolve(resolvableStringHelper, resolvableString);
      }
      case 0: {
        Collator collator = (Collator)this.target;
        Country country = (Country)o;
        Country country2 = (Country)o2;
        a_2 companion = a_2.INSTANCE;
        // Orders countries by the collator's comparison of each country's c() value, so the order
        // follows the collator's locale rules; the int result is returned boxed.
        return collator.compare(country.c(), country2.c());
      }
    }
  }
}
