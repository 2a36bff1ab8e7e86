/*
 * Hard computer opponent: the base rating is computerThinkTime plus two computerThinkTimeStep. The
 * bonus is computerHard plus rollChance at the computerHardBonus level cut to int, which adds 0 or
 * 1.
 */
package app.computerplayer;

import app.analytics.RemoteConfigManager;

public class ComputerHardPlayer extends ComputerPlayer {

    public ComputerHardPlayer(String name, Color color) {
        super("computer_hard", name, color);
    }

    @Override
    public long getBaseRating() {
        return RemoteConfigManager.computerThinkTime + 2 * RemoteConfigManager.computerThinkTimeStep;
    }

    @Override
    public long getBonusRating() {
        return RemoteConfigManager.computerHard + rollChance((int) RemoteConfigManager.computerHardBonus);
    }
}
