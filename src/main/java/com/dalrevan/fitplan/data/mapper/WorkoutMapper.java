/*
 * Turns workout models into holders for the plan overview. convertWorkoutModelsToEntity walks the
 * workouts in their given order and fills each day gap before a workout's offset with a rest-day
 * holder. transformWorkout copies one model's fields, including its video details when present,
 * into a single holder.
 */
package com.dalrevan.fitplan.data.mapper;

import com.dalrevan.fitplan.data.models.workouts.VideoModel;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.main.planoverview.holder.WorkoutDataHolder;

import java.util.ArrayList;
import java.util.List;

public final class WorkoutMapper {

    /**
     * Offsets act as 1-based day numbers, and rest days land correctly only when offsets ascend. A
     * workout whose offset is not ahead of the current day is added at once with its own offset,
     * so duplicate offsets each get a holder. For example, offsets 1 and 3 give workout 1, rest
     * day 2 and workout 3. No rest days follow the last workout, and an empty list gives an empty
     * result.
     */
    public static List<WorkoutDataHolder> convertWorkoutModelsToEntity(List<WorkoutModel> usedWorkouts, String restDay, String image, String restDayImage) {
        // Rest-day images alternate, starting with image, then restDayImage, then image again.
        boolean firstRestDayImage = true;
        List<WorkoutDataHolder> workoutEntities = new ArrayList<>();

        int restDaysCount = 1;
        // i only advances when a workout is consumed; rest days are inserted for missing offsets
        for (int i = 0; i < usedWorkouts.size(); ) {
            WorkoutDataHolder data;

            // A rest day for each day before the next workout's offset.
            if (usedWorkouts.get(i).getOffset() > restDaysCount) {

                if (firstRestDayImage) {
                    data = new WorkoutDataHolder(restDaysCount, restDay, image);
                    firstRestDayImage = false;
                } else {
                    data = new WorkoutDataHolder(restDaysCount, restDay, restDayImage);
                    firstRestDayImage = true;
                }
            } else {
                data = new WorkoutDataHolder(usedWorkouts.get(i).getOffset(), usedWorkouts.get(i).getName(), usedWorkouts.get(i).getImageUrl());
                data.isRestDay = false;
                data.workoutId = usedWorkouts.get(i).getId();
                data.description = usedWorkouts.get(i).getDescription();
                i++;
            }

            restDaysCount++;
            workoutEntities.add(data);
        }

        return workoutEntities;
    }

    public static WorkoutDataHolder transformWorkout(WorkoutModel workoutModel) {
        WorkoutDataHolder workout = new WorkoutDataHolder();
        workout.athleteFirstName = workoutModel.getAthleteFirstName();
        workout.description = workoutModel.getDescription();
        workout.expectedDuration = workoutModel.getExpectedDuration();
        workout.image = workoutModel.getImageUrl();
        workout.name = workoutModel.getName();
        workout.workoutId = workoutModel.getId();
        workout.offset = workoutModel.getOffset();
        workout.exercises = new ArrayList<>(workoutModel.getExercises());
        VideoModel video = workoutModel.getVideo();

        if (video != null) {
            workout.videoUrl = video.getOptimalVideoUrl();
            workout.voiceOverUrl = video.getVoiceOver();
            workout.screenshot = video.getScreenshot();
        }

        return workout;
    }
}
