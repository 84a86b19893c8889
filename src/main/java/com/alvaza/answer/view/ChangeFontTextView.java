/*
 * A text view that applies FontUtils with its construction-time text size at two points. The first
 * is the first time its window gains focus. The second is whenever the font-size bus event
 * arrives, which it receives only when created with a LifecycleOwner context.
 */
package com.alvaza.answer.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import cm.lib.utils.Bus;

import app.common.base.font.FontUtils;

public class ChangeFontTextView extends AppCompatTextView {

    /**
     * Read after the superclass constructor has applied the attributes, so this is the base size
     * passed to every later change.
     */
    public float textSize = getTextSize();
    public boolean first;

    public ChangeFontTextView(Context context) {
        this(context, null);
    }

    public ChangeFontTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChangeFontTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The subscription is tied to the host lifecycle; a context that is not a LifecycleOwner
        // never receives the event.
        if (context instanceof LifecycleOwner) {
            Bus.Companion.observe(((LifecycleOwner) context), "event_change_font_size",
                    o -> {
                        fontSizeChange();
                        return null;
                    });
        }
    }

    public void fontSizeChange() {
        FontUtils.changeFontSize(this, textSize);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Applies only on the first focus gain; first stays true afterwards.
        if (hasWindowFocus && !first) {
            first = true;
            fontSizeChange();
        }
    }
}
