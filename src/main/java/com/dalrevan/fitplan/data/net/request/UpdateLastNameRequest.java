package com.dalrevan.fitplan.data.net.request;

import com.google.gson.a.c_2;

public class UpdateLastNameRequest {

    @c_2("lastName")
    public String lastName;

    /**
     * The value is kept as given, and a null or empty last name is not rejected.
     */
    public UpdateLastNameRequest(String lastName) {
        this.lastName = lastName;
    }
}
