/*
 * Holds one feed post as Gson parses it and Realm stores it under postId. The server's fields are
 * only read through getters. viewed is the only field callers can set, through setViewed, and it
 * has no @SerializedName.
 */
package com.dalrevan.fitplan.data.net.response.models.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A post of the legacy feed as the server sends it; kept in Realm with the user's viewed flag.
 * type is "simple", "image" or "video".
 */
public class PostModel extends RealmObject {

    /**
     * Values of type that carry media; the class doc's third value, "simple", has no constant
     * here.
     */
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_VIDEO = "video";

    /**
     * Boxed Integer, so a post whose JSON lacks postId parses with a null key.
     */
    @PrimaryKey
    @SerializedName("postId") @Expose private Integer postId;
    @SerializedName("type") @Expose private String type;
    @SerializedName("headline") @Expose private String headline;
    @SerializedName("bodyText") @Expose private String bodyText;
    @SerializedName("timestamp") @Expose private long timestamp;
    @SerializedName("firstName") @Expose private String firstName;
    @SerializedName("lastName") @Expose private String lastName;
    @SerializedName("userImageUrl") @Expose private String userImageUrl;
    @SerializedName("imageUrl") @Expose private String imageUrl;
    @SerializedName("videoUrl") @Expose private String videoUrl;
    /**
     * liked and likesCount have no setters, so after likeFeedPost or unlikeFeedPost this object
     * keeps the values it was parsed with.
     */
    @SerializedName("likesCount") @Expose private int likesCount;
    @SerializedName("liked") @Expose private boolean liked;
    /**
     * A freshly parsed post has viewed false, and copyToRealmOrUpdate writes every field, so
     * storing one over a stored post sets viewed back to false.
     */
    private boolean viewed;

    public Integer getPostId() {
        return postId;
    }

    public String getType() {
        return type;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBodyText() {
        return bodyText;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }
}
