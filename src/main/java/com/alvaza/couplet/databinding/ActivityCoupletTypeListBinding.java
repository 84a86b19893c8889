/*
 * Binds the activity_couplet_type_list layout to typed fields. The LinearLayout root also serves
 * as flContainer, and it holds a RecyclerView, a SmartRefreshLayout and a MyToolbar. inflate
 * builds the tree and delegates to bind. bind resolves recycle_view, smart_refresh and
 * view_toolbar in that order. It returns a binding only when all three exist, and otherwise
 * throws, naming the first one absent.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCoupletTypeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MyToolbar viewToolbar;

  public ActivityCoupletTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flContainer, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull MyToolbar viewToolbar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoupletTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoupletTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters only; a true
    // attachToParent then calls addView, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.activity_couplet_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoupletTypeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flContainer is the root cast to LinearLayout, not a found child; a different root type
      // throws ClassCastException before any lookup.
      LinearLayout flContainer = (LinearLayout) rootView;
      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The refresh layout is located with findViewById on the root, like the other children. If
      // it is missing, the walk stops here and view_toolbar is never checked.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      MyToolbar viewToolbar = rootView.findViewById(id);
      if (viewToolbar == null) {
        break missingId;
      }

      return new ActivityCoupletTypeListBinding((LinearLayout) rootView, flContainer, recycleView,
          smartRefresh, viewToolbar);
    }
    // id still holds the value set before the failing lookup. For example, if only smart_refresh
    // is missing, recycle_view has already passed and the message names smart_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
