/*
 * Holds the fixed list of avatars that every other provider in this package filters, each built
 * from an id, a drawable or raw resource, an optional cost and flags. Seasonal entries get their
 * isAvailable flag once, when the catalog is constructed. The provider defaults supply lookup and
 * random choice.
 */
package app.avatars

import app.analytics.month
import app.avatar.Avatar
import java.util.Calendar
import pl.garmerex.velreza.R

class AvatarCatalog : AvatarProvider {
    /**
     * Ids run from 1 to 31 with no repeats, and findById returns the first match, so a repeated id
     * would hide the later entry. Entries 28 and 31 cost 0 but are special: the paid view skips
     * them, the premium view includes them, and the unlocked view shows them only if their id is
     * stored. The month check runs only at construction, so a long-lived instance keeps the value
     * it got then.
     */
    private val avatars = listOf(
        Avatar(1, R.drawable.av1_new),
        Avatar(2, R.drawable.av1men_new),
        Avatar(3, R.drawable.av2_new),
        Avatar(4, R.drawable.av2men_new),
        Avatar(5, R.drawable.av3_new),
        Avatar(6, R.drawable.av3men_new),
        Avatar(7, R.drawable.av4_new),
        Avatar(8, R.drawable.av4men_new),
        Avatar(9, R.drawable.av5_new),
        Avatar(10, R.drawable.av5men_new),

        // paid
        Avatar(11, R.drawable.ic_avatar_paid_f1, 500),
        Avatar(12, R.drawable.ic_avatar_paid_m1, 500),
        Avatar(13, R.drawable.ic_avatar_paid_f2, 500),
        Avatar(14, R.drawable.ic_avatar_paid_m2, 500),
        
        Avatar(15, R.raw.av_g2_1_anim, 1000, true),
        Avatar(16, R.raw.av_g2_2_anim, 1000, true),
        
        // Christmas
        Avatar(17, R.drawable.ic_avatar_paid_xmas_cookie_female, 500, isAvailable = Calendar.getInstance().time.month == 11),
        Avatar(18, R.drawable.ic_avatar_paid_xmas_cookie_male, 500, isAvailable = Calendar.getInstance().time.month == 11),
        Avatar(19, R.drawable.ic_avatar_paid_xmas_santa, 700, isAvailable = Calendar.getInstance().time.month == 11),
        Avatar(20, R.drawable.ic_avatar_paid_xmas_snowman, 700, isAvailable = Calendar.getInstance().time.month == 11),
        
        // Christmas animated
        Avatar(21, R.raw.av_animated_xmas_reindeer, 1500, true, isAvailable = Calendar.getInstance().time.month == 11),
        
        // g1 avatar collection
        Avatar(22, R.drawable.ic_av_g1_m3, 500),
        Avatar(23, R.drawable.ic_av_g1_w3, 500),
        Avatar(24, R.drawable.ic_av_g1_w4, 500),
        Avatar(25, R.drawable.ic_av_g1_m4, 500, isNew = true),
        Avatar(26, R.drawable.ic_av_g1_m5, 500, isNew = true),
        Avatar(27, R.drawable.ic_av_g1_w5, 500, isNew = true),
        Avatar(28, R.drawable.ic_av_g1_m6, 0, isNew = true, isSpecial = true),
        Avatar(29, R.drawable.ic_av_g1_w6, 500, isNew = true),
        Avatar(30, R.drawable.ic_av_g1_w7, 500, isNew = true),
        Avatar(31, R.drawable.ic_av_g1_w8, 0, isNew = true, isSpecial = true),
    )

    /**
     * Hands out a new list each call, so callers never hold the backing list itself.
     */
    override fun getAll(): List<Avatar> = avatars.toList()
    /**
     * An unknown id yields a random catalog avatar rather than an error.
     */
    override fun findById(id: Int): Avatar = AvatarProvider.AvatarProviderDefaults.findById(this, id)
    override fun getRandom(): Avatar = AvatarProvider.AvatarProviderDefaults.getRandom(this)
}
