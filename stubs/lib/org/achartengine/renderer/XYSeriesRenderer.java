// Stand-in for achartengine's XYSeriesRenderer (library not served by the registry): stores the
// per-series look; GraphicalView uses colour, line width, point style and fill.
package org.achartengine.renderer;

import android.graphics.Color;

import org.achartengine.chart.PointStyle;

public class XYSeriesRenderer {
    public int color = Color.BLUE;
    public float lineWidth = 1;
    /**
     * Null until set, where achartengine's XYSeriesRenderer starts at PointStyle.POINT.
     */
    public PointStyle pointStyle;
    public boolean fillPoints;
    public boolean displayChartValues;
    public float chartValuesTextSize = 10;
    public boolean fillBelowLine;
    public int fillBelowLineColor;

    public void setColor(int color) { this.color = color; }

    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }

    public void setPointStyle(PointStyle pointStyle) { this.pointStyle = pointStyle; }

    public void setFillPoints(boolean fillPoints) { this.fillPoints = fillPoints; }

    public void setDisplayChartValues(boolean display) { this.displayChartValues = display; }

    public void setChartValuesTextSize(float size) { this.chartValuesTextSize = size; }

    public void setFillBelowLine(boolean fill) { this.fillBelowLine = fill; }

    public void setFillBelowLineColor(int color) { this.fillBelowLineColor = color; }
}
