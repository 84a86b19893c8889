/*
 * Holds typed references to the root ConstraintLayout and four children of the
 * dialog_question_finish layout. Both inflate overloads inflate the layout and pass it to bind,
 * which resolves answer_result, finish, finish_back and finish_title in that order. If any is
 * absent, bind stops at the first gap and throws a NullPointerException with that view's resource
 * name; otherwise it builds one instance whose fields never change.
 */
package com.alvaza.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.answer.R;
import com.alvaza.answer.view.ChangeFontButton;
import com.alvaza.answer.view.ChangeFontTextView;

public final class DialogQuestionFinishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChangeFontTextView answerResult;

  @NonNull
  public final AppCompatTextView finish;

  @NonNull
  public final ChangeFontButton finishBack;

  @NonNull
  public final ChangeFontTextView finishTitle;

  /**
   * Takes the resolved views as they are; any non-null guarantee comes from bind, not from this
   * constructor.
   */
  public DialogQuestionFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChangeFontTextView answerResult, @NonNull AppCompatTextView finish,
      @NonNull ChangeFontButton finishBack, @NonNull ChangeFontTextView finishTitle) {
    this.rootView = rootView;
    this.answerResult = answerResult;
    this.finish = finish;
    this.finishBack = finishBack;
    this.finishTitle = finishTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, so callers work on the same tree the fields point into.
    return rootView;
  }

  @NonNull
  public static DialogQuestionFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout parameters here; attaching is the next step's job.
    View root = inflater.inflate(R.layout.dialog_question_finish, parent, false);
    // Passing true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionFinishBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.answer_result;
      ChangeFontTextView answerResult = rootView.findViewById(id);
      if (answerResult == null) {
        break missingId;
      }

      id = R.id.finish;
      AppCompatTextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.finish_back;
      ChangeFontButton finishBack = rootView.findViewById(id);
      if (finishBack == null) {
        break missingId;
      }

      id = R.id.finish_title;
      ChangeFontTextView finishTitle = rootView.findViewById(id);
      if (finishTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; rootView must be a ConstraintLayout or the
      // cast throws.
      return new DialogQuestionFinishBinding((ConstraintLayout) rootView, answerResult, finish,
          finishBack, finishTitle);
    }
    // id holds the last ID tried before the break, so the exception names the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
