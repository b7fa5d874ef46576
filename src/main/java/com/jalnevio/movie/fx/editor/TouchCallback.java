package com.jalnevio.movie.fx.editor;

/**
 * 触摸事件的回调接口。
 */
public interface TouchCallback {
    Object createPointerState(TouchSamples p1);

    void updateState(Object p1, TouchSamples p2);

    void onTouchStart(Object p1, PointerData p2);

    boolean onTouchUpdate(Object p1, PointerData p2, TouchSamples p3);

    void applyToWidget(PinchWidget p1, TouchSamples p2, boolean p3);
}
