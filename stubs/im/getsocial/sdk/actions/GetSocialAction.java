/*
 * Stand-in for the GetSocial SDK's (v7, not served) action carried by a notification or an
 * activity's button: its data, read by key.
 */
package im.getsocial.sdk.actions;

import java.util.Map;

public class GetSocialAction {

    private final Map<String, String> data;

    public GetSocialAction(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
