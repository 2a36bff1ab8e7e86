/*
 * Coordinates loading, pacing and showing of interstitial, rewarded, native and banner ads. The
 * current AdStrategy builds every request. It starts as NoAdsStrategy, and configureStrategy
 * replaces it based on game progress and the mediation config. A null interstitial, rewarded or
 * native request skips that load. initializeAds must run before interstitial calls do anything,
 * and attachBanner must run before any banner call, since both objects start null. Rewarded load
 * results go to registered AdsListeners, and request, load and show counts are saved through
 * AppSettings. The lifecycle overrides a, d and f hand control to the strategy or tear everything
 * down.
 */
package pl.garmerex.velreza.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.ViewGroup;

import androidx.lifecycle.b_2;
import androidx.lifecycle.c_2;
import androidx.lifecycle.k;

import com.applovin.sdk.AppLovinSdk;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import d.f.d.e0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.ads.banner.NativeBannerView;
import pl.garmerex.velreza.ads.presenter.AdPresenter;
import pl.garmerex.velreza.ads.consent.ConsentListener;
import pl.garmerex.velreza.ads.consent.MediationConfig;
import pl.garmerex.velreza.ads.strategy.AdStrategy;
import pl.garmerex.velreza.ads.strategy.AdMobBannerStrategy;
import pl.garmerex.velreza.ads.strategy.FacebookOnlyStrategy;
import pl.garmerex.velreza.ads.strategy.FullAdsStrategy;
import pl.garmerex.velreza.ads.strategy.InterstitialOnlyStrategy;
import pl.garmerex.velreza.ads.strategy.MoPubStrategy;
import pl.garmerex.velreza.ads.strategy.NoAdsStrategy;
import pl.garmerex.velreza.ads.strategy.RemovedAdsStrategy;
import pl.garmerex.velreza.progress.GameProgress;
import pl.garmerex.velreza.util.AdConfig;
import pl.garmerex.velreza.util.AdPlacements;
import pl.garmerex.velreza.util.AppSettings;
import pl.garmerex.velreza.util.LifecycleCallbacksAdapter;

public class AdsManager implements c_2 {
    private final Application application;
    private final AppSettings appSettings;
    private final AdLoader mNativeLoader;
    private final GameProgress gameProgress;
    private final MediationConfig mediationConfig;
    private final AdPresenter adPresenter;
    /**
     * Set only by markInterstitialShown and never cleared here, so once true it stays true for
     * this instance; onSdkInitialized and canShowInterstitialNow read it.
     */
    private boolean interstitialShown = false;
    /**
     * Epoch milliseconds of the last native ad arrival; the initial 0 makes isNativeAdStale true,
     * so the first native load is never held back by the refresh interval.
     */
    private long lastNativeLoadTime = 0;
    private AdStrategy adStrategy;
    private k lifecycleOwner;
    private UnifiedNativeAd mNativeAd;
    public boolean adsAllowed;

    private NativeBannerView bannerView;
    /**
     * Receives rewarded load outcomes only. The list is iterated directly while notifying, so a
     * listener must not add or remove listeners from inside its callback.
     */
    private List<AdsListener> listeners = new ArrayList<>();

    /**
     * Null until initializeAds creates it and null again after releaseInterstitial; the public
     * interstitial methods check for null and do nothing in that state.
     */
    private InterstitialAd interstitialAd;

    /**
     * Replaced by a new instance before each rewarded load, so showRewarded always shows whichever
     * instance the latest load created.
     */
    private RewardedAd rewardedAd;

    /**
     * True from loadAd until either load callback fires, which keeps loadRewardedAd from starting
     * a second load on top of one in flight.
     */
    private boolean rewardedLoading;

    /**
     * In-memory counters that start at zero for each manager; each is pre-incremented before
     * saving, so the first value saved is 1.
     */
    private int interstitialLoadCount = 0;
    private int nativeLoadCount = 0;
    private int interstitialShowCount = 0;

