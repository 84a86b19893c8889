/*
 * Holds typed references to the views of the activity_write_couplet layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which looks up eight child views by ID
 * and throws if any is absent. The resulting object exposes those views as final fields, so each
 * lookup happens once per binding rather than at every use.
 */
package com.alvaza.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;
import com.alvaza.ui.view.MyToolbar;

public final class ActivityWriteCoupletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText coupletFirstLineEdit;

  @NonNull
  public final TextView coupletGenerateText;

  @NonNull
  public final EditText coupletHorizontalLineEdit;

  @NonNull
  public final EditText coupletSecondLineEdit;

  @NonNull
  public final MyToolbar viewToolbar;

  @NonNull
  public final TextView writeDownCoupletTextTitle;

  @NonNull
  public final TextView writeHorCoupletTextTitle;

  @NonNull
  public final TextView writeUpCoupletTextTitle;

  /**
   * Stores the references without checking them, so it is bind that guarantees no field is null.
   */
  public ActivityWriteCoupletBinding(@NonNull LinearLayout rootView,
      @NonNull EditText coupletFirstLineEdit, @NonNull TextView coupletGenerateText,
      @NonNull EditText coupletHorizontalLineEdit, @NonNull EditText coupletSecondLineEdit,
      @NonNull MyToolbar viewToolbar, @NonNull TextView writeDownCoupletTextTitle,
      @NonNull TextView writeHorCoupletTextTitle, @NonNull TextView writeUpCoupletTextTitle) {
    this.rootView = rootView;
    this.coupletFirstLineEdit = coupletFirstLineEdit;
    this.coupletGenerateText = coupletGenerateText;
    this.coupletHorizontalLineEdit = coupletHorizontalLineEdit;
    this.coupletSecondLineEdit = coupletSecondLineEdit;
    this.viewToolbar = viewToolbar;
    this.writeDownCoupletTextTitle = writeDownCoupletTextTitle;
    this.writeHorCoupletTextTitle = writeHorCoupletTextTitle;
    this.writeUpCoupletTextTitle = writeUpCoupletTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteCoupletBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteCoupletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below: with true the inflater would return the
    // parent instead of the layout root, and bind would then search and cast the wrong view. The
    // parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_write_couplet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteCoupletBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // view not found, and later IDs go unchecked.
    missingId: {
      id = R.id.couplet_first_line_edit;
      // findViewById searches rootView and all of its descendants, so the edit text may sit at any
      // depth below the root.
      EditText coupletFirstLineEdit = rootView.findViewById(id);
      if (coupletFirstLineEdit == null) {
        break missingId;
      }

      id = R.id.couplet_generate_text;
      TextView coupletGenerateText = rootView.findViewById(id);
      if (coupletGenerateText == null) {
        break missingId;
      }

      id = R.id.couplet_horizontal_line_edit;
      EditText coupletHorizontalLineEdit = rootView.findViewById(id);
      if (coupletHorizontalLineEdit == null) {
        break missingId;
      }

      id = R.id.couplet_second_line_edit;
      EditText coupletSecondLineEdit = rootView.findViewById(id);
      if (coupletSecondLineEdit == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      MyToolbar viewToolbar = rootView.findViewById(id);
      if (viewToolbar == null) {
        break missingId;
      }

      id = R.id.write_down_couplet_text_title;
      TextView writeDownCoupletTextTitle = rootView.findViewById(id);
      if (writeDownCoupletTextTitle == null) {
        break missingId;
      }

      id = R.id.write_hor_couplet_text_title;
      TextView writeHorCoupletTextTitle = rootView.findViewById(id);
      if (writeHorCoupletTextTitle == null) {
        break missingId;
      }

      id = R.id.write_up_couplet_text_title;
      TextView writeUpCoupletTextTitle = rootView.findViewById(id);
      if (writeUpCoupletTextTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityWriteCoupletBinding((LinearLayout) rootView, coupletFirstLineEdit,
          coupletGenerateText, coupletHorizontalLineEdit, coupletSecondLineEdit, viewToolbar,
          writeDownCoupletTextTitle, writeHorCoupletTextTitle, writeUpCoupletTextTitle);
    }
    // Reached only through a break. For example, if couplet_first_line_edit is found but
    // couplet_generate_text is not, id still holds R.id.couplet_generate_text, and getResourceName
    // turns it into a name of the form package:id/couplet_generate_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
