// Stand-in for the RxHttp library (not served by any registry), under the obfuscated name that
// HttpClientSetup calls: the cache modes of its cache settings.
package z4;

public enum b_2 {
    /** Ask the network first; read the cache only when the request fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
