/*
 * Callback for touch events with an accompanying point; HANDLER forwards to
 * TouchHandlers.handleTouch.
 */
package game.events;

import android.graphics.Point;
import android.view.MotionEvent;

public interface TouchHandler {
    TouchHandler HANDLER = TouchHandlers::handleTouch;

    void onTouch(MotionEvent motionEvent, Point point);
}
