/*
 * Binds the dialog_answer_question_finish layout to a root ConstraintLayout and two child views.
 * inflate creates the view tree and passes it to bind, which resolves the two children by ID and
 * throws a NullPointerException naming any child that is absent. getRoot hands back the root so a
 * caller can show the whole tree.
 */
package com.alvaza.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.answer.R;
import com.alvaza.answer.view.ChangeFontButton;
import com.alvaza.answer.view.ChangeFontTextView;

public final class DialogAnswerQuestionFinishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChangeFontTextView answerResult;

  @NonNull
  public final ChangeFontButton cancle;

  /**
   * Stores the three views as given; only bind guarantees they are non-null.
   */
  public DialogAnswerQuestionFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChangeFontTextView answerResult, @NonNull ChangeFontButton cancle) {
    this.rootView = rootView;
    this.answerResult = answerResult;
    this.cancle = cancle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerQuestionFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerQuestionFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching happens in the next step, and only
    // on request.
    View root = inflater.inflate(R.layout.dialog_answer_question_finish, parent, false);
    // A true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerQuestionFinishBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.answer_result;
      ChangeFontTextView answerResult = rootView.findViewById(id);
      if (answerResult == null) {
        break missingId;
      }

      id = R.id.cancle;
      ChangeFontButton cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      // Built only once both children are found; rootView must be a ConstraintLayout or the cast
      // throws.
      return new DialogAnswerQuestionFinishBinding((ConstraintLayout) rootView, answerResult,
          cancle);
    }
    // The break leaves id set to the lookup that failed, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
