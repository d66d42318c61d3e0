/*
 * Binds BannerImageSliderFragment's image, logo and text fields on top of the base fragment's
 * bindings. The super constructor runs first, so base fields are set before these three. unbind
 * nulls these three and only then delegates to super.unbind.
 */
package com.cytavex.androidside.presentation.screen.banners;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class BannerImageSliderFragment_ViewBinding extends CytavexFragment_ViewBinding {
    public BannerImageSliderFragment target;

    public BannerImageSliderFragment_ViewBinding(BannerImageSliderFragment target, View source) {
        super(target, source);

        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CytavexImageView.class);
        target.firmLogo = Utils.findRequiredViewAsType(source, R.id.firm_logo, "field 'firmLogo'", CytavexImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.banner_text, "field 'text'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        BannerImageSliderFragment target = this.target;
        // A repeated unbind throws here before reaching super.unbind, because target was nulled on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.firmLogo = null;
        target.text = null;

        super.unbind();
    }
}
