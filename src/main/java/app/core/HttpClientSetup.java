/*
 * Configures the shared RxHttp stack once at startup. init builds an OkHttpClient with a
 * file-backed cookie store, ten-second timeouts and explicit SSL settings, hands it to RxHttp,
 * then turns on debug logging and a disk response cache. The static client field is a separate
 * default OkHttpClient that init does not replace.
 */
package app.core;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.ssl.HttpsUtils;

public class HttpClientSetup {

    public static OkHttpClient client = new OkHttpClient.Builder()
            .build();

    public static void init(Application app) {
        File cookieFile = new File(app.getExternalCacheDir(), "RxHttpCookie");
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieFile))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .hostnameVerifier((hostname, session) ->
                        HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session))
                .build();

        RxHttp.init(okHttpClient);
        RxHttp.setDebug(true, true);

        // The network is tried first, and the cache is read only when the request fails. Excluding
        // the "time" key lets requests that differ only in that parameter share one cache entry.
        RxHttpPlugins.setCache(
                new File(app.getExternalCacheDir(), "RxHttpCache"),
                100000,
                CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE
        );
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
