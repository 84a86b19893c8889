// Stand-in for Material Components' AppBarLayout (com.google.android.material:material), which is
// not among the build's libraries. SmartRefreshLayout names it in DesignUtil (to follow an app bar
// inside a CoordinatorLayout) and cannot be loaded without it; the app has no app bar, so this only
// lets SmartRefreshLayout attach.
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    /**
     * Drops the listener; Material's AppBarLayout keeps it and calls it on every offset change.
     */
    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }
}
