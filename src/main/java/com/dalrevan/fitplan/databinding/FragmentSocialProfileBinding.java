/*
 * Declares the view references and bindable inputs of one layout, plus the factories that inflate
 * or bind it. Twenty-five public final view fields are assigned once by the protected constructor,
 * in the exact order the generated subclass passes them. Five @Bindable fields hold the layout's
 * inputs. Each input has a concrete getter here and an abstract setter that the subclass
 * implements. Because the setters are where the subclass marks views for rebinding, writing a
 * field directly would bypass that. All inflate and bind overloads target a single layout resource
 * id and cast the result to this type.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

public abstract class FragmentSocialProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bio;

  @NonNull
  public final TextView calories;

  @NonNull
  public final TextView caloriesDesc;

  @NonNull
  public final LinearLayout caloriesLayout;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final View div;

  @NonNull
  public final View divCol;

  @NonNull
  public final Group fitplanNegative;

  @NonNull
  public final TextView friend;

  @NonNull
  public final TextView friends;

  @NonNull
  public final TextView labelMins;

  @NonNull
  public final TextView mins;

  @NonNull
  public final TextView minsDesc;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView refer;

  @NonNull
  public final TextView section;

  @NonNull
  public final LinearLayout streak;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView unfriend;

  @NonNull
  public final TextView workouts;

  @NonNull
  public final TextView workoutsDesc;

  @NonNull
  public final LinearLayout workoutsLayout;

  /**
   * Changed only through setDisplayName. It stays null until that setter runs.
   */
  @Bindable
  protected String mDisplayName;

  /**
   * Boxed, so it can be null. The subclass unboxes null as false when it binds views.
   */
  @Bindable
  protected Boolean mIsAuthUser;

  /**
   * Null is treated as not a friend when the subclass computes visibility and clickability.
   */
  @Bindable
  protected Boolean mIsFriend;

  /**
   * Null is treated as false, so a null owner flag shows the owner-hidden views.
   */
  @Bindable
  protected Boolean mIsOwner;

  /**
   * Null unboxes to 0 in the subclass, which hides the count section.
   */
  @Bindable
  protected Integer mPostCount;

  /**
   * The twenty-five view arguments map to fields by position. The subclass passes slots from its
   * bindings array in this same order, so reordering parameters here would attach the wrong views.
   */
  protected FragmentSocialProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, ImageView back, TextView bio, TextView calories,
      TextView caloriesDesc, LinearLayout caloriesLayout, ConstraintLayout card, View div,
      View divCol, Group fitplanNegative, TextView friend, TextView friends, TextView labelMins,
      TextView mins, TextView minsDesc, ImageView more, TextView name, ImageView refer,
      TextView section, LinearLayout streak, LinearLayout toolbar, TextView unfriend,
      TextView workouts, TextView workoutsDesc, LinearLayout workoutsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.back = back;
    this.bio = bio;
    this.calories = calories;
    this.caloriesDesc = caloriesDesc;
    this.caloriesLayout = caloriesLayout;
    this.card = card;
    this.div = div;
    this.divCol = divCol;
    this.fitplanNegative = fitplanNegative;
    this.friend = friend;
    this.friends = friends;
    this.labelMins = labelMins;
    this.mins = mins;
    this.minsDesc = minsDesc;
    this.more = more;
    this.name = name;
    this.refer = refer;
    this.section = section;
    this.streak = streak;
    this.toolbar = toolbar;
    this.unfriend = unfriend;
    this.workouts = workouts;
    this.workoutsDesc = workoutsDesc;
    this.workoutsLayout = workoutsLayout;
  }

  /**
   * The subclass implementation is the supported way to change this value. Setting mDisplayName
   * directly would skip whatever that implementation does.
   */
  public abstract void setDisplayName(@Nullable String displayName);

  @Nullable
  public String getDisplayName() {
    return mDisplayName;
  }

  public abstract void setIsFriend(@Nullable Boolean isFriend);

  @Nullable
  public Boolean getIsFriend() {
    return mIsFriend;
  }

  public abstract void setIsAuthUser(@Nullable Boolean isAuthUser);

  @Nullable
  public Boolean getIsAuthUser() {
    return mIsAuthUser;
  }

  public abstract void setIsOwner(@Nullable Boolean isOwner);

  @Nullable
  public Boolean getIsOwner() {
    return mIsOwner;
  }

  /**
   * Takes a boxed Integer, so null is allowed and later read as 0.
   */
  public abstract void setPostCount(@Nullable Integer postCount);

  @Nullable
  public Integer getPostCount() {
    return mPostCount;
  }

  @NonNull
  public static FragmentSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which can be null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the resource into the given parent. Whether it is attached depends on attachToRoot.
    return ViewDataBinding.<FragmentSocialProfileBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FragmentSocialProfileBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  /**
   * Wraps views that were already inflated from the layout instead of creating new ones.
   */
  public static FragmentSocialProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSocialProfileBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
