/*
 * Holds a training plan summary as Gson parses it from JSON, with a Parcelable form so it can be
 * passed between Android components. Gson fills the fields by their @SerializedName keys. The
 * Parcel constructor reads back exactly the sequence that writeToParcel writes, so the two must
 * change together. The type field is a PlanType enum: getType turns a missing value into
 * PlanType.DEFAULT, and getTrainingType maps the enum's position to a label string from the app
 * resources.
 */
package com.dalrevan.fitplan.data.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanModel implements Parcelable {

    @SerializedName("id") @Expose private int id;
    @SerializedName("name") @Expose private String name;
    @SerializedName("imageUrl") @Expose private String imageUrl;
    @SerializedName("imageSmallUrl") @Expose private String imageSmallUrl;
    /**
     * athleteId is an int here and is parceled with writeInt and readInt, unlike the long
     * athleteId in PlanDetailsModel.
     */
    @SerializedName("athleteId") @Expose private int athleteId;
    @SerializedName("athleteFirstName") @Expose private String athleteFirstName;
    @SerializedName("athleteLastName") @Expose private String athleteLastName;
    @SerializedName("athleteSlug") @Expose private String athleteSlug;
    @SerializedName("athleteImageUrl") @Expose private String athleteImageUrl;
    @SerializedName("slug") @Expose private String slug;
    @SerializedName("singleLength") @Expose private int singleLength;
    @SerializedName("daysCount") @Expose private int daysCount;
    @SerializedName("daysPerWeek") @Expose private int daysPerWeek;
    @SerializedName("numberOfWeeks") @Expose private int numberOfWeeks;
    @SerializedName("sex") @Expose private String sex;
    @SerializedName("metadata") @Expose private String metadata;
    @SerializedName("location") @Expose private int location;
    @SerializedName("presentationType") @Expose private int presentationType;
    @SerializedName("displayPriority") @Expose private int displayPriority;
    @SerializedName("type") @Expose private PlanType type;

    public PlanModel() {
    }

    /**
     * Never returns null: a missing type is reported as DEFAULT, and DEFAULT is not stored back
     * into the field.
     */
    public PlanType getType() {
        if (type == null) {
            return PlanType.DEFAULT;
        }

        return type;
    }

    // Picks the training type label by the position of the plan type.
    private String getTrainingType()
    {
        // Reads the field directly rather than through getType, so type must be set or ordinal()
        // throws a NullPointerException. With PlanType as declared, DEFAULT has ordinal 0 and
        // yields the circuit label, and ZUMBA has ordinal 1 and yields the plyometrics label.
        // Reordering or inserting PlanType constants changes which label each one gets.
        switch (this.type.ordinal())
        {
            case 0: return DalreVan.getContext().getResources().getString(R.string.user_pref_type_0_circuit);
            case 1: return DalreVan.getContext().getResources().getString(R.string.user_pref_type_1_plyometrics);
            case 2: return DalreVan.getContext().getResources().getString(R.string.user_pref_type_2_hiitraining);
            case 3: return DalreVan.getContext().getResources().getString(R.string.user_pref_type_3_weightlifting);
            case 4: return DalreVan.getContext().getResources().getString(R.string.user_pref_type_4_athletic_training);
            case 5: return DalreVan.getContext().getResources().getString(R.string.user_pref_type_5_hypertrophy);
            case 6: return DalreVan.getContext().getResources().getString(R.string.user_pref_type_6_core);
            // An ordinal above 6 falls back to the default label.
            default: return DalreVan.getContext().getResources().getString(R.string.user_pref_type_default);
        }
    }

    /**
     * Concatenation turns a null name part into the text null, so two missing names give "null
     * null".
     */
    public String getAthleteFullName(){
        return athleteFirstName + " " + athleteLastName;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; any mismatch shifts every
     * later value.
     */
    protected PlanModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        imageUrl = in.readString();
        imageSmallUrl = in.readString();
        athleteId = in.readInt();
        athleteFirstName = in.readString();
        athleteLastName = in.readString();
        athleteSlug = in.readString();
        athleteImageUrl = in.readString();
        slug = in.readString();
        singleLength = in.readInt();
        daysCount = in.readInt();
        daysPerWeek = in.readInt();
        numberOfWeeks = in.readInt();
        sex = in.readString();
        metadata = in.readString();
        location = in.readInt();
        presentationType = in.readInt();
        displayPriority = in.readInt();
        // Returns the PlanType that writeSerializable stored, or null if type was null; in that
        // case getType still reports DEFAULT.
        type = (PlanType) in.readSerializable();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild PlanModel instances
     * from a Parcel.
     */
    public static final Creator<PlanModel> CREATOR = new Creator<PlanModel>() {
        @Override
        public PlanModel createFromParcel(Parcel in) {
            return new PlanModel(in);
        }

        @Override
        public PlanModel[] newArray(int size) {
            return new PlanModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(imageSmallUrl);
        dest.writeInt(athleteId);
        dest.writeString(athleteFirstName);
        dest.writeString(athleteLastName);
        dest.writeString(athleteSlug);
        dest.writeString(athleteImageUrl);
        dest.writeString(slug);
        dest.writeInt(singleLength);
        dest.writeInt(daysCount);
        dest.writeInt(daysPerWeek);
        dest.writeInt(numberOfWeeks);
        dest.writeString(sex);
        dest.writeString(metadata);
        dest.writeInt(location);
        dest.writeInt(presentationType);
        dest.writeInt(displayPriority);
        // Java enums are Serializable, so the type goes into the parcel by Java serialization; it
        // is written last to match the constructor.
        dest.writeSerializable(type);
    }

    public String getAthleteFirstName() {
        return athleteFirstName;
    }

    public int getAthleteId() {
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

    public int getDaysCount() {
        return daysCount;
    }

    public int getDaysPerWeek() {
        return daysPerWeek;
    }

    public int getDisplayPriority() {
        return displayPriority;
    }

    public int getId() {
        return id;
    }

    public String getImageSmallUrl() {
        return imageSmallUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLocation() {
        return location;
    }

    public String getMetadata() {
        return metadata;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfWeeks() {
        return numberOfWeeks;
    }

    public int getPresentationType() {
        return presentationType;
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

    public void setAthleteFirstName(String athleteFirstName) {
        this.athleteFirstName = athleteFirstName;
    }

    public void setAthleteId(int athleteId) {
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

    public void setDaysCount(int daysCount) {
        this.daysCount = daysCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageSmallUrl(String imageSmallUrl) {
        this.imageSmallUrl = imageSmallUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfWeeks(int numberOfWeeks) {
        this.numberOfWeeks = numberOfWeeks;
    }

    public void setPresentationType(int presentationType) {
        this.presentationType = presentationType;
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

    /**
     * Accepts null, in which case getType reports DEFAULT.
     */
    public void setType(PlanType type) {
        this.type = type;
    }
}
