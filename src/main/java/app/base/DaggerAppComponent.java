/*
 * Assembles the application's object graph as a tree of Dagger/Hilt components. Builder creates
 * the root AppComponentImpl from an ApplicationContextModule, and each component hands out
 * builders for its children: service, activity-retained, ViewModel, activity, view, fragment and
 * view-with-fragment. Long-lived objects sit behind DoubleCheck wrappers around SwitchingProvider
 * instances, which pick a constructor by integer id, so each is built on its first get() and
 * reused afterwards. The many private factory methods, by contrast, build a new object on every
 * call. Children keep references to their parents and read the parents' providers directly, so
 * app, retained and activity singletons are shared downward. Because almost everything is created
 * lazily inside get(), the real order of construction is set by whichever provider is asked first,
 * and a few dependency chains must stay free of cycles.
 */
package app.base;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.migration.Migration;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.database.AdRevenueDao;
import app.database.BlackBoxDao;
import app.database.CompositeEntityWriter;
import app.database.ConfigDao;
import app.database.EnergyDao;
import app.database.GameStartDao;
import app.database.GoldDao;
import app.database.HintDao;
import app.database.InterstitialAdDao;
import app.database.ProfileDao;
import app.database.RecordDao;
import app.database.RewardedVideoDao;
import app.database.SessionDao;
import app.database.UndoDao;
import app.database.UserDataDao;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ads.AdRequestFactory;
import ads.Advertisement;
import app.assets.JsonAssetsReader;
import app.avatar.AvatarPurchasedFragment;
import app.avatar.AvatarPurchasedViewModelKey;
import app.avatar.NewAvatarsFragment;
import app.avatar.NewAvatarsViewModelKey;
import app.avatars.AvatarCatalog;
import app.avatars.PaidAvatarProvider;
import app.avatars.PremiumAvatarProvider;
import app.avatars.UnlockedAvatarProvider;
import payments.Purchaser;
import payments.ProductMapper;
import app.blackbox.AdRevenueCalculator;
import app.blackbox.AdRevenueMigration;
import app.blackbox.BlackBoxMigration1To2;
import app.blackbox.BlackBoxMigration2To3;
import app.blackbox.OnlineGamesMigration;
import app.blackbox.RulesNotationMigration;
import app.blackbox2.BlackBoxConfigLoader;
import providers.ProviderList;
import common.ActivityProvider;
import common.ApplicationActivityTracker;
import common.AdsPurchaseChecker;
import app.common.BaseActivityInjector;
import app.common.BaseFragmentInjector;
import app.common.BaseListFragmentInjector;
import app.common.ResourceProvider;
import app.common.Clock;
import app.common.CountDownTimer;
import ui.consent.ConsentFragment;
import ui.consent.ConsentManager;
import app.countries.CountriesFragment;
import app.countries.CountriesFragmentInjector;
import app.avatars.AvatarsAdapter;
import app.avatars.AvatarsFragmentInjector;
import app.goldrankingpage.ZenteToPageFragmentInjector;
import avatars.AvatarSelectionFragment;
import app.countries.CountryListAdapter;
import ranking.RankingItemTypes;
import app.delegates.AppLifecycleStateDelegate;
import app.delegates.CheckersBlackBoxDelegate;
import app.delegates.CheckersGameLevelDelegate;
import app.delegates.StreakDelegate;
import app.delegates.CheckersUserLimitedRewardsDelegate;
import app.delegates.UserDelegateImpl;
import app.delegates.CoinsDelegate;
import app.delegates.UserAchievementDelegate;
import app.delegates.CheckersUserEloDelegate;
import app.delegates.EnergyDelegate;
import app.delegates.NortaVexTimeSource;
import app.delegates.NortaVexDelegate;
import app.delegates.NortaVexProgressDelegate;
import app.delegates.GameModeSelector;
import app.delegates.RulesUpdateDelegate;
import app.delegates.MessagingTokenDelegate;
import app.delegates.MoveHistoryStore;
import app.delegates.NewAvatarsDelegate;
import app.delegates.RefillingEnergyDelegate;
import app.delegates.RewardedAdDelegate;
import app.delegates.ShopContentVersionDelegate;
import app.delegates.SpecialEventDelegate;
import app.delegates.CheckersUserPurchasesDelegate;
import app.delegates.LimitedRewardActivator;
import app.delegates.UserDelegate;
import app.di.RecyclerLayoutModule;
import dispatch.DefaultDispatchers;
import nortavex.adapter.NortaVexAdapter;
import nortavex.NortaVexProgressHandler;
import app.format.DayHourMinuteFormatter;
import app.format.HourMinuteFormatter;
import app.format.HourMinuteSecondFormatter;
import app.format.MinuteSecondFormatter;
import app.format.NumberFormatter;
import ui.gamestate.GameTimer;
import app.gameend.GameEndFragment;
import app.gameend.GameEndViewModelKey;
import drawing.BoardNotationDrawerProvider;
import app.ranking.ZenteToAdapter;
import zenteto.ZenteToPageFragment;
import ui.fragment.IdCardDialogFragment;
import ui.fragment.IdCardViewModelKey;
import app.tutorial.TutorialOverlay;
import app.levels.LevelDao;
import app.levels.LevelsMigration;
import app.levels.LevelsStorage;
import rewards2.UserLimitedRewards;
import app.mapping.EloEntryMapper;
import app.mapping.GameEntityMapper;
import app.mapping.PlayerDataMapper;
import app.mapping.UserEntityMapper;
import navigation.ActivityNavigator;
import app.remote.api.ApiCompatibilityVerifier;
import network.NetworkMonitor;
import app.remote.api.ApiService;
import app.notifications.DailyRewardInjector;
import notifications.DailyRewardNotification;
import notifications.DailyRewardScheduler;
import app.notifications.FullEnergyInjector;
import notifications.FullEnergyNotification;
import notifications.FullEnergyScheduler;
import notifications.SurpriseNotification;
import app.notifications.SurpriseReadyInjector;
import notifications.SurpriseReadyScheduler;
import app.remote.FirebaseAuthSource;
import app.remote.ApiClient;
import app.remote.FirestoreSource;
import app.gameover.ui.OnlineGameEndDialog;
import app.gameover.ui.OnlineGameEndViewModelKeys;
import app.analytics.GameEventLogger;
import app.analytics.RemoteConfigManager;
import app.analytics.LocaleProvider;
import orders.OrdersIdsRepository;
import profile.stats.ProfileItemFactory;
import profile.stats.ProfileStatsAdapter;
import app.injection.ProfileUpdatedFragment;
import app.injection.ViewModelNameProvider;
import rules.notation.EloRulesChecker;
import rules.notation.RulesNotationValidator;
import app.rateapp.RateAppDialogManager;
import app.rateapp.RateAppView;
import app.rateapp.RateAppDependency;
import app.rateapp.RateAppViewModelKey;
import app.restartgame.RestartGameFragmentComponent;
import app.restartgame.RestartGameViewModelKeys;
import online.fenvilor.OnlineGroupMapper;
import online.dravaro.RoomListAdapter;
import rules.session.MoveSession;
import selderix.client.RtsClient;
import selderix.client.SelderixAuthClient;
import selderix.client.SelderixNetworkClient;
import ui.error.ErrorDialogFragment;
import velreza.rendering.PieceDrawableProvider;
import velreza.rendering.AkamaiServiceFactory;
import velreza.rendering.PieceFactory;
import rules.RulesRepository;
import velreza.search.EngineConfigLoader;
import app.rules.RulesDescriptionFragment;
import app.rules.RulesDescriptionViewModelKey;
import game.GameOutcomeEvaluator;
import game.GameFactory;
import app.player.factory.DefaultPlayerFactory;
import rewards.RewardMapper;
import shop.items.ShopItemFactory;
import app.ui.holder.ShopAdapter;
import snackbar.SnackBarPresenter;
import app.ui.base.SpecialEventDialogFragment;
import app.ui.base.SpecialEventViewModelKey;
import specialevent.SpecialEventMapper;
import ui.hilt.surprise.SurpriseFragmentTarget;
import ui.hilt.fragment.InjectableFragment;
import ui.hilt.surprise.StateFragmentTarget;
import ui.hilt.surprise.SurpriseViewModelKey;
import ui.hilt.surprise.SurpriseHandler;
import treasure.fragment.SoundSettingViewModel;
import treasure.fragment.VibrationSettingViewModel;
import treasure.fragment.NoTreasureDialogFragment;
import treasure.fragment.NoTreasureViewModelKeyProvider;
import ads2.BannerAd;
import velreza.elo.unlock.UnlockEloDialogFragment;
import velreza.elo.unlock.UnlockEloViewModelKeyProvider;
import purchases.UserStateProvider;
import purchases.UserStorage;
import app.purchase.UserPurchases;
import app.country.LocaleCountryProvider;
import app.country.CountryRepository;
import renrevel.RenreVelDialog;
import velreza.gameupdate.GameUpdateDialog;

import pl.garmerex.velreza.VelrezaApplication;
import pl.garmerex.velreza.ads.consent.ConsentViewModel;
import pl.garmerex.velreza.avatar.AvatarPurchasedViewModel;
import pl.garmerex.velreza.avatar.NewAvatarsViewModel;
import pl.garmerex.velreza.blackbox.BlackBoxDatabase;
import pl.garmerex.velreza.blackbox.config.BlackBoxConfig;
import pl.garmerex.velreza.common.AppLifecycleObserver;
import pl.garmerex.velreza.common.delegates.ActiveLimitedReward;
import pl.garmerex.velreza.common.widget.treasurebar.TreasureBarView;
import pl.garmerex.velreza.common.widget.treasurebar.TreasureBarViewModel;
import pl.garmerex.velreza.common.widget.treasurebar.TreasureBarViewModelKey;
import pl.garmerex.velreza.nortavex.NortaVexActivity;
import pl.garmerex.velreza.nortavex.NortaVexActivityInjector;
import pl.garmerex.velreza.nortavex.NortaVexViewModel;
import pl.garmerex.velreza.nortavex.NortaVexViewModelKeyProvider;
import pl.garmerex.velreza.nortavex.NortaVexRepository;
import pl.garmerex.velreza.nortavex.config.NortaVex;
import pl.garmerex.velreza.nortavex.progress.NortaVexItemProgress;
import pl.garmerex.velreza.messaging.CheckersMessagingService;
import pl.garmerex.velreza.messaging.CheckersMessagingServiceMembersInjector;
import pl.garmerex.velreza.messaging.CheckersMessagingTokenRepository;
import pl.garmerex.velreza.messaging.FirebaseTokenFetcher;
import pl.garmerex.velreza.messaging.MessagingTokenRepository;
import pl.garmerex.velreza.messaging.PushMessage;
import pl.garmerex.velreza.messaging.PushMessageRepository;
import pl.garmerex.velreza.newgame.NewGameActivity;
import pl.garmerex.velreza.newgame.NewGameActivityInjector;
import pl.garmerex.velreza.newgame.NewGameViewModel;
import pl.garmerex.velreza.newgame.NewGameViewModelKeyProvider;
import pl.garmerex.velreza.newgame.levels.Level;
import pl.garmerex.velreza.newgame.levels.LevelsDatabase;
import pl.garmerex.velreza.newgame.rules.RulesDescriptionViewModel;
import pl.garmerex.velreza.notification.DailyRewardNotificationReceiver;
import pl.garmerex.velreza.notification.FullEnergyNotificationReceiver;
import pl.garmerex.velreza.notification.SurpriseReadyReceiver;
import pl.garmerex.velreza.online.game.gameover.OnlineGameEndViewModel;
import pl.garmerex.velreza.online.network.data.AvatarAdapter;
import pl.garmerex.velreza.online.network.data.CountryAdapter;
import pl.garmerex.velreza.online.network.data.EventDoubleTriggersAdapter;
import pl.garmerex.velreza.online.network.data.EventTriggersAdapter;
import pl.garmerex.velreza.online.network.data.RulesParamsAdapter;
import pl.garmerex.velreza.online.playersmatching.OnlinePlayersMatchingActivity;
import pl.garmerex.velreza.online.playersmatching.OnlinePlayersMatchingViewModel;
import pl.garmerex.velreza.online.playersmatching.PlayersMatchingFieldInjector;
import pl.garmerex.velreza.online.playersmatching.PlayersMatchingViewModelKeyProvider;
import pl.garmerex.velreza.online.profilesetup.ProfileSetupActivity;
import pl.garmerex.velreza.online.profilesetup.ProfileSetupFieldInjector;
import pl.garmerex.velreza.online.profilesetup.ProfileSetupViewModel;
import pl.garmerex.velreza.online.profilesetup.ProfileSetupViewModelKeyProvider;
import pl.garmerex.velreza.online.profilesetup.avatars.AvatarsViewModel;
import pl.garmerex.velreza.online.profilesetup.countries.CountriesViewModel;
import pl.garmerex.velreza.online.profilesetup.update.ProfileUpdatedViewModel;
import pl.garmerex.velreza.online.rooms.OnlineRoomsActivity;
import pl.garmerex.velreza.online.rooms.OnlineRoomsFieldInjector;
import pl.garmerex.velreza.online.rooms.OnlineRoomsViewModel;
import pl.garmerex.velreza.online.rooms.OnlineRoomsViewModelKeyProvider;
import pl.garmerex.velreza.online.rooms.RoomTypeResources;
import pl.garmerex.velreza.online.rts.RtsOnlineGameActivity;
import pl.garmerex.velreza.online.rts.RtsOnlineGameFieldInjector;
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewModel;
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewModelKeyProvider;
import pl.garmerex.velreza.online.rts.RtsRequestEncoder;
import pl.garmerex.velreza.online.rts.board.BoardFieldInjector;
import pl.garmerex.velreza.online.rts.board.BoardView;
import pl.garmerex.velreza.online.rts.elo.UnlockEloViewModel;
import pl.garmerex.velreza.online.rts.error.RtsErrorViewModel;
import pl.garmerex.velreza.online.rts.idcard.IdCardDialogViewModel;
import pl.garmerex.velreza.rankings.country.CountryRankingActivity;
import pl.garmerex.velreza.rankings.country.CountryRankingFieldInjector;
import pl.garmerex.velreza.rankings.country.CountryRankingViewModel;
import pl.garmerex.velreza.rankings.country.CountryRankingViewModelKeyProvider;
import pl.garmerex.velreza.rankings.gold.ZenteToActivity;
import pl.garmerex.velreza.rankings.gold.ZenteToActivityMembersInjector;
import pl.garmerex.velreza.rankings.gold.LeaderboardRowMapper;
import pl.garmerex.velreza.rankings.gold.LeaderboardIdResolver;
import pl.garmerex.velreza.rankings.gold.ZenteToViewModel;
import pl.garmerex.velreza.rankings.gold.ZenteToViewModelKey;
import pl.garmerex.velreza.rankings.gold.UsernameAnonymizer;
import pl.garmerex.velreza.rankings.gold.viewpager.ZenteToPageViewModel;
import pl.garmerex.velreza.specialevent.SpecialEventEntity;
import pl.garmerex.velreza.specialevent.ui.SpecialEventViewModel;
import pl.garmerex.velreza.statistics.StatisticsActivity;
import pl.garmerex.velreza.statistics.StatisticsRepository;
import pl.garmerex.velreza.statistics.StatisticsViewModel;
import pl.garmerex.velreza.statistics.StatisticsViewModelKey;
import pl.garmerex.velreza.surprise.SurpriseReadyViewModel;
import pl.garmerex.velreza.treasure.NoTreasureViewModel;
import pl.garmerex.velreza.ui.GameActivity;
import pl.garmerex.velreza.ui.GameActivityMembersInjector;
import pl.garmerex.velreza.ui.SoundPlayer;
import pl.garmerex.velreza.ui.dialogs.renrevel.RenreVelViewModel;
import pl.garmerex.velreza.ui.game.GameViewModel;
import pl.garmerex.velreza.ui.game.update.GameUpdateViewModel;
import pl.garmerex.velreza.ui.gameend.GameEndViewModel;
import pl.garmerex.velreza.ui.menu.MenuActivity;
import pl.garmerex.velreza.ui.menu.MenuActivityFieldSetter;
import pl.garmerex.velreza.ui.menu.MenuViewModel;
import pl.garmerex.velreza.ui.menu.MenuViewModelKeyProvider;
import pl.garmerex.velreza.ui.newsettings.NewSettingsActivity;
import pl.garmerex.velreza.ui.newsettings.SettingsViewModel;
import pl.garmerex.velreza.ui.newsettings.SettingsViewModelKeyProvider;
import pl.garmerex.velreza.ui.rateapp.RateAppViewModel;
import pl.garmerex.velreza.ui.restartgame.RestartGameViewModel;
import pl.garmerex.velreza.ui.shop.ShopActivity;
import pl.garmerex.velreza.ui.shop.ShopActivityFieldSetter;
import pl.garmerex.velreza.ui.shop.ShopSeller;
import pl.garmerex.velreza.ui.shop.ShopViewModel;
import pl.garmerex.velreza.ui.shop.ShopViewModelKeyProvider;
import pl.garmerex.velreza.ui.splash.SplashActivity;
import pl.garmerex.velreza.ui.splash.SplashActivityFieldSetter;
import pl.garmerex.velreza.ui.splash.SplashViewModel;
import pl.garmerex.velreza.ui.splash.SplashViewModelKeyProvider;
import pl.garmerex.velreza.ui.starterpack.GoldMigrationViewModel;
import pl.garmerex.velreza.ui.userprofile.UserProfileActivity;
import pl.garmerex.velreza.ui.userprofile.UserProfileViewModel;
import pl.garmerex.velreza.common.widget.treasurebar.TreasureBarBinder;
import app.restartgame.RestartGameFactorySetter;
import app.rateapp.ViewModelStateInjector;
import app.injection.ViewModelBinder;
import velreza.elo.unlock.ViewModelFactoryInjector;
import treasure.fragment.StateFactoryInjector;
import app.gameend.GameEndFactoryInjector;
import app.avatar.NewAvatarsFactoryInjector;
import app.avatar.AvatarPurchasedFactoryInjector;
import app.di.CoroutineScopeModule;
import app.di.ErrorLoggerModule;
import app.di.JsonAdapterModule;
import app.di.JsonStorageModule;
import app.di.DatabaseModule;
import app.di.NetworkModule;

