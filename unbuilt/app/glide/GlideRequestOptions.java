/*
 * Extends the library's options type h_2 so that each overridden option setter returns a
 * GlideRequestOptions, which keeps chained option calls in this type. Most overrides call the same
 * super method and cast the result. Three differ: clone copies through e_4, d0 goes through e0
 * with true, and L returns this directly. applyOptions merges any h_2 into this object, and
 * GlideRequests uses it to convert options of another class.
 */
package app.glide;

import E3.a_2;
import E3.h_2;

import android.content.res.Resources;

import com.bumptech.glide.Priority;

import l3.l_2;
import l3.q_2;

import app.engine.x_2;

import v3.p;

public final class GlideRequestOptions extends h_2 implements Cloneable {
    private static GlideRequestOptions fitCenterTransform0;
    private static GlideRequestOptions centerInsideTransform1;
    private static GlideRequestOptions centerCropTransform2;
    private static GlideRequestOptions circleCropTransform3;
    private static GlideRequestOptions noTransformation4;
    private static GlideRequestOptions noAnimation5;

    /**
     * Merges through the base a and casts the result. Calling it on a new instance, as
     * GlideRequests.z does, gives a GlideRequestOptions built from the given options.
     */
    public final GlideRequestOptions applyOptions(final h_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final a_2 L() {
        // Runs the base L, then returns this without a cast, the same as GlideRequest.L.
        super.L();
        return this;
    }

    @Override
    public final a_2 M() {
        return (GlideRequestOptions) super.M();
    }

    @Override
    public final a_2 N() {
        return (GlideRequestOptions) super.N();
    }

    @Override
    public final a_2 O() {
        return (GlideRequestOptions) super.O();
    }

    @Override
    public final a_2 Q(int n) {
        // Unlike GlideRequest.Q, which expands to R(n, n), this calls the base Q directly.
        return (GlideRequestOptions) super.Q(n);
    }

    @Override
    public final a_2 R(int width, final int height) {
        return (GlideRequestOptions) super.R(width, height);
    }

    @Override
    public final a_2 S(int n) {
        return (GlideRequestOptions) super.S(n);
    }

    @Override
    public final a_2 T(final Priority priority) {
        return (GlideRequestOptions) super.T(priority);
    }

    @Override
    public final a_2 X(final l_2 option, final Object o) {
        return (GlideRequestOptions) super.X(option, o);
    }

    @Override
    public final a_2 Y(final l3.h_2 key) {
        return (GlideRequestOptions) super.Y(key);
    }

    @Override
    public final a_2 Z(final float n) {
        return (GlideRequestOptions) super.Z(n);
    }

    @Override
    public final a_2 a(final a_2 other) {
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    public final a_2 a0() {
        return (GlideRequestOptions) super.a0();
    }

    @Override
    public final a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final a_2 b0(final Resources.Theme theme) {
        return (GlideRequestOptions) super.b0(theme);
    }

    @Override
    public final Object clone() {
        // Copies through the base e_4, so clone and e_4 return the same result type.
        return (GlideRequestOptions) super.e_4();
    }

    @Override
    public final a_2 d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    public final a_2 d0(final q_2 transformation) {
        // Uses e0 with true rather than super.d0, the same as GlideRequest.d0.
        return (GlideRequestOptions) this.e0(transformation, true);
    }

    @Override
    public final a_2 e_4() {
        return (GlideRequestOptions) super.e_4();
    }

    @Override
    public final a_2 f(final Class clazz) {
        return (GlideRequestOptions) super.f(clazz);
    }

    @Override
    public final a_2 g(final x_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.g(diskCacheStrategy);
    }

    @Override
    public final a_2 h(final p strategy) {
        return (GlideRequestOptions) super.h(strategy);
    }

    @Override
    public final a_2 h0() {
        return (GlideRequestOptions) super.h0();
    }
}
