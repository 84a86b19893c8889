/*
 * Binds fragment_setting: an included title head and four SettingItemView rows under a
 * LinearLayout root. bind resolves the head first through LayoutTitleHeadBinding.bind, then looks
 * up view_about, view_feedback, view_privacy and view_user_service in that order, stopping at the
 * first id it cannot find. The head's binding must succeed before any row is looked up, so a
 * broken head fails this bind even when every row is present.
 */
package com.pdxgame.cutedog.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.ui.view.SettingItemView;
import com.pdxgame.cutedog.money.R;

/**
 * Holds the views of R.layout.fragment_setting. layoutHead is the binding of the included head
 * (R.layout.layout_title_head).
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutTitleHeadBinding layoutHead;

  @NonNull
  public final SettingItemView viewAbout;

  @NonNull
  public final SettingItemView viewFeedback;

  @NonNull
  public final SettingItemView viewPrivacy;

  @NonNull
  public final SettingItemView viewUserService;

  public FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleHeadBinding layoutHead, @NonNull SettingItemView viewAbout,
      @NonNull SettingItemView viewFeedback, @NonNull SettingItemView viewPrivacy,
      @NonNull SettingItemView viewUserService) {
    this.rootView = rootView;
    this.layoutHead = layoutHead;
    this.viewAbout = viewAbout;
    this.viewFeedback = viewFeedback;
    this.viewPrivacy = viewPrivacy;
    this.viewUserService = viewUserService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from its XML attributes until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below, and a null parent there
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // The first null breaks out, and id then names that view in the exception.
    missingId: {
      id = R.id.layout_head;
      // Kept as a plain View; only the head's own binding casts it, to FrameLayout.
      View layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }
      // The <include> id replaces the id of the included root, so the included binding
      // binds that root.
      LayoutTitleHeadBinding binding_layoutHead = LayoutTitleHeadBinding.bind(layoutHead);

      id = R.id.view_about;
      // The generic findViewById casts each row to SettingItemView, so a view of another class
      // under a row id throws ClassCastException.
      SettingItemView viewAbout = rootView.findViewById(id);
      if (viewAbout == null) {
        break missingId;
      }

      id = R.id.view_feedback;
      SettingItemView viewFeedback = rootView.findViewById(id);
      if (viewFeedback == null) {
        break missingId;
      }

      id = R.id.view_privacy;
      SettingItemView viewPrivacy = rootView.findViewById(id);
      if (viewPrivacy == null) {
        break missingId;
      }

      id = R.id.view_user_service;
      SettingItemView viewUserService = rootView.findViewById(id);
      if (viewUserService == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSettingBinding((LinearLayout) rootView, binding_layoutHead, viewAbout,
          viewFeedback, viewPrivacy, viewUserService);
    }
    // Only the breaks reach this point, so the message names one of this layout's own ids; ids
    // inside the head are reported by the head's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
