/*
 * Master computer opponent: the base rating equals the expert's, computerThinkTime plus three
 * computerThinkTimeStep, but the bonus takes no random roll and is always 4.
 */
package app.computerplayer;

import app.analytics.RemoteConfigManager;

public class ComputerMasterPlayer extends ComputerPlayer {

    public ComputerMasterPlayer(String name, Color color) {
        super("computer_master", name, color);
    }

    @Override
    public long getBaseRating() {
        return RemoteConfigManager.computerThinkTime + 3 * RemoteConfigManager.computerThinkTimeStep;
    }

    @Override
    public long getBonusRating() {
        return 4;
    }
}
