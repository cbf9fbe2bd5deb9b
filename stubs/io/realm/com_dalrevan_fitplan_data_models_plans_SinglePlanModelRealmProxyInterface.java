/*
 * Stand-in for the interface Realm's annotation processor generates for SinglePlanModel: the
 * field accessors the stored model implements.
 */
package io.realm;

/**
 * Pairs a realmGet$ getter with a matching realmSet$ setter for twenty-four values. Most are
 * booleans, ints and Strings, while video is a VideoModel and workouts a raw, untyped RealmList.
 * It declares signatures only, so implementers supply every accessor.
 */
public interface com_dalrevan_fitplan_data_models_plans_SinglePlanModelRealmProxyInterface {
    boolean realmGet$allowFreeAccess();
    String realmGet$athleteFirstName();
    int realmGet$athleteId();
    String realmGet$athleteImageUrl();
    String realmGet$athleteLastName();
    int realmGet$daysCount();
    int realmGet$daysPerWeek();
    String realmGet$description();
    int realmGet$goals();
    int realmGet$id();
    String realmGet$imageLargeUrl();
    String realmGet$imageSmallUrl();
    String realmGet$imageUrl();
    int realmGet$level();
    int realmGet$location();
    String realmGet$name();
    int realmGet$numOfTimeStarted();
    int realmGet$presentationType();
    String realmGet$restDayImage1();
    String realmGet$restDayImage2();
    int realmGet$singleLength();
    int realmGet$type();
    com.dalrevan.fitplan.data.models.workouts.VideoModel realmGet$video();
    RealmList realmGet$workouts();
    void realmSet$allowFreeAccess(boolean allowFreeAccess);
    void realmSet$athleteFirstName(String athleteFirstName);
    void realmSet$athleteId(int athleteId);
    void realmSet$athleteImageUrl(String athleteImageUrl);
    void realmSet$athleteLastName(String athleteLastName);
    void realmSet$daysCount(int daysCount);
    void realmSet$daysPerWeek(int daysPerWeek);
    void realmSet$description(String description);
    void realmSet$goals(int goals);
    void realmSet$id(int id);
    void realmSet$imageLargeUrl(String imageLargeUrl);
    void realmSet$imageSmallUrl(String imageSmallUrl);
    void realmSet$imageUrl(String imageUrl);
    void realmSet$level(int level);
    void realmSet$location(int location);
    void realmSet$name(String name);
    void realmSet$numOfTimeStarted(int numOfTimeStarted);
    void realmSet$presentationType(int presentationType);
    void realmSet$restDayImage1(String restDayImage1);
    void realmSet$restDayImage2(String restDayImage2);
    void realmSet$singleLength(int singleLength);
    void realmSet$type(int type);
    void realmSet$video(com.dalrevan.fitplan.data.models.workouts.VideoModel video);
    void realmSet$workouts(RealmList workouts);
}
