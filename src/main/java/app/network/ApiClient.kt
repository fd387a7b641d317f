package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import `in`.galrorix.App
import `in`.galrorix.data.api.ApiServiceInterface
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    /**
     * The one base-URL setting. Unset, the backend address below is used and every absolute
     * address stays as written. Set (e.g. "http://127.0.0.1:8080/mobile-app/", ending in "/"),
     * it replaces the base URL, and every absolute address the app calls (the mocky.io mocks, the
     * payment token URLs) keeps its path but goes to this scheme, host and port.
     */
    const val BASE_URL_PROPERTY = "galrorix.base_url"

    const val DEFAULT_BASE_URL = "https://www.app-backend.example/mobile-app/"

    /** ApiClient itself, for callers that reach the object through instance or getInstance(). */
    @JvmField
    val instance: ApiClient = this

    @JvmStatic
    fun getInstance(): ApiClient = this

    /** A new service on every read, as createService(). */
    val service: ApiServiceInterface
        get() = createService()

    /** A new service on every read, as createService(). */
    val apiServiceInterface: ApiServiceInterface
        @JvmName("apiServiceInterface") get() = createService()

    @JvmStatic
    fun getApiService(): ApiServiceInterface = createService()

    @JvmStatic
    fun getApiServiceInterface(): ApiServiceInterface = createService()

    @JvmStatic
    fun createService(): ApiServiceInterface {
        return Retrofit.Builder()
            .client(createHttpClient())
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            // Enqueued calls answer on the main thread, as Retrofit does on a device, whatever
            // host runs the app.
            .callbackExecutor { command -> Handler(Looper.getMainLooper()).post(command) }
            .build()
            .create(ApiServiceInterface::class.java)
    }

    @JvmStatic
    fun createMockService(): ApiServiceInterface {
        return Retrofit.Builder()
            .client(createHttpClient())
            .baseUrl("http://www.mocky.io/v2/")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
            .create(ApiServiceInterface::class.java)
    }
    
    /** The one HTTP cache on the cache directory, shared by every client built here. */
    private var sharedCache: Cache? = null

    /**
     * Being offline only shows a toast; a client is still built and returned.
     */
    fun createHttpClient(): OkHttpClient {
        var isInternetAvailable = false;
        val app = App.getInstance()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = cm?.activeNetwork
            val connection = cm?.getNetworkCapabilities(network)
            // Only Wi-Fi and cellular count as connected, so other transports trigger the toast.
            isInternetAvailable = connection != null && (
                connection.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        connection.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        } else {
            val networkInfo = cm?.activeNetworkInfo
            isInternetAvailable = networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_WIFI ||
                    networkInfo.type == ConnectivityManager.TYPE_MOBILE)
        }

        if (!isInternetAvailable) {
            try {
                // Posted to the main looper because a Toast needs a Looper thread, and this may
                // run off the main thread.
                Handler(Looper.getMainLooper()).post(NoConnectionToastRunnable)
            } catch (e: Throwable) {
                // Reporting failures are ignored so that a failed toast never stops client
                // creation.
                try {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e1: Exception) { }
                e.message
            }
        }
        // In MB
        val cacheSize = 10
        // Cache Directory
        val cacheDir = App.getInstance().cacheDir
        // HTTP cache
        val myCache = synchronized(this) {
            sharedCache ?: Cache(cacheDir, (cacheSize * 1024 * 1024).toLong()).also { sharedCache = it }
        }
        try {
            val builder = OkHttpClient.Builder()
            configureSsl(builder)
            System.getProperty(BASE_URL_PROPERTY)?.let { followBaseUrl(builder, it.toHttpUrl()) }
            return builder
                .cache(myCache)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()

        } catch (e: Exception) {
            // Turns any checked exception from the builder into an unchecked one.
            throw RuntimeException(e)
        }
    }

    /**
     * Sends every request to the scheme, host and port of base, keeping its path and query, so
     * that absolute addresses follow the base-URL setting too.
     */
    private fun followBaseUrl(builder: OkHttpClient.Builder, base: HttpUrl) {
        builder.addInterceptor { chain ->
            val request = chain.request()
            val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
            chain.proceed(request.newBuilder().url(url).build())
        }
    }

    @Suppress("DEPRECATION")
    fun configureSsl(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        try {
            val trustManagerFactory = TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore selects the platform's default trusted certificates.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            // Throws IllegalStateException unless there is exactly one trust manager and it is an
            // X509TrustManager.
            check(
                !(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)
            ) {
                "Unexpected default trust managers:" + Arrays.toString(
                    trustManagers
                )
            }
            val trustManager: X509TrustManager = trustManagers[0] as X509TrustManager
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustManagers, SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            // OkHttp is given the same trust manager that the socket factory's context was set up
            // with.
            builder.sslSocketFactory(
                sslSocketFactory,
                trustManager
            )
        } catch (e: GeneralSecurityException) {
            // This is an Error, not an Exception, so the catch in createHttpClient lets it
            // through.
            throw AssertionError()
        }
        return builder
    }

    private object NoConnectionToastRunnable: Runnable{
        override fun run() {
            val app = App.getInstance()
            Toast.makeText(app, "Make sure you have an active data connection", Toast.LENGTH_SHORT).show()
        }
    }
}
