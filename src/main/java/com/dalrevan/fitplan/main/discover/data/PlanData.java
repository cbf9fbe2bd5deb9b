/*
 * Holds one Discover card as an immutable, parcelable value and fills HomeData's card getters from
 * its fields. getTitle and getSubTitle change with the category. A trainer card shows the athlete
 * name as its title and a plan count read from mins, a single workout shows minutes, and a plan
 * shows weeks. DIFF_CALLBACK matches cards by id and category and compares contents through
 * equals, which together with hashCode covers all eleven fields. The parcel form writes the fields
 * in declaration order, and CREATOR reads them back in the same order.
 */
package com.dalrevan.fitplan.main.discover.data;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.home.HomeData;

import java.util.Objects;

/**
 * One card of a Discover section: a plan, a single workout, or (category "Trainer") a trainer,
 * whose plan count then stands in mins. As HomeData it fills the section's card layouts: the
 * title (a trainer's name for a trainer), the athlete, a line of details and the image.
 */
public class PlanData extends HomeData implements Parcelable {

    public static final String CATEGORY_TRAINER = "Trainer";
    /** The category (plan type) the server gives a single workout in a section. */
    public static final String CATEGORY_SINGLE = "single";

    /**
     * Items match on id and category together, so a plan and a trainer that share id 5 count as
     * different cards.
     */
    public static final DiffUtil.ItemCallback<PlanData> DIFF_CALLBACK = new DiffUtil.ItemCallback<PlanData>() {
        @Override
        public boolean areItemsTheSame(@NonNull PlanData oldItem, @NonNull PlanData newItem) {
            return oldItem.id == newItem.id && oldItem.category.equals(newItem.category);
        }

        @Override
        public boolean areContentsTheSame(@NonNull PlanData oldItem, @NonNull PlanData newItem) {
            return oldItem.equals(newItem);
        }
    };

    private final long id;
    private final String athlete;
    private final String title;
    private final String category;
    private final int mins;
    private final int weeks;
    private final int daysPerWeek;
    private final int location;
    private final String image;
    private final String imageLarge;
    private final boolean single;

    /** The id is a plan's or an athlete's, as the server gives it (int or long). */
    public PlanData(Number id, String athlete, String title, String category, int mins, int weeks,
                    int daysPerWeek, int location, String image, String imageLarge, boolean single) {
        // longValue widens either an int or a long id, e.g. Integer 42 becomes 42L.
        this.id = id.longValue();
        this.athlete = athlete;
        this.title = title;
        this.category = category;
        this.mins = mins;
        this.weeks = weeks;
        this.daysPerWeek = daysPerWeek;
        this.location = location;
        this.image = image;
        this.imageLarge = imageLarge;
        this.single = single;
    }

    /**
     * Leaves single false; a card whose category is "single" still gets the minutes subtitle from
     * getSubTitle.
     */
    public PlanData(Number id, String athlete, String title, String category, int mins, int weeks,
                    int daysPerWeek, int location, String image, String imageLarge) {
        this(id, athlete, title, category, mins, weeks, daysPerWeek, location, image, imageLarge, false);
    }

    public long getId() {
        return id;
    }

    public String getAthlete() {
        return athlete;
    }

    @Override
    public String getTitle() {
        // A trainer card has no plan title, so the athlete name fills the title slot.
        return isTrainer() ? athlete : title;
    }

    public String getCategory() {
        return category;
    }

    public int getMins() {
        return mins;
    }

    public int getWeeks() {
        return weeks;
    }

    public int getDaysPerWeek() {
        return daysPerWeek;
    }

    public int getLocation() {
        return location;
    }

    public String getImage() {
        return image;
    }

    public String getImageLarge() {
        return imageLarge;
    }

    public boolean getSingle() {
        return single;
    }

    private boolean isTrainer() {
        return CATEGORY_TRAINER.equals(category);
    }

    /** A trainer's plan count, a single workout's minutes, a plan's weeks. */
    @Override
    public String getSubTitle() {
        // The strings come from the application context's resources, not from an activity's.
        Resources resources = DalreVan.getContext().getResources();
        // The trainer check comes first, so a trainer card shows plans even when single is set;
        // mins 3 gives the plural for 3 plans.
        if (isTrainer()) {
            return resources.getQuantityString(R.plurals.discover_trainer_plans, mins, mins);
        }
        // Either the flag or the category marks a single workout; mins 30 formats the minutes
        // string with 30.
        if (single || CATEGORY_SINGLE.equals(category)) {
            return resources.getString(R.string.plan_single_length_format, mins);
        }
        // Any other card counts weeks, e.g. weeks 4 picks the plural for 4 and prints 4.
        return resources.getQuantityString(R.plurals.plan_weeks, weeks, weeks);
    }

    @Override
    public String getSquareImage() {
        // The small image also serves as the square one; no HomeData getter here returns
        // imageLarge.
        return image;
    }

    @Override
    public String getTrainer() {
        return athlete;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlanData)) return false;
        PlanData that = (PlanData) o;
        // Strings compare through Objects.equals, so two null images count as equal.
        return id == that.id && mins == that.mins && weeks == that.weeks && daysPerWeek == that.daysPerWeek
                && location == that.location && single == that.single && Objects.equals(athlete, that.athlete)
                && Objects.equals(title, that.title) && Objects.equals(category, that.category)
                && Objects.equals(image, that.image) && Objects.equals(imageLarge, that.imageLarge);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, athlete, title, category, mins, weeks, daysPerWeek, location, image, imageLarge, single);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match CREATOR's read order field for field; adding a field means
        // changing both.
        dest.writeLong(id);
        dest.writeString(athlete);
        dest.writeString(title);
        dest.writeString(category);
        dest.writeInt(mins);
        dest.writeInt(weeks);
        dest.writeInt(daysPerWeek);
        dest.writeInt(location);
        dest.writeString(image);
        dest.writeString(imageLarge);
        // The boolean goes out as one byte, 1 or 0, and reads back as true for any non-zero byte.
        dest.writeByte((byte) (single ? 1 : 0));
    }

    public static final Creator<PlanData> CREATOR = new Creator<PlanData>() {
        @Override
        public PlanData createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so the reads run in exactly the order
            // writeToParcel wrote them.
            return new PlanData(in.readLong(), in.readString(), in.readString(), in.readString(), in.readInt(),
                    in.readInt(), in.readInt(), in.readInt(), in.readString(), in.readString(), in.readByte() != 0);
        }

        @Override
        public PlanData[] newArray(int size) {
            return new PlanData[size];
        }
    };
}
