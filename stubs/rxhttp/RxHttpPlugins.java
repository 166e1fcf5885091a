// Stand-in for the RxHttp library (not served by any registry), under the library's own names:
// setCache keeps the cache settings (folder, size in bytes, mode), setExcludeCacheKeys the request
// parameter names that are left out of cache keys.
package rxhttp;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import rxhttp.wrapper.cahce.CacheMode;

public final class RxHttpPlugins {
    private static File cacheDir;
    private static long maxSize;
    private static CacheMode cacheMode;
    private static List<String> excludedKeys = List.of();

    private RxHttpPlugins() {
    }

    public static void setCache(File directory, long maxSizeBytes, CacheMode mode) {
        cacheDir = directory;
        maxSize = maxSizeBytes;
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludedKeys = Arrays.asList(keys);
    }
}
