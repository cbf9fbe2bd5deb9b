/*
 * Holds one home card's texts, images, completion and kind as Gson fills them, with getters only;
 * no value is computed here.
 */
package com.dalrevan.fitplan.data.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One card of the home screen: a plan or a single workout with the user's completion in percent.
 */
public class HomeData {

    @SerializedName("title") @Expose private String title;
    @SerializedName("subTitle") @Expose private String subTitle;
    /**
     * Starts as an empty string, so getDescription returns "" rather than null when the key is
     * absent; an explicit JSON null still sets it to null.
     */
    @SerializedName("description") @Expose private String description = "";
    @SerializedName("squareImage") @Expose private String squareImage;
    @SerializedName("trainer") @Expose private String trainer;
    @SerializedName("trainerImage") @Expose private String trainerImage;
    @SerializedName("extra") @Expose private String extra;
    /**
     * A percent as an int, 0 when missing; nothing here clamps it to 0-100.
     */
    @SerializedName("completion") @Expose private int completion;
    /**
     * False when missing, so a card without the key reads as a plan.
     */
    @SerializedName("workout") @Expose private boolean workout;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getSquareImage() {
        return squareImage;
    }

    public String getTrainer() {
        return trainer;
    }

    public String getTrainerImage() {
        return trainerImage;
    }

    public String getExtra() {
        return extra;
    }

    public int getCompletion() {
        return completion;
    }

    public boolean isWorkout() {
        return workout;
    }
}
