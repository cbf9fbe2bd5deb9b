package com.dalrevan.fitplan.data.models.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product the user bought once (not a subscription); its code is also the id of its feed.
 */
public class OneTimeProduct {

    @SerializedName("code") @Expose private String code;
    @SerializedName("name") @Expose private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
