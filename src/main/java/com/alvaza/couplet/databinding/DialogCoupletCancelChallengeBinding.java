/*
 * Binds the dialog_couplet_cancel_challenge layout, a ConstraintLayout root holding four
 * AppCompatTextView children, to final fields. Both inflate overloads converge on bind. bind
 * fetches the children in the order cancel, continue_play, hint, title and fails with a
 * NullPointerException naming the first missing ID.
 */
package com.alvaza.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;

public final class DialogCoupletCancelChallengeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView continuePlay;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the views as given; only bind checks them for null.
   */
  public DialogCoupletCancelChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView continuePlay,
      @NonNull AppCompatTextView hint, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.continuePlay = continuePlay;
    this.hint = hint;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated layout root, the view a caller places in a window or hierarchy.
    return rootView;
  }

  @NonNull
  public static DialogCoupletCancelChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoupletCancelChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually rather than by the inflater, so root is always the inflated
    // layout itself, which bind needs for its searches and cast.
    View root = inflater.inflate(R.layout.dialog_couplet_cancel_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoupletCancelChallengeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that, after a break, it still names the view that
    // failed.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.continue_play;
      AppCompatTextView continuePlay = rootView.findViewById(id);
      if (continuePlay == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws a ClassCastException.
      return new DialogCoupletCancelChallengeBinding((ConstraintLayout) rootView, cancel,
          continuePlay, hint, title);
    }
    // Only a break reaches here. For example, a layout lacking hint stops after cancel and
    // continue_play are found, and the message carries the resource name of R.id.hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
