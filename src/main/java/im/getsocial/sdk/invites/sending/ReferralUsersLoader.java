/*
 * Fetches one page of referral users. It hands a deferred apiClient().getReferralUsers(query)
 * call, with the caller's callbacks, to the inherited executeForResult, and passes the query
 * through unchanged.
 */
package im.getsocial.sdk.invites.sending;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.FailureCallback;
import im.getsocial.sdk.common.PagingQuery;
import im.getsocial.sdk.common.PagingResult;
import im.getsocial.sdk.internal.core.tasks.ApiTaskBase;
import im.getsocial.sdk.invites.ReferralUser;
import im.getsocial.sdk.invites.ReferralUsersQuery;

public final class ReferralUsersLoader extends ApiTaskBase {

  public final void loadReferralUsers(PagingQuery<ReferralUsersQuery> query, Callback<PagingResult<ReferralUser>> onSuccess, FailureCallback onFailure) {
    executeForResult(
        () -> apiClient()
            .getReferralUsers(query),
        onSuccess,
        onFailure
    );
  }
}
