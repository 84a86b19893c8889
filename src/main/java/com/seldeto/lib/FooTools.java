/*
 * Loads native library fooLib on first use; exposes one native method.
 */
package com.seldeto.lib;

import android.content.Context;

/**
 * ndk 调用c/c++代码
 */
public class FooTools {

    static {
        System.loadLibrary("fooLib");
    }

    public static native String method01(Context context);
}
