/*
 * Holds typed references to the views of the activity_couplet_base_know_list layout: a
 * LinearLayout root, a RecyclerView and a MyToolbar. The root is also exposed as flContainer.
 * inflate builds the view tree and passes it to bind. bind looks up each child by id and either
 * returns a complete binding or throws, naming the first id it could not find.
 */
package com.alvaza.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;
import com.alvaza.ui.view.MyToolbar;

public final class ActivityCoupletBaseKnowListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final MyToolbar viewToolbar;

  public ActivityCoupletBaseKnowListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flContainer, @NonNull RecyclerView recycleView,
      @NonNull MyToolbar viewToolbar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.recycleView = recycleView;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoupletBaseKnowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoupletBaseKnowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that parent only supplies layout parameters; the view is attached
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_couplet_base_know_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoupletBaseKnowListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed. For
    // example, a missing toolbar leaves id at R.id.view_toolbar, and the message names that id.
    missingId: {
      // flContainer is the root view itself, not a child; a root that is not a LinearLayout throws
      // ClassCastException here before any lookup runs.
      LinearLayout flContainer = (LinearLayout) rootView;
      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      MyToolbar viewToolbar = rootView.findViewById(id);
      if (viewToolbar == null) {
        break missingId;
      }

      return new ActivityCoupletBaseKnowListBinding((LinearLayout) rootView, flContainer,
          recycleView, viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
