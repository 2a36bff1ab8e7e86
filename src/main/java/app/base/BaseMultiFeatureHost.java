/*
 * Gathers, in one abstract type, Hilt's fragment component interface, the entry points for
 * fragment view-model factories and view-with-fragment component builders, and each fragment
 * injector interface listed. A concrete subclass must implement every inherited injection method,
 * so one fragment-scoped component can inject all of these fragments. StateFragmentBase casts its
 * component to FragmentInjectable, one of these interfaces, so that cast works only while the
 * interface stays in this list.
 */
package app.base;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseMultiFeatureHost implements
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        consent.ConsentInjector,
        app.avatar.AvatarPurchasedInjector,
        app.avatar.NewAvatarsInjector,
        app.rules.RulesDescriptionInjector,
        app.gameover.ui.OnlineGameEndFragmentInjector,
        avatarlist.AvatarsInjector,
        countries.CountriesInjector,
        ui.hilt.fragment.FragmentInjector,
        error.ErrorInjector,
        ui.fragment.FragmentInjectable,
        zenteto.ZenteToInjector,
        ui.hilt.surprise.SurpriseInjector,
        ui.hilt.surprise.StateInjector,
        treasure.fragment.StateFragmentInjector,
        renrevel.RenreVelInjector,
        velreza.gameupdate.GameUpdateInjector,
        app.gameend.GameEndInjector,
        app.restartgame.RestartGameFragmentInjector,
        app.injection.FragmentInjector,
        app.ui.base.FragmentInjector,
        app.rateapp.FragmentInjector,
        velreza.elo.unlock.FragmentInjector {
}
