/*
 * Holds one exercise video's metadata as a Realm object whose fields Gson maps from JSON keys, and
 * picks which URL to play or download. Playback prefers the HLS stream and falls back to the
 * progressive files, smallest first. The square 1x1 variant has its own chain, which can end in
 * null. The object also crosses Android components as a Parcelable, and writeToParcel and the
 * Parcel constructor share one field order.
 */
package com.dalrevan.fitplan.data.models.workouts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class VideoModel extends RealmObject implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("screenshot")
    private String screenshot;
    @Expose
    @SerializedName("videoUrl1080")
    private String videoUrl1080;
    @Expose
    @SerializedName("videoUrl720")
    private String videoUrl720;
    @Expose
    @SerializedName("videoUrl480")
    private String videoUrl480;
    @Expose
    @SerializedName("hasSound")
    private boolean hasSound;
    @Expose
    @SerializedName("hlsStreamingUrl")
    private String hlsStreamingUrl;
    @Expose
    @SerializedName("voiceOver")
    private String voiceOver;
    @Expose
    @SerializedName("screenshot1x1")
    private String screenshot1x1;
    @Expose
    @SerializedName("hlsStreamingUrl1x1")
    private String hlsStreamingUrl1x1;

    @Expose
    @SerializedName("videoUrl4801x1")
    private String videoUrl4801x1;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public void setScreenshot(String screenshot) {
        this.screenshot = screenshot;
    }

    public String getVideoUrl1080() {
        return videoUrl1080;
    }

    public void setVideoUrl1080(String videoUrl1080) {
        this.videoUrl1080 = videoUrl1080;
    }

    public String getVideoUrl720() {
        return videoUrl720;
    }

    public void setVideoUrl720(String videoUrl720) {
        this.videoUrl720 = videoUrl720;
    }

    public String getVideoUrl480() {
        return videoUrl480;
    }

    public void setVideoUrl480(String videoUrl480) {
        this.videoUrl480 = videoUrl480;
    }

    public String getScreenshot1x1() {
        return screenshot1x1;
    }

    public void setScreenshot1x1(String screenshot1x1) {
        this.screenshot1x1 = screenshot1x1;
    }

    public boolean isHasSound() {
        return hasSound;
    }

    public String getHlsStreamingUrl1x1() {
        return hlsStreamingUrl1x1;
    }

    public void setHlsStreamingUrl1x1(String hlsStreamingUrl1x1) {
        this.hlsStreamingUrl1x1 = hlsStreamingUrl1x1;
    }

    public String getVideoUrl4801x1() {
        return videoUrl4801x1;
    }

    public void setVideoUrl4801x1(String videoUrl4801x1) {
        this.videoUrl4801x1 = videoUrl4801x1;
    }

    /**
     * Returns the first non-empty URL among 480, 720 and 1080. When 480 is empty and 720 is set,
     * 720 comes back. If both are empty, the 1080 value is returned as it is, even when empty. The
     * fields are dereferenced directly, so they must not be null.
     */
    private String getVideoUrl() {
        if (!getVideoUrl480().isEmpty()) {
            return getVideoUrl480();
        } else if (!getVideoUrl720().isEmpty()) {
            return getVideoUrl720();
        } else {
            return getVideoUrl1080();
        }
    }

    public String getHlsStreamingUrl() {
        return hlsStreamingUrl;
    }

    public void setHlsStreamingUrl(String hlsStreamingUrl) {
        this.hlsStreamingUrl = hlsStreamingUrl;
    }

    /**
     * A non-empty HLS URL wins; otherwise the progressive choice from getVideoUrl is used.
     */
    public String getOptimalVideoUrl() {
        if (!hlsStreamingUrl.isEmpty()) {
            return hlsStreamingUrl;
        } else {
            return getVideoUrl();
        }
    }

    /**
     * Tries the square HLS stream, then the square 480 file, and returns null when both are empty,
     * so callers must handle null.
     */
    public String getOptimalVideoUrl1x1() {
        if (!hlsStreamingUrl1x1.isEmpty()) {
            return hlsStreamingUrl1x1;
        } else if (!getVideoUrl4801x1().isEmpty()) {
            return getVideoUrl4801x1();
        } else {
            return null;
        }
    }

    /**
     * Download paths skip HLS and return a single progressive file. The regular video uses the
     * same smallest-first choice, and the 1x1 variant returns the square 480 URL unchanged, which
     * may be null or empty.
     */
    public String getDownloadVideoUrl() {
        return getVideoUrl();
    }

    public String getDownloadVideoUrl1x1() {
        return getVideoUrl4801x1();
    }

    /**
     * Returns the same value as isHasSound, since both getters read the one field.
     */
    public boolean getHasSound() {
        return hasSound;
    }

    public void setHasSound(boolean hasSound) {
        this.hasSound = hasSound;
    }

    public String getVoiceOver() {
        return voiceOver;
    }

    public void setVoiceOver(String voiceOver) {
        this.voiceOver = voiceOver;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor below reads in this exact order, with hlsStreamingUrl1x1 before
     * screenshot1x1, which differs from the field declaration order. Reordering one side alone
     * would shift every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.screenshot);
        dest.writeString(this.videoUrl1080);
        dest.writeString(this.videoUrl720);
        dest.writeString(this.videoUrl480);
        dest.writeByte(hasSound ? (byte) 1 : (byte) 0);
        dest.writeString(this.hlsStreamingUrl);
        dest.writeString(this.voiceOver);
        dest.writeString(this.hlsStreamingUrl1x1);
        dest.writeString(this.screenshot1x1);
        dest.writeString(this.videoUrl4801x1);
    }

    public VideoModel() {
    }

    protected VideoModel(Parcel in) {
        this.id = in.readString();
        this.screenshot = in.readString();
        this.videoUrl1080 = in.readString();
        this.videoUrl720 = in.readString();
        this.videoUrl480 = in.readString();
        this.hasSound = in.readByte() != 0;
        this.hlsStreamingUrl = in.readString();
        this.voiceOver = in.readString();
        this.hlsStreamingUrl1x1 = in.readString();
        this.screenshot1x1 = in.readString();
        this.videoUrl4801x1 = in.readString();
    }

    public static final Creator<VideoModel> CREATOR = new Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(Parcel source) {
            return new VideoModel(source);
        }

        @Override
        public VideoModel[] newArray(int size) {
            return new VideoModel[size];
        }
    };
}
