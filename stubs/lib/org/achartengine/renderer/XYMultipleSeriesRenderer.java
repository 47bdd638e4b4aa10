// Stand-in for achartengine's XYMultipleSeriesRenderer (library not served by the registry).
// Holds the series renderers (paired by index with the dataset's series), axis range, labels and
// titles that GraphicalView draws; zoom/pan/spacing settings are only stored.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Settings are plain public fields with no getters, where achartengine keeps them private behind
 * getters such as getXAxisMin.
 */
public class XYMultipleSeriesRenderer {
    public final List<XYSeriesRenderer> renderers = new ArrayList<>();
    public final Map<Double, String> xTextLabels = new TreeMap<>();
    public String chartTitle = "", xTitle = "", yTitle = "";
    public float chartTitleTextSize = 15, axisTitleTextSize = 12, labelsTextSize = 10, legendTextSize = 12;
    /**
     * NaN marks an unset bound here; achartengine uses Double.MAX_VALUE, answers isMinXSet and the
     * like, and keeps bounds per y scale.
     */
    public double xMin = Double.NaN, xMax = Double.NaN, yMin = Double.NaN, yMax = Double.NaN;
    public int[] margins = {20, 30, 10, 20};
    public int marginsColor = Color.TRANSPARENT, gridColor = Color.LTGRAY, labelsColor = Color.GRAY;
    public boolean applyBackgroundColor, showGrid, showCustomTextGrid, fitLegend;
    public boolean zoomEnabledX, zoomEnabledY, panEnabledX, panEnabledY, zoomButtonsVisible, externalZoom;
    public int xLabels = 5;
    public Paint.Align xLabelsAlign = Paint.Align.CENTER;
    public double barSpacing;
    public float zoomRate;
    public double[] zoomLimits, panLimits;

    public void addSeriesRenderer(XYSeriesRenderer renderer) { renderers.add(renderer); }

    public void addXTextLabel(double x, String text) { xTextLabels.put(x, text); }

    public void setChartTitle(String title) { chartTitle = title; }

    public void setChartTitleTextSize(float size) { chartTitleTextSize = size; }

    public void setXTitle(String title) { xTitle = title; }

    public void setYTitle(String title) { yTitle = title; }

    public void setAxisTitleTextSize(float size) { axisTitleTextSize = size; }

    public void setLabelsTextSize(float size) { labelsTextSize = size; }

    public void setLegendTextSize(float size) { legendTextSize = size; }

    public void setLabelsColor(int color) { labelsColor = color; }

    public void setGridColor(int color) { gridColor = color; }

    public void setMarginsColor(int color) { marginsColor = color; }

    public void setApplyBackgroundColor(boolean apply) { applyBackgroundColor = apply; }

    public void setMargins(int[] margins) { this.margins = margins; }

    public void setXAxisMin(double min) { xMin = min; }

    public void setXAxisMax(double max) { xMax = max; }

    public void setYAxisMin(double min) { yMin = min; }

    public void setYAxisMax(double max) { yMax = max; }

    public void setXLabels(int count) { xLabels = count; }

    public void setXLabelsAlign(Paint.Align align) { xLabelsAlign = align; }

    public void setShowGrid(boolean show) { showGrid = show; }

    public void setShowCustomTextGrid(boolean show) { showCustomTextGrid = show; }

    public void setFitLegend(boolean fit) { fitLegend = fit; }

    public void setZoomEnabled(boolean x, boolean y) { zoomEnabledX = x; zoomEnabledY = y; }

    public void setPanEnabled(boolean x, boolean y) { panEnabledX = x; panEnabledY = y; }

    public void setZoomButtonsVisible(boolean visible) { zoomButtonsVisible = visible; }

    public void setExternalZoomEnabled(boolean enabled) { externalZoom = enabled; }

    public void setBarSpacing(double spacing) { barSpacing = spacing; }

    public void setZoomRate(float rate) { zoomRate = rate; }

    public void setZoomLimits(double[] limits) { zoomLimits = limits; }

    public void setPanLimits(double[] limits) { panLimits = limits; }
}
