/*
 * Gives typed access to the dialog_input_word_correct layout, a LinearLayoutCompat root with
 * cancel_text and title text views. It uses the same IDs and structure as
 * DialogCoupletInputErrorBinding but inflates a different layout. Every construction path except
 * the public constructor goes through bind's null checks.
 */
package com.alvaza.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;

public final class DialogInputWordCorrectBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Takes the views as passed; nothing here rejects a null.
   */
  public DialogInputWordCorrectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputWordCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputWordCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated detached, then added by hand only when asked, so bind always
    // receives that root.
    View root = inflater.inflate(R.layout.dialog_input_word_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputWordCorrectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a single throw below serve every lookup, with id marking which one
    // failed.
    missingId: {
      id = R.id.cancel_text;
      AppCompatTextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayoutCompat root; binding a child or
      // another layout fails here.
      return new DialogInputWordCorrectBinding((LinearLayoutCompat) rootView, cancelText, title);
    }
    // For example, a root with title but no cancel_text breaks at the first step, so the message
    // names cancel_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
