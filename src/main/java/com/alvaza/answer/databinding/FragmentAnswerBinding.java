/*
 * Keeps typed references to the thirteen child views of the fragment_answer layout, plus its root
 * ConstraintLayout, so callers do not have to look them up again. Both inflate overloads build the
 * view tree and pass it to bind, and a caller can also hand an already inflated view straight to
 * bind. bind looks up every child by id in a fixed order and builds the instance only when all of
 * them are found. At the first missing id it stops and throws a NullPointerException that names
 * that id.
 */
package com.alvaza.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.answer.R;
import com.alvaza.answer.view.StatusBarView;

public final class FragmentAnswerBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the view it receives to ConstraintLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final AppCompatTextView consumeStrength;

  @NonNull
  public final AppCompatTextView currentPhysicalPower;

  @NonNull
  public final AppCompatImageView currentPhysicalPowerBg;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Held as a plain TextView here, while FragmentIdiomBinding binds the same id as a
   * CountDownView.
   */
  @NonNull
  public final TextView physicalPowerCountDown;

  @NonNull
  public final ConstraintLayout startChallenge;

  @NonNull
  public final AppCompatTextView startChallengeHint;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView videoAd;

  @NonNull
  public final View viewPhysicalPowerLine;

  /**
   * Stores each reference as given, with no lookup or null check, so the non-null contract rests
   * on the caller. bind calls this only after all thirteen lookups have succeeded.
   */
  public FragmentAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conTitle, @NonNull AppCompatTextView consumeStrength,
      @NonNull AppCompatTextView currentPhysicalPower,
      @NonNull AppCompatImageView currentPhysicalPowerBg, @NonNull ImageView ivSetting,
      @NonNull TextView physicalPowerCountDown, @NonNull ConstraintLayout startChallenge,
      @NonNull AppCompatTextView startChallengeHint, @NonNull StatusBarView statusBar,
      @NonNull TextView tvFontSize, @NonNull TextView tvTitle, @NonNull AppCompatImageView videoAd,
      @NonNull View viewPhysicalPowerLine) {
    this.rootView = rootView;
    this.conTitle = conTitle;
    this.consumeStrength = consumeStrength;
    this.currentPhysicalPower = currentPhysicalPower;
    this.currentPhysicalPowerBg = currentPhysicalPowerBg;
    this.ivSetting = ivSetting;
    this.physicalPowerCountDown = physicalPowerCountDown;
    this.startChallenge = startChallenge;
    this.startChallengeHint = startChallengeHint;
    this.statusBar = statusBar;
    this.tvFontSize = tvFontSize;
    this.tvTitle = tvTitle;
    this.videoAd = videoAd;
    this.viewPhysicalPowerLine = viewPhysicalPowerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params. It also makes the
    // inflater return the layout's own root, not the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_answer, parent, false);
    // When this is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, the id is stored in id, so a break leaves id naming exactly the view
    // that was absent. On success the block returns, and the code after it never runs.
    missingId: {
      // Lookups stop at the first miss. For example, if con_title exists but consume_strength does
      // not, the block exits with id equal to R.id.consume_strength, and the eleven ids after it
      // are never checked.
      id = R.id.con_title;
      // findViewById has a generic return type, so a view at this id of an unrelated class fails
      // with ClassCastException at the assignment, before the null check runs.
      ConstraintLayout conTitle = rootView.findViewById(id);
      if (conTitle == null) {
        break missingId;
      }

      id = R.id.consume_strength;
      AppCompatTextView consumeStrength = rootView.findViewById(id);
      if (consumeStrength == null) {
        break missingId;
      }

      id = R.id.current_physical_power;
      AppCompatTextView currentPhysicalPower = rootView.findViewById(id);
      if (currentPhysicalPower == null) {
        break missingId;
      }

      id = R.id.current_physical_power_bg;
      AppCompatImageView currentPhysicalPowerBg = rootView.findViewById(id);
      if (currentPhysicalPowerBg == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.physical_power_count_down;
      TextView physicalPowerCountDown = rootView.findViewById(id);
      if (physicalPowerCountDown == null) {
        break missingId;
      }

      id = R.id.start_challenge;
      ConstraintLayout startChallenge = rootView.findViewById(id);
      if (startChallenge == null) {
        break missingId;
      }

      id = R.id.start_challenge_hint;
      AppCompatTextView startChallengeHint = rootView.findViewById(id);
      if (startChallengeHint == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      TextView tvFontSize = rootView.findViewById(id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_ad;
      AppCompatImageView videoAd = rootView.findViewById(id);
      if (videoAd == null) {
        break missingId;
      }

      id = R.id.view_physical_power_line;
      View viewPhysicalPowerLine = rootView.findViewById(id);
      if (viewPhysicalPowerLine == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so every search above covers the whole tree.
      // This cast needs the root to be a ConstraintLayout.
      return new FragmentAnswerBinding((ConstraintLayout) rootView, conTitle, consumeStrength,
          currentPhysicalPower, currentPhysicalPowerBg, ivSetting, physicalPowerCountDown,
          startChallenge, startChallengeHint, statusBar, tvFontSize, tvTitle, videoAd,
          viewPhysicalPowerLine);
    }
    // Turns the missing integer id into its resource name in package:type/entry form. In the
    // example above the message would end with id/consume_strength.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
