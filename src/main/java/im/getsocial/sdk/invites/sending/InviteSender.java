/*
 * Sends an invite over a chosen channel once the SDK is initialized. It looks up the channel and
 * its checker, rejects channels that are unavailable, asks InviteApi to create the invite, then
 * hands the result to InviteSendTask. The completion callback either fires directly or is deferred
 * to the invites component, depending on the channels list and the checker type. Neither field is
 * assigned in this class, so invitesComponent must already be set when the init check passes.
 */
package im.getsocial.sdk.invites.sending;

import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.ErrorCode;
import im.getsocial.sdk.FailureCallback;
import im.getsocial.sdk.GetSocialError;
import im.getsocial.sdk.internal.core.annotations.FeatureFlag;
import im.getsocial.sdk.internal.core.annotations.Persisted;
import im.getsocial.sdk.internal.core.annotations.RequiresSdkInit;
import im.getsocial.sdk.internal.core.tasks.ApiTaskBase;
import im.getsocial.sdk.invites.InviteChannel;
import im.getsocial.sdk.invites.InviteContent;
import im.getsocial.sdk.invites.internal.ChannelChecker;
import im.getsocial.sdk.invites.internal.checkers.ClipboardChannelChecker;
import im.getsocial.sdk.invites.internal.components.InvitesComponent;
import im.getsocial.sdk.invites.internal.tasks.InviteSendTask;

import java.util.List;

public final class InviteSender extends ApiTaskBase {

  /**
   * When null, membership in this list never causes deferred completion; only a clipboard checker
   * can.
   */
  @Persisted
  @FeatureFlag(value = "channels_handling_lifecycle")
  @RequiresSdkInit
  List<String> channels;

  @RequiresSdkInit
  InvitesComponent invitesComponent;

  public final void sendInvite(String channelId, InviteContent inviteContent, CompletionCallback onCompleteCallback, CompletionCallback onInviteSentCallback, FailureCallback onFailureCallback) {
    // This failure is reported directly, not through dispatchCallback like the unavailable-channel
    // failure below.
    if (!isSdkInitialized()) {
      onFailureCallback.onFailure(new GetSocialError(ErrorCode.SDK_NOT_INITIALIZED, "Can not send invite before sdk is initialized"));
      return;
    }

    InviteChannel channel = this.invitesComponent.channelRegistry().findChannel(channelId);
    ChannelChecker channelChecker = this.invitesComponent.getChannelChecker(channelId);

    if (!channelChecker.isAvailable(channel)) {
      dispatchCallback(() -> onFailureCallback.onFailure(new GetSocialError(205, "Invite Channel `" + channel.getChannelId() + "' is not available on device.")));
      return;
    }

    String channelIdToCheck = channel.getChannelId();
    // Channels missing from the lifecycle flag list, and the clipboard channel, complete through the invites component
    boolean shouldUseAttribution = this.channels != null && !this.channels.contains(channelIdToCheck);
    // Example: with channels = ["email"], channel "sms" gives true, while channel "email" gives
    // false unless its checker is a ClipboardChannelChecker.
    shouldUseAttribution = shouldUseAttribution || channelChecker instanceof ClipboardChannelChecker;
    // Copied into an effectively final local so the nested lambdas can capture it.
    boolean finalShouldUseAttribution = shouldUseAttribution;
    // A failure in invite creation goes straight to onFailureCallback. On success, the send step
    // runs inside dispatchCallback.
    new InviteApi().createInvite(inviteContent, channelId, invite -> dispatchCallback(() ->
        new InviteSendTask().send(channel, invite, () -> {
          if (finalShouldUseAttribution) {
            this.invitesComponent.completeAfterLifecycle(onCompleteCallback);
          } else {
            onCompleteCallback.onSuccess();
          }
        }, onInviteSentCallback, onFailureCallback)), onFailureCallback);
  }
}
