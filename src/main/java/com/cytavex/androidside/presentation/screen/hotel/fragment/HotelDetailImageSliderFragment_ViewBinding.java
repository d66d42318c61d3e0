/*
 * Binds the slider page's single image view on top of the base fragment bindings, which the super
 * constructor sets up first, and clears it in unbind before handing off to the base unbind.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

public class HotelDetailImageSliderFragment_ViewBinding extends CytavexFragment_ViewBinding {
  public HotelDetailImageSliderFragment target;

  public HotelDetailImageSliderFragment_ViewBinding(HotelDetailImageSliderFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CytavexImageView.class);
  }

  @Override
  public void unbind() {
    HotelDetailImageSliderFragment target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    super.unbind();
  }
}
