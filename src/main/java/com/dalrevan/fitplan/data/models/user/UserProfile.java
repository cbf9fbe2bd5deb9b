/*
 * Holds the profile answer that Gson fills from the JSON keys named in each @SerializedName. A key
 * the answer leaves out keeps the field at its Java default (0, false or null); for
 * oneTimeProducts it keeps the empty list the initializer creates. Fields are read through
 * getters, and only weeklyGoal can be changed afterwards, so the rest always reflects the parsed
 * answer.
 */
package com.dalrevan.fitplan.data.models.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user as the profile call returns it. username is the e-mail the user signs in
 * with; dateJoined is in epoch milliseconds.
 */
public class UserProfile {

    @SerializedName("userId") @Expose private long userId;
    @SerializedName("username") @Expose private String username;
    @SerializedName("firstName") @Expose private String firstName;
    @SerializedName("lastName") @Expose private String lastName;
    @SerializedName("displayName") @Expose private String displayName;
    @SerializedName("image") @Expose private String image;
    @SerializedName("gender") @Expose private String gender;
    @SerializedName("dateJoined") @Expose private long dateJoined;
    @SerializedName("goal") @Expose private String goal;
    @SerializedName("preference") @Expose private String preference;
    @SerializedName("weeklyGoal") @Expose private int weeklyGoal;
    @SerializedName("workoutsCompletedInCurrentWeek") @Expose private int workoutsCompletedInCurrentWeek;
    /**
     * currentPlanId is a catalogue plan id, the kind subscribeToPlan and getPlanDetails take;
     * currentUserPlanId is a user plan id, the kind restartPlan and getPlanProgressSummary take,
     * so passing one where the other belongs reaches a different plan.
     */
    @SerializedName("currentPlanId") @Expose private long currentPlanId;
    @SerializedName("currentUserPlanId") @Expose private long currentUserPlanId;
    @SerializedName("paidUser") @Expose private boolean paidUser;
    @SerializedName("paymentExpired") @Expose private boolean paymentExpired;
    @SerializedName("oneTimeProducts") @Expose private List<OneTimeProduct> oneTimeProducts = new ArrayList<>();

    public long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImage() {
        return image;
    }

    public String getGender() {
        return gender;
    }

    public long getDateJoined() {
        return dateJoined;
    }

    public String getGoal() {
        return goal;
    }

    public String getPreference() {
        return preference;
    }

    public int getWeeklyGoal() {
        return weeklyGoal;
    }

    /**
     * Changes only this object; the server's value changes through updateProfile, whose body can
     * name weeklyGoal.
     */
    public void setWeeklyGoal(int weeklyGoal) {
        this.weeklyGoal = weeklyGoal;
    }

    public int getWorkoutsCompletedInCurrentWeek() {
        return workoutsCompletedInCurrentWeek;
    }

    public long getCurrentPlanId() {
        return currentPlanId;
    }

    public long getCurrentUserPlanId() {
        return currentUserPlanId;
    }

    public boolean isPaidUser() {
        return paidUser;
    }

    public boolean isPaymentExpired() {
        return paymentExpired;
    }

    /**
     * Returns the list itself, not a copy, so adding to or removing from it changes this profile.
     */
    public List<OneTimeProduct> getOneTimeProducts() {
        return oneTimeProducts;
    }
}
