/*
 * Medium computer opponent: the base rating is computerThinkTime plus one computerThinkTimeStep.
 * The bonus is computerMedium plus rollChance at the computerMediumBonus level, which the
 * long-to-int cast truncates, and the roll adds 0 or 1.
 */
package app.computerplayer;

import app.analytics.RemoteConfigManager;

public class ComputerMediumPlayer extends ComputerPlayer {

    public ComputerMediumPlayer(String name, Color color) {
        super("computer_medium", name, color);
    }

    @Override
    public long getBaseRating() {
        return RemoteConfigManager.computerThinkTime + RemoteConfigManager.computerThinkTimeStep;
    }

    @Override
    public long getBonusRating() {
        return RemoteConfigManager.computerMedium + rollChance((int) RemoteConfigManager.computerMediumBonus);
    }
}
