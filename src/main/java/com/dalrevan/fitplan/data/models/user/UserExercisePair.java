/*
 * Typed pair of two UserExercise entries built on androidx Pair; create is a static factory that
 * calls the constructor.
 */
package com.dalrevan.fitplan.data.models.user;

import androidx.core.util.Pair;

public class UserExercisePair extends
        Pair<UserExercise, UserExercise> {

    public UserExercisePair(UserExercise first, UserExercise second) {
        super(first, second);
    }

    public static UserExercisePair create(UserExercise first, UserExercise second) {
        return new UserExercisePair(first, second);
    }
}
