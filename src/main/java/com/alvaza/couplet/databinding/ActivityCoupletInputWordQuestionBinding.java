/*
 * Gives typed access to the twelve child views of the activity_couplet_input_word_question layout,
 * whose root is a LinearLayoutCompat. The children include a count-down view, a clock frame, a
 * recycler, a status bar, and text views for the title, question index, question title and answer.
 * inflate produces the tree, and bind resolves every child by id in a fixed order. The result is
 * either a binding with all fields set, or an exception naming the first id that has no view.
 */
package com.alvaza.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;
import com.alvaza.couplet.view.ChangeFontTextView;
import com.alvaza.couplet.view.CountDownView;
import com.alvaza.couplet.view.StatusBarView;

public final class ActivityCoupletInputWordQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout answerProgress;

  @NonNull
  public final CountDownView answeringCountDown;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final ChangeFontTextView close;

  @NonNull
  public final AppCompatImageView countDownTimeRemainingBg;

  @NonNull
  public final FrameLayout flClock;

  @NonNull
  public final RecyclerView rvCoupletRecycler;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final ChangeFontTextView tvQuestionIndex;

  @NonNull
  public final TextView tvQuestionTitle;

  /**
   * Arguments are matched by position, and several neighbours share a type. appCompatImageView3
   * and countDownTimeRemainingBg are both AppCompatImageView, and titleText and tvAnswer are both
   * TextView. A swap among them still compiles but binds the wrong view.
   */
  public ActivityCoupletInputWordQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout answerProgress, @NonNull CountDownView answeringCountDown,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull ChangeFontTextView close,
      @NonNull AppCompatImageView countDownTimeRemainingBg, @NonNull FrameLayout flClock,
      @NonNull RecyclerView rvCoupletRecycler, @NonNull StatusBarView statusBar,
      @NonNull TextView titleText, @NonNull TextView tvAnswer,
      @NonNull ChangeFontTextView tvQuestionIndex, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.answerProgress = answerProgress;
    this.answeringCountDown = answeringCountDown;
    this.appCompatImageView3 = appCompatImageView3;
    this.close = close;
    this.countDownTimeRemainingBg = countDownTimeRemainingBg;
    this.flClock = flClock;
    this.rvCoupletRecycler = rvCoupletRecycler;
    this.statusBar = statusBar;
    this.titleText = titleText;
    this.tvAnswer = tvAnswer;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoupletInputWordQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoupletInputWordQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false so parent only sizes the layout; attaching happens in the next
    // step and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_couplet_input_word_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoupletInputWordQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below shares this exit: on a null result it breaks out with id set to the
    // failing id, and the code after the block turns that id into the error.
    missingId: {
      // Checks follow field order, so the earliest missing view is the one reported. For example,
      // if fl_clock and tv_answer were both absent, the loop stops at fl_clock and tv_answer is
      // never looked up.
      id = R.id.answer_progress;
      ConstraintLayout answerProgress = rootView.findViewById(id);
      if (answerProgress == null) {
        break missingId;
      }

      id = R.id.answering_count_down;
      CountDownView answeringCountDown = rootView.findViewById(id);
      if (answeringCountDown == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = rootView.findViewById(id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.close;
      ChangeFontTextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.count_down_time_remaining_bg;
      AppCompatImageView countDownTimeRemainingBg = rootView.findViewById(id);
      if (countDownTimeRemainingBg == null) {
        break missingId;
      }

      id = R.id.fl_clock;
      FrameLayout flClock = rootView.findViewById(id);
      if (flClock == null) {
        break missingId;
      }

      id = R.id.rv_couplet_recycler;
      RecyclerView rvCoupletRecycler = rootView.findViewById(id);
      if (rvCoupletRecycler == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question_index;
      ChangeFontTextView tvQuestionIndex = rootView.findViewById(id);
      if (tvQuestionIndex == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // The cast runs only after all twelve children are found; a root that is not a
      // LinearLayoutCompat fails here with ClassCastException.
      return new ActivityCoupletInputWordQuestionBinding((LinearLayoutCompat) rootView,
          answerProgress, answeringCountDown, appCompatImageView3, close, countDownTimeRemainingBg,
          flClock, rvCoupletRecycler, statusBar, titleText, tvAnswer, tvQuestionIndex,
          tvQuestionTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // An id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
