/*
 * Gson-bound counts of referrals sent and accepted, read from JSON.
 */
package com.dalrevan.fitplan.data.models;

import com.google.gson.annotations.SerializedName;

public class ReferralStats {
    @SerializedName("sent")
    public int sent;

    @SerializedName("accepted")
    public int accepted;
}
