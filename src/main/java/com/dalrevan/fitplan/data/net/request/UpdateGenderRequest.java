/*
 * Request body for changing a user's gender, serialized by Gson under the key gender.
 */
package com.dalrevan.fitplan.data.net.request;

import com.google.gson.annotations.SerializedName;

public class UpdateGenderRequest {

    @SerializedName("gender")
    public String gender;

    public UpdateGenderRequest(String gender) {
        this.gender = gender;
    }
}
