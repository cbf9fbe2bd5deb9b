/*
 * A post with no fields of its own: its parcel holds exactly Post's fields, and the constructor
 * only hands the parcel to Post.
 */
package com.dalrevan.fitplan.domain.feed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A text-only post.
 */
public class SimplePost extends Post {

    public SimplePost() {
    }

    protected SimplePost(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild a SimplePost from a parcel.
     */
    public static final Parcelable.Creator<SimplePost> CREATOR = new Parcelable.Creator<SimplePost>() {
        public SimplePost createFromParcel(Parcel in) {
            return new SimplePost(in);
        }

        public SimplePost[] newArray(int size) {
            return new SimplePost[size];
        }
    };
}
