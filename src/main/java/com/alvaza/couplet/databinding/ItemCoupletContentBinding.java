/*
 * Holds typed references to the views of the item_couplet_content layout: the LinearLayout root,
 * the first and second text lines with their layouts, the like image and count, the copy image,
 * text and layout, and a RelativeLayout. Both inflate overloads end in bind, which looks up eleven
 * children one after another and builds the holder only when all of them are found. The
 * constructor only stores its arguments, so a holder built directly skips the lookups and their
 * checks.
 */
package com.alvaza.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;

public final class ItemCoupletContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final ImageView itemCoupletContentCoypImage;

  @NonNull
  public final TextView itemCoupletContentFirstText;

  @NonNull
  public final ImageView itemCoupletContentLikeImage;

  @NonNull
  public final TextView itemCoupletContentLikeNumText;

  @NonNull
  public final TextView itemCoupletContentSecondText;

  /**
   * Filled from the view with id layout; the field and the constructor parameter layout2 do not
   * match that id.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Parameters come in the same order as the fields. bind passes the root twice, once as rootView
   * and once as flContainer.
   */
  public ItemCoupletContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout copyLayout, @NonNull TextView copyText,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout flContainer,
      @NonNull ImageView itemCoupletContentCoypImage,
      @NonNull TextView itemCoupletContentFirstText,
      @NonNull ImageView itemCoupletContentLikeImage,
      @NonNull TextView itemCoupletContentLikeNumText,
      @NonNull TextView itemCoupletContentSecondText, @NonNull RelativeLayout layout2,
      @NonNull LinearLayout likeLayout, @NonNull LinearLayout secondLayout) {
    this.rootView = rootView;
    this.copyLayout = copyLayout;
    this.copyText = copyText;
    this.firstLayout = firstLayout;
    this.flContainer = flContainer;
    this.itemCoupletContentCoypImage = itemCoupletContentCoypImage;
    this.itemCoupletContentFirstText = itemCoupletContentFirstText;
    this.itemCoupletContentLikeImage = itemCoupletContentLikeImage;
    this.itemCoupletContentLikeNumText = itemCoupletContentLikeNumText;
    this.itemCoupletContentSecondText = itemCoupletContentSecondText;
    this.layout_2 = layout2;
    this.likeLayout = likeLayout;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoupletContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoupletContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. attachToRoot stays false so that the
    // returned view is the item root and the holder can be built from it.
    View root = inflater.inflate(R.layout.item_couplet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoupletContentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name.
    int id;
    // Lookups run in field order and the first missing id wins. For example, if copy_layout and
    // copyText exist but first_layout does not, id still holds first_layout at the break, and the
    // message names that id even if later views are missing too.
    missingId: {
      id = R.id.copy_layout;
      LinearLayout copyLayout = rootView.findViewById(id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.copyText;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      // The root doubles as flContainer. This cast throws ClassCastException for a
      // non-LinearLayout root, but it comes after three lookups, so a wrongly typed root that also
      // lacks copy_layout reports the missing view instead.
      LinearLayout flContainer = (LinearLayout) rootView;

      id = R.id.item_couplet_content_coyp_image;
      ImageView itemCoupletContentCoypImage = rootView.findViewById(id);
      if (itemCoupletContentCoypImage == null) {
        break missingId;
      }

      id = R.id.item_couplet_content_first_text;
      TextView itemCoupletContentFirstText = rootView.findViewById(id);
      if (itemCoupletContentFirstText == null) {
        break missingId;
      }

      id = R.id.item_couplet_content_like_image;
      ImageView itemCoupletContentLikeImage = rootView.findViewById(id);
      if (itemCoupletContentLikeImage == null) {
        break missingId;
      }

      id = R.id.item_couplet_content_like_num_text;
      TextView itemCoupletContentLikeNumText = rootView.findViewById(id);
      if (itemCoupletContentLikeNumText == null) {
        break missingId;
      }

      id = R.id.item_couplet_content_second_text;
      TextView itemCoupletContentSecondText = rootView.findViewById(id);
      if (itemCoupletContentSecondText == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.like_layout;
      LinearLayout likeLayout = rootView.findViewById(id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      // At this point all eleven looked-up views are non-null, which matches the @NonNull fields.
      return new ItemCoupletContentBinding((LinearLayout) rootView, copyLayout, copyText,
          firstLayout, flContainer, itemCoupletContentCoypImage, itemCoupletContentFirstText,
          itemCoupletContentLikeImage, itemCoupletContentLikeNumText, itemCoupletContentSecondText,
          layout2, likeLayout, secondLayout);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the id
    // without its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
