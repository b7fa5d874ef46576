/*
 * Holds one pointer's position with optional scale values and a rotation; zero scales are stored
 * as 1, and each getter falls back to 1, or 0 for rotation, when its has-flag is false.
 */
package com.jalnevio.movie.fx.editor;

public class PointerData {
    float x, y;

    float scaleX, scaleY, scale;

    float rotation;

    boolean hasScaleX, hasScale, hasRotation;

    public float getX() {
        return x;
    }

    /**
     * Leaves the has-flags untouched, so the getters keep the flags from the last setAllValues
     * call, all false before any such call.
     */
    protected void setValues(float x, float y, float scaleX, float scaleY,
                             float scale, float rotation) {
        this.x = x;
        this.y = y;
        this.scaleX = scaleX != 0 ? scaleX : 1;
        this.scaleY = scaleY != 0 ? scaleY : 1;
        this.scale = scale != 0 ? scale : 1;
        this.rotation = rotation;
    }

    public void setAllValues(float x, float y, boolean hasScaleX, float scaleX,
                             boolean hasScale, float scaleY, float scale, boolean hasRotation,
                             float rotation) {
        this.x = x;
        this.y = y;
        this.hasScaleX = hasScaleX;
        this.scaleX = scaleX != 0 ? scaleX : 1;
        this.hasScale = hasScale;
        this.scaleY = scaleY != 0 ? scaleY : 1;
        this.scale = scale != 0 ? scale : 1;
        this.hasRotation = hasRotation;
        this.rotation = rotation;
    }

    public float getY() {
        return y;
    }

    public float getScaleX() {
        return !hasScaleX ? 1 : scaleX;
    }

    public float getScaleY() {
        // scaleY is gated by hasScale, the same flag that getScale uses.
        return !hasScale ? 1 : scaleY;
    }

    public float getScale() {
        return !hasScale ? 1 : scale;
    }

    public float getRotation() {
        return !hasRotation ? 0 : rotation;
    }
}
