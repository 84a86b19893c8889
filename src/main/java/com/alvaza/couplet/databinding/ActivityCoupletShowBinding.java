/*
 * Collects the views of the activity_couplet_show layout into typed fields. These are a close
 * ImageView, three TextViews named for the first, horizontal and second lines of the couplet, and
 * a StatusBarView, all under a LinearLayout root. inflate creates the tree and then calls bind.
 * bind finds the five children in declaration order, and fails with the id of the first missing
 * one.
 */
package com.alvaza.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;
import com.alvaza.couplet.view.StatusBarView;

public final class ActivityCoupletShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView coupletShowFirstText;

  @NonNull
  public final TextView coupletShowHorizontalText;

  @NonNull
  public final TextView coupletShowSecondText;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * The three TextView parameters sit side by side and are matched only by position. Passing the
   * first and second texts in swapped order compiles but shows each line in the other's view.
   */
  public ActivityCoupletShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeView,
      @NonNull TextView coupletShowFirstText, @NonNull TextView coupletShowHorizontalText,
      @NonNull TextView coupletShowSecondText, @NonNull StatusBarView statusBar) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.coupletShowFirstText = coupletShowFirstText;
    this.coupletShowHorizontalText = coupletShowHorizontalText;
    this.coupletShowSecondText = coupletShowSecondText;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoupletShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoupletShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent supplies layout parameters, and the addView
    // below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_couplet_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoupletShowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the only way to the error path. Each null lookup breaks out with id
    // naming that view, and a full set of hits returns from inside the block.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      // The three text views are checked one after another. A missing first text stops the walk
      // before the horizontal and second texts are looked up.
      id = R.id.couplet_show_first_text;
      TextView coupletShowFirstText = rootView.findViewById(id);
      if (coupletShowFirstText == null) {
        break missingId;
      }

      id = R.id.couplet_show_horizontal_text;
      TextView coupletShowHorizontalText = rootView.findViewById(id);
      if (coupletShowHorizontalText == null) {
        break missingId;
      }

      id = R.id.couplet_show_second_text;
      TextView coupletShowSecondText = rootView.findViewById(id);
      if (coupletShowSecondText == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast comes after all lookups, so a wrong root type
      // surfaces only once every child is found.
      return new ActivityCoupletShowBinding((LinearLayout) rootView, closeView, coupletShowFirstText,
          coupletShowHorizontalText, coupletShowSecondText, statusBar);
    }
    // The message is built from the resource name of the last id tried, so it always matches the
    // view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
