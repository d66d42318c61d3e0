/*
 * Renders a price histogram as a display-only bar chart inflated from a layout. The constructor
 * builds the binding and reads the unselected bar color from XML attributes. setPriceData turns
 * (x, height) pairs into bar entries, damping heights above the average of the positive heights
 * through Utils.lerp. It then pins both Y axes from 0 to the tallest adjusted bar and the X axis
 * to the given price range, with legend, description, grids, axes, value labels and touch all
 * turned off.
 */
package com.cytavex.androidside.presentation.screen.hotel.filter;


import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Reflection;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;


import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BarChartBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BaseDataSet;
import com.cytavex.androidside.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;


import util.Utils;

/**
 * PriceFilterGraph is a custom ConstraintLayout that displays a bar chart graph representing the price filter options.
 *
 * @param context The context in which the view is being created.
 * @param attrs The attribute set containing the custom attributes.
 */
public final class PriceFilterGraph extends ConstraintLayout {
    /**
     * Initializes the PriceFilterGraph view.
     *
     * @param context The context in which the view is being created.
     * @param attrs The attribute set containing the custom attributes.
     */
    public PriceFilterGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflates with attachToRoot false and adds the root explicitly, so rootView is the
        // layout's own root that the binding casts to ConstraintLayout.
        View rootView = inflater.inflate(R.layout.bar_chart, this, false);
        addView(rootView);
        BarChart chart = (BarChart) ViewBindings.findChildViewById(rootView, R.id.bar_chart);
        // A layout without the bar_chart child fails fast here, with the resource name in the
        // message.
        if (chart == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.bar_chart);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        viewBinding = new BarChartBinding((ConstraintLayout) rootView, chart);
        kotlin.properties.Delegates.INSTANCE.getClass();
        // Delegates.notNull holds no value until setUnSelectedColor runs, and reading it earlier
        // throws IllegalStateException. It is set below only when attrs is non-null, and
        // setPriceData reads it.
        unSelectedColor$delegate = kotlin.properties.Delegates.INSTANCE.notNull();
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PriceFilterGraph);
            // Reads index 0 of the PriceFilterGraph styleable, falling back to the
            // color_typed_array resource when the attribute is absent.
            setUnSelectedColor(typedArray.getColor(0, androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_typed_array)));
            typedArray.recycle();
        }
    }

    private final BarChartBinding viewBinding;
    private final ReadWriteProperty unSelectedColor$delegate;

    /**
     * Property metadata handed to the delegate's getValue and setValue; index 0 is
     * unSelectedColor.
     */
    public static final KProperty[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(PriceFilterGraph.class, "unSelectedColor", "getUnSelectedColor()I", 0))};

    private final int getUnSelectedColor(){
        return ((Number)this.unSelectedColor$delegate.getValue(this, delegatedProperties[0])).intValue();
    }

    private final void setUnSelectedColor(int colorUnSelected) {
        this.unSelectedColor$delegate.setValue(this, delegatedProperties[0], colorUnSelected);
    }
    /**
     Sets the price data for the graph.
     @param dataList the list of price data pairs to display on the graph
     @param lowestPrice the lowest price shown on the x axis
     @param highestPrice the highest price shown on the x axis
     @param barWidth the base width of the bars, scaled by 0.98
     */
    public final void setPriceData(ArrayList dataList, double lowestPrice, double highestPrice, int barWidth) {
        // Rebuilds the chart on each call. Each element of dataList is cast to a Pair whose first
        // Number is the bar's x position and whose second Number is its height; any other element
        // type throws ClassCastException.
        BarChart barChart = viewBinding.barChart;
        ArrayList counts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dataList, 10));
        Iterator iterator = dataList.iterator();

        while (iterator.hasNext()) {
            counts.add(Float.valueOf(((Number) ((Pair) iterator.next()).getSecond()).floatValue()));
        }

        float sum = 0.0F;
        for (Number element : (ArrayList<Number>) counts) {
            sum += element.floatValue();
        }

        // number of entries with a positive value; the average ignores empty entries
        int count;
        if (dataList.isEmpty()) {
            count = 0;
        } else {
            Iterator countIterator = dataList.iterator();
            count = 0;
            while (countIterator.hasNext()) {
                // Counts heights strictly above zero, throwing if the count would wrap past
                // Integer.MAX_VALUE.
                if (((Number) ((Pair) countIterator.next()).getSecond()).floatValue() > 0.0 && ++count < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        // This is float division, so a count of 0 does not throw: when no height is positive and
        // sum is 0, avg is NaN, every y > avg test below is false, and heights stay unchanged.
        float avg = sum / count;

        ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dataList, 10));
        for (Pair pair : (ArrayList<Pair>) dataList) {
            float x = ((Number) pair.getFirst()).floatValue();
            float y = ((Number) pair.getSecond()).floatValue();
            // Only heights above avg go through Utils.lerp(y, avg, 0.1F, avg). Example: pairs
            // (100, 2), (200, 0), (300, 10) give sum 12, count 2 and avg 6, so 2 and 0 are kept
            // and 10 is passed to lerp.
            y = y > avg ? Utils.lerp(y, avg, 0.1F, avg) : y;
            entries.add(new BarEntry(x, y));
        }

        Iterator entryIterator = entries.iterator();
        // An empty dataList yields no entries, and this throws NoSuchElementException before the
        // chart is changed.
        if (!entryIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        // The largest adjusted height becomes the maximum of both Y axes, so the tallest bar
        // reaches the top.
        float maxYForProgress = ((BarEntry) entryIterator.next()).getY();
        while (entryIterator.hasNext()) {
            maxYForProgress = Math.max(maxYForProgress, ((BarEntry) entryIterator.next()).getY());
        }

        barChart.getLegend().mEnabled = (false);
        barChart.getDescription().mEnabled = (false);
        barChart.setDrawGridBackground(false);
        barChart.setExtraLeftOffset(0.0F);
        barChart.setExtraTopOffset(0.0F);
        barChart.setExtraRightOffset(0.0F);
        barChart.setExtraBottomOffset(0.0F);
        barChart.setFitBars(false);
        barChart.setTouchEnabled(false);

        // Create a new dataset
        BarDataSet dataSet = new BarDataSet(entries, "Otel Fiyatları");
        dataSet.setColor(this.getUnSelectedColor());
        ArrayList valueColors = dataSet.mValueColors;
        valueColors.clear();
        valueColors.add(-16777216);
        dataSet.mValueTextSize = (com.github.mikephil.charting.utils.Utils.convertDpToPixel(14.0F));

        // Create the bar data object
        BarData barChartData = new BarData(dataSet);

        // Bars are 98% of barWidth in X units; barWidth 10 gives bars 9.8 wide.
        barChartData.setBarWidth(barWidth * 0.98F);
        Iterator iterator1 = barChartData.getDataSets().iterator();

        // Turns value labels off for every data set, so the value color and text size set above
        // are not drawn.
        while(iterator1.hasNext()) {
            ((BaseDataSet) iterator1.next()).mDrawValues = false;
        }

        barChart.setData(barChartData);
        YAxis leftAxis = barChart.getAxisLeft();


        // The axis fields are written directly, and mAxisRange is recomputed after each bound so
        // it ends as the tallest height minus 0.
        leftAxis.mCustomAxisMax = true;
        leftAxis.mAxisMaximum = maxYForProgress;
        leftAxis.mAxisRange = Math.abs(leftAxis.mAxisMaximum - leftAxis.mAxisMinimum);
        leftAxis.mCustomAxisMin = true;
        leftAxis.mAxisMinimum = 0.0F;
        leftAxis.mAxisRange = Math.abs(leftAxis.mAxisMaximum - leftAxis.mAxisMinimum);
        leftAxis.mEnabled = false;

        barChart.getAxisLeft().mDrawGridLines = false;
        YAxis rightAxis = barChart.getAxisRight();


        rightAxis.mCustomAxisMax = true;
        rightAxis.mAxisMaximum = maxYForProgress;
        rightAxis.mAxisRange = Math.abs(rightAxis.mAxisMaximum - rightAxis.mAxisMinimum);
        rightAxis.mCustomAxisMin = true;
        rightAxis.mAxisMinimum = 0.0F;
        rightAxis.mAxisRange = Math.abs(rightAxis.mAxisMaximum - rightAxis.mAxisMinimum);
        rightAxis.mEnabled = false;

        barChart.getAxisRight().mDrawGridLines = false;
        XAxis xAxis = barChart.getXAxis();


        // The X axis spans lowestPrice to highestPrice with a step of 1, so bars outside that
        // range fall off the chart.
        xAxis.mCustomAxisMin = true;
        xAxis.mAxisMinimum = ((float)lowestPrice);
        xAxis.mAxisRange = Math.abs(xAxis.mAxisMaximum - xAxis.mAxisMinimum);
        xAxis.mCustomAxisMax = true;
        xAxis.mAxisMaximum = ((float)highestPrice);
        xAxis.mAxisRange = Math.abs(xAxis.mAxisMaximum - xAxis.mAxisMinimum);
        xAxis.mGranularity = 1.0F;
        xAxis.mGranularityEnabled = true;
        xAxis.mDrawGridLines = false;
        xAxis.mEnabled = false;

        barChart.invalidate();
    }

}
