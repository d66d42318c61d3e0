/*
 * Holds the arguments for one form view and draws it when invoked with a composer and an integer.
 * The view is chosen by kind: 0 an element, 1 a section, 2 a dropdown, 3 a row, 4 the FormInput
 * view, and any other value the details view. Each constructor fixes which objects sit in first,
 * second and third, and invoke casts them back in that same order, so a constructor and its branch
 * must change together. Every branch forces bit 0 of flags on before ChangedFlags.update and
 * returns VoidValue.INSTANCE.
 */
package ui.elements;

import achform.FormInput;
import achstate.AccountState;
import app.ui.dropdown.DropdownElement;
import app.ui.dropdown.RowElement;

import com.stripe.android.uicore.elements.IdentifierSpec;

import core.VoidValue;
import details.DetailViews;
import forms.ElementViews;
import functions.TwoArgFunction;
import rows.RowViews;
import runtime.ChangedFlags;
import runtime.RecomposeContext;
import uibase.UiModifier;
import widgets.Analytics;

import java.util.Set;

public final class ComposeBlockLambda implements TwoArgFunction {
   /**
    * The four-argument constructors fix kind to 0, 4 or 5. The six-argument constructor takes kind
    * as given, and 1, 2 and 3 are the values whose branches read its layout.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final boolean enabled;
   public final int flags;

   public ComposeBlockLambda(boolean enabled, CarListToFilterAction builder, IdentifierSpec fieldId, UiModifier columnScope, int flags) {
      this.kind = 0;
      this.first = builder;
      this.second = fieldId;
      this.third = columnScope;
      this.enabled = enabled;
      this.flags = flags;
   }

   /**
    * The Set goes into third and the identifier into second, the reverse of the parameter order.
    * This matches the casts in branches 1 to 3.
    */
   public ComposeBlockLambda(boolean enabled, Object element, Set unique, IdentifierSpec fieldId, int flags, int kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.first = element;
      this.third = unique;
      this.second = fieldId;
      this.flags = flags;
   }

   public ComposeBlockLambda(FormInput formInput, AccountState accountState, UiModifier modifier, boolean enabled, int flags) {
      this.kind = 4;
      this.first = formInput;
      this.second = accountState;
      this.third = modifier;
      this.enabled = enabled;
      this.flags = flags;
   }

   /**
    * The invalid argument is stored in enabled and reaches showDetails as its third argument.
    * Name, description and apiPath are read back as Strings in the default branch.
    */
   public ComposeBlockLambda(String name, String description, boolean invalid, String apiPath, int flags) {
      this.kind = 5;
      this.first = name;
      this.second = description;
      this.enabled = invalid;
      this.third = apiPath;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // In every branch p2 is cast only to check its type; its value is ignored.
      switch (this.kind) {
         case 0:
            ((Integer) p2).getClass();
            ElementViews.showElement(this.enabled, (CarListToFilterAction) this.first, (IdentifierSpec) this.second, (UiModifier) this.third, (RecomposeContext) p1, ChangedFlags.update(this.flags | 1));
            return VoidValue.INSTANCE;
         case 1:
            ((Integer) p2).intValue();
            SectionViews.showSection(this.enabled, (SectionElement) this.first, (Set) this.third, (IdentifierSpec) this.second, (RecomposeContext) p1, ChangedFlags.update(this.flags | 1));
            return VoidValue.INSTANCE;
         case 2:
            ((Integer) p2).intValue();
            Analytics.showDropdown(this.enabled, (DropdownElement) this.first, (Set) this.third, (IdentifierSpec) this.second, (RecomposeContext) p1, ChangedFlags.update(this.flags | 1));
            return VoidValue.INSTANCE;
         case 3:
            ((Integer) p2).intValue();
            RowViews.showRow(this.enabled, (RowElement) this.first, (Set) this.third, (IdentifierSpec) this.second, (RecomposeContext) p1, ChangedFlags.update(this.flags | 1));
            return VoidValue.INSTANCE;
         // Kind 4 passes enabled after the modifier, whereas the other branches pass it first.
         case 4:
            ((Integer) p2).getClass();
            com.stripe.android.paymentsheet.paymentdatacollection.ach.b_2.g((FormInput) this.first, (AccountState) this.second, (UiModifier) this.third, this.enabled, (RecomposeContext) p1, ChangedFlags.update(this.flags | 1));
            return VoidValue.INSTANCE;
         default:
            ((Integer) p2).intValue();
            DetailViews.showDetails((String) this.first, (String) this.second, this.enabled, (String) this.third, (RecomposeContext) p1, ChangedFlags.update(this.flags | 1));
            return VoidValue.INSTANCE;
      }
   }
}
