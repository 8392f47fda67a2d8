/* Stand-in for the app's native library tamilfmsongs: returns Java system properties, "" when unset. */
#include <jni.h>

static jstring prop(JNIEnv *env, const char *name) {
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    jobject value = (*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, name));
    return value != NULL ? (jstring) value : (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_welmevo_tamilfmsongs_MainActivity_string(JNIEnv *env, jclass c) {
    return prop(env, "tamilfm.key");
}

JNIEXPORT jstring JNICALL Java_com_welmevo_tamilfmsongs_MainActivity_string2(JNIEnv *env, jobject o) {
    return prop(env, "tamilfm.agent");
}

JNIEXPORT jstring JNICALL Java_com_welmevo_tamilfmsongs_MainActivity_string3(JNIEnv *env, jclass c) {
    return prop(env, "tamilfm.base");
}
