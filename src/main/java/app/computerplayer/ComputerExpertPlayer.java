/*
 * Expert computer opponent: the base rating adds three computerThinkTimeStep to computerThinkTime,
 * the same as the master tier. The bonus is computerExpert plus rollChance at the
 * computerExpertBonus level cut to int, which adds 0 or 1.
 */
package app.computerplayer;

import app.analytics.RemoteConfigManager;

public class ComputerExpertPlayer extends ComputerPlayer {

    public ComputerExpertPlayer(String name, Color color) {
        super("computer_expert", name, color);
    }

    @Override
    public long getBaseRating() {
        return RemoteConfigManager.computerThinkTime + 3 * RemoteConfigManager.computerThinkTimeStep;
    }

    @Override
    public long getBonusRating() {
        return RemoteConfigManager.computerExpert + rollChance((int) RemoteConfigManager.computerExpertBonus);
    }
}
