// Stand-in for the Mono runtime's mono.android.IGCUserPeer: the reference hooks that every Java
// peer of a managed object implements.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
