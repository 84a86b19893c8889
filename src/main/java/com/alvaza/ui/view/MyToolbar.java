/*
 * Toolbar that inflates layout_toolbar into itself, binds its close button, title, right text and
 * right icon views, and then applies XML attributes. The attributes set the left icon (a back icon
 * by default), the right icon, the title, the title color (white by default), the right text and
 * optional extra top padding equal to the status bar height. By default the close button presses
 * back on the hosting Activity. The public setters let callers replace icons, text, colors and
 * click listeners after construction.
 */
package com.alvaza.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvaza.bridge.R;

import lib.base.utils.DensityUtils;

/**
 * 自定义toolbar
 */
public class MyToolbar extends FrameLayout {

    //通用标题栏，适用于 高度统一、中间标题、左右按钮的设计
    public ImageView closeButton;

    public TextView titleView;

    public TextView rightTextView;

    //右边的 图标
    public ImageView rightIconView;

    public MyToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflates into this frame, so the findViewById calls below search the newly added
        // children.
        View.inflate(context, R.layout.layout_toolbar, this);

        //初始化控件
        closeButton = findViewById(com.unity3d.player.R.id.iv_close);
        titleView = findViewById(com.unity3d.player.R.id.tv_title);
        rightTextView = findViewById(R.id.tv_right);
        rightIconView = findViewById(R.id.iv_right);

        //设置点击返回的监听事件
        closeButton.setOnClickListener(v -> {
            // This default handler stays in place until setOnClickCloseListener is given a
            // non-null listener.
            goBack();
        });
        // The TypedArray is held until every attribute is read and is recycled at the end of the
        // constructor.
        TypedArray a = context.obtainStyledAttributes(attrs, com.pdxgame.cutedog.money.R.styleable.MyToolbar);

        //设置左边图标
        Drawable icon = a.getDrawable(com.pdxgame.cutedog.money.R.styleable.MyToolbar_barLeftIcon);
        if (icon != null) {
            closeButton.setImageDrawable(icon);
        } else {
            // Without barLeftIcon the close button falls back to the bundled back icon.
            closeButton.setImageResource(R.drawable.icon_back);
        }

        Drawable rightIcon = a.getDrawable(com.pdxgame.cutedog.money.R.styleable.MyToolbar_barRightIcon);
        if (rightIcon != null) {
            rightIconView.setImageDrawable(rightIcon);
        }

        //设置标题
        String title = a.getString(com.pdxgame.cutedog.money.R.styleable.MyToolbar_barTitle);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        //标题颜色
        String titleColor = a.getString(com.pdxgame.cutedog.money.R.styleable.MyToolbar_barTitleColor);
        if (!TextUtils.isEmpty(titleColor)) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; an unparseable
            // string throws IllegalArgumentException out of the constructor.
            titleView.setTextColor(Color.parseColor(titleColor));
        } else {
            titleView.setTextColor(Color.WHITE);
        }
        //设置右边的标题
        String rightTitle = a.getString(com.pdxgame.cutedog.money.R.styleable.MyToolbar_barRightText);
        if (!TextUtils.isEmpty(rightTitle)) {
            rightTextView.setText(rightTitle);
        }

        // Defaults to false, so the status bar padding is added only when barFitsStatus is true.
        boolean haveMarginStatus = a.getBoolean(com.pdxgame.cutedog.money.R.styleable.MyToolbar_barFitsStatus, false);
        if(haveMarginStatus){
            int statusBarHeight = DensityUtils.getStatusBarHeight(context);
            // Adds the status bar height to the existing top padding. For example, 8px of padding
            // plus a 72px status bar gives a top padding of 80px, applied once per instance.
            setPadding(getPaddingLeft(), getPaddingTop()+statusBarHeight, getPaddingRight(),getPaddingBottom());
        }
        //回收TypedArray
        a.recycle();
    }

    /**
     * 返回上一页
     */
    public void goBack() {
        try {
            Context context = getContext();
            // Only an Activity context triggers back; any other context does nothing, and any
            // exception from onBackPressed is swallowed.
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取右边图标
     */
    public ImageView getIvRight() {
        return rightIconView;
    }

    /**
     * 获取标题
     */
    public String getTitle() {
        if (titleView == null) {
            // Returns an empty string instead of failing if the title view was not bound.
            return "";
        }
        return titleView.getText().toString();
    }

    /**
     * 设置左边图标
     */
    public void setLeftIcon(Drawable drawable) {
        //外部设置图片
        closeButton.setImageDrawable(drawable);
    }

    /**
     * 监听左边点击事件
     */
    public void setOnClickCloseListener(View.OnClickListener listener) {
        // A null listener is ignored, so the previous handler, such as the default goBack, stays
        // active.
        if (listener != null) {
            //外部监听事件
            closeButton.setOnClickListener(listener);
        }
    }

    /**
     * 监听右边文本点击事件
     */
    public void setOnRightClickListener(View.OnClickListener listener) {
        // A null listener is ignored, leaving any earlier listener on the right text.
        if (listener != null) {
            //外部监听事件
            rightTextView.setOnClickListener(listener);
        }
    }

    /**
     * 监听右边图标点击事件
     */
    public void setOnRightIvClickListener(View.OnClickListener listener) {
        if (listener != null) {
            //外部监听事件
            rightIconView.setOnClickListener(listener);
        }
    }

    /**
     * 是否显示右边的图标
     */
    public void setOnRightIvVisibility(int visibility) {
        // Takes View.VISIBLE, View.INVISIBLE or View.GONE.
        rightIconView.setVisibility(visibility);
    }

    /**
     * 外部设置右边的icon图标
     */
    public void setRightIcon(Drawable drawable) {
        rightIconView.setImageDrawable(drawable);
    }

    /**
     * 设置右边标题文字
     */
    public void setRightText(String rightText) {
        rightTextView.setText(rightText);
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 设置标题颜色
     *
     * @param colorId 颜色资源id
     */
    public void setTitleColor(int colorId) {
        // colorId is a color resource id, not a color int; it is resolved through
        // Resources.getColor.
        titleView.setTextColor(getResources().getColor(colorId));
    }

    /**
     * 设置标题的文字大小
     */
    public void setTitleSize(float titleSize) {
        // TextView.setTextSize(float) reads the value as sp.
        titleView.setTextSize(titleSize);
    }
}
