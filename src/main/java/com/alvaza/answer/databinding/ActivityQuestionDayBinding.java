/*
 * Holds typed references to the thirteen views of the activity_question_day layout: the root
 * ConstraintLayout plus twelve children. The flow runs from inflate, which builds the view tree
 * from R.layout.activity_question_day, into bind, which resolves every child by ID. The
 * constructor is then called once with all resolved views. The lookups run in a fixed order, so
 * when several views are absent, the exception reports only the first one in that order. After
 * construction, the fields never change and point into the same tree that getRoot returns.
 */
package com.alvaza.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvaza.answer.R;
import com.alvaza.answer.view.ChangeFontTextView;
import com.alvaza.answer.view.CountDownView;
import com.alvaza.answer.view.StatusBarView;

public final class ActivityQuestionDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat answerProgress;

  @NonNull
  public final CountDownView answeringCountDown;

  @NonNull
  public final ChangeFontTextView close;

  @NonNull
  public final ChangeFontTextView correctAnswerNumber;

  @NonNull
  public final AppCompatImageView countDownTimeRemainingBg;

  @NonNull
  public final ChangeFontTextView currentIndex;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final RecyclerView rvQuestionAnswer;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ChangeFontTextView title;

  @NonNull
  public final ChangeFontTextView tvQuestionNum;

  @NonNull
  public final ChangeFontTextView tvQuestionTitle;

  /**
   * Receives views that bind has already resolved; it neither looks them up nor validates them, so
   * calling it directly skips the missing-view check.
   */
  public ActivityQuestionDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat answerProgress, @NonNull CountDownView answeringCountDown,
      @NonNull ChangeFontTextView close, @NonNull ChangeFontTextView correctAnswerNumber,
      @NonNull AppCompatImageView countDownTimeRemainingBg,
      @NonNull ChangeFontTextView currentIndex, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull RecyclerView rvQuestionAnswer, @NonNull StatusBarView statusBar,
      @NonNull ChangeFontTextView title, @NonNull ChangeFontTextView tvQuestionNum,
      @NonNull ChangeFontTextView tvQuestionTitle) {
    this.rootView = rootView;
    this.answerProgress = answerProgress;
    this.answeringCountDown = answeringCountDown;
    this.close = close;
    this.correctAnswerNumber = correctAnswerNumber;
    this.countDownTimeRemainingBg = countDownTimeRemainingBg;
    this.currentIndex = currentIndex;
    this.linearLayoutCompat = linearLayoutCompat;
    this.rvQuestionAnswer = rvQuestionAnswer;
    this.statusBar = statusBar;
    this.title = title;
    this.tvQuestionNum = tvQuestionNum;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received as rootView, not a copy, so changes to it show in
    // the bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when the caller wants attachment, so that inflate returns
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_question_day, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves both inflated and caller-supplied views, so both get the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // findViewById searches the whole subtree below rootView, so each view is found however deeply
    // it is nested in the layout.
    missingId: {
      id = R.id.answer_progress;
      LinearLayoutCompat answerProgress = rootView.findViewById(id);
      if (answerProgress == null) {
        break missingId;
      }

      id = R.id.answering_count_down;
      CountDownView answeringCountDown = rootView.findViewById(id);
      if (answeringCountDown == null) {
        break missingId;
      }

      id = R.id.close;
      ChangeFontTextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.correct_answer_number;
      ChangeFontTextView correctAnswerNumber = rootView.findViewById(id);
      if (correctAnswerNumber == null) {
        break missingId;
      }

      id = R.id.count_down_time_remaining_bg;
      AppCompatImageView countDownTimeRemainingBg = rootView.findViewById(id);
      if (countDownTimeRemainingBg == null) {
        break missingId;
      }

      id = R.id.current_index;
      ChangeFontTextView currentIndex = rootView.findViewById(id);
      if (currentIndex == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = rootView.findViewById(id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.rv_question_answer;
      RecyclerView rvQuestionAnswer = rootView.findViewById(id);
      if (rvQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // The same R.id.title constant is also looked up by another binding; the lookup is limited
      // to this rootView's subtree.
      id = R.id.title;
      ChangeFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      ChangeFontTextView tvQuestionNum = rootView.findViewById(id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      ChangeFontTextView tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; casting rootView fails with
      // ClassCastException if it is not a ConstraintLayout.
      return new ActivityQuestionDayBinding((ConstraintLayout) rootView, answerProgress,
          answeringCountDown, close, correctAnswerNumber, countDownTimeRemainingBg, currentIndex,
          linearLayoutCompat, rvQuestionAnswer, statusBar, title, tvQuestionNum, tvQuestionTitle);
    }
    // id is the last value assigned before the break, so the message names the first view in
    // lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
