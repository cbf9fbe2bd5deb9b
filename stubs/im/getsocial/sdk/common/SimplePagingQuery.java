/*
 * Stand-in for the GetSocial SDK's (v7, not served) paging query without a query (suggested
 * friends).
 */
package im.getsocial.sdk.common;

public class SimplePagingQuery {

    private final int limit;

    private SimplePagingQuery(int limit) {
        this.limit = limit;
    }

    public static SimplePagingQuery simple(int limit) {
        return new SimplePagingQuery(limit);
    }

    public int getLimit() {
        return limit;
    }
}
