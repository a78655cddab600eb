/* Stand-in for the game's native library, libcocos2dcpp.so: each native method of
 * com.game.line.GameMain prints its call and arguments on stderr (through System.err). */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *line) {
	jclass sys = (*env)->FindClass(env, "java/lang/System");
	jobject err = (*env)->GetStaticObjectField(env, sys, (*env)->GetStaticFieldID(env, sys, "err", "Ljava/io/PrintStream;"));
	jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, err), "println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, err, println, (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_com_game_line_GameMain_callGameStart(JNIEnv *env, jclass c) {
	say(env, "callGameStart");
}

JNIEXPORT void JNICALL Java_com_game_line_GameMain_callCJson(JNIEnv *env, jclass c, jint action, jint onSuccess) {
	char line[64];
	snprintf(line, sizeof line, "callCJson %d %d", action, onSuccess);
	say(env, line);
}

JNIEXPORT void JNICALL Java_com_game_line_GameMain_callActState(JNIEnv *env, jclass c, jint action) {
	char line[64];
	snprintf(line, sizeof line, "callActState %d", action);
	say(env, line);
}
