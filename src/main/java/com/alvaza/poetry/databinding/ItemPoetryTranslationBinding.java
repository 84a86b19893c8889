/*
 * Wraps the item_poetry_translation layout, holding its title and content text views beside the
 * ConstraintLayout root. bind finds both children by ID and returns a new instance, or throws a
 * NullPointerException with the first missing view's resource name. inflate builds the tree and
 * calls bind.
 */
package com.alvaza.poetry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.poetry.R;

public final class ItemPoetryTranslationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final AppCompatTextView title;

    public ItemPoetryTranslationBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatTextView content, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPoetryTranslationBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPoetryTranslationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps attachment under this method's control; with attachToParent
        // true, addView on a null parent throws.
        View root = inflater.inflate(R.layout.item_poetry_translation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPoetryTranslationBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // content is looked up first, so it is the one reported when both views are missing.
            id = R.id.content;
            AppCompatTextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Returns only after both lookups succeed; the cast expects the layout's root element
            // to be a ConstraintLayout.
            return new ItemPoetryTranslationBinding((ConstraintLayout) rootView, content, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
