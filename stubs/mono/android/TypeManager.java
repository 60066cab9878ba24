// Stand-in for the Mono runtime's mono.android.TypeManager: creates the managed object of a Java
// peer. A managed type "Name.Space.Type, Assembly, ..." is the Java class name.space.Type.
package mono.android;

public class TypeManager
{
	/** The managed object of each peer. */
	public static final java.util.Map<Object, Object> managed = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	public static void Activate (String type, String signatures, Object peer, Object[] args) throws Throwable
	{
		String[] names = signatures.split (":");
		Class<?>[] types = new Class<?> [args.length];
		for (int i = 0; i < args.length; i++)
			types [i] = Class.forName (javaName (names [i]));
		managed.put (peer, Class.forName (javaName (type)).getConstructor (types).newInstance (args));
	}

	static String javaName (String type)
	{
		String name = type.split (",") [0];
		int dot = name.lastIndexOf ('.');
		return name.substring (0, dot).toLowerCase () + name.substring (dot);
	}
}
