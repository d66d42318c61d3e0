package com.cytavex.androidside.extras;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * The older screens' scaling of views drawn for a design screen (720 x 1184 pixels) to the device's
 * screen. Written from its callers: the splash measures the screen once (init); the seat plan
 * scales each seat's size and place (scaleView).
 */
public final class ScreenUtils {

    private static int screenWidth;
    private static int screenHeight;

    private ScreenUtils() {
    }

    /** Measures the device's screen. */
    public static void init(WindowManager windowManager, Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    /**
     * Gives the view the design's width and height and its left and top margins, each scaled from
     * the design screen (designWidth x designHeight) to the device's.
     */
    public static void scaleView(View view, Context context, int width, int height, int left, int top,
            int designWidth, int designHeight) {
        if (screenWidth == 0 || screenHeight == 0) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
        }
        float scaleX = (float) screenWidth / designWidth;
        float scaleY = (float) screenHeight / designHeight;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(0, 0);
        }
        params.width = Math.round(width * scaleX);
        params.height = Math.round(height * scaleY);
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = Math.round(left * scaleX);
            ((ViewGroup.MarginLayoutParams) params).topMargin = Math.round(top * scaleY);
        }
        view.setLayoutParams(params);
    }
}
