/*
 * Updates the quick-filter sort bar's views and order state for one of eight transitions, selected
 * by an integer type. With visible true it changes container, icon and spacer visibility, so that
 * either one choice shows alone or all choices expand. With visible false it commits orderType and
 * state to layout.orderState and, for six of the eight types, publishes a filter item on a
 * subject. AnimatorEndDispatcher calls the true branch at animation start and the false branch at
 * animation end, so both phases of one type run as a pair.
 */
package app.seat.ui;

import android.view.View;

import app.currency2.FlightTextUtils;
import app.filter2.FilterConstants;
import app.runtime.tasks.ListUtils;
import evrarix.EvraRixItem;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexQuickFilterOrderLayout;
import booking.pricing.FilterModel2;

/**
 * Holds no state beyond its two final fields. Each instance is bound to one layout and one
 * transition code.
 */
public final class QuickFilterVisibilityHandler {

    /**
     * Transition codes: 0, 1 and 2 collapse to price, time and duration. 3 expands all choices. 4,
     * 5 and 6 reset to the default choice and publish. Any other code resets to default without
     * publishing.
     */
    public final int type;
    public final CytavexQuickFilterOrderLayout layout;

    public QuickFilterVisibilityHandler(CytavexQuickFilterOrderLayout layout, int type) {
        this.type = type;
        this.layout = layout;
    }

