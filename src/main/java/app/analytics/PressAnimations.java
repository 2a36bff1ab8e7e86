/*
 * Gives views a press effect: pressDown shrinks them to 94% in 30 ms and pressRelease restores
 * full size in 60 ms.
 */
package app.analytics;

import android.view.View;

public class PressAnimations {

    public static void pressDown(View view) {
        view.animate()
                .scaleX(0.94f)
                .scaleY(0.94f)
                .setDuration(30)
                .start();
    }

    public static void pressRelease(View view) {
        view.animate()
                .scaleX(1)
                .scaleY(1)
                .setDuration(60)
                .start();
    }
}
