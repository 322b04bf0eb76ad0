// Stand-in for MPAndroidChart's LineChart: draws each data set as a polyline over the axis range,
// with the y grid and labels, the x labels, the description and, after a tap, the marker at the
// nearest entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private Description description = new Description();
    private MarkerView marker;
    private LineData data;
    private Entry highlighted;
    private boolean highlightPerTapEnabled = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float pad = 32 * getResources().getDisplayMetrics().density;

    public LineChart(Context context) { this(context, null); }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Description getDescription() { return description; }
    public void setDescription(Description description) { this.description = description; }
    public MarkerView getMarker() { return marker; }
    public void setMarker(MarkerView marker) { this.marker = marker; }
    public LineData getData() { return data; }
    public void setData(LineData data) { this.data = data; highlighted = null; invalidate(); }
    public boolean isHighlightPerTapEnabled() { return highlightPerTapEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }
    /** The whole range is always shown, so scaling and dragging have nothing to move; kept for the callers. */
    public void setScaleXEnabled(boolean enabled) { }
    public void setScaleYEnabled(boolean enabled) { }
    public void setDragXEnabled(boolean enabled) { }
    /** The entry last tapped, or null. */
    public Entry getHighlighted() { return highlighted; }

    /** The x range {min, max}: the data's, widened to at least 1. */
    private float[] xRange() {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        if (data != null) for (LineDataSet set : data.getDataSets()) for (Entry e : set.getEntries()) {
            min = Math.min(min, e.getX());
            max = Math.max(max, e.getX());
        }
        if (min > max) { min = 0; max = 1; }
        // The library widens only an empty range, by 1 on each side; here any range under 1
        // becomes one unit starting half a unit below min.
        return max - min < 1 ? new float[] {min - 0.5f, min + 0.5f} : new float[] {min, max};
    }

    /** The y range {min, max}: the left axis's fixed ends, else the data's. */
    private float[] yRange() {
        float min = axisLeft.getAxisMinimum(), max = axisLeft.getAxisMaximum();
        if (Float.isNaN(min) || Float.isNaN(max)) {
            float dMin = Float.MAX_VALUE, dMax = -Float.MAX_VALUE;
            if (data != null) for (LineDataSet set : data.getDataSets()) for (Entry e : set.getEntries()) {
                dMin = Math.min(dMin, e.getY());
                dMax = Math.max(dMax, e.getY());
            }
            if (dMin > dMax) { dMin = 0; dMax = 1; }
            if (Float.isNaN(min)) min = dMin;
            if (Float.isNaN(max)) max = Math.max(dMax, min + 1);
        }
        return new float[] {min, max};
    }

    private float px(float x, float[] r) { return pad + (x - r[0]) / (r[1] - r[0]) * (getWidth() - 2 * pad); }
    private float py(float y, float[] r) { return getHeight() - pad - (y - r[0]) / (r[1] - r[0]) * (getHeight() - 2 * pad); }

    @Override
    protected void onDraw(Canvas canvas) {
        float[] xr = xRange(), yr = yRange();
        int yCount = axisLeft.getLabelCount();
        for (int i = 0; i < yCount; i++) {
            // Labels split the range into exactly labelCount even steps, where the library picks
            // rounded steps unless the count is forced.
            float v = yr[0] + (yr[1] - yr[0]) * i / (yCount - 1);
            float y = py(v, yr);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axisLeft.getGridColor());
            paint.setStrokeWidth(axisLeft.getGridLineWidth());
            // Grid lines show even when the left axis is disabled, and x gets none, unlike the
            // library, which skips a disabled axis's grid and draws an x grid.
            canvas.drawLine(pad, y, getWidth() - pad, y, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.GRAY);
            if (axisLeft.isEnabled()) canvas.drawText(axisLeft.format(v), 2, y, paint);
            if (axisRight.isEnabled()) canvas.drawText(axisRight.format(v), getWidth() - pad + 2, y, paint);
        }
        if (xAxis.isEnabled()) {
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? getHeight() - pad / 3 : pad / 2;
            int xCount = xAxis.getLabelCount();
            for (int i = 0; i < xCount; i++) {
                float v = xr[0] + (xr[1] - xr[0]) * i / (xCount - 1);
                canvas.drawText(xAxis.format(v), px(v, xr) - pad / 3, y, paint);
            }
        }
        if (data != null) for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (Entry e : set.getEntries()) {
                float x = px(e.getX(), xr), y = py(e.getY(), yr);
                if (path.isEmpty()) path.moveTo(x, y); else path.lineTo(x, y);
                canvas.drawCircle(x, y, 4, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3);
            // Every set gets this one colour and width, with gray dots, while the library draws
            // each set in its own colour and line width.
            paint.setColor(Color.rgb(140, 234, 255));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.GRAY);
        }
        String text = description.getText();
        if (text != null && !text.isEmpty()) canvas.drawText(text, getWidth() - pad - paint.measureText(text), getHeight() - 4, paint);
        if (highlighted != null && marker != null) {
            marker.refreshContent(highlighted, new Highlight(highlighted.getX(), highlighted.getY()));
            marker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
            canvas.save();
            // Centred above the entry, whereas the library's MarkerView draws from its offset, (0,
            // 0) by default, so its top-left corner sits on the entry.
            canvas.translate(px(highlighted.getX(), xr) - marker.getWidth() / 2f, py(highlighted.getY(), yr) - marker.getHeight());
            marker.draw(canvas);
            canvas.restore();
        }
    }

    /** A tap highlights the entry nearest on x; the marker is drawn there. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTapEnabled || data == null) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float[] xr = xRange();
            Entry nearest = null;
            for (LineDataSet set : data.getDataSets()) for (Entry e : set.getEntries()) {
                if (nearest == null || Math.abs(px(e.getX(), xr) - event.getX()) < Math.abs(px(nearest.getX(), xr) - event.getX())) nearest = e;
            }
            // Tapping the highlighted entry again keeps it, while the library clears the highlight
            // on a repeat tap.
            highlighted = nearest;
            invalidate();
        }
        return true;
    }
}
