/*
 * Computes an item's size as a main-axis offset plus a cross-axis extent. getItemSize reaches
 * getItemOffset on both orientation branches. It then adds the height for HORIZONTAL and the width
 * otherwise.
 */
package layout;

import app.runtime.tasks.ListUtils;

import state.LayoutItem;
import app.ui.state.Orientation;

import style.DropStyle;

public class SizeCalculator {

    public static int getItemSize(
            LayoutItem item,
            int index
    ) {
        // A null item has size 0.
        if (item == null) {
            return 0;
        }

        int mainSize;
        int crossSize;

        if (item.getOrientation() == Orientation.HORIZONTAL) {
            if (item.getOrientation() == Orientation.HORIZONTAL) {
                mainSize = getItemOffset(item, index);
            } else {
                if (item.getDropStyle() == DropStyle.DROP) {
                    mainSize = item.getItemLength() * 3;
                } else {
                    mainSize = item.getItemLength();
                }
            }

            crossSize = item.getHeight();
        } else {
            if (item.getOrientation() == Orientation.HORIZONTAL) {
                if (item.getDropStyle() == DropStyle.DROP) {
                    mainSize = item.getItemLength() * 3;
                } else {
                    mainSize = item.getItemLength();
                }
            } else {
                mainSize = getItemOffset(item, index);
            }

            crossSize = item.getWidth();
        }

        // For example, a horizontal item with offset 45 and height 20 gives 65.
        return mainSize + crossSize;
    }

    /**
     * Walks the items in order, adding itemSize plus half the spacing for each. Half the spacing
     * uses integer division, so spacing 7 adds 3. For example, index 0 with itemSize 40 and
     * spacing 10 gives 0 + 40 + 5 = 45.
     */
    public static int getItemOffset(LayoutItem layoutItem, int index) {
        int currentOffset = 0;

        // A count of zero or less skips the loop and goes straight to the fallback below.
        int count = layoutItem.getCount();
        int itemSize = layoutItem.getItemLength();
        int spacing = layoutItem.getSpacing();
        int gap = layoutItem.getGap();

        for (int i = 0; i < count; i++) {
            int offset = currentOffset + itemSize + (spacing / 2);

            if (index == i) {
                return offset;
            }

            // ListUtils.nextOffset chooses where the next item starts from this item's end offset.
            currentOffset = ListUtils.nextOffset(itemSize, gap, spacing / 2, offset);
        }

        // Reached only when index is outside 0 to count-1; DROP adds two more item lengths to the
        // final offset.
        if (layoutItem.getDropStyle() == DropStyle.DROP) {
            return currentOffset + itemSize * 2;
        }

        return currentOffset;
    }
}
