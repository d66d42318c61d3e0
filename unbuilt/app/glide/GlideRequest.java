/*
 * Subclasses the image library's RequestBuilder so that each overridden builder step returns a
 * GlideRequest instead of the base type, which keeps chained calls in this class. Most overrides
 * call the matching super method and cast the result. A few go through a different base method,
 * and each of those is noted where it occurs. Every cast depends on the base returning an object
 * of this class; if it returns anything else, the cast throws ClassCastException.
 */
package app.glide;

import B9.b_2;

import E3.a_2;
import E3.g_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import l3.h_2;
import l3.l_2;
import l3.q_2;

import app.engine.x_2;

import v3.p;

import x3.f_2;

public final class GlideRequest extends RequestBuilder {
    @Override
    public final RequestBuilder z0(final f_2 transition) {
        return (GlideRequest) super.z0(transition);
    }

    @Override
    public final RequestBuilder u0(final Object o) {
        // Routes through w0 instead of super.u0, so an object model takes the same path as the
        // string in v0.
        return (GlideRequest) this.w0(o);
    }

    @Override
    public final RequestBuilder s0(final Drawable drawable) {
        return (GlideRequest) super.s0(drawable);
    }

    @Override
    public final RequestBuilder t0(final Integer integer) {
        return (GlideRequest) super.t0(integer);
    }

    @Override
    public final RequestBuilder y0(final RequestBuilder other) {
        return (GlideRequest) super.y0(other);
    }

    @Override
    public final RequestBuilder r0(final b_2 value) {
        return (GlideRequest) super.r0(value);
    }

    /**
     * Passes all four arguments straight to the base constructor. GlideRequests.l calls it and
     * supplies itself as the request manager.
     */
    public GlideRequest(final Glide glide, final RequestManager requestManager, final Class clazz, final Context context) {
        super(glide, requestManager, clazz, context);
    }

    @Override
    public final RequestBuilder j0_3(final a_2 options) {
        return (GlideRequest) super.j0_3(options);
    }

    @Override
    public final a_2 a(final a_2 options) {
        // Merges the options with the base j0_3 rather than super.a, so a and j0_3 apply options
        // the same way.
        return (GlideRequest) super.j0_3(options);
    }

    @Override
    public final a_2 c() {
        return (GlideRequest) super.c();
    }

    @Override
    public final a_2 L() {
        // Calls the base L for its effect, then returns this directly, so no cast is needed.
        super.L();
        return this;
    }

    @Override
    public final RequestBuilder i0(final g_2 listener) {
        return (GlideRequest) super.i0(listener);
    }

    @Override
    public final a_2 f(final Class clazz) {
        return (GlideRequest) super.f(clazz);
    }

    @Override
    public final a_2 T(final Priority priority) {
        return (GlideRequest) super.T(priority);
    }

    @Override
    public final a_2 Z(final float n) {
        return (GlideRequest) super.Z(n);
    }

    @Override
    public final RequestBuilder m0(final RequestBuilder other) {
        return (GlideRequest) super.m0(other);
    }

    @Override
    public final a_2 d0(final q_2 transformation) {
        // Forwards to e0 with true as the second argument instead of calling super.d0.
        return (GlideRequest) this.e0(transformation, true);
    }

    @Override
    public final RequestBuilder v0(final String s) {
        return (GlideRequest) this.w0(s);
    }

    @Override
    public final a_2 b0(final Resources.Theme theme) {
        return (GlideRequest) super.b0(theme);
    }

    @Override
    public final a_2 a0() {
        return (GlideRequest) super.a0();
    }

    @Override
    public final RequestBuilder l0_3() {
        return (GlideRequest) super.l0_3();
    }

    @Override
    public final Object clone() {
        // Copies through the base l0_3. The l0_3 and e_4 overrides use the same call, so clone,
        // l0_3 and e_4 all return the same kind of copy.
        return (GlideRequest) super.l0_3();
    }

    @Override
    public final a_2 M() {
        return (GlideRequest) super.M();
    }

    @Override
    public final a_2 O() {
        return (GlideRequest) super.O();
    }

    @Override
    public final a_2 e_4() {
        return (GlideRequest) super.l0_3();
    }

    @Override
    public final a_2 g(final x_2 diskCacheStrategy) {
        return (GlideRequest) super.g(diskCacheStrategy);
    }

    @Override
    public final a_2 Y(final h_2 key) {
        return (GlideRequest) super.Y(key);
    }

    @Override
    public final a_2 X(final l_2 option, final Object o) {
        return (GlideRequest) super.X(option, o);
    }

    @Override
    public final a_2 Q(final int n) {
        // Uses n for both sides, so Q(200) becomes R(200, 200), which then goes through the R
        // override below.
        return (GlideRequest) this.R(n, n);
    }

    @Override
    public final a_2 g0(final q_2[] array) {
        return (GlideRequest) super.g0(array);
    }

    @Override
    public final a_2 h(final p strategy) {
        return (GlideRequest) super.h(strategy);
    }

    @Override
    public final a_2 N() {
        return (GlideRequest) super.N();
    }

    @Override
    public final a_2 h0() {
        return (GlideRequest) super.h0();
    }

    @Override
    public final a_2 R(final int width, final int height) {
        return (GlideRequest) super.R(width, height);
    }

    @Override
    public final a_2 S(final int n) {
        return (GlideRequest) super.S(n);
    }
}
