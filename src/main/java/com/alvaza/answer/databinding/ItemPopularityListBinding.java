/*
 * Binds one row of the item_popularity_list layout. Unlike the other bindings, its root is a
 * LinearLayout; it holds a ranking image, a popularity text, a ranking description, an avatar
 * image and a name text. Either inflate overload creates the row and passes it to bind, which
 * finds the five children by id in order. The first missing one aborts binding with a
 * NullPointerException naming that id.
 */
package com.alvaza.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alvaza.answer.R;

public final class ItemPopularityListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so both the cast in bind and getRoot's return type depend on the layout
   * root being a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageRanking;

  @NonNull
  public final AppCompatTextView popularity;

  @NonNull
  public final AppCompatTextView rankingDescribe;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final AppCompatTextView usrName;

  /**
   * Assigns the five children and the root without checks. bind supplies them only after every
   * lookup has succeeded.
   */
  public ItemPopularityListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageRanking, @NonNull AppCompatTextView popularity,
      @NonNull AppCompatTextView rankingDescribe, @NonNull AppCompatImageView userAvatar,
      @NonNull AppCompatTextView usrName) {
    this.rootView = rootView;
    this.imageRanking = imageRanking;
    this.popularity = popularity;
    this.rankingDescribe = rankingDescribe;
    this.userAvatar = userAvatar;
    this.usrName = usrName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, with no parent, no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated row root for bind. A true
    // attachToParent then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_popularity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularityListBinding bind(@NonNull View rootView) {
    int id;
    // If, say, user_avatar is absent, the block breaks with id equal to R.id.user_avatar. usr_name
    // is never looked up, and the exception names user_avatar.
    missingId: {
      id = R.id.image_ranking;
      AppCompatImageView imageRanking = rootView.findViewById(id);
      if (imageRanking == null) {
        break missingId;
      }

      id = R.id.popularity;
      AppCompatTextView popularity = rootView.findViewById(id);
      if (popularity == null) {
        break missingId;
      }

      id = R.id.ranking_describe;
      AppCompatTextView rankingDescribe = rootView.findViewById(id);
      if (rankingDescribe == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AppCompatImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.usr_name;
      AppCompatTextView usrName = rootView.findViewById(id);
      if (usrName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all five
      // lookups have passed.
      return new ItemPopularityListBinding((LinearLayout) rootView, imageRanking, popularity,
          rankingDescribe, userAvatar, usrName);
    }
    // Converts the failing int id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
