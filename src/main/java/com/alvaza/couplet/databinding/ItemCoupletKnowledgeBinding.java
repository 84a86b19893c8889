/*
 * Holds typed references to the item_couplet_knowledge layout: a RelativeLayout root and the
 * item_couplet_knowledge_image image in it. Inflation goes through bind, which reuses the root as
 * flContainer and needs a single id lookup.
 */
package com.alvaza.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;

public final class ItemCoupletKnowledgeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the same object as rootView; bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout flContainer;

  @NonNull
  public final AppCompatImageView itemCoupletKnowledgeImage;

  public ItemCoupletKnowledgeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flContainer,
      @NonNull AppCompatImageView itemCoupletKnowledgeImage) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.itemCoupletKnowledgeImage = itemCoupletKnowledgeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoupletKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives an unattached root with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoupletKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_couplet_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoupletKnowledgeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException, before the image
      // lookup.
      RelativeLayout flContainer = (RelativeLayout) rootView;

      id = R.id.item_couplet_knowledge_image;
      AppCompatImageView itemCoupletKnowledgeImage = rootView.findViewById(id);
      if (itemCoupletKnowledgeImage == null) {
        break missingId;
      }

      return new ItemCoupletKnowledgeBinding((RelativeLayout) rootView, flContainer,
          itemCoupletKnowledgeImage);
    }
    // This is reached only when item_couplet_knowledge_image is not found, and the exception names
    // it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
