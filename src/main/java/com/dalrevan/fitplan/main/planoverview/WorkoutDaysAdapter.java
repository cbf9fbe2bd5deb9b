/*
 * Shows a list of plan day rows plus at most one toggle row, chosen by each row's currentType. The
 * list it displays is its own copy, replaced whole by setWorkoutDays. Each holder's click is
 * turned back into a row of that list by position. A regular row goes to onWorkoutDayClick, while
 * any other row asks the listener to rebuild the list, which is how the fragment's preview expands
 * and collapses.
 */
package com.dalrevan.fitplan.main.planoverview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.main.planoverview.holder.ShowAllViewHolder;
import com.dalrevan.fitplan.main.planoverview.holder.ShowLessViewHolder;
import com.dalrevan.fitplan.main.planoverview.holder.WorkoutDataHolder;
import com.dalrevan.fitplan.main.planoverview.holder.WorkoutDayViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The days of a plan's overview: a row per day (workout or rest), and the "show all N days" or
 * "show less" row that asks the listener to refresh the list.
 */
public class WorkoutDaysAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    public interface WorkoutDayListener {
        void onWorkoutDayClick(WorkoutDataHolder workoutDay);

        void refreshWorkoutDays();
    }

    private final WorkoutDayListener listener;
    /**
     * A private copy, so later changes to the caller's list do not reach the adapter without
     * another setWorkoutDays.
     */
    private final List<WorkoutDataHolder> workoutDays = new ArrayList<>();
    private int daysCount;

    public WorkoutDaysAdapter(WorkoutDayListener listener) {
        this.listener = listener;
    }

    public void setWorkoutDays(List<WorkoutDataHolder> days) {
        workoutDays.clear();
        workoutDays.addAll(days);
        notifyDataSetChanged();
    }

    /** The plan's number of days, shown on the "show all" row. */
    public void setDaysCount(int daysCount) {
        this.daysCount = daysCount;
        // The whole list is refreshed so the "show all" row, bound from daysCount, shows the new
        // number.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return workoutDays.size();
    }

    @Override
    public int getItemViewType(int position) {
        return workoutDays.get(position).currentType;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerViewHolder holder;
        // Any type other than the two toggle types gets a day holder.
        switch (viewType) {
            case WorkoutDataHolder.TYPE_SHOW_ALL:
                holder = new ShowAllViewHolder(parent);
                break;
            case WorkoutDataHolder.TYPE_SHOW_LESS:
                holder = new ShowLessViewHolder(parent);
                break;
            default:
                holder = new WorkoutDayViewHolder(parent);
        }
        holder.setClickListener((v, position, isLongClick) -> {
            // Long clicks are ignored. A position outside the list, which a holder can report
            // while the list is being replaced, is dropped instead of throwing.
            if (isLongClick || position < 0 || position >= workoutDays.size()) {
                return;
            }
            WorkoutDataHolder day = workoutDays.get(position);
            if (day.currentType == WorkoutDataHolder.TYPE_REGULAR) {
                listener.onWorkoutDayClick(day);
            } else {
                listener.refreshWorkoutDays();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // The holder's class matches the type it was created for, so the type does not need to be
        // read again.
        if (holder instanceof ShowAllViewHolder) {
            ((ShowAllViewHolder) holder).bind(daysCount);
        } else if (holder instanceof ShowLessViewHolder) {
            ((ShowLessViewHolder) holder).bind();
        } else {
            ((WorkoutDayViewHolder) holder).bind(workoutDays.get(position));
        }
    }
}
