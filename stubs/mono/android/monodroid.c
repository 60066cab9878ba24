/* Stand-in for the Mono runtime's native part: binds a peer's native method to a libffi closure
 * that boxes the arguments and calls mono.android.Runtime.call. An exception that the call throws
 * stays pending, so it reaches the peer's caller. */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

typedef struct
{
	ffi_cif cif;
	ffi_type *types[16];
	jstring name, kinds;
	char kind[16];
	int count;
} Binding;

static jclass runtime, boxed, object;
static jmethodID call, box, unbox;

static ffi_type *type (char kind)
{
	return kind == 'Z' ? &ffi_type_uint8 : kind == 'S' ? &ffi_type_sint16 : kind == 'I' ? &ffi_type_sint32 : kind == 'V' ? &ffi_type_void : &ffi_type_pointer;
}

static void invoke (ffi_cif *cif, void *result, void **args, void *data)
{
	Binding *b = data;
	JNIEnv *env = *(JNIEnv **) args[0];
	jobjectArray values = (*env)->NewObjectArray (env, b->count, object, NULL);
	for (int i = 0; i < b->count; i++) {
		char kind = b->kind[i];
		void *arg = args[i + 2];
		jlong number = kind == 'Z' ? *(jboolean *) arg : kind == 'S' ? *(jshort *) arg : kind == 'I' ? *(jint *) arg : 0;
		(*env)->SetObjectArrayElement (env, values, i, kind == 'L' ? *(jobject *) arg : (*env)->CallStaticObjectMethod (env, boxed, box, number));
	}
	jobject r = (*env)->CallStaticObjectMethod (env, runtime, call, *(jobject *) args[1], b->name, b->kinds, values);
	if (b->kind[b->count] == 'L')
		*(jobject *) result = r;
	else if (b->kind[b->count] != 'V')
		*(ffi_arg *) result = r ? (*env)->CallLongMethod (env, r, unbox) : 0;
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass self, jclass peer, jstring name, jstring signature, jstring kinds)
{
	if (!runtime) {
		runtime = (*env)->NewGlobalRef (env, self);
		call = (*env)->GetStaticMethodID (env, self, "call", "(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
		object = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
		boxed = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Long"));
		box = (*env)->GetStaticMethodID (env, boxed, "valueOf", "(J)Ljava/lang/Long;");
		unbox = (*env)->GetMethodID (env, (*env)->FindClass (env, "java/lang/Number"), "longValue", "()J");
	}
	Binding *b = calloc (1, sizeof (Binding));
	const char *kind = (*env)->GetStringUTFChars (env, kinds, NULL);
	strcpy (b->kind, kind);
	b->count = strlen (kind) - 1;
	(*env)->ReleaseStringUTFChars (env, kinds, kind);
	b->name = (*env)->NewGlobalRef (env, name);
	b->kinds = (*env)->NewGlobalRef (env, kinds);
	b->types[0] = b->types[1] = &ffi_type_pointer;
	for (int i = 0; i < b->count; i++)
		b->types[i + 2] = type (b->kind[i]);
	void *code;
	ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
	ffi_prep_cif (&b->cif, FFI_DEFAULT_ABI, b->count + 2, type (b->kind[b->count]), b->types);
	ffi_prep_closure_loc (closure, &b->cif, invoke, b, code);
	JNINativeMethod method = { (char *) (*env)->GetStringUTFChars (env, name, NULL), (char *) (*env)->GetStringUTFChars (env, signature, NULL), code };
	(*env)->RegisterNatives (env, peer, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, signature, method.signature);
}
