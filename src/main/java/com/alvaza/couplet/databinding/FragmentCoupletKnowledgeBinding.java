/*
 * Holds typed references to the fragment_couplet_knowledge layout, whose FrameLayout root holds
 * the couplet_write_image image and the recycle_view list. The inflate overloads and bind all end
 * in bind. It resolves the two children in that order and stops at the first one that is missing.
 */
package com.alvaza.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;

public final class FragmentCoupletKnowledgeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView coupletWriteImage;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView recycleView;

  public FragmentCoupletKnowledgeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView coupletWriteImage, @NonNull FrameLayout flContainer,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.coupletWriteImage = coupletWriteImage;
    this.flContainer = flContainer;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoupletKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoupletKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_couplet_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoupletKnowledgeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.couplet_write_image;
      ImageView coupletWriteImage = rootView.findViewById(id);
      if (coupletWriteImage == null) {
        break missingId;
      }

      // flContainer is not looked up by id; it is the root view itself, so rootView and
      // flContainer always refer to the same FrameLayout. A root of any other type fails this cast
      // with ClassCastException.
      FrameLayout flContainer = (FrameLayout) rootView;

      // id is overwritten before each lookup, so after a break it holds the id that was not found.
      // A missing recycle_view is reported by name even though the image lookup succeeded.
      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      return new FragmentCoupletKnowledgeBinding((FrameLayout) rootView, coupletWriteImage,
          flContainer, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
