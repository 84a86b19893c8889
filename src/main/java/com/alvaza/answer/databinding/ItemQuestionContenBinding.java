/*
 * Binds one row of the item_question_conten layout, exposing its hint image and title text.
 * itemRoot is the root ConstraintLayout itself, not a separate child. The inflate overloads create
 * the row and call bind, which casts the root first and then finds the two children by id. A
 * missing child ends in a NullPointerException naming its id.
 */
package com.alvaza.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.answer.R;

public final class ItemQuestionContenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivHint;

  @NonNull
  public final TextView tvQuestionTitle;

  /**
   * Plain assignment, with no null or type checks. The caller ensures itemRoot and the children
   * belong to rootView.
   */
  public ItemQuestionContenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull AppCompatImageView ivHint,
      @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivHint = ivHint;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionContenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionContenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root rather than parent because attachToRoot is false. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_question_conten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionContenBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when both children exist.
    ConstraintLayout itemRoot = (ConstraintLayout) rootView;

    int id;
    // Checks iv_hint first. If it is absent, the break leaves id as R.id.iv_hint and
    // tv_question_title is not searched.
    missingId: {
      id = R.id.iv_hint;
      AppCompatImageView ivHint = rootView.findViewById(id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      return new ItemQuestionContenBinding((ConstraintLayout) rootView, itemRoot, ivHint,
          tvQuestionTitle);
    }
    // Maps the missing int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
