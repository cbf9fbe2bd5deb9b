/*
 * Stand-in for the GetSocial SDK's (v7, not served) user: id, display name, avatar URL ("": the
 * in-memory community keeps no pictures of users), identities (provider to id) and public
 * properties, as they are when read.
 */
package im.getsocial.sdk.communities;

import java.util.Map;

public class User {

    private final String id;
    private final String displayName;
    private final String avatarUrl;
    private final Map<String, String> identities;
    private final Map<String, String> publicProperties;

    User(String id, String displayName, String avatarUrl, Map<String, String> identities,
            Map<String, String> publicProperties) {
        this.id = id;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
        this.identities = identities;
        this.publicProperties = publicProperties;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Map<String, String> getIdentities() {
        return identities;
    }

    public Map<String, String> getPublicProperties() {
        return publicProperties;
    }

    public String getPublicProperty(String key) {
        return publicProperties.get(key);
    }
}
