/*
 * Resolves a shortened URL by one hop: it opens a direct connection with redirects disabled and
 * returns the Location header of the response. Any thrown failure is logged and yields null, as
 * does a response without Location, and an opened connection is disconnected in finally.
 */
package com.dalrevan.fitplan.widget.player;

import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

import javax.annotation.Nullable;

import timber.log.Timber;

public class URLUnshortener {

    public static final int DEFAULT_CACHE_SIZE         = 10_000;
    /**
     * Timeouts are in milliseconds, as HttpURLConnection expects.
     */
    public static final int DEFAULT_CONNECT_TIMEOUT    = 1000;
    public static final int DEFAULT_READ_TIMEOUT       = 1000;

    private final int connectTimeout;
    private final int readTimeout;

    public URLUnshortener() {
        this(DEFAULT_CONNECT_TIMEOUT, DEFAULT_READ_TIMEOUT, DEFAULT_CACHE_SIZE);
    }

    public URLUnshortener(int connectTimeout, int readTimeout, int cacheSize) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    @Nullable
    public String expand(String url) {
        HttpURLConnection     connection = null;
        try {
            // Proxy.NO_PROXY makes the request bypass any configured proxy.
            connection = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
            connection.setConnectTimeout(connectTimeout);
            // Keeping the redirect response unfollowed lets its Location header, the expanded
            // target, be read directly.
            connection.setInstanceFollowRedirects(false);
            connection.setReadTimeout(readTimeout);
            connection.connect();

            String extendedURL = connection.getHeaderField("Location");
            if (extendedURL != null) {
                return extendedURL;
            } else {
                return null;
            }
        } catch (Throwable e) {
            Timber.i(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }
}
