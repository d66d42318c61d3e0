/*
 * Subclasses RequestManager so that the builders it hands out are GlideRequest objects and the
 * options it stores are GlideRequestOptions. Each entry point casts the base result to
 * GlideRequest, so it holds only when the base returns such an object, for example one made by l.
 */
package app.glide;

import B3.l_2;
import B3.v_2;

import E3.h_2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class GlideRequests extends RequestManager {
    @Override
    public final void z(final h_2 options) {
        if (options instanceof GlideRequestOptions) {
            super.z(options);
            return;
        }
        super.z(new GlideRequestOptions().applyOptions(options));
    }

    @Override
    public final RequestBuilder m() {
        return (GlideRequest) super.m();
    }

    @Override
    public final RequestBuilder t(final Drawable drawable) {
        return (GlideRequest) super.t(drawable);
    }

    @Override
    public final RequestBuilder l(final Class clazz) {
        // Builds the GlideRequest directly, passing this manager and the inherited a and b in the
        // glide and context positions of its constructor.
        return new GlideRequest(this.a, this, clazz, this.b);
    }

    @Override
    public final RequestBuilder n() {
        // Goes through l with Drawable.class instead of the base n, so the builder is created by l
        // above.
        return (GlideRequest) this.l(Drawable.class);
    }

    @Override
    public final RequestBuilder u(final Integer n) {
        return (GlideRequest) super.u(n);
    }

    @Override
    public final RequestBuilder o() {
        return (GlideRequest) super.o();
    }

    @Override
    public final RequestBuilder v(final String s) {
        return (GlideRequest) super.v(s);
    }

    public GlideRequests(final Glide glide, final l_2 lifecycle, final v_2 treeNode, final Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
