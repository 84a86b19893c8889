/*
 * Gives typed access to the activity_sample_reels layout's recycler view, SmartRefreshLayout and
 * toolbar, built either by inflate or by bind over an existing root. bind checks the three IDs in
 * order and stops at the first absent one, throwing a NullPointerException with its resource name.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySampleReelsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final MyToolbar toolBar;

    public ActivitySampleReelsBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefresh,
                                      @NonNull MyToolbar toolBar) {
        this.rootView = rootView;
        this.recycleView = recycleView;
        this.smartRefresh = smartRefresh;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySampleReelsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller must add the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySampleReelsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create matching layout params, while attachment is left
        // to the next step.
        View root = inflater.inflate(R.layout.activity_sample_reels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySampleReelsBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so the code after the labeled block knows which ID
        // failed. For example, if recycle_view is found but smart_refresh is not, the error names
        // smart_refresh and tool_bar is never checked.
        int id;
        missingId:
        {
            id = R.id.recycle_view;
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            MyToolbar toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout, or a
            // ClassCastException is thrown.
            return new ActivitySampleReelsBinding((ConstraintLayout) rootView, recycleView, smartRefresh,
                    toolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
