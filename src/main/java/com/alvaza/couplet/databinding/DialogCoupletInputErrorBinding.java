/*
 * Gives typed access to the dialog_couplet_input_error layout: a LinearLayoutCompat root with a
 * cancel_text and a title text view. Both inflate overloads delegate to bind, which resolves the
 * two IDs in that order and throws if either is missing.
 */
package com.alvaza.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;

public final class DialogCoupletInputErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Performs no checks; bind is the path that verifies both views exist.
   */
  public DialogCoupletInputErrorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoupletInputErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoupletInputErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps root as the layout's own root, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.dialog_couplet_input_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoupletInputErrorBinding bind(@NonNull View rootView) {
    int id;
    // cancel_text is checked first, so if both views are absent the error names only cancel_text.
    missingId: {
      id = R.id.cancel_text;
      AppCompatTextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat causes a ClassCastException here.
      return new DialogCoupletInputErrorBinding((LinearLayoutCompat) rootView, cancelText, title);
    }
    // Builds the message from the resource name of whichever ID caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
