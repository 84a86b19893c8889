package com.alvaza.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.answer.R;
import com.alvaza.answer.view.AnimatorCountDownView;
import com.alvaza.answer.view.ChangeFontButton;
import com.alvaza.answer.view.ChangeFontTextView;
import com.alvaza.answer.view.CountDownProgressView;
import com.alvaza.answer.view.CountDownView;
import com.alvaza.answer.view.idiom.IdiomView;
import com.alvaza.answer.view.idiom.OptionsView;

/**
 * Holds the views of R.layout.activity_answer_challenge so callers need no repeated findViewById
 * lookups. The three scene containers (before, answering, finish) share the screen and are shown
 * one at a time. Once bind returns, every field is non-null.
 */
public final class ActivityAnswerChallengeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChangeFontTextView answerAward;

  @NonNull
  public final ConstraintLayout answerBeforeContainer;

  @NonNull
  public final CountDownProgressView answerCountDownProgress;

  @NonNull
  public final ConstraintLayout answerFinishContainer;

  @NonNull
  public final ConstraintLayout answeringContainer;

  @NonNull
  public final CountDownView answeringCountDown;

  @NonNull
  public final LinearLayoutCompat answerProgress;

  @NonNull
  public final ChangeFontTextView answerResult;

  @NonNull
  public final ChangeFontTextView close;

  @NonNull
  public final ChangeFontTextView correctAnswerNumber;

  @NonNull
  public final AppCompatImageView countDownTimeRemainingBg;

  @NonNull
  public final ChangeFontTextView currentIndex;

  @NonNull
  public final ChangeFontButton finishBack;

  @NonNull
  public final IdiomView idiom;

  @NonNull
  public final OptionsView option;

  @NonNull
  public final AppCompatTextView physicalPowerDescribe;

  @NonNull
  public final AnimatorCountDownView startCountDown;

  @NonNull
  public final ChangeFontTextView title;

  public ActivityAnswerChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChangeFontTextView answerAward, @NonNull ConstraintLayout answerBeforeContainer,
      @NonNull CountDownProgressView answerCountDownProgress,
      @NonNull ConstraintLayout answerFinishContainer, @NonNull ConstraintLayout answeringContainer,
      @NonNull CountDownView answeringCountDown, @NonNull LinearLayoutCompat answerProgress,
      @NonNull ChangeFontTextView answerResult, @NonNull ChangeFontTextView close,
      @NonNull ChangeFontTextView correctAnswerNumber,
      @NonNull AppCompatImageView countDownTimeRemainingBg,
      @NonNull ChangeFontTextView currentIndex, @NonNull ChangeFontButton finishBack,
      @NonNull IdiomView idiom, @NonNull OptionsView option,
      @NonNull AppCompatTextView physicalPowerDescribe,
      @NonNull AnimatorCountDownView startCountDown, @NonNull ChangeFontTextView title) {
    this.rootView = rootView;
    this.answerAward = answerAward;
    this.answerBeforeContainer = answerBeforeContainer;
    this.answerCountDownProgress = answerCountDownProgress;
    this.answerFinishContainer = answerFinishContainer;
    this.answeringContainer = answeringContainer;
    this.answeringCountDown = answeringCountDown;
    this.answerProgress = answerProgress;
    this.answerResult = answerResult;
    this.close = close;
    this.correctAnswerNumber = correctAnswerNumber;
    this.countDownTimeRemainingBg = countDownTimeRemainingBg;
    this.currentIndex = currentIndex;
    this.finishBack = finishBack;
    this.idiom = idiom;
    this.option = option;
    this.physicalPowerDescribe = physicalPowerDescribe;
    this.startCountDown = startCountDown;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below, and a null parent there
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_answer_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerChallengeBinding bind(@NonNull View rootView) {
    int id;
    // The first null breaks out, and id then names that view in the exception.
    missingId: {
      id = R.id.answer_award;
      ChangeFontTextView answerAward = rootView.findViewById(id);
      if (answerAward == null) {
        break missingId;
      }

      id = R.id.answer_before_container;
      ConstraintLayout answerBeforeContainer = rootView.findViewById(id);
      if (answerBeforeContainer == null) {
        break missingId;
      }

      id = R.id.answer_count_down_progress;
      CountDownProgressView answerCountDownProgress = rootView.findViewById(id);
      if (answerCountDownProgress == null) {
        break missingId;
      }

      id = R.id.answer_finish_container;
      ConstraintLayout answerFinishContainer = rootView.findViewById(id);
      if (answerFinishContainer == null) {
        break missingId;
      }

      id = R.id.answering_container;
      ConstraintLayout answeringContainer = rootView.findViewById(id);
      if (answeringContainer == null) {
        break missingId;
      }

      id = R.id.answering_count_down;
      CountDownView answeringCountDown = rootView.findViewById(id);
      if (answeringCountDown == null) {
        break missingId;
      }

      id = R.id.answer_progress;
      LinearLayoutCompat answerProgress = rootView.findViewById(id);
      if (answerProgress == null) {
        break missingId;
      }

      id = R.id.answer_result;
      ChangeFontTextView answerResult = rootView.findViewById(id);
      if (answerResult == null) {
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

      id = R.id.finish_back;
      ChangeFontButton finishBack = rootView.findViewById(id);
      if (finishBack == null) {
        break missingId;
      }

      id = R.id.idiom;
      IdiomView idiom = rootView.findViewById(id);
      if (idiom == null) {
        break missingId;
      }

      id = R.id.option;
      OptionsView option = rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      id = R.id.physical_power_describe;
      AppCompatTextView physicalPowerDescribe = rootView.findViewById(id);
      if (physicalPowerDescribe == null) {
        break missingId;
      }

      id = R.id.start_count_down;
      AnimatorCountDownView startCountDown = rootView.findViewById(id);
      if (startCountDown == null) {
        break missingId;
      }

      id = R.id.title;
      ChangeFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAnswerChallengeBinding((ConstraintLayout) rootView, answerAward,
          answerBeforeContainer, answerCountDownProgress, answerFinishContainer, answeringContainer,
          answeringCountDown, answerProgress, answerResult, close, correctAnswerNumber,
          countDownTimeRemainingBg, currentIndex, finishBack, idiom, option, physicalPowerDescribe,
          startCountDown, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
