/*
 * Binds the activity_couplet_enjoy_list layout to typed fields: a LinearLayout root, which is also
 * returned as flContainer, a RecyclerView and a MyToolbar. inflate creates the views and delegates
 * to bind. bind resolves recycle_view and then view_toolbar. Returning a binding means every field
 * is non-null; otherwise a NullPointerException reports the first id missing.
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

public final class ActivityCoupletEnjoyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final MyToolbar viewToolbar;

  public ActivityCoupletEnjoyListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCoupletEnjoyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoupletEnjoyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout parameters; the manual addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_couplet_enjoy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoupletEnjoyListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and break on the first null. With both children absent, id is
    // still R.id.recycle_view, so only that name appears in the message.
    missingId: {
      // The root serves as flContainer directly, so the layout's top element must be a
      // LinearLayout or this cast throws.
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

      return new ActivityCoupletEnjoyListBinding((LinearLayout) rootView, flContainer, recycleView,
          viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
