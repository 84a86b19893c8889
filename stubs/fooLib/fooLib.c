/*
 * Stand-in for the app's native key library fooLib (loaded by com.seldeto.lib.FooTools through
 * System.loadLibrary("fooLib")). The real library hands back a key that cannot be had here: this one
 * hands back no key (an empty string).
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_seldeto_lib_FooTools_method01(JNIEnv *env, jclass clazz, jobject context) {
    return (*env)->NewStringUTF(env, "");
}
