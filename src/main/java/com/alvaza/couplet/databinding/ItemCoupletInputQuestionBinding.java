/*
 * Holds typed references to the item_couplet_input_question layout: a RelativeLayout root, the
 * item_root FrameLayout and the tv_content text. Both inflate overloads end in bind, which looks
 * up item_root and then tv_content. It builds the holder only when both exist.
 */
package com.alvaza.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;

public final class ItemCoupletInputQuestionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is a child looked up by id, not the root; the root stays in rootView.
   */
  @NonNull
  public final FrameLayout itemRoot;

  @NonNull
  public final TextView tvContent;

  public ItemCoupletInputQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout itemRoot, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoupletInputQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoupletInputQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the layout parameters without
    // adding the view. When attachToParent is true, the parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.item_couplet_input_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoupletInputQuestionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_root;
      FrameLayout itemRoot = rootView.findViewById(id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type.
      return new ItemCoupletInputQuestionBinding((RelativeLayout) rootView, itemRoot, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
