/*
 * Stand-in for the GetSocial SDK's (v7, not served) paging query: a query and the most entries to
 * return.
 */
package im.getsocial.sdk.common;

public class PagingQuery<Q> {

    private final Q query;
    private int limit = 20;

    public PagingQuery(Q query) {
        this.query = query;
    }

    public PagingQuery<Q> withLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public Q getQuery() {
        return query;
    }

    public int getLimit() {
        return limit;
    }
}
