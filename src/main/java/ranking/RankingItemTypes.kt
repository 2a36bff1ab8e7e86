/*
 * Builds the ranking list adapter from four delegates, one for each item kind: top position,
 * normal position, rules header and no-ranking placeholder. Each delegate's layoutRes matches the
 * layoutResId of its item class, and RankingItemDecoration compares view types against those same
 * ids. When a row is bound, its delegate copies the item's ready-made values, such as rankText and
 * selectionBackgroundResId, into the views of its holder's binding.
 */
package ranking

import android.view.View
import androidx.core.view.isVisible
import adapter.AdapterItem
import adapter.DelegateAdapter
import adapter.ItemDelegate
import pl.garmerex.velreza.R

class RankingItemTypes : DelegateAdapter<AdapterItem>() {

    /**
     * The delegates are registered in the constructor, so all four are in place before the adapter
     * is used.
     */
    init {
        addDelegate(TopPositionDelegate())
        addDelegate(NormalPositionDelegate())
        addDelegate(RulesNameDelegate())
        addDelegate(NoRankingDelegate())
    }

    class TopPositionDelegate : ItemDelegate<CountryRankingTopItem, TopPositionViewHolder> {

        /**
         * This layout id equals CountryRankingTopItem.layoutResId. RankingItemDecoration checks
         * view types against these layout ids.
         */
        override val layoutRes: Int get() {
            return R.layout.view_holder_ranking_top_position
        }

        override fun createViewHolder(view: View): TopPositionViewHolder {
            return TopPositionViewHolder(view)
        }

        /**
         * Every view is set on each bind, so a recycled holder keeps nothing from the item it
         * showed before.
         */
        override fun bindViewHolder(item: CountryRankingTopItem, viewHolder: TopPositionViewHolder, position: Int) {
            with(viewHolder) {
                binding.cupIcon.setImageResource(item.cupIconResId)
                binding.rankingCountryIcon.setImageResource(item.countryFlagResId)
                binding.innerContainer.setBackgroundResource(item.innerFrameDrawableResId)
                // rankText is already formatted, for example "1." or "-" for an unranked country.
                binding.rankingPlaceLabel.setText(item.rankText)
                binding.rankingPointsLabel.setText(item.rankPoints)
                binding.selectionContainer.setBackgroundResource(item.selectionBackgroundResId)
                binding.rankingCountryName.setText(item.countryName)
            }
        }
    }

    class NormalPositionDelegate : ItemDelegate<CountryRankingItem, NormalPositionViewHolder> {

        override val layoutRes: Int get() {
            return R.layout.view_holder_ranking_normal_position
        }

        override fun createViewHolder(view: View): NormalPositionViewHolder {
            return NormalPositionViewHolder(view)
        }

        /**
         * Like the top row, this sets every view on each bind, including the divider, so a
         * recycled row never keeps a stale separator.
         */
        override fun bindViewHolder(item: CountryRankingItem, viewHolder: NormalPositionViewHolder, position: Int) {
            with(viewHolder) {
                binding.rankingPlaceLabel.setText(item.rankText)
                binding.rankingPointsLabel.setText(item.rankPoints)
                // The isVisible setter hides the separator with GONE, so a hidden divider takes no
                // space.
                binding.positionSeparator.isVisible = item.isDividerVisible
                binding.rankingCountryIcon.setImageResource(item.countryFlagResId)
                binding.selectionFrameContainer.setBackgroundResource(item.selectionBackgroundResId)
                binding.rankingCountryName.setText(item.countryName)
            }
        }
    }

    class RulesNameDelegate : ItemDelegate<CountryRankingRulesItem, RulesNameViewHolder> {

        override val layoutRes: Int get() {
            return R.layout.view_holder_ranking_rules_name
        }

        override fun createViewHolder(view: View): RulesNameViewHolder {
            return RulesNameViewHolder(view)
        }

        /**
         * The same flag goes on both sides of the name, and the name is set from a string resource
         * id, so the Int overload of setText is used.
         */
        override fun bindViewHolder(item: CountryRankingRulesItem, viewHolder: RulesNameViewHolder, position: Int) {
            with(viewHolder) {
                binding.leftFlagIcon.setImageResource(item.rulesFlagResId)
                binding.rightFlagIcon.setImageResource(item.rulesFlagResId)
                binding.rulesLongNameLabel.setText(item.rulesNameResId)
            }
        }
    }

    class NoRankingDelegate : ItemDelegate<NoRankingItem, NoRankingViewHolder> {

        override val layoutRes: Int get() {
            return R.layout.view_holder_no_ranking
        }

        override fun createViewHolder(view: View): NoRankingViewHolder {
            return NoRankingViewHolder(view)
        }

        /**
         * The placeholder layout holds nothing that depends on the item, so binding leaves the
         * view as it was inflated.
         */
        override fun bindViewHolder(item: NoRankingItem, viewHolder: NoRankingViewHolder, position: Int) {
            // nothing to bind here
        }
    }
}
