/*
 * Holds the state shared by every filter constraint: category index, display label, target field
 * name, value, and whether it should be shown. Each subclass adds its own Realm condition through
 * apply. Subclasses parcel themselves and rebuild through the four-argument constructor, which
 * sets display to true. Static helpers build ready-made constraint lists for plan, single-workout,
 * gym-plan and home-plan filters, reading their labels from string resources.
 */
package com.dalrevan.fitplan.main.filters.constraints;

import android.os.Parcelable;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Objects;

public abstract class FilterConstraint implements Parcelable {

    protected int categoryIndex;
    protected String displayName;
    protected String fieldName;
    /**
     * The concrete type depends on the subclass. It is a String for the contains and
     * string-equality forms, an Integer for the comparisons, and a two-element Integer[] for
     * ranges.
     */
    protected Object fieldValue;
    protected boolean display;

    public FilterConstraint(int categoryIndex, String displayName, String fieldName, Object fieldValue) {
        this.categoryIndex = categoryIndex;
        this.displayName = displayName;
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
        this.display = true;
    }

    public FilterConstraint(int categoryIndex, String displayName, String fieldName, boolean display, Object fieldValue) {
        this.categoryIndex = categoryIndex;
        this.displayName = displayName;
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
        this.display = display;
    }

    /**
     * Returns the query with one more condition added, as the Realm call returns it, so callers
     * can chain further conditions.
     */
    public abstract RealmQuery apply(RealmQuery query);



    public String getFieldValue() {
        // Needs a non-null value, since toString is called on the stored object directly.
        return this.fieldValue.toString();
    }

    public int getCategoryIndex() {
        return categoryIndex;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplay(boolean displayable) {
        this.display = displayable;
    }

    public boolean shouldDisplay() {
        return display;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FilterConstraint that = (FilterConstraint) o;
        // fieldValue is left out, so two constraints of the same class that differ only in value
        // compare equal. hashCode uses the same four fields, so equal objects keep equal hashes.
        return categoryIndex == that.categoryIndex &&
                display == that.display &&
                Objects.equals(displayName, that.displayName) &&
                Objects.equals(fieldName, that.fieldName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(categoryIndex, displayName, fieldName, display);
    }

    /**
     * Each helper builds a new list on every call and reads labels through DalreVan.getContext(),
     * which must already return a usable context. Category 2 holds the plan or single-workout
     * kind, and category 1 holds the location.
     */
    public static ArrayList<FilterConstraint> getPlansConstraint(){
        ArrayList<FilterConstraint> constraints = new ArrayList<>();
        constraints.add(new ContainsConstraint(2, DalreVan.getContext().getString(R.string.discover_plans_title), "plan", "plan"));
        return constraints;
    }

    public static ArrayList<FilterConstraint> getSingleConstraint(){
        ArrayList<FilterConstraint> constraints = new ArrayList<>();
        constraints.add(new ContainsConstraint(2, DalreVan.getContext().getString(R.string.single_workout), "single", "single"));
        return constraints;
    }

    public static ArrayList<FilterConstraint> getGymPlansConstraint(){
        ArrayList<FilterConstraint> constraints = new ArrayList<>();
        constraints.add(new ContainsConstraint(2, DalreVan.getContext().getString(R.string.discover_plans_title), "plan", "plan"));
        constraints.add(new ContainsConstraint(1, DalreVan.getContext().getString(R.string.filter_chip_location_gym), "metadata", "gym"));
        return constraints;
    }

    public static ArrayList<FilterConstraint> getHomePlansConstraint(){
        ArrayList<FilterConstraint> constraints = new ArrayList<>();
        constraints.add(new ContainsConstraint(2, DalreVan.getContext().getString(R.string.discover_plans_title), "plan", "plan"));
        constraints.add(new ContainsConstraint(1, DalreVan.getContext().getString(R.string.filter_chip_location_home), "metadata", "home"));
        return constraints;
    }
}
