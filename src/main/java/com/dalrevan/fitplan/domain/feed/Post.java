package com.dalrevan.fitplan.domain.feed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A post of the legacy community feed, with the author and the user's like. Subclasses add their
 * media and write it after these fields.
 */
public abstract class Post implements Parcelable {
    public int postId;
    public String headline;
    public String bodyText;
    public long timestamp;
    public String firstName;
    public String lastName;
    public String userImageUrl;
    public boolean liked;
    public int likesCount;

    public Post() {
    }

    protected Post(Parcel in) {
        postId = in.readInt();
        headline = in.readString();
        bodyText = in.readString();
        timestamp = in.readLong();
        firstName = in.readString();
        lastName = in.readString();
        userImageUrl = in.readString();
        liked = in.readByte() != 0;
        likesCount = in.readInt();
    }

    public String getFullname() {
        return firstName + " " + lastName;
    }

    /** Likes or unlikes the post for the user, keeping the count in step. */
    public void toggleLike() {
        liked = !liked;
        likesCount += liked ? 1 : -1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(postId);
        parcel.writeString(headline);
        parcel.writeString(bodyText);
        parcel.writeLong(timestamp);
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        parcel.writeString(userImageUrl);
        parcel.writeByte((byte) (liked ? 1 : 0));
        parcel.writeInt(likesCount);
    }
}
