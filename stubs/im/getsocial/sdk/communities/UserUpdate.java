/*
 * Stand-in for the GetSocial SDK's (v7, not served) change to the current user's details: display
 * name and public properties (a null value removes one).
 */
package im.getsocial.sdk.communities;

import java.util.HashMap;
import java.util.Map;

public class UserUpdate {

    String displayName;
    final Map<String, String> publicProperties = new HashMap<>();

    public UserUpdate updateDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public UserUpdate setPublicProperty(String key, String value) {
        publicProperties.put(key, value);
        return this;
    }
}
