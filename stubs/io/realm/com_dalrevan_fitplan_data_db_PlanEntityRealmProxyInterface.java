/*
 * Stand-in for the interface Realm's annotation processor generates for PlanEntity: the
 * field accessors the stored model implements.
 */
package io.realm;

/**
 * Pairs a realmGet$ getter with a matching realmSet$ setter for twenty-two values, from
 * allowFreeAccess to type, as booleans, ints and Strings. It declares signatures only: a model
 * class implementing it must supply all forty-four methods.
 */
public interface com_dalrevan_fitplan_data_db_PlanEntityRealmProxyInterface {
    boolean realmGet$allowFreeAccess();
    String realmGet$athleteFirstName();
    int realmGet$athleteId();
    String realmGet$athleteImageUrl();
    String realmGet$athleteLastName();
    String realmGet$athleteSlug();
    int realmGet$daysCount();
    int realmGet$daysPerWeek();
    int realmGet$displayPriority();
    int realmGet$id();
    String realmGet$imageSmallUrl();
    String realmGet$imageUrl();
    int realmGet$location();
    String realmGet$metadata();
    String realmGet$name();
    int realmGet$numberOfWeeks();
    int realmGet$presentationType();
    String realmGet$sex();
    int realmGet$singleLength();
    String realmGet$slug();
    int realmGet$sort();
    int realmGet$type();
    void realmSet$allowFreeAccess(boolean allowFreeAccess);
    void realmSet$athleteFirstName(String athleteFirstName);
    void realmSet$athleteId(int athleteId);
    void realmSet$athleteImageUrl(String athleteImageUrl);
    void realmSet$athleteLastName(String athleteLastName);
    void realmSet$athleteSlug(String athleteSlug);
    void realmSet$daysCount(int daysCount);
    void realmSet$daysPerWeek(int daysPerWeek);
    void realmSet$displayPriority(int displayPriority);
    void realmSet$id(int id);
    void realmSet$imageSmallUrl(String imageSmallUrl);
    void realmSet$imageUrl(String imageUrl);
    void realmSet$location(int location);
    void realmSet$metadata(String metadata);
    void realmSet$name(String name);
    void realmSet$numberOfWeeks(int numberOfWeeks);
    void realmSet$presentationType(int presentationType);
    void realmSet$sex(String sex);
    void realmSet$singleLength(int singleLength);
    void realmSet$slug(String slug);
    void realmSet$sort(int sort);
    void realmSet$type(int type);
}
