package com.dalrevan.fitplan.data.net.response.models.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The legacy community feed: its posts, or an error message.
 */
public class FeedResponse {

    @SerializedName("error") @Expose private String error;
    @SerializedName("feed") @Expose private List<PostModel> feedList;

    public String getError() {
        return error;
    }

    public List<PostModel> getFeedList() {
        return feedList;
    }
}
