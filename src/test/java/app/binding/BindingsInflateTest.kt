package app.binding

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.Nullable
import androidx.appcompat.view.ContextThemeWrapper
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.garmerex.velreza.R
import pl.garmerex.velreza.common.widget.treasurebar.TreasureBarInjector
import pl.garmerex.velreza.online.rts.board.BoardInjector

@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    /** Bindings without an inflate method, and the layout their view holder, include or view inflates. */
    private val boundLayouts = mapOf(
        "AppBarBinding2" to R.layout.layout_app_bar,
        "AvatarItemBinding" to R.layout.view_holder_shop_avatar,
        "AvatarSelectionBinding" to R.layout.view_holder_avatar_selection,
        "BoardArrowsBinding" to R.layout.widget_choose_board,
        "BonusItemBinding" to R.layout.view_holder_shop_horizontal,
        "ChooseRulesItemBinding" to R.layout.widget_rules_view,
        "CircularProgressBinding" to R.layout.layout_circular_progress,
        "ClaimBadgeBinding" to R.layout.view_holder_extra_offer_item,
        "ClaimItemBinding" to R.layout.view_holder_shop_free_square,
        "CountryCodeItemBinding" to R.layout.view_holder_country,
        "CountryRankingItemBinding" to R.layout.view_holder_ranking_top_position,
        "DiscountItemBinding" to R.layout.view_holder_shop_square,
        "ErrorLayoutBinding" to R.layout.layout_error,
        "HintButtonsBinding" to R.layout.layout_hint_buttons,
        "ItemContainerBinding" to R.layout.view_holder_shop_vip,
        "NoRulesPlayBinding" to R.layout.view_holder_profile_no_rules_stats,
        "NotificationBadgeBinding" to R.layout.view_holder_extra_offer_free_item,
        "PieceSelectorBinding" to R.layout.widget_choose_piece,
        "PlayerInfoBinding" to R.layout.view_holder_profile_avatar_stats,
        "PlayerStatsBinding" to R.layout.view_holder_profile_basic_stats,
        "ProfileEditBinding" to R.layout.layout_profile_edit,
        "RankingItemBinding" to R.layout.view_holder_gold_ranking_item,
        "RankingItemBinding2" to R.layout.view_holder_ranking_normal_position,
        "RoomInfoBinding" to R.layout.view_holder_room_blitz,
        "RoomItemBinding" to R.layout.view_holder_room_classic,
        "RulesLabelsBinding" to R.layout.view_holder_ranking_rules_name,
        "SeparatorBinding" to R.layout.layout_separator,
        "SingleLinearLayoutBinding" to R.layout.view_holder_profile_rules_stats,
        "SingleTextBinding" to R.layout.view_holder_no_ranking,
        "VipForeverBinding" to R.layout.view_holder_vip_purchased_forever,
        "VipPurchaseCardBinding" to R.layout.layout_vip_purchase_card,
    )

    private val mergedInto = setOf("BoardArrowsBinding", "ChooseRulesItemBinding", "PieceSelectorBinding")

    /**
     * The Hilt views (treasure bar, realtime board) take their component from the screen hosting
     * them; this host's view components inject nothing, so those layouts inflate as in their screens.
     */
    private class HiltHost(base: Context) : ContextWrapper(base), GeneratedComponentManager<Any> {
        private fun proxy(vararg types: Class<*>): Any = Proxy.newProxyInstance(javaClass.classLoader, types) { _, method, _ ->
            when (method.name) {
                "viewComponentBuilder", "view" -> proxy(ViewComponentBuilder::class.java)
                "build" -> proxy(ViewComponent::class.java, TreasureBarInjector::class.java, BoardInjector::class.java)
                else -> null
            }
        }

        override fun generatedComponent(): Any =
            proxy(GeneratedComponent::class.java, ViewComponentManager.ViewComponentBuilderEntryPoint::class.java)
    }

    @Test
    fun everyBindingInflatesItsLayoutAndFindsEachView() {
        val context = ContextThemeWrapper(HiltHost(RuntimeEnvironment.getApplication()), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // One known class per package leads to the folder holding that package's bindings.
        val types = listOf("app.binding.ErrorLayoutBinding", "binding.AvatarViewBinding", "databinding.NoAdsBadgeBinding").flatMap { known ->
            val dir = File(javaClass.classLoader!!.getResource(known.replace('.', '/') + ".class")!!.toURI()).parentFile
            dir.list()!!.filter { Regex("Binding\\d?\\.class$").containsMatchIn(it) }
                .map { Class.forName(known.substringBeforeLast('.') + "." + it.removeSuffix(".class")) }
        }
        assertTrue(types.size > 50)
        for (type in types) {
            val name = type.simpleName
            val parent = LinearLayout(context)
            val methods = type.methods.filter { Modifier.isStatic(it.modifiers) }
            val inflate3 = methods.find { it.name == "inflate" && it.parameterCount == 3 }
            val inflate2 = methods.find { it.name == "inflate" && it.parameterCount == 2 }
            val binding = when {
                inflate3 != null -> inflate3.invoke(null, inflater, parent, false)
                inflate2 != null -> inflate2.invoke(null, inflater, parent)
                else -> {
                    val layout = boundLayouts[name] ?: error("no layout known for $name")
                    // A <merge> layout is bound through the view it was inflated into.
                    val root = inflater.inflate(layout, parent, name in mergedInto)
                    type.getMethod("bind", View::class.java).invoke(null, root)
                }
            }
            for (field in type.fields.filter { !Modifier.isStatic(it.modifiers) }) {
                if (field.isAnnotationPresent(Nullable::class.java)) continue
                assertNotNull("$name.${field.name}", field.get(binding))
            }
        }
        // Custom views that no binding in the build reaches are built here from their own layouts.
        for (view in listOf("common.tabs.TabView", "nortavex.ChestView", "statistics.LevelStatsView", "ui.buttons.LevelButton",
            "specialevent.ui.SpecialEventButton", "newgame.rules.RulesView", "ui.CheckMarkView", "ui.dialogs.TitleWithIconView", "ui.buttons.BoosterButton",
            "common.widget.NoAdsBadgeView", "ui.badge.DiscountBadge", "common.tabs.TopTabView", "common.widget.chart.ChartView")) {
            Class.forName("pl.garmerex.velreza.$view").getDeclaredConstructor(Context::class.java, AttributeSet::class.java)
                .also { it.isAccessible = true }.newInstance(context, Robolectric.buildAttributeSet().build())
        }
    }
}