/**
 * Holds only the static entry point. Every component and builder is a private nested class, so
 * outside code reaches the graph only through Builder.build() and the builder methods that each
 * returned component exposes.
 */
public final class DaggerAppComponent {
    /**
     * Returns a new, empty Builder on every call. Nothing is created until build(), and build()
     * throws unless applicationContextModule() was first given a non-null module.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Root component, one per Builder.build(). Its provider fields are assigned once in
     * initialize() and read later by its own factory methods, by SwitchingProvider.get() and by
     * every child component through that child's appComponent field. Each DoubleCheck-wrapped
     * object therefore exists at most once per instance of this class.
     */
    private static final class AppComponentImpl extends BaseTreasureHost {
        /**
         * Yields the VibrationSettingViewModel built by case 23. energyDelegate() passes it as the
         * first argument of every EnergyDelegate, so all EnergyDelegate instances share this one
         * object.
         */
        private Provider<VibrationSettingViewModel> energyRepositoryProvider;
        /**
         * Memoized CheckersUserLimitedRewardsDelegate from case 24. Cases 5, 13 and 30 of the
         * ViewModel provider cast it to LimitedRewardActivator, so those ViewModels share one
         * instance.
         */
        private Provider<CheckersUserLimitedRewardsDelegate> checkersUserLimitedRewardsDelegateProvider;
        private Provider<LevelsDatabase> levelsDatabaseProvider;
        /**
         * Memoized SurpriseHandler from case 26. The Game, Menu and Splash ViewModels all receive
         * this same instance.
         */
        private Provider<SurpriseHandler> surpriseRepositoryProvider;
        /**
         * Memoized EngineConfigLoader from case 27. Every GameFactory built by
         * rulesDescriptionProvider() shares it, so its Moshi and error logger are created only
         * once.
         */
        private Provider<EngineConfigLoader> rulesConfigLoaderProvider;
        /**
         * Memoized UserAchievementDelegate from case 28. GameViewModel and MenuViewModel both cast
         * it to GameModeSelector and so see the same object.
         */
        private Provider<UserAchievementDelegate> defaultGameModeSelectorProvider;
        /**
         * Memoized Purchaser from case 29. adsPurchaseChecker(), shopSeller() and the
         * SpecialEvent, Splash and RenreVel ViewModels read it. Whichever of these runs first pays
         * for the product catalog and its Moshi.
         */
        private Provider<Purchaser> billingManagerProvider;
        /**
         * Wraps the unscoped tickerProvider in its own DoubleCheck, so it memoizes a Clock of its
         * own. Its readers are specialEventDelegate() and MenuViewModel.
         */
        private Provider<Clock> specialEventTickerProvider;
        /**
         * Built the same way as specialEventTickerProvider, but it is a separate wrapper and so
         * holds a different Clock. Its readers are refillingEnergyDelegate() and MenuViewModel.
         */
        private Provider<Clock> energyTickerProvider;
        /**
         * Memoized AppLifecycleObserver from case 30. Each appLifecycleStateDelegate() wraps this
         * one observer.
         */
        private Provider<AppLifecycleObserver> appLifecycleObserverProvider;
        /**
         * Memoized CheckersUserEloDelegate from case 31. The OnlineGameEnd, RtsOnlineGame and
         * UserProfile ViewModels cast it to MoveHistoryStore. It holds its own
         * CheckersBlackBoxDelegate, which lives as long as this component.
         */
        private Provider<CheckersUserEloDelegate> defaultMoveHistoryStoreProvider;
        /**
         * Token repository from case 32. messagingTokenDelegate() uses it, and so does the
         * messaging service that ServiceCImpl injects, which receives it cast to
         * MessagingTokenRepository.
         */
        private Provider<CheckersMessagingTokenRepository> checkersMessagingTokenRepositoryProvider;
        /**
         * Memoized SelderixNetworkClient from case 33. RtsOnlineGameViewModel receives it cast to
         * RtsClient.
         */
        private Provider<SelderixNetworkClient> rtsClientProvider;
        /**
         * Memoized LevelsStorage from case 34. Only SplashViewModel reads it.
         */
        private Provider<LevelsStorage> levelsRepositoryProvider;
        /**
         * Memoized PushMessageRepository from case 35. Only ServiceCImpl reads it.
         */
        private Provider<PushMessageRepository> pushMessageRepositoryProvider;
        /**
         * CoroutineScope from case 3. It has no graph dependencies, and nearly every app-scoped
         * store and delegate receives this same scope.
         */
        private Provider<CoroutineScope> coroutineScopeProvider;
        /**
         * UserStorage from case 2, the most widely read singleton. rulesRepository(), all
         * migrations but one and most delegates call get() on it, so its own construction must
         * never depend on any of them.
         */
        private Provider<UserStorage> userDataRepositoryProvider;
        private Provider<JsonAssetsReader> jsonAssetsReaderProvider;
        /**
         * Memoized RemoteConfigManager from case 0. The application, Advertisement, GameViewModel
         * and MenuViewModel share it.
         */
        private Provider<RemoteConfigManager> configPreferencesProvider;
        private Provider<SoundPlayer> soundPlayerProvider;
        /**
         * Memoized GameEventLogger from case 5. It is shared by the notifications, ConsentManager,
         * Purchaser, SurpriseHandler, most delegates and most ViewModels.
         */
        private Provider<GameEventLogger> appPreferencesProvider;
        /**
         * Memoized FirebaseAuthSource from case 8. ApiClient, the network client of case 33 and
         * BlackBoxMigration1To2 share it.
         */
        private Provider<FirebaseAuthSource> onlineClientHolderProvider;
        /**
         * Black-box database from case 7. Every DAO method in this class fetches its DAO from this
         * one instance.
         */
        private Provider<BlackBoxDatabase> blackBoxDatabaseProvider;
        /**
         * Memoized UserPurchases from case 9. Every userDelegate() result and Purchaser work on
         * it.
         */
        private Provider<UserPurchases> userStatsStoreProvider;
        private Provider<UserLimitedRewards> limitedRewardsStoreProvider;
        /**
         * Memoized OkHttpClient from case 13. Retrofit (case 12) and rtsSocketClient() share it.
         */
        private Provider<OkHttpClient> okHttpClientProvider;
        private Provider<Retrofit> retrofitProvider;
        private Provider<FirestoreSource> onlineSessionStoreProvider;
        /**
         * Memoized ApiClient from case 11. The first request builds Retrofit, OkHttp,
         * FirestoreSource and two Moshi instances. Case 11 traces this chain.
         */
        private Provider<ApiClient> onlineRepositoryProvider;
        /**
         * Memoized UserDelegateImpl from case 6. ViewModels and shopSeller() receive it cast to
         * UserDelegate. CheckersBlackBoxDelegate and NewAvatarsDelegate receive it uncast.
         */
        private Provider<UserDelegateImpl> checkersUserProfileDelegateProvider;
        /**
         * Activity tracker from case 16. Advertisement and Purchaser each cast it to
         * ActivityProvider.
         */
        private Provider<ApplicationActivityTracker> applicationActivityTrackerProvider;
        private Provider<ConsentManager> consentRepositoryProvider;
        /**
         * Memoized BlackBoxConfigLoader from case 18. One instance serves every
         * CheckersBlackBoxDelegate.
         */
        private Provider<BlackBoxConfigLoader> blackBoxConfigRepositoryProvider;
        /**
         * Memoized Advertisement from case 15, the costliest singleton. Case 15 lists what its
         * first get() builds.
         */
        private Provider<Advertisement> adsManagerProvider;
        /**
         * Memoized progress handler from case 19. nortaVexClockDelegate(),
         * nortaVexProgressDelegate() and NortaVexViewModel share it.
         */
        private Provider<NortaVexProgressHandler> nortaVexProgressRepositoryProvider;
        /**
         * Memoized NetworkMonitor from case 20. The NortaVex, Game, Menu, NoTreasure,
         * RtsOnlineGame and Shop ViewModels share it.
         */
        private Provider<NetworkMonitor> networkMonitorProvider;
        /**
         * The one provider field with no DoubleCheck around it. It is the bare SwitchingProvider
         * for id 21, so each direct get() would build a new Clock. It serves only as the common
         * factory for the three memoized ticker fields.
         */
        private Provider<Clock> tickerProvider;
        /**
         * The third DoubleCheck over tickerProvider. Only nortaVexClockDelegate() reads it.
         */
        private Provider<Clock> nortaVexTickerProvider;
        /**
         * Yields the SoundSettingViewModel from case 22. coinsDelegate() passes it as the first
         * argument of every CoinsDelegate.
         */
        private Provider<SoundSettingViewModel> coinsRepositoryProvider;
        /**
         * Self-reference handed to every SwitchingProvider and child builder, so that they can
         * call this instance's private factory methods and read its provider fields.
         */
        private final AppComponentImpl appComponent = this;
        /**
         * Source of the application Context and Application for every provideContext and
         * provideApplication call in all components. It is set before initialize() runs.
         */
        private final ApplicationContextModule applicationContextModule;

        /**
         * Stores the module, then calls initialize(). initialize() only creates lazy provider
         * wrappers, so constructing the component builds none of the objects it provides.
         */
        private AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {
            applicationContextModule = applicationContextModuleParam;
            initialize(applicationContextModuleParam);
        }

        /**
         * Builds a new Moshi on every call, through moshi(). Its only caller is case 24, so in
         * practice it runs once, when the limited-rewards delegate is first built.
         */
        private JsonAdapter<List<ActiveLimitedReward>> activeLimitedRewardsJsonAdapter() {
            return JsonAdapterModule.INSTANCE.activeRewardsAdapter(moshi());
        }

        /**
         * Its only caller is ViewModelCImpl.extraOffersProvider(), so each NortaVexViewModel pays
         * for one extra Moshi here.
         */
        private JsonAdapter<List<NortaVex>> extraOffersJsonAdapter() {
            return JsonAdapterModule.INSTANCE.extraOffersAdapter(moshi());
        }

        /**
         * Its only caller is case 19, so it runs once, when the progress handler is first built.
         */
        private JsonAdapter<List<NortaVexItemProgress>> nortaVexProgressJsonAdapter() {
            return JsonAdapterModule.INSTANCE.nortaVexProgressAdapter(moshi());
        }

        /**
         * Its only caller is case 34, so it runs once.
         */
        private JsonAdapter<List<Level>> levelsJsonAdapter() {
            return JsonAdapterModule.INSTANCE.levelsAdapter(moshi());
        }

        /**
         * Called only from checkersBlackBoxDelegate(). Each call asks the memoized database for a
         * DAO, so different delegates receive separate DAO objects over the same database.
         */
        private AdRevenueDao adRevenueDao() {
            return DatabaseModule.INSTANCE.provideAdRevenueDao(blackBoxDatabaseProvider.get());
        }

        /**
         * Its only caller is specialEventDelegate(), which only MenuViewModel uses, so each
         * MenuViewModel builds one Moshi here.
         */
        private JsonAdapter<List<SpecialEventEntity>> specialEventsJsonAdapter() {
            return JsonAdapterModule.INSTANCE.specialEventsAdapter(moshi());
        }

        /**
         * Its only caller is case 11, so this Retrofit service is built once, together with
         * ApiClient. The retrofitProvider.get() here may itself run case 12 and, through it, case
         * 13.
         */
        private ApiService onlineApi() {
            return NetworkModule.INSTANCE.createApiService(retrofitProvider.get());
        }

        /**
         * Its only caller is productCatalog().
         */
        private JsonAdapter<List<String>> stringListJsonAdapter() {
            return JsonAdapterModule.INSTANCE.stringListAdapter(moshi());
        }

        /**
         * Called only from moshi(), so every Moshi gets a fresh adapter holding its own
         * AvatarCatalog.
         */
        private AvatarAdapter avatarAdapter() {
            return new AvatarAdapter(new AvatarCatalog());
        }

        /**
         * Called by ServiceCImpl for each injected messaging service, so every injection builds a
         * new Moshi.
         */
        private JsonAdapter<PushMessage> pushMessageJsonAdapter() {
            return JsonAdapterModule.INSTANCE.pushMessageAdapter(moshi());
        }

        /**
         * Each CheckersBlackBoxDelegate gets its own calculator, but every calculator reads the
         * one UserStorage.
         */
        private AdRevenueCalculator adRevenueCalculator() {
            return new AdRevenueCalculator(userDataRepositoryProvider.get());
        }

        /**
         * Reads the levels database from case 25. The first call anywhere opens that database and
         * builds its migration with a new RulesRepository. The callers are
         * checkersGameLevelDelegate() and SplashViewModel.
         */
        private LevelDao levelDao() {
            return DatabaseModule.INSTANCE.provideLevelsDao(levelsDatabaseProvider.get());
        }

        /**
         * Only SplashViewModel calls it. That ViewModel therefore opens the black-box database
         * even if no delegate has done so yet.
         */
        private BlackBoxDao blackBoxDao() {
            return DatabaseModule.INSTANCE.provideBlackBoxDao(blackBoxDatabaseProvider.get());
        }

        /**
         * Its only caller is case 25, so the array is built once, when the levels database is
         * created.
         */
        private Migration[] levelsMigrations() {
            return DatabaseModule.INSTANCE.levelsMigrations(levelsMigration());
        }

        /**
         * Its only caller is case 7. Arguments are evaluated left to right, so UserStorage and
         * FirebaseAuthSource are created here if they do not exist yet. Every migration except
         * OnlineGamesMigration reads UserStorage, and only BlackBoxMigration1To2 reads
         * FirebaseAuthSource.
         */
        private Migration[] blackBoxMigrations() {
            return DatabaseModule.INSTANCE.blackBoxMigrations(blackBoxMigration1To2(), blackBoxMigration2To3(),
                    adRevenueMigration(), new OnlineGamesMigration(), rulesNotationMigration());
        }

        /**
         * Each call builds a new RulesRepository for the migration.
         */
        private LevelsMigration levelsMigration() {
            return new LevelsMigration(rulesRepository());
        }

        /**
         * Only MenuViewModel calls it. Each instance wraps the single AppLifecycleObserver from
         * case 30.
         */
        private AppLifecycleStateDelegate appLifecycleStateDelegate() {
            return new AppLifecycleStateDelegate(appLifecycleObserverProvider.get(), new DefaultDispatchers());
        }

        /**
         * Besides the shared UserStorage and FirebaseAuthSource, it gets a new
         * LocaleCountryProvider on each call.
         */
        private BlackBoxMigration1To2 blackBoxMigration1To2() {
            return new BlackBoxMigration1To2(userDataRepositoryProvider.get(), new LocaleCountryProvider(),
                    onlineClientHolderProvider.get());
        }

        /**
         * Unscoped: each call builds a new delegate with its own set of DAOs, its own
         * AdRevenueCalculator and its own RulesRepository. coinsDelegate(), energyDelegate(),
         * Advertisement, CheckersUserEloDelegate and most ViewModels each hold a separate instance.
         * Only the app-scoped objects it reads through providers are common to all of them. It
         * reads checkersUserProfileDelegateProvider, so case 6 must never build one of these, or
         * the profile delegate would be requested while it is still being built.
         */
        private CheckersBlackBoxDelegate checkersBlackBoxDelegate() {
            // Argument order must match the constructor exactly. One construction calls
            // blackBoxDatabaseProvider.get() 13 times: once for each of the twelve DAOs and once
            // for the composite writer. All 13 calls return the same database, and the first of
            // them creates it if no DAO was requested before. Each instance also receives a new
            // error logger and reads the shared config loader.
            return new CheckersBlackBoxDelegate(userDataRepositoryProvider.get(),
                    checkersUserProfileDelegateProvider.get(), blackBoxConfigRepositoryProvider.get(),
                    adRevenueCalculator(), onlineRepositoryProvider.get(), rewardedVideoDao(), interstitialAdDao(),
                    gameStartDao(), profileDao(), undoDao(), hintDao(), sessionDao(), goldDao(), energyDao(),
                    adRevenueDao(), userDataDao(), configDao(), compositeEntityWriter(), appPreferencesProvider.get(),
                    ErrorLoggerModule.INSTANCE.createErrorLogger(), rulesRepository());
        }

        private BlackBoxMigration2To3 blackBoxMigration2To3() {
            return new BlackBoxMigration2To3(userDataRepositoryProvider.get());
        }

        /**
         * A new delegate on every call, each with its own CheckersBlackBoxDelegate. Only
         * CoinsRepository, GameEventLogger and the app CoroutineScope are common to all instances.
         */
        private CoinsDelegate coinsDelegate() {
            // Callers include GameViewModel, MenuViewModel, ShopViewModel and shopSeller(). A
            // ViewModel that also asks for energyDelegate() and checkersBlackBoxDelegate(), as
            // GameViewModel does, ends up holding three black-box delegates.
            return new CoinsDelegate(coinsRepositoryProvider.get(), appPreferencesProvider.get(),
                    checkersBlackBoxDelegate(), new DefaultDispatchers(), coroutineScopeProvider.get());
        }

        private AdRevenueMigration adRevenueMigration() {
            return new AdRevenueMigration(userDataRepositoryProvider.get());
        }

