// Stand-in for the RxHttp library (not served by any registry), under the library's own names
// ("cahce" is its spelling): the cache modes of its cache settings.
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /** Ask the network first; read the cache only when the request fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
