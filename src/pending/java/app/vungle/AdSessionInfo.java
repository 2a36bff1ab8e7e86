/*
 * Declares access to an ad session's identifiers, placement, creative and state flags, plus a mute
 * setting and a user-agent request that passes its result to a Consumer.
 */
package app.vungle;

import androidx.core.util.Consumer;

import com.vungle.warren.model.e_2;

public interface AdSessionInfo {
    String getAdId();

    e_2 getPlacement();

    String getCreativeId();

    boolean isAutoCache();

    void requestUserAgent(Consumer<String> acceptor);

    void setMuted(boolean isMuted);

    String getSessionId();

    boolean isValid();

    boolean isEnabled();

    double getDuration();

    boolean isRewarded();

    boolean isCompleted();
}
