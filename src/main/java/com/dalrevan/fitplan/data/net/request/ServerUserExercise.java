package com.dalrevan.fitplan.data.net.request;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The sets the user has entered so far for one exercise of the ongoing workout, as the text that
 * SetDataMapper.transformToStringRealm writes ("superset|set|value unit|..." lines).
 */
public class ServerUserExercise extends RealmObject {

    @PrimaryKey
    @SerializedName("exerciseId")
    private long exerciseId;

    @SerializedName("completeSets")
    private String completeSets;

    public ServerUserExercise() {
    }

    public ServerUserExercise(long exerciseId, String completeSets) {
        this.exerciseId = exerciseId;
        this.completeSets = completeSets;
    }

    public long realmGet$exerciseId() {
        return exerciseId;
    }

    public String realmGet$completeSets() {
        return completeSets;
    }

    public void realmSet$completeSets(String completeSets) {
        this.completeSets = completeSets;
    }
}
