/*
 * Holds typed references into the fragment_couplet_container layout: a LinearLayout root with a
 * ConstraintLayout, a FrameLayout, an ImageView, a RadioGroup, two RadioButtons and a TextView.
 * inflate builds the view tree and hands its root to bind. bind fetches all seven children by ID
 * in a fixed order and throws a NullPointerException naming the first one it cannot find. The
 * fields are final and set once in the constructor.
 */
package com.alvaza.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;

public final class FragmentCoupletContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintHead;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivSetting;

  /**
   * rb, rb1 and rb2 come from separate lookups; bind does not check that the buttons are children
   * of the group.
   */
  @NonNull
  public final RadioGroup rb;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView tvFontSize;

  /**
   * Assigns all eight references as given; bind is where their presence is verified.
   */
  public FragmentCoupletContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintHead, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivSetting, @NonNull RadioGroup rb, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull TextView tvFontSize) {
    this.rootView = rootView;
    this.constraintHead = constraintHead;
    this.fragmentContainer = fragmentContainer;
    this.ivSetting = ivSetting;
    this.rb = rb;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.tvFontSize = tvFontSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoupletContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so attachToParent is false and the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoupletContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because a true value would make the inflater return the
    // parent; addView below attaches the real root instead.
    View root = inflater.inflate(R.layout.fragment_couplet_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoupletContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so the throw after the block reports the exact view
    // that was absent.
    missingId: {
      id = R.id.constraint_head;
      ConstraintLayout constraintHead = rootView.findViewById(id);
      if (constraintHead == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioGroup rb = rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      // The field is named rb1 while the ID is rb_1; renaming the ID in the layout breaks this
      // lookup.
      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      TextView tvFontSize = rootView.findViewById(id);
      if (tvFontSize == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root, or the cast throws a ClassCastException.
      return new FragmentCoupletContainerBinding((LinearLayout) rootView, constraintHead,
          fragmentContainer, ivSetting, rb, rb1, rb2, tvFontSize);
    }
    // For example, if iv_setting is missing, constraint_head and fragment_container are found
    // first, the break leaves id at R.id.iv_setting, and the message names iv_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
