/*
 * Immutable pair of a sent invite's short URL and its canonical reference id.
 */
package com.dalrevan.fitplan.main.referral.inviter;

public class SentLink {
    public final String url;
    public final String reference;

    public SentLink(String url, String reference) {
        this.url = url;
        this.reference = reference;
    }
}
