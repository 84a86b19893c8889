/*
 * Holds typed references to the item_couplet_enjoy_type layout: a RelativeLayout root and the
 * item_couplet_enjoy_type_image image inside it. The inflate overloads and bind all finish in
 * bind, which takes the root as the container and looks up the image by id.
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

public final class ItemCoupletEnjoyTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the same object as rootView; bind fills both from the single root view.
   */
  @NonNull
  public final RelativeLayout flContainer;

  @NonNull
  public final AppCompatImageView itemCoupletEnjoyTypeImage;

  public ItemCoupletEnjoyTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flContainer, @NonNull AppCompatImageView itemCoupletEnjoyTypeImage) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.itemCoupletEnjoyTypeImage = itemCoupletEnjoyTypeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoupletEnjoyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoupletEnjoyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. Attaching is left to the flag, so the returned root
    // stays the item layout.
    View root = inflater.inflate(R.layout.item_couplet_enjoy_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoupletEnjoyTypeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view NullPointerException.
      RelativeLayout flContainer = (RelativeLayout) rootView;

      id = R.id.item_couplet_enjoy_type_image;
      AppCompatImageView itemCoupletEnjoyTypeImage = rootView.findViewById(id);
      if (itemCoupletEnjoyTypeImage == null) {
        break missingId;
      }

      return new ItemCoupletEnjoyTypeBinding((RelativeLayout) rootView, flContainer,
          itemCoupletEnjoyTypeImage);
    }
    // Here id can only be the image id, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
