/*
 * Holds a feed post's headline, body text and image URL, and flattens it into an Android Parcel
 * that CREATOR rebuilds.
 */
package com.dalrevan.fitplan.domain.feed;

import android.os.Parcel;
import android.os.Parcelable;

public class ImagePost extends Post {
    public String headline;
    public String bodytext;
    public String imageUrl;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parent fields go first, and the Parcel constructor reads them back in this same order,
        // so any reordering here must be mirrored there.
        super.writeToParcel(parcel, i);
        parcel.writeString(headline);
        parcel.writeString(bodytext);
        parcel.writeString(imageUrl);
    }

    public ImagePost() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ImagePost> CREATOR
            = new Parcelable.Creator<ImagePost>() {
        public ImagePost createFromParcel(Parcel in) {
            return new ImagePost(in);
        }

        public ImagePost[] newArray(int size) {
            return new ImagePost[size];
        }
    };

    /**
     * Reads after the parent's fields, in the order writeToParcel wrote them.
     */
    protected ImagePost(Parcel in) {
        super(in);
        headline = in.readString();
        bodytext = in.readString();
        imageUrl = in.readString();
    }
}
