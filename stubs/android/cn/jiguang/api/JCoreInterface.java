// Stand-in for the JPush core SDK (cn.jiguang.api.JCoreInterface), which is not served here. No push
// service runs, so there is nothing to stop when the app's process is killed.
package cn.jiguang.api;

import android.content.Context;

public final class JCoreInterface {

    private JCoreInterface() {
    }

    public static void onKillProcess(Context context) {
    }
}
