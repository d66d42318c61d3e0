/*
 * Bundles the views of a cancellation guarantee dialog under a RelativeLayout root: a title and an
 * icon, three step texts in a LinearLayout, a warning block, and two option layouts, each paired
 * with its own text view. The constructor only stores views that were inflated and found
 * elsewhere, and getRoot hands back the root so it can be attached to a window or a parent. Every
 * field is public and final, so callers read the views directly rather than through getters.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CancellationGuaranteeBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /**
   * Holds the option's container, while buyCancellationGuarenteeTextViewId holds its label; they
   * are distinct views even though both belong to one option.
   */
  @NonNull public final RelativeLayout buyCancellationGuarenteeLayoutId;

  @NonNull public final CytavexTextView buyCancellationGuarenteeTextViewId;

  @NonNull public final RelativeLayout dialogBackgroundLayoutId;

  @NonNull public final CytavexImageView iconImgId;

  @NonNull public final RelativeLayout standartCancellationGuarenteeLayoutId;

  @NonNull public final CytavexTextView standartCancellationGuarenteeTextViewId;

  @NonNull public final CytavexTextView step1TextViewId;

  @NonNull public final CytavexTextView step2TextViewId;

  @NonNull public final CytavexTextView step3TextViewId;

  /**
   * The step container is a LinearLayout, unlike the RelativeLayout type used for the other
   * blocks.
   */
  @NonNull public final LinearLayout stepLayoutId;

  @NonNull public final CytavexTextView titleTextViewId;

  /**
   * Unlike most fields here, warningLayout has no Id suffix, so search for it by this exact name.
   */
  @NonNull public final RelativeLayout warningLayout;

  @NonNull public final CytavexTextView warningTextViewId;

  /**
   * Several arguments share a type: five RelativeLayout and seven CytavexTextView. The three step
   * text views sit side by side, so a swap among them would compile and show steps out of order.
   */
  public CancellationGuaranteeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buyCancellationGuarenteeLayoutId,
      @NonNull CytavexTextView buyCancellationGuarenteeTextViewId,
      @NonNull RelativeLayout dialogBackgroundLayoutId, @NonNull CytavexImageView iconImgId,
      @NonNull RelativeLayout standartCancellationGuarenteeLayoutId,
      @NonNull CytavexTextView standartCancellationGuarenteeTextViewId,
      @NonNull CytavexTextView step1TextViewId, @NonNull CytavexTextView step2TextViewId,
      @NonNull CytavexTextView step3TextViewId, @NonNull LinearLayout stepLayoutId,
      @NonNull CytavexTextView titleTextViewId, @NonNull RelativeLayout warningLayout,
      @NonNull CytavexTextView warningTextViewId) {
    this.rootView = rootView;
    this.buyCancellationGuarenteeLayoutId = buyCancellationGuarenteeLayoutId;
    this.buyCancellationGuarenteeTextViewId = buyCancellationGuarenteeTextViewId;
    this.dialogBackgroundLayoutId = dialogBackgroundLayoutId;
    this.iconImgId = iconImgId;
    this.standartCancellationGuarenteeLayoutId = standartCancellationGuarenteeLayoutId;
    this.standartCancellationGuarenteeTextViewId = standartCancellationGuarenteeTextViewId;
    this.step1TextViewId = step1TextViewId;
    this.step2TextViewId = step2TextViewId;
    this.step3TextViewId = step3TextViewId;
    this.stepLayoutId = stepLayoutId;
    this.titleTextViewId = titleTextViewId;
    this.warningLayout = warningLayout;
    this.warningTextViewId = warningTextViewId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
