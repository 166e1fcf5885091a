// Stand-in for the RxHttp library (not served by any registry), under the obfuscated name that
// HttpClientSetup calls: the SSL parameters of its client, from the platform's default trust manager.
package j5;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class a_2 {
    private a_2() {
    }

    /** A socket factory (a) and the trust manager (b) that it checks certificates with. */
    public static final class c_2 {
        public final SSLSocketFactory a;
        public final X509TrustManager b;

        c_2(SSLSocketFactory a, X509TrustManager b) {
            this.a = a;
            this.b = b;
        }
    }

    public static c_2 c() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            X509TrustManager trustManager = null;
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) manager;
                }
            }
            if (trustManager == null) {
                throw new IllegalStateException("No X509TrustManager on this platform");
            }
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager}, null);
            return new c_2(context.getSocketFactory(), trustManager);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
