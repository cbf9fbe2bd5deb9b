/*
 * Holds the full detail of one training plan as Gson parses it from JSON, and lets it move between
 * Android components as a Parcelable. Gson fills each field from the JSON key named in its
 * @SerializedName. The protected Parcel constructor and writeToParcel move the same values through
 * a Parcel in one fixed order. A field added to the parcel must be written and read at the same
 * position in both methods, or every later field is read from the wrong bytes. The other methods
 * are plain accessors, plus getAthleteFullName, which joins the two athlete name parts.
 */
package com.dalrevan.fitplan.data.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrevan.fitplan.data.models.workouts.VideoModel;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanDetailsModel implements Parcelable {

    @SerializedName("id") @Expose private int id;
    @SerializedName("name") @Expose private String name;
    @SerializedName("description") @Expose private String description;
    @SerializedName("active") @Expose private boolean active;
    @SerializedName("branchInviteLink") @Expose private String branchInviteLink;
    /**
     * athleteId is a long here, so the parcel moves it with writeLong and readLong, unlike the int
     * athleteId in PlanModel.
     */
    @SerializedName("athleteId") @Expose private long athleteId;
    @SerializedName("athleteFirstName") @Expose private String athleteFirstName;
    @SerializedName("athleteLastName") @Expose private String athleteLastName;
    @SerializedName("athleteImageUrl") @Expose private String athleteImageUrl;
    @SerializedName("athleteSlug") @Expose private String athleteSlug;
    @SerializedName("daysCount") @Expose private int daysCount;
    @SerializedName("daysPerWeek") @Expose private int daysPerWeek;
    @SerializedName("displayDaysCountInWeeks") @Expose private boolean displayDaysCountInWeeks;
    @SerializedName("displayPriority") @Expose private int displayPriority;
    /**
     * goals is kept as a raw int beside the seven boolean goal flags; nothing in this class
     * derives one from the other or keeps them in step.
     */
    @SerializedName("goals") @Expose private int goals;
    @SerializedName("goalFemaleBootyGains") @Expose private boolean goalFemaleBootyGains;
    @SerializedName("goalFemaleBuildAndBurn") @Expose private boolean goalFemaleBuildAndBurn;
    @SerializedName("goalFemaleShredFat") @Expose private boolean goalFemaleShredFat;
    @SerializedName("goalFemaleToneAndTighten") @Expose private boolean goalFemaleToneAndTighten;
    @SerializedName("goalMaleAthleteticPerformance") @Expose private boolean goalMaleAthleteticPerformance;
    @SerializedName("goalMaleBulkUp") @Expose private boolean goalMaleBulkUp;
    @SerializedName("goalMaleShredFat") @Expose private boolean goalMaleShredFat;
    @SerializedName("imageLargeUrl") @Expose private String imageLargeUrl;
    @SerializedName("imageSmallUrl") @Expose private String imageSmallUrl;
    @SerializedName("imageUrl") @Expose private String imageUrl;
    @SerializedName("language") @Expose private String language;
    @SerializedName("level") @Expose private int level;
    @SerializedName("location") @Expose private int location;
    @SerializedName("metadata") @Expose private String metadata;
    @SerializedName("restDayImage1") @Expose private String restDayImage1;
    @SerializedName("restDayImage2") @Expose private String restDayImage2;
    @SerializedName("sex") @Expose private String sex;
    @SerializedName("singleLength") @Expose private int singleLength;
    @SerializedName("slug") @Expose private String slug;
    @SerializedName("type") @Expose private int type;
    /**
     * basicWorkouts stays null when the JSON has no such key, and the parcel code carries that
     * null through unchanged.
     */
    @SerializedName("basicWorkouts") @Expose private List<WorkoutModel> basicWorkouts;

    /**
     * The JSON key is "free" while the field is named isFree, so the accessors are isFree() and
     * setFree(), not getIsFree or setIsFree.
     */
    @SerializedName("free") @Expose
    private boolean isFree;

    @SerializedName("allowFreeAccess") @Expose
    private boolean allowFreeAccess;

    @SerializedName("video") @Expose private VideoModel video;

    /**
     * Gson can build instances through this no-argument constructor; any key absent from the JSON
     * leaves its field at the Java default of 0, false or null.
     */
    public PlanDetailsModel() {
    }

    /**
     * Boxes the primitive flag, so the result is never null; it is false when the JSON omitted the
     * key.
     */
    public Boolean getDisplayDaysCountInWeeks() {
        return displayDaysCountInWeeks;
    }

    /**
     * Joins first and last name with one space by string concatenation, so a null part shows as
     * the text null: first name "X" and no last name gives "X null", and two empty names give a
     * single space.
     */
    public String getAthleteFullName(){
        return athleteFirstName + " " + athleteLastName;
    }

    /**
     * Stores the given list reference as it is, so later changes made through that list show up in
     * this model and in the next writeToParcel.
     */
    public void setBasicWorkouts(List<WorkoutModel> basicWorkouts) {
        this.basicWorkouts = basicWorkouts;
    }

    /**
     * Rebuilds a model by reading values in exactly the order writeToParcel wrote them; the two
     * methods form a pair and must change together.
     */
    protected PlanDetailsModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        // Each boolean travels as one byte, and any nonzero byte reads back as true, which matches
        // the 1 or 0 that writeToParcel writes.
        active = in.readByte() != 0;
        branchInviteLink = in.readString();
        athleteId = in.readLong();
        athleteFirstName = in.readString();
        athleteLastName = in.readString();
        athleteImageUrl = in.readString();
        athleteSlug = in.readString();
        daysCount = in.readInt();
        daysPerWeek = in.readInt();
        displayDaysCountInWeeks = in.readByte() != 0;
        displayPriority = in.readInt();
        goals = in.readInt();
        goalFemaleBootyGains = in.readByte() != 0;
        goalFemaleBuildAndBurn = in.readByte() != 0;
        goalFemaleShredFat = in.readByte() != 0;
        goalFemaleToneAndTighten = in.readByte() != 0;
        goalMaleAthleteticPerformance = in.readByte() != 0;
        goalMaleBulkUp = in.readByte() != 0;
        goalMaleShredFat = in.readByte() != 0;
        imageLargeUrl = in.readString();
        imageSmallUrl = in.readString();
        imageUrl = in.readString();
        language = in.readString();
        level = in.readInt();
        location = in.readInt();
        restDayImage1 = in.readString();
        restDayImage2 = in.readString();
        sex = in.readString();
        singleLength = in.readInt();
        slug = in.readString();
        type = in.readInt();
        // Uses the creator exposed by WorkoutModel's companion object, so WorkoutModel must stay
        // Parcelable; a list that was written as null reads back as null.
        basicWorkouts = in.createTypedArrayList(WorkoutModel.Companion.getCreator());
        // The VideoModel class loader lets the Parcel find the concrete class to rebuild; a video
        // that was written as null reads back as null.
        video = in.readParcelable(VideoModel.class.getClassLoader());
        // The two access flags come last, after the workout list and the video, mirroring the tail
        // of writeToParcel.
        isFree = in.readByte() != 0;
        allowFreeAccess = in.readByte() != 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels a
     * PlanDetailsModel, for example from an Intent extra or a Bundle.
     */
    public static final Creator<PlanDetailsModel> CREATOR = new Creator<PlanDetailsModel>() {
        @Override
        public PlanDetailsModel createFromParcel(Parcel in) {
            return new PlanDetailsModel(in);
        }

        @Override
        public PlanDetailsModel[] newArray(int size) {
            // Only allocates the array; Android fills its slots by calling createFromParcel.
            return new PlanDetailsModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout: id first, then each field in the same sequence
        // the Parcel constructor reads.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        // true is written as byte 1 and false as byte 0.
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeString(branchInviteLink);
        // Written as a long to match the constructor's readLong; writing an int here would shift
        // every field after it.
        dest.writeLong(athleteId);
        dest.writeString(athleteFirstName);
        dest.writeString(athleteLastName);
        dest.writeString(athleteImageUrl);
        dest.writeString(athleteSlug);
        dest.writeInt(daysCount);
        dest.writeInt(daysPerWeek);
        dest.writeByte((byte) (displayDaysCountInWeeks ? 1 : 0));
        dest.writeInt(displayPriority);
        dest.writeInt(goals);
        dest.writeByte((byte) (goalFemaleBootyGains ? 1 : 0));
        dest.writeByte((byte) (goalFemaleBuildAndBurn ? 1 : 0));
        dest.writeByte((byte) (goalFemaleShredFat ? 1 : 0));
        dest.writeByte((byte) (goalFemaleToneAndTighten ? 1 : 0));
        dest.writeByte((byte) (goalMaleAthleteticPerformance ? 1 : 0));
        dest.writeByte((byte) (goalMaleBulkUp ? 1 : 0));
        dest.writeByte((byte) (goalMaleShredFat ? 1 : 0));
        dest.writeString(imageLargeUrl);
        dest.writeString(imageSmallUrl);
        dest.writeString(imageUrl);
        dest.writeString(language);
        dest.writeInt(level);
        dest.writeInt(location);
        dest.writeString(restDayImage1);
        dest.writeString(restDayImage2);
        dest.writeString(sex);
        dest.writeInt(singleLength);
        dest.writeString(slug);
        dest.writeInt(type);
        // writeTypedList stores the list size and then each WorkoutModel in turn, or a null
        // marker, which is the layout createTypedArrayList expects on the read side.
        dest.writeTypedList(basicWorkouts);
        // The flags are passed on so that VideoModel writes itself under the same rules as this
        // object.
        dest.writeParcelable(video, flags);
        dest.writeByte((byte) (isFree ? 1 : 0));
        dest.writeByte((byte) (allowFreeAccess ? 1 : 0));
    }

    public String getAthleteFirstName() {
        return athleteFirstName;
    }

    public long getAthleteId() {
        return athleteId;
    }

    public String getAthleteImageUrl() {
        return athleteImageUrl;
    }

    public String getAthleteLastName() {
        return athleteLastName;
    }

    public String getAthleteSlug() {
        return athleteSlug;
    }

    /**
     * Returns the live list rather than a copy, so a caller that adds or removes workouts changes
     * this model.
     */
    public List<WorkoutModel> getBasicWorkouts() {
        return basicWorkouts;
    }

    public String getBranchInviteLink() {
        return branchInviteLink;
    }

    /**
     * Raw count from the JSON; whether it is shown as days or weeks depends on
     * getDisplayDaysCountInWeeks, not on this value.
     */
    public int getDaysCount() {
        return daysCount;
    }

    public int getDaysPerWeek() {
        return daysPerWeek;
    }

    public String getDescription() {
        return description;
    }

    public int getDisplayPriority() {
        return displayPriority;
    }

    public boolean getGoalFemaleBootyGains() {
        return goalFemaleBootyGains;
    }

    public boolean getGoalFemaleBuildAndBurn() {
        return goalFemaleBuildAndBurn;
    }

    public boolean getGoalFemaleShredFat() {
        return goalFemaleShredFat;
    }

    public boolean getGoalFemaleToneAndTighten() {
        return goalFemaleToneAndTighten;
    }

    public boolean getGoalMaleAthleteticPerformance() {
        return goalMaleAthleteticPerformance;
    }

    public boolean getGoalMaleBulkUp() {
        return goalMaleBulkUp;
    }

    public boolean getGoalMaleShredFat() {
        return goalMaleShredFat;
    }

    public int getGoals() {
        return goals;
    }

    public int getId() {
        return id;
    }

    public String getImageLargeUrl() {
        return imageLargeUrl;
    }

    public String getImageSmallUrl() {
        return imageSmallUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLanguage() {
        return language;
    }

    public int getLevel() {
        return level;
    }

    public int getLocation() {
        return location;
    }

    /**
     * Returns the JSON "metadata" string as Gson stored it, or null when the key was absent.
     */
    public String getMetadata() {
        return metadata;
    }

    public String getName() {
        return name;
    }

    public String getRestDayImage1() {
        return restDayImage1;
    }

    public String getRestDayImage2() {
        return restDayImage2;
    }

    public String getSex() {
        return sex;
    }

    public int getSingleLength() {
        return singleLength;
    }

    public String getSlug() {
        return slug;
    }

    public int getType() {
        return type;
    }

    public VideoModel getVideo() {
        return video;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAllowFreeAccess() {
        return allowFreeAccess;
    }

    /**
     * Reads the value of the JSON "free" key, which is kept apart from allowFreeAccess with its
     * own key and its own flag.
     */
    public boolean isFree() {
        return isFree;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAllowFreeAccess(boolean allowFreeAccess) {
        this.allowFreeAccess = allowFreeAccess;
    }

    public void setAthleteFirstName(String athleteFirstName) {
        this.athleteFirstName = athleteFirstName;
    }

    public void setAthleteId(long athleteId) {
        this.athleteId = athleteId;
    }

    public void setAthleteImageUrl(String athleteImageUrl) {
        this.athleteImageUrl = athleteImageUrl;
    }

    public void setAthleteLastName(String athleteLastName) {
        this.athleteLastName = athleteLastName;
    }

    public void setAthleteSlug(String athleteSlug) {
        this.athleteSlug = athleteSlug;
    }

    public void setBranchInviteLink(String branchInviteLink) {
        this.branchInviteLink = branchInviteLink;
    }

    /**
     * The setters only assign and check nothing, so daysCount and daysPerWeek may be set to zero
     * or to negative values; callers that divide by them must handle zero.
     */
    public void setDaysCount(int daysCount) {
        this.daysCount = daysCount;
    }

    public void setDaysPerWeek(int daysPerWeek) {
        this.daysPerWeek = daysPerWeek;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Changes only the display flag; daysCount itself stays as it is.
     */
    public void setDisplayDaysCountInWeeks(boolean displayDaysCountInWeeks) {
        this.displayDaysCountInWeeks = displayDaysCountInWeeks;
    }

    public void setDisplayPriority(int displayPriority) {
        this.displayPriority = displayPriority;
    }

    /**
     * Sets the isFree field, the one that Gson and the parcel code both treat as the "free" value.
     */
    public void setFree(boolean free) {
        isFree = free;
    }

    public void setGoalFemaleBootyGains(boolean goalFemaleBootyGains) {
        this.goalFemaleBootyGains = goalFemaleBootyGains;
    }

    public void setGoalFemaleBuildAndBurn(boolean goalFemaleBuildAndBurn) {
        this.goalFemaleBuildAndBurn = goalFemaleBuildAndBurn;
    }

    public void setGoalFemaleShredFat(boolean goalFemaleShredFat) {
        this.goalFemaleShredFat = goalFemaleShredFat;
    }

    public void setGoalFemaleToneAndTighten(boolean goalFemaleToneAndTighten) {
        this.goalFemaleToneAndTighten = goalFemaleToneAndTighten;
    }

    public void setGoalMaleAthleteticPerformance(boolean goalMaleAthleteticPerformance) {
        this.goalMaleAthleteticPerformance = goalMaleAthleteticPerformance;
    }

    public void setGoalMaleBulkUp(boolean goalMaleBulkUp) {
        this.goalMaleBulkUp = goalMaleBulkUp;
    }

    public void setGoalMaleShredFat(boolean goalMaleShredFat) {
        this.goalMaleShredFat = goalMaleShredFat;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageLargeUrl(String imageLargeUrl) {
        this.imageLargeUrl = imageLargeUrl;
    }

    public void setImageSmallUrl(String imageSmallUrl) {
        this.imageSmallUrl = imageSmallUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRestDayImage1(String restDayImage1) {
        this.restDayImage1 = restDayImage1;
    }

    public void setRestDayImage2(String restDayImage2) {
        this.restDayImage2 = restDayImage2;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSingleLength(int singleLength) {
        this.singleLength = singleLength;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the reference, and null is accepted; a null video is parceled as null and read back
     * as null.
     */
    public void setVideo(VideoModel video) {
        this.video = video;
    }
}
