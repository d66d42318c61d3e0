/*
 * Reads page-indicator settings from styled attributes and writes them, defaulted and clamped,
 * into the PageIndicatorState passed to the constructor. applyAttributes does this in one pass:
 * first count and selection, then colors, then animation and RTL mode, then orientation, sizes and
 * stroke. The stroke step reads the animation type back from the state, so the animation setters
 * must run before it, as they do here. The TypedArray is recycled at the end.
 */
package app.pageindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import animation.AnimationType;
import app.ui.state.Orientation;
import state.PageIndicatorState;
import app.ui.state.ToggleState;
import res.Styleable;
import layout.DensityUtils;

public final class PageIndicatorAttributes {
  private PageIndicatorState indicator;

  public PageIndicatorAttributes(PageIndicatorState indicator) {
    this.indicator = indicator;
  }


  public void applyAttributes(Context context) {
    TypedArray typedArray = null;
    // With a null AttributeSet, the values come only from the context's theme and the defaults
    // given to each getter.
    typedArray = context.obtainStyledAttributes(null, Styleable.PageIndicatorView, 0, 0);

    int viewPagerId = typedArray.getResourceId(Styleable.PageIndicatorView_piv_viewPager, -1);
    boolean autoVisibility = typedArray.getBoolean(Styleable.PageIndicatorView_piv_autoVisibility, true);
    boolean dynamicCount = typedArray.getBoolean(Styleable.PageIndicatorView_piv_dynamicCount, false);

    int count = typedArray.getInt(Styleable.PageIndicatorView_piv_count, -1);
    int select = typedArray.getInt(Styleable.PageIndicatorView_piv_select, 0);

    // -1 is the default passed to getInt, so a missing count attribute becomes 3.
    if (count == -1) {
      count = 3;
    }

    // Clamps the selection into 0 to count-1; e.g. count 3 with select 5 gives 2. With count 0,
    // only the negative check applies.
    if (select < 0) {
      select = 0;
    } else if (count > 0 && select > count - 1) {
      select = count - 1;
    }

    indicator.setViewPagerId(viewPagerId);
    indicator.setAutoVisibility(autoVisibility);
    indicator.setDynamicCount(dynamicCount);
    indicator.setCount(count);
    // The selected, selecting and last-selected positions all start at the same index, so no
    // transition is pending at first.
    indicator.setSelectedPosition(select);
    indicator.setSelectingPosition(select);
    indicator.setLastSelectedPosition(select);


    int unselectedColor = typedArray.getColor(Styleable.PageIndicatorView_piv_unselectedColor, Color.parseColor("#33ffffff"));
    int selectedColor = typedArray.getColor(Styleable.PageIndicatorView_piv_selectedColor, Color.parseColor("#ffffff"));

    indicator.setUnselectedColor(unselectedColor);
    indicator.setSelectedColor(selectedColor);

    boolean interactiveAnimation = typedArray.getBoolean(Styleable.PageIndicatorView_piv_interactiveAnimation, false);
    int duration = typedArray.getInt(Styleable.PageIndicatorView_piv_animationDuration, 350);

    // Negative durations become 0; an absent attribute gives 350.
    if (duration < 0) {
      duration = 0;
    }

    AnimationType animationType = AnimationType.NONE;
    // The attribute holds an index into the switch below, and the default is NONE's ordinal;
    // values outside 0 to 9 leave NONE through the default branch.
    int type = typedArray.getInt(Styleable.PageIndicatorView_piv_animationType, animationType.ordinal());
    switch (type) {
      case 0: {
        animationType = AnimationType.NONE;
        break;
      }
      case 1: {
        animationType = AnimationType.COLOR;
        break;
      }
      case 2: {
        animationType = AnimationType.SCALE;
        break;
      }
      case 3: {
        animationType = AnimationType.WORM;
        break;
      }
      case 4: {
        animationType = AnimationType.SLIDE;
        break;
      }
      case 5: {
        animationType = AnimationType.FILL;
        break;
      }
      case 6: {
        animationType = AnimationType.THIN_WORM;
        break;
      }
      case 7: {
        animationType = AnimationType.DROP;
        break;
      }
      case 8: {
        animationType = AnimationType.SWAP;
        break;
      }
      case 9: {
        animationType = AnimationType.SCALE_DOWN;
        break;
      }
      default: {
        break;
      }
    }

    ToggleState rtlMode = ToggleState.Off;
    // The default passed is Off's ordinal, which still goes through this 0/1/2 mapping, where 0 is
    // On and 1 is Off. The fallback mode therefore follows that ordinal rather than being Off
    // directly, and values above 2 give Auto.
    int rtlType = typedArray.getInt(Styleable.PageIndicatorView_piv_rtl_mode, rtlMode.ordinal());
    switch (rtlType) {
      case 0: {
        rtlMode = ToggleState.On;
        break;
      }
      case 1: {
        rtlMode = ToggleState.Off;
        break;
      }
      case 2: {
        rtlMode = ToggleState.Auto;
        break;
      }
      default: {
        rtlMode = ToggleState.Auto;
        break;
      }
    }


    indicator.setAnimationDuration(duration);
    indicator.setInteractiveAnimation(interactiveAnimation);
    indicator.setAnimationType(animationType);
    indicator.setRtlMode(rtlMode);

    int orientationType = typedArray.getInt(Styleable.PageIndicatorView_piv_orientation,
        Orientation.HORIZONTAL.ordinal());

    Orientation orientation;

    // Any value other than 0 or 1 falls through to VERTICAL.
    switch (orientationType) {
      case 0: {
        orientation = Orientation.HORIZONTAL;
        break;
      }
      case 1: {
        orientation = Orientation.VERTICAL;
        break;
      }
      default: {
        orientation = Orientation.VERTICAL;
        break;
      }
    }

    // getDimension returns pixels, so the 6dp default is converted first and the cast truncates
    // the fraction; negative values clamp to 0.
    int radius = (int) typedArray.getDimension(Styleable.PageIndicatorView_piv_radius, DensityUtils.dpToPx(6));
    if (radius < 0) {
      radius = 0;
    }

    int padding = (int) typedArray.getDimension(Styleable.PageIndicatorView_piv_padding, DensityUtils.dpToPx(8));
    if (padding < 0) {
      padding = 0;
    }


    float scaleFactor = typedArray.getFloat(Styleable.PageIndicatorView_piv_scaleFactor, 0.7f);
    // Clamps the scale into 0.3 to 1; e.g. 0.1 becomes 0.3 and 1.5 becomes 1.
    if (scaleFactor < 0.3f) {
      scaleFactor = 0.3f;
    } else if (scaleFactor > 1) {
      scaleFactor = 1;
    }


    int stroke = (int) typedArray.getDimension(Styleable.PageIndicatorView_piv_strokeWidth, DensityUtils.dpToPx(1));
    // The stroke cannot exceed the radius; e.g. a 4px stroke with a 3px radius becomes 3.
    if (stroke > radius) {
      stroke = radius;
    }

    // Only FILL keeps a stroke. This reads the type that setAnimationType stored earlier in this
    // method, so it must stay after that call.
    if (indicator.getAnimationType() != AnimationType.FILL) {
      stroke = 0;
    }


    indicator.setRadius(radius);
    indicator.setOrientation(orientation);
    indicator.setPadding(padding);
    indicator.setScaleFactor(scaleFactor);
    indicator.setStrokeWidth(stroke);

    // Recycled after the last read; typedArray must not be used after this.
    typedArray.recycle();
  }
}
