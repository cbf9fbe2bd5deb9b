/*
 * Holds six strings and carries them between screens as a Parcelable. writeToParcel writes them in
 * one fixed order, and the Parcel constructor reads them back in that same order.
 */
package com.dalrevan.fitplan.main.video.paged;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the two-page video card shows: the picture, the video (and its voice-over), the athlete,
 * the title and the description.
 */
public class VideoPreviewModel implements Parcelable {

    public final String imageUri;
    public final String videoUrl;
    public final String voiceUrl;
    public final String athleteName;
    public final String title;
    public final String description;

    public VideoPreviewModel(String imageUri, String videoUrl, String voiceUrl, String athleteName,
                             String title, String description) {
        this.imageUri = imageUri;
        this.videoUrl = videoUrl;
        this.voiceUrl = voiceUrl;
        this.athleteName = athleteName;
        this.title = title;
        this.description = description;
    }

    protected VideoPreviewModel(Parcel in) {
        // Java evaluates arguments left to right, so the six reads happen in the order
        // writeToParcel wrote them. Reordering the fields in only one of the two places would swap
        // values.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUri);
        dest.writeString(videoUrl);
        dest.writeString(voiceUrl);
        dest.writeString(athleteName);
        dest.writeString(title);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so there are no special contents to report.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild objects and arrays from a Parcel.
     */
    public static final Creator<VideoPreviewModel> CREATOR = new Creator<VideoPreviewModel>() {
        @Override
        public VideoPreviewModel createFromParcel(Parcel in) {
            return new VideoPreviewModel(in);
        }

        @Override
        public VideoPreviewModel[] newArray(int size) {
            return new VideoPreviewModel[size];
        }
    };
}
