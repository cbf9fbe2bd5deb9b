/*
 * Checks whether an email belongs to a fixed set of test accounts.
 */
package com.dalrevan.fitplan.main.feed.test_feed

class TestFeedRepository {

    val testUsers = arrayListOf(
            "tester01@test.example",
            "tester02@test.example",
            "tester03@test.example",
            "tester04@test.example",
            "tester05@test.example",
            "tester06@test.example",
            "tester07@test.example",
            "tester08@test.example",
            "tester09@test.example",
            "tester10@test.example",
            "tester11@test.example",
            "tester12@test.example",
            "tester13@test.example"
    )

    /**
     * Matching is exact and case-sensitive, so an address that differs only in letter case or
     * surrounding spaces returns false.
     */
    fun isCurrentUserATestUser(email: String): Boolean {
        return testUsers.contains(email)
    }
}
