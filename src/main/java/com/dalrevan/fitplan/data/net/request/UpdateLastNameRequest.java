/*
 * Request body for changing a user's last name, serialized by Gson under the key lastName.
 */
package com.dalrevan.fitplan.data.net.request;

import com.google.gson.annotations.SerializedName;

public class UpdateLastNameRequest {

    @SerializedName("lastName")
    public String lastName;

    public UpdateLastNameRequest(String lastName) {
        this.lastName = lastName;
    }
}
