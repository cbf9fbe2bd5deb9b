/*
 * Counts completed workouts, lets that count be cleared, and stores referral links.
 */
package com.dalrevan.fitplan.domain.repository;

public interface ReferralRepository {
    void clearData();
    int getCountOfCompletedWorkouts();
    void increaseCompletedWorkouts();
    void saveReferralLink(String link);
}