        /**
         * A new delegate on every call, each with its own CheckersBlackBoxDelegate. Only
         * EnergyRepository, GameEventLogger and the app CoroutineScope are common to all instances.
         */
        private EnergyDelegate energyDelegate() {
            // Callers include refillingEnergyDelegate(), fullEnergyScheduler() and
            // nortaVexDelegate(), so energy objects nest. fullEnergyScheduler() alone yields two
            // EnergyDelegates: one passed directly and one inside its RefillingEnergyDelegate.
            return new EnergyDelegate(energyRepositoryProvider.get(), appPreferencesProvider.get(),
                    checkersBlackBoxDelegate(), new DefaultDispatchers(), coroutineScopeProvider.get());
        }

        private RulesNotationMigration rulesNotationMigration() {
            return new RulesNotationMigration(userDataRepositoryProvider.get());
        }

        /**
         * Receives the extra-offer Clock, which is a different instance from the special-event
         * and energy tickers passed to MenuViewModel.
         */
        private NortaVexTimeSource nortaVexClockDelegate() {
            // Called by dailyRewardScheduler() and by the NortaVex and Menu ViewModels.
            // NortaVexViewModel gets two instances, one directly and one inside its
            // DailyRewardScheduler. Both use the same memoized Clock and progress handler, and
            // each has its own CheckersUserPurchasesDelegate.
            return new NortaVexTimeSource(nortaVexTickerProvider.get(), userDataRepositoryProvider.get(),
                    nortaVexProgressRepositoryProvider.get(), new DefaultDispatchers(), userDelegate());
        }

        /**
         * Not memoized: every call builds a new Moshi with new adapters. rulesParamsAdapter()
         * creates a RulesRepository that reads userDataRepositoryProvider, so any caller of this
         * method also creates UserStorage and the app CoroutineScope if they do not exist
         * yet. No binding reachable from case 2 may call it.
         */
        private Moshi moshi() {
            // First call on a fresh component, traced: rulesParamsAdapter(), then
            // rulesRepository(), then userDataRepositoryProvider.get(), which runs case 2, which
            // runs case 3 through coroutineScopeProvider. Later calls find both values memoized
            // and only allocate. Every call creates five adapter objects and passes them in the
            // order shown.
            return NetworkModule.INSTANCE.createMoshi(rulesParamsAdapter(), avatarAdapter(), countryAdapter(),
                    new EventTriggersAdapter(), new EventDoubleTriggersAdapter());
        }

        private NortaVexDelegate nortaVexDelegate() {
            // Only NortaVexViewModel calls it. Besides a new Moshi, it brings one more
            // EnergyDelegate and with it one more CheckersBlackBoxDelegate.
            return new NortaVexDelegate(userDataRepositoryProvider.get(), nortaVexJsonAdapter(), energyDelegate());
        }

        /**
         * Its only caller is case 33, so this chain is built once, together with the network
         * client.
         */
        private SelderixAuthClient rtsSocketFactory() {
            return new SelderixAuthClient(rtsSocketClient());
        }

        /**
         * Shares the memoized progress handler. The NortaVex and Menu ViewModels each get a new
         * wrapper around it.
         */
        private NortaVexProgressDelegate nortaVexProgressDelegate() {
            return new NortaVexProgressDelegate(nortaVexProgressRepositoryProvider.get(), new DefaultDispatchers());
        }

        /**
         * Shares the single OkHttpClient with Retrofit but builds a Moshi of its own.
         */
        private AkamaiServiceFactory rtsSocketClient() {
            return new AkamaiServiceFactory(okHttpClientProvider.get(), moshi());
        }

        /**
         * Its first use opens the levels database through levelDao(). Each instance carries its
         * own RulesRepository and CheckersUserPurchasesDelegate. The GameEnd, Game, NewGame, Shop,
         * Splash and RenreVel ViewModels use it.
         */
        private CheckersGameLevelDelegate checkersGameLevelDelegate() {
            return new CheckersGameLevelDelegate(levelDao(), rulesRepository(), userDelegate(), new DefaultDispatchers(),
                    coroutineScopeProvider.get());
        }

        private RewardedVideoDao rewardedVideoDao() {
            return DatabaseModule.INSTANCE.provideRewardedVideoDao(blackBoxDatabaseProvider.get());
        }

        /**
         * Its only caller is case 11.
         */
        private LocaleProvider devicePreferences() {
            return new LocaleProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Its only caller is case 29, so the catalog and its string-list adapter are built once,
         * together with Purchaser.
         */
        private OrdersIdsRepository productCatalog() {
            return JsonStorageModule.INSTANCE.createJsonStore(
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                    stringListJsonAdapter());
        }

        /**
         * Only OnlineRoomsViewModel calls it. The token repository it receives is the instance
         * that ServiceCImpl injects into the messaging service, so both sides hold the same
         * object. A new FirebaseTokenFetcher is created on each call.
         */
        private MessagingTokenDelegate messagingTokenDelegate() {
            return new MessagingTokenDelegate(new FirebaseTokenFetcher(), checkersMessagingTokenRepositoryProvider.get(),
                    userDataRepositoryProvider.get(), new DefaultDispatchers());
        }

        /**
         * Only shopSeller() calls it. It gets its own AvatarCatalog.
         */
        private PaidAvatarProvider paidAvatarProvider() {
            return new PaidAvatarProvider(new AvatarCatalog());
        }

        /**
         * Only MenuViewModel calls it. It reads the profile delegate and builds a black-box
         * delegate, so, like checkersBlackBoxDelegate(), it must stay out of everything case 6
         * builds.
         */
        private NewAvatarsDelegate profileSyncDelegate() {
            return new NewAvatarsDelegate(userDataRepositoryProvider.get(), checkersUserProfileDelegateProvider.get(),
                    checkersBlackBoxDelegate());
        }

        /**
         * Called from gameEntityMapper() and directly from case 14, so FirestoreSource holds two
         * mappers. Each mapper has its own RulesRepository, EloEntryMapper and EloRulesChecker.
         */
        private PlayerDataMapper playerDataMapper() {
            return new PlayerDataMapper(new AvatarCatalog(), new CountryRepository(), eloEntryMapper(), rankMapper(),
                    new UsernameAnonymizer(), rulesRepository());
        }

        /**
         * Returns a new StreakDelegate over UserStorage. It is a different object from the
         * memoized CheckersUserEloDelegate of case 31, and the RtsOnlineGame and UserProfile
         * ViewModels receive both.
         */
        private StreakDelegate checkersUserEloDelegate() {
            return new StreakDelegate(userDataRepositoryProvider.get());
        }

        private UserDataDao userDataDao() {
            return DatabaseModule.INSTANCE.provideUserDataDao(blackBoxDatabaseProvider.get());
        }

        /**
         * Builds its own EnergyDelegate. Every RefillingEnergyDelegate therefore has a private
         * EnergyDelegate that shares only EnergyRepository, GameEventLogger and the CoroutineScope
         * with other instances.
         */
        private RefillingEnergyDelegate refillingEnergyDelegate() {
            // Called by fullEnergyScheduler(), MenuViewModel and TreasureBarViewModel. Every
            // instance reads the same memoized energy Clock.
            return new RefillingEnergyDelegate(energyTickerProvider.get(), userDataRepositoryProvider.get(),
                    energyDelegate(), new DefaultDispatchers());
        }

        /**
         * Not memoized and called from many bindings. Each ViewModel, mapper, adapter and
         * migration gets its own RulesRepository, and all of them read the same
         * UserStorage.
         */
        private RulesRepository rulesRepository() {
            // Calling it from case 2 or case 3, or from anything those cases build, would make
            // UserStorage's provider call itself before it holds a value. That recursion would not
            // end until the stack overflows.
            return new RulesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                    userDataRepositoryProvider.get());
        }

        /**
         * Wraps the memoized Advertisement, so the first call anywhere runs case 15 with
         * everything that case pulls in. Six ViewModels use it: NortaVex, Game, Menu, NoTreasure,
         * OnlineGameEnd and Shop.
         */
        private RewardedAdDelegate rewardedAdDelegate() {
            return new RewardedAdDelegate(adsManagerProvider.get(), new DefaultDispatchers());
        }

        /**
         * Its only caller is moshi(). This is the path by which every Moshi reaches UserStorage.
         */
        private RulesParamsAdapter rulesParamsAdapter() {
            return new RulesParamsAdapter(rulesRepository());
        }

        /**
         * Only NewGameViewModel calls it.
         */
        private RulesUpdateDelegate gameStateDelegate() {
            return new RulesUpdateDelegate(userDataRepositoryProvider.get(), new DefaultDispatchers());
        }

        private SessionDao sessionDao() {
            return DatabaseModule.INSTANCE.provideSessionDao(blackBoxDatabaseProvider.get());
        }

        /**
         * Used by the Menu and Shop ViewModels, each getting its own instance over UserStorage.
         */
        private ShopContentVersionDelegate shopContentVersionDelegate() {
            return new ShopContentVersionDelegate(userDataRepositoryProvider.get());
        }

        private PremiumAvatarProvider premiumAvatarProvider() {
            return new PremiumAvatarProvider(new AvatarCatalog());
        }

        /**
         * Only MenuViewModel calls it. It reads the memoized special-event Clock, builds a new
         * Moshi for the events adapter and adds one more CheckersUserPurchasesDelegate.
         */
        private SpecialEventDelegate specialEventDelegate() {
            return new SpecialEventDelegate(specialEventsJsonAdapter(), specialEventSchedule(),
                    specialEventTickerProvider.get(), new LocaleCountryProvider(), userDelegate(), new DefaultDispatchers());
        }

        /**
         * Builds a new mapper with a new RewardMapper on each call.
         */
        private SpecialEventMapper specialEventSchedule() {
            return new SpecialEventMapper(new RewardMapper());
        }

        /**
         * A new CheckersUserPurchasesDelegate on every call. Every instance works on the single UserPurchases and
         * UserLimitedRewards.
         */
        private CheckersUserPurchasesDelegate userDelegate() {
            return new CheckersUserPurchasesDelegate(userStatsStoreProvider.get(), limitedRewardsStoreProvider.get(),
                    new DefaultDispatchers());
        }

        /**
         * Called by surpriseReadyScheduler() and by the receiver injection. Each gets a separate
         * notification built over the shared logger.
         */
        private SurpriseNotification surpriseNotification() {
            return new SurpriseNotification(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                    appPreferencesProvider.get());
        }

        /**
         * Called by userEntityMapper() and by the Avatars, Menu, ProfileSetup and ProfileUpdated
         * ViewModels. Each instance gets its own AvatarCatalog.
         */
        private UnlockedAvatarProvider unlockedAvatarProvider() {
            return new UnlockedAvatarProvider(new AvatarCatalog(), userDataRepositoryProvider.get());
        }

        /**
         * Used by GameViewModel and MenuViewModel. Each scheduler builds its own notification and
         * CheckersUserPurchasesDelegate.
         */
        private SurpriseReadyScheduler surpriseReadyScheduler() {
            return new SurpriseReadyScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                    surpriseNotification(), userDataRepositoryProvider.get(), userDelegate());
        }

        private ConfigDao configDao() {
            return DatabaseModule.INSTANCE.provideConfigDao(blackBoxDatabaseProvider.get());
        }

        private UndoDao undoDao() {
            return DatabaseModule.INSTANCE.provideUndoDao(blackBoxDatabaseProvider.get());
        }

        /**
         * Its only caller is moshi().
         */
        private CountryAdapter countryAdapter() {
            return new CountryAdapter(new CountryRepository());
        }

        /**
         * Its only caller is checkersBlackBoxDelegate().
         */
        private CompositeEntityWriter compositeEntityWriter() {
            return DatabaseModule.INSTANCE.provideCompositeEntityWriter(blackBoxDatabaseProvider.get());
        }

        /**
         * Called by dailyRewardScheduler() and by the receiver injection.
         */
        private DailyRewardNotification dailyRewardNotification() {
            return new DailyRewardNotification(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                    appPreferencesProvider.get());
        }

        /**
         * Its only caller is case 6.
         */
        private RecordDao recordDao() {
            return DatabaseModule.INSTANCE.provideRecordDao(blackBoxDatabaseProvider.get());
        }

