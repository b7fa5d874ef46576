/*
 * Declares hooks that create and update untyped per-gesture state from TouchSamples, report
 * pointer start and update, and apply samples to a PinchWidget.
 */
package com.jalnevio.movie.fx.editor;

/**
 * 触摸事件的回调接口。
 */
public interface TouchCallback {
    Object createPointerState(TouchSamples samples);

    void updateState(Object widget, TouchSamples samples);

    void onTouchStart(Object widget, PointerData pointer);

    boolean onTouchUpdate(Object widget, PointerData pointer, TouchSamples samples);

    void applyToWidget(PinchWidget widget, TouchSamples samples, boolean select);
}
