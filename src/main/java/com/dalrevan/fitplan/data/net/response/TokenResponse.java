package com.dalrevan.fitplan.data.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer of a log-in: the access token that authorizes the user's later requests.
 */
public class TokenResponse {

    @SerializedName("access_token") @Expose private String accessToken;
    @SerializedName("token_type") @Expose private String tokenType;
    @SerializedName("expires_in") @Expose private long expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public long getExpiresIn() {
        return expiresIn;
    }
}
