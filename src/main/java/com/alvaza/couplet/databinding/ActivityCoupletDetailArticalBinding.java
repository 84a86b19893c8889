/*
 * Wraps the activity_couplet_detail_artical layout in typed fields: a LinearLayout root, a
 * ChangeFontTextView for the content and a MyToolbar. The root doubles as flContainer. Callers get
 * an instance from inflate, which creates the tree, or from bind on an existing tree. bind checks
 * content_text first, then view_toolbar, and stops at the first one absent.
 */
package com.alvaza.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;
import com.alvaza.couplet.view.ChangeFontTextView;
import com.alvaza.ui.view.MyToolbar;

public final class ActivityCoupletDetailArticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChangeFontTextView contentText;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final MyToolbar viewToolbar;

  public ActivityCoupletDetailArticalBinding(@NonNull LinearLayout rootView,
      @NonNull ChangeFontTextView contentText, @NonNull LinearLayout flContainer,
      @NonNull MyToolbar viewToolbar) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.flContainer = flContainer;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoupletDetailArticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoupletDetailArticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout parameters. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_couplet_detail_artical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoupletDetailArticalBinding bind(@NonNull View rootView) {
    int id;
    // The label gives a single exit for all missing views. After a break, id is the last id tried,
    // so the exception message always names the view that was not found.
    missingId: {
      id = R.id.content_text;
      ChangeFontTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // Here the root is cast only after content_text has been found. A root of the wrong type
      // fails with ClassCastException instead of the missing-view error.
      LinearLayout flContainer = (LinearLayout) rootView;
      id = R.id.view_toolbar;
      MyToolbar viewToolbar = rootView.findViewById(id);
      if (viewToolbar == null) {
        break missingId;
      }

      return new ActivityCoupletDetailArticalBinding((LinearLayout) rootView, contentText,
          flContainer, viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
