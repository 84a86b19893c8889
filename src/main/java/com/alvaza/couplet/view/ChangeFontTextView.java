/*
 * Applies the app's font-size setting to this text view through FontUtils.changeFontSize, using
 * the size captured at construction. It does this once, the first time the window gains focus, and
 * again on each "event_change_font_size" bus event.
 */
package com.alvaza.couplet.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import cm.lib.utils.Bus;

import app.common.base.font.FontUtils;

public class ChangeFontTextView extends AppCompatTextView {

    /**
     * Field initializers run after the super constructor, so this holds the size resolved from XML
     * attributes and style. That size is the base value passed on every change.
     */
    public float textSize = getTextSize();

    public ChangeFontTextView(Context context) {
        this(context, null);
    }

    public ChangeFontTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChangeFontTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without a LifecycleOwner context there is no bus subscription, so only the first focus
        // gain applies the size.
        if (context instanceof LifecycleOwner) {
            Bus.Companion.observe((LifecycleOwner) context, "event_change_font_size", value -> {
                fontSizeChange();
                return null;
            });
        }
    }

    public void fontSizeChange() {
        FontUtils.changeFontSize(this, textSize);
    }

    public boolean first;

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            // first stays true afterwards, so later focus gains don't reapply the size.
            if (!first) {
                first = true;
                fontSizeChange();
            }
        }
    }
}
