/*
 * Stand-in for the native library MakSekure, built with gcc by build/android.sh.
 * KetchAdsService returns the address of the stand-in ads server (stubs/adserver), taken from the
 * ADS_SERVER_URL setting and pointing at this machine's loopback when the setting is absent.
 */
#include <jni.h>
#include <stdlib.h>

static jstring ads_server(JNIEnv *env) {
    const char *url = getenv("ADS_SERVER_URL");
    return (*env)->NewStringUTF(env, url && *url ? url : "http://127.0.0.1:8765/");
}

JNIEXPORT jstring JNICALL
Java_creative_photo_frames_nature_MitUtils_LoadMakSekure_KetchAdsService(JNIEnv *env, jobject self) {
    return ads_server(env);
}

JNIEXPORT jstring JNICALL
Java_creative_photo_frames_night_MitUtils_LoadMakSekure_KetchAdsService(JNIEnv *env, jobject self) {
    return ads_server(env);
}
