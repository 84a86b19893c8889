/*
 * Wraps the dialog_couplet_finish_challenge layout, rooted at a ConstraintLayout, and exposes its
 * answer_result, cancel, continue_play and title text views as final fields. Inflating goes
 * through bind, and so does binding an existing view. bind looks up the four IDs in a fixed order
 * and throws if one is absent, so a binding returned by bind or inflate holds no null view.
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

public final class DialogCoupletFinishChallengeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView answerResult;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView continuePlay;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Assigns fields only; callers using this directly take on the non-null guarantee themselves.
   */
  public DialogCoupletFinishChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView answerResult, @NonNull AppCompatTextView cancel,
      @NonNull AppCompatTextView continuePlay, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.answerResult = answerResult;
    this.cancel = cancel;
    this.continuePlay = continuePlay;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoupletFinishChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot() in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoupletFinishChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_couplet_finish_challenge, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here, so callers that
    // attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoupletFinishChallengeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check jumps past the return to the throw below, carrying the last ID assigned.
    missingId: {
      id = R.id.answer_result;
      AppCompatTextView answerResult = rootView.findViewById(id);
      if (answerResult == null) {
        break missingId;
      }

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

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's ConstraintLayout root, not a child or
      // a wrapper.
      return new DialogCoupletFinishChallengeBinding((ConstraintLayout) rootView, answerResult,
          cancel, continuePlay, title);
    }
    // If answer_result is missing, id still holds its ID from the first step, no further lookups
    // run, and the message names answer_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
