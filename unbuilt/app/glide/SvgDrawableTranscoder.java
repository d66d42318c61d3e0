/*
 * Converts a resource holding a B_2 into a PictureDrawable resource. It takes the Picture from the
 * B_2's l method and wraps it in a new u3.c_2.
 */
package app.glide;

import K3.B_2;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import l3.m_2;

import app.engine.V_2;

public class SvgDrawableTranscoder implements A3.e_2 {

    @Override
    public final V_2 a(final V_2 resource, final m_2 options) {
        // The cast requires the resource's content to be a B_2, which is what SvgDecoder.b
        // produces.
        final Picture picture = ((B_2) resource.get()).l();
        final PictureDrawable pictureDrawable = new PictureDrawable(picture);
        return new u3.c_2(pictureDrawable);
    }
}
