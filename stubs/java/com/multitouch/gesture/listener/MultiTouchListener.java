// Small replacement for the multitouch-gesture library (not served here): drag with one
// finger, pinch to scale and twist to rotate with two. Uses raw (screen) coordinates, which
// the view's own translation, scale and rotation do not affect.
package com.multitouch.gesture.listener;

import android.view.MotionEvent;
import android.view.View;

public class MultiTouchListener implements View.OnTouchListener {
    private float lastX, lastY, lastDist, lastAngle;
    private int lastCount;

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        int m = e.getActionMasked();
        boolean pUp = m == MotionEvent.ACTION_POINTER_UP;
        int n = pUp ? 1 : e.getPointerCount();
        // When a pointer lifts, track the one that stays down.
        int a = pUp && e.getActionIndex() == 0 ? 1 : 0;
        float x = e.getRawX(a), y = e.getRawY(a);
        float dist = 0, angle = 0;
        if (n >= 2) {
            float dx = e.getRawX(1) - e.getRawX(0), dy = e.getRawY(1) - e.getRawY(0);
            dist = (float) Math.hypot(dx, dy);
            angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        }
        if (m == MotionEvent.ACTION_MOVE && n == lastCount) {
            if (n == 1) {
                v.setTranslationX(v.getTranslationX() + x - lastX);
                v.setTranslationY(v.getTranslationY() + y - lastY);
            } else if (lastDist > 0 && dist > 0) {
                float s = dist / lastDist;
                v.setScaleX(v.getScaleX() * s);
                v.setScaleY(v.getScaleY() * s);
                v.setRotation(v.getRotation() + angle - lastAngle);
            }
        }
        lastX = x;
        lastY = y;
        lastDist = dist;
        lastAngle = angle;
        lastCount = m == MotionEvent.ACTION_UP ? 0 : n;
        return true;
    }
}
