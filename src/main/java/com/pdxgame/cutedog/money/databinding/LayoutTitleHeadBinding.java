/*
 * Binds the title head, a FrameLayout root holding tv_title. Besides its own inflate paths, bind
 * runs on a root that an including layout has already inflated, so this check is part of that
 * layout's bind too. An exception here ends the including bind before its later views are looked
 * up.
 */
package com.pdxgame.cutedog.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pdxgame.cutedog.money.R;

/**
 * Holds the views of R.layout.layout_title_head, a page head with a centred title. Other layouts
 * include it, and their binding binds it through bind.
 */
public final class LayoutTitleHeadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  public LayoutTitleHeadBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes give no layout params until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below, and a null parent there
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_title_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleHeadBinding bind(@NonNull View rootView) {
    int id;
    // The first null breaks out, and id then names that view in the exception.
    missingId: {
      id = R.id.tv_title;
      // The field accepts any TextView subclass; a view of an unrelated class under tv_title
      // throws ClassCastException at this assignment.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutTitleHeadBinding((FrameLayout) rootView, tvTitle);
    }
    // Reached only through the break, so the name is always tv_title's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
