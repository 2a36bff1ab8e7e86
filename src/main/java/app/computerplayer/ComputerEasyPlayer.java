/*
 * Easiest computer opponent: the base rating is RemoteConfigManager.computerThinkTime alone, and
 * the bonus is 1 plus rollChance at the computerEasyBonus level cut to int, so 1 or 2.
 */
package app.computerplayer;

import app.analytics.RemoteConfigManager;

public class ComputerEasyPlayer extends ComputerPlayer {

    public ComputerEasyPlayer(String name, Color color) {
        super("computer_easy", name, color);
    }

    @Override
    public long getBaseRating() {
        return RemoteConfigManager.computerThinkTime;
    }

    @Override
    public long getBonusRating() {
        return 1 + rollChance((int) RemoteConfigManager.computerEasyBonus);
    }
}
