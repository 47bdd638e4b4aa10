// Stand-in for achartengine's PointStyle (library not served by the registry); only what the app uses.
package org.achartengine.chart;

public enum PointStyle {
    /**
     * Only CIRCLE here; achartengine's PointStyle also has X, TRIANGLE, SQUARE, DIAMOND and POINT.
     */
    CIRCLE
}
