/*
 * Binds dialog_input_word_error, a LinearLayoutCompat root with five text views: cancel_text,
 * couplet_tip2_text, couplet_tip_text, errorTip and title. Two of them are held as plain TextView
 * and the other three as AppCompatTextView. inflate and bind share one path through bind, which
 * checks the IDs in that order and throws on the first one missing.
 */
package com.alvaza.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;

public final class DialogInputWordErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final TextView coupletTip2Text;

  @NonNull
  public final TextView coupletTipText;

  @NonNull
  public final AppCompatTextView errorTip;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Copies the six references into final fields without validation.
   */
  public DialogInputWordErrorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancelText, @NonNull TextView coupletTip2Text,
      @NonNull TextView coupletTipText, @NonNull AppCompatTextView errorTip,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.coupletTip2Text = coupletTip2Text;
    this.coupletTipText = coupletTipText;
    this.errorTip = errorTip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat root rather than any of the five text views.
    return rootView;
  }

  @NonNull
  public static DialogInputWordErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputWordErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below does, so root stays the layout root
    // whether or not attaching is requested.
    View root = inflater.inflate(R.layout.dialog_input_word_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputWordErrorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just searched, so a break hands the failing ID to the message code
    // after the block.
    missingId: {
      id = R.id.cancel_text;
      AppCompatTextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.couplet_tip2_text;
      // A TextView local also accepts AppCompatTextView or any other subclass declared in the
      // XML.
      TextView coupletTip2Text = rootView.findViewById(id);
      if (coupletTip2Text == null) {
        break missingId;
      }

      // couplet_tip_text is looked up after couplet_tip2_text, so a layout missing both reports
      // couplet_tip2_text.
      id = R.id.couplet_tip_text;
      TextView coupletTipText = rootView.findViewById(id);
      if (coupletTipText == null) {
        break missingId;
      }

      id = R.id.errorTip;
      AppCompatTextView errorTip = rootView.findViewById(id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root; any other root type throws a ClassCastException.
      return new DialogInputWordErrorBinding((LinearLayoutCompat) rootView, cancelText,
          coupletTip2Text, coupletTipText, errorTip, title);
    }
    // For example, if every view but title is present, all four earlier checks pass, id ends as
    // R.id.title, and the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
