/*
 * Holds the views of the item_poetry_author layout: an author text view, a Space, and a tips view
 * typed only as View, plus the ConstraintLayout root. bind resolves them by ID in that order and
 * either returns a populated instance or throws a NullPointerException naming the first ID not
 * found.
 */
package com.alvaza.poetry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.poetry.R;

public final class ItemPoetryAuthorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView author;

    @NonNull
    public final Space space;

    /**
     * Declared as a plain View, so any view class under the tips ID satisfies bind.
     */
    @NonNull
    public final View tips;

    public ItemPoetryAuthorBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AppCompatTextView author, @NonNull Space space, @NonNull View tips) {
        this.rootView = rootView;
        this.author = author;
        this.space = space;
        this.tips = tips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPoetryAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPoetryAuthorBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; attachment, if requested, happens through addView on the
        // parent, which must then be non-null.
        View root = inflater.inflate(R.layout.item_poetry_author, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPoetryAuthorBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so that, on a break, it identifies the view that
        // was null. For example, a layout lacking space reports space, and tips is never looked
        // up.
        int id;
        missingId:
        {
            id = R.id.author;
            AppCompatTextView author = rootView.findViewById(id);
            if (author == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tips;
            View tips = rootView.findViewById(id);
            if (tips == null) {
                break missingId;
            }

            return new ItemPoetryAuthorBinding((ConstraintLayout) rootView, author, space, tips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
