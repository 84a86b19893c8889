/*
 * ViewPager that replaces its private scroller with a PagerScroller so the page-switch animation
 * duration can be set. Its noScroll flag makes touch handling return false, which disables swiping
 * while setCurrentItem still changes pages.
 */
package com.alvaza.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.base.ui.widget.PagerScroller;

import java.lang.reflect.Field;

/**
 * 描述: 可禁止滑动、可设置切换时长的 ViewPager
 */
public class MyViewPager extends ViewPager {
    /**
     * 滑动时间控制器
     */
    public PagerScroller mScroller;

    public boolean noScroll = false;

    public boolean isNoScroll() {
        return noScroll;
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Field mField;
            // Reflection swaps ViewPager's own scroller so smooth scrolls use PagerScroller; any
            // failure is ignored and the default scroller stays.
            mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            mScroller = new PagerScroller(getContext());
            mField.set(this, mScroller);
        } catch (Exception e) {
        }
    }
    public MyViewPager(Context context) {
        // This constructor skips the scroller swap, leaving mScroller null so setDuation does
        // nothing.
        super(context);
    }

    /**
     * 设置切换页面的动画时长
     *
     * @param duration 动画时长
     */
    public void setDuation(int duration) {
        if (mScroller != null) {
            mScroller.setDuration(duration);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) {
            // Returning false lets child views receive the touch and keeps the pager from starting
            // a drag.
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            // The event is reported as not consumed, so no swipe is processed.
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

}
