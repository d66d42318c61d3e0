/*
 * Lays out installment options in rows of three, lets the user pick one and reports the pick to a
 * callback. setInstallments rebuilds all rows from the data and binds each model with bindItem,
 * which also selects any model flagged as selected. The click-side counterpart onItemClicked uses
 * the same selectItem and the same mLastSelectedView and mLastSelectedInstallment pair. When there
 * is more than one row and not all data must be visible, the extra rows can collapse behind a
 * toggle text handled by onOtherInstallmentsClicked. Its expanded state lives in a BooleanRef
 * shared with that click listener. Set the callbacks before setInstallments so preselected items
 * are reported.
 */
package com.cytavex.androidside.car.ui.custom;

import app.banner3.ClickDispatcher;
import app.binding.InstallmentSelectionBinding;
import app.binding.RentCarInstallmentBinding;
import app.binding.TripleItemBinding;
import app.currency2.FlightTextUtils;
import app.hotel.MultiClickListener;
import app.ui.filter.ViewHelpersKt;

import androidx.viewbinding.ViewBindings;
import com.cytavex.androidside.R;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import compat.ColorUtils;

import extensions.ViewExtensions;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavex.androidside.car.data.model.InstallmentModel;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RentCarInstallmentLayout extends LinearLayout {
    /**
     * Holds the four text views found in the constructor; rows are added to this layout itself,
     * not to the binding.
     */
    private RentCarInstallmentBinding mViewBinding;

    /**
     * Rows in display order, one for every three models. setInstallments clears and refills it,
     * and it is used to hide or show every row after the first.
     */
    private List<TripleItemBinding> mGroupList;
    /**
     * Slot whose check mark is currently visible; null after setInstallments until a model gets
     * selected.
     */
    private InstallmentSelectionBinding mLastSelectedView;
    /**
     * Model behind the selected slot, returned by getSelectedInstallment; reset to null along with
     * the data.
     */
    private InstallmentModel mLastSelectedInstallment;

    /**
     * Receives the chosen InstallmentModel on a click, and also when bindItem meets a model
     * flagged as selected.
     */
    private Function1 onItemSelected;
    private Function0 paymentOptionsClickListener;

    public RentCarInstallmentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.rent_car_installment, this);
        int id = R.id.entry_installment_selection_text;
        // Each lookup records its id first, so the throw at the end names whichever view was
        // missing.
        CytavexTextView cardsText = (CytavexTextView) ViewBindings.findChildViewById(this, R.id.entry_installment_selection_text);
        if (cardsText != null) {
            id = R.id.installment_selection_cards_text;
            CytavexTextView otherText = (CytavexTextView) ViewBindings.findChildViewById(this, R.id.installment_selection_cards_text);
            if (otherText != null) {
                id = R.id.installment_selection_text;
                CytavexTextView entryText = (CytavexTextView) ViewBindings.findChildViewById(this, R.id.installment_selection_text);
                if (entryText != null) {
                    id = R.id.other_installment_selection_text;
                    CytavexTextView footerText = (CytavexTextView) ViewBindings.findChildViewById(this, R.id.other_installment_selection_text);
                    if (footerText != null) {
                        this.mViewBinding =
                            new RentCarInstallmentBinding(this, cardsText, otherText, entryText, footerText);
                        this.mGroupList = new ArrayList<>();
                        this.setOrientation(VERTICAL);
                        CharSequence text = this.mViewBinding.installmentSelectionCardsText.getText();
                        SpannableString string = new SpannableString(text);
                        // Underlines the first N characters of the current text, where N is the
                        // length of the localized string. The text must be at least that long, or
                        // setSpan throws IndexOutOfBoundsException.
                        string.setSpan(
                            new UnderlineSpan(),
                            0,
                            FlightTextUtils.getLocalizedHtml("installment_selection_according_to_cards").length(),
                            0);
                        this.mViewBinding.installmentSelectionCardsText.setText(string);
                        this.mViewBinding.installmentSelectionCardsText.setOnClickListener(new ClickDispatcher(2, this));
                        return;
                    }
                }
            }
        }
        String resourceName = this.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Moves the check mark to the clicked slot, records the model and reports it. Clicking the
     * slot that is already selected redraws it as selected and reports it again.
     */
    public static void onItemClicked(RentCarInstallmentLayout layout, InstallmentSelectionBinding item, InstallmentModel installmentModel) {
        // A null model throws here, before any state changes.
        Intrinsics.checkNotNullParameter(installmentModel, "$installmentModel");
        layout.selectItem(item);
        layout.mLastSelectedInstallment = installmentModel;
        Function1 onItemSelected = layout.onItemSelected;
        if (onItemSelected != null) {
            onItemSelected.invoke(installmentModel);
        }
    }

    /**
     * Toggles between showing every row and showing only the first. expanded starts false because
     * setInstallments creates a fresh BooleanRef, so the first click shows all rows and relabels
     * the text as show-less, and the next click hides them again. Example: with 10 models the
     * collapsed label carries 10 - 3 = 7, the number of models outside the first row of three.
     */
    public static void onOtherInstallmentsClicked(BooleanRef expanded, RentCarInstallmentLayout layout, List data) {
        Intrinsics.checkNotNullParameter(layout, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");

        // Every row except the first is toggled
        if (expanded.element) {
            // takeLast with size - 1 skips only the first row; with four rows, rows two to four
            // are hidden.
            for (TripleItemBinding itemView : CollectionsKt.takeLast(layout.mGroupList, layout.mGroupList.size() - 1)) {
                LinearLayout view = (LinearLayout) itemView.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                ViewExtensions.hide(view);
            }
            TextView otherText = layout.mViewBinding.otherInstallmentSelectionText;
            Context context = layout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            otherText.setText(
                ViewExtensions.getString(context, R.string.rent_car_installment_other_count, Integer.valueOf(data.size() - 3)));
            // The end drawable changes with the state: one resource for the collapsed label,
            // another for show-less.
            layout.mViewBinding.otherInstallmentSelectionText.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.bg_saved_other_masterpass_cards_text_view_id, 0);
        } else {
            for (TripleItemBinding itemView : CollectionsKt.takeLast(layout.mGroupList, layout.mGroupList.size() - 1)) {
                LinearLayout view = (LinearLayout) itemView.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                ViewExtensions.show(view);
            }
            TextView otherText = layout.mViewBinding.otherInstallmentSelectionText;
            Context context = layout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            otherText.setText(ViewExtensions.getString(context, R.string.rent_car_installment_show_less));
            layout.mViewBinding.otherInstallmentSelectionText.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.bg_saved_other_masterpass_cards_text_view_id_2, 0);
        }
        // Flipped last, so the branch above acts on the state shown before the click.
        expanded.element = !expanded.element;
    }

    /**
     * Forwards to the listener and does nothing while it is null.
     */
    public static void onPaymentOptionsClicked(RentCarInstallmentLayout layout) {
        Function0 paymentOptionsClickListener = layout.paymentOptionsClickListener;
        if (paymentOptionsClickListener != null) {
            paymentOptionsClickListener.invoke();
        }
    }

    /**
     * Fills one slot: shows it, writes the formatted total as the main price, then applies the
     * multi-installment or single-payment look. Example: count 6, amount 50 and total 300 give the
     * title "6 <suffix>", the detail "6 x " plus the formatted 50, and the first colour. Count 1
     * hides the detail and shows the cash title in the second colour.
     */
    public final void bindItem(InstallmentModel model, InstallmentSelectionBinding item) {
        FrameLayout itemRoot = (FrameLayout) item.getRoot();
        Intrinsics.checkNotNullExpressionValue(itemRoot, "getRoot(...)");
        ViewExtensions.show(itemRoot);
        item.mainPriceInstallmentSelectionText.setText(ViewExtensions.formatPrice(Double.valueOf(model.getInstallmentTotalAmount())));

        // Counts of 0 or below take the single-payment branch, the same as 1.
        if (model.getInstallmentCount() > 1) {
            String installmentCountString = String.valueOf(model.getInstallmentCount());
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            String installmentText = String.format("%s %s",
                Arrays.copyOf(new Object[]{installmentCountString, ViewExtensions.getString(context, R.string.rent_car_installment_suffix)}, 2));
            item.selectedTitleInstallmentSelection.setText(installmentText);

            CytavexTextView installmentText2 = item.amountInstallmentSelection;
            ViewHelpersKt.setFormattedText(
                new Object[]{
                    String.valueOf(model.getInstallmentCount()),
                    ViewExtensions.formatPrice(model.getInstallmentAmount())
                }, 2,
                "%s x %s", installmentText2);

            item.mainPriceInstallmentSelectionText.setTextColor(ColorUtils.ContextColors.getColor(this.getContext(), R.color.color_main_price_installment_selection_text));
        } else {
            CytavexTextView installmentText2 = item.amountInstallmentSelection;
            Intrinsics.checkNotNullExpressionValue(installmentText2, "amountInstallmentSelection");
            ViewExtensions.hide(installmentText2);

            TextView cashText = item.selectedTitleInstallmentSelection;
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            cashText.setText(ViewExtensions.getString(context, R.string.rent_car_installment_cash));
            item.mainPriceInstallmentSelectionText.setTextColor(ColorUtils.ContextColors.getColor(this.getContext(), R.color.color_main_price_installment_selection_text_2));
        }

        // If several models are flagged, each is selected in turn and the last one wins, since
        // selectItem clears the previous slot. The callback still fires once for each flagged
        // model.
        if (model.isSelected()) {
            this.selectItem(item);
            this.mLastSelectedInstallment = model;
            Function1 onItemSelected = this.onItemSelected;
            if (onItemSelected != null) {
                onItemSelected.invoke(model);
            }
        }
        item.getRoot().setOnClickListener(new MultiClickListener(this, item, model, 10));
    }

    /**
     * Clears the check mark and background of the previous slot, then marks the given one.
     * INVISIBLE keeps the check image's space, so the slot content does not shift. Passing the
     * current slot again clears it and then marks it, leaving it selected.
     */
    public final void selectItem(InstallmentSelectionBinding item) {
        InstallmentSelectionBinding lastSelectedView = this.mLastSelectedView;
        View lastImage = lastSelectedView != null ? lastSelectedView.checkImageInstallmentSelection : null;
        if (lastImage != null) {
            lastImage.setVisibility(View.INVISIBLE);
        }

        InstallmentSelectionBinding lastSelectedView2 = this.mLastSelectedView;
        if (lastSelectedView2 != null) {
            View lastCountLayout = lastSelectedView2.installmentCountContainer;
            if (lastCountLayout != null) {
                lastCountLayout.setBackgroundResource(R.drawable.bg_last_count_layout);
            }
        }

        item.checkImageInstallmentSelection.setVisibility(View.VISIBLE);
        item.installmentCountContainer.setBackgroundResource(R.drawable.bg_installment_count_container);
        this.mLastSelectedView = item;
    }

    public final Function1 getOnItemSelected() {
        return this.onItemSelected;
    }

    public final Function0 getPaymentOptionsClickListener() {
        return this.paymentOptionsClickListener;
    }

    /**
     * Null when nothing has been selected yet or the last setInstallments had no flagged model.
     */
    public final InstallmentModel getSelectedInstallment() {
        return this.mLastSelectedInstallment;
    }

    /**
     * Rebuilds everything from data, a list of InstallmentModel. It removes the old rows and
     * resets the selection, then either shows the empty-state text or lays out rows and decides
     * whether to collapse them. With allDataVisible true, all rows stay visible and the toggle
     * text is hidden.
     */
    public final void setInstallments(List data, boolean allDataVisible) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Old rows are removed before the list is cleared, since mGroupList is the only record of
        // which children are rows.
        for (TripleItemBinding item : this.mGroupList) {
            this.removeView(item.getRoot());
        }

        this.mGroupList.clear();
        Object selected = null;
        // Selection is reset before binding, so selectItem does not touch a slot from a removed
        // row.
        this.mLastSelectedView = null;
        this.mLastSelectedInstallment = null;

        if (!((Collection) data).isEmpty()) {
            CytavexTextView it1 = this.mViewBinding.entryInstallmentSelectionText;
            Intrinsics.checkNotNullExpressionValue(it1, "entryInstallmentSelectionText");
            ViewExtensions.hide(it1);

            int index = 0;
            TripleItemBinding lastGroup = null;

            for (Object element : data) {
                int nextIndex = index + 1;
                // Guards the int counter, which only goes negative after overflowing past
                // Integer.MAX_VALUE items.
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                InstallmentModel model = (InstallmentModel) element;
                // column picks the slot; e.g. index 7 gives column 1, the second slot of the third
                // row.
                int column = index % 3;
                // Each row holds three installments; a new row starts at every third item
                rowInflation:
                if (column == 0) {
                    // Example: 7 models create rows at indices 0, 3 and 6, and the third row binds
                    // only its first slot.
                    View groupView = LayoutInflater.from(this.getContext()).inflate(R.layout.triple_item, null, false);
                    int id = R.id.first_view;
                    View firstView = ViewBindings.findChildViewById(groupView, R.id.first_view);
                    if (firstView != null) {
                        InstallmentSelectionBinding first = InstallmentSelectionBinding.bind(firstView);
                        id = R.id.second_view;
                        View secondView = ViewBindings.findChildViewById(groupView, R.id.second_view);
                        if (secondView != null) {
                            InstallmentSelectionBinding second = InstallmentSelectionBinding.bind(secondView);
                            id = R.id.third_view;
                            View thirdView = ViewBindings.findChildViewById(groupView, R.id.third_view);
                            if (thirdView != null) {
                                InstallmentSelectionBinding third = InstallmentSelectionBinding.bind(thirdView);
                                lastGroup = new TripleItemBinding((LinearLayout) groupView, first, second, third);
                                // Inserting at getChildCount() - 2 places each new row just above
                                // the last two children. Rows therefore stay in data order, and
                                // those two views stay below them.
                                this.addView(lastGroup.getRoot(), this.getChildCount() - 2);
                                this.mGroupList.add(lastGroup);
                                break rowInflation;
                            }
                        }
                    }
                    // A missing slot view in triple_item ends here, reported by the id of the
                    // failed lookup.
                    String resourceName = groupView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                if (lastGroup == null) {
                    return;
                }
                if (column == 0) {
                    InstallmentSelectionBinding first = lastGroup.first;
                    Intrinsics.checkNotNullExpressionValue(first, "first");
                    this.bindItem(model, first);
                } else if (column == 1) {
                    InstallmentSelectionBinding second = lastGroup.second;
                    Intrinsics.checkNotNullExpressionValue(second, "second");
                    this.bindItem(model, second);
                } else if (column == 2) {
                    InstallmentSelectionBinding third = lastGroup.third;
                    Intrinsics.checkNotNullExpressionValue(third, "third");
                    this.bindItem(model, third);
                }
                index = nextIndex;
            }

            // A single row needs no toggle, so with three models or fewer the toggle text is
            // hidden.
            if (allDataVisible || this.mGroupList.size() == 1) {
                CytavexTextView otherText = this.mViewBinding.otherInstallmentSelectionText;
                Intrinsics.checkNotNullExpressionValue(otherText, "otherInstallmentSelectionText");
                ViewExtensions.hide(otherText);
            } else {
                // Finds the first flagged model; if none is flagged, the installment count counts
                // as 0.
                for (Object q : data) {
                    if (((InstallmentModel) q).isSelected()) {
                        selected = q;
                        break;
                    }
                }

                InstallmentModel it3 = (InstallmentModel) selected;
                // Collapse to the first row when the selected installment count is at most three
                if ((it3 != null ? it3.getInstallmentCount() : 0) <= 3) {
                    // When collapsing, the main price text is hidden in every slot, including
                    // slots in rows that are expanded later.
                    for (TripleItemBinding group : this.mGroupList) {
                        CytavexTextView firstPriceText = group.first.mainPriceInstallmentSelectionText;
                        Intrinsics.checkNotNullExpressionValue(firstPriceText, "mainPriceInstallmentSelectionText");
                        ViewExtensions.hide(firstPriceText);
                        CytavexTextView secondPriceText = group.second.mainPriceInstallmentSelectionText;
                        Intrinsics.checkNotNullExpressionValue(secondPriceText, "mainPriceInstallmentSelectionText");
                        ViewExtensions.hide(secondPriceText);
                        CytavexTextView thirdPriceText = group.third.mainPriceInstallmentSelectionText;
                        Intrinsics.checkNotNullExpressionValue(thirdPriceText, "mainPriceInstallmentSelectionText");
                        ViewExtensions.hide(thirdPriceText);
                    }

                    CytavexTextView otherText1 = this.mViewBinding.otherInstallmentSelectionText;
                    Intrinsics.checkNotNullExpressionValue(otherText1, "otherInstallmentSelectionText");
                    ViewExtensions.show(otherText1);

                    for (TripleItemBinding itemView : CollectionsKt.takeLast(this.mGroupList, this.mGroupList.size() - 1)) {
                        LinearLayout view = (LinearLayout) itemView.getRoot();
                        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                        ViewExtensions.hide(view);
                    }

                    TextView otherText = this.mViewBinding.otherInstallmentSelectionText;
                    Context context = this.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // Example: 8 models give three rows; rows two and three are hidden and the
                    // label carries 8 - 3 = 5.
                    otherText.setText(ViewExtensions.
                        getString(context, R.string.rent_car_installment_other_count, Integer.valueOf(data.size() - 3)));
                } else {
                    // When the selected count is above three, no rows are hidden and the toggle
                    // text is hidden.
                    CytavexTextView otherText = this.mViewBinding.otherInstallmentSelectionText;
                    Intrinsics.checkNotNullExpressionValue(otherText, "otherInstallmentSelectionText");
                    ViewExtensions.hide(otherText);
                }
            }

            // A fresh false state on each rebuild, matching the layout just set; the listener gets
            // the same data list for its count label.
            BooleanRef expanded = new BooleanRef();
            this.mViewBinding.otherInstallmentSelectionText.setOnClickListener(
                new MultiClickListener(expanded, this, data, 9));
        } else {
            // Empty data shows the entry text instead of rows and hides the toggle text.
            CytavexTextView it1 = this.mViewBinding.entryInstallmentSelectionText;
            Intrinsics.checkNotNullExpressionValue(it1, "entryInstallmentSelectionText");
            ViewExtensions.show(it1);
            ViewExtensions.hide(this.mViewBinding.otherInstallmentSelectionText);
        }
    }

    /**
     * Set this before setInstallments to also be told about a preselected model during binding.
     */
    public final void setOnItemSelected(Function1 value) {
        this.onItemSelected = value;
    }

    public final void setPaymentOptionsClickListener(Function0 value) {
        this.paymentOptionsClickListener = value;
    }
}
