/*
 * Runs the invite as one chain. InviteLinkGenerator makes a Branch link, and FitplanService
 * records its canonical id on the io scheduler. The url and id then become a SentLink. Only after
 * all of that succeeds is the text shared and the link saved, so any earlier error ends the Single
 * before sharing.
 */
package com.dalrevan.fitplan.main.referral.inviter;

import com.dalrevan.fitplan.data.net.client.FitplanService;
import com.dalrevan.fitplan.data.net.request.InviteRequest;
import com.dalrevan.fitplan.data.repository.DeepLinkManager;
import com.dalrevan.fitplan.main.ShareManager;

import rx.Single;
import rx.schedulers.Schedulers;

public class InviteSenderImpl implements InviteSender {

    private final ShareManager shareManager;
    private final FitplanService fitplanService;
    private final InviteLinkGenerator linkGenerator;
    private final DeepLinkManager deepLinkManager;

    public InviteSenderImpl(ShareManager shareManager,
                            FitplanService fitplanService,
                            InviteLinkGenerator linkGenerator,
                            DeepLinkManager deepLinkManager) {
        this.shareManager = shareManager;
        this.fitplanService = fitplanService;
        this.linkGenerator = linkGenerator;
        this.deepLinkManager = deepLinkManager;
    }

    @Override
    public Single<SentLink> send(String inviteLinkText) {
        return linkGenerator
                .genereteLink()
                .flatMap(linkPair -> fitplanService
                        .createInvite(new InviteRequest(linkPair.canonicalId))
                        .subscribeOn(Schedulers.io())
                        .map(aBoolean -> new SentLink(linkPair.url, linkPair.canonicalId)))
                .doOnSuccess(link -> shareManager.share(String.format(inviteLinkText, link.url)))
                .doOnSuccess(deepLinkManager::saveSentLink);
    }
}
