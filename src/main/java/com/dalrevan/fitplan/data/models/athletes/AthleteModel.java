package com.dalrevan.fitplan.data.models.athletes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An athlete as the athlete list returns it. userId is the athlete's own user account, which the
 * feed uses to find the athlete's posts.
 */
public class AthleteModel {

    @SerializedName("id") @Expose private int id;
    @SerializedName("userId") @Expose private long userId;
    @SerializedName("firstName") @Expose private String firstName;
    @SerializedName("lastName") @Expose private String lastName;
    @SerializedName("imageUrl") @Expose private String imageUrl;
    @SerializedName("imageWideUrl") @Expose private String imageWideUrl;

    public int getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageWideUrl() {
        return imageWideUrl;
    }
}
