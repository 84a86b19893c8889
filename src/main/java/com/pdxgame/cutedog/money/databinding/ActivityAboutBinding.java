/*
 * Binds activity_about's icon, MyToolbar and version text under a LinearLayout root. Both inflate
 * paths inflate detached, attach only on request and end in bind, which is also the entry for a
 * view inflated elsewhere. bind looks up iv_icon, mt and tv_version in that order and stops at the
 * first id not found, so a layout that drops or renames any of them fails on its first bind rather
 * than at a later use of the field.
 */
package com.pdxgame.cutedog.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.ui.view.MyToolbar;
import com.pdxgame.cutedog.money.R;

/**
 * Holds the views of R.layout.activity_about.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MyToolbar mt;

  @NonNull
  public final TextView tvVersion;

  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull MyToolbar mt, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.mt = mt;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML give no layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below, and a null parent there
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // The first null breaks out, and id then names that view in the exception.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.mt;
      // The generic findViewById casts to MyToolbar here, so a view of another class under this id
      // throws ClassCastException on this line.
      MyToolbar mt = rootView.findViewById(id);
      if (mt == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, ivIcon, mt, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
