package com.cytavex.androidside.presentation.screen.hotel.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.cytavex.androidside.R;

import org.jetbrains.annotations.NotNull;

import shape.ShapeRoundData;

/**
 * ShapeRoundedView is a custom view class that allows for customizable rounded corners, stroke, shadow, and fill color.
 *
 * @constructor Initializes the ShapeRoundedView with the specified attributes.
 * @param context The Context in which the view is created.
 * @param attrs The AttributeSet containing custom attributes for the view.
 *
 * @property fillColor The fill color of the shape.
 * @property strokeColor The stroke color of the shape.
 * @property strokeWidth The width of the stroke line.
 * @property cornerRadius The radius of the shape's corners.
 * @property elevation The elevation of the shape.
 * @property shadowRadius The radius of the shape's shadow.
 * @property shadowX The x-axis offset of the shadow.
 * @property shadowY The y-axis offset of the shadow.
 * @property shadowPaddingBottom The bottom padding of the shadow.
 * @property shadowPaddingTop The top padding of the shadow.
 * @property shadowPaddingLeft The left padding of the shadow.
 * @property shadowPaddingRight The right padding of the shadow.
 * @property shadowColor The color of the shadow.
 * @property rect The RectF object representing the drawing rectangle for the shape.
 * @property paint The Paint object used for drawing the shape.
 *
 * @method onDraw(canvas: Canvas): Draws the shape on the given Canvas.
 * @method setShapeRoundData(shapeRoundData: ShapeRoundData): Sets the shape data for the view.
 */
public final class ShapeRoundedView extends View {
    public ShapeRoundedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeRoundedView);
            // Attribute indices are positional within the ShapeRoundedView styleable and are not
            // in declaration order here; each field keeps its default when the attribute is
            // absent.
            fillColor = typedArray.getColor(1, fillColor);
            strokeColor = typedArray.getColor(2, strokeColor);
            strokeWidth = typedArray.getDimension(3, strokeWidth);
            cornerRadius = typedArray.getDimension(0, cornerRadius);
            elevation = typedArray.getFloat(4, elevation);
            shadowRadius = typedArray.getFloat(10, shadowRadius);
            shadowX = typedArray.getFloat(11, shadowX);
            shadowY = typedArray.getFloat(12, shadowY);
            shadowPaddingBottom = typedArray.getFloat(6, shadowPaddingBottom);
            shadowPaddingTop = typedArray.getFloat(9, shadowPaddingTop);
            shadowPaddingLeft = typedArray.getFloat(7, shadowPaddingLeft);
            shadowPaddingRight = typedArray.getFloat(8, shadowPaddingRight);
            shadowColor = typedArray.getColor(5, shadowColor);
            // Elevation is applied only when positive, so a zero or missing attribute leaves the
            // platform default untouched.
            if (elevation > 0) {
                ViewCompat.setElevation(this, elevation);
            }
            // The TypedArray is recycled after all reads; reading from it afterwards is not
            // allowed.
            typedArray.recycle();
        }
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        // The drawn rectangle is inset by the shadow paddings so the shadow has room inside the
        // view bounds; paddings larger than the view give an inverted rectangle.
        rect.set(shadowPaddingLeft, shadowPaddingTop, getWidth() - shadowPaddingRight, getHeight() - shadowPaddingBottom);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        // A shadow layer on a paint is drawn only in a software layer, so the view switches to
        // LAYER_TYPE_SOFTWARE whenever a shadow radius is set.
        if (shadowRadius > 0) {
            paint.setShadowLayer(shadowRadius, shadowX, shadowY, shadowColor);
            setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        }
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        // The stroke reuses the same paint after the fill, so style, color and width must be set
        // again here; the shadow layer set above also stays on this paint.
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
    }

    /**
     * Defaults to -1, which as an ARGB int is opaque white.
     */
    private int fillColor = -1;
    private int strokeColor;
    private float strokeWidth;
    private float cornerRadius;
    private float elevation;
    private float shadowRadius;
    private float shadowX;
    private float shadowY;
    private float shadowPaddingBottom;
    private float shadowPaddingTop;
    private float shadowPaddingLeft;
    private float shadowPaddingRight;
    private int shadowColor = Color.BLACK;
    private final RectF rect = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Only non-null fields of the data overwrite the current values; shadow and elevation settings
     * are never changed here.
     */
    public final void setShapeRoundData(@NotNull ShapeRoundData shapeRoundData) {
        Number value;
        if ((value = shapeRoundData.getFillColor()) != null) {
            int fill = value.intValue();
            fillColor = fill;
        }

        if ((value = shapeRoundData.getStrokeColor()) != null) {
            strokeColor = value.intValue();
        }

        if ((value = shapeRoundData.getStrokeWidth()) != null) {
            strokeWidth = value.floatValue();
        }

        if ((value = shapeRoundData.getCornerRadius()) != null) {
            cornerRadius = value.floatValue();
        }
        // Forces a redraw so the new values take effect.
        invalidate();
    }
}
