/*
 * Fetches the user's profile or attribution data. Each method wraps a fresh ProfileApi request in
 * a lambda and passes it, with the caller's success and failure callbacks, to the inherited
 * executeCompletable.
 */
package im.getsocial.sdk.internal.profile;

import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.FailureCallback;
import im.getsocial.sdk.internal.core.tasks.ApiTaskBase;

public final class ProfileLoader extends ApiTaskBase {
  public final void loadProfile(CompletionCallback onSuccess, FailureCallback onFailure) {
    // The ProfileApi instance is built inside the lambda, so it is created only when that lambda
    // runs.
    executeCompletable(
        () -> new ProfileApi()
            .requestProfile(null),
        onSuccess,
        onFailure
    );
  }

  public final void loadAttribution(CompletionCallback onSuccess, FailureCallback onFailure) {
    executeCompletable(
        () -> new ProfileApi()
            .requestAttribution(),
        onSuccess,
        onFailure
    );
  }
}
