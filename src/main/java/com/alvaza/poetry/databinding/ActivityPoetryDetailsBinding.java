/*
 * Holds direct references to the views of the activity_poetry_details layout. inflate loads the
 * layout and hands the root to bind, which looks up the recycler view and toolbar by ID and stores
 * them with the root. bind fails with a NullPointerException naming the first required view it
 * can't find.
 */
package com.alvaza.poetry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvaza.poetry.R;
import com.alvaza.ui.view.MyToolbar;

public final class ActivityPoetryDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final MyToolbar toolBar;

    public ActivityPoetryDetailsBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull RecyclerView recycleView, @NonNull MyToolbar toolBar) {
        this.rootView = rootView;
        this.recycleView = recycleView;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPoetryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater can't build layout params for the root, so its XML layout
        // attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPoetryDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached even when attaching, so the parent only supplies layout
        // params. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_poetry_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPoetryDetailsBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so after a break the message names the one that
        // was missing.
        int id;
        missingId:
        {
            id = R.id.recycle_view;
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            MyToolbar toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            return new ActivityPoetryDetailsBinding((ConstraintLayout) rootView, recycleView, toolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
