/*
 * Binds activity_main's MainTabLayout and MyViewPager under a LinearLayout root; inflate, detached
 * or attached, always ends in bind. bind looks up tab_layout before view_pager and reports only
 * the first missing id, so with both ids gone the message names tab_layout alone.
 */
package com.pdxgame.cutedog.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.ui.view.MainTabLayout;
import com.alvaza.ui.view.MyViewPager;
import com.pdxgame.cutedog.money.R;

/**
 * Holds the views of R.layout.activity_main: the page pager and the bottom tabs.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MainTabLayout tabLayout;

  @NonNull
  public final MyViewPager viewPager;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull MainTabLayout tabLayout,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout attributes give no layout params until the caller adds
    // the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below, and a null parent there
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The first null breaks out, and id then names that view in the exception.
    missingId: {
      id = R.id.tab_layout;
      // The generic findViewById casts each lookup to its field's class, so a view of another
      // class under tab_layout or view_pager throws ClassCastException instead of being reported
      // as missing.
      MainTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // getResourceName turns the missing id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
