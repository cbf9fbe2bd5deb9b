/*
 * Concrete binding for view_social_share that turns six variables into text, visibility changes
 * and an image load. Most setters store their value, OR one bit into mDirtyFlags, notify observers
 * and ask for a rebind. executeBindings later takes a snapshot of the flags, clears them under the
 * lock, and updates only the views whose bits are set. Bit 0x40 is part of every mask tested
 * there, so invalidateAll, which the constructor calls, refreshes every view in one pass.
 */
package com.dalrevan.fitplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;

public class ViewSocialShareBindingImpl extends ViewSocialShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The label views have no expressions and are found by id into slots 6 to 8. Slots 0 to 5 are
    // filled from the binding tags on the other views, and the constructor clears those tags
    // afterwards.
    sViewsWithIds.put(R.id.time_label, 6);
    sViewsWithIds.put(R.id.calorie_label, 7);
    sViewsWithIds.put(R.id.exercise_label, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The slot 2 image view is not exposed to callers; executeBindings toggles it opposite to
   * background according to showDefault.
   */
  @NonNull
  private final android.widget.ImageView mboundView2;

  public ViewSocialShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: 0 to 5 for tagged views and 6 to 8 for the id-mapped labels.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ViewSocialShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.background.setTag(null);
    this.calorieCount.setTag(null);
    this.exerciseCount.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.timeCount.setTag(null);
    // Tags are cleared on each tagged view before setRootTag records this binding on the root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The assignment replaces any individual bits with 0x40 alone; because every mask includes
        // 0x40, nothing is lost.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id equals the one the matching setter passes to notifyPropertyChanged; for example 13
    // leads to setData, which notifies 13. An unknown id returns false, and a value of the wrong
    // type fails at the cast with ClassCastException.
    if (65 == variableId) {
      setWorkoutDuration((Integer) variable);
    }
    else if (13 == variableId) {
      setData((WorkoutModel) variable);
    }
    else if (1 == variableId) {
      setBackgroundImage((String) variable);
    }
    else if (52 == variableId) {
      setSingle((Boolean) variable);
    }
    else if (3 == variableId) {
      setCalories((Float) variable);
    }
    else if (49 == variableId) {
      setShowDefault((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is written before the bit is set, so a pass that sees the bit reads the new value.
   * The lock guards only the flag, and requestRebind asks for a later pass instead of binding
   * here.
   */
  public void setWorkoutDuration(@Nullable Integer WorkoutDuration) {
    this.mWorkoutDuration = WorkoutDuration;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  public void setData(@Nullable WorkoutModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  public void setBackgroundImage(@Nullable String BackgroundImage) {
    this.mBackgroundImage = BackgroundImage;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setSingle(@Nullable Boolean Single) {
    this.mSingle = Single;
  }
  public void setCalories(@Nullable Float Calories) {
    this.mCalories = Calories;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setShowDefault(@Nullable Boolean ShowDefault) {
    this.mShowDefault = ShowDefault;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The snapshot and reset happen under the lock, so a setter that runs during this pass sets
    // bits for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer workoutDuration = mWorkoutDuration;
    java.lang.String javaLangStringWorkoutDuration = null;
    java.lang.Float calories = mCalories;
    java.lang.String backgroundImage = mBackgroundImage;
    java.lang.String fitplanTextFormatterGetWorkoutExerciseCountDataJavaLangStringExerciseCount = null;
    com.dalrevan.fitplan.data.models.workouts.WorkoutModel data = mData;
    java.lang.String fitplanTextFormatterGetCaloriesCaloriesJavaLangStringCalorieCount = null;
    java.lang.Boolean showDefault = mShowDefault;
    boolean showDefaultGetVoid = false;
    int boolean1Gone8Boolean0Visible0 = 0;
    int boolean1Visible0Boolean0Invisible4 = 0;

    // Mask 0x41 is the workoutDuration bit or a full refresh; String.valueOf turns a null Integer
    // into the text "null".
    if ((dirtyFlags & 0x41L) != 0) {
        // read String.valueOf(workoutDuration)
        javaLangStringWorkoutDuration = java.lang.String.valueOf(workoutDuration);
    }
    // Mask 0x42: data changed or full refresh. For example, after setCalories alone the flags are
    // 0x10, so this block and the duration block are skipped.
    if ((dirtyFlags & 0x42L) != 0) {



                // read com.dalrevan.fitplan.binding.FitplanTextFormatter.getWorkoutExerciseCount(data)
                fitplanTextFormatterGetWorkoutExerciseCountDataJavaLangStringExerciseCount = com.dalrevan.fitplan.binding.FitplanTextFormatter.getWorkoutExerciseCount(data);
    }
    if ((dirtyFlags & 0x50L) != 0) {



                // read com.dalrevan.fitplan.binding.FitplanTextFormatter.getCalories(calories)
                fitplanTextFormatterGetCaloriesCaloriesJavaLangStringCalorieCount = com.dalrevan.fitplan.binding.FitplanTextFormatter.getCalories(calories);
    }
    // safeUnbox maps a null showDefault to false, so null behaves like false.
    showDefaultGetVoid = androidx.databinding.ViewDataBinding.safeUnbox(showDefault);
    // With showDefault true, background is VISIBLE and the slot 2 image is GONE. With false or
    // null, background becomes INVISIBLE, keeping its space, and the slot 2 image becomes VISIBLE.
    if ((dirtyFlags & 0x60L) != 0) {
        // showDefault ? View.GONE : View.VISIBLE
        boolean1Gone8Boolean0Visible0 = ((showDefaultGetVoid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // showDefault ? View.VISIBLE : View.INVISIBLE
        boolean1Visible0Boolean0Invisible4 = ((showDefaultGetVoid) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }

    if ((dirtyFlags & 0x60L) != 0) {

        this.background.setVisibility(boolean1Visible0Boolean0Invisible4);
        this.mboundView2.setVisibility(boolean1Gone8Boolean0Visible0);
    }
    // A possibly null backgroundImage goes to the app's setNoCacheUrl adapter whenever bit 0x4 or
    // a full refresh is set.
    if ((dirtyFlags & 0x44L) != 0) {

        com.dalrevan.fitplan.binding.BindingAdapter.setNoCacheUrl(this.background, backgroundImage);
    }
    // Mask 0x50 matches the one used to compute the text, so calorieCount is only written when its
    // text was recomputed in this pass.
    if ((dirtyFlags & 0x50L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calorieCount, fitplanTextFormatterGetCaloriesCaloriesJavaLangStringCalorieCount);
    }
    if ((dirtyFlags & 0x42L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exerciseCount, fitplanTextFormatterGetWorkoutExerciseCountDataJavaLangStringExerciseCount);
    }
    // Only a full refresh applies this, since its argument is the constant 0.84 and no variable
    // feeds it.
    if ((dirtyFlags & 0x40L) != 0) {

        com.dalrevan.fitplan.binding.BindingAdapter.setSquareOfScreen(this.mboundView0, 0.84);
    }
    // timeCount shares mask 0x41 with the String.valueOf step, so it never receives a value left
    // null by a skipped computation.
    if ((dirtyFlags & 0x41L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeCount, javaLangStringWorkoutDuration);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* dirty bits:
      0x1L: workoutDuration
      0x2L: data
      0x4L: backgroundImage
      0x10L: calories
      0x20L: showDefault
      0x40L: all bindings
  */
}
