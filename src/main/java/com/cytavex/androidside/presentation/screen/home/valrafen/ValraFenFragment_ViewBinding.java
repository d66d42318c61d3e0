/*
 * Attaches the home fragment's tab strip, pager and announcement views (description text, link
 * text, image and their container) to views in the inflated layout, after the base fragment
 * binding has bound its own fields. unbind nulls the same six fields and then delegates to the
 * parent. Because target is set to null first, a repeated call throws IllegalStateException rather
 * than clearing twice.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;
import com.cytavex.androidside.presentation.widget.SlidingTabLayout;

public class ValraFenFragment_ViewBinding extends CytavexFragment_ViewBinding {
  public ValraFenFragment target;

  public ValraFenFragment_ViewBinding(ValraFenFragment target, View source) {
    super(target, source);

    this.target = target;

    // Every view is required: a missing id or a view of another class stops construction with an
    // exception that names the field.
    target.journeyTypeTabLayout = Utils.findRequiredViewAsType(source, R.id.journey_type_tabLayout, "field 'journeyTypeTabLayout'", SlidingTabLayout.class);
    target.journeyTypeViewPager = Utils.findRequiredViewAsType(source, R.id.journey_type_viewPager, "field 'journeyTypeViewPager'", CytavexViewPager.class);
    target.textviewAnnouncementDescription = Utils.findRequiredViewAsType(source, R.id.textview_announcement_description, "field 'textviewAnnouncementDescription'", CytavexTextView.class);
    target.textviewAnnouncementUrl = Utils.findRequiredViewAsType(source, R.id.textview_announcement_url, "field 'textviewAnnouncementUrl'", CytavexTextView.class);
    target.announcementImg = Utils.findRequiredViewAsType(source, R.id.announcement_imageview, "field 'announcementImg'", CytavexImageView.class);
    target.annoucementContainer = Utils.findRequiredViewAsType(source, R.id.annoucement_container, "field 'annoucementContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ValraFenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above rejects any later call.
    this.target = null;

    target.journeyTypeTabLayout = null;
    target.journeyTypeViewPager = null;
    target.textviewAnnouncementDescription = null;
    target.textviewAnnouncementUrl = null;
    target.announcementImg = null;
    target.annoucementContainer = null;

    super.unbind();
  }
}
