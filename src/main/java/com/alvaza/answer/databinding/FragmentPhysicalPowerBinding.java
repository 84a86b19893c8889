/*
 * Binds the fragment_physical_power layout: its root ConstraintLayout plus four children, namely a
 * text view, its background image, a CountDownView and a divider view. The inflate overloads
 * create the tree and then call bind. bind looks up the four ids in order and constructs the
 * binding only when all are found. The first absent id is reported through a NullPointerException.
 */
package com.alvaza.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.answer.R;
import com.alvaza.answer.view.CountDownView;

public final class FragmentPhysicalPowerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView currentPhysicalPower;

  @NonNull
  public final AppCompatImageView currentPhysicalPowerBg;

  /**
   * Must be the project's CountDownView in the layout, because the lookup in bind casts to that
   * type.
   */
  @NonNull
  public final CountDownView physicalPowerCountDown;

  @NonNull
  public final View viewPhysicalPowerLine;

  /**
   * Plain field assignment with no validation. bind reaches this only after every lookup has
   * returned a view.
   */
  public FragmentPhysicalPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView currentPhysicalPower,
      @NonNull AppCompatImageView currentPhysicalPowerBg,
      @NonNull CountDownView physicalPowerCountDown, @NonNull View viewPhysicalPowerLine) {
    this.rootView = rootView;
    this.currentPhysicalPower = currentPhysicalPower;
    this.currentPhysicalPowerBg = currentPhysicalPowerBg;
    this.physicalPowerCountDown = physicalPowerCountDown;
    this.viewPhysicalPowerLine = viewPhysicalPowerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhysicalPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhysicalPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root view for bind, while parent
    // still supplies layout params. A true attachToParent needs a non-null parent for the addView
    // call below.
    View root = inflater.inflate(R.layout.fragment_physical_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhysicalPowerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored in id just before its lookup. For example, a layout lacking
    // physical_power_count_down breaks out with id equal to R.id.physical_power_count_down, and
    // view_physical_power_line is never searched.
    missingId: {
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

      id = R.id.physical_power_count_down;
      CountDownView physicalPowerCountDown = rootView.findViewById(id);
      if (physicalPowerCountDown == null) {
        break missingId;
      }

      id = R.id.view_physical_power_line;
      View viewPhysicalPowerLine = rootView.findViewById(id);
      if (viewPhysicalPowerLine == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentPhysicalPowerBinding((ConstraintLayout) rootView, currentPhysicalPower,
          currentPhysicalPowerBg, physicalPowerCountDown, viewPhysicalPowerLine);
    }
    // Resolves the failed int id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
