/*
 * Plays a GIF resource in a loop. The two-argument constructor decodes the layout's android:src
 * into a Movie, onMeasure sizes the view to the movie's frame, and onDraw picks the frame from
 * elapsed uptime and asks for the next draw while visible.
 */
package com.cytavex.androidside.extras;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * The older loading screens' animated picture: plays the GIF given as the view's android:src in a
 * loop. Written from its callers (the result list and seat plan show and hide four of them).
 */
public class GifMovieView extends View {

    private Movie movie;
    private long movieStart;

    public GifMovieView(Context context) {
        super(context);
    }

    public GifMovieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attribute is read from the android namespace; 0 means none, so movie stays null and
        // the view draws nothing.
        int source = attrs != null ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0) : 0;
        if (source != 0) {
            InputStream stream = context.getResources().openRawResource(source);
            try {
                movie = Movie.decodeStream(stream);
            } finally {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null) {
            setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec), resolveSize(movie.height(), heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (movie == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (movieStart == 0) {
            movieStart = now;
        }
        // A zero duration would make the modulo divide by zero, so 1000 ms is used instead. With a
        // 1500 ms movie and 3200 ms elapsed, the frame shown is at 200 ms.
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        movie.setTime((int) ((now - movieStart) % duration));
        movie.draw(canvas, 0, 0);
        // Once hidden, no further frames are scheduled until something invalidates the view again.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
