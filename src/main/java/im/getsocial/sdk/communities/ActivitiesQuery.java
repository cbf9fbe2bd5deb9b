/*
 * Builds an activities query whose annotated fields are serialized under their @Key names. Each
 * static factory sets the id filter, and some also set a reaction group. The chainable methods
 * then set one field each, return the same instance, and, except for includeComments, mark the
 * query as filtered.
 */
package im.getsocial.sdk.communities;

import im.getsocial.sdk.communities.internal.IdFilter;
import im.getsocial.sdk.json.serializer.Key;

import java.util.List;
import java.util.Map;

public class ActivitiesQuery {
  @Key("reactions")
  List<String> reactions;
  @Key("ids")
  IdFilter idFilter;
  @Key("labels")
  List<String> labels;
  @Key("tag")
  String tag;
  @Key("reactionGroup")
  String reactionGroup;
  @Key("pollStatus")
  PollStatus pollStatus = PollStatus.ALL;
  @Key("author")
  UserId author;
  @Key("trending")
  boolean trending = false;
  @Key("searchTerm")
  String searchTerm;
  @Key("mentions")
  List<UserId> mentions;
  Boolean hasFilters = false;
  @Key("properties")
  Map<String, String> properties;
  @Key("includeComments")
  Integer includeComments;

  private ActivitiesQuery() {
  }

  private ActivitiesQuery(IdFilter idFilter) {
    this.idFilter = idFilter;
  }

  /**
   * Returns all activities in specific topic.
   */
  public static ActivitiesQuery activitiesInTopic(String topic) {
    return new ActivitiesQuery(IdFilter.topic(topic));
  }

  /**
   * Returns bookmarked activities.
   */
  public static ActivitiesQuery bookmarkedActivities() {
    // The three reaction-based factories all search everywhere and differ only in reactionGroup:
    // "bookmarks" here, "reactions" and "votes" below.
    ActivitiesQuery query = new ActivitiesQuery(IdFilter.everywhere());
    query.reactionGroup = "bookmarks";
    return query;
  }

  /**
   * Returns activities with the specified reactions.
   */
  public static ActivitiesQuery reactedActivities(List<String> reactions) {
    ActivitiesQuery query = new ActivitiesQuery(IdFilter.everywhere());
    query.reactionGroup = "reactions";
    // The caller's list is stored by reference, so later changes to it also change this query. A
    // null list leaves the reactions field null.
    query.reactions = reactions;
    return query;
  }

  /**
   * Returns activities with the specified votes.
   */
  public static ActivitiesQuery votedActivities(List<String> reactions) {
    ActivitiesQuery query = new ActivitiesQuery(IdFilter.everywhere());
    query.reactionGroup = "votes";
    query.reactions = reactions;
    return query;
  }

  /**
   * Returns all comments to specific activity.
   */
  public static ActivitiesQuery commentsToActivity(String activityId) {
    return new ActivitiesQuery(IdFilter.activity(activityId));
  }

  /**
   * Returns the feed of the specified user.
   */
  public static ActivitiesQuery feedOf(UserId userId) {
    return new ActivitiesQuery(IdFilter.user(userId));
  }

  /**
   * Returns all activities in specific group.
   */
  public static ActivitiesQuery activitiesInGroup(String groupId) {
    return new ActivitiesQuery(IdFilter.group(groupId));
  }

  /**
   * Returns Everywhere activities
   */
  public static ActivitiesQuery everywhere() {
    return new ActivitiesQuery(IdFilter.everywhere());
  }

  /**
   * Returns activities in all topics.
   */
  public static ActivitiesQuery inAllTopics() {
    // Passes an empty topic array rather than named topic ids; inAllGroups does the same with
    // groups.
    return new ActivitiesQuery(IdFilter.topics(new String[0]));
  }

  /**
   * Returns timeline activities.
   */
  public static ActivitiesQuery timeline() {
    return new ActivitiesQuery(IdFilter.feed("timeline"));
  }

  /**
   * Returns activities in all groups.
   */
  public static ActivitiesQuery inAllGroups() {
    return new ActivitiesQuery(IdFilter.groups(new String[0]));
  }

  public ActivitiesQuery byUser(UserId author) {
    this.author = author;
    this.hasFilters = true;
    return this;
  }

  public ActivitiesQuery withTag(String tag) {
    this.tag = tag;
    this.hasFilters = true;
    return this;
  }

  public ActivitiesQuery withPollStatus(PollStatus pollStatus) {
    this.pollStatus = pollStatus;
    this.hasFilters = true;
    return this;
  }

  /**
   * Because the flag is set unconditionally, onlyTrending(false) keeps trending at its default of
   * false but still turns hasFilters from false to true.
   */
  public ActivitiesQuery onlyTrending(boolean trending) {
    this.trending = trending;
    this.hasFilters = true;
    return this;
  }

  public ActivitiesQuery withText(String text) {
    this.searchTerm = text;
    this.hasFilters = true;
    return this;
  }

  public ActivitiesQuery withLabels(List<String> labels) {
    this.labels = labels;
    this.hasFilters = true;
    return this;
  }

  public ActivitiesQuery withMentions(List<UserId> mentions) {
    this.mentions = mentions;
    this.hasFilters = true;
    return this;
  }

  public ActivitiesQuery withProperties(Map<String, String> properties) {
    this.properties = properties;
    this.hasFilters = true;
    return this;
  }

  /**
   * Unlike the other builder methods, this one leaves hasFilters unchanged, so a query with only
   * includeComments(5) still has hasFilters false.
   */
  public ActivitiesQuery includeComments(Integer count) {
    this.includeComments = count;
    return this;
  }
}
