// Stand-in for the RxHttp library (not served by any registry), under the library's own names: init
// keeps the OkHttpClient that requests go through, setDebug the debug flags.
package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;

public final class RxHttp {
    private static OkHttpClient client;
    private static boolean debug;
    private static boolean segmentPrint;

    private RxHttp() {
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setDebug(boolean debugLog, boolean segmentPrintLog) {
        debug = debugLog;
        segmentPrint = segmentPrintLog;
    }
}
