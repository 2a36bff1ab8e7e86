/*
 * Static touch entry points: handleTouch passes the motion event and point unchanged to
 * processTouch, and TouchHandler.HANDLER reaches it through handleTouch.
 */
package game.events;

import android.graphics.Point;
import android.view.MotionEvent;

public final class TouchHandlers {
    static {
        TouchHandler handler = TouchHandler.HANDLER;
    }

    public static void handleTouch(MotionEvent motionEvent, Point point) {
        processTouch(motionEvent, point);
    }

    public static void processTouch(MotionEvent motionEvent, Point point) {
    }
}
