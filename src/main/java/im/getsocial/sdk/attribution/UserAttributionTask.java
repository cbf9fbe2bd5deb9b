/*
 * Updates the attribution of the current user. execute passes runValidated two lambdas: one runs
 * Validator.validate on the id taken from currentUser, and the other asks the user service to
 * update the attribution. The service's result is then mapped to a PrivateUser and sent to
 * completionCallback, while failureCallback gets any error.
 */
package im.getsocial.sdk.attribution;

import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.FailureCallback;
import im.getsocial.sdk.communities.CurrentUser;
import im.getsocial.sdk.communities.PrivateUser;
import im.getsocial.sdk.features.users.services.UserService;
import im.getsocial.sdk.internal.core.annotations.RequiresSdkInit;
import im.getsocial.sdk.internal.core.tasks.ApiTaskBase;
import im.getsocial.sdk.internal.functions.ResultTransform;
import im.getsocial.sdk.internal.validation.Validator;

public final class UserAttributionTask extends ApiTaskBase {

  @RequiresSdkInit
  UserService userService;

  public final void execute(CurrentUser currentUser, final String attribution, CompletionCallback completionCallback, FailureCallback failureCallback) {
    // The update step gets the service through getUserService() but converts the result with the
    // userService field's toPrivateUser, so both must refer to a usable instance when execute
    // runs.
    runValidated(
        () -> Validator.validate(
            getUserId(currentUser)
        ),
        () -> getUserService()
            .updateAttribution(attribution)
            .map((ResultTransform<PrivateUser>) userService::toPrivateUser),
        completionCallback,
        failureCallback
    );
  }
}
