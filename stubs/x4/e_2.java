// Stand-in for the RxHttp library (not served by any registry), under the obfuscated names that
// HttpClientSetup calls: g keeps the cache settings (folder, size in bytes, mode), i the request
// parameter names that are left out of cache keys.
package x4;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import z4.b_2;

public final class e_2 {
    private static File cacheDir;
    private static long maxSize;
    private static b_2 cacheMode;
    private static List<String> excludedKeys = List.of();

    private e_2() {
    }

    public static void g(File directory, long maxSizeBytes, b_2 mode) {
        cacheDir = directory;
        maxSize = maxSizeBytes;
        cacheMode = mode;
    }

    public static void i(String... keys) {
        excludedKeys = Arrays.asList(keys);
    }
}
