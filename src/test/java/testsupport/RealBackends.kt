/*
 * Builds the app's API client, user delegate and black-box delegate on top of an in-memory Room
 * database and a local REST back end. When no URL is given, it starts its own realtime server and
 * REST back end. Property initializers run in declaration order. So rules has to come before
 * moshi, moshi before api and blackBox, and database and api before user, or later objects would
 * receive uninitialized fields. Callers should close the instance, which shuts the database and
 * any servers it started.
 */
package testsupport

import android.content.Context
import androidx.room.Room
import app.analytics.GameEventLogger
import app.analytics.LocaleProvider
import app.avatars.AvatarCatalog
import app.blackbox.AdRevenueCalculator
import app.blackbox2.BlackBoxConfigLoader
import app.country.CountryCodeProvider
import app.country.CountryRepository
import app.delegates.CheckersBlackBoxDelegate
import app.delegates.CheckersUserPurchasesDelegate
import app.delegates.UserDelegateImpl
import app.di.DatabaseModule
import app.di.JsonAdapterModule
import app.di.NetworkModule
import app.mapping.EloEntryMapper
import app.mapping.GameEntityMapper
import app.mapping.PlayerDataMapper
import app.mapping.UserEntityMapper
import app.remote.ApiClient
import app.remote.FirebaseAuthSource
import app.remote.FirestoreSource
import app.remote.api.ApiCompatibilityVerifier
import java.io.Closeable
import logging.ErrorLoggerImpl
import pl.garmerex.velreza.blackbox.BlackBoxDatabase
import pl.garmerex.velreza.online.network.data.AvatarAdapter
import pl.garmerex.velreza.online.network.data.CountryAdapter
import pl.garmerex.velreza.online.network.data.EventDoubleTriggersAdapter
import pl.garmerex.velreza.online.network.data.EventTriggersAdapter
import pl.garmerex.velreza.online.network.data.RulesParamsAdapter
import pl.garmerex.velreza.rankings.gold.UsernameAnonymizer
import purchases.UserStateProvider
import purchases.UserStorage
import rules.RulesRepository
import rules.notation.EloRulesChecker
import rules.notation.RulesNotationValidator
import standin.IdTokens
import standin.realtime.RealtimeGameServer
import standin.rest.RestBackend

/**
 * The server client, the profile delegate and the black-box delegate (the app's CurrencyBackend and
 * UserDelegate), joined as app/base/DaggerAppComponent.java joins them: an in-memory black-box
 * database, and the REST stand-in on loopback as the back end.
 */
class RealBackends(
    context: Context,
    storage: UserStorage,
    purchases: CheckersUserPurchasesDelegate,
    country: CountryCodeProvider = object : CountryCodeProvider { override fun defaultCountryCode() = "US" },
    /** A REST stand-in the test runs itself; else one without rooms is started here. */
    restUrl: String? = null,
) : Closeable {
    // Created only when no URL is passed in, and then used to back the REST server below.
    private val realtime = if (restUrl == null) RealtimeGameServer("key", IdTokens::userIdOf) else null
    // Null whenever a URL was given, so the server the caller runs is used and is never closed
    // here.
    private val rest = realtime?.let { RestBackend(it, "key", emptyList()) }
    // A single rules repository feeds the rules adapter, the player mapper and the black-box
    // delegate.
    val rules = RulesRepository(context, storage)
    /** Its queries run on the caller's thread, so a test's looper idling also waits for them. */
    val database = Room.inMemoryDatabaseBuilder(context, BlackBoxDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor(Runnable::run).setTransactionExecutor(Runnable::run).build()
    // The same Moshi instance parses API responses and the black-box config, so both use the same
    // custom adapters.
    private val moshi = NetworkModule.createMoshi(
        RulesParamsAdapter(rules), AvatarAdapter(AvatarCatalog()), CountryAdapter(CountryRepository()),
        EventTriggersAdapter(), EventDoubleTriggersAdapter(),
    )
    val api: ApiClient = run {
        val players = PlayerDataMapper(
            AvatarCatalog(), CountryRepository(), EloEntryMapper(context), EloRulesChecker(RulesNotationValidator()),
            UsernameAnonymizer(), rules,
        )
        val http = NetworkModule.createHttpClient(NetworkModule.createLoggingInterceptor(), NetworkModule.createRequestLogger())
        NetworkModule.createAuthRepository(
            FirebaseAuthSource(), NetworkModule.createApiService(NetworkModule.createRetrofit(http, moshi, restUrl ?: rest!!.baseUrl)), moshi,
            FirestoreSource(GameEntityMapper(players), players), LocaleProvider(context), ApiCompatibilityVerifier(),
            ErrorLoggerImpl(false), storage,
        )
    }
    // The user delegate writes records to the same in-memory database that the black-box DAOs
    // below read.
    val user = UserDelegateImpl(
        database.getRecordDao(), UserEntityMapper(AvatarCatalog(), CountryRepository(), storage),
        UserStateProvider(storage, CountryRepository(), country, purchases), api, storage,
    )
    // let only shortens DatabaseModule to db. Every DAO is taken from the single in-memory
    // database, just as DatabaseModule supplies them.
    val blackBox = DatabaseModule.let { db ->
        CheckersBlackBoxDelegate(
            storage, user, BlackBoxConfigLoader(JsonAdapterModule.blackBoxConfigAdapter(moshi), ErrorLoggerImpl(false)),
            AdRevenueCalculator(storage), api, db.provideRewardedVideoDao(database), db.provideInterstitialAdDao(database),
            db.provideGameStartDao(database), db.provideProfileDao(database), db.provideUndoDao(database),
            db.provideHintDao(database), db.provideSessionDao(database), db.provideGoldDao(database),
            db.provideEnergyDao(database), db.provideAdRevenueDao(database), db.provideUserDataDao(database),
            db.provideConfigDao(database), db.provideCompositeEntityWriter(database), GameEventLogger(context),
            ErrorLoggerImpl(false), rules,
        )
    }

    // Closes the database, then the REST server and then the realtime server. The two servers are
    // non-null only when they were started here.
    override fun close() {
        database.close()
        rest?.close()
        realtime?.close()
    }
}
