// Stand-in for achartengine's GraphicalView (library not served by the registry): a plain View
// that draws each series of the dataset as a line in its renderer's colour, with point markers,
// the x text labels and the chart title. No zoom or pan.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.util.Map;

public class GraphicalView extends android.view.View {
    private final XYMultipleSeriesDataset dataset;
    private final XYMultipleSeriesRenderer renderer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
    }

    public XYMultipleSeriesDataset getDataset() {
        return dataset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            XYSeries series = dataset.getSeriesAt(s);
            for (int i = 0; i < series.getItemCount(); i++) {
                minX = Math.min(minX, series.getX(i));
                maxX = Math.max(maxX, series.getX(i));
                minY = Math.min(minY, series.getY(i));
                maxY = Math.max(maxY, series.getY(i));
            }
        }
        if (!Double.isNaN(renderer.xMin)) minX = renderer.xMin;
        // A set maximum only widens the range here, so points past it stay on the chart;
        // achartengine uses the set maximum as given.
        if (!Double.isNaN(renderer.xMax)) maxX = Math.max(renderer.xMax, maxX);
        if (!Double.isNaN(renderer.yMin)) minY = renderer.yMin;
        if (!Double.isNaN(renderer.yMax)) maxY = Math.max(renderer.yMax, maxY);
        if (minX > maxX) { minX = 0; maxX = 1; }
        if (minY >= maxY) { maxY = minY + 1; }

        int[] m = renderer.margins;
        float left = m[1], top = m[0] + renderer.chartTitleTextSize, right = getWidth() - m[3];
        float bottom = getHeight() - m[2] - renderer.labelsTextSize;
        float w = Math.max(1, right - left), h = Math.max(1, bottom - top);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(renderer.labelsColor);
        paint.setTextSize(renderer.chartTitleTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(renderer.chartTitle, getWidth() / 2f, m[0] + renderer.chartTitleTextSize / 2, paint);
        paint.setTextSize(renderer.labelsTextSize);
        paint.setTextAlign(renderer.xLabelsAlign);
        for (Map.Entry<Double, String> label : renderer.xTextLabels.entrySet()) {
            float x = left + (float) ((label.getKey() - minX) / (maxX - minX)) * w;
            canvas.drawText(label.getValue(), x, bottom + renderer.labelsTextSize, paint);
        }
        paint.setColor(renderer.gridColor);
        canvas.drawLine(left, bottom, right, bottom, paint);
        canvas.drawLine(left, top, left, bottom, paint);

        // Series without a renderer are skipped here, where achartengine rejects the mismatch.
        for (int s = 0; s < dataset.getSeriesCount() && s < renderer.renderers.size(); s++) {
            XYSeries series = dataset.getSeriesAt(s);
            XYSeriesRenderer r = renderer.renderers.get(s);
            paint.setColor(r.color);
            paint.setStrokeWidth(r.lineWidth);
            paint.setTextSize(r.chartValuesTextSize);
            float px = 0, py = 0;
            for (int i = 0; i < series.getItemCount(); i++) {
                float x = left + (float) ((series.getX(i) - minX) / (maxX - minX)) * w;
                float y = bottom - (float) ((series.getY(i) - minY) / (maxY - minY)) * h;
                if (i > 0) canvas.drawLine(px, py, x, y, paint);
                // Every point style is drawn as a circle here; achartengine draws the chosen
                // shape.
                if (r.pointStyle != null) {
                    paint.setStyle(r.fillPoints ? Paint.Style.FILL : Paint.Style.STROKE);
                    canvas.drawCircle(x, y, 3 + r.lineWidth, paint);
                    paint.setStyle(Paint.Style.FILL);
                }
                if (r.displayChartValues) {
                    canvas.drawText(String.valueOf(series.getY(i)), x, y - 6, paint);
                }
                px = x;
                py = y;
            }
        }
    }
}
