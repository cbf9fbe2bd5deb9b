/*
 * Request body for changing a user's first name; Gson writes the field under the JSON key
 * firstName.
 */
package com.dalrevan.fitplan.data.net.request;

import com.google.gson.annotations.SerializedName;

public class UpdateFirstNameRequest {

    @SerializedName("firstName")
    public String firstName;

    public UpdateFirstNameRequest(String firstName) {
        this.firstName = firstName;
    }
}
