/*
 * Holds typed references to the views of the view_payment layout, which has four plan blocks:
 * monthly, quarterly, biannual and yearly. Each block has a container and five TextViews: title,
 * price, breakdown price, "Mo" and trial. There are no bindable variables, so callers fill the
 * views themselves through these fields. The static inflate and bind methods create or wrap the
 * layout, with the short overloads adding DataBindingUtil's default component.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ViewPaymentBinding extends ViewDataBinding {
  /**
   * The biannual block's text views; its container field is spelled biannualy, and code that looks
   * it up must use that spelling.
   */
  @NonNull
  public final TextView biannualBreakdownPrice;

  @NonNull
  public final TextView biannualMo;

  @NonNull
  public final TextView biannualPrice;

  @NonNull
  public final TextView biannualTitle;

  @NonNull
  public final TextView biannualTrial;

  /**
   * Container for the biannual block, typed as MaterialCardView like the monthly and quarterly
   * containers.
   */
  @NonNull
  public final MaterialCardView biannualy;

  /**
   * Container for the monthly block; the five monthly* TextViews below belong to it.
   */
  @NonNull
  public final MaterialCardView monthly;

  @NonNull
  public final TextView monthlyBreakdownPrice;

  @NonNull
  public final TextView monthlyMo;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final TextView monthlyTitle;

  @NonNull
  public final TextView monthlyTrial;

  /**
   * Container for the quarterly block; the five quarterly* TextViews below belong to it.
   */
  @NonNull
  public final MaterialCardView quarterly;

  @NonNull
  public final TextView quarterlyBreakdownPrice;

  @NonNull
  public final TextView quarterlyMo;

  @NonNull
  public final TextView quarterlyPrice;

  @NonNull
  public final TextView quarterlyTitle;

  @NonNull
  public final TextView quarterlyTrial;

  /**
   * Unlike the other three containers, the yearly block is a plain ConstraintLayout, so card-only
   * methods such as MaterialCardView's stroke or checked state are not available on it.
   */
  @NonNull
  public final ConstraintLayout yearly;

  @NonNull
  public final TextView yearlyBreakdownPrice;

  @NonNull
  public final TextView yearlyMo;

  @NonNull
  public final TextView yearlyPrice;

  @NonNull
  public final TextView yearlyTitle;

  @NonNull
  public final TextView yearlyTrial;

  /**
   * Takes the twenty-four views in alphabetical field order, six per block, with each container
   * between its block's TextViews. Most parameters share the TextView type, so passing two in
   * swapped positions still compiles but wires the wrong views.
   */
  protected ViewPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView biannualBreakdownPrice, TextView biannualMo, TextView biannualPrice,
      TextView biannualTitle, TextView biannualTrial, MaterialCardView biannualy,
      MaterialCardView monthly, TextView monthlyBreakdownPrice, TextView monthlyMo,
      TextView monthlyPrice, TextView monthlyTitle, TextView monthlyTrial,
      MaterialCardView quarterly, TextView quarterlyBreakdownPrice, TextView quarterlyMo,
      TextView quarterlyPrice, TextView quarterlyTitle, TextView quarterlyTrial,
      ConstraintLayout yearly, TextView yearlyBreakdownPrice, TextView yearlyMo,
      TextView yearlyPrice, TextView yearlyTitle, TextView yearlyTrial) {
    // The base class receives the root and local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.biannualBreakdownPrice = biannualBreakdownPrice;
    this.biannualMo = biannualMo;
    this.biannualPrice = biannualPrice;
    this.biannualTitle = biannualTitle;
    this.biannualTrial = biannualTrial;
    this.biannualy = biannualy;
    this.monthly = monthly;
    this.monthlyBreakdownPrice = monthlyBreakdownPrice;
    this.monthlyMo = monthlyMo;
    this.monthlyPrice = monthlyPrice;
    this.monthlyTitle = monthlyTitle;
    this.monthlyTrial = monthlyTrial;
    this.quarterly = quarterly;
    this.quarterlyBreakdownPrice = quarterlyBreakdownPrice;
    this.quarterlyMo = quarterlyMo;
    this.quarterlyPrice = quarterlyPrice;
    this.quarterlyTitle = quarterlyTitle;
    this.quarterlyTrial = quarterlyTrial;
    this.yearly = yearly;
    this.yearlyBreakdownPrice = yearlyBreakdownPrice;
    this.yearlyMo = yearlyMo;
    this.yearlyPrice = yearlyPrice;
    this.yearlyTitle = yearlyTitle;
    this.yearlyTrial = yearlyTrial;
  }

  /**
   * Attaches the inflated layout to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPaymentBinding>inflateInternal(inflater, R.layout.view_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so getRoot() must be added to a container by
   * the caller.
   */
  @NonNull
  public static ViewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPaymentBinding>inflateInternal(inflater, R.layout.view_payment, null, false, component);
  }

  /**
   * Wraps an already inflated view_payment tree, giving field access to its existing views instead
   * of creating new ones.
   */
  public static ViewPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the fixed view_payment layout to this type.
   */
  @Deprecated
  public static ViewPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPaymentBinding)bind(component, view, R.layout.view_payment);
  }
}
