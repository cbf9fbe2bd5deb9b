/*
 * Plan kinds; Gson reads the JSON value "7" as ZUMBA.
 */
package com.dalrevan.fitplan.data.models.plans;

import com.google.gson.annotations.SerializedName;

public enum  PlanType {
    DEFAULT,
    @SerializedName("7") ZUMBA
}
