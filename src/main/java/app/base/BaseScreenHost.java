/*
 * Gathers, in one abstract type, Hilt's activity component interface, the entry points for
 * activity view-model factories and for fragment and view component builders, and each activity
 * injector interface listed. A concrete subclass implements all inherited injection methods, so
 * one activity-scoped component serves every screen here; an activity whose component is cast to a
 * new injector needs that interface added to this list.
 */
package app.base;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseScreenHost implements dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, pl.garmerex.velreza.nortavex.NortaVexInjector, pl.garmerex.velreza.newgame.NewGameInjector, pl.garmerex.velreza.online.playersmatching.PlayersMatchingInjector, pl.garmerex.velreza.online.profilesetup.ProfileSetupInjector, pl.garmerex.velreza.online.rooms.OnlineRoomsInjector, pl.garmerex.velreza.online.rts.RtsOnlineGameInjector, pl.garmerex.velreza.rankings.country.CountryRankingInjector, pl.garmerex.velreza.rankings.gold.ZenteToActivityInjector, pl.garmerex.velreza.statistics.StatisticsActivityInjector, pl.garmerex.velreza.ui.GameActivityInjector, pl.garmerex.velreza.ui.menu.MenuInjector, pl.garmerex.velreza.ui.newsettings.SettingsInjector, pl.garmerex.velreza.ui.shop.ShopInjector, pl.garmerex.velreza.ui.splash.SplashInjector, pl.garmerex.velreza.ui.userprofile.UserProfileInjector {
}
