/*
 * Holds typed references to the item_couplet_base_know layout: a LinearLayout root and the
 * title_text ChangeFontTextView inside it. Inflation and binding both go through bind. Only one id
 * lookup is needed because the container field is the root itself.
 */
package com.alvaza.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;
import com.alvaza.couplet.view.ChangeFontTextView;

public final class ItemCoupletBaseKnowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final ChangeFontTextView titleText;

  public ItemCoupletBaseKnowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flContainer, @NonNull ChangeFontTextView titleText) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoupletBaseKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoupletBaseKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, which gives the root the parent's layout
    // parameters while leaving attachment to the flag below.
    View root = inflater.inflate(R.layout.item_couplet_base_know, parent, false);
    // If the flag is true and the parent is null, the call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoupletBaseKnowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup and outside the null checks. A root that is not a
      // LinearLayout therefore throws ClassCastException instead of the missing-view error.
      LinearLayout flContainer = (LinearLayout) rootView;

      id = R.id.title_text;
      ChangeFontTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemCoupletBaseKnowBinding((LinearLayout) rootView, flContainer, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
