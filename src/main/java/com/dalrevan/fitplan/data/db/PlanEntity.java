/*
 * Realm-stored record of a training plan: its athlete, images, schedule counts, display and access
 * settings, and a metadata string. Realm reads and writes it through the realmGet$/realmSet$
 * accessors of its proxy interface, while the Contract constants give the field names used to
 * refer to columns by string. isSingleWorkout is the only derived value and uses daysCount to
 * decide whether a plan counts as a single workout.
 */
package com.dalrevan.fitplan.data.db;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrevan_fitplan_data_db_PlanEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PlanEntity extends RealmObject implements com_dalrevan_fitplan_data_db_PlanEntityRealmProxyInterface {

    /**
     * Values for the type field; int fields start at 0, so a plan whose type was never set reads
     * as TYPE_DEFAULT.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_ZUMBA = 7;

    /**
     * Each constant must equal the name of a field below, so renaming a field means changing its
     * constant too; FIELD_DAYS_METADATA, for one, names the metadata field.
     */
    public static class Contract {
        public static final String FIELD_ID = "id";
        public static final String FIELD_ATHLETE_ID = "athleteId";
        public static final String FIELD_DAYS_COUNT = "daysCount";
        public static final String FIELD_DAYS_METADATA = "metadata";
        public static final String FIELD_DISPLAY_PRIORITY = "displayPriority";
        public static final String FIELD_SORT = "sort";

    }

    /**
     * Primary key: Realm keeps at most one plan per id.
     */
    @PrimaryKey
    public int id;

    /**
     * Indexed so that queries filtering by athleteId can use the index.
     */
    @Index
    public int athleteId;

    public String athleteLastName;
    public String name;
    public String athleteSlug;
    public String athleteFirstName;
    public String imageUrl;
    public String imageSmallUrl;
    public String slug;
    public String sex;
    public String athleteImageUrl;
    public int daysPerWeek;
    public int daysCount;
    public int singleLength;
    public int numberOfWeeks;
    public int presentationType;
    public int displayPriority;
    public int location;
    public boolean allowFreeAccess;
    public String metadata;

    public int type;
    public int sort;

    /**
     * Realm builds managed objects as proxy subclasses, and only those pass the instanceof check;
     * a plain new PlanEntity() skips the call.
     */
    public PlanEntity() {
        // Managed proxies need their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through the accessor rather than the field, so a proxy subclass that overrides it
     * supplies the stored value. A daysCount of 1 gives true; 0 or 5 gives false.
     */
    public boolean isSingleWorkout() {
        return realmGet$daysCount() == 1;
    }

    /**
     * Each realmGet$ and realmSet$ method below reads or writes the field of the same name, as the
     * proxy interface requires. A proxy subclass can override them to reach stored data instead of
     * these fields.
     */
    @Override
    public boolean realmGet$allowFreeAccess() {
        return allowFreeAccess;
    }

    @Override
    public String realmGet$athleteFirstName() {
        return athleteFirstName;
    }

    @Override
    public int realmGet$athleteId() {
        return athleteId;
    }

    @Override
    public String realmGet$athleteImageUrl() {
        return athleteImageUrl;
    }

    @Override
    public String realmGet$athleteLastName() {
        return athleteLastName;
    }

    @Override
    public String realmGet$athleteSlug() {
        return athleteSlug;
    }

    @Override
    public int realmGet$daysCount() {
        return daysCount;
    }

    @Override
    public int realmGet$daysPerWeek() {
        return daysPerWeek;
    }

    @Override
    public int realmGet$displayPriority() {
        return displayPriority;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imageSmallUrl() {
        return imageSmallUrl;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public int realmGet$location() {
        return location;
    }

    @Override
    public String realmGet$metadata() {
        return metadata;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$numberOfWeeks() {
        return numberOfWeeks;
    }

    @Override
    public int realmGet$presentationType() {
        return presentationType;
    }

    @Override
    public String realmGet$sex() {
        return sex;
    }

    @Override
    public int realmGet$singleLength() {
        return singleLength;
    }

    @Override
    public String realmGet$slug() {
        return slug;
    }

    @Override
    public int realmGet$sort() {
        return sort;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    /**
     * Setters follow the same rule: calling them rather than assigning fields lets an overriding
     * proxy subclass handle the write.
     */
    @Override
    public void realmSet$allowFreeAccess(boolean allowFreeAccess) {
        this.allowFreeAccess = allowFreeAccess;
    }

    @Override
    public void realmSet$athleteFirstName(String athleteFirstName) {
        this.athleteFirstName = athleteFirstName;
    }

    @Override
    public void realmSet$athleteId(int athleteId) {
        this.athleteId = athleteId;
    }

    @Override
    public void realmSet$athleteImageUrl(String athleteImageUrl) {
        this.athleteImageUrl = athleteImageUrl;
    }

    @Override
    public void realmSet$athleteLastName(String athleteLastName) {
        this.athleteLastName = athleteLastName;
    }

    @Override
    public void realmSet$athleteSlug(String athleteSlug) {
        this.athleteSlug = athleteSlug;
    }

    /**
     * Changing daysCount changes isSingleWorkout, which is true only at 1.
     */
    @Override
    public void realmSet$daysCount(int daysCount) {
        this.daysCount = daysCount;
    }

    @Override
    public void realmSet$daysPerWeek(int daysPerWeek) {
        this.daysPerWeek = daysPerWeek;
    }

    @Override
    public void realmSet$displayPriority(int displayPriority) {
        this.displayPriority = displayPriority;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageSmallUrl(String imageSmallUrl) {
        this.imageSmallUrl = imageSmallUrl;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$location(int location) {
        this.location = location;
    }

    @Override
    public void realmSet$metadata(String metadata) {
        this.metadata = metadata;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$numberOfWeeks(int numberOfWeeks) {
        this.numberOfWeeks = numberOfWeeks;
    }

    @Override
    public void realmSet$presentationType(int presentationType) {
        this.presentationType = presentationType;
    }

    @Override
    public void realmSet$sex(String sex) {
        this.sex = sex;
    }

    @Override
    public void realmSet$singleLength(int singleLength) {
        this.singleLength = singleLength;
    }

    @Override
    public void realmSet$slug(String slug) {
        this.slug = slug;
    }

    @Override
    public void realmSet$sort(int sort) {
        this.sort = sort;
    }

    /**
     * Accepts any int; nothing here limits it to TYPE_DEFAULT or TYPE_ZUMBA.
     */
    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }
}
