/*
 * Holds one athlete's detail response as Gson fills it: identity, name, about text, images, intro
 * video and plans. It exposes them through getters only and computes nothing.
 */
package com.dalrevan.fitplan.data.models.athletes;

import com.dalrevan.fitplan.data.models.plans.PlanModel;
import com.dalrevan.fitplan.data.models.workouts.VideoModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One athlete with the about text, the intro video and the athlete's plans and single workouts.
 */
public class AthletesDetailsModel {

    /**
     * A boxed Long, unlike AthleteModel's int id, so it stays null when the response has no id;
     * unboxing it then throws.
     */
    @SerializedName("id") @Expose private Long id;
    @SerializedName("firstName") @Expose private String firstName;
    @SerializedName("lastName") @Expose private String lastName;
    @SerializedName("description") @Expose private String description;
    @SerializedName("imageUrl") @Expose private String imageUrl;
    @SerializedName("imageWideUrl") @Expose private String imageWideUrl;
    @SerializedName("video") @Expose private VideoModel video;
    /**
     * Null, not empty, when the response omits plans; callers must check before iterating.
     */
    @SerializedName("plans") @Expose private List<PlanModel> plans;

    public Long getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageWideUrl() {
        return imageWideUrl;
    }

    public VideoModel getVideo() {
        return video;
    }

    public List<PlanModel> getPlans() {
        return plans;
    }
}
