/*
 * A post carrying a video address and its still image, both parcelled after Post's fields.
 */
package com.dalrevan.fitplan.domain.feed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A post with a video; imageUrl is the still shown before it plays.
 */
public class VideoPost extends Post {
    public String videoUrl;
    public String imageUrl;

    public VideoPost() {
    }

    protected VideoPost(Parcel in) {
        super(in);
        // Read in the order writeToParcel wrote them, since a parcel is read by position; swapping
        // either side swaps the two URLs.
        videoUrl = in.readString();
        imageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Post's fields go first so that the constructor's super(in) reads them back before the
        // two URLs.
        super.writeToParcel(parcel, flags);
        parcel.writeString(videoUrl);
        parcel.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VideoPost> CREATOR = new Parcelable.Creator<VideoPost>() {
        public VideoPost createFromParcel(Parcel in) {
            return new VideoPost(in);
        }

        public VideoPost[] newArray(int size) {
            return new VideoPost[size];
        }
    };
}
