/*
 * Sends an invite built from the given text and yields the resulting link.
 */
package com.dalrevan.fitplan.main.referral.inviter;

import rx.Single;

public interface InviteSender {
    Single<SentLink> send(String inviteLinkText);
}
