package callbacks;

/**
 * Told when an animation has finished.
 */
public interface OnFinishedListener {

    void onFinished();
}
