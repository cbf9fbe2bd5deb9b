package com.dalrevan.fitplan.data.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * How many users are on a plan now, with the avatar URLs of a few of them.
 */
public class PlanUsageData {

    @SerializedName("currentSubCount") @Expose private int currentSubCount;
    @SerializedName("currentSubs") @Expose private List<String> currentSubs;

    public int getCurrentSubCount() {
        return currentSubCount;
    }

    public List<String> getCurrentSubs() {
        return currentSubs;
    }
}
