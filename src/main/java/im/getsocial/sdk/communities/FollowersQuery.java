package im.getsocial.sdk.communities;

import im.getsocial.sdk.communities.internal.IdFilter;
import im.getsocial.sdk.json.serializer.Key;

/**
 * Builder class for querying followers.
 */
public final class FollowersQuery {
  @Key("ids")
  IdFilter idFilter;
  /**
   * Private but still serialized under the searchTerm key; it is read back through getName.
   */
  @Key("searchTerm")
  private String searchTerm;

  private FollowersQuery() {
  }

  private FollowersQuery(IdFilter filter) {
    idFilter = filter;
  }

  /**
   * Used for listing all followers of a specific topic
   */
  static public FollowersQuery ofTopic(String topicId) {
    return new FollowersQuery(IdFilter.topic(topicId));
  }

  /**
   * Used for listing all followers of a specific user
   */
  static public FollowersQuery ofUser(UserId targetUserId) {
    return new FollowersQuery(IdFilter.user(targetUserId));
  }

  /**
   * Used for listing all followers of a specific group
   */
  static public FollowersQuery ofGroup(String groupId) {
    return new FollowersQuery(IdFilter.group(groupId));
  }

  /**
   * Used for listing all followers of a specific tag
   */
  static public FollowersQuery ofTag(String tag) {
    // The single tag is wrapped in a one-element array because the filter takes a list of tags.
    return new FollowersQuery(IdFilter.tags(new String[]{tag}));
  }

  /**
   * Used for listing all followers of a specific label
   */
  static public FollowersQuery ofLabel(String label) {
    return new FollowersQuery(IdFilter.labels(new String[]{label}));
  }

  /**
   * Search for followers containing specified {@code name}.
   */
  public final FollowersQuery withName(String name) {
    // Passing null clears a name set earlier.
    searchTerm = name;
    return this;
  }

  public final String getName() {
    return searchTerm;
  }
}
