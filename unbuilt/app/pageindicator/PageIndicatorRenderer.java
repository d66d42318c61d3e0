/*
 * Draws every indicator item onto a canvas from the shared PageIndicatorState, placing each along
 * the orientation axis. For each item it chooses between a plain draw and the configured
 * animation. The drawer is built from the same state, and setValue supplies the ShapeAttributes of
 * the running animation; while that is null, every item gets the plain draw. draw reads the state
 * afresh on each call, so changes to it show on the next draw.
 */
package app.pageindicator;

import android.graphics.Canvas;

import animation.AnimationType;
import app.ui.state.Orientation;
import state.PageIndicatorState;
import values.ShapeAttributes;
import layout.SizeCalculator;
import drawer.PageIndicatorDrawer;

public final class PageIndicatorRenderer {

  private PageIndicatorState indicator;
  private ShapeAttributes value;
  private PageIndicatorDrawer drawer;
  private PageIndicatorListener listener;

  public PageIndicatorRenderer(PageIndicatorState indicator) {
    this.indicator = indicator;
    this.drawer = new PageIndicatorDrawer(indicator);
  }


  public void draw(Canvas canvas) {
    int count = indicator.getCount();

    for (int i = 0; i < count; i++) {
      // Along the orientation axis the item's own coordinate is used; across it, the radius (tripled for DROP).
      int x;
      if (indicator == null) {
        x = 0;
      } else {
        int coordinate;
        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
          coordinate = SizeCalculator.getCoordinate(indicator, i);
        } else {
          coordinate = indicator.getRadius();
          if (indicator.getAnimationType() == AnimationType.DROP) {
            coordinate *= 3;
          }
        }
        x = indicator.getPaddingLeft() + coordinate;
      }

      int y;
      if (indicator == null) {
        y = 0;
      } else {
        int coordinate;
        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
          // E.g. horizontal with radius 6 and paddingTop 2 gives y = 2 + 6 = 8, or 2 + 18 = 20 for
          // DROP.
          coordinate = indicator.getRadius();
          if (indicator.getAnimationType() == AnimationType.DROP) {
            coordinate *= 3;
          }
        } else {
          coordinate = SizeCalculator.getCoordinate(indicator, i);
        }
        y = indicator.getPaddingTop() + coordinate;
      }

      boolean interactive = indicator.isInteractive();
      int selectedItem = indicator.getSelectedPosition();
      int selectingItem = indicator.getSelectingPosition();
      int lastSelectedItem = indicator.getLastSelectedPosition();

      // Interactive mode marks the selected and the selecting item, while the other mode marks the
      // selected and last-selected item, so both ends of a transition take the animated path; e.g.
      // selected 2 and last 1 marks items 1 and 2.
      boolean isSelectedItem = (interactive && (i == selectedItem || i == selectingItem))
          | (!interactive && (i == selectedItem || i == lastSelectedItem));


      // Set before either branch, so each drawer call works at this item's position.
      drawer.setCoordinates(i, x, y);
      if (value != null && isSelectedItem) {
        AnimationType type = indicator.getAnimationType();
        switch (type) {
          case NONE: {
            // NONE has no animated drawing, so it draws the item in its selected style.
            drawer.drawDefault(canvas, true);
            break;
          }
          case COLOR: {
            drawer.drawColor(canvas, value);
            break;
          }
          case SCALE: {
            drawer.drawScale(canvas, value);
            break;
          }
          case WORM: {
            drawer.drawWorm(canvas, value);
            break;
          }
          case SLIDE: {
            drawer.drawSlide(canvas, value);
            break;
          }
          case FILL: {
            drawer.drawFill(canvas, value);
            break;
          }
          case THIN_WORM: {
            drawer.drawThinWorm(canvas, value);
            break;
          }
          case DROP: {
            drawer.drawDrop(canvas, value);
            break;
          }
          case SWAP: {
            drawer.drawSwap(canvas, value);
            break;
          }

          case SCALE_DOWN: {
            drawer.drawScaleDown(canvas, value);
            break;
          }

          default:
            break;
        }

      } else {
        // Reached by unselected items, or by any item while no value is set; the flag picks the
        // selected or unselected style.
        drawer.drawDefault(canvas, isSelectedItem);
      }
    }
  }


  /**
   * Kept and used on every later draw until it is replaced; setting null returns all items to the
   * plain draw.
   */
  public void setValue(ShapeAttributes value) {
    this.value = value;
  }

}
