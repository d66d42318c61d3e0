/*
 * Comparator whose ordering rule is chosen by kind, with target holding what that rule needs. Any
 * unlisted kind orders toggle-group buttons. The other kinds delegate to a two-argument function,
 * to a chain of key selectors, or to a FunctionDispatcher whose result is unboxed to an int.
 */
package app.util;

import android.view.ViewGroup;

import bounds.BoundsFunction;
import bounds.BoundsOptions;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.stripe.android.core.model.a_2;

import comparison.ComparisonHelper;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class OrderingComparator implements Comparator {
  public final int kind;
  public final Object target;

  public OrderingComparator(final int kind, final Object target) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final int compare(final Object o, final Object o2) {
    switch (this.kind) {
      default: {
        // Orders by checked state, then pressed state, then position in the group
        final ViewGroup group = (MaterialButtonToggleGroup)this.target;
        final MaterialButton materialButton = (MaterialButton)o;
        final MaterialButton materialButton2 = (MaterialButton)o2;
        // Boolean.compareTo puts false before true, so unchecked buttons sort ahead of checked
        // ones and unpressed ahead of pressed. Ties fall back to child index, so distinct children
        // never compare equal.
        int n = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
        if (n == 0) {
          n = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
          if (n == 0) {
            n = Integer.compare(group.indexOfChild(materialButton), group.indexOfChild(materialButton2));
          }
        }
        return n;
      }
      case 2: {
        BoundsFunction boundsFunction = (BoundsFunction)this.target;
        BoundsOptions companion = BoundsOptions.INSTANCE;
        // The function's result must be a Number; its int value is the ordering.
        return ((Number)boundsFunction.invoke(o, o2)).intValue();
      }
      case 1: {
        final Function1[] array = (Function1[])this.target;
        int compare = 0;
        // Keys are tried in array order, and the first non-zero result decides; an empty array or
        // all-equal keys give 0. Example with keys (age, name): equal ages are compared by name.
        for (final Function1 function : array) {
          final int result = ComparisonHelper.compareValues((Comparable)function.invoke(o), (Comparable)function.invoke(o2));
          if (result != 0) {
            compare = result;
            break;
          }
        }
        return compare;
      }
      case 0: {
        FunctionDispatcher functionDispatcher = (FunctionDispatcher)this.target;
        a_2 companion2 = a_2.INSTANCE;
        // The dispatcher's return value is unboxed, so this works only with dispatcher kinds that
        // return a Number.
        return ((Number)functionDispatcher.invoke(o, (Object)o2)).intValue();
      }
    }
  }
}
