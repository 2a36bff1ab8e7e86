/*
 * Builds the network stack in a set order: interceptors go into the OkHttpClient, and the client
 * and Moshi go into Retrofit. Retrofit then yields ApiService, which OnlineApiClient uses. The
 * Moshi carrying the custom adapters is shared by the Retrofit converter and OnlineApiClient, so
 * both parse JSON the same way. createLoggingInterceptor and createRequestLogger produce the two
 * interceptors that createHttpClient takes.
 */
package app.di

import app.remote.api.ApiCompatibilityVerifier
import app.remote.api.ApiService
import app.analytics.LocaleProvider
import app.analytics.logInfo
import app.remote.ApiClient
import app.remote.FirebaseAuthSource
import app.remote.FirestoreSource
import app.remote.OnlineApiClient
import com.squareup.moshi.Moshi
import app.network.LoggingInterceptor
import logging.ErrorLogger
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import pl.garmerex.velreza.online.network.data.AvatarAdapter
import pl.garmerex.velreza.online.network.data.CountryAdapter
import pl.garmerex.velreza.online.network.data.EventDoubleTriggersAdapter
import pl.garmerex.velreza.online.network.data.EventTriggersAdapter
import pl.garmerex.velreza.online.network.data.RulesParamsAdapter
import purchases.UserStorage
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object NetworkModule {

    /**
     * Retrofit returns a proxy that implements the ApiService interface and turns each method call
     * into an HTTP request.
     */
    fun createApiService(retrofit: Retrofit): ApiService =
        retrofit.create(ApiService::class.java)

    /**
     * The false flag is passed unchanged to LoggingInterceptor.
     */
    fun createLoggingInterceptor(): Interceptor = LoggingInterceptor(false)

    /**
     * Application interceptors run in the order they are added. On every call the first one sees
     * the request before the second, and the second sees the response first.
     */
    fun createHttpClient(
        loggingInterceptor: Interceptor,
        failedRequestLoggingInterceptor: Interceptor,
    ): OkHttpClient = OkHttpClient().newBuilder()
        .addInterceptor(loggingInterceptor)
        .addInterceptor(failedRequestLoggingInterceptor)
        .build()

    /**
     * At Level.NONE this interceptor writes nothing. Raising the level would send each line
     * through logInfo, prefixed with ApiClient.tag and a space.
     */
    fun createRequestLogger(): Interceptor {
        val logging = HttpLoggingInterceptor { logInfo(ApiClient.tag + " " + it) }
        logging.level = HttpLoggingInterceptor.Level.NONE
        return logging
    }

    /**
     * Moshi tries adapters in the order they were added, before its built-in ones. An earlier
     * adapter therefore wins when two of them handle the same type.
     */
    fun createMoshi(
        rulesParamsAdapter: RulesParamsAdapter,
        avatarAdapter: AvatarAdapter,
        countryAdapter: CountryAdapter,
        eventTriggersAdapter: EventTriggersAdapter,
        eventDoubleTriggersAdapter: EventDoubleTriggersAdapter,
    ): Moshi {
        return Moshi.Builder()
            .add(rulesParamsAdapter)
            .add(avatarAdapter)
            .add(countryAdapter)
            .add(eventTriggersAdapter)
            .add(eventDoubleTriggersAdapter)
            .build()
    }

    /**
     * asLenient makes parsing accept non-strict JSON. withNullSerialization writes null properties
     * explicitly instead of leaving them out. [baseUrl] is the back end's address: the production
     * one unless the setting "velreza.rest.url" (a system property) points elsewhere, such as the
     * loopback stand-in.
     */
    @JvmOverloads
    fun createRetrofit(
        client: OkHttpClient,
        moshi: Moshi,
        baseUrl: String = System.getProperty("velreza.rest.url", "https://backend.example"),
    ): Retrofit {
        // baseUrl throws IllegalArgumentException for a URL it cannot parse, or for one whose path
        // does not end in '/'. @JvmOverloads gives Java callers an overload without baseUrl that
        // falls back to the default.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient().withNullSerialization())
            .client(client)
            .build()
    }

    /**
     * The named arguments map authClient onto firebaseAuthClient. The result is typed as the
     * ApiClient interface, so callers depend only on that.
     */
    fun createAuthRepository(
        authClient: FirebaseAuthSource,
        apiService: ApiService,
        moshi: Moshi,
        cloudFirestoreClient: FirestoreSource,
        localeProvider: LocaleProvider,
        apiCompatibilityVerifier: ApiCompatibilityVerifier,
        errorLogger: ErrorLogger,
        userStorage: UserStorage,
    ): ApiClient = OnlineApiClient(
        cloudFirestoreClient = cloudFirestoreClient,
        firebaseAuthClient = authClient,
        apiService = apiService,
        moshi = moshi,
        localeProvider = localeProvider,
        apiCompatibilityVerifier = apiCompatibilityVerifier,
        errorLogger = errorLogger,
        userStorage = userStorage,
    )
}
