package pl.garmerex.velreza.ui.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import app.analytics.PressAnimations;

public class GameButton extends AppCompatButton {

    public GameButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    // Plays the press and release effects while the button is enabled
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only DOWN, UP and CANCEL are handled; every other action, such as a move, passes
        // through with no animation.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isEnabled()) {
                    PressAnimations.pressDown(GameButton.this);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (isEnabled()) {
                    PressAnimations.pressRelease(GameButton.this);
                }
                break;
        }

        // The event is always passed on, so the animation never consumes the touch and normal
        // click handling still runs.
        return super.dispatchTouchEvent(ev);
    }

    private void init(Context context, AttributeSet attrs) {
    }


}
