/*
 * Holds one training plan as a single object that Gson fills from JSON, Realm stores with id as
 * its primary key, and Android passes between components as a Parcelable. Each public getter and
 * setter hands off to a matching realmGet$/realmSet$ method, and those are the only methods that
 * touch the fields. Both constructors first set up an empty VideoModel and an empty workout list.
 * writeToParcel and the Parcel constructor must list the fields in the same order, and the workout
 * list is not part of the parcel.
 */
package com.dalrevan.fitplan.data.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrevan.fitplan.data.models.workouts.VideoModel;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrevan_fitplan_data_models_plans_SinglePlanModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SinglePlanModel extends RealmObject implements Parcelable,
        com_dalrevan_fitplan_data_models_plans_SinglePlanModelRealmProxyInterface {
    /**
     * Realm primary key, so no two stored plans may share an id. Gson fills it from the JSON key
     * "id".
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("athleteId")
    @Expose
    private int athleteId;

    @SerializedName("athleteImageUrl")
    @Expose
    private String athleteImageUrl;

    @SerializedName("athleteFirstName")
    @Expose
    private String athleteFirstName;

    @SerializedName("athleteLastName")
    @Expose
    private String athleteLastName;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("daysCount")
    @Expose
    private int daysCount;

    @SerializedName("daysPerWeek")
    @Expose
    private int daysPerWeek;

    @SerializedName("numOfTimeStarted")
    @Expose
    private int numOfTimeStarted;

    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    @SerializedName("imageLargeUrl")
    @Expose
    private String imageLargeUrl;

    @SerializedName("imageSmallUrl")
    @Expose
    private String imageSmallUrl;

    @SerializedName("restDayImage1")
    @Expose
    private String restDayImage1;

    @SerializedName("restDayImage2")
    @Expose
    private String restDayImage2;

    @SerializedName("singleLength")
    @Expose
    private int singleLength;

    /**
     * location, level, type, presentationType and goals are kept as plain ints; nothing in this
     * class turns them into named values.
     */
    @SerializedName("location")
    @Expose
    private int location;

    @SerializedName("level")
    @Expose
    private int level;

    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("presentationType")
    @Expose
    private int presentationType;

    @SerializedName("goals")
    @Expose
    private int goals;

    @SerializedName("allowFreeAccess")
    private boolean allowFreeAccess;

    /**
     * Starts as an empty VideoModel from the constructors, not null. It only becomes null if a
     * setter or a parcel puts null there.
     */
    @SerializedName("video")
    @Expose
    private VideoModel video;

    /**
     * Never written to a parcel, so a copy rebuilt from a Parcel always has the empty list the
     * constructor made.
     */
    @SerializedName("workouts")
    @Expose
    private RealmList<WorkoutModel> workouts;

    /**
     * Gson uses this no-argument constructor when it builds the object, so any JSON without
     * "video" or "workouts" keeps the empty defaults set below instead of null.
     */
    public SinglePlanModel() {
        // Realm-generated proxies need their object context set up before fields are touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The defaults go in after the context injection above, so a proxy subclass has its
        // context ready before its setters run.
        setVideo(new VideoModel());
        setWorkouts(new RealmList<>());
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getAthleteId() {
        return realmGet$athleteId();
    }

    /**
     * Takes an Integer but stores an int, so passing null throws NullPointerException when it
     * unboxes.
     */
    public void setAthleteId(Integer athleteId) {
        realmSet$athleteId(athleteId);
    }

    public String getAthleteImageUrl() {
        return realmGet$athleteImageUrl();
    }

    public void setAthleteImageUrl(String athleteImageUrl) {
        realmSet$athleteImageUrl(athleteImageUrl);
    }

    public String getAthleteFirstName() {
        return realmGet$athleteFirstName();
    }

    public void setAthleteFirstName(String athleteFirstName) {
        realmSet$athleteFirstName(athleteFirstName);
    }

    public String getAthleteLastName() {
        return realmGet$athleteLastName();
    }

    public void setAthleteLastName(String athleteLastName) {
        realmSet$athleteLastName(athleteLastName);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public int getDaysCount() {
        return realmGet$daysCount();
    }

    /**
     * Same as setAthleteId: a null Integer fails when it unboxes to int.
     */
    public void setDaysCount(Integer daysCount) {
        realmSet$daysCount(daysCount);
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public String getImageLargeUrl() {
        return realmGet$imageLargeUrl();
    }

    public void setImageLargeUrl(String imageLargeUrl) {
        realmSet$imageLargeUrl(imageLargeUrl);
    }

    public String getImageSmallUrl() {
        return realmGet$imageSmallUrl();
    }

    public void setImageSmallUrl(String imageSmallUrl) {
        realmSet$imageSmallUrl(imageSmallUrl);
    }

    public String getRestDayImage1() {
        return realmGet$restDayImage1();
    }

    public void setRestDayImage1(String restDayImage1) {
        realmSet$restDayImage1(restDayImage1);
    }

    public String getRestDayImage2() {
        return realmGet$restDayImage2();
    }

    public void setRestDayImage2(String restDayImage2) {
        realmSet$restDayImage2(restDayImage2);
    }

    public int getSingleLength() {
        return realmGet$singleLength();
    }

    public void setSingleLength(int singleLength) {
        realmSet$singleLength(singleLength);
    }

    public int getDaysPerWeek() {
        return realmGet$daysPerWeek();
    }

    public void setDaysPerWeek(int daysPerWeek) {
        realmSet$daysPerWeek(daysPerWeek);
    }

    public int getLocation() {
        return realmGet$location();
    }

    public void setLocation(int location) {
        realmSet$location(location);
    }

    public int getLevel() {
        return realmGet$level();
    }

    public void setLevel(int level) {
        realmSet$level(level);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public int getGoals() {
        return realmGet$goals();
    }

    public void setGoals(int goals) {
        realmSet$goals(goals);
    }

    public VideoModel getVideo() {
        return realmGet$video();
    }

    public void setVideo(VideoModel video) {
        realmSet$video(video);
    }

    public RealmList<WorkoutModel> getWorkouts() {
        return realmGet$workouts();
    }

    public void setWorkouts(RealmList<WorkoutModel> workouts) {
        realmSet$workouts(workouts);
    }

    /**
     * Joins the two names with one space. A null part shows up as the word "null", so first "A"
     * with last name null gives "A null".
     */
    public String getAthleteFullName() {
        return realmGet$athleteFirstName() + " " + realmGet$athleteLastName();
    }

    /**
     * True only when the list holds exactly one workout. A null list, an empty list or two or more
     * workouts all give false.
     */
    public boolean isSingle() {
        return realmGet$workouts() != null && realmGet$workouts().size() == 1;
    }

    public int getNumOfTimeStarted() {
        return realmGet$numOfTimeStarted();
    }

    public void setNumOfTimeStarted(int numOfTimeStarted) {
        realmSet$numOfTimeStarted(numOfTimeStarted);
    }

    public boolean isAllowFreeAccess() {
        return realmGet$allowFreeAccess();
    }

    public void setAllowFreeAccess(boolean allowFreeAccess) {
        realmSet$allowFreeAccess(allowFreeAccess);
    }

    public int getPresentationType() {
        return realmGet$presentationType();
    }

    public void setPresentationType(int presentationType) {
        realmSet$presentationType(presentationType);
    }

    /**
     * Used only by CREATOR. It rebuilds a plan from the byte stream that writeToParcel made.
     */
    protected SinglePlanModel(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Sets the same defaults as the no-argument constructor. The video is replaced a few lines
        // below, but the empty workout list stays because the parcel has no workouts.
        setVideo(new VideoModel());
        setWorkouts(new RealmList<>());

        // A Parcel has no field names, so each read must match writeToParcel in order and type.
        // Moving or adding a field in one method and not the other shifts every value after it.
        realmSet$id(in.readInt());
        realmSet$name(in.readString());
        realmSet$athleteId(in.readInt());
        realmSet$athleteImageUrl(in.readString());
        realmSet$athleteFirstName(in.readString());
        realmSet$athleteLastName(in.readString());
        realmSet$description(in.readString());
        realmSet$daysCount(in.readInt());
        realmSet$imageUrl(in.readString());
        realmSet$imageLargeUrl(in.readString());
        realmSet$imageSmallUrl(in.readString());
        realmSet$restDayImage1(in.readString());
        realmSet$restDayImage2(in.readString());
        realmSet$singleLength(in.readInt());
        realmSet$daysPerWeek(in.readInt());
        realmSet$location(in.readInt());
        realmSet$level(in.readInt());
        realmSet$type(in.readInt());
        realmSet$goals(in.readInt());
        realmSet$numOfTimeStarted(in.readInt());
        realmSet$presentationType(in.readInt());
        // The class loader lets Android find VideoModel's CREATOR. If writeToParcel wrote a null
        // video, this returns null and replaces the default.
        realmSet$video(in.readParcelable(VideoModel.class.getClassLoader()));
        // Read last because it is written last, as one byte. Any non-zero byte counts as true,
        // matching the 1 or 0 written by writeToParcel.
        realmSet$allowFreeAccess(in.readByte() != 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$name());
        dest.writeInt(realmGet$athleteId());
        dest.writeString(realmGet$athleteImageUrl());
        dest.writeString(realmGet$athleteFirstName());
        dest.writeString(realmGet$athleteLastName());
        dest.writeString(realmGet$description());
        dest.writeInt(realmGet$daysCount());
        dest.writeString(realmGet$imageUrl());
        dest.writeString(realmGet$imageLargeUrl());
        dest.writeString(realmGet$imageSmallUrl());
        dest.writeString(realmGet$restDayImage1());
        dest.writeString(realmGet$restDayImage2());
        dest.writeInt(realmGet$singleLength());
        dest.writeInt(realmGet$daysPerWeek());
        dest.writeInt(realmGet$location());
        dest.writeInt(realmGet$level());
        dest.writeInt(realmGet$type());
        dest.writeInt(realmGet$goals());
        dest.writeInt(realmGet$numOfTimeStarted());
        dest.writeInt(realmGet$presentationType());
        // writeParcelable also writes the class name, so a null video can be written and read back
        // as null. The flags are passed on to VideoModel's own writeToParcel.
        dest.writeParcelable(realmGet$video(), flags);
        // Parcel has no boolean write here, so the flag is stored as one byte: 1 for true, 0 for
        // false.
        dest.writeByte((byte) (realmGet$allowFreeAccess() ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    /**
     * Android finds this public static field by its name CREATOR when unparcelling. Renaming it,
     * or making it non-static, breaks reading plans from a Parcel.
     */
    public static final Creator<SinglePlanModel> CREATOR = new Creator<SinglePlanModel>() {
        @Override
        public SinglePlanModel createFromParcel(Parcel in) {
            return new SinglePlanModel(in);
        }

        @Override
        public SinglePlanModel[] newArray(int size) {
            // Gives back an array of nulls with the requested length, for Parcel methods that read
            // typed arrays.
            return new SinglePlanModel[size];
        }
    };

    /**
     * From here on are the proxy interface methods, one get and one set per field. On an object
     * made with new they just read or write the plain field, and the public accessors above only
     * go through them, so a subclass that overrides them sees every access.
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
    public int realmGet$daysCount() {
        return daysCount;
    }

    @Override
    public int realmGet$daysPerWeek() {
        return daysPerWeek;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$goals() {
        return goals;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imageLargeUrl() {
        return imageLargeUrl;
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
    public int realmGet$level() {
        return level;
    }

    @Override
    public int realmGet$location() {
        return location;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$numOfTimeStarted() {
        return numOfTimeStarted;
    }

    @Override
    public int realmGet$presentationType() {
        return presentationType;
    }

    @Override
    public String realmGet$restDayImage1() {
        return restDayImage1;
    }

    @Override
    public String realmGet$restDayImage2() {
        return restDayImage2;
    }

    @Override
    public int realmGet$singleLength() {
        return singleLength;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public VideoModel realmGet$video() {
        return video;
    }

    /**
     * Returns the raw RealmList type the interface declares. getWorkouts hands it back as
     * RealmList<WorkoutModel> through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$workouts() {
        return workouts;
    }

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
    public void realmSet$daysCount(int daysCount) {
        this.daysCount = daysCount;
    }

    @Override
    public void realmSet$daysPerWeek(int daysPerWeek) {
        this.daysPerWeek = daysPerWeek;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$goals(int goals) {
        this.goals = goals;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageLargeUrl(String imageLargeUrl) {
        this.imageLargeUrl = imageLargeUrl;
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
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public void realmSet$location(int location) {
        this.location = location;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$numOfTimeStarted(int numOfTimeStarted) {
        this.numOfTimeStarted = numOfTimeStarted;
    }

    @Override
    public void realmSet$presentationType(int presentationType) {
        this.presentationType = presentationType;
    }

    @Override
    public void realmSet$restDayImage1(String restDayImage1) {
        this.restDayImage1 = restDayImage1;
    }

    @Override
    public void realmSet$restDayImage2(String restDayImage2) {
        this.restDayImage2 = restDayImage2;
    }

    @Override
    public void realmSet$singleLength(int singleLength) {
        this.singleLength = singleLength;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$video(VideoModel video) {
        this.video = video;
    }

    /**
     * Keeps the reference it is given, so later changes to that list by the caller show up through
     * getWorkouts.
     */
    @Override
    public void realmSet$workouts(RealmList workouts) {
        this.workouts = workouts;
    }
}
