/*
 * Binds the eight view fields of MuttasUpsellFragment by id from the given root, after the parent
 * binding's constructor has run. unbind clears these fields and then calls the parent's unbind. A
 * missing or mistyped view fails in the constructor, and a second unbind throws before any field
 * is touched.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class MuttasUpsellFragment_ViewBinding extends CytavexRegularFragment_ViewBinding
{
    /**
     * Non-null while bound; unbind sets it to null.
     */
    public MuttasUpsellFragment target;

    public MuttasUpsellFragment_ViewBinding(MuttasUpsellFragment target, View source)
    {
        // The parent constructor must run first, as Java requires; this class then binds only the
        // fields MuttasUpsellFragment declares.
        super(target, source);

        this.target = target;

        // Each lookup checks the view against the field's type, so an id that belongs to a
        // different kind of view fails here too.
        target.muttasUpsellRootLayout = Utils.findRequiredViewAsType(source, R.id.fragment_muttas_upsell_root_layout, "field 'muttasUpsellRootLayout'", ConstraintLayout.class);
        target.muttasCheckLayout = Utils.findRequiredViewAsType(source, R.id.muttas_check_layout, "field 'muttasCheckLayout'", LinearLayout.class);
        target.muttasImageView = Utils.findRequiredViewAsType(source, R.id.muttas_imageView, "field 'muttasImageView'", CytavexImageView.class);
        target.muttasCheckBox = Utils.findRequiredViewAsType(source, R.id.muttas_service_request_checkBox, "field 'muttasCheckBox'", CytavexCheckBox.class);
        target.muttasRouteChooseLayout = Utils.findRequiredViewAsType(source, R.id.muttas_routeLayout, "field 'muttasRouteChooseLayout'", ConstraintLayout.class);
        target.muttasRecyclerView = Utils.findRequiredViewAsType(source, R.id.muttas_item_recyclerView, "field 'muttasRecyclerView'", CytavexRecyclerView.class);
        target.muttasErrorMessage = Utils.findRequiredViewAsType(source, R.id.muttas_travel_error_validation_text, "field 'muttasErrorMessage'", CytavexTextView.class);
        target.serviceText = Utils.findRequiredViewAsType(source, R.id.muttas_service_text, "field 'serviceText'", CytavexTextView.class);
    }

    @Override
    public void unbind()
    {
        MuttasUpsellFragment target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeated unbind throws at the check above.
        this.target = null;

        target.muttasUpsellRootLayout = null;
        target.muttasCheckLayout = null;
        target.muttasImageView = null;
        target.muttasCheckBox = null;
        target.muttasRouteChooseLayout = null;
        target.muttasRecyclerView = null;
        target.muttasErrorMessage = null;
        target.serviceText = null;

        // The parent unbind runs last, after this class has nulled its own fields and target.
        super.unbind();
    }
}
