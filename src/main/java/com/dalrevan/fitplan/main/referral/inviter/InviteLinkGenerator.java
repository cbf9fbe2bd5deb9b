/*
 * Makes a short referral link through Branch. Each call tags the link with the referral channel
 * and feature, and gives a publicly indexed object a fresh random UUID as its canonical
 * identifier. The asynchronous Branch callback is wrapped in an RxJava Single, which yields the
 * URL together with that identifier.
 */
package com.dalrevan.fitplan.main.referral.inviter;

import android.content.Context;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

import java.util.UUID;

import rx.Single;

public class InviteLinkGenerator {
    private static final String FEATURE = "referral";
    private static final String CHANNEL = "referral";
    private Context context;

    public InviteLinkGenerator(Context context) {
        this.context = context;
    }

    public Single<LinkPair> genereteLink() {
        final LinkProperties linkProperties = new LinkProperties();
        linkProperties.setChannel(CHANNEL);
        linkProperties.setFeature(FEATURE);

        final BranchUniversalObject buo = new BranchUniversalObject();

        buo.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
        buo.setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
        // The UUID is drawn before Single.create runs, so subscribing again to the same returned
        // Single reuses the same identifier.
        UUID uuid = UUID.randomUUID();
        buo.setCanonicalIdentifier(uuid.toString());

        // Branch work starts only when the Single is subscribed, and the callback completes it
        // exactly once, with either success or error.
        return Single.create(subscriber ->
                buo.generateShortUrl(context, linkProperties, (url, error) ->
                {
                    if (error == null) {
                        subscriber.onSuccess(new LinkPair(url, uuid.toString()));
                    } else {
                        // Only the error message is passed on; the Branch error object itself is
                        // dropped.
                        subscriber.onError(new Throwable(error.getMessage()));
                    }
                }));
    }

    class LinkPair {
        public String canonicalId;
        public String url;

        public LinkPair(String url, String canonicalId) {
            this.url = url;
            this.canonicalId = canonicalId;
        }
    }
}
