/*
 * Gives typed access to the item_poetry layout's author, content and name text views and its
 * ConstraintLayout root. bind looks the three children up by ID and throws a NullPointerException
 * naming the first one absent. inflate creates the tree, optionally adds it to a parent, and
 * passes it to bind.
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

public final class ItemPoetryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView author;

    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final AppCompatTextView name;

    public ItemPoetryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView author,
                             @NonNull AppCompatTextView content, @NonNull AppCompatTextView name) {
        this.rootView = rootView;
        this.author = author;
        this.content = content;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPoetryBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back with no parent and no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPoetryBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false regardless of the argument, so the parent only
        // supplies layout params and the addView below does the attaching. A null parent there
        // throws.
        View root = inflater.inflate(R.layout.item_poetry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPoetryBinding bind(@NonNull View rootView) {
        // id tracks the ID under lookup so the exception after the labeled block can name it. For
        // example, a layout without name yields a message with the name entry's resource name.
        int id;
        missingId:
        {
            id = R.id.author;
            AppCompatTextView author = rootView.findViewById(id);
            if (author == null) {
                break missingId;
            }

            id = R.id.content;
            AppCompatTextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            return new ItemPoetryBinding((ConstraintLayout) rootView, author, content, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
