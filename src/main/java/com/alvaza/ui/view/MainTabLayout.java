/*
 * Keeps a row of bottom tabs whose views come from a TabRepository provider and tracks which one
 * is selected. The constructor only collects the tab views. initTabs attaches them as equal-width
 * children, wires their clicks and makes the first selection. Every selection goes through
 * selectTab, which fires the reselect or change listener only for user-driven calls and then hands
 * the old and new states to updateTabStates. setupWithViewPager makes page swipes select tabs
 * without firing either listener.
 */
package com.alvaza.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.tabs.TabProvider;
import app.tabs.TabRepository;
import app.main.home.tab.view.TabItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 首页底部的Tab
 */
public class MainTabLayout extends LinearLayout {
    //当前选中的tab下标
    public int selectedIndex = -1;
    //监听tab切换
    public OnTabChangedListener changeListener;
    //页面重选监听
    public OnTabReselectedListener reselectListener;

    /**
     * Tab views in display order; a position here is the index used by selectTab and the
     * listeners.
     */
    public List<TabItemView> tabs = new ArrayList<>();

    public MainTabLayout addTab(TabItemView tab) {
        tabs.add(tab);
        return this;
    }

    public MainTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //创建tab
        TabProvider tabProvider = TabRepository.instance.createProvider();
        // Tabs for provider indexes 0 to count-1 are only stored here; they become child views in
        // initTabs.
        for (int i = 0; i < tabProvider.getCount(); i++) {
            addTab(tabProvider.createTabView(context, i));
        }
    }

    /**
     * 设置联动效果
     */
    public void setupWithViewPager(ViewPager pager) {
        // Returns without registering anything when the pager or its adapter is null, so set the
        // adapter first.
        if (null == pager) {
            return;
        }
        if (null == pager.getAdapter()) {
            return;
        }
        pager.addOnPageChangeListener(new  ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // fromUser is false, so a page change updates the highlight but calls neither
                // listener, even when it lands on the current tab.
                selectTab(position,false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 设置tab是否按底部布局显示
     * @param viewBottomLayout 添加tab时是否调用其底部布局的处理
     */
    public void setIsViewBottomLayout(boolean viewBottomLayout) {
        // Read only inside initTabs, so it must be set before that call.
        this.viewBottomLayout = viewBottomLayout;
    }


    public boolean viewBottomLayout = false;

    /**
     * The initial selection counts as a user selection. With selectedIndex still -1, a change
     * listener set beforehand receives onTabChanged(-1, selectIndex).
     */
    public MainTabLayout initTabs(int selectIndex) {
        for (int i = 0; i < tabs.size(); i++) {
            final TabItemView tab = tabs.get(i);
            final int tabIndex = i;
            // Width 0 with weight 1 splits the row evenly; four tabs on 1080px get 270px each.
            LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            addView(tab, para);
            if(viewBottomLayout){
                tab.applyBottomLayout();
            }
            tab.setState(false);
            tab.setOnClickListener(v -> selectTab(tabIndex, true));
        }
        //选中指定的tab
        selectTab(selectIndex, true);
        return this;
    }

    /**
     * 选中tab
     */
    public void selectTab(int index, boolean fromUser) {
        //重选的逻辑。
        if (index == this.selectedIndex && fromUser) {
            // A reselection returns before updateTabStates, so the tab states stay unchanged.
            if (reselectListener != null) {
                reselectListener.onTabReselected(index);
            }
            return;
        } else {
            if (changeListener != null && fromUser) {
                changeListener.onTabChanged(this.selectedIndex, index);
            }
        }
        // updateTabStates reads selectedIndex as the previous tab, so it must run before the field
        // is overwritten. An out-of-range index only clears the old tab but is still stored.
        updateTabStates(index);
        this.selectedIndex = index;
    }

    /**
     * 设置tab改变的监听
     */
    public MainTabLayout setChangeListener(OnTabChangedListener listener) {
        this.changeListener = listener;
        return this;
    }

    /**
     * 更新tab
     */
    public final void updateTabStates(int newIndex) {
        //取消上一个tab的选中状态
        if (selectedIndex >= 0 && selectedIndex < tabs.size()) {
            // The bounds check skips the -1 used before any selection.
            tabs.get(selectedIndex).setState(false);
        }
        //更改当前选择的tab
        if (newIndex >= 0 && newIndex < tabs.size()) {
            tabs.get(newIndex).setState(true);
        }
    }

    public interface OnTabChangedListener {
        void onTabChanged(int lastIndex, int newIndex);
    }

    public interface OnTabReselectedListener {
        void onTabReselected(int currIndex);
    }
}
