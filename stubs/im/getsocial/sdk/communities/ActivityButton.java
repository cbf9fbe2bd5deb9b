/*
 * Stand-in for the GetSocial SDK's (v7, not served) button of an activity; the app reads its
 * action's data (postType, isSingle, planID, workoutID). Activities posted from the app have none.
 */
package im.getsocial.sdk.communities;

import im.getsocial.sdk.actions.GetSocialAction;

public class ActivityButton {

    private final GetSocialAction action;

    ActivityButton(GetSocialAction action) {
        this.action = action;
    }

    public GetSocialAction getAction() {
        return action;
    }
}
