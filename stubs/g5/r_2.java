// Stand-in for the RxHttp library (not served by any registry), under the obfuscated names that
// HttpClientSetup calls: n keeps the OkHttpClient that requests go through, q the debug flags.
package g5;

import okhttp3.OkHttpClient;

public final class r_2 {
    private static OkHttpClient client;
    private static boolean debug;
    private static boolean segmentPrint;

    private r_2() {
    }

    public static void n(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void q(boolean debugLog, boolean segmentPrintLog) {
        debug = debugLog;
        segmentPrint = segmentPrintLog;
    }
}
