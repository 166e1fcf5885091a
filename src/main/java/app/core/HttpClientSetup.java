package app.core;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.OkHttpClient;

import z4.b_2;

public class HttpClientSetup {

    /**
     * Built with the builder defaults. init() configures a separate client and never reassigns
     * this field.
     */
    public static OkHttpClient client = new OkHttpClient.Builder()
            .build();

    public static void init(Application app) {
        File cookieFile = new File(app.getExternalCacheDir(), "RxHttpCookie");
        j5.a_2.c_2 holder = j5.a_2.c();
        // Every timeout is 10 seconds. Hostname checks go straight to the platform's default
        // HttpsURLConnection verifier.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new c5.a_2(cookieFile))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(holder.a, holder.b)
                .hostnameVerifier((hostname, session) ->
                        HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session))
                .build();

        g5.r_2.n(okHttpClient);
        g5.r_2.q(true, true);

        x4.e_2.g(
                new File(app.getExternalCacheDir(), "RxHttpCache"),
                100000,
                b_2.REQUEST_NETWORK_FAILED_READ_CACHE
        );
        x4.e_2.i("time");
    }
}
