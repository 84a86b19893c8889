/*
 * Holds typed references to the fragment_couplet_input_word layout: its ConstraintLayout root and
 * the ib_start image button. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated view to bind. Every path ends in bind, which looks up the
 * required child and builds the holder.
 */
package com.alvaza.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;

public final class FragmentCoupletInputWordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibStart;

  public FragmentCoupletInputWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibStart) {
    this.rootView = rootView;
    this.ibStart = ibStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoupletInputWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoupletInputWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout parameters.
    // Attaching happens below, so the view handed to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_couplet_input_word, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, because this addView call needs
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoupletInputWordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ib_start;
      AppCompatImageButton ibStart = rootView.findViewById(id);
      if (ibStart == null) {
        break missingId;
      }

      return new FragmentCoupletInputWordBinding((ConstraintLayout) rootView, ibStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
