/*
 * Connects the search screen's fragment to its layout: input field, tabs, pager, empty-state logo,
 * and back and mic buttons. Editor actions, text changes and button clicks are routed to the
 * fragment. Every view is looked up as required, so a missing id fails at bind time. unbind
 * detaches all listeners and nulls the fragment's view fields, and a second call throws.
 */
package com.dalrevan.fitplan.main.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrevan.fitplan.R;
import com.google.android.material.tabs.TabLayout;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View view7f0a02a7;

  /**
   * Kept because removeTextChangedListener matches by instance, so unbind needs this exact watcher
   * object.
   */
  private TextWatcher view7f0a02a7TextWatcher;

  private View view7f0a003b;

  private View view7f0a01e1;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves the field, the editor listener and the text watcher. The description names
    // all three bindings so a missing view can be reported against each of them.
    view7f0a02a7 = view = Utils.findRequiredView(source, R.id.search_input, "field 'searchInput', method 'closekeyboardonSearch', and method 'onSearchInputTextChanged'");
    target.searchInput = Utils.castView(view, R.id.search_input, "field 'searchInput'", EditText.class);
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is forwarded; the fragment's boolean result tells the TextView
        // whether the action was handled.
        return target.closekeyboardonSearch(p1);
      }
    });
    view7f0a02a7TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Forwards the full text after each change; the other two callbacks do nothing.
        target.onSearchInputTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a02a7TextWatcher);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.emptyViewLogo = Utils.findRequiredViewAsType(source, R.id.emptyViewLogo, "field 'emptyViewLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClickBack'");
    view7f0a003b = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.mic_button, "method 'onClickMic'");
    view7f0a01e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMic();
      }
    });
    // Resolved once here; unbind does not reset it.
    target.activeTabColor = ContextCompat.getColor(source.getContext(), R.color.fitplan_2);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchInput = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.emptyViewLogo = null;

    ((TextView) view7f0a02a7).setOnEditorActionListener(null);
    ((TextView) view7f0a02a7).removeTextChangedListener(view7f0a02a7TextWatcher);
    // Nulled only after the watcher has been removed from the input, since removal needs this same
    // instance.
    view7f0a02a7TextWatcher = null;
    view7f0a02a7 = null;
    view7f0a003b.setOnClickListener(null);
    view7f0a003b = null;
    view7f0a01e1.setOnClickListener(null);
    view7f0a01e1 = null;
  }
}
