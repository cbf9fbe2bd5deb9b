package com.dalrevan.fitplan.data.net.request;

import com.google.gson.annotations.SerializedName;

/**
 * Registers a sent invite link with the server by the link's canonical id.
 */
public class InviteRequest {

    @SerializedName("canonicalId")
    public final String canonicalId;

    public InviteRequest(String canonicalId) {
        this.canonicalId = canonicalId;
    }
}
