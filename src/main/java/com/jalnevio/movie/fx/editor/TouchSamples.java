/*
 * Snapshot of one multi-pointer touch event: setSamples copies count pointers into fixed arrays
 * and derives center, pressure and spans from the first two, while distance, size and angle are
 * computed on first request and cached until the next setSamples. copyFrom duplicates another
 * snapshot, including those cached values. Only the first two pointers feed any derived value.
 */
package com.jalnevio.movie.fx.editor;

/**
 * 持有来自多个触点的事件。
 */
public class TouchSamples {

    long timestamp;

    private int count;

    /**
     * Capacity is 20 pointers; setSamples with a larger count throws
     * ArrayIndexOutOfBoundsException.
     */
    private float[] xs = new float[20];

    private float[] ys = new float[20];

    private float[] pressures = new float[20];

    private int[] ids = new int[20];

    private float centerX;

    private float centerY;

    private float pressure;

    private float spanX;

    private float spanY;

    private float size;

    private float distanceSquared;

    private float angle;

    private boolean finished;

    private int pointerId;

    private boolean multiTouch;

    /**
     * These flags are cleared by setSamples so the lazy getters recompute for the new event.
     */
    private boolean sizeCached;

    private boolean distanceCached;

    private boolean angleCached;

    /**
     * 逐位计算整数平方根。
     */
    private int sqrt(int binary) {
        // The result is the floor of the root, built one bit at a time from bit 15 down; for 10
        // the 2 and 1 bits pass and 3 is returned.
        int root = 1 << 15;
        int res;
        int current = 0;
        int ind = 15;
        do {
            res = (current << 1) + root << ind--;
            if (binary >= res) {
                current += root;
                binary -= res;
            }
            root >>= 1;
        } while (root > 0);
        return current;
    }

    final void setSamples(int count, float[] xs, float[] ys, float[] pressures,
                          int[] ids, int pointerId, boolean finished, long timestamp) {
        this.timestamp = timestamp;
        this.pointerId = pointerId;
        this.count = count;
        for (int i = 0; i < count; i++) {
            this.xs[i] = xs[i];
            this.ys[i] = ys[i];
            this.pressures[i] = pressures[i];
            this.ids[i] = ids[i];
        }
        this.finished = finished;
        multiTouch = count >= 2;
        // Example: points (100,200) and (300,260) give center (200,230), spanX 200 and spanY 60.
        if (multiTouch) {
            /* 如果是多点触控，中心点为两点中心。 */
            centerX = (xs[0] + xs[1]) * 0.5f;
            centerY = (ys[0] + ys[1]) * 0.5f;
            pressure = (pressures[0] + pressures[1]) * 0.5f;
            spanX = Math.abs(xs[1] - xs[0]);
            spanY = Math.abs(ys[1] - ys[0]);
        } else {
            /* 如果是单指触控，中心点为该点位置。 */
            centerX = xs[0];
            centerY = ys[0];
            pressure = pressures[0];
            spanX = spanY = 0;
        }
        angleCached = sizeCached = distanceCached = false;
    }

    public void copyFrom(TouchSamples other) {
        this.count = other.count;
        // Only the first count entries are copied; slots beyond that keep their earlier contents.
        for (int i = 0; i < count; i++) {
            xs[i] = other.xs[i];
            ys[i] = other.ys[i];
            pressures[i] = other.pressures[i];
            ids[i] = other.ids[i];
        }
        this.centerX = other.centerX;
        this.centerY = other.centerY;
        this.pressure = other.pressure;
        this.spanX = other.spanX;
        this.spanY = other.spanY;
        this.size = other.size;
        this.distanceSquared = other.distanceSquared;
        this.angle = other.angle;
        this.finished = other.finished;
        this.pointerId = other.pointerId;
        this.multiTouch = other.multiTouch;
        /* 同时拷贝缓存标志。 */
        this.sizeCached = other.sizeCached;
        this.distanceCached = other.distanceCached;
        this.angleCached = other.angleCached;
        /* 拷贝时间戳。 */
        this.timestamp = other.timestamp;
    }

    public boolean isMultiTouch() {
        return multiTouch;
    }

    public float getSpanX() {
        return multiTouch ? spanX : 0;
    }

    public float getSpanY() {
        return multiTouch ? spanY : 0;
    }

    /**
     * Squared distance between the first two pointers, or zero for a single touch.
     */
    public float getDistanceSquared() {
        if (!distanceCached) {
            distanceSquared = multiTouch ? spanX * spanX + spanY * spanY : 0;
            distanceCached = true;
        }
        return distanceSquared;
    }

    public float getSize() {
        if (!sizeCached) {
            if (!multiTouch) {
                size = 0;
            } else {
                // The distance is found at 1/16 pixel precision: spans 3 and 4 give 25, 256 * 25 =
                // 6400, root 80, and 80 / 16 = 5.
                float distanceSquared = getDistanceSquared();
                size = distanceSquared != 0
                        ? ((float) sqrt((int) (256 * distanceSquared)) / 16) : 0;
                // The size is never smaller than either span.
                if (size < spanX)
                    size = spanX;
                if (size < spanY)
                    size = spanY;
            }
            sizeCached = true;
        }
        return size;
    }

    /**
     * 计算前两个触点连线的角度（弧度）。
     */
    public float getAngle() {
        if (!angleCached) {
            // With screen y growing downward, a second point directly below the first gives pi/2.
            angle = !multiTouch ? 0 : (float) Math.atan2(ys[1] - ys[0], xs[1] - xs[0]);
            angleCached = true;
        }
        return angle;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public boolean isFinished() {
        return finished;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
