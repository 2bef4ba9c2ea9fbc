/*
 * Forwards touches that fall outside a dialog's content area to the dialog, so its own
 * outside-touch handling can react. onTouch compares each event with the content view's bounds,
 * shifted by the stored left and top offsets.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final int left;
    public final int top;
    public final int touchSlop;
    public final Dialog dialog;


    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View overlayView = view.findViewById(android.R.id.content);
        int offsetLeft = overlayView.getLeft();
        int left = this.left;
        // Example: a content left of 0, an offset of 16 and a width of 300 give a horizontal span
        // from 16 to 316.
        int realLeft = offsetLeft + left;
        int width = overlayView.getWidth();
        int right = realLeft + width;
        int offsetTop = overlayView.getTop();
        int top = this.top;
        int realTop = offsetTop + top;
        int height = overlayView.getHeight();
        int bottom = realTop + height;

        float x = motionEvent.getX();
        float y = motionEvent.getY();
        if(new RectF(realLeft, realTop, right, bottom).contains(x, y)) {
            // Touches inside stay unconsumed, so normal dispatch handles them.
            return false;
        }

        MotionEvent event = MotionEvent.obtain(motionEvent);
        if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
            event.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Below API 28 the copy becomes a DOWN at minus slop minus one on both axes. A slop of 8
        // gives (-9, -9), just beyond the slop margin.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            event.setAction(MotionEvent.ACTION_DOWN);
            int touch = -touchSlop - 1;
            event.setLocation(touch, touch);
        }

        view.performClick();

        Dialog dialog = this.dialog;

        // Returns whatever the dialog's onTouchEvent reports for the copy.
        return dialog.onTouchEvent(event);
    }
}
