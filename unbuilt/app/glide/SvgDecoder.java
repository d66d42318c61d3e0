/*
 * Parses an InputStream into an SVG object (B_2) and wraps it as a u3.c_2 resource.
 * SvgDrawableTranscoder reads the same B_2 type back out of that resource.
 */
package app.glide;

import K3.B_2;

import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

import l3.m_2;
import l3.o_2;

import app.engine.V_2;

public class SvgDecoder implements o_2 {

    @Override
    public final boolean a(final Object data, final m_2 options) {
        final InputStream source = (InputStream) data;
        // Accepts every source without reading it, so parse failures show up only in b.
        return true;
    }

    @Override
    public final V_2 b(final Object data, final int width, final int height, final m_2 options) throws IOException {
        final InputStream source = (InputStream) data;
        try {
            final B_2 svg = B_2.i(source);
            return new u3.c_2(svg);
        } catch (final SVGParseException cause) {
            // Parse errors are rethrown as IOException, the checked type that b declares, with the
            // original error kept as the cause.
            throw new IOException("Cannot load SVG from stream", cause);
        }
    }
}
