/*
 * Connects the comment-detail bottom sheet's layout to its fragment. The constructor looks up each
 * view in the inflated source by id, stores it in the fragment's fields, and wires the sort and
 * close views to the fragment's sortComments and closeBottomSheet methods. The binding keeps the
 * target and both clickable views so that unbind can later clear the fragment's view references
 * and detach both listeners. Construction must come before unbind, and unbind may run only once.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class HotelCommentDetailBottomSheetFragment_ViewBinding implements Unbinder {
  public HotelCommentDetailBottomSheetFragment target;

  public View sortButtonView;

  public View closeBottomSheetView;

  /**
   * Each lookup throws an exception naming the field or method when the id is missing from source
   * or the view has another type, so a layout change fails here at binding time.
   */
  public HotelCommentDetailBottomSheetFragment_ViewBinding(HotelCommentDetailBottomSheetFragment target,
      View source) {
    this.target = target;

    target.ratingCommentDetail = Utils.findRequiredViewAsType(source, R.id.rating_comment_detail, "field 'ratingCommentDetail'", CytavexTextView.class);
    target.ratingTextCommentDetail = Utils.findRequiredViewAsType(source, R.id.rating_text_comment_detail, "field 'ratingTextCommentDetail'", CytavexTextView.class);
    target.numberCommentCommentDetail = Utils.findRequiredViewAsType(source, R.id.number_comment_comment_detail, "field 'numberCommentCommentDetail'", CytavexTextView.class);
    target.contentCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_comment_recycler_view, "field 'contentCommentRecyclerView'", CytavexRecyclerView.class);
    target.orderSpinner = Utils.findRequiredViewAsType(source, R.id.quick_filter_order_spinner, "field 'orderSpinner'", Spinner.class);
    // The sort view backs both a field and a click handler, so it is found once, cast for the
    // field, and kept in sortButtonView for unbind.
    View view = Utils.findRequiredView(source, R.id.sort_by_comment_button, "field 'sortButton' and method 'sortComments'");
    target.sortButton = Utils.castView(view, R.id.sort_by_comment_button, "field 'sortButton'", AppCompatButton.class);
    sortButtonView = view;
    // The debouncing listener lets only one click through until the main thread re-enables it, so
    // a fast double tap sorts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.sortComments();
      }
    });
    closeBottomSheetView = Utils.findRequiredView(source, R.id.close_bottom_sheet_comment_detail, "method 'closeBottomSheet'");
    closeBottomSheetView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.closeBottomSheet();
      }
    });
  }

  @Override
  public void unbind() {
    HotelCommentDetailBottomSheetFragment target = this.target;
    // target was nulled by the first unbind, so a second call throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingCommentDetail = null;
    target.ratingTextCommentDetail = null;
    target.numberCommentCommentDetail = null;
    target.contentCommentRecyclerView = null;
    target.orderSpinner = null;
    target.sortButton = null;

    sortButtonView.setOnClickListener(null);
    sortButtonView = null;
    closeBottomSheetView.setOnClickListener(null);
    closeBottomSheetView = null;
  }
}
