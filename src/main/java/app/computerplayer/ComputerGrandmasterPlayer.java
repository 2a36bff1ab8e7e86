/*
 * Top computer tier: the base rating is computerThinkTime plus four computerThinkTimeStep, and the
 * bonus is a fixed 5 plus rollChance(2), so 5 or 6 with even odds.
 */
package app.computerplayer;

import app.analytics.RemoteConfigManager;

public class ComputerGrandmasterPlayer extends ComputerPlayer {

    public ComputerGrandmasterPlayer(String name, Color color) {
        super("computer_grandmaster", name, color);
    }

    @Override
    public long getBaseRating() {
        return RemoteConfigManager.computerThinkTime + 4 * RemoteConfigManager.computerThinkTimeStep;
    }

    @Override
    public long getBonusRating() {
        return 5 + rollChance(2);
    }
}
