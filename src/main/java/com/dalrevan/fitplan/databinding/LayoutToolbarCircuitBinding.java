/*
 * Exposes the toolbar of layout_toolbar_circuit to code that either inflates that layout or binds
 * a copy that is already inflated. Both static entry points pass DataBindingUtil's default binding
 * component and this layout's id to ViewDataBinding, which returns the concrete binding; the
 * constructor only stores the view it is handed.
 */
package com.dalrevan.fitplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevan.fitplan.R;

/**
 * The circuit's toolbar (layout_toolbar_circuit): home to leave the circuit, the settings menu.
 */
public abstract class LayoutToolbarCircuitBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected LayoutToolbarCircuitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static LayoutToolbarCircuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id selects which concrete binding class is built; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutToolbarCircuitBinding>inflateInternal(inflater, R.layout.layout_toolbar_circuit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutToolbarCircuitBinding bind(@NonNull View view) {
    Object component = DataBindingUtil.getDefaultComponent();
    // Resolves the binding registered for this layout id and casts it to this type.
    return (LayoutToolbarCircuitBinding)bind(component, view, R.layout.layout_toolbar_circuit);
  }
}
