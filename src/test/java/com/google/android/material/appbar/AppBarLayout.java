// Test-only stand-in for Material Components' AppBarLayout (com.google.android.material:material), which
// the app does not use. SmartRefreshLayout 2.x names it in DesignUtil; on a device the missing class only
// soft-fails verification, but the test JVM refuses to link DesignUtil without it. Never instantiated here.
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }
}
