// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart (com.github.PhilJay:MPAndroidChart,
// which no package registry here serves): draws the bars of its BarData on a Canvas, x scaled to the
// x axis range and y to the left axis range (custom bounds if set, else the data's), with optional value
// labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BaseDataSet;

public class BarChart extends View {
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private boolean drawGridBackground, fitBars, touchEnabled = true;
    private float extraLeft, extraTop, extraRight, extraBottom;
    private ValueFormatter valueFormatter;

    public BarChart(Context context) { this(context, null); }

    public BarChart(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public XAxis getXAxis() { return xAxis; }
    public void setDrawGridBackground(boolean v) { drawGridBackground = v; }
    public void setExtraLeftOffset(float v) { extraLeft = v; }
    public void setExtraTopOffset(float v) { extraTop = v; }
    public void setExtraRightOffset(float v) { extraRight = v; }
    public void setExtraBottomOffset(float v) { extraBottom = v; }
    public void setFitBars(boolean v) { fitBars = v; }
    /**
     * Only the clickable flag follows this setting, because the stub reacts to no touch gestures,
     * while MPAndroidChart uses touch for highlighting, dragging and zooming.
     */
    public void setTouchEnabled(boolean v) { touchEnabled = v; setClickable(v); }
    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }
    public BarData getData() { return data; }

    public void setData(BarData data) {
        this.data = data;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = -Float.MAX_VALUE;
        if (data != null) for (BaseDataSet set : data.getDataSets()) if (set instanceof BarDataSet) for (BarEntry e : ((BarDataSet) set).entries) {
            minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
        }
        if (maxX < minX) { minX = 0f; maxX = 1f; maxY = 1f; }
        // Half a bar width is added on each side of the x range whether or not setFitBars was
        // called. In MPAndroidChart that padding comes only with fitBars on.
        float half = data == null ? 0f : data.barWidth / 2f;
        AxisBase.fitAxis(xAxis, minX - half, maxX + half);
        AxisBase.fitAxis(axisLeft, minY, maxY);
        AxisBase.fitAxis(axisRight, minY, maxY);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only bars and their value labels are drawn. Unlike MPAndroidChart, the stub draws no
        // axis labels, grid lines, legend, description or grid background, though their settings
        // are kept.
        if (data == null) return;
        // The extra offsets are used as raw pixels here, while MPAndroidChart converts the values
        // given to setExtra...Offset from dp to pixels.
        float left = getPaddingLeft() + extraLeft, top = getPaddingTop() + extraTop;
        float width = getWidth() - getPaddingRight() - extraRight - left;
        float height = getHeight() - getPaddingBottom() - extraBottom - top;
        float xRange = xAxis.mAxisMaximum - xAxis.mAxisMinimum, yRange = axisLeft.mAxisMaximum - axisLeft.mAxisMinimum;
        if (width <= 0 || height <= 0 || xRange <= 0 || yRange <= 0) return;
        float barPx = data.barWidth / xRange * width;
        for (BaseDataSet set : data.getDataSets()) {
            if (!(set instanceof BarDataSet)) continue;
            for (BarEntry e : ((BarDataSet) set).entries) {
                float cx = left + (e.getX() - xAxis.mAxisMinimum) / xRange * width;
                float y = Math.min(e.getY(), axisLeft.mAxisMaximum);
                float barTop = top + height - (y - axisLeft.mAxisMinimum) / yRange * height;
                if (cx + barPx / 2 < left || cx - barPx / 2 > left + width) continue;
                paint.setColor(set.color);
                canvas.drawRect(cx - barPx / 2, barTop, cx + barPx / 2, top + height, paint);
                if (set.mDrawValues) {
                    paint.setColor(set.mValueColors.isEmpty() ? 0xFF000000 : set.mValueColors.get(0));
                    paint.setTextSize(set.mValueTextSize);
                    paint.setTextAlign(Paint.Align.CENTER);
                    String label = valueFormatter != null ? valueFormatter.getBarLabel(e) : String.valueOf(e.getY());
                    canvas.drawText(label, cx, barTop - 4, paint);
                }
            }
        }
    }
}