    /**
     * The strategy, the native loader and the first rewarded ad are all set up here, while the
     * interstitial waits for initializeAds.
     */
    public AdsManager(Application context, AppSettings appSettings, GameProgress gameProgress, MediationConfig mConfig) {
        this.application = context;
        this.appSettings = appSettings;
        this.gameProgress = gameProgress;
        mediationConfig = mConfig;
        // Field initializers run before the constructor body, so lifecycleCallbacks is already
        // assigned here even though it is declared near the end of the class.
        this.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        adPresenter = new AdPresenter(AdConfig.INTERSTITIAL_INTERVAL, AdPlacements.DEFAULT, appSettings);
        // Gives every strategy-backed method a non-null target until initAdConfig picks the real
        // strategy.
        setAdStrategy(new NoAdsStrategy());
        rewardedAd = new RewardedAd(application, application.getString(R.string.admob_hint_rewarded_ad_id));


        AdLoader.Builder builder = new AdLoader.Builder(application,
                application.getString(R.string.admob_native_ad_id));
        // One loader is built and reused for every native request; each ad it delivers goes to
        // onNativeAdLoaded.
        mNativeLoader = builder.forUnifiedNativeAd(this::onNativeAdLoaded).withNativeAdOptions(new NativeAdOptions.Builder()
                .setAdChoicesPlacement(1).build()).build();
    }


    /**
     * Loads the banner immediately with a strategy-built request; bannerView must already exist
     * through attachBanner, or this throws a NullPointerException.
     */
    private void scheduleBannerUpdate() {
        bannerView.loadAd(adStrategy.createBannerRequest(this));
    }

    /**
     * Destroys the banner and drops the interstitial; interstitial calls then stay inert until
     * initializeAds creates a new one.
     */
    public void stopAdsAndClear() {
        bannerView.destroy();
        releaseInterstitial();
    }

    /**
     * The mediation config is initialised first because configureStrategy reads its mediation type
     * and may apply its settings.
     */
    public void initAdConfig() {
        mediationConfig.init(application);
        configureStrategy();
    }

    public void stopBannerAds() {
        bannerView.stop();
    }

    /**
     * Reloads every ad kind that loadAds covers before resetting the presenter with the RESET
     * placement.
     */
    public void resetAds() {
        this.loadAds();
        adPresenter.reset(application, AdPlacements.RESET);
    }

    /**
     * Loads the interstitial, the banner and, when AdConfig enables it, a rewarded ad;
     * attachBanner must have run first because the banner step uses bannerView.
     */
    public void loadAds() {
        loadInterstitial();
        scheduleBannerUpdate();
        if (AdConfig.REWARDED_ADS_ENABLED) {
            loadRewardedAd();
        }
    }

    public void onAdsResumed() {
        adStrategy.onAdsResumed(this);
    }

    public void onAdsPaused() {
        adStrategy.onAdsPaused(this);
    }

    public void hideBannerAds() {
        adPresenter.setInterval(AdConfig.INTERSTITIAL_INTERVAL);
    }

    /**
     * Unregisters from any previous owner first, so the manager is never attached to two owners at
     * once, then registers itself with the new one.
     */
    public void bindLifecycle(k lifecycleOwner) {
        unbindLifecycle();
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.b().a(this);
    }

    public boolean isAdsRemoved() {
        return adStrategy.isAdsRemoved();
    }

    public boolean isPurchased() {
        return adStrategy.isPurchased();
    }

    public void setConsentListener(ConsentListener listener) {
        mediationConfig.addConsentListener(listener);
    }

    /**
     * Native ads are not part of loadAds, so this adds a native load on top; that load is still
     * subject to the staleness and in-flight checks in loadNativeAd.
     */
    public void refreshNativeAds() {
        this.loadAds();
        loadNativeAd();
    }

    public boolean isConsentGiven() {
        return adStrategy.isConsentGiven();
    }

    /**
     * Leaves lifecycleOwner set; the next bindLifecycle overwrites it.
     */
    private void unbindLifecycle() {
        if (this.lifecycleOwner != null) {
            this.lifecycleOwner.b().c(this);
        }
    }

    @Override
    public void b(k owner) {
        b_2.a(this, owner);
    }

    /**
     * Hands the attach event to the strategy; the b, g and e overrides only pass their events on
     * to b_2.
     */
    @Override
    public void a(k owner) {
        adStrategy.onAttach(this);
    }

