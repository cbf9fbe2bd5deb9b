/*
 * Holds one plan's progress figures as a serializable record: ids, title, image links, start and
 * end dates, day and exercise counts, total time, progress, athlete name and a single-workout
 * flag. Each field has a realmGet$ and realmSet$ accessor pair, in the form Realm model classes
 * use, that reads or writes the public field directly. The constructor runs one extra step, and
 * only when the instance is also of type t.
 */
package com.dalrevan.fitplan.domain;

import io.realm.Q;
import io.realm.internal.t;
import io.realm.za;

import java.io.Serializable;
import java.util.Date;

public class PlanProgressSummary extends Q implements Serializable,za {

    /**
     * The three long ids are plain values, and nothing here keeps them unique or non-zero.
     */
    public long id;
    public long userPlanId;
    public long planId;
    public String planTitle;
    public String planImage;
    public String planImageLarge;
    /**
     * Either date may be null, and the accessors pass a null through unchanged; the setters store
     * the given Date reference itself.
     */
    public Date startDate;
    public Date endDate;
    /**
     * Done and total counts are separate fields, and nothing here keeps daysDone at or below
     * daysTotal or exercisesDone at or below exercisesTotal.
     */
    public int daysDone;
    public int daysTotal;
    public int daysPerWeek;
    public long timeTotal;
    public int exercisesDone;
    public int exercisesTotal;
    /**
     * Stored as given; it is not recomputed from the day or exercise counts.
     */
    public float progress;
    public String athleteFirstName;
    public String athleteLastName;
    public boolean singleWorkout;

    /**
     * The cast and the call to b() are skipped for an instance that is not also of type t.
     */
    public PlanProgressSummary() {
        // Realm proxy initialisation
        if (this instanceof t) {
            ((t) this).b();
        }
    }

    /**
     * Each realmGet$ accessor returns its field as it stands, with no conversion and no default
     * for null.
     */
    @Override
    public String realmGet$athleteFirstName() {
        return athleteFirstName;
    }

    @Override
    public String realmGet$athleteLastName() {
        return athleteLastName;
    }

    @Override
    public int realmGet$daysDone() {
        return daysDone;
    }

    @Override
    public int realmGet$daysPerWeek() {
        return daysPerWeek;
    }

    @Override
    public int realmGet$daysTotal() {
        return daysTotal;
    }

    @Override
    public Date realmGet$endDate() {
        return endDate;
    }

    @Override
    public int realmGet$exercisesDone() {
        return exercisesDone;
    }

    @Override
    public int realmGet$exercisesTotal() {
        return exercisesTotal;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$planId() {
        return planId;
    }

    @Override
    public String realmGet$planImage() {
        return planImage;
    }

    @Override
    public String realmGet$planImageLarge() {
        return planImageLarge;
    }

    @Override
    public String realmGet$planTitle() {
        return planTitle;
    }

    @Override
    public float realmGet$progress() {
        return progress;
    }

    @Override
    public boolean realmGet$singleWorkout() {
        return singleWorkout;
    }

    @Override
    public Date realmGet$startDate() {
        return startDate;
    }

    @Override
    public long realmGet$timeTotal() {
        return timeTotal;
    }

    @Override
    public long realmGet$userPlanId() {
        return userPlanId;
    }

    /**
     * Each realmSet$ accessor only overwrites its field, so writing through it has the same effect
     * here as writing the public field.
     */
    @Override
    public void realmSet$athleteFirstName(String athleteFirstName) {
        this.athleteFirstName = athleteFirstName;
    }

    @Override
    public void realmSet$athleteLastName(String athleteLastName) {
        this.athleteLastName = athleteLastName;
    }

    @Override
    public void realmSet$daysDone(int daysDone) {
        this.daysDone = daysDone;
    }

    @Override
    public void realmSet$daysPerWeek(int daysPerWeek) {
        this.daysPerWeek = daysPerWeek;
    }

    @Override
    public void realmSet$daysTotal(int daysTotal) {
        this.daysTotal = daysTotal;
    }

    @Override
    public void realmSet$endDate(Date endDate) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$exercisesDone(int exercisesDone) {
        this.exercisesDone = exercisesDone;
    }

    @Override
    public void realmSet$exercisesTotal(int exercisesTotal) {
        this.exercisesTotal = exercisesTotal;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$planId(long planId) {
        this.planId = planId;
    }

    @Override
    public void realmSet$planImage(String planImage) {
        this.planImage = planImage;
    }

    @Override
    public void realmSet$planImageLarge(String planImageLarge) {
        this.planImageLarge = planImageLarge;
    }

    @Override
    public void realmSet$planTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    @Override
    public void realmSet$progress(float progress) {
        this.progress = progress;
    }

    @Override
    public void realmSet$singleWorkout(boolean singleWorkout) {
        this.singleWorkout = singleWorkout;
    }

    @Override
    public void realmSet$startDate(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public void realmSet$timeTotal(long timeTotal) {
        this.timeTotal = timeTotal;
    }

    @Override
    public void realmSet$userPlanId(long userPlanId) {
        this.userPlanId = userPlanId;
    }
}
