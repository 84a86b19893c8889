/*
 * Binds the dialog_network_anomaly layout, a LinearLayout root with one close TextView, to typed
 * fields. Both inflate paths inflate detached, attach only on request and finish in bind, which is
 * also the entry for a view inflated elsewhere; bind looks close up under the root and reports a
 * missing id by its resource name.
 */
package com.alvaza.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.bridge.R;

/**
 * Holds the views of R.layout.dialog_network_anomaly. close is the retry button.
 */
public final class DialogNetworkAnomalyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView close;

  public DialogNetworkAnomalyBinding(@NonNull LinearLayout rootView, @NonNull TextView close) {
    this.rootView = rootView;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkAnomalyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params from, so the root's
    // layout attributes in the XML are dropped until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkAnomalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below, and a null parent there
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_network_anomaly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkAnomalyBinding bind(@NonNull View rootView) {
    int id;
    // The first null breaks out, and id then names that view in the exception.
    missingId: {
      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogNetworkAnomalyBinding((LinearLayout) rootView, close);
    }
    // Only the break reaches this point, so id is the first id not found; getResourceName gives it
    // as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