    @Override
    public void g(k owner) {
        b_2.b(this, owner);
    }

    @Override
    public void e(k owner) {
        b_2.c(this, owner);
    }

    @Override
    public void d(k owner) {
        adStrategy.onActive(this);
    }

    /**
     * Teardown releases the interstitial before the strategy's onRelease, then clears game
     * progress and unregisters both the lifecycle observer and the activity callbacks.
     */
    @Override
    public void f(k owner) {
        releaseInterstitial();
        adStrategy.onRelease(this);
        gameProgress.clear();
        unbindLifecycle();
        this.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }


    /**
     * Passed to MobileAds.initialize. It reloads ads only when an interstitial has already been
     * marked shown; otherwise the SDK start triggers no load here.
     */
    private void onSdkInitialized(InitializationStatus initializationStatus) {
        if (isInterstitialShown()) {
            loadAds();
        }
    }

    public void destroyNativeAd() {
        if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
        }
    }

    /**
     * Also asks the presenter's pacing; canShowInterstitialNow skips pacing and checks only the
     * shown flag.
     */
    public boolean canShowInterstitial() {
        return interstitialAd != null && interstitialAd.isLoaded() && adPresenter.canShow();
    }

    //region rewarded
    public boolean isRewardOffered() {
        return adStrategy.isRewardOffered();
    }

    public boolean isRewardedLoaded() {
        return rewardedAd != null && rewardedAd.isLoaded();
    }

    public boolean isRewardEligible() {
        return adStrategy.isRewardEligible();
    }

    public void showRewarded(Activity activity, RewardedAdCallback callback) {
        rewardedAd.show(activity, callback);
    }

    public void loadRewardedAd() {
        // There are three outcomes: with no ad and no load in flight a load starts, a loaded ad
        // re-notifies listeners at once, and a load in flight does nothing. The request is tracked
        // before the strategy may return null, so tracked requests can outnumber real loads.
        if (!rewardedAd.isLoaded() && !rewardedLoading) {
            appSettings.trackRewardedRequest();
            AdRequest request = adStrategy.createRewardedRequest(this);
            if (request != null) {
                rewardedAd = new RewardedAd(application, application.getString(R.string.admob_hint_rewarded_ad_id));
                rewardedLoading = true;
                rewardedAd.loadAd(request, new RewardedAdLoadCallback() {
                    @Override
                    public void onRewardedAdFailedToLoad(int i) {
                        rewardedLoading = false;
                        notifyRewardedFailed();
                    }

                    @Override
                    public void onRewardedAdLoaded() {
                        rewardedLoading = false;
                        notifyRewardedLoaded();
                        appSettings.trackRewardedLoaded();
                    }
                });
            }
        } else if (rewardedAd.isLoaded()) {
            notifyRewardedLoaded();
        }
    }

    public boolean isMediationReady() {
        return adStrategy.isMediationReady();
    }

    private void notifyRewardedFailed() {
        for (AdsListener listener : listeners) {
            listener.onRewardedAdFailed();
        }
    }

    private void notifyRewardedLoaded() {
        for (AdsListener listener : listeners) {
            listener.onRewardedAdReady();
        }
    }

    //endregion

    //region interstitial
    public boolean canShowInterstitialNow() {
        // Unlike canShowInterstitial, this ignores presenter pacing, and it returns false for good
        // once markInterstitialShown has been called.
        return interstitialAd != null && interstitialAd.isLoaded() && !isInterstitialShown();
    }

    /**
     * The request counter is bumped only when the strategy returns a request. Re-installing the
     * load listener replaces any caller listener, so load events go to onInterstitialLoaded until
     * a show or prepare call sets another.
     */
    public void loadInterstitial() {
        if (canLoadInterstitial()) {
            AdRequest request = adStrategy.createInterstitialRequest(this);
            if (request != null) {
                incrementInterstitialLoads();
                listenForInterstitialLoad();
                interstitialAd.loadAd(request);
            }
        }
    }

    public void addListener(AdsListener adsListener) {
        listeners.add(adsListener);
    }

    public void removeListener(AdsListener adsListener) {
        listeners.remove(adsListener);
    }

    /**
     * False while a load is in flight or an ad is already waiting, which keeps at most one
     * interstitial loading or loaded at a time.
     */
    private boolean canLoadInterstitial() {
        return interstitialAd != null && !interstitialAd.isLoading() && !interstitialAd.isLoaded();
    }

    /**
     * Runs loadInterstitial and then swaps in the caller's listener, so for this load the caller
     * receives onAdLoaded and onInterstitialLoaded is not counted. When canLoadInterstitial is
     * false, the listener is not set.
     */
    public void prepareInterstitial(AdListener adListener) {
        if (canLoadInterstitial()) {
            loadInterstitial();
            setInterstitialListener(adListener);
        }
    }

    public void markInterstitialShown() {
        interstitialShown = true;
    }
    //endregion

    public boolean isInterstitialLoaded() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    public boolean isInterstitialShown() {
        return interstitialShown;
    }

    //region native ad
    public UnifiedNativeAd getNativeAd() {
        return mNativeAd;
    }

    /**
     * A load starts only when the strategy gives a request, the current ad is stale and the loader
     * is idle; otherwise the existing native ad is kept.
     */
    public void loadNativeAd() {
        AdRequest request = adStrategy.createNativeRequest(this);
        if (request != null && isNativeAdStale() && !mNativeLoader.isLoading()) {
            mNativeLoader.loadAd(request);
        }
    }

    public boolean canShowNative() {
        return !mNativeLoader.isLoading() && mNativeAd != null && !adStrategy.isAdsRemoved();
    }

    /**
     * Compares whole seconds: with the last load at 1000 s and now at 1030 s, the age is 30, which
     * must reach NATIVE_AD_REFRESH_SECONDS.
     */
    private boolean isNativeAdStale() {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - TimeUnit.MILLISECONDS.toSeconds(lastNativeLoadTime) >= AdConfig.NATIVE_AD_REFRESH_SECONDS;
    }

    /**
     * The previous ad is destroyed before being replaced, unless the same object arrives again,
     * and the new timestamp restarts the refresh interval.
     */
    private void onNativeAdLoaded(UnifiedNativeAd nativeAd) {
        if (mNativeAd != null && mNativeAd != nativeAd) {
            mNativeAd.destroy();
        }
        mNativeAd = nativeAd;
        lastNativeLoadTime = System.currentTimeMillis();
    }

    //endregion

    public boolean initializeAds(Context context) {
        // Returns true only when it creates the interstitial. A later call returns false and
        // starts nothing, unless releaseInterstitial has cleared the ad, in which case the SDKs
        // are initialised again.
        if (interstitialAd == null) {
            createInterstitial(context);
            MobileAds.initialize(context, this::onSdkInitialized);
            AppLovinSdk.initializeSdk(context);
            SdkConfiguration configuration = new SdkConfiguration.Builder("YOUR_MOPUB_AD_UNIT_ID").build();
            MoPub.initializeSdk(context, configuration, null);
            return true;
        }

        return false;
    }

    public void onInterstitialLoaded() {
        appSettings.saveInterstitialLoads(++nativeLoadCount);
    }

    public void incrementInterstitialShows() {
        appSettings.saveInterstitialShows(++interstitialShowCount);
    }

    //region interstitial
    public void showInterstitial(Context context, AdListener adListener) {
        // Records the show with the presenter, which drives its pacing, before counting it and
        // showing; the caller's listener replaces the load listener.
        if (interstitialAd == null) {
            return;
        }
        setInterstitialListener(adListener);
        adPresenter.onShown(context);
        incrementInterstitialShows();
        interstitialAd.show();
    }

    /**
     * Same as showInterstitial but without telling the presenter, so this show does not count
     * toward presenter pacing.
     */
    public void showInterstitialForAd(AdListener adListener) {
        if (interstitialAd == null) {
            return;
        }
        setInterstitialListener(adListener);
        incrementInterstitialShows();
        interstitialAd.show();
    }

    private void incrementInterstitialLoads() {
        appSettings.saveInterstitialRequests(++interstitialLoadCount);
    }

    private void setAdStrategy(AdStrategy adStrategy) {
        this.adStrategy = adStrategy;
    }

    /**
     * The ad holds a single listener, so each call replaces the previous one rather than adding to
     * it.
     */
    private void setInterstitialListener(AdListener adListener) {
        interstitialAd.setAdListener(null);
        interstitialAd.setAdListener(adListener);
    }

    /**
     * The listener is detached before the reference is dropped.
     */
    private void releaseInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.setAdListener(null);
            interstitialAd = null;
        }
    }

    /**
     * The counting load listener is installed from the start, so loads begun before any caller
     * listener is set are counted.
     */
    private void createInterstitial(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.admob_interstitial_id));
        listenForInterstitialLoad();
    }

    private void listenForInterstitialLoad() {
        setInterstitialListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                onInterstitialLoaded();
            }
        });
    }

    public boolean shouldShowAds() {
        return !adStrategy.isAdsRemoved();
    }

    //endregion

    //region Presentation
    public void attachBanner(ViewGroup container, Display display) {
        // Must run before any banner method. A second call creates a new banner and drops the
        // earlier reference without removing its view, so removeBannerView removes only the latest
        // view.
        bannerView = new NativeBannerView(container.getContext());
        bannerView.setDisplay(display);
        container.addView(bannerView.view);
    }

    public void pauseBannerAds() {
        bannerView.pause();
    }

    public void resumeBannerAds() {
        bannerView.resume();
    }

    public void removeBannerView(ViewGroup container) {
        container.removeView(bannerView.view);
    }

    public void reloadBannerAds() {
        bannerView.reload();
    }

    /**
     * Removed ads win, then full ads, each only once game progress is ready, and then the
     * mediation type decides. Types 3 and 5 apply mediation settings, 4 applies AdMob settings and
     * 2 applies neither. Any other type leaves the current strategy unchanged, for example
     * NoAdsStrategy from the constructor.
     */
    public void configureStrategy() {
        if (gameProgress.isReady() && gameProgress.hasRemovedAds()) {
            setAdStrategy(new RemovedAdsStrategy());
        } else if (gameProgress.isReady() && gameProgress.hasFullAds()) {
            setAdStrategy(new FullAdsStrategy());
        } else
            switch (mediationConfig.getMediationType()) {
                case 2:
                    setAdStrategy(new FacebookOnlyStrategy());
                    break;
                case 3:
                    mediationConfig.applyMediationSettings(application);
                    setAdStrategy(new InterstitialOnlyStrategy());
                    break;
                case 4:
                    mediationConfig.applyAdMobSettings(application);
                    setAdStrategy(new AdMobBannerStrategy());
                    break;
                case 5:
                    mediationConfig.applyMediationSettings(application);
                    setAdStrategy(new MoPubStrategy());
                    break;
            }
    }

    public void hideNativeBanner() {
        bannerView.hide();
    }
    //endregion

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacksAdapter() {
        // Forwards each activity pause and resume to e0's d and e; registered in the constructor
        // and unregistered in f.
        @Override
        public void onActivityPaused(Activity activity) {
            e0.d(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            e0.e(activity);
        }
    };

    //region ads request builder
    public AdRequest buildAdRequest() {
        // The AdMob extras set npa to 1, which asks AdMob for non-personalized ads.
        AdRequest.Builder builder = new AdRequest.Builder();
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        applyTargeting(builder);
        return builder.build();
    }

    /**
     * Adds no npa extra; instead it attaches a Facebook adapter extras bundle built by the helper
     * object.
     */
    public AdRequest buildAdRequestWithFacebook() {
        AdRequest.Builder builder = new AdRequest.Builder();
        applyTargeting(builder);
        com.google.ads.mediation.facebook.a extras = new com.google.ads.mediation.facebook.a();
        extras.b(true);
        builder.addNetworkExtrasBundle(FacebookAdapter.class, extras.a());
        return builder.build();
    }

    // Shared hook for request customization; currently adds nothing.
    private static void applyTargeting(AdRequest.Builder builder) {
    }

    //endregion
}