    public final void applyVisibility(boolean visible) {
        switch (type) {
            case 0:
                // Shows only the price container, selected and with its icon. The time and default
                // containers and all three spacers are hidden, so nothing else takes space in the
                // bar.
                if (visible) {
                    // Duration views are changed only in compact mode. In the other mode they keep
                    // whatever visibility they had.
                    if (layout.compactMode) {
                        layout.durationSortContainer.setVisibility(View.GONE);
                        layout.durationSortIcon.setVisibility(View.GONE);
                    }

                    layout.timeSortContainer.setVisibility(View.GONE);
                    layout.timeSortIcon.setVisibility(View.GONE);
                    layout.defaultSortContainer.setVisibility(View.GONE);
                    layout.priceSortContainer.setVisibility(View.VISIBLE);
                    // setSelected sets the view's selected state, which state-list drawables on
                    // the container can reflect.
                    layout.priceSortContainer.setSelected(true);
                    layout.priceSortIcon.setVisibility(View.VISIBLE);
                    layout.spacer1.setVisibility(View.GONE);
                    layout.spacer2.setVisibility(View.GONE);
                    layout.spacer3.setVisibility(View.GONE);
                } else {
                    // Commit step. orderType and state are written before the item is emitted, so
                    // any subscriber that reads orderState during emission sees price ordering
                    // collapsed.
                    layout.orderState.orderType = FilterConstants.ORDER_TYPE_BY_PRICE;
                    layout.orderState.state = FilterConstants.ORDER_STATE_COLLAPSED;
                    // The localized label serves as the item's display text and also goes into its
                    // key.
                    String priceLabel = FlightTextUtils.getLocalizedHtml("quick_filter_order_by_price");
                    // Compact mode publishes a FilterModel2 on orderSubject; otherwise a
                    // EvraRixItem goes to collapseSubject.
                    if (layout.compactMode) {
                        // Arguments are the filter type, the order type, a key built by
                        // ListUtils.concat from the order type number and the label, and the label
                        // itself.
                        layout.orderSubject.onNext(
                                new FilterModel2(
                                        FilterConstants.FILTER_TYPE_ORDER,
                                        FilterConstants.ORDER_TYPE_BY_PRICE,
                                        ListUtils.concat(new StringBuilder(), String.valueOf(FilterConstants.ORDER_TYPE_BY_PRICE), priceLabel),
                                        priceLabel
                                )
                        );
                    } else {
                        layout.collapseSubject.onNext(
                                new EvraRixItem(
                                        FilterConstants.FILTER_TYPE_ORDER,
                                        FilterConstants.ORDER_TYPE_BY_PRICE,
                                        ListUtils.concat(new StringBuilder(), String.valueOf(FilterConstants.ORDER_TYPE_BY_PRICE), priceLabel),
                                        priceLabel
                                )
                        );
                    }
                }
                break;
            case 1:
                // Mirrors case 0 with the time views in place of the price views.
                if (visible) {
                    if (layout.compactMode) {
                        layout.durationSortContainer.setVisibility(View.GONE);
                        layout.durationSortIcon.setVisibility(View.GONE);
                    }

                    layout.priceSortContainer.setVisibility(View.GONE);
                    layout.priceSortIcon.setVisibility(View.GONE);
                    layout.defaultSortContainer.setVisibility(View.GONE);
                    layout.timeSortContainer.setVisibility(View.VISIBLE);
                    layout.timeSortContainer.setSelected(true);
                    layout.timeSortIcon.setVisibility(View.VISIBLE);
                    layout.spacer1.setVisibility(View.GONE);
                    layout.spacer2.setVisibility(View.GONE);
                    layout.spacer3.setVisibility(View.GONE);
                } else {
                    // Same commit as case 0 but for time ordering. The subject is chosen by
                    // compactMode in the same way.
                    layout.orderState.orderType = FilterConstants.ORDER_TYPE_BY_TIME;
                    layout.orderState.state = FilterConstants.ORDER_STATE_COLLAPSED;
                    String timeLabel = FlightTextUtils.getLocalizedHtml("quick_filter_order_by_time");

                    if (layout.compactMode) {
                        layout.orderSubject.onNext(
                                new FilterModel2(
                                        FilterConstants.FILTER_TYPE_ORDER,
                                        FilterConstants.ORDER_TYPE_BY_TIME,
                                        ListUtils.concat(new StringBuilder(), String.valueOf(FilterConstants.ORDER_TYPE_BY_TIME), timeLabel),
                                        timeLabel
                                )
                        );
                    } else {
                        layout.collapseSubject.onNext(
                                new EvraRixItem(
                                        FilterConstants.FILTER_TYPE_ORDER,
                                        FilterConstants.ORDER_TYPE_BY_TIME,
                                        ListUtils.concat(new StringBuilder(), String.valueOf(FilterConstants.ORDER_TYPE_BY_TIME), timeLabel),
                                        timeLabel
                                )
                        );
                    }
                }
                break;
            case 2:
                // Unlike cases 0 and 1, the duration collapse changes duration views regardless of
                // compactMode, and it hides price and time together with the default container.
                if (visible) {
                    layout.timeSortContainer.setVisibility(View.GONE);
                    layout.timeSortIcon.setVisibility(View.GONE);
                    layout.priceSortContainer.setVisibility(View.GONE);
                    layout.priceSortIcon.setVisibility(View.GONE);
                    layout.defaultSortContainer.setVisibility(View.GONE);
                    layout.durationSortContainer.setVisibility(View.VISIBLE);
                    layout.durationSortContainer.setSelected(true);
                    layout.durationSortIcon.setVisibility(View.VISIBLE);
                    layout.spacer1.setVisibility(View.GONE);
                    layout.spacer2.setVisibility(View.GONE);
                    layout.spacer3.setVisibility(View.GONE);
                } else {
                    // Always publishes a FilterModel2 on orderSubject whatever compactMode is,
                    // because this case has no collapseSubject branch.
                    layout.orderState.orderType = FilterConstants.ORDER_TYPE_BY_DURATION;
                    layout.orderState.state = FilterConstants.ORDER_STATE_COLLAPSED;
                    String durationLabel = FlightTextUtils.getLocalizedHtml("quick_filter_order_by_duration");
                    layout.orderSubject.onNext(
                            new FilterModel2(
                                    FilterConstants.FILTER_TYPE_ORDER,
                                    FilterConstants.ORDER_TYPE_BY_DURATION,
                                    ListUtils.concat(new StringBuilder(), String.valueOf(FilterConstants.ORDER_TYPE_BY_DURATION), durationLabel),
                                    durationLabel
                            )
                    );
                }
                break;
            case 3:
                // Expands the bar. Price, time and default containers become visible, and the
                // choice containers are unselected. The order label is hidden and the default icon
                // switches to all_arrow_grey_upright. Duration views and the third spacer are
                // shown only in compact mode.
                if (visible) {
                    layout.orderLabel.setVisibility(View.GONE);
                    layout.defaultSortIcon.setImageResource(R.drawable.all_arrow_grey_upright);
                    layout.priceSortContainer.setVisibility(View.VISIBLE);
                    layout.priceSortContainer.setSelected(false);
                    layout.timeSortContainer.setVisibility(View.VISIBLE);
                    layout.timeSortContainer.setSelected(false);

                    if (layout.compactMode) {
                        layout.durationSortContainer.setVisibility(View.VISIBLE);
                        layout.durationSortContainer.setSelected(false);
                    }

                    // The default container stays visible next to the other choices while
                    // expanded.
                    layout.defaultSortContainer.setVisibility(View.VISIBLE);
                    layout.spacer1.setVisibility(View.VISIBLE);
                    layout.spacer2.setVisibility(View.VISIBLE);

                    // The third spacer is shown only in compact mode, as are the duration views
                    // above.
                    if (layout.compactMode) {
                        layout.spacer3.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Expanding records ORDER_TYPE_NONE with the expanded state and publishes
                    // nothing. Subscribers hear only when a later transition collapses the bar
                    // again.
                    layout.orderState.orderType = FilterConstants.ORDER_TYPE_NONE;
                    layout.orderState.state = FilterConstants.ORDER_STATE_EXPANDED;
                }
                break;
            case 4:
                // Resets to the default choice. The order label is shown and the default icon
                // switches to all_alert_ok_ico. Price and time containers and icons are hidden,
                // and duration views and the third spacer are hidden only in compact mode.
                if (visible) {
                    layout.orderLabel.setVisibility(View.VISIBLE);
                    layout.defaultSortIcon.setImageResource(R.drawable.all_alert_ok_ico);
                    layout.defaultSortContainer.setVisibility(View.VISIBLE);
                    layout.priceSortContainer.setVisibility(View.GONE);
                    layout.priceSortIcon.setVisibility(View.GONE);
                    layout.timeSortContainer.setVisibility(View.GONE);
                    layout.timeSortIcon.setVisibility(View.GONE);

                    if (layout.compactMode) {
                        layout.durationSortContainer.setVisibility(View.GONE);
                        layout.durationSortIcon.setVisibility(View.GONE);
                    }

                    layout.spacer1.setVisibility(View.GONE);
                    layout.spacer2.setVisibility(View.GONE);

                    if (layout.compactMode) {
                        layout.spacer3.setVisibility(View.GONE);
                    }
                } else {
                    // Commits no order type but still publishes. The item carries ORDER_TYPE_NONE
                    // together with the price label in both its key and its text.
                    layout.orderState.orderType = FilterConstants.ORDER_TYPE_NONE;
                    layout.orderState.state = FilterConstants.ORDER_STATE_COLLAPSED;
                    String priceLabel = FlightTextUtils.getLocalizedHtml("quick_filter_order_by_price");
                    if (layout.compactMode) {
                        layout.orderSubject.onNext(
                                new FilterModel2(
                                        FilterConstants.FILTER_TYPE_ORDER,
                                        FilterConstants.ORDER_TYPE_NONE,
                                        ListUtils.concat(new StringBuilder(), String.valueOf(FilterConstants.ORDER_TYPE_NONE), priceLabel),
                                        priceLabel
                                )
                        );
                    } else {
                        layout.collapseSubject.onNext(
                                new EvraRixItem(
                                        FilterConstants.FILTER_TYPE_ORDER,
                                        FilterConstants.ORDER_TYPE_NONE,
                                        ListUtils.concat(new StringBuilder(), String.valueOf(FilterConstants.ORDER_TYPE_NONE), priceLabel),
                                        priceLabel
                                )
                        );
                    }
                }
                break;
            case 5:
                // Like case 4, except that duration views and the third spacer are never changed,
                // whatever compactMode is.
                if (visible) {
                    layout.orderLabel.setVisibility(View.VISIBLE);
                    layout.defaultSortIcon.setImageResource(R.drawable.all_alert_ok_ico);
                    layout.priceSortContainer.setVisibility(View.GONE);
                    layout.priceSortIcon.setVisibility(View.GONE);
                    layout.timeSortContainer.setVisibility(View.GONE);
                    layout.timeSortIcon.setVisibility(View.GONE);
                    layout.defaultSortContainer.setVisibility(View.VISIBLE);
                    layout.spacer1.setVisibility(View.GONE);
                    layout.spacer2.setVisibility(View.GONE);
                } else {
                    // Publishes ORDER_TYPE_NONE with the time label, on the subject chosen by
                    // compactMode.
                    layout.orderState.orderType = FilterConstants.ORDER_TYPE_NONE;
                    layout.orderState.state = FilterConstants.ORDER_STATE_COLLAPSED;

                    String timeLabel = FlightTextUtils.getLocalizedHtml("quick_filter_order_by_time");
                    if (layout.compactMode) {
                        layout.orderSubject.onNext(
                                new FilterModel2(
                                        FilterConstants.FILTER_TYPE_ORDER,
                                        FilterConstants.ORDER_TYPE_NONE,
                                        ListUtils.concat(new StringBuilder(), String.valueOf(FilterConstants.ORDER_TYPE_NONE), timeLabel),
                                        timeLabel
                                )
                        );
                    } else {
                        layout.collapseSubject.onNext(
                                new EvraRixItem(
                                        FilterConstants.FILTER_TYPE_ORDER,
                                        FilterConstants.ORDER_TYPE_NONE,
                                        ListUtils.concat(new StringBuilder(), String.valueOf(FilterConstants.ORDER_TYPE_NONE), timeLabel),
                                        timeLabel
                                )
                        );
                    }
                }
                break;
            case 6:
                // Like case 4, except that duration views and the third spacer are hidden
                // regardless of compactMode.
                if (visible) {
                    layout.orderLabel.setVisibility(View.VISIBLE);
                    layout.defaultSortIcon.setImageResource(R.drawable.all_alert_ok_ico);
                    layout.priceSortContainer.setVisibility(View.GONE);
                    layout.priceSortIcon.setVisibility(View.GONE);
                    layout.timeSortContainer.setVisibility(View.GONE);
                    layout.timeSortIcon.setVisibility(View.GONE);
                    layout.durationSortContainer.setVisibility(View.GONE);
                    layout.durationSortIcon.setVisibility(View.GONE);
                    layout.defaultSortContainer.setVisibility(View.VISIBLE);
                    layout.spacer1.setVisibility(View.GONE);
                    layout.spacer2.setVisibility(View.GONE);
                    layout.spacer3.setVisibility(View.GONE);
                } else {
                    // As in case 2, this always goes to orderSubject, here with ORDER_TYPE_NONE
                    // and the duration label.
                    layout.orderState.orderType = FilterConstants.ORDER_TYPE_NONE;
                    layout.orderState.state = FilterConstants.ORDER_STATE_COLLAPSED;
                    String durationLabel = FlightTextUtils.getLocalizedHtml("quick_filter_order_by_duration");
                    layout.orderSubject.onNext(
                            new FilterModel2(
                                    FilterConstants.FILTER_TYPE_ORDER,
                                    FilterConstants.ORDER_TYPE_NONE,
                                    ListUtils.concat(new StringBuilder(), String.valueOf(FilterConstants.ORDER_TYPE_NONE), durationLabel),
                                    durationLabel
                            )
                    );
                }
                break;
            // Any other code acts only in the false phase, so the start phase leaves every view
            // untouched. The end phase hides all choices, shows the default container, label and
            // all_alert_ok_ico icon in one step, and commits ORDER_TYPE_NONE collapsed without
            // publishing.
            default:
                if (!visible) {
                    layout.priceSortContainer.setVisibility(View.GONE);
                    layout.priceSortIcon.setVisibility(View.GONE);
                    layout.timeSortContainer.setVisibility(View.GONE);
                    layout.timeSortIcon.setVisibility(View.GONE);
                    layout.spacer1.setVisibility(View.GONE);
                    layout.spacer2.setVisibility(View.GONE);

                    if (layout.compactMode) {
                        layout.spacer3.setVisibility(View.GONE);
                        layout.durationSortContainer.setVisibility(View.GONE);
                        layout.durationSortIcon.setVisibility(View.GONE);
                    }

                    layout.defaultSortContainer.setVisibility(View.VISIBLE);
                    layout.orderLabel.setVisibility(View.VISIBLE);
                    layout.defaultSortIcon.setImageResource(R.drawable.all_alert_ok_ico);
                    // Here the state is written after the views change, and no item follows it.
                    layout.orderState.orderType = FilterConstants.ORDER_TYPE_NONE;
                    layout.orderState.state = FilterConstants.ORDER_STATE_COLLAPSED;
                }
                break;
        }
    }
}
