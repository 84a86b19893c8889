/*
 * Binds the fragment_poetry_home layout. inflate creates the view tree, and bind collects six
 * child views by ID into final fields alongside the root. A missing child makes bind throw a
 * NullPointerException whose message carries that child's resource name.
 */
package com.alvaza.poetry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvaza.poetry.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 首页
 */
public final class FragmentPoetryHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * Typed as ConstraintLayout, so the tool_bar element in this layout must be that class, or the
     * assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout toolBar;

    @NonNull
    public final TextView tvFontSize;

    @NonNull
    public final TextView tvTitle;

    public FragmentPoetryHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSetting,
                                     @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefresh,
                                     @NonNull ConstraintLayout toolBar, @NonNull TextView tvFontSize,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivSetting = ivSetting;
        this.recycleView = recycleView;
        this.smartRefresh = smartRefresh;
        this.toolBar = toolBar;
        this.tvFontSize = tvFontSize;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPoetryHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root with no parent and no layout params generated from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPoetryHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_poetry_home, parent, false);
        // attachToParent with a null parent throws at addView, so a parent is required whenever
        // attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPoetryHomeBinding bind(@NonNull View rootView) {
        // Lookups run in field order: iv_setting, recycle_view, smart_refresh, tool_bar,
        // tv_font_size, tv_title. The first null breaks out with id still set to it, and later IDs
        // are not looked up.
        int id;
        missingId:
        {
            id = R.id.iv_setting;
            ImageView ivSetting = rootView.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }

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
            ConstraintLayout toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tv_font_size;
            TextView tvFontSize = rootView.findViewById(id);
            if (tvFontSize == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root itself must be a
            // ConstraintLayout for the cast.
            return new FragmentPoetryHomeBinding((ConstraintLayout) rootView, ivSetting, recycleView,
                    smartRefresh, toolBar, tvFontSize, tvTitle);
        }
        // getResourceName yields the package:id/name form, so the message shows, for example, the
        // tv_title entry name rather than a raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
