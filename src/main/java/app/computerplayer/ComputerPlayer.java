/*
 * Base for computer opponents. Each subclass passes a fixed type string and supplies base and
 * bonus ratings. Most bonuses add a roll from rollChance, which draws on the Random each Player
 * owns, and the is-checks compare the stored type string.
 */
package app.computerplayer;

import android.text.TextUtils;

public abstract class ComputerPlayer extends Player {

    ComputerPlayer(String type, String name, Color color) {
        super(type, color, name);
    }

    public abstract long getBaseRating();

    public abstract long getBonusRating();

    /**
     * Level 1 always gives 1. For levels 2 to 4 it gives 1 with odds of one in level, so level 2
     * gives 1/2 and level 4 gives 1/4. Any other level, including 0 or a negative, gives 0.
     */
    public long rollChance(int level) {
        switch (level) {
            case 1:
                return 1;
            case 2:
                return random.nextInt(2) == 0 ? 1 : 0;
            case 3:
                return random.nextInt(3) == 0 ? 1 : 0;
            case 4:
                return random.nextInt(4) == 0 ? 1 : 0;
        }
        return 0;
    }

    public boolean isMaster() {
        return TextUtils.equals(getType(), "computer_master");
    }

    public boolean isHard() {
        return TextUtils.equals(getType(), "computer_hard");
    }

    public boolean isMedium() {
        return TextUtils.equals(getType(), "computer_medium");
    }

    public boolean isEasy() {
        return TextUtils.equals(getType(), "computer_easy");
    }

    @Override
    public boolean isComputer() {
        return true;
    }
}
