/*
 * Exposes a set of bridge methods to scripts in an Android WebView and forwards every one of them
 * to a native implementation bound through the Mono runtime. When the class is first loaded, the
 * static initializer registers a table of native method names and JNI signatures with the runtime,
 * so the bindings exist before any call. Each constructor then asks the runtime to activate the
 * matching managed peer for the new instance, passing along the constructor arguments. Every
 * public annotated method is a pass-through to a private native counterpart. Two methods at the
 * end keep a list of Java objects reachable from the peer.
 */
package md53e2eba7b07a3d873eb0c61b4162cce45;

/**
 * Page scripts can call only the annotated public methods, and only once an instance is added to a
 * WebView through addJavascriptInterface. The IGCUserPeer contract is met by monodroidAddReference
 * and monodroidClearReferences at the end of the class.
 */
public class JavaScriptInterface
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	static final String __md_methods;
	static {
		// Each newline-terminated entry has three colon-separated parts: the private native method
		// name, its JNI descriptor, and the connector __export__. The name and descriptor must
		// match a native declaration below exactly. A native declaration with no implementation
		// bound to it throws UnsatisfiedLinkError when called. The trailing empty string only
		// closes the concatenation.
		__md_methods = 
			"n_IsNetworkAvailable:()Z:__export__\n" +
			"n_logInfo:(Ljava/lang/String;)Z:__export__\n" +
			"n_logError:(Ljava/lang/String;)Z:__export__\n" +
			"n_setWebviewUserAgent:(Ljava/lang/String;)V:__export__\n" +
			"n_setIntroShown:()V:__export__\n" +
			"n_isIntroShown:()Z:__export__\n" +
			"n_openStorePage:()V:__export__\n" +
			"n_getCurrentBuildConfig:()Ljava/lang/String;:__export__\n" +
			"n_IsBookmarkEnabled:()Z:__export__\n" +
			"n_setZoomSupport:(Z)V:__export__\n" +
			"n_setAdjustPanSoftInputMode:()V:__export__\n" +
			"n_clearWebViewBackHistory:()V:__export__\n" +
			"n_isAndroidPlatform:()Z:__export__\n" +
			"n_generateUUID:()Ljava/lang/String;:__export__\n" +
			"n_storeUUID:(Ljava/lang/String;)V:__export__\n" +
			"n_goBack:()V:__export__\n" +
			"n_isGoingBack:()Z:__export__\n" +
			"n_resetGoingBack:()V:__export__\n" +
			"n_setDisclaimerAccepted:()V:__export__\n" +
			"n_isDisclaimerAccepted:()Z:__export__\n" +
			"n_setTermsAndConditionAccepted:()V:__export__\n" +
			"n_isTermsAndConditionAccepted:()Z:__export__\n" +
			"n_getApplicationPackageName:()Ljava/lang/String;:__export__\n" +
			"n_getVersionName:()Ljava/lang/String;:__export__\n" +
			"n_getOSVersion:()Ljava/lang/String;:__export__\n" +
			"n_getDeviceName:()Ljava/lang/String;:__export__\n" +
			"n_isUUIDAvailable:()Ljava/lang/String;:__export__\n" +
			"n_vinStartScan:()V:__export__\n" +
			"n_isFFEnabled:()Z:__export__\n" +
			"n_isFFHistoryEnabled:()Z:__export__\n" +
			"n_isMonitorEnabled:()Z:__export__\n" +
			"n_scanBarCode:(Ljava/lang/String;)V:__export__\n" +
			"n_isBarCodeFeatureEnabled:()Z:__export__\n" +
			"n_isCommunityEnabled:()Z:__export__\n" +
			"n_isBTAvailable:()Z:__export__\n" +
			"n_isBTEnabled:()Z:__export__\n" +
			"n_enableDeviceBluetooth:()V:__export__\n" +
			"n_getPairedDevices:()Ljava/lang/String;:__export__\n" +
			"n_renameDevice:(Ljava/lang/String;)V:__export__\n" +
			"n_unnameDevice:(Ljava/lang/String;)V:__export__\n" +
			"n_startDeviceDiscovery:()I:__export__\n" +
			"n_cancelDeviceDiscovery:()I:__export__\n" +
			"n_pairWithDevice:(Ljava/lang/String;)I:__export__\n" +
			"n_unpairDevice:(Ljava/lang/String;)I:__export__\n" +
			"n_setLastConnectedDongle:(Ljava/lang/String;)V:__export__\n" +
			"n_getLastConnectedDongle:()Ljava/lang/String;:__export__\n" +
			"n_renameBTDevice:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_deleteBTDevice:(Ljava/lang/String;)Z:__export__\n" +
			"n_isDeviceNamePresent:(Ljava/lang/String;)Z:__export__\n" +
			"n_getDeviceName:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_getDeviceIds:()Ljava/lang/String;:__export__\n" +
			"n_addLocalPairedDevice:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_getLocalPairedDevices:()Ljava/lang/String;:__export__\n" +
			"n_isDevicePaired:(Ljava/lang/String;)Z:__export__\n" +
			"n_isDevicePaired:()Z:__export__\n" +
			"n_executeOBDConnectSequence:(Ljava/lang/String;)V:__export__\n" +
			"n_disconnectCurrentId:()I:__export__\n" +
			"n_getProtocol:()Ljava/lang/String;:__export__\n" +
			"n_getVIN:()Ljava/lang/String;:__export__\n" +
			"n_getTroubleCodes:()Ljava/lang/String;:__export__\n" +
			"n_getPendingTroubleCodes:()Ljava/lang/String;:__export__\n" +
			"n_clearTroubleCodes:()Ljava/lang/String;:__export__\n" +
			"n_getSensors:()Ljava/lang/String;:__export__\n" +
			"n_startSensorScanning:(Ljava/lang/String;)V:__export__\n" +
			"n_cancelSensorScanning:()V:__export__\n" +
			"n_tearDownSensorsReaderService:()V:__export__\n" +
			"n_getStatusOfContinuousMonitors:()Ljava/lang/String;:__export__\n" +
			"n_getStatusOfNonContinuousMonitors:()Ljava/lang/String;:__export__\n" +
			"n_getContinuousEmissionMonitorNames:()Ljava/lang/String;:__export__\n" +
			"n_getNonContinuousEmissionMonitorNames:()Ljava/lang/String;:__export__\n" +
			"n_isMilActive:()Z:__export__\n" +
			"n_isFreezeFrameDataPresent:(Ljava/lang/String;)Z:__export__\n" +
			"n_readFreezeFrameData:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_startPerformanceTest:()V:__export__\n" +
			"n_stopPerformanceTest:()V:__export__\n" +
			"n_ExecuteAeConnection:(Ljava/lang/String;)V:__export__\n" +
			"n_SetAeInterface:(Ljava/lang/String;)V:__export__\n" +
			"n_SetAeInitialization:(Ljava/lang/String;)V:__export__\n" +
			"n_SetAeUnits:(Ljava/lang/String;)V:__export__\n" +
			"n_GetAeVIN:()Ljava/lang/String;:__export__\n" +
			"n_ApplyAeYMME:(Ljava/lang/String;)V:__export__\n" +
			"n_SetAeProductLine:(Ljava/lang/String;)V:__export__\n" +
			"n_SetAeTransmission:(Ljava/lang/String;)V:__export__\n" +
			"n_SetAeTransferCase:(Ljava/lang/String;)V:__export__\n" +
			"n_ConnectAeSystem:(Ljava/lang/String;)V:__export__\n" +
			"n_GetAeSensors:()Ljava/lang/String;:__export__\n" +
			"n_ActviateAeSensor:(S)V:__export__\n" +
			"n_DeactivateAeSensor:(S)V:__export__\n" +
			"n_StopAeSensors:()V:__export__\n" +
			"n_GetAeActuations:()Ljava/lang/String;:__export__\n" +
			"n_ActivateAeActuations:(S)V:__export__\n" +
			"n_UpdateAeActuation:(SLjava/lang/String;)V:__export__\n" +
			"n_DeactivateAeActuation:(S)V:__export__\n" +
			"n_StopAeActuations:()V:__export__\n" +
			"";
		// This runs once, during class initialization, which the JVM finishes before any
		// constructor or static access, so the natives are bound before first use. The first
		// argument is the assembly-qualified name of the managed type that supplies the
		// implementations, and the runtime ties this class and the table above to it.
		mono.android.Runtime.register ("Com.Alldata.Diagnostics.JavaScriptInterface, AD_ProDiagnostics.Android, Version=1.0.192.0, Culture=neutral, PublicKeyToken=null", JavaScriptInterface.class, __md_methods);
	}
	
	/**
	 * This constructor takes no arguments. The empty signature string and empty argument array
	 * tell the runtime that the managed constructor to run takes no arguments.
	 */
	public JavaScriptInterface () throws java.lang.Throwable
	{
		super ();
		// Activation happens only when the runtime class is exactly JavaScriptInterface. For an
		// instance of a subclass, the check is false and this constructor does nothing beyond
		// super().
		if (getClass () == JavaScriptInterface.class) {
			mono.android.TypeManager.Activate ("Com.Alldata.Diagnostics.JavaScriptInterface, AD_ProDiagnostics.Android, Version=1.0.192.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
		}
	}
	
	/**
	 * This constructor uses the same exact-class guard as the no-argument one, so a subclass
	 * instance gets no activation from here.
	 */
	public JavaScriptInterface (android.content.Context p0, android.webkit.WebView p1) throws java.lang.Throwable
	{
		super ();
		if (getClass () == JavaScriptInterface.class) {
			// The signature string lists two managed parameter types separated by a colon: the
			// Context first, then the WebView. They pair by position with p0 and p1 in the
			// argument array, so reordering one without the other would mismatch the arguments.
			mono.android.TypeManager.Activate ("Com.Alldata.Diagnostics.JavaScriptInterface, AD_ProDiagnostics.Android, Version=1.0.192.0, Culture=neutral, PublicKeyToken=null", "Android.Content.Context, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065:Android.Webkit.WebView, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065", this, new java.lang.Object[] { p0, p1 });
		}
	}
	


	/**
	 * Like every annotated method below, this does nothing of its own: it calls its private native
	 * counterpart and returns that result unchanged. On Android 4.2 and later, the annotation is
	 * what makes a public method callable from page scripts. Script calls arrive on the WebView's
	 * bridge thread, not the main thread.
	 */
	@android.webkit.JavascriptInterface
	public boolean isNetworkAvailable ()
	{
		return n_IsNetworkAvailable ();
	}
	
	/**
	 * This method is declared native with no Java body, and its implementation is bound through
	 * the n_IsNetworkAvailable table entry. That name is capitalized, unlike the script-visible
	 * isNetworkAvailable, so renaming one does not rename the other.
	 */
	private native boolean n_IsNetworkAvailable ();
	

	/**
	 * The string from the page goes to the native side with no checks here. The boolean result
	 * reaches the script as a JavaScript boolean.
	 */
	@android.webkit.JavascriptInterface
	public boolean logInfo (java.lang.String p0)
	{
		return n_logInfo (p0);
	}
	
	private native boolean n_logInfo (java.lang.String p0);
	

	@android.webkit.JavascriptInterface
	public boolean logError (java.lang.String p0)
	{
		return n_logError (p0);
	}
	
	private native boolean n_logError (java.lang.String p0);
	

	@android.webkit.JavascriptInterface
	public void setWebviewUserAgent (java.lang.String p0)
	{
		n_setWebviewUserAgent (p0);
	}
	
	private native void n_setWebviewUserAgent (java.lang.String p0);
	

	/**
	 * setIntroShown and isIntroShown share no Java-side state, because the only instance field in
	 * this class is refList. Any flag they use lives on the native side, and each call reaches it
	 * fresh.
	 */
	@android.webkit.JavascriptInterface
	public void setIntroShown ()
	{
		n_setIntroShown ();
	}
	
	private native void n_setIntroShown ();
	

	@android.webkit.JavascriptInterface
	public boolean isIntroShown ()
	{
		return n_isIntroShown ();
	}
	
	private native boolean n_isIntroShown ();
	

	@android.webkit.JavascriptInterface
	public void openStorePage ()
	{
		n_openStorePage ();
	}
	
	private native void n_openStorePage ();
	

	@android.webkit.JavascriptInterface
	public java.lang.String getCurrentBuildConfig ()
	{
		return n_getCurrentBuildConfig ();
	}
	
	private native java.lang.String n_getCurrentBuildConfig ();
	

	/**
	 * As with isNetworkAvailable, the script name starts lowercase while the registered native
	 * name n_IsBookmarkEnabled starts uppercase.
	 */
	@android.webkit.JavascriptInterface
	public boolean isBookmarkEnabled ()
	{
		return n_IsBookmarkEnabled ();
	}
	
	private native boolean n_IsBookmarkEnabled ();
	

	@android.webkit.JavascriptInterface
	public void setZoomSupport (boolean p0)
	{
		n_setZoomSupport (p0);
	}
	
	private native void n_setZoomSupport (boolean p0);
	

	@android.webkit.JavascriptInterface
	public void setAdjustPanSoftInputMode ()
	{
		n_setAdjustPanSoftInputMode ();
	}
	
	private native void n_setAdjustPanSoftInputMode ();
	

	@android.webkit.JavascriptInterface
	public void clearWebViewBackHistory ()
	{
		n_clearWebViewBackHistory ();
	}
	
	private native void n_clearWebViewBackHistory ();
	

	@android.webkit.JavascriptInterface
	public boolean isAndroidPlatform ()
	{
		return n_isAndroidPlatform ();
	}
	
	private native boolean n_isAndroidPlatform ();
	

	/**
	 * Nothing on the Java side links generateUUID to storeUUID. The string a script passes to
	 * storeUUID is forwarded as is, whether or not it came from generateUUID.
	 */
	@android.webkit.JavascriptInterface
	public java.lang.String generateUUID ()
	{
		return n_generateUUID ();
	}
	
	private native java.lang.String n_generateUUID ();
	

	@android.webkit.JavascriptInterface
	public void storeUUID (java.lang.String p0)
	{
		n_storeUUID (p0);
	}
	
	private native void n_storeUUID (java.lang.String p0);
	

	/**
	 * goBack, isGoingBack and resetGoingBack are three independent calls. This class caches no
	 * flag between them, so isGoingBack always asks the native side.
	 */
	@android.webkit.JavascriptInterface
	public void goBack ()
	{
		n_goBack ();
	}
	
	private native void n_goBack ();
	

	@android.webkit.JavascriptInterface
	public boolean isGoingBack ()
	{
		return n_isGoingBack ();
	}
	
	private native boolean n_isGoingBack ();
	

	@android.webkit.JavascriptInterface
	public void resetGoingBack ()
	{
		n_resetGoingBack ();
	}
	
	private native void n_resetGoingBack ();
	

	/**
	 * The disclaimer and terms setters take no arguments and return nothing. Scripts read the
	 * result back only through the matching is-methods.
	 */
	@android.webkit.JavascriptInterface
	public void setDisclaimerAccepted ()
	{
		n_setDisclaimerAccepted ();
	}
	
	private native void n_setDisclaimerAccepted ();
	

	@android.webkit.JavascriptInterface
	public boolean isDisclaimerAccepted ()
	{
		return n_isDisclaimerAccepted ();
	}
	
	private native boolean n_isDisclaimerAccepted ();
	

	@android.webkit.JavascriptInterface
	public void setTermsAndConditionAccepted ()
	{
		n_setTermsAndConditionAccepted ();
	}
	
	private native void n_setTermsAndConditionAccepted ();
	

	@android.webkit.JavascriptInterface
	public boolean isTermsAndConditionAccepted ()
	{
		return n_isTermsAndConditionAccepted ();
	}
	
	private native boolean n_isTermsAndConditionAccepted ();
	

	@android.webkit.JavascriptInterface
	public java.lang.String getApplicationPackageName ()
	{
		return n_getApplicationPackageName ();
	}
	
	private native java.lang.String n_getApplicationPackageName ();
	

	@android.webkit.JavascriptInterface
	public java.lang.String getVersionName ()
	{
		return n_getVersionName ();
	}
	
	private native java.lang.String n_getVersionName ();
	

	@android.webkit.JavascriptInterface
	public java.lang.String getOSVersion ()
	{
		return n_getOSVersion ();
	}
	
	private native java.lang.String n_getOSVersion ();
	

	@android.webkit.JavascriptInterface
	public java.lang.String getDeviceName ()
	{
		return n_getDeviceName ();
	}
	
	private native java.lang.String n_getDeviceName ();
	

	/**
	 * Despite the is-prefix, this returns a String, not a boolean, in line with the descriptor
	 * registered for n_isUUIDAvailable. Scripts therefore receive text rather than true or false.
	 */
	@android.webkit.JavascriptInterface
	public java.lang.String isUUIDAvailable ()
	{
		return n_isUUIDAvailable ();
	}
	
	private native java.lang.String n_isUUIDAvailable ();
	

	@android.webkit.JavascriptInterface
	public void vinStartScan ()
	{
		n_vinStartScan ();
	}
	
	private native void n_vinStartScan ();
	

	/**
	 * The feature checks from here through isCommunityEnabled each return the native boolean
	 * directly, with no caching. A change on the native side shows up on the next call.
	 */
	@android.webkit.JavascriptInterface
	public boolean isFFEnabled ()
	{
		return n_isFFEnabled ();
	}
	
	private native boolean n_isFFEnabled ();
	

	@android.webkit.JavascriptInterface
	public boolean isFFHistoryEnabled ()
	{
		return n_isFFHistoryEnabled ();
	}
	
	private native boolean n_isFFHistoryEnabled ();
	

	@android.webkit.JavascriptInterface
	public boolean isMonitorEnabled ()
	{
		return n_isMonitorEnabled ();
	}
	
	private native boolean n_isMonitorEnabled ();
	

	@android.webkit.JavascriptInterface
	public void scanBarCode (java.lang.String p0)
	{
		n_scanBarCode (p0);
	}
	
	private native void n_scanBarCode (java.lang.String p0);
	

	@android.webkit.JavascriptInterface
	public boolean isBarCodeFeatureEnabled ()
	{
		return n_isBarCodeFeatureEnabled ();
	}
	
	private native boolean n_isBarCodeFeatureEnabled ();
	

	@android.webkit.JavascriptInterface
	public boolean isCommunityEnabled ()
	{
		return n_isCommunityEnabled ();
	}
	
	private native boolean n_isCommunityEnabled ();
	

	/**
	 * isBTAvailable, isBTEnabled and enableDeviceBluetooth are separate pass-throughs.
	 * enableDeviceBluetooth returns void, so a script learns the outcome only by calling
	 * isBTEnabled afterward.
	 */
	@android.webkit.JavascriptInterface
	public boolean isBTAvailable ()
	{
		return n_isBTAvailable ();
	}
	
	private native boolean n_isBTAvailable ();
	

	@android.webkit.JavascriptInterface
	public boolean isBTEnabled ()
	{
		return n_isBTEnabled ();
	}
	
	private native boolean n_isBTEnabled ();
	

	@android.webkit.JavascriptInterface
	public void enableDeviceBluetooth ()
	{
		n_enableDeviceBluetooth ();
	}
	
	private native void n_enableDeviceBluetooth ();
	

	/**
	 * getPairedDevices and getLocalPairedDevices are distinct native calls with their own table
	 * entries, and each returns a single String to the script.
	 */
	@android.webkit.JavascriptInterface
	public java.lang.String getPairedDevices ()
	{
		return n_getPairedDevices ();
	}
	
	private native java.lang.String n_getPairedDevices ();
	

	@android.webkit.JavascriptInterface
	public void renameDevice (java.lang.String p0)
	{
		n_renameDevice (p0);
	}
	
	private native void n_renameDevice (java.lang.String p0);
	

	@android.webkit.JavascriptInterface
	public void unnameDevice (java.lang.String p0)
	{
		n_unnameDevice (p0);
	}
	
	private native void n_unnameDevice (java.lang.String p0);
	

	/**
	 * The int result reaches the script as a number, and its meaning is set by the native
	 * implementation. cancelDeviceDiscovery, pairWithDevice, unpairDevice and disconnectCurrentId
	 * follow the same pattern.
	 */
	@android.webkit.JavascriptInterface
	public int startDeviceDiscovery ()
	{
		return n_startDeviceDiscovery ();
	}
	
	private native int n_startDeviceDiscovery ();
	

	@android.webkit.JavascriptInterface
	public int cancelDeviceDiscovery ()
	{
		return n_cancelDeviceDiscovery ();
	}
	
	private native int n_cancelDeviceDiscovery ();
	

	/**
	 * pairWithDevice and unpairDevice pass the script's string unchanged and return the native
	 * int.
	 */
	@android.webkit.JavascriptInterface
	public int pairWithDevice (java.lang.String p0)
	{
		return n_pairWithDevice (p0);
	}
	
	private native int n_pairWithDevice (java.lang.String p0);
	

	@android.webkit.JavascriptInterface
	public int unpairDevice (java.lang.String p0)
	{
		return n_unpairDevice (p0);
	}
	
	private native int n_unpairDevice (java.lang.String p0);
	

	@android.webkit.JavascriptInterface
	public void setLastConnectedDongle (java.lang.String p0)
	{
		n_setLastConnectedDongle (p0);
	}
	
	private native void n_setLastConnectedDongle (java.lang.String p0);
	

	/**
	 * Scripts see this method as getLastConnectedDevice, but it forwards to
	 * n_getLastConnectedDongle, the counterpart of setLastConnectedDongle. Scripts must use the
	 * Device name to read back what they stored with the Dongle setter.
	 */
	@android.webkit.JavascriptInterface
	public java.lang.String getLastConnectedDevice ()
	{
		return n_getLastConnectedDongle ();
	}
	
	private native java.lang.String n_getLastConnectedDongle ();
	

	/**
	 * Both strings are passed in order as p0 then p1, so a script that swaps its arguments swaps
	 * them on the native side too.
	 */
	@android.webkit.JavascriptInterface
	public void renameBTDevice (java.lang.String p0, java.lang.String p1)
	{
		n_renameBTDevice (p0, p1);
	}
	
	private native void n_renameBTDevice (java.lang.String p0, java.lang.String p1);
	

	@android.webkit.JavascriptInterface
	public boolean deleteBTDevice (java.lang.String p0)
	{
		return n_deleteBTDevice (p0);
	}
	
	private native boolean n_deleteBTDevice (java.lang.String p0);
	

	@android.webkit.JavascriptInterface
	public boolean isDeviceNamePresent (java.lang.String p0)
	{
		return n_isDeviceNamePresent (p0);
	}
	
	private native boolean n_isDeviceNamePresent (java.lang.String p0);
	

	/**
	 * This overloads the no-argument getDeviceName. The two native counterparts share the name
	 * n_getDeviceName and are told apart only by their JNI descriptors in the registration table.
	 */
	@android.webkit.JavascriptInterface
	public java.lang.String getDeviceName (java.lang.String p0)
	{
		return n_getDeviceName (p0);
	}
	
	private native java.lang.String n_getDeviceName (java.lang.String p0);
	

	@android.webkit.JavascriptInterface
	public java.lang.String getDeviceIds ()
	{
		return n_getDeviceIds ();
	}
	
	private native java.lang.String n_getDeviceIds ();
	

	/**
	 * The two strings keep their order p0, p1 on the way to n_addLocalPairedDevice. The stored
	 * result is read back through getLocalPairedDevices.
	 */
	@android.webkit.JavascriptInterface
	public void addLocalPairedDevice (java.lang.String p0, java.lang.String p1)
	{
		n_addLocalPairedDevice (p0, p1);
	}
	
	private native void n_addLocalPairedDevice (java.lang.String p0, java.lang.String p1);
	

	@android.webkit.JavascriptInterface
	public java.lang.String getLocalPairedDevices ()
	{
		return n_getLocalPairedDevices ();
	}
	
	private native java.lang.String n_getLocalPairedDevices ();
	

	@android.webkit.JavascriptInterface
	public boolean isDevicePaired (java.lang.String p0)
	{
		return n_isDevicePaired (p0);
	}
	
	private native boolean n_isDevicePaired (java.lang.String p0);
	

	/**
	 * This is the no-argument overload of isDevicePaired. Its table entry differs from the
	 * one-argument form only by the ()Z descriptor.
	 */
	@android.webkit.JavascriptInterface
	public boolean isDevicePaired ()
	{
		return n_isDevicePaired ();
	}
	
	private native boolean n_isDevicePaired ();
	

	@android.webkit.JavascriptInterface
	public void executeOBDConnectSequence (java.lang.String p0)
	{
		n_executeOBDConnectSequence (p0);
	}
	
	private native void n_executeOBDConnectSequence (java.lang.String p0);
	

	/**
	 * The int status from n_disconnectCurrentId returns to the script unchanged.
	 */
	@android.webkit.JavascriptInterface
	public int disconnectCurrentId ()
	{
		return n_disconnectCurrentId ();
	}
	
	private native int n_disconnectCurrentId ();
	

	@android.webkit.JavascriptInterface
	public java.lang.String getProtocol ()
	{
		return n_getProtocol ();
	}
	
	private native java.lang.String n_getProtocol ();
	

	@android.webkit.JavascriptInterface
	public java.lang.String getVIN ()
	{
		return n_getVIN ();
	}
	
	private native java.lang.String n_getVIN ();
	

	@android.webkit.JavascriptInterface
	public java.lang.String getTroubleCodes ()
	{
		return n_getTroubleCodes ();
	}
	
	private native java.lang.String n_getTroubleCodes ();
	

	@android.webkit.JavascriptInterface
	public java.lang.String getPendingTroubleCodes ()
	{
		return n_getPendingTroubleCodes ();
	}
	
	private native java.lang.String n_getPendingTroubleCodes ();
	

	/**
	 * The result comes back as a String rather than a boolean, so callers inspect the text to
	 * learn what happened.
	 */
	@android.webkit.JavascriptInterface
	public java.lang.String clearTroubleCodes ()
	{
		return n_clearTroubleCodes ();
	}
	
	private native java.lang.String n_clearTroubleCodes ();
	

	@android.webkit.JavascriptInterface
	public java.lang.String getSensors ()
	{
		return n_getSensors ();
	}
	
	private native java.lang.String n_getSensors ();
	

	/**
	 * Start, cancel and teardown are independent pass-throughs. This class enforces no order among
	 * them, so any required sequence is kept by the caller and the native side.
	 */
	@android.webkit.JavascriptInterface
	public void startSensorScanning (java.lang.String p0)
	{
		n_startSensorScanning (p0);
	}
	
	private native void n_startSensorScanning (java.lang.String p0);
	

	@android.webkit.JavascriptInterface
	public void cancelSensorScanning ()
	{
		n_cancelSensorScanning ();
	}
	
	private native void n_cancelSensorScanning ();
	

	@android.webkit.JavascriptInterface
	public void tearDownSensorsReaderService ()
	{
		n_tearDownSensorsReaderService ();
	}
	
	private native void n_tearDownSensorsReaderService ();
	

	@android.webkit.JavascriptInterface
	public java.lang.String getStatusOfContinuousMonitors ()
	{
		return n_getStatusOfContinuousMonitors ();
	}
	
	private native java.lang.String n_getStatusOfContinuousMonitors ();
	

	@android.webkit.JavascriptInterface
	public java.lang.String getStatusOfNonContinuousMonitors ()
	{
		return n_getStatusOfNonContinuousMonitors ();
	}
	
	private native java.lang.String n_getStatusOfNonContinuousMonitors ();
	

	@android.webkit.JavascriptInterface
	public java.lang.String getContinuousEmissionMonitorNames ()
	{
		return n_getContinuousEmissionMonitorNames ();
	}
	
	private native java.lang.String n_getContinuousEmissionMonitorNames ();
	

	@android.webkit.JavascriptInterface
	public java.lang.String getNonContinuousEmissionMonitorNames ()
	{
		return n_getNonContinuousEmissionMonitorNames ();
	}
	
	private native java.lang.String n_getNonContinuousEmissionMonitorNames ();
	

	@android.webkit.JavascriptInterface
	public boolean isMilActive ()
	{
		return n_isMilActive ();
	}
	
	private native boolean n_isMilActive ();
	

	/**
	 * isFreezeFrameDataPresent and readFreezeFrameData both take a single String. Nothing here
	 * requires the presence check to run before the read.
	 */
	@android.webkit.JavascriptInterface
	public boolean isFreezeFrameDataPresent (java.lang.String p0)
	{
		return n_isFreezeFrameDataPresent (p0);
	}
	
	private native boolean n_isFreezeFrameDataPresent (java.lang.String p0);
	

	@android.webkit.JavascriptInterface
	public java.lang.String readFreezeFrameData (java.lang.String p0)
	{
		return n_readFreezeFrameData (p0);
	}
	
	private native java.lang.String n_readFreezeFrameData (java.lang.String p0);
	

	/**
	 * startPerformanceTest and stopPerformanceTest keep no Java-side state, so calling stop
	 * without a prior start still reaches the native side.
	 */
	@android.webkit.JavascriptInterface
	public void startPerformanceTest ()
	{
		n_startPerformanceTest ();
	}
	
	private native void n_startPerformanceTest ();
	

	@android.webkit.JavascriptInterface
	public void stopPerformanceTest ()
	{
		n_stopPerformanceTest ();
	}
	
	private native void n_stopPerformanceTest ();
	

	/**
	 * In this group, script names start with ae while native names put Ae in the middle. For
	 * example, executeAEConnectSequence forwards to n_ExecuteAeConnection, so search by both names
	 * when tracing a call.
	 */
	@android.webkit.JavascriptInterface
	public void executeAEConnectSequence (java.lang.String p0)
	{
		n_ExecuteAeConnection (p0);
	}
	
	private native void n_ExecuteAeConnection (java.lang.String p0);
	

	@android.webkit.JavascriptInterface
	public void aeSetInterface (java.lang.String p0)
	{
		n_SetAeInterface (p0);
	}
	
	private native void n_SetAeInterface (java.lang.String p0);
	

	@android.webkit.JavascriptInterface
	public void aeSetInitialization (java.lang.String p0)
	{
		n_SetAeInitialization (p0);
	}
	
	private native void n_SetAeInitialization (java.lang.String p0);
	

	@android.webkit.JavascriptInterface
	public void aeSetUnits (java.lang.String p0)
	{
		n_SetAeUnits (p0);
	}
	
	private native void n_SetAeUnits (java.lang.String p0);
	

	/**
	 * aeGetVIN uses its own native entry n_GetAeVIN, separate from the getVIN method above.
	 */
	@android.webkit.JavascriptInterface
	public java.lang.String aeGetVIN ()
	{
		return n_GetAeVIN ();
	}
	
	private native java.lang.String n_GetAeVIN ();
	

	@android.webkit.JavascriptInterface
	public void aeApplyYmme (java.lang.String p0)
	{
		n_ApplyAeYMME (p0);
	}
	
	private native void n_ApplyAeYMME (java.lang.String p0);
	

	@android.webkit.JavascriptInterface
	public void aeSetProductLine (java.lang.String p0)
	{
		n_SetAeProductLine (p0);
	}
	
	private native void n_SetAeProductLine (java.lang.String p0);
	

	@android.webkit.JavascriptInterface
	public void aeSetTransmission (java.lang.String p0)
	{
		n_SetAeTransmission (p0);
	}
	
	private native void n_SetAeTransmission (java.lang.String p0);
	

	@android.webkit.JavascriptInterface
	public void aeSetTransferCase (java.lang.String p0)
	{
		n_SetAeTransferCase (p0);
	}
	
	private native void n_SetAeTransferCase (java.lang.String p0);
	

	@android.webkit.JavascriptInterface
	public void aeConnectSystem (java.lang.String p0)
	{
		n_ConnectAeSystem (p0);
	}
	
	private native void n_ConnectAeSystem (java.lang.String p0);
	

	@android.webkit.JavascriptInterface
	public java.lang.String aeGetSensors ()
	{
		return n_GetAeSensors ();
	}
	
	private native java.lang.String n_GetAeSensors ();
	

	/**
	 * This forwards to n_ActviateAeSensor, spelled exactly as in the registration table. The
	 * native declaration and its table entry must stay spelled alike for the binding to hold. The
	 * short parameter matches descriptor S.
	 */
	@android.webkit.JavascriptInterface
	public void aeActivateSensor (short p0)
	{
		n_ActviateAeSensor (p0);
	}
	
	private native void n_ActviateAeSensor (short p0);
	

	@android.webkit.JavascriptInterface
	public void aeDeactivateSensor (short p0)
	{
		n_DeactivateAeSensor (p0);
	}
	
	private native void n_DeactivateAeSensor (short p0);
	

	@android.webkit.JavascriptInterface
	public void aeStopAllSensors ()
	{
		n_StopAeSensors ();
	}
	
	private native void n_StopAeSensors ();
	

	@android.webkit.JavascriptInterface
	public java.lang.String aeGetActuations ()
	{
		return n_GetAeActuations ();
	}
	
	private native java.lang.String n_GetAeActuations ();
	

	/**
	 * The script-visible singular aeActivateActuation forwards to the plural
	 * n_ActivateAeActuations, whose table entry has the same (S)V descriptor.
	 */
	@android.webkit.JavascriptInterface
	public void aeActivateActuation (short p0)
	{
		n_ActivateAeActuations (p0);
	}
	
	private native void n_ActivateAeActuations (short p0);
	

	/**
	 * The short comes first and the String second, matching descriptor (SLjava/lang/String;)V.
	 * Reordering the parameters requires changing the table entry as well.
	 */
	@android.webkit.JavascriptInterface
	public void aeUpdateActuation (short p0, java.lang.String p1)
	{
		n_UpdateAeActuation (p0, p1);
	}
	
	private native void n_UpdateAeActuation (short p0, java.lang.String p1);
	

	@android.webkit.JavascriptInterface
	public void aeDeactivateActuation (short p0)
	{
		n_DeactivateAeActuation (p0);
	}
	
	private native void n_DeactivateAeActuation (short p0);
	

	/**
	 * The stop-all calls for sensors and actuations take no argument and act through their own
	 * native entries.
	 */
	@android.webkit.JavascriptInterface
	public void aeStopAllActuations ()
	{
		n_StopAeActuations ();
	}
	
	private native void n_StopAeActuations ();
	
	/**
	 * Holds strong references to objects added through monodroidAddReference, so they stay
	 * reachable for the Java garbage collector as long as this instance is. The field is null
	 * until the first add and uses the raw ArrayList type, so any Object is accepted.
	 */
	java.util.ArrayList refList;
	/**
	 * Creates the list on first use, then appends. Adding the same object twice stores it twice,
	 * because ArrayList keeps duplicates.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	/**
	 * Drops every held reference but keeps the list for later adds. If nothing was ever added, the
	 * list is still null and the call does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
