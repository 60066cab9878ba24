// Stand-in for the Mono runtime's mono.android.Runtime: binds each native n_X of a Java peer, through
// the C library monodroid.c beside it, to the method X of the peer's managed object.
package mono.android;

public class Runtime
{
	static {
		System.loadLibrary ("monodroid");
	}

	/** Each line of methods is "n_X:JNI signature:connector". */
	public static void register (String type, Class<?> peer, String methods)
	{
		for (String line : methods.split ("\n")) {
			String[] part = line.split (":");
			// One letter a parameter, then one for the result: Z, S, I, V, or L for a String.
			bind (peer, part [0], part [1], part [1].replaceAll ("L[^;]*;", "L").replaceAll ("[()]", ""));
		}
	}

	private static native void bind (Class<?> peer, String name, String signature, String kinds);

	/** Called by every bound native: primitives come as Long; a boolean or number result goes back as a Number. */
	static Object call (Object peer, String name, String kinds, Object[] args) throws Throwable
	{
		Class<?>[] types = new Class<?> [args.length];
		for (int i = 0; i < args.length; i++) {
			char kind = kinds.charAt (i);
			types [i] = kind == 'Z' ? boolean.class : kind == 'S' ? short.class : kind == 'I' ? int.class : String.class;
			if (kind != 'L')
				args [i] = kind == 'Z' ? (Long) args [i] != 0 : kind == 'S' ? (Object) ((Long) args [i]).shortValue () : ((Long) args [i]).intValue ();
		}
		Object managed = TypeManager.managed.get (peer);
		try {
			Object result = managed.getClass ().getMethod (name.substring (2), types).invoke (managed, args);
			return result instanceof Boolean ? ((Boolean) result ? 1 : 0) : result;
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw e.getCause ();
		}
	}
}
