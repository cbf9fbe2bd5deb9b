/*
 * Holds one activity as a set of final fields, each mapped to a serialization key, with a getter
 * for each value. All values come from a single positional constructor and are never changed
 * afterwards. Collections are kept as the references the constructor received. Two methods derive
 * counts from the reactionsCount map, and toString formats most fields over several lines for
 * debugging.
 */
package im.getsocial.sdk.communities;

import im.getsocial.sdk.json.serializer.Key;
import im.getsocial.sdk.media.MediaAttachment;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class GetSocialActivity {

  @Key("id")
  private final String id;
  @Key("text")
  private final String text;
  @Key("author")
  private final User author;
  @Key("attachments")
  private final List<MediaAttachment> attachments;
  @Key("type")
  private final String type;
  @Key("announcement")
  private final boolean announcement;
  @Key("commenters")
  private final Set<User> commenters;
  @Key("comments")
  private final List<GetSocialActivity> comments;
  @Key("commentsCount")
  private final int commentsCount;
  @Key("reactions")
  private final List<UserReactions> reactions;
  /**
   * Maps each reaction name to its count. getReactionCount and getTotalReactionsCount both read
   * it, so it must be non-null before either method is called.
   */
  @Key("reactionsCount")
  private final Map<String, Integer> reactionsCount;
  @Key("myReactions")
  private final Set<String> myReactions;
  @Key("properties")
  private final Map<String, String> properties;
  @Key("createdAt")
  private final long createdAt;
  @Key("mentions")
  private final List<Mention> mentions;
  @Key("button")
  private final ActivityButton button;
  @Key("source")
  private final CommunitiesEntity source;
  @Key("status")
  private final String status;
  @Key("poll")
  private final Poll poll;
  @Key("popularity")
  private final double popularity;
  @Key("labels")
  private final List<String> labels;
  /**
   * The key is "isBookmarked" while the field and its getter use "bookmarked" and isBookmarked.
   */
  @Key("isBookmarked")
  private final boolean bookmarked;
  @Key("bookmarksCount")
  private final int bookmarksCount;

  /**
   * The arguments are positional and many share a type: id, text, type and status are Strings,
   * commentsCount and bookmarksCount are ints, and announcement and bookmarked are booleans. A
   * swapped argument still compiles, so call sites must follow this exact order.
   */
  public GetSocialActivity(
      String id,
      String text,
      User author,
      List<MediaAttachment> attachments,
      String type,
      boolean announcement,
      Set<User> commenters,
      List<GetSocialActivity> comments,
      int commentsCount,
      List<UserReactions> reactions,
      Map<String, Integer> reactionsCount,
      Set<String> myReactions,
      Map<String, String> properties,
      long createdAt,
      List<Mention> mentions,
      ActivityButton button,
      CommunitiesEntity source,
      String status,
      Poll poll,
      double popularity,
      List<String> labels,
      boolean bookmarked,
      int bookmarksCount
  ) {
    this.id = id;
    this.text = text;
    this.author = author;
    this.attachments = attachments;
    this.type = type;
    this.announcement = announcement;
    this.commenters = commenters;
    this.comments = comments;
    this.commentsCount = commentsCount;
    this.reactions = reactions;
    this.reactionsCount = reactionsCount;
    this.myReactions = myReactions;
    this.properties = properties;
    this.createdAt = createdAt;
    this.mentions = mentions;
    this.button = button;
    this.source = source;
    this.status = status;
    this.poll = poll;
    this.popularity = popularity;
    this.labels = labels;
    this.bookmarked = bookmarked;
    this.bookmarksCount = bookmarksCount;
  }

  public String getId() {
    return id;
  }

  public CommunitiesEntity getSource() {
    return source;
  }

  public String getText() {
    return text;
  }

  public User getAuthor() {
    return author;
  }

  public List<MediaAttachment> getAttachments() {
    return attachments;
  }

  public String getType() {
    return type;
  }

  public ActivityButton getButton() {
    return button;
  }

  public boolean isAnnouncement() {
    return announcement;
  }

  public Set<User> getCommenters() {
    return commenters;
  }

  public int getCommentsCount() {
    return commentsCount;
  }

  public List<GetSocialActivity> getComments() {
    return comments;
  }

  public List<UserReactions> getReactions() {
    return reactions;
  }

  public Map<String, Integer> getReactionsCount() {
    return reactionsCount;
  }

  /**
   * Looks up the name with containsKey first, so a reaction missing from the map gives 0 instead
   * of a null that would fail on unboxing. For example, with {like=3}, "like" gives 3 and "love"
   * gives 0.
   */
  public int getReactionCount(String reaction) {
    if (reactionsCount.containsKey(reaction)) {
      return reactionsCount.get(reaction);
    }
    return 0;
  }

  /**
   * Adds up every count in reactionsCount as an int. For example, {like=3, love=2} gives 5, and an
   * empty map gives 0.
   */
  public int getTotalReactionsCount() {
    int result = 0;
    for (int i : reactionsCount.values()) {
      result += i;
    }
    return result;
  }

  public Set<String> getMyReactions() {
    return myReactions;
  }

  public boolean isBookmarked() {
    return bookmarked;
  }

  public int getBookmarksCount() {
    return bookmarksCount;
  }

  public Map<String, String> getProperties() {
    return properties;
  }

  public long getCreatedAt() {
    return createdAt;
  }

  public List<Mention> getMentions() {
    return mentions;
  }

  public String getStatus() {
    return status;
  }

  public Poll getPoll() {
    return poll;
  }

  /**
   * Boxes the primitive field, so the returned Double is never null even though the return type
   * allows it.
   */
  public Double getPopularity() {
    return popularity;
  }

  public List<String> getLabels() {
    return labels;
  }

  @Override
  public String toString() {
    // Each field after id starts on a new line with a leading comma and an underscore-prefixed
    // name, and reactions appears as _reactors. The commenters, properties and createdAt fields
    // are not included.
    return "GetSocialActivity{" +
        ", _id='" + id + '\'' +
        "\n" + ", _text='" + text + '\'' +
        "\n" + ", _author='" + author + '\'' +
        "\n" + ", _attachments='" + attachments + '\'' +
        "\n" + ", _type='" + type + '\'' +
        "\n" + ", _announcement=" + announcement +
        "\n" + ", _comments=" + comments +
        "\n" + ", _commentsCount=" + commentsCount +
        "\n" + ", _reactors=" + reactions +
        "\n" + ", _reactionsCount=" + reactionsCount +
        "\n" + ", _myReactions=" + myReactions +
        "\n" + ", _isBookmarked=" + bookmarked +
        "\n" + ", _bookmarkCount=" + bookmarksCount +
        "\n" + ", _mentions=" + mentions +
        "\n" + ", _button=" + button +
        "\n" + ", _source=" + source +
        "\n" + ", _status=" + status +
        "\n" + ", _poll=" + poll +
        "\n" + ", _popularity=" + popularity +
        "\n" + ", _labels=" + labels +
        "\n" + '}';
  }
}
