/*
 * createFragment puts the exercise in the arguments, so it survives a recreation of the dialog.
 * onViewCreated reads it back, fills the picture, name, sets summary and tips, and wires close to
 * dismiss.
 */
package com.dalrevan.fitplan.main.workout

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.dalrevan.fitplan.R
import com.dalrevan.fitplan.binding.FitplanTextFormatter
import com.dalrevan.fitplan.data.models.workouts.ExerciseModel
import com.facebook.drawee.view.SimpleDraweeView

/**
 * A look at one exercise of a workout not begun yet: its video's picture, its name, its sets and
 * its tips.
 */
class ExercisePreviewDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_exercise_preview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument must be there, as createFragment sets it; a dialog made without it throws
        // here.
        val exercise = requireArguments().getParcelable<ExerciseModel>(EXTRA_EXERCISE)!!
        // The picture loads only when the exercise has both a video and a screenshot; otherwise
        // the view keeps what the layout gives it.
        exercise.video?.screenshot?.let {
            view.requireViewById<SimpleDraweeView>(R.id.exercise_image).setImageURI(Uri.parse(it))
        }
        view.requireViewById<TextView>(R.id.exercise_name).text = exercise.name
        view.requireViewById<TextView>(R.id.exercise_summary).text = FitplanTextFormatter.getExerciseDetails(exercise)
        // One tip per line; no tips give empty text.
        view.requireViewById<TextView>(R.id.exercise_tips).text = exercise.getTipsArray().joinToString("\n")
        view.requireViewById<View>(R.id.close_button).setOnClickListener { dismiss() }
    }

    companion object {
        private const val EXTRA_EXERCISE = "EXTRA_EXERCISE"

        @JvmStatic
        fun createFragment(exercise: ExerciseModel): ExercisePreviewDialog {
            val dialog = ExercisePreviewDialog()
            dialog.arguments = bundleOf(EXTRA_EXERCISE to exercise)
            return dialog
        }
    }
}