        /**
         * Only NortaVexViewModel calls it.
         */
        private DailyRewardScheduler dailyRewardScheduler() {
            return new DailyRewardScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                    dailyRewardNotification(), nortaVexClockDelegate(), userDelegate());
        }

        /**
         * Its only caller is case 6, so its UnlockedAvatarProvider and CountryRepository live
         * inside the single profile delegate.
         */
        private UserEntityMapper userEntityMapper() {
            return new UserEntityMapper(unlockedAvatarProvider(), new CountryRepository(), userDataRepositoryProvider.get());
        }

        /**
         * Its only caller is case 6. It adds one CheckersUserPurchasesDelegate that the profile
         * delegate keeps for the life of the component.
         */
        private UserStateProvider localProfileSource() {
            return new UserStateProvider(userDataRepositoryProvider.get(), new CountryRepository(), new LocaleCountryProvider(),
                    userDelegate());
        }

        /**
         * Its only caller is playerDataMapper().
         */
        private EloEntryMapper eloEntryMapper() {
            return new EloEntryMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Its only caller is playerDataMapper(). Each instance gets a new RulesNotationValidator.
         */
        private EloRulesChecker rankMapper() {
            return new EloRulesChecker(new RulesNotationValidator());
        }

        private EnergyDao energyDao() {
            return DatabaseModule.INSTANCE.provideEnergyDao(blackBoxDatabaseProvider.get());
        }

        private FullEnergyNotification fullEnergyNotification() {
            return new FullEnergyNotification(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                    appPreferencesProvider.get());
        }

        /**
         * Only MenuViewModel calls it. It receives two EnergyDelegates, one directly and one
         * inside its RefillingEnergyDelegate, along with its own notification and
         * CheckersUserPurchasesDelegate.
         */
        private FullEnergyScheduler fullEnergyScheduler() {
            return new FullEnergyScheduler(userDataRepositoryProvider.get(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                    fullEnergyNotification(), refillingEnergyDelegate(), energyDelegate(), userDelegate());
        }

        /**
         * Its only caller is case 14.
         */
        private GameEntityMapper gameEntityMapper() {
            return new GameEntityMapper(playerDataMapper());
        }

        private GameStartDao gameStartDao() {
            return DatabaseModule.INSTANCE.provideGameStartDao(blackBoxDatabaseProvider.get());
        }

        private GoldDao goldDao() {
            return DatabaseModule.INSTANCE.provideGoldDao(blackBoxDatabaseProvider.get());
        }

        private HintDao hintDao() {
            return DatabaseModule.INSTANCE.provideHintDao(blackBoxDatabaseProvider.get());
        }

        private InterstitialAdDao interstitialAdDao() {
            return DatabaseModule.INSTANCE.provideInterstitialAdDao(blackBoxDatabaseProvider.get());
        }

        /**
         * No SwitchingProvider.get() runs here; each statement only wraps a provider. Apart from
         * the ticker lines, the order of these assignments is therefore free and does not follow
         * the ids. The actual order of construction is set later by whichever get() runs first.
         */
        private void initialize(ApplicationContextModule applicationContextModuleParam) {
            // Every field is assigned before any get() can run, because the constructor finishes
            // initialize() before build() returns the component.
            coroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 3));
            userDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 2));
            jsonAssetsReaderProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 1));
            configPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 0));
            soundPlayerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 4));
            appPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 5));
            onlineClientHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 8));
            blackBoxDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 7));
            userStatsStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 9));
            limitedRewardsStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 10));
            okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 13));
            retrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 12));
            onlineSessionStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 14));
            onlineRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 11));
            checkersUserProfileDelegateProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 6));
            applicationActivityTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 16));
            consentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 17));
            blackBoxConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 18));
            adsManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 15));
            nortaVexProgressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 19));
            networkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 20));
            // One unscoped ticker provider backs three separately scoped tickers.
            nortaVexTickerProvider = DoubleCheck.provider(tickerProvider = new SwitchingProvider<>(appComponent, 21));
            coinsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 22));
            energyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 23));
            checkersUserLimitedRewardsDelegateProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 24));
            levelsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 25));
            surpriseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 26));
            rulesConfigLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 27));
            defaultGameModeSelectorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 28));
            billingManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 29));
            // Reads tickerProvider, which is assigned only inside the nortaVexTickerProvider
            // assignment above, so this line and the next must stay below it. Moved above it,
            // DoubleCheck.provider would receive null and throw a NullPointerException while the
            // component is being built. Each wrapper memoizes its own result, so special events
            // get one Clock, energy a second and extra offers a third.
            specialEventTickerProvider = DoubleCheck.provider(tickerProvider);
            energyTickerProvider = DoubleCheck.provider(tickerProvider);
            appLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 30));
            defaultMoveHistoryStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 31));
            checkersMessagingTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 32));
            rtsClientProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 33));
            levelsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 34));
            pushMessageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 35));
        }

        /**
         * Builds a new DailyRewardNotification for each receiver; only the GameEventLogger inside
         * it is shared.
         */
        private DailyRewardNotificationReceiver injectDailyRewardNotificationReceiver2(
                DailyRewardNotificationReceiver receiver) {
            DailyRewardInjector.injectNotification(receiver, dailyRewardNotification());
            return receiver;
        }

        /**
         * Asking for RemoteConfigManager builds JsonAssetsReader, and its moshi() call reaches
         * rulesRepository(). So injecting the application already creates UserStorage and
         * the app CoroutineScope. The SoundPlayer is created here as well. The dispatchers are a
         * new object that is not shared with anything else.
         */
        private VelrezaApplication injectVelrezaApplication2(VelrezaApplication application) {
            ApplicationInjector.setSession(application, configPreferencesProvider.get());
            ApplicationInjector.setSettings(application, new DefaultDispatchers());
            ApplicationInjector.setNavigator(application, soundPlayerProvider.get());
            return application;
        }

        /**
         * Builds a new FullEnergyNotification for each receiver, over the shared logger.
         */
        private FullEnergyNotificationReceiver injectFullEnergyNotificationReceiver2(
                FullEnergyNotificationReceiver receiver) {
            FullEnergyInjector.injectNotification(receiver, fullEnergyNotification());
            return receiver;
        }

        /**
         * Builds a new SurpriseNotification for each receiver, over the shared logger.
         */
        private SurpriseReadyReceiver injectSurpriseReadyReceiver2(SurpriseReadyReceiver receiver) {
            SurpriseReadyInjector.injectNotification(receiver, surpriseNotification());
            return receiver;
        }

        /**
         * Its only caller is checkersBlackBoxDelegate().
         */
        private ProfileDao profileDao() {
            return DatabaseModule.INSTANCE.provideProfileDao(blackBoxDatabaseProvider.get());
        }

        /**
         * Its only caller is case 18, so this Moshi is built once, when the config loader is first
         * requested.
         */
        private JsonAdapter<BlackBoxConfig> blackBoxConfigJsonAdapter() {
            return JsonAdapterModule.INSTANCE.blackBoxConfigAdapter(moshi());
        }

        /**
         * Its only caller is nortaVexDelegate().
         */
        private JsonAdapter<NortaVex> nortaVexJsonAdapter() {
            return JsonAdapterModule.INSTANCE.nortaVexAdapter(moshi());
        }

        /**
         * Delegates to injectVelrezaApplication2 and discards the instance it returns.
         */
        @Override
        public void injectApplication(VelrezaApplication application) {
            injectVelrezaApplication2(application);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(appComponent);
        }

        @Override
        public void injectDailyRewardNotificationReceiver(DailyRewardNotificationReceiver receiver) {
            injectDailyRewardNotificationReceiver2(receiver);
        }

        @Override
        public void injectFullEnergyNotificationReceiver(FullEnergyNotificationReceiver receiver) {
            injectFullEnergyNotificationReceiver2(receiver);
        }

        @Override
        public void injectSurpriseReadyReceiver(SurpriseReadyReceiver receiver) {
            injectSurpriseReadyReceiver2(receiver);
        }

        /**
         * Always returns an empty immutable set; nothing in this component contributes an element
         * to it.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(appComponent);
        }

        /**
         * Dispatches on a fixed integer id to a single construction expression. It keeps no
         * instance, so memoization comes only from the DoubleCheck around it. The unchecked (T)
         * cast is erased, so a field paired with the wrong id in initialize() would fail with a
         * ClassCastException where the caller uses the value, not here.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponent;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponentParam, int idParam) {
                appComponent = appComponentParam;
                id = idParam;
            }

            @Override
            public T get() {
                // Ids 0 to 35 mirror initialize(): one case per app-scoped field, with id 21
                // shared by the three tickers. For example, configPreferencesProvider.get() on a
                // fresh component runs case 0. Case 0 asks for case 1, and case 1's moshi() call
                // runs case 2 and then case 3.
                switch (id) {
                    case 0:
                        // Depends only on case 1, which carries the whole Moshi chain.
                        return (T) new RemoteConfigManager(appComponent.jsonAssetsReaderProvider.get());
                    // moshi() here reaches rulesRepository() and so userDataRepositoryProvider.
                    // JsonAssetsReader, and RemoteConfigManager built on it (case 0), must therefore
                    // never become dependencies of UserStorage.
                    case 1:
                        return (T) new JsonAssetsReader(
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                                appComponent.moshi());
                    // Depends only on the Context and case 3. Keeping it free of moshi(),
                    // rulesRepository() and every provider that reaches them is what lets those
                    // methods call it without recursion.
                    case 2:
                        return (T) new UserStorage(
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                                appComponent.coroutineScopeProvider.get(), new DefaultDispatchers());
                    // Depends on nothing in the graph except a new DefaultDispatchers, so any case
                    // may request it.
                    case 3:
                        return (T) CoroutineScopeModule.INSTANCE.createIoScope(new DefaultDispatchers());
                    // Needs only the application Context. The application and the Game, GameEnd,
                    // OnlineGameEnd and RtsOnlineGame ViewModels share it.
                    case 4:
                        return (T) new SoundPlayer(
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
                    // Needs only the application Context, so any other case can request it without
                    // creating a cycle.
                    case 5:
                        return (T) new GameEventLogger(
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
                    // The one profile delegate used by every consumer. Building it pulls in
                    // ApiClient (case 11) and, through that, Retrofit, OkHttp and the
                    // session store, and it reads the record DAO from the black-box database. It
                    // must not depend on CheckersBlackBoxDelegate, because that reads this
                    // provider back.
                    case 6:
                        return (T) new UserDelegateImpl(appComponent.recordDao(), appComponent.userEntityMapper(),
                                appComponent.localProfileSource(), appComponent.onlineRepositoryProvider.get(),
                                appComponent.userDataRepositoryProvider.get());
                    // The black-box database is created once. Every DAO method in this class reads
                    // this provider, so the first DAO request builds the database. Building it
                    // also builds its migrations, which read UserStorage and
                    // FirebaseAuthSource.
                    case 7:
                        return (T) DatabaseModule.INSTANCE.provideBlackBoxDatabase(
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                                appComponent.blackBoxMigrations());
                    // Has no dependencies.
                    case 8:
                        return (T) new FirebaseAuthSource();
                    // Like case 10, it depends only on the scope, so both stores can be created
                    // before anything that reads them.
                    case 9:
                        return (T) new UserPurchases(appComponent.coroutineScopeProvider.get(), new DefaultDispatchers());
                    case 10:
                        return (T) new UserLimitedRewards(appComponent.coroutineScopeProvider.get(), new DefaultDispatchers());
                    // Depends on cases 8, 12 and 14. Case 14's mappers call rulesRepository(),
                    // which reads UserStorage, so ApiClient must not become a
                    // dependency of UserStorage either.
                    case 11:
                        return (T) NetworkModule.INSTANCE.createAuthRepository(appComponent.onlineClientHolderProvider.get(),
                                appComponent.onlineApi(), appComponent.moshi(), appComponent.onlineSessionStoreProvider.get(),
                                appComponent.devicePreferences(), new ApiCompatibilityVerifier(), ErrorLoggerModule.INSTANCE.createErrorLogger(),
                                appComponent.userDataRepositoryProvider.get());
                    // Its Moshi is separate from the one that ApiClient receives directly in case
                    // 11.
                    case 12:
                        return (T) NetworkModule.INSTANCE.createRetrofit(appComponent.okHttpClientProvider.get(), appComponent.moshi());
                    // Depends on nothing in the graph. The interceptor and request logger are
                    // created once, together with the client.
                    case 13:
                        return (T) NetworkModule.INSTANCE.createHttpClient(NetworkModule.INSTANCE.createLoggingInterceptor(),
                                NetworkModule.INSTANCE.createRequestLogger());
                    // Receives two PlayerDataMappers, one inside GameEntityMapper and one
                    // directly. Each has its own RulesRepository, so creating this object also
                    // touches UserStorage.
                    case 14:
                        return (T) new FirestoreSource(appComponent.gameEntityMapper(), appComponent.playerDataMapper());
                    // Building Advertisement also builds a CheckersBlackBoxDelegate. That in turn
                    // brings up the profile delegate, ApiClient and the black-box database,
                    // so the first request for Advertisement carries all of that work. The tracker is
                    // cast to ActivityProvider here at first get(). Purchaser (case 29)
                    // receives the same tracker instance.
                    case 15:
                        return (T) new Advertisement(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule),
                                (ActivityProvider) appComponent.applicationActivityTrackerProvider.get(),
                                appComponent.appPreferencesProvider.get(), appComponent.consentRepositoryProvider.get(),
                                appComponent.coroutineScopeProvider.get(), appComponent.userDataRepositoryProvider.get(),
                                ErrorLoggerModule.INSTANCE.createErrorLogger(), new AdRequestFactory(), new DefaultDispatchers(),
                                appComponent.configPreferencesProvider.get(), appComponent.userDelegate(),
                                appComponent.checkersBlackBoxDelegate());
                    // Built from the Application object rather than the Context.
                    case 16:
                        return (T) new ApplicationActivityTracker(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule));
                    // Only Advertisement reads it, so it is created inside case 15. It gets a new
                    // LocaleCountryProvider and the shared logger.
                    case 17:
                        return (T) new ConsentManager(
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                                appComponent.appPreferencesProvider.get(), new LocaleCountryProvider());
                    // Builds a Moshi once, for the config adapter, when first requested by a
                    // CheckersBlackBoxDelegate.
                    case 18:
                        return (T) new BlackBoxConfigLoader(appComponent.blackBoxConfigJsonAdapter(),
                                ErrorLoggerModule.INSTANCE.createErrorLogger());
                    // Builds one Moshi for the progress adapter when first requested.
                    case 19:
                        return (T) new NortaVexProgressHandler(appComponent.userDataRepositoryProvider.get(),
                                appComponent.nortaVexProgressJsonAdapter(), appComponent.coroutineScopeProvider.get(),
                                new DefaultDispatchers());
                    // Needs only the application Context.
                    case 20:
                        return (T) new NetworkMonitor(
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
                    // Not memoized on its own. Each of the three ticker wrappers calls this case
                    // once, so up to three Clocks exist, each with its own CountDownTimer and
                    // dispatchers but sharing the app scope.
                    case 21:
                        return (T) new Clock(new CountDownTimer(), appComponent.coroutineScopeProvider.get(),
                                new DefaultDispatchers());
                    // Depends only on UserStorage and the scope. The single instance is what every
                    // CoinsDelegate receives first.
                    case 22:
                        return (T) new SoundSettingViewModel(appComponent.userDataRepositoryProvider.get(),
                                appComponent.coroutineScopeProvider.get(), new DefaultDispatchers());
                    // Depends only on UserStorage and the scope. The single instance is what every
                    // EnergyDelegate receives first.
                    case 23:
                        return (T) new VibrationSettingViewModel(appComponent.userDataRepositoryProvider.get(),
                                appComponent.coroutineScopeProvider.get(), new DefaultDispatchers());
                    // Reads case 10, so it shares UserLimitedRewards with every
                    // CheckersUserPurchasesDelegate.
                    case 24:
                        return (T) new CheckersUserLimitedRewardsDelegate(appComponent.activeLimitedRewardsJsonAdapter(),
                                appComponent.userDataRepositoryProvider.get(), appComponent.limitedRewardsStoreProvider.get(),
                                appComponent.coroutineScopeProvider.get(), new DefaultDispatchers());
                    // Building this database runs levelsMigrations(), which builds a
                    // RulesRepository and so reaches UserStorage.
                    case 25:
                        return (T) DatabaseModule.INSTANCE.provideLevelsDatabase(
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                                appComponent.levelsMigrations());
                    // The timer here is ui.gamestate.CountDownTimer, written out in full because
                    // the imported CountDownTimer from app.common is the one case 21 uses.
                    case 26:
                        return (T) new SurpriseHandler(appComponent.coroutineScopeProvider.get(), new DefaultDispatchers(),
                                new ui.gamestate.CountDownTimer(), appComponent.userDataRepositoryProvider.get(),
                                appComponent.appPreferencesProvider.get());
                    // Its Moshi is built once and then serves every GameFactory.
                    case 27:
                        return (T) new EngineConfigLoader(appComponent.moshi(), ErrorLoggerModule.INSTANCE.createErrorLogger());
                    // Depends only on the scope and new dispatchers.
                    case 28:
                        return (T) new UserAchievementDelegate(new DefaultDispatchers(), appComponent.coroutineScopeProvider.get());
                    case 29:
                        // Receives the same activity tracker as Advertisement, cast to
                        // ActivityProvider in the same way.
                        return (T) new Purchaser(
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                                (ActivityProvider) appComponent.applicationActivityTrackerProvider.get(),
                                appComponent.appPreferencesProvider.get(), appComponent.productCatalog(),
                                appComponent.userStatsStoreProvider.get(), new ProductMapper(),
                                appComponent.coroutineScopeProvider.get(), ErrorLoggerModule.INSTANCE.createErrorLogger(),
                                new DefaultDispatchers());
                    case 30:
                        return (T) new AppLifecycleObserver(appComponent.coroutineScopeProvider.get(), new DefaultDispatchers());
                    // Memoized, so the CheckersBlackBoxDelegate it receives here stays alive with
                    // the component. ApiClient is built first if it does not exist yet.
                    case 31:
                        return (T) new CheckersUserEloDelegate(appComponent.onlineRepositoryProvider.get(),
                                new DefaultDispatchers(), appComponent.coroutineScopeProvider.get(),
                                appComponent.checkersBlackBoxDelegate());
                    // The one instance serves both messagingTokenDelegate() and the messaging
                    // service.
                    case 32:
                        return (T) new CheckersMessagingTokenRepository(appComponent.userDataRepositoryProvider.get(),
                                appComponent.coroutineScopeProvider.get(), new DefaultDispatchers());
                    // Builds its own Moshi through rtsSocketFactory() and rtsSocketClient(). It
                    // shares FirebaseAuthSource, UserStorage and the FirestoreSource of case 14.
                    case 33:
                        return (T) new SelderixNetworkClient(appComponent.rtsSocketFactory(), appComponent.onlineClientHolderProvider.get(),
                                appComponent.coroutineScopeProvider.get(), appComponent.userDataRepositoryProvider.get(),
                                ErrorLoggerModule.INSTANCE.createErrorLogger(), appComponent.onlineSessionStoreProvider.get(),
                                new DefaultDispatchers());
                    // Builds one Moshi for the levels adapter when first requested.
                    case 34:
                        return (T) new LevelsStorage(appComponent.userDataRepositoryProvider.get(),
                                appComponent.levelsJsonAdapter(), appComponent.coroutineScopeProvider.get(),
                                new DefaultDispatchers());
                    // Depends only on the scope and new dispatchers.
                    case 35:
                        return (T) new PushMessageRepository(appComponent.coroutineScopeProvider.get(), new DefaultDispatchers());
                    // Every id from 0 to 35 has a case. Any other id ends here as an
                    // AssertionError that carries the id.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Service component. It has no providers of its own and reads the app component's providers
     * directly.
     */
    private static final class ServiceCImpl extends BaseMessagingHost {
        private final AppComponentImpl appComponent;

        private ServiceCImpl(AppComponentImpl appComponentParam, Service service) {
            appComponent = appComponentParam;
        }

        /**
         * The notifier and repository are the shared singletons from cases 32 and 35. The push
         * queue adapter is new for each injected service and brings a new Moshi.
         */
        private CheckersMessagingService injectCheckersMessagingService2(CheckersMessagingService service) {
            CheckersMessagingServiceMembersInjector.injectNotifier(service,
                    (MessagingTokenRepository) appComponent.checkersMessagingTokenRepositoryProvider.get());
            CheckersMessagingServiceMembersInjector.injectRepository(service,
                    appComponent.pushMessageRepositoryProvider.get());
            CheckersMessagingServiceMembersInjector.injectPushQueue(service, appComponent.pushMessageJsonAdapter());
            return service;
        }

        @Override
        public void inject(CheckersMessagingService service) {
            injectCheckersMessagingService2(service);
        }
    }

    /**
     * One per activity-retained scope. Its two memoized objects are shared by every activity and
     * ViewModel component built under it.
     */
    private static final class ActivityRetainedCImpl extends BaseViewHost {
        /**
         * A raw Provider, so getActivityRetainedLifecycle() must cast the value it returns.
         */
        private Provider activityRetainedLifecycleProvider;
        private Provider<RateAppDialogManager> rateAppDialogManagerProvider;
        private final ActivityRetainedCImpl activityRetainedComponent = this;
        private final AppComponentImpl appComponent;

        private ActivityRetainedCImpl(AppComponentImpl appComponentParam) {
            appComponent = appComponentParam;
            initialize();
        }

        /**
         * Both providers are wrapped in DoubleCheck, so each retained component holds at most one
         * lifecycle and at most one RateAppDialogManager.
         */
        private void initialize() {
            activityRetainedLifecycleProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(appComponent, activityRetainedComponent, 0));
            rateAppDialogManagerProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(appComponent, activityRetainedComponent, 1));
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Every activity component built from this builder shares this retained component's
            // RateAppDialogManager.
            return new ActivityCBuilder(appComponent, activityRetainedComponent);
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponent;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponentParam, ActivityRetainedCImpl activityRetainedComponent,
                    int idParam) {
                appComponent = appComponentParam;
                id = idParam;
            }

            @Override
            public T get() {
                // Worked example: for id 1 the first test passes (1 != 0), the second fails, and a
                // RateAppDialogManager is returned. Id 0 skips the block and returns the retained
                // lifecycle. Any other id throws.
                int currentId = id;
                if (currentId != 0) {
                    if (currentId != 1) {
                        throw new AssertionError(id);
                    }
                    return (T) new RateAppDialogManager(
                            ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
                }
                return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
                        .provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * One per ViewModel request. None of its providers has a DoubleCheck around it, so each get()
     * builds a new ViewModel. The SavedStateHandle it carries is the one given to its builder.
     */
    private static final class ViewModelCImpl extends HiltMarkerActivityBase {
        private Provider<RateAppViewModel> rateAppViewModelProvider;
        private Provider<RestartGameViewModel> restartGameViewModelProvider;
        private Provider<RtsErrorViewModel> rtsErrorViewModelProvider;
        private Provider<RtsOnlineGameViewModel> rtsOnlineGameViewModelProvider;
        private Provider<RulesDescriptionViewModel> rulesDescriptionViewModelProvider;
        private Provider<SettingsViewModel> settingsViewModelProvider;
        private Provider<ShopViewModel> shopViewModelProvider;
        private Provider<SpecialEventViewModel> specialEventViewModelProvider;
        private Provider<SplashViewModel> splashViewModelProvider;
        private Provider<StatisticsViewModel> statisticsViewModelProvider;
        private Provider<SurpriseReadyViewModel> surpriseReadyViewModelProvider;
        private Provider<TreasureBarViewModel> treasureBarViewModelProvider;
        private Provider<UnlockEloViewModel> unlockEloViewModelProvider;
        private Provider<UserProfileViewModel> userProfileViewModelProvider;
        private Provider<RenreVelViewModel> renreVelViewModelProvider;
        private Provider<AvatarPurchasedViewModel> avatarPurchasedViewModelProvider;
        private Provider<AvatarsViewModel> avatarsViewModelProvider;
        private Provider<ConsentViewModel> consentViewModelProvider;
        private Provider<CountriesViewModel> countriesViewModelProvider;
        private Provider<CountryRankingViewModel> countryRankingViewModelProvider;
        private Provider<NortaVexViewModel> nortaVexViewModelProvider;
        private Provider<GameEndViewModel> gameEndViewModelProvider;
        private Provider<GameUpdateViewModel> gameUpdateViewModelProvider;
        private Provider<GameViewModel> gameViewModelProvider;
        private Provider<GoldMigrationViewModel> goldMigrationViewModelProvider;
        private Provider<ZenteToPageViewModel> zenteToPageViewModelProvider;
        private Provider<ZenteToViewModel> zenteToViewModelProvider;
        private Provider<IdCardDialogViewModel> idCardDialogViewModelProvider;
        private Provider<MenuViewModel> menuViewModelProvider;
        private Provider<NewAvatarsViewModel> newAvatarsViewModelProvider;
        private Provider<NewGameViewModel> newGameViewModelProvider;
        private Provider<NoTreasureViewModel> noTreasureViewModelProvider;
        private Provider<OnlineGameEndViewModel> onlineGameEndViewModelProvider;
        private Provider<OnlinePlayersMatchingViewModel> onlinePlayersMatchingViewModelProvider;
        private Provider<OnlineRoomsViewModel> onlineRoomsViewModelProvider;
        private Provider<ProfileSetupViewModel> profileSetupViewModelProvider;
        private Provider<ProfileUpdatedViewModel> profileUpdatedViewModelProvider;
        private final ViewModelCImpl viewModelComponent = this;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;
        /**
         * Handed to every ViewModel case that takes a SavedStateHandle.
         */
        private final SavedStateHandle savedStateHandle;

        private ViewModelCImpl(AppComponentImpl appComponentParam, ActivityRetainedCImpl activityRetainedComponentParam,
                SavedStateHandle savedStateHandleParam) {
            appComponent = appComponentParam;
            activityRetainedComponent = activityRetainedComponentParam;
            savedStateHandle = savedStateHandleParam;
            initialize(savedStateHandleParam);
        }

        /**
         * Built per call. The first use constructs Purchaser and Advertisement if they do not
         * exist yet, with everything Advertisement pulls in.
         */
        private AdsPurchaseChecker adsPurchaseChecker() {
            return new AdsPurchaseChecker(appComponent.billingManagerProvider.get(), appComponent.adsManagerProvider.get());
        }

        /**
         * Only GameViewModel calls it.
         */
        private BoardNotationDrawerProvider gameSaveRepository() {
            return new BoardNotationDrawerProvider(appComponent.userDataRepositoryProvider.get());
        }

        /**
         * Used by the Game and RulesDescription ViewModels. Each GameFactory gets its own
         * DefaultPlayerFactory but shares the EngineConfigLoader from case 27.
         */
        private GameFactory rulesDescriptionProvider() {
            return new GameFactory(rulesTextProvider(), appComponent.rulesConfigLoaderProvider.get());
        }

        /**
         * Called by rulesDescriptionProvider() and directly by cases 8 and 26, so each of those
         * two ViewModels ends up with two instances.
         */
        private DefaultPlayerFactory rulesTextProvider() {
            return new DefaultPlayerFactory(resourcesProvider());
        }

        /**
         * Only NortaVexViewModel calls it, and each call brings a new Moshi.
         */
        private NortaVexRepository extraOffersProvider() {
            return new NortaVexRepository(appComponent.extraOffersJsonAdapter());
        }

        /**
         * Only ZenteToPageViewModel calls it.
         */
        private LeaderboardRowMapper zenteToItemMapper() {
            return new LeaderboardRowMapper(new NumberFormatter(), new UsernameAnonymizer());
        }

        /**
         * There is no DoubleCheck here, so each provider returns a new ViewModel on every get().
         * The ids 0 to 36 follow the alphabetical order of the map keys.
         */
        private void initialize(SavedStateHandle savedStateHandleParam) {
            avatarPurchasedViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 0);
            avatarsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 1);
            consentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 2);
            countriesViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 3);
            countryRankingViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 4);
            nortaVexViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 5);
            gameEndViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 6);
            gameUpdateViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 7);
            gameViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 8);
            goldMigrationViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 9);
            zenteToPageViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 10);
            zenteToViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 11);
            idCardDialogViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 12);
            menuViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 13);
            newAvatarsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 14);
            newGameViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 15);
            noTreasureViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 16);
            onlineGameEndViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 17);
            onlinePlayersMatchingViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 18);
            onlineRoomsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 19);
            profileSetupViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 20);
            profileUpdatedViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 21);
            rateAppViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 22);
            restartGameViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 23);
            rtsErrorViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 24);
            rtsOnlineGameViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 25);
            rulesDescriptionViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 26);
            settingsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 27);
            shopViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 28);
            specialEventViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 29);
            splashViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 30);
            statisticsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 31);
            surpriseReadyViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 32);
            treasureBarViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 33);
            unlockEloViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 34);
            userProfileViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 35);
            renreVelViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 36);
        }

        /**
         * Its only caller is rtsMessageMapper().
         */
        private PieceDrawableProvider rtsMessageFormatter() {
            return new PieceDrawableProvider(resourcesProvider(), appComponent.userDataRepositoryProvider.get());
        }

        /**
         * Only RtsOnlineGameViewModel calls it.
         */
        private PieceFactory rtsMessageMapper() {
            return new PieceFactory(rtsMessageFormatter());
        }

        /**
         * New on each call and built on the application Context. Callers include
         * rulesTextProvider(), rtsMessageFormatter() and the Game, Menu, Settings and RenreVel
         * ViewModels.
         */
        private ResourceProvider resourcesProvider() {
            return new ResourceProvider(
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
        }

        /**
         * Only OnlineRoomsViewModel calls it. It has its own RulesRepository and
         * CheckersUserPurchasesDelegate.
         */
        private OnlineGroupMapper roomAccessChecker() {
            return new OnlineGroupMapper(appComponent.rulesRepository(), appComponent.userDelegate());
        }

        /**
         * The profile delegate is cast to UserDelegate from the app-scoped provider.
         * coinsDelegate() here builds a separate instance from the one ShopViewModel receives
         * directly, so the seller and the ViewModel hold different CoinsDelegate objects over the
         * same CoinsRepository.
         */
        private ShopSeller shopSeller() {
            return new ShopSeller(appComponent.billingManagerProvider.get(), new ShopItemFactory(),
                    appComponent.userDataRepositoryProvider.get(), appComponent.paidAvatarProvider(),
                    appComponent.premiumAvatarProvider(), appComponent.userDelegate(), appComponent.coinsDelegate(),
                    (UserDelegate) appComponent.checkersUserProfileDelegateProvider.get());
        }

        /**
         * The Game and Statistics ViewModels each build their own instance over UserStorage.
         */
        private StatisticsRepository statisticsRepository() {
            return new StatisticsRepository(appComponent.userDataRepositoryProvider.get());
        }

        /**
         * Keys are fully qualified ViewModel class names, and the map is sized for 37 entries,
         * matching ids 0 to 36 one to one. The map is rebuilt on each call. Guava's build() throws
         * on a duplicate key, so a repeated name would fail the first call.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(37)
                    .put("pl.garmerex.velreza.avatar.AvatarPurchasedViewModel", (Provider) avatarPurchasedViewModelProvider)
                    .put("pl.garmerex.velreza.online.profilesetup.avatars.AvatarsViewModel", (Provider) avatarsViewModelProvider)
                    .put("pl.garmerex.velreza.ads.consent.ConsentViewModel", (Provider) consentViewModelProvider)
                    .put("pl.garmerex.velreza.online.profilesetup.countries.CountriesViewModel", (Provider) countriesViewModelProvider)
                    .put("pl.garmerex.velreza.rankings.country.CountryRankingViewModel", (Provider) countryRankingViewModelProvider)
                    .put("pl.garmerex.velreza.nortavex.NortaVexViewModel", (Provider) nortaVexViewModelProvider)
                    .put("pl.garmerex.velreza.ui.gameend.GameEndViewModel", (Provider) gameEndViewModelProvider)
                    .put("pl.garmerex.velreza.ui.game.update.GameUpdateViewModel", (Provider) gameUpdateViewModelProvider)
                    .put("pl.garmerex.velreza.ui.game.GameViewModel", (Provider) gameViewModelProvider)
                    .put("pl.garmerex.velreza.ui.starterpack.GoldMigrationViewModel", (Provider) goldMigrationViewModelProvider)
                    .put("pl.garmerex.velreza.rankings.gold.viewpager.ZenteToPageViewModel", (Provider) zenteToPageViewModelProvider)
                    .put("pl.garmerex.velreza.rankings.gold.ZenteToViewModel", (Provider) zenteToViewModelProvider)
                    .put("pl.garmerex.velreza.online.rts.idcard.IdCardDialogViewModel", (Provider) idCardDialogViewModelProvider)
                    .put("pl.garmerex.velreza.ui.menu.MenuViewModel", (Provider) menuViewModelProvider)
                    .put("pl.garmerex.velreza.avatar.NewAvatarsViewModel", (Provider) newAvatarsViewModelProvider)
                    .put("pl.garmerex.velreza.newgame.NewGameViewModel", (Provider) newGameViewModelProvider)
                    .put("pl.garmerex.velreza.treasure.NoTreasureViewModel", (Provider) noTreasureViewModelProvider)
                    .put("pl.garmerex.velreza.online.game.gameover.OnlineGameEndViewModel", (Provider) onlineGameEndViewModelProvider)
                    .put("pl.garmerex.velreza.online.playersmatching.OnlinePlayersMatchingViewModel", (Provider) onlinePlayersMatchingViewModelProvider)
                    .put("pl.garmerex.velreza.online.rooms.OnlineRoomsViewModel", (Provider) onlineRoomsViewModelProvider)
                    .put("pl.garmerex.velreza.online.profilesetup.ProfileSetupViewModel", (Provider) profileSetupViewModelProvider)
                    .put("pl.garmerex.velreza.online.profilesetup.update.ProfileUpdatedViewModel", (Provider) profileUpdatedViewModelProvider)
                    .put("pl.garmerex.velreza.ui.rateapp.RateAppViewModel", (Provider) rateAppViewModelProvider)
                    .put("pl.garmerex.velreza.ui.restartgame.RestartGameViewModel", (Provider) restartGameViewModelProvider)
                    .put("pl.garmerex.velreza.online.rts.error.RtsErrorViewModel", (Provider) rtsErrorViewModelProvider)
                    .put("pl.garmerex.velreza.online.rts.RtsOnlineGameViewModel", (Provider) rtsOnlineGameViewModelProvider)
                    .put("pl.garmerex.velreza.newgame.rules.RulesDescriptionViewModel", (Provider) rulesDescriptionViewModelProvider)
                    .put("pl.garmerex.velreza.ui.newsettings.SettingsViewModel", (Provider) settingsViewModelProvider)
                    .put("pl.garmerex.velreza.ui.shop.ShopViewModel", (Provider) shopViewModelProvider)
                    .put("pl.garmerex.velreza.specialevent.ui.SpecialEventViewModel", (Provider) specialEventViewModelProvider)
                    .put("pl.garmerex.velreza.ui.splash.SplashViewModel", (Provider) splashViewModelProvider)
                    .put("pl.garmerex.velreza.statistics.StatisticsViewModel", (Provider) statisticsViewModelProvider)
                    .put("pl.garmerex.velreza.surprise.SurpriseReadyViewModel", (Provider) surpriseReadyViewModelProvider)
                    .put("pl.garmerex.velreza.common.widget.treasurebar.TreasureBarViewModel", (Provider) treasureBarViewModelProvider)
                    .put("pl.garmerex.velreza.online.rts.elo.UnlockEloViewModel", (Provider) unlockEloViewModelProvider)
                    .put("pl.garmerex.velreza.ui.userprofile.UserProfileViewModel", (Provider) userProfileViewModelProvider)
                    .put("pl.garmerex.velreza.ui.dialogs.renrevel.RenreVelViewModel", (Provider) renreVelViewModelProvider).build();
        }

        /**
         * Keeps all three component references, so that cases can read app-scoped providers, the
         * retained RateAppDialogManager and this component's SavedStateHandle and helper methods.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponent;
            private final ActivityRetainedCImpl activityRetainedComponent;
            private final ViewModelCImpl viewModelComponent;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponentParam, ActivityRetainedCImpl activityRetainedComponentParam,
                    ViewModelCImpl viewModelComponentParam, int idParam) {
                appComponent = appComponentParam;
                activityRetainedComponent = activityRetainedComponentParam;
                viewModelComponent = viewModelComponentParam;
                id = idParam;
            }

            /**
             * Each case reads app-scoped singletons through providers and builds the unscoped
             * helpers fresh. Two ViewModels therefore share repositories, stores and the profile
             * delegate, but each has its own CoinsDelegate, EnergyDelegate, CheckersUserPurchasesDelegate and
             * CheckersBlackBoxDelegate. The casts to UserDelegate,
             * UserLimitedRewardsDelegate, GameModeSelector, MoveHistoryStore and RtsConnection
             * give out the single app-scoped implementation under the type each constructor
             * declares.
             */
            @Override
            public T get() {
                switch (id) {
                    // Receives this component's SavedStateHandle and the shared profile delegate
                    // cast to UserDelegate.
                    case 0:
                        return (T) new AvatarPurchasedViewModel(new DefaultDispatchers(), viewModelComponent.savedStateHandle,
                                (UserDelegate) appComponent.checkersUserProfileDelegateProvider.get());
                    case 1:
                        return (T) new AvatarsViewModel(new DefaultDispatchers(), appComponent.unlockedAvatarProvider());
                    // Reads Advertisement, so if this ViewModel is requested first it runs case 15
                    // with everything that case builds.
                    case 2:
                        return (T) new ConsentViewModel(new DefaultDispatchers(), appComponent.adsManagerProvider.get(),
                                appComponent.appPreferencesProvider.get());
                    case 3:
                        return (T) new CountriesViewModel(new DefaultDispatchers(), new CountryRepository());
                    // Its RulesRepository is new, while ApiClient and the profile delegate are the
                    // shared singletons.
                    case 4:
                        return (T) new CountryRankingViewModel(appComponent.onlineRepositoryProvider.get(),
                                appComponent.rulesRepository(), new CountryRepository(),
                                (UserDelegate) appComponent.checkersUserProfileDelegateProvider.get(),
                                new DefaultDispatchers(), viewModelComponent.savedStateHandle);
                    // Worked count of fresh objects: three CheckersBlackBoxDelegates (coins,
                    // energy, and energy again inside nortaVexDelegate()) and two Moshi instances
                    // (extraOffersProvider() and nortaVexDelegate()). There are also four
                    // CheckersUserPurchasesDelegates: two inside the scheduler path, one direct
                    // and one in the direct clock delegate.
                    case 5:
                        return (T) new NortaVexViewModel(viewModelComponent.extraOffersProvider(), new RewardMapper(),
                                appComponent.nortaVexProgressRepositoryProvider.get(),
                                appComponent.networkMonitorProvider.get(), appComponent.appPreferencesProvider.get(),
                                appComponent.userDataRepositoryProvider.get(), new HourMinuteFormatter(),
                                appComponent.dailyRewardScheduler(), viewModelComponent.savedStateHandle,
                                new DefaultDispatchers(), appComponent.rewardedAdDelegate(), appComponent.coinsDelegate(),
                                appComponent.energyDelegate(), appComponent.userDelegate(),
                                (LimitedRewardActivator) appComponent.checkersUserLimitedRewardsDelegateProvider.get(),
                                appComponent.nortaVexClockDelegate(), appComponent.nortaVexProgressDelegate(),
                                appComponent.nortaVexDelegate());
                    // The first request opens the levels database through
                    // checkersGameLevelDelegate() if nothing did so before, and builds
                    // Advertisement if it does not exist yet.
                    case 6:
                        return (T) new GameEndViewModel(new DefaultDispatchers(), appComponent.appPreferencesProvider.get(),
                                appComponent.adsManagerProvider.get(), appComponent.soundPlayerProvider.get(),
                                appComponent.coinsDelegate(), appComponent.userDelegate(),
                                appComponent.checkersGameLevelDelegate());
                    case 7:
                        return (T) new GameUpdateViewModel(new DefaultDispatchers(), appComponent.appPreferencesProvider.get());
                    // Worked count: three new CheckersBlackBoxDelegates (in coinsDelegate(),
                    // energyDelegate() and the direct call) and two RulesRepository instances
                    // (direct and inside checkersGameLevelDelegate()). adsPurchaseChecker() reuses
                    // the memoized Advertisement and Purchaser.
                    case 8:
                        // rulesTextProvider() is built once directly and once more inside
                        // rulesDescriptionProvider(), so the ViewModel sees two separate
                        // DefaultPlayerFactory objects. The RateAppDialogManager comes from the
                        // retained component and is shared with RateAppViewModel in the same
                        // scope.
                        return (T) new GameViewModel(new DefaultDispatchers(), new GameTimer(),
                                appComponent.soundPlayerProvider.get(), appComponent.userDataRepositoryProvider.get(),
                                viewModelComponent.resourcesProvider(), appComponent.appPreferencesProvider.get(),
                                activityRetainedComponent.rateAppDialogManagerProvider.get(), appComponent.rulesRepository(),
                                appComponent.adsManagerProvider.get(), appComponent.surpriseRepositoryProvider.get(),
                                appComponent.configPreferencesProvider.get(), appComponent.networkMonitorProvider.get(),
                                viewModelComponent.statisticsRepository(), new GameOutcomeEvaluator(),
                                viewModelComponent.gameSaveRepository(), appComponent.surpriseReadyScheduler(),
                                viewModelComponent.savedStateHandle, viewModelComponent.rulesTextProvider(),
                                viewModelComponent.rulesDescriptionProvider(), new MinuteSecondFormatter(),
                                new HourMinuteFormatter(), appComponent.coinsDelegate(), appComponent.energyDelegate(),
                                appComponent.userDelegate(), appComponent.rewardedAdDelegate(),
                                appComponent.checkersGameLevelDelegate(),
                                (GameModeSelector) appComponent.defaultGameModeSelectorProvider.get(),
                                appComponent.checkersBlackBoxDelegate(), viewModelComponent.adsPurchaseChecker());
                    // Holds two CheckersBlackBoxDelegates, one inside each of its energy and coin
                    // delegates.
                    case 9:
                        return (T) new GoldMigrationViewModel(new DefaultDispatchers(),
                                appComponent.userDataRepositoryProvider.get(), appComponent.appPreferencesProvider.get(),
                                appComponent.energyDelegate(), appComponent.coinsDelegate(),
                                viewModelComponent.savedStateHandle);
                    // The row mapper is new per ViewModel. ApiClient and the profile delegate are
                    // shared.
                    case 10:
                        return (T) new ZenteToPageViewModel(appComponent.onlineRepositoryProvider.get(),
                                viewModelComponent.zenteToItemMapper(),
                                (UserDelegate) appComponent.checkersUserProfileDelegateProvider.get(),
                                new DefaultDispatchers(), viewModelComponent.savedStateHandle);
                    // Gets a new LeaderboardIdResolver and the shared ApiClient and profile
                    // delegate.
                    case 11:
                        return (T) new ZenteToViewModel(appComponent.onlineRepositoryProvider.get(),
                                new LeaderboardIdResolver(),
                                (UserDelegate) appComponent.checkersUserProfileDelegateProvider.get(),
                                new DefaultDispatchers());
                    // Reads the FirestoreSource singleton from case 14 directly rather than
                    // through ApiClient.
                    case 12:
                        return (T) new IdCardDialogViewModel(appComponent.rulesRepository(),
                                appComponent.appPreferencesProvider.get(), appComponent.onlineSessionStoreProvider.get(),
                                viewModelComponent.savedStateHandle, new DefaultDispatchers());
                    // Worked count of CheckersBlackBoxDelegates built for one MenuViewModel:
                    // fullEnergyScheduler() gives 2, then coinsDelegate() 1, energyDelegate() 1,
                    // the direct call 1, refillingEnergyDelegate() 1 and profileSyncDelegate() 1,
                    // for 7 in total. It also builds five CheckersUserPurchasesDelegates.
                    case 13:
                        // The special-event and energy tickers passed here are two different
                        // Clock objects. Both are separate from the ticker inside
                        // nortaVexClockDelegate().
                        return (T) new MenuViewModel(new DefaultDispatchers(), appComponent.configPreferencesProvider.get(),
                                appComponent.rulesRepository(), appComponent.appPreferencesProvider.get(),
                                appComponent.userDataRepositoryProvider.get(), viewModelComponent.resourcesProvider(),
                                appComponent.networkMonitorProvider.get(), new HourMinuteFormatter(),
                                new DayHourMinuteFormatter(), appComponent.specialEventTickerProvider.get(),
                                appComponent.energyTickerProvider.get(), appComponent.surpriseRepositoryProvider.get(),
                                appComponent.adsManagerProvider.get(), appComponent.surpriseReadyScheduler(),
                                appComponent.fullEnergyScheduler(), appComponent.onlineRepositoryProvider.get(),
                                appComponent.unlockedAvatarProvider(), appComponent.appLifecycleStateDelegate(),
                                appComponent.userDelegate(), appComponent.rewardedAdDelegate(), appComponent.coinsDelegate(),
                                appComponent.energyDelegate(), viewModelComponent.adsPurchaseChecker(),
                                appComponent.nortaVexClockDelegate(), appComponent.nortaVexProgressDelegate(),
                                (LimitedRewardActivator) appComponent.checkersUserLimitedRewardsDelegateProvider.get(),
                                (GameModeSelector) appComponent.defaultGameModeSelectorProvider.get(),
                                appComponent.checkersBlackBoxDelegate(), appComponent.specialEventDelegate(),
                                appComponent.refillingEnergyDelegate(), appComponent.profileSyncDelegate(),
                                appComponent.shopContentVersionDelegate(),
                                (UserDelegate) appComponent.checkersUserProfileDelegateProvider.get());
                    // Depends only on the shared logger and new dispatchers.
                    case 14:
                        return (T) new NewAvatarsViewModel(appComponent.appPreferencesProvider.get(), new DefaultDispatchers());
                    // Holds two RulesRepository instances, one direct and one inside
                    // CheckersGameLevelDelegate, both over the one UserStorage.
                    case 15:
                        return (T) new NewGameViewModel(new DefaultDispatchers(), appComponent.rulesRepository(),
                                appComponent.appPreferencesProvider.get(), appComponent.userDataRepositoryProvider.get(),
                                appComponent.coinsDelegate(), appComponent.energyDelegate(), appComponent.userDelegate(),
                                appComponent.checkersGameLevelDelegate(), appComponent.gameStateDelegate());
                    // Reads the shared NetworkMonitor and builds its own coin, energy and
                    // rewarded-ad delegates.
                    case 16:
                        return (T) new NoTreasureViewModel(new DefaultDispatchers(), appComponent.coinsDelegate(),
                                appComponent.energyDelegate(), viewModelComponent.savedStateHandle,
                                appComponent.appPreferencesProvider.get(), appComponent.networkMonitorProvider.get(),
                                appComponent.rewardedAdDelegate());
                    // Three new black-box delegates (inside the coin and energy delegates, plus
                    // the direct one), while the MoveHistoryStore cast carries the memoized case
                    // 31 with its own long-lived delegate.
                    case 17:
                        return (T) new OnlineGameEndViewModel(appComponent.appPreferencesProvider.get(),
                                appComponent.adsManagerProvider.get(), appComponent.soundPlayerProvider.get(),
                                viewModelComponent.savedStateHandle, new DefaultDispatchers(), appComponent.coinsDelegate(),
                                appComponent.energyDelegate(), appComponent.rewardedAdDelegate(), appComponent.userDelegate(),
                                (UserDelegate) appComponent.checkersUserProfileDelegateProvider.get(),
                                appComponent.checkersBlackBoxDelegate(),
                                (MoveHistoryStore) appComponent.defaultMoveHistoryStoreProvider.get());
                    // Gets a new AvatarCatalog, RoomTypeResources and error logger, and shares
                    // ApiClient.
                    case 18:
                        return (T) new OnlinePlayersMatchingViewModel(new DefaultDispatchers(),
                                appComponent.onlineRepositoryProvider.get(), new AvatarCatalog(), new RoomTypeResources(),
                                ErrorLoggerModule.INSTANCE.createErrorLogger(), viewModelComponent.savedStateHandle,
                                appComponent.coinsDelegate(), appComponent.energyDelegate(), appComponent.userDelegate());
                    // Its roomAccessChecker() adds one RulesRepository and one
                    // CheckersUserPurchasesDelegate beyond the ones passed directly, and
                    // adsPurchaseChecker() reuses the memoized Advertisement.
                    case 19:
                        return (T) new OnlineRoomsViewModel(new DefaultDispatchers(), appComponent.onlineRepositoryProvider.get(),
                                viewModelComponent.roomAccessChecker(), appComponent.userDataRepositoryProvider.get(),
                                appComponent.rulesRepository(), appComponent.adsManagerProvider.get(),
                                ErrorLoggerModule.INSTANCE.createErrorLogger(), appComponent.coinsDelegate(), appComponent.energyDelegate(),
                                appComponent.userDelegate(), appComponent.messagingTokenDelegate(),
                                (UserDelegate) appComponent.checkersUserProfileDelegateProvider.get(),
                                viewModelComponent.adsPurchaseChecker());
                    // Gets one new CheckersBlackBoxDelegate and one CheckersUserPurchasesDelegate.
                    // ApiClient and the profile delegate are shared.
                    case 20:
                        return (T) new ProfileSetupViewModel(new DefaultDispatchers(),
                                appComponent.onlineRepositoryProvider.get(), appComponent.unlockedAvatarProvider(),
                                new CountryRepository(), appComponent.appPreferencesProvider.get(),
                                appComponent.userDataRepositoryProvider.get(), ErrorLoggerModule.INSTANCE.createErrorLogger(),
                                viewModelComponent.savedStateHandle,
                                (UserDelegate) appComponent.checkersUserProfileDelegateProvider.get(),
                                appComponent.checkersBlackBoxDelegate(), appComponent.userDelegate());
                    // Gets a new UnlockedAvatarProvider and CheckersUserPurchasesDelegate.
                    case 21:
                        return (T) new ProfileUpdatedViewModel(appComponent.unlockedAvatarProvider(),
                                viewModelComponent.savedStateHandle, new DefaultDispatchers(), appComponent.userDelegate());
                    // Receives the retained component's RateAppDialogManager, the same one that
                    // GameViewModel gets in that scope.
                    case 22:
                        return (T) new RateAppViewModel(new DefaultDispatchers(),
                                activityRetainedComponent.rateAppDialogManagerProvider.get(),
                                appComponent.appPreferencesProvider.get());
                    // Shares Advertisement and builds its own coin and
                    // CheckersUserPurchasesDelegate objects.
                    case 23:
                        return (T) new RestartGameViewModel(new DefaultDispatchers(), appComponent.adsManagerProvider.get(),
                                appComponent.appPreferencesProvider.get(), appComponent.coinsDelegate(),
                                appComponent.userDelegate());
                    // Needs only new dispatchers and this component's SavedStateHandle.
                    case 24:
                        return (T) new RtsErrorViewModel(new DefaultDispatchers(), viewModelComponent.savedStateHandle);
                    // Receives the network client cast to RtsClient, a new StreakDelegate, the
                    // memoized case 31 cast to MoveHistoryStore and the app CoroutineScope
                    // directly, besides one new CheckersBlackBoxDelegate and one EnergyDelegate.
                    case 25:
                        return (T) new RtsOnlineGameViewModel(appComponent.onlineRepositoryProvider.get(),
                                new RtsRequestEncoder(), (RtsClient) appComponent.rtsClientProvider.get(),
                                appComponent.networkMonitorProvider.get(), viewModelComponent.rtsMessageMapper(),
                                new MoveSession(), new MinuteSecondFormatter(), new AvatarCatalog(),
                                new CountryRepository(), appComponent.userDataRepositoryProvider.get(),
                                appComponent.soundPlayerProvider.get(), appComponent.adsManagerProvider.get(),
                                ErrorLoggerModule.INSTANCE.createErrorLogger(), appComponent.appPreferencesProvider.get(),
                                appComponent.rulesRepository(), appComponent.checkersBlackBoxDelegate(),
                                appComponent.energyDelegate(), viewModelComponent.savedStateHandle, new DefaultDispatchers(),
                                appComponent.checkersUserEloDelegate(),
                                (UserDelegate) appComponent.checkersUserProfileDelegateProvider.get(),
                                (MoveHistoryStore) appComponent.defaultMoveHistoryStoreProvider.get(),
                                appComponent.coroutineScopeProvider.get());
                    // Like GameViewModel, it ends up with two DefaultPlayerFactory objects, one
                    // direct and one inside the GameFactory, and with them two ResourceProviders.
                    case 26:
                        return (T) new RulesDescriptionViewModel(new DefaultDispatchers(), appComponent.rulesRepository(),
                                viewModelComponent.rulesTextProvider(), viewModelComponent.rulesDescriptionProvider());
                    // Shares UserStorage and Advertisement and builds a new ResourceProvider and
                    // RulesRepository.
                    case 27:
                        return (T) new SettingsViewModel(new DefaultDispatchers(), appComponent.userDataRepositoryProvider.get(),
                                appComponent.adsManagerProvider.get(), viewModelComponent.resourcesProvider(),
                                appComponent.rulesRepository(), appComponent.appPreferencesProvider.get());
                    // Worked count: four new CheckersBlackBoxDelegates, one in shopSeller()'s coin
                    // delegate, one in the direct coin delegate, one in the energy delegate and
                    // the direct one.
                    case 28:
                        return (T) new ShopViewModel(viewModelComponent.shopSeller(), appComponent.appPreferencesProvider.get(),
                                new DefaultDispatchers(), appComponent.networkMonitorProvider.get(),
                                appComponent.userDataRepositoryProvider.get(),
                                (UserDelegate) appComponent.checkersUserProfileDelegateProvider.get(),
                                appComponent.coinsDelegate(), appComponent.energyDelegate(), appComponent.rewardedAdDelegate(),
                                viewModelComponent.adsPurchaseChecker(), appComponent.userDelegate(),
                                appComponent.checkersGameLevelDelegate(), appComponent.shopContentVersionDelegate(),
                                appComponent.checkersBlackBoxDelegate());
                    // Shares Purchaser and builds its own coin and energy delegates.
                    case 29:
                        return (T) new SpecialEventViewModel(appComponent.billingManagerProvider.get(),
                                appComponent.coinsDelegate(), appComponent.energyDelegate(),
                                viewModelComponent.savedStateHandle, new DefaultDispatchers());
                    // Its first request can open both databases (through
                    // checkersGameLevelDelegate(), levelDao() and blackBoxDao()) and build
                    // Purchaser, Advertisement and LevelsStorage if they do not exist yet.
                    case 30:
                        return (T) new SplashViewModel(new DefaultDispatchers(), appComponent.billingManagerProvider.get(),
                                appComponent.adsManagerProvider.get(), appComponent.surpriseRepositoryProvider.get(),
                                appComponent.appPreferencesProvider.get(), new LocaleCountryProvider(),
                                (LimitedRewardActivator) appComponent.checkersUserLimitedRewardsDelegateProvider.get(),
                                appComponent.checkersGameLevelDelegate(),
                                (UserDelegate) appComponent.checkersUserProfileDelegateProvider.get(),
                                appComponent.userDelegate(), viewModelComponent.savedStateHandle,
                                appComponent.userDataRepositoryProvider.get(), appComponent.levelsRepositoryProvider.get(),
                                appComponent.rulesRepository(), appComponent.levelDao(), appComponent.blackBoxDao());
                    // Builds its own StatisticsRepository plus coin and energy delegates.
                    case 31:
                        return (T) new StatisticsViewModel(new DefaultDispatchers(), viewModelComponent.statisticsRepository(),
                                appComponent.appPreferencesProvider.get(), appComponent.coinsDelegate(),
                                appComponent.energyDelegate());
                    // Has no graph dependencies.
                    case 32:
                        return (T) new SurpriseReadyViewModel(new DefaultDispatchers());
                    // Holds two EnergyDelegates, one direct and one inside
                    // refillingEnergyDelegate(), so with the coin delegate it carries three
                    // CheckersBlackBoxDelegates.
                    case 33:
                        return (T) new TreasureBarViewModel(new HourMinuteSecondFormatter(), appComponent.coinsDelegate(),
                                appComponent.energyDelegate(), appComponent.refillingEnergyDelegate(),
                                appComponent.userDelegate(), new DefaultDispatchers());
                    // Gets a new RulesRepository and this component's SavedStateHandle.
                    case 34:
                        return (T) new UnlockEloViewModel(appComponent.appPreferencesProvider.get(),
                                appComponent.rulesRepository(), viewModelComponent.savedStateHandle, new DefaultDispatchers());
                    // Receives both the new StreakDelegate and the memoized case 31 cast to
                    // MoveHistoryStore, plus one new CheckersBlackBoxDelegate.
                    case 35:
                        return (T) new UserProfileViewModel(new ProfileItemFactory(), appComponent.rulesRepository(),
                                new NumberFormatter(), viewModelComponent.savedStateHandle,
                                appComponent.appPreferencesProvider.get(), new DefaultDispatchers(),
                                (UserDelegate) appComponent.checkersUserProfileDelegateProvider.get(),
                                (MoveHistoryStore) appComponent.defaultMoveHistoryStoreProvider.get(),
                                appComponent.checkersBlackBoxDelegate(), appComponent.checkersUserEloDelegate());
                    // Shares Purchaser and the profile delegate and builds its own
                    // CheckersGameLevelDelegate.
                    case 36:
                        return (T) new RenreVelViewModel(new DefaultDispatchers(), appComponent.billingManagerProvider.get(),
                                viewModelComponent.resourcesProvider(),
                                (UserDelegate) appComponent.checkersUserProfileDelegateProvider.get(),
                                appComponent.checkersGameLevelDelegate());
                    // Every id from 0 to 36 has a case. Any other id ends here as an
                    // AssertionError that carries the id.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * One per activity. Its seven DoubleCheck providers are activity-scoped, so the activity, its
     * views and its fragments share those objects, while the layout and decoration helpers below
     * build new objects on each call.
     */
    private static final class ActivityCImpl extends BaseScreenHost {
        private Provider<TutorialOverlay> activityLauncherProvider;
        private Provider<ActivityNavigator> navigatorProvider;
        private Provider<RoomListAdapter> roomListAdapterProvider;
        private Provider<SnackBarPresenter> snackBarPresenterProvider;
        private Provider<ShopAdapter> shopAdapterProvider;
        private Provider<ProfileStatsAdapter> profileStatsAdapterProvider;
        private Provider<RateAppDependency> rateAppHelperProvider;
        private final ActivityCImpl activityComponent = this;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;
        /**
         * The Activity passed to the builder. Activity-scoped objects and layout helpers are built
         * on it, while profileItemDecoration() uses the application Context instead.
         */
        private final Activity activity;

        private ActivityCImpl(AppComponentImpl appComponentParam, ActivityRetainedCImpl activityRetainedComponentParam,
                Activity activityParam) {
            appComponent = appComponentParam;
            activityRetainedComponent = activityRetainedComponentParam;
            activity = activityParam;
            initialize(activityParam);
        }

        /**
         * New on each call; its only caller is the avatar selection fragment injection.
         */
        private RecyclerView.ItemDecoration avatarsItemDecoration() {
            return RecyclerLayoutModule.INSTANCE.createSelectionDecoration(activity);
        }

        /**
         * New on each call; its only caller is the avatar selection fragment injection.
         */
        private GridLayoutManager avatarsLayoutManager() {
            return RecyclerLayoutModule.INSTANCE.createCompactGridLayout(activity);
        }

        /**
         * Returns a new BannerAd on the activity. Its only caller is injectGameActivity2, so each
         * injected GameActivity gets its own.
         */
        private BannerAd tutorialOverlay() {
            return new BannerAd(activity);
        }

        /**
         * New on each call; its only caller is the countries fragment injection.
         */
        private GridLayoutManager countriesLayoutManager() {
            return RecyclerLayoutModule.INSTANCE.createDefaultGridLayout(activity);
        }

        private RecyclerView.ItemDecoration countriesItemDecoration() {
            return RecyclerLayoutModule.INSTANCE.createHorizontalSelectionDecoration(activity);
        }

        private RecyclerView.ItemDecoration countryRankingItemDecoration() {
            return RecyclerLayoutModule.INSTANCE.createRankingDecoration(activity);
        }

        /**
         * New on each call; its only caller is injectOnlineRoomsActivity2.
         */
        private LinearLayoutManager roomsLayoutManager() {
            return RecyclerLayoutModule.INSTANCE.createHorizontalLinearLayout(activity);
        }

        /**
         * Each provider is wrapped in DoubleCheck, so within one activity every get() returns the
         * same object. No object is built here.
         */
        private void initialize(Activity activityParam) {
            activityLauncherProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(appComponent, activityRetainedComponent, activityComponent, 0));
            navigatorProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(appComponent, activityRetainedComponent, activityComponent, 1));
            roomListAdapterProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(appComponent, activityRetainedComponent, activityComponent, 2));
            snackBarPresenterProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(appComponent, activityRetainedComponent, activityComponent, 3));
            shopAdapterProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(appComponent, activityRetainedComponent, activityComponent, 4));
            profileStatsAdapterProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(appComponent, activityRetainedComponent, activityComponent, 5));
            rateAppHelperProvider = DoubleCheck.provider(
                    new SwitchingProvider<>(appComponent, activityRetainedComponent, activityComponent, 6));
        }

        /**
         * setLoader receives a new RankingItemTypes and setAdapter receives the ranking item
         * decoration, both new for each injection.
         */
        private CountryRankingActivity injectCountryRankingActivity2(CountryRankingActivity activity) {
            BaseActivityInjector.injectLogger(activity, ErrorLoggerModule.INSTANCE.createErrorLogger());
            CountryRankingFieldInjector.setLoader(activity, new RankingItemTypes());
            CountryRankingFieldInjector.setAdapter(activity, countryRankingItemDecoration());
            return activity;
        }

        /**
         * injectNavigator receives the activity-scoped TutorialOverlay, and injectFactory a new
         * NortaVexAdapter.
         */
        private NortaVexActivity injectNortaVexActivity2(NortaVexActivity activity) {
            BaseActivityInjector.injectLogger(activity, ErrorLoggerModule.INSTANCE.createErrorLogger());
            NortaVexActivityInjector.injectNavigator(activity, activityLauncherProvider.get());
            NortaVexActivityInjector.injectFactory(activity, new NortaVexAdapter());
            return activity;
        }

        /**
         * The navigation controller is the activity-scoped ActivityNavigator, and the banner is
         * new for each injection.
         */
        private GameActivity injectGameActivity2(GameActivity activity) {
            BaseActivityInjector.injectLogger(activity, ErrorLoggerModule.INSTANCE.createErrorLogger());
            GameActivityMembersInjector.injectNavigationController(activity, navigatorProvider.get());
            GameActivityMembersInjector.injectBannerAd(activity, tutorialOverlay());
            return activity;
        }

        private ZenteToActivity injectZenteToActivity2(ZenteToActivity activity) {
            BaseActivityInjector.injectLogger(activity, ErrorLoggerModule.INSTANCE.createErrorLogger());
            ZenteToActivityMembersInjector.injectFactory(activity, navigatorProvider.get());
            return activity;
        }

        /**
         * setMenuStore receives the activity-scoped TutorialOverlay and setNavigator the
         * activity-scoped ActivityNavigator.
         */
        private MenuActivity injectMenuActivity2(MenuActivity activity) {
            BaseActivityInjector.injectLogger(activity, ErrorLoggerModule.INSTANCE.createErrorLogger());
            MenuActivityFieldSetter.setMenuStore(activity, activityLauncherProvider.get());
            MenuActivityFieldSetter.setNavigator(activity, navigatorProvider.get());
            return activity;
        }

        /**
         * injectNavigator gets the TutorialOverlay and injectFactory the ActivityNavigator, both
         * activity-scoped.
         */
        private NewGameActivity injectNewGameActivity2(NewGameActivity activity) {
            BaseActivityInjector.injectLogger(activity, ErrorLoggerModule.INSTANCE.createErrorLogger());
            NewGameActivityInjector.injectNavigator(activity, activityLauncherProvider.get());
            NewGameActivityInjector.injectFactory(activity, navigatorProvider.get());
            return activity;
        }

        /**
         * Only the logger is injected.
         */
        private NewSettingsActivity injectNewSettingsActivity2(NewSettingsActivity activity) {
            BaseActivityInjector.injectLogger(activity, ErrorLoggerModule.INSTANCE.createErrorLogger());
            return activity;
        }

        private OnlinePlayersMatchingActivity injectOnlinePlayersMatchingActivity2(OnlinePlayersMatchingActivity activity) {
            BaseActivityInjector.injectLogger(activity, ErrorLoggerModule.INSTANCE.createErrorLogger());
            PlayersMatchingFieldInjector.setFactory(activity, navigatorProvider.get());
            return activity;
        }

        /**
         * RoomListAdapter is activity-scoped, while the decoration and layout manager are new for
         * each injection.
         */
        private OnlineRoomsActivity injectOnlineRoomsActivity2(OnlineRoomsActivity activity) {
            BaseActivityInjector.injectLogger(activity, ErrorLoggerModule.INSTANCE.createErrorLogger());
            OnlineRoomsFieldInjector.setFactory(activity, navigatorProvider.get());
            OnlineRoomsFieldInjector.setListener(activity, roomListAdapterProvider.get());
            OnlineRoomsFieldInjector.setAdapter(activity, roomsItemDecoration());
            OnlineRoomsFieldInjector.setLayoutManager(activity, roomsLayoutManager());
            return activity;
        }

        private ProfileSetupActivity injectProfileSetupActivity2(ProfileSetupActivity activity) {
            BaseActivityInjector.injectLogger(activity, ErrorLoggerModule.INSTANCE.createErrorLogger());
            ProfileSetupFieldInjector.setFactory(activity, navigatorProvider.get());
            return activity;
        }

        private RtsOnlineGameActivity injectRtsOnlineGameActivity2(RtsOnlineGameActivity activity) {
            BaseActivityInjector.injectLogger(activity, ErrorLoggerModule.INSTANCE.createErrorLogger());
            RtsOnlineGameFieldInjector.setFactory(activity, navigatorProvider.get());
            RtsOnlineGameFieldInjector.setPresenter(activity, snackBarPresenterProvider.get());
            return activity;
        }

        /**
         * shopLayoutManager() itself calls shopAdapterProvider.get(), so the layout manager and
         * the adapter field hold the same activity-scoped ShopAdapter, whichever of the two is
         * requested first.
         */
        private ShopActivity injectShopActivity2(ShopActivity activity) {
            BaseActivityInjector.injectLogger(activity, ErrorLoggerModule.INSTANCE.createErrorLogger());
            ShopActivityFieldSetter.setGridLayoutManager(activity, shopLayoutManager());
            ShopActivityFieldSetter.setShopAdapter(activity, shopAdapterProvider.get());
            ShopActivityFieldSetter.setItemDecoration(activity, shopItemDecoration());
            return activity;
        }

        private SplashActivity injectSplashActivity2(SplashActivity activity) {
            BaseActivityInjector.injectLogger(activity, ErrorLoggerModule.INSTANCE.createErrorLogger());
            SplashActivityFieldSetter.setNavigator(activity, navigatorProvider.get());
            return activity;
        }

        /**
         * Only the logger is injected.
         */
        private StatisticsActivity injectStatisticsActivity2(StatisticsActivity activity) {
            BaseActivityInjector.injectLogger(activity, ErrorLoggerModule.INSTANCE.createErrorLogger());
            return activity;
        }

        /**
         * Injects through setters on the activity itself. The stats adapter and navigator are
         * activity-scoped, and the decoration is new.
         */
        private UserProfileActivity injectUserProfileActivity2(UserProfileActivity activity) {
            BaseActivityInjector.injectLogger(activity, ErrorLoggerModule.INSTANCE.createErrorLogger());
            activity.setProfileRecyclerAdapter(profileStatsAdapterProvider.get());
            activity.setItemDecoration(profileItemDecoration());
            activity.setNavigationController(navigatorProvider.get());
            return activity;
        }

        /**
         * Built on the application Context, unlike the other decorations here, which use the
         * Activity.
         */
        private RecyclerView.ItemDecoration profileItemDecoration() {
            return RecyclerLayoutModule.INSTANCE.createStatsDecoration(
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
        }

        private RecyclerView.ItemDecoration roomsItemDecoration() {
            return RecyclerLayoutModule.INSTANCE.createRoomDecoration(activity);
        }

        /**
         * The first call in an activity builds the ShopAdapter through its provider.
         */
        private GridLayoutManager shopLayoutManager() {
            return RecyclerLayoutModule.INSTANCE.createShopGridLayout(activity, shopAdapterProvider.get());
        }

        private RecyclerView.ItemDecoration shopItemDecoration() {
            return RecyclerLayoutModule.INSTANCE.createShopDecoration(activity);
        }

        /**
         * New on each call; its only caller is the ZenteToPage fragment injection.
         */
        private LinearLayoutManager zenteToLayoutManager() {
            return RecyclerLayoutModule.INSTANCE.createVerticalLinearLayout(activity);
        }

        /**
         * Uses the ImmutableSet.of overload that takes six leading elements and an array: 6 plus
         * 31 names give 37, matching the 37 map keys in ViewModelCImpl. ImmutableSet.of keeps the
         * first of any duplicates instead of throwing.
         */
        public Set<String> getViewModelKeys() {
            return ImmutableSet.of(AvatarPurchasedViewModelKey.viewModelKey(),
                    "pl.garmerex.velreza.online.profilesetup.avatars.AvatarsViewModel",
                    "pl.garmerex.velreza.ads.consent.ConsentViewModel",
                    "pl.garmerex.velreza.online.profilesetup.countries.CountriesViewModel",
                    CountryRankingViewModelKeyProvider.getViewModelKey(), NortaVexViewModelKeyProvider.getViewModelKey(),
                    new String[]{GameEndViewModelKey.viewModelKey(), "pl.garmerex.velreza.ui.game.update.GameUpdateViewModel",
                    "pl.garmerex.velreza.ui.game.GameViewModel", "pl.garmerex.velreza.ui.starterpack.GoldMigrationViewModel",
                    "pl.garmerex.velreza.rankings.gold.viewpager.ZenteToPageViewModel", ZenteToViewModelKey.key(),
                    IdCardViewModelKey.viewModelKey(), MenuViewModelKeyProvider.getViewModelKey(),
                    NewAvatarsViewModelKey.viewModelKey(), NewGameViewModelKeyProvider.getViewModelKey(),
                    NoTreasureViewModelKeyProvider.getKey(), OnlineGameEndViewModelKeys.viewModelKey(),
                    PlayersMatchingViewModelKeyProvider.getViewModelKey(), OnlineRoomsViewModelKeyProvider.getViewModelKey(),
                    ProfileSetupViewModelKeyProvider.getViewModelKey(), ViewModelNameProvider.getViewModelClassName(),
                    RateAppViewModelKey.getKey(), RestartGameViewModelKeys.viewModelKey(),
                    "pl.garmerex.velreza.online.rts.error.RtsErrorViewModel",
                    RtsOnlineGameViewModelKeyProvider.getViewModelKey(), RulesDescriptionViewModelKey.viewModelKey(),
                    SettingsViewModelKeyProvider.getViewModelKey(), ShopViewModelKeyProvider.getViewModelKey(),
                    SpecialEventViewModelKey.viewModelKey(), SplashViewModelKeyProvider.getViewModelKey(),
                    StatisticsViewModelKey.key(), SurpriseViewModelKey.viewModelKey(),
                    TreasureBarViewModelKey.viewModelKey(), UnlockEloViewModelKeyProvider.getKey(),
                    "pl.garmerex.velreza.ui.userprofile.UserProfileViewModel",
                    "pl.garmerex.velreza.ui.dialogs.renrevel.RenreVelViewModel"});
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                    new ViewModelCBuilder(appComponent, activityRetainedComponent));
        }

        @Override
        public void inject(MenuActivity activity) {
            injectMenuActivity2(activity);
        }

        @Override
        public void injectStatisticsActivity(StatisticsActivity activity) {
            injectStatisticsActivity2(activity);
        }

        @Override
        public void inject(ProfileSetupActivity activity) {
            injectProfileSetupActivity2(activity);
        }

        @Override
        public void inject(OnlineRoomsActivity activity) {
            injectOnlineRoomsActivity2(activity);
        }

        @Override
        public void inject(NewGameActivity activity) {
            injectNewGameActivity2(activity);
        }

        @Override
        public void inject(NewSettingsActivity activity) {
            injectNewSettingsActivity2(activity);
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity2(activity);
        }

        @Override
        public void inject(NortaVexActivity activity) {
            injectNortaVexActivity2(activity);
        }

        @Override
        public void injectUserProfileActivity(UserProfileActivity activity) {
            injectUserProfileActivity2(activity);
        }

        @Override
        public void injectZenteToActivity(ZenteToActivity activity) {
            injectZenteToActivity2(activity);
        }

        @Override
        public void injectGameActivity(GameActivity activity) {
            injectGameActivity2(activity);
        }

        @Override
        public void inject(RtsOnlineGameActivity activity) {
            injectRtsOnlineGameActivity2(activity);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // Views built under this activity share its scoped objects through activityComponent.
            return new ViewCBuilder(appComponent, activityRetainedComponent, activityComponent);
        }

        @Override
        public void inject(OnlinePlayersMatchingActivity activity) {
            injectOnlinePlayersMatchingActivity2(activity);
        }

        @Override
        public void inject(CountryRankingActivity activity) {
            injectCountryRankingActivity2(activity);
        }

        @Override
        public void inject(ShopActivity activity) {
            injectShopActivity2(activity);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Fragments built under this activity share its scoped objects through
            // activityComponent.
            return new FragmentCBuilder(appComponent, activityRetainedComponent, activityComponent);
        }

        /**
         * Stores only the activity component, because all seven cases need at most the Activity.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ActivityCImpl activityComponent;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedComponent,
                    ActivityCImpl activityComponentParam, int idParam) {
                activityComponent = activityComponentParam;
                id = idParam;
            }

            @Override
            public T get() {
                // For example, id 3 builds a SnackBarPresenter on the activity. The DoubleCheck in
                // initialize() makes RtsOnlineGameActivity receive that same presenter on every
                // request in that activity.
                switch (id) {
                    case 0:
                        return (T) new TutorialOverlay(activityComponent.activity);
                    case 1:
                        return (T) new ActivityNavigator(activityComponent.activity);
                    case 2:
                        return (T) new RoomListAdapter();
                    case 3:
                        return (T) new SnackBarPresenter(activityComponent.activity);
                    case 4:
                        return (T) new ShopAdapter();
                    case 5:
                        return (T) new ProfileStatsAdapter();
                    case 6:
                        return (T) new RateAppDependency(activityComponent.activity, ErrorLoggerModule.INSTANCE.createErrorLogger());
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * One per injected view. It has no providers of its own and reads the activity and app
     * components directly.
     */
    private static final class ViewCImpl extends BaseTreasureBarHost {
        private final AppComponentImpl appComponent;
        private final ActivityCImpl activityComponent;

        private ViewCImpl(AppComponentImpl appComponentParam, ActivityRetainedCImpl activityRetainedComponent,
                ActivityCImpl activityComponentParam, View view) {
            appComponent = appComponentParam;
            activityComponent = activityComponentParam;
        }

        /**
         * Each BoardView gets a new renderer built on the Activity and the shared UserStorage.
         */
        private BoardView injectBoardView2(BoardView view) {
            BoardFieldInjector.setRenderer(view, boardRenderer());
            return view;
        }

        private TreasureBarView injectTreasureBarView2(TreasureBarView view) {
            // The same ActivityNavigator instance that the activity and its fragments hold.
            TreasureBarBinder.bindState(view, activityComponent.navigatorProvider.get());
            return view;
        }

        /**
         * New on each call; its only caller is injectBoardView2.
         */
        private ProviderList boardRenderer() {
            return new ProviderList(activityComponent.activity, appComponent.userDataRepositoryProvider.get());
        }

        @Override
        public void inject(TreasureBarView view) {
            injectTreasureBarView2(view);
        }

        @Override
        public void inject(BoardView view) {
            injectBoardView2(view);
        }
    }

    /**
     * One per Fragment, with no scoped bindings of its own. Activity-scoped objects come from
     * activityComponent, so all fragments of one activity share its ActivityNavigator and RateAppHelper.
     */
    private static final class FragmentCImpl extends BaseMultiFeatureHost {
        private final FragmentCImpl fragmentComponent = this;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;
        private final ActivityCImpl activityComponent;

        private FragmentCImpl(AppComponentImpl appComponentParam, ActivityRetainedCImpl activityRetainedComponentParam,
                ActivityCImpl activityComponentParam, Fragment fragment) {
            appComponent = appComponentParam;
            activityRetainedComponent = activityRetainedComponentParam;
            activityComponent = activityComponentParam;
        }

        /**
         * injectFactory receives the activity-scoped ActivityNavigator.
         */
        private AvatarPurchasedFragment injectAvatarPurchasedFragment2(AvatarPurchasedFragment fragment) {
            BaseFragmentInjector.injectLogger(fragment, ErrorLoggerModule.INSTANCE.createErrorLogger());
            AvatarPurchasedFactoryInjector.injectFactory(fragment, activityComponent.navigatorProvider.get());
            return fragment;
        }

        /**
         * Injects no logger. The adapter is new for each fragment, and the decoration and layout
         * manager come from activity helpers that also build new objects.
         */
        private AvatarSelectionFragment injectAvatarsFragment2(AvatarSelectionFragment fragment) {
            AvatarsFragmentInjector.injectAdapter(fragment, new AvatarsAdapter());
            AvatarsFragmentInjector.injectItemDecoration(fragment, activityComponent.avatarsItemDecoration());
            AvatarsFragmentInjector.injectLayoutManager(fragment, activityComponent.avatarsLayoutManager());
            return fragment;
        }

        private ConsentFragment injectConsentFragment2(ConsentFragment fragment) {
            BaseFragmentInjector.injectLogger(fragment, ErrorLoggerModule.INSTANCE.createErrorLogger());
            fragment.setNavigationController(activityComponent.navigatorProvider.get());
            return fragment;
        }

        /**
         * Same pattern as the avatar selection fragment: a new adapter, plus a decoration and
         * layout manager built on the activity.
         */
        private CountriesFragment injectCountriesFragment2(CountriesFragment fragment) {
            CountriesFragmentInjector.injectAdapter(fragment, new CountryListAdapter());
            CountriesFragmentInjector.injectItemDecoration(fragment, activityComponent.countriesItemDecoration());
            CountriesFragmentInjector.injectLayoutManager(fragment, activityComponent.countriesLayoutManager());
            return fragment;
        }

        /**
         * injectFactory receives the activity-scoped ActivityNavigator.
         */
        private GameEndFragment injectGameEndFragment2(GameEndFragment fragment) {
            BaseFragmentInjector.injectLogger(fragment, ErrorLoggerModule.INSTANCE.createErrorLogger());
            GameEndFactoryInjector.injectFactory(fragment, activityComponent.navigatorProvider.get());
            return fragment;
        }

        /**
         * Uses BaseListFragmentInjector for the logger. The adapter and layout manager are new for
         * each fragment.
         */
        private ZenteToPageFragment injectZenteToPageFragment2(ZenteToPageFragment fragment) {
            BaseListFragmentInjector.injectLogger(fragment, ErrorLoggerModule.INSTANCE.createErrorLogger());
            ZenteToPageFragmentInjector.injectAdapter(fragment, new ZenteToAdapter());
            ZenteToPageFragmentInjector.injectLayoutManager(fragment, activityComponent.zenteToLayoutManager());
            return fragment;
        }

        /**
         * setNavigationController receives the activity-scoped ActivityNavigator.
         */
        private GameUpdateDialog injectGameUpdateFragment2(GameUpdateDialog fragment) {
            BaseFragmentInjector.injectLogger(fragment, ErrorLoggerModule.INSTANCE.createErrorLogger());
            fragment.setNavigationController(activityComponent.navigatorProvider.get());
            return fragment;
        }

        /**
         * Only the logger is injected.
         */
        private IdCardDialogFragment injectIdCardDialogFragment2(IdCardDialogFragment fragment) {
            BaseFragmentInjector.injectLogger(fragment, ErrorLoggerModule.INSTANCE.createErrorLogger());
            return fragment;
        }

        /**
         * injectFactory receives the activity-scoped ActivityNavigator.
         */
        private NewAvatarsFragment injectNewAvatarsFragment2(NewAvatarsFragment fragment) {
            BaseFragmentInjector.injectLogger(fragment, ErrorLoggerModule.INSTANCE.createErrorLogger());
            NewAvatarsFactoryInjector.injectFactory(fragment, activityComponent.navigatorProvider.get());
            return fragment;
        }

        /**
         * injectFactory receives the activity-scoped ActivityNavigator.
         */
        private NoTreasureDialogFragment injectNoTreasureFragment2(NoTreasureDialogFragment fragment) {
            BaseFragmentInjector.injectLogger(fragment, ErrorLoggerModule.INSTANCE.createErrorLogger());
            StateFactoryInjector.injectFactory(fragment, activityComponent.navigatorProvider.get());
            return fragment;
        }

        /**
         * Only the logger is injected.
         */
        private OnlineGameEndDialog injectOnlineGameEndFragment2(OnlineGameEndDialog fragment) {
            BaseFragmentInjector.injectLogger(fragment, ErrorLoggerModule.INSTANCE.createErrorLogger());
            return fragment;
        }

        /**
         * setNavigator receives the activity-scoped ActivityNavigator.
         */
        private ProfileUpdatedFragment injectProfileUpdatedFragment2(ProfileUpdatedFragment fragment) {
            BaseFragmentInjector.injectLogger(fragment, ErrorLoggerModule.INSTANCE.createErrorLogger());
            ViewModelBinder.setNavigator(fragment, activityComponent.navigatorProvider.get());
            return fragment;
        }

        /**
         * setViewModelState receives the activity-scoped RateAppDependency, so each fragment of
         * one activity gets the same instance.
         */
        private RateAppView injectRateAppFragment2(RateAppView fragment) {
            BaseFragmentInjector.injectLogger(fragment, ErrorLoggerModule.INSTANCE.createErrorLogger());
            ViewModelStateInjector.setViewModelState(fragment, activityComponent.rateAppHelperProvider.get());
            return fragment;
        }

        /**
         * setHiltFactory receives the activity-scoped ActivityNavigator.
         */
        private RestartGameFragmentComponent injectRestartGameFragment2(RestartGameFragmentComponent fragment) {
            BaseFragmentInjector.injectLogger(fragment, ErrorLoggerModule.INSTANCE.createErrorLogger());
            RestartGameFactorySetter.setHiltFactory(fragment, activityComponent.navigatorProvider.get());
            return fragment;
        }

        /**
         * Only the logger is injected.
         */
        private ErrorDialogFragment injectRtsErrorFragment2(ErrorDialogFragment fragment) {
            BaseFragmentInjector.injectLogger(fragment, ErrorLoggerModule.INSTANCE.createErrorLogger());
            return fragment;
        }

        /**
         * Only the logger is injected.
         */
        private SpecialEventDialogFragment injectSpecialEventFragment2(SpecialEventDialogFragment fragment) {
            BaseFragmentInjector.injectLogger(fragment, ErrorLoggerModule.INSTANCE.createErrorLogger());
            return fragment;
        }

        /**
         * Only the logger is injected.
         */
        private StateFragmentTarget injectSurpriseReadyFragment2(StateFragmentTarget fragment) {
            BaseFragmentInjector.injectLogger(fragment, ErrorLoggerModule.INSTANCE.createErrorLogger());
            return fragment;
        }

        /**
         * injectFactory receives the activity-scoped ActivityNavigator.
         */
        private UnlockEloDialogFragment injectUnlockEloFragment2(UnlockEloDialogFragment fragment) {
            BaseFragmentInjector.injectLogger(fragment, ErrorLoggerModule.INSTANCE.createErrorLogger());
            ViewModelFactoryInjector.injectFactory(fragment, activityComponent.navigatorProvider.get());
            return fragment;
        }

        /**
         * Only the logger is injected.
         */
        private RenreVelDialog injectRenreVelFragment2(RenreVelDialog fragment) {
            BaseFragmentInjector.injectLogger(fragment, ErrorLoggerModule.INSTANCE.createErrorLogger());
            return fragment;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity, so fragments use the same ViewModel key set as their
            // activity, although each call builds a new factory.
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectOnlineGameEndDialog(OnlineGameEndDialog fragment) {
            injectOnlineGameEndFragment2(fragment);
        }

        @Override
        public void inject(AvatarPurchasedFragment fragment) {
            injectAvatarPurchasedFragment2(fragment);
        }

        @Override
        public void inject(NewAvatarsFragment fragment) {
            injectNewAvatarsFragment2(fragment);
        }

        @Override
        public void inject(NoTreasureDialogFragment fragment) {
            injectNoTreasureFragment2(fragment);
        }

        @Override
        public void injectRtsErrorFragment(ErrorDialogFragment fragment) {
            injectRtsErrorFragment2(fragment);
        }

        @Override
        public void inject(StateFragmentTarget fragment) {
            injectSurpriseReadyFragment2(fragment);
        }

        @Override
        public void injectFragment(RateAppView fragment) {
            injectRateAppFragment2(fragment);
        }

        @Override
        public void injectFragment(IdCardDialogFragment fragment) {
            injectIdCardDialogFragment2(fragment);
        }

        @Override
        public void inject(SpecialEventDialogFragment fragment) {
            injectSpecialEventFragment2(fragment);
        }

        @Override
        public void injectGameUpdateFragment(GameUpdateDialog fragment) {
            injectGameUpdateFragment2(fragment);
        }

        @Override
        public void injectRenreVelFragment(RenreVelDialog fragment) {
            injectRenreVelFragment2(fragment);
        }

        @Override
        public void injectZenteToPageFragment(ZenteToPageFragment fragment) {
            injectZenteToPageFragment2(fragment);
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Passes the whole parent chain on, including this fragment component.
            return new ViewWithFragmentCBuilder(appComponent, activityRetainedComponent, activityComponent,
                    fragmentComponent);
        }

        @Override
        public void inject3(ProfileUpdatedFragment fragment) {
            injectProfileUpdatedFragment2(fragment);
        }

        @Override
        public void inject(RestartGameFragmentComponent fragment) {
            injectRestartGameFragment2(fragment);
        }

        @Override
        public void injectCountriesFragment(CountriesFragment fragment) {
            injectCountriesFragment2(fragment);
        }

        @Override
        public void inject(GameEndFragment fragment) {
            injectGameEndFragment2(fragment);
        }

        @Override
        public void injectAvatarsFragment(AvatarSelectionFragment fragment) {
            injectAvatarsFragment2(fragment);
        }

        @Override
        public void injectConsentFragment(ConsentFragment fragment) {
            injectConsentFragment2(fragment);
        }

        @Override
        public void inject(UnlockEloDialogFragment fragment) {
            injectUnlockEloFragment2(fragment);
        }

        /**
         * SurpriseFragmentTarget has no injected members, so this does nothing. The same holds for the
         * two methods below.
         */
        @Override
        public void inject2(SurpriseFragmentTarget fragment) {}

        @Override
        public void inject(InjectableFragment fragment) {}

        @Override
        public void inject(RulesDescriptionFragment fragment) {}
    }

    /**
     * Has no fields and declares no injection methods, so views built under a fragment receive
     * nothing from this component.
     */
    private static final class ViewWithFragmentCImpl extends HiltMarkerServiceBase {
        private ViewWithFragmentCImpl(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedComponent,
                ActivityCImpl activityComponent, FragmentCImpl fragmentComponent, View view) {}
    }

    /**
     * Collects the Service and then builds a ServiceCImpl under the app component.
     */
    private static final class ServiceCBuilder implements ServiceComponentBuilder {
        private Service service;
        private final AppComponentImpl appComponent;

        private ServiceCBuilder(AppComponentImpl appComponentParam) {
            appComponent = appComponentParam;
        }

        @Override
        public BaseMessagingHost build() {
            // service() must have been called with a non-null value first; otherwise
            // checkBuilderRequirement throws naming Service.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(appComponent, service);
        }

        @Override
        public ServiceCBuilder service(Service serviceParam) {
            service = Preconditions.checkNotNull(serviceParam);
            return this;
        }
    }

    /**
     * Both savedStateHandle() and viewModelLifecycle() must be called before build(), which checks
     * each value.
     */
    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;

        private ViewModelCBuilder(AppComponentImpl appComponentParam, ActivityRetainedCImpl activityRetainedComponentParam) {
            appComponent = appComponentParam;
            activityRetainedComponent = activityRetainedComponentParam;
        }

        @Override
        public HiltMarkerActivityBase build() {
            // Checks run in this order, so a builder missing both values reports SavedStateHandle
            // first.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(appComponent, activityRetainedComponent, savedStateHandle);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }
    }

    /**
     * Requires a non-null View before build().
     */
    private static final class ViewCBuilder implements ViewComponentBuilder {
        private View view;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;
        private final ActivityCImpl activityComponent;

        private ViewCBuilder(AppComponentImpl appComponentParam, ActivityRetainedCImpl activityRetainedComponentParam,
                ActivityCImpl activityComponentParam) {
            appComponent = appComponentParam;
            activityRetainedComponent = activityRetainedComponentParam;
            activityComponent = activityComponentParam;
        }

        @Override
        public BaseTreasureBarHost build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(appComponent, activityRetainedComponent, activityComponent, view);
        }

        @Override
        public ViewCBuilder view(View viewParam) {
            view = Preconditions.checkNotNull(viewParam);
            return this;
        }
    }

    /**
     * Requires a non-null View before build(). The resulting component holds nothing.
     */
    private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
        private View view;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;
        private final ActivityCImpl activityComponent;
        private final FragmentCImpl fragmentComponent;

        private ViewWithFragmentCBuilder(AppComponentImpl appComponentParam,
                ActivityRetainedCImpl activityRetainedComponentParam, ActivityCImpl activityComponentParam,
                FragmentCImpl fragmentComponentParam) {
            appComponent = appComponentParam;
            activityRetainedComponent = activityRetainedComponentParam;
            activityComponent = activityComponentParam;
            fragmentComponent = fragmentComponentParam;
        }

        @Override
        public HiltMarkerServiceBase build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(appComponent, activityRetainedComponent, activityComponent,
                    fragmentComponent, view);
        }

        @Override
        public ViewWithFragmentCBuilder view(View viewParam) {
            view = Preconditions.checkNotNull(viewParam);
            return this;
        }
    }

    /**
     * Requires a non-null Fragment before build().
     */
    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private Fragment fragment;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;
        private final ActivityCImpl activityComponent;

        private FragmentCBuilder(AppComponentImpl appComponentParam, ActivityRetainedCImpl activityRetainedComponentParam,
                ActivityCImpl activityComponentParam) {
            appComponent = appComponentParam;
            activityRetainedComponent = activityRetainedComponentParam;
            activityComponent = activityComponentParam;
        }

        @Override
        public BaseMultiFeatureHost build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragmentParam) {
            fragment = Preconditions.checkNotNull(fragmentParam);
            return this;
        }
    }

    /**
     * Requires a non-null Activity before build().
     */
    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private Activity activity;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;

        private ActivityCBuilder(AppComponentImpl appComponentParam, ActivityRetainedCImpl activityRetainedComponentParam) {
            appComponent = appComponentParam;
            activityRetainedComponent = activityRetainedComponentParam;
        }

        @Override
        public ActivityCBuilder activity(Activity activityParam) {
            activity = Preconditions.checkNotNull(activityParam);
            return this;
        }

        @Override
        public BaseScreenHost build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(appComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Needs no input, so build() has no precondition, and each call makes a new retained
     * component.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final AppComponentImpl appComponent;

        private ActivityRetainedCBuilder(AppComponentImpl appComponentParam) {
            appComponent = appComponentParam;
        }

        @Override
        public BaseViewHost build() {
            return new ActivityRetainedCImpl(appComponent);
        }
    }

    /**
     * Collects the single required module for the root component.
     */
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {}

        /**
         * Throws NullPointerException on null, so a missing module is reported here rather than in
         * build().
         */
        public Builder applicationContextModule(ApplicationContextModule module) {
            applicationContextModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Each call creates a new AppComponentImpl with its own singletons, so two calls would
         * yield two independent graphs, each with its own database providers and stores.
         */
        public BaseTreasureHost build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new AppComponentImpl(applicationContextModule);
        }
    }
}
