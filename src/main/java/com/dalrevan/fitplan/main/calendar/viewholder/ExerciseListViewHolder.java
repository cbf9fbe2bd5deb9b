/*
 * Displays one exercise in a list: a preview image taken from its video's screenshot, its name,
 * the first line of its sets text, and an icon telling whether the video is cached. The holder is
 * built from the parent and a layout id, and its views are looked up once from the binding.
 */
package com.dalrevan.fitplan.main.calendar.viewholder;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.databinding.ViewHolderWorkoutExerciseBinding;

public class ExerciseListViewHolder extends RecyclerViewHolder {

    /**
     * Field initializers run after the super constructor returns, so itemView is already set when
     * the binding is taken from it here.
     */
    private ViewHolderWorkoutExerciseBinding binding = ViewHolderWorkoutExerciseBinding.bind(itemView);

    SimpleDraweeView image = binding.exerciseImage;
    TextView name = binding.exerciseName;
    TextView summary = binding.exerciseSummary;
    AppCompatImageView cacheIndicator = binding.downloadIndicator;


    public ExerciseListViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_workout_exercise);
    }

    public void bind(ExerciseModel model) {
        // Without a video the image is cleared.
        if (model.getVideo() != null) {
            image.setImageURI(Uri.parse(model.getVideo().getScreenshot()));
        } else {
            image.setImageURI((Uri) null);
        }
        name.setText(model.getName());
        // Only the text before the first line break is shown; sets text that has no line break is
        // shown in full.
        summary.setText(model.getSets().split("\n")[0]);

        cacheIndicator.setImageResource(model.isVideoCached() ? R.drawable.ic_downloaded : R.drawable.ic_download);
    }

}
