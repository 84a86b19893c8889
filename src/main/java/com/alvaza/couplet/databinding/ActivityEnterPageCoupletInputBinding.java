/*
 * Wraps the activity_enter_page_couplet_input layout, whose ConstraintLayout root holds a second
 * ConstraintLayout container and an AnimatorCountDownView. inflate creates the tree and passes it
 * to bind. bind resolves both children by id and returns a binding with both set. If a child is
 * missing, it throws a NullPointerException naming the first missing id.
 */
package com.alvaza.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;
import com.alvaza.couplet.view.AnimatorCountDownView;

public final class ActivityEnterPageCoupletInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout answerBeforeContainer;

  @NonNull
  public final AnimatorCountDownView startCountDown;

  public ActivityEnterPageCoupletInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout answerBeforeContainer,
      @NonNull AnimatorCountDownView startCountDown) {
    this.rootView = rootView;
    this.answerBeforeContainer = answerBeforeContainer;
    this.startCountDown = startCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPageCoupletInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPageCoupletInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while parent still provides layout parameters. The
    // addView step below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enter_page_couplet_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPageCoupletInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // answer_before_container is a child found by id, not the root itself. If it is missing,
      // start_count_down is never looked up, and the error names answer_before_container.
      id = R.id.answer_before_container;
      ConstraintLayout answerBeforeContainer = rootView.findViewById(id);
      if (answerBeforeContainer == null) {
        break missingId;
      }

      id = R.id.start_count_down;
      AnimatorCountDownView startCountDown = rootView.findViewById(id);
      if (startCountDown == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed; a root of another
      // type fails here with ClassCastException.
      return new ActivityEnterPageCoupletInputBinding((ConstraintLayout) rootView,
          answerBeforeContainer, startCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
