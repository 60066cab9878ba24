package com.alldata.diagnostics;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.*;
import android.content.Intent;
import android.net.*;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import elm327.SimulatedVehicle;
import java.util.*;
import md53e2eba7b07a3d873eb0c61b4162cce45.JavaScriptInterface;
import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith (RobolectricTestRunner.class)
public class BridgeTest
{
	static final String ADDRESS = "00:11:22:33:44:55", VIN = "1HGCM82633A004352";
	MainActivity activity;
	WebView webView;
	JavaScriptInterface bridge;
	final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter ();
	final BluetoothDevice device = adapter.getRemoteDevice (ADDRESS);
	final SimulatedVehicle vehicle = new SimulatedVehicle ();

	@Before
	public void start ()
	{
		shadowOf (RuntimeEnvironment.getApplication ()).grantPermissions (Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
		activity = Robolectric.setupActivity (MainActivity.class);
		webView = (WebView) ((ViewGroup) activity.findViewById (android.R.id.content)).getChildAt (0);
		bridge = (JavaScriptInterface) shadowOf (webView).getJavascriptInterface ("Android");
		vehicle.vin = VIN;
		vehicle.stored.addAll (List.of ("P0301", "C0035"));
		vehicle.pending.add ("P0420");
		vehicle.values.putAll (Map.of (0x03, "0200", 0x0C, "1AF8", 0x0D, "32", 0x5C, "5A"));
		vehicle.frameCode = "P0301";
		vehicle.frame.putAll (Map.of (0x0C, "1AF8", 0x0D, "32"));
	}

	/** Joins the simulated vehicle to the dongle's socket and connects as the page does. */
	void connect (boolean enhanced) throws Exception
	{
		ShadowBluetoothSocket socket = shadowOf (device.createRfcommSocketToServiceRecord (com.alldata.diagnostics.JavaScriptInterface.SPP));
		vehicle.start (socket.getOutputStreamSink (), socket.getInputStreamFeeder ());
		if (enhanced)
			bridge.executeAEConnectSequence (ADDRESS);
		else
			bridge.executeOBDConnectSequence (ADDRESS);
		for (int i = 0; i < 500 && bridge.getProtocol ().isEmpty (); i++)
			Thread.sleep (10);
	}

	/** The last script that the page ran, once the UI thread has run. */
	String script ()
	{
		shadowOf (Looper.getMainLooper ()).idle ();
		return shadowOf (webView).getLastEvaluatedJavascript ();
	}

	/** Waits until the page's last script holds that text. */
	void await (String text) throws InterruptedException
	{
		for (int i = 0; i < 500 && !String.valueOf (script ()).contains (text); i++)
			Thread.sleep (10);
		assertTrue (script (), script ().contains (text));
	}

	@Test
	public void appInfoComesFromTheManifest ()
	{
		assertEquals ("http://localhost:8080/index.html", shadowOf (webView).getLastLoadedUrl ());
		assertEquals ("com.alldata.diagnostics", bridge.getApplicationPackageName ());
		assertEquals ("1.0.192", bridge.getVersionName ());
		assertEquals ("Release", bridge.getCurrentBuildConfig ());
	}

	@Test
	public void stateIsKeptForANewActivity ()
	{
		assertFalse (bridge.isIntroShown () || bridge.isDisclaimerAccepted () || bridge.isTermsAndConditionAccepted ());
		assertEquals ("", bridge.isUUIDAvailable ());
		String id = bridge.generateUUID ();
		bridge.storeUUID (id);
		bridge.setIntroShown ();
		bridge.setDisclaimerAccepted ();
		bridge.setTermsAndConditionAccepted ();
		start ();
		assertTrue (bridge.isIntroShown () && bridge.isDisclaimerAccepted () && bridge.isTermsAndConditionAccepted ());
		assertEquals (id, bridge.isUUIDAvailable ());
		assertNotEquals (id, bridge.generateUUID ());
	}

	@Test
	public void networkAndFeatureFlags ()
	{
		ShadowConnectivityManager network = shadowOf (activity.getSystemService (ConnectivityManager.class));
		network.setActiveNetworkInfo (ShadowNetworkInfo.newInstance (NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue (bridge.isNetworkAvailable ());
		network.setActiveNetworkInfo (null);
		assertFalse (bridge.isNetworkAvailable ());
		assertTrue (bridge.isFFEnabled ());
		assertFalse (bridge.isCommunityEnabled ());
	}

	@Test
	public void pageControlsTheWebView ()
	{
		shadowOf (webView).setCanGoBack (true);
		bridge.goBack ();
		bridge.setWebviewUserAgent ("agent");
		bridge.setZoomSupport (true);
		bridge.setAdjustPanSoftInputMode ();
		bridge.clearWebViewBackHistory ();
		script ();
		assertEquals ("agent", webView.getSettings ().getUserAgentString ());
		assertTrue (webView.getSettings ().supportZoom () && webView.getSettings ().getBuiltInZoomControls ());
		assertEquals (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN, activity.getWindow ().getAttributes ().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST);
		assertTrue (shadowOf (webView).wasClearHistoryCalled ());
		assertEquals (1, shadowOf (webView).getGoBackInvocations ());
		assertTrue (bridge.isGoingBack ());
		bridge.resetGoingBack ();
		assertFalse (bridge.isGoingBack ());
		bridge.openStorePage ();
		assertEquals ("market://details?id=com.alldata.diagnostics", shadowOf (activity).getNextStartedActivity ().getDataString ());
	}

	/** Plays the scanner app: hands back a result for the scan that the page started. */
	void scanned (int result, String text)
	{
		ShadowActivity.IntentForResult scan = shadowOf (activity).getNextStartedActivityForResult ();
		assertEquals ("com.google.zxing.client.android.SCAN", scan.intent.getAction ());
		shadowOf (activity).receiveResult (scan.intent, result, new Intent ().putExtra ("SCAN_RESULT", text));
	}

	@Test
	public void scansReachThePage ()
	{
		bridge.vinStartScan ();
		scanned (Activity.RESULT_OK, VIN);
		assertEquals ("onVinScanned(\"" + VIN + "\")", script ());
		bridge.scanBarCode ("onCode");
		scanned (Activity.RESULT_OK, "0123");
		assertEquals ("onCode(\"0123\")", script ());
		bridge.vinStartScan ();
		scanned (Activity.RESULT_CANCELED, "none");
		assertEquals ("onCode(\"0123\")", script ());
	}

	@Test
	public void bluetoothAdapterAndDiscovery ()
	{
		shadowOf (adapter).setEnabled (false);
		assertTrue (bridge.isBTAvailable () && !bridge.isBTEnabled ());
		bridge.enableDeviceBluetooth ();
		assertEquals (BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf (activity).getNextStartedActivity ().getAction ());
		shadowOf (device).setName ("OBDII");
		shadowOf (adapter).setBondedDevices (Set.of (device));
		assertEquals ("[{\"id\":\"" + ADDRESS + "\",\"name\":\"OBDII\"}]", bridge.getPairedDevices ());
		assertEquals (1, bridge.startDeviceDiscovery ());
		activity.sendBroadcast (new Intent (BluetoothDevice.ACTION_FOUND).putExtra (BluetoothDevice.EXTRA_DEVICE, device));
		assertEquals ("onDeviceFound({\"id\":\"" + ADDRESS + "\",\"name\":\"OBDII\"})", script ());
		activity.sendBroadcast (new Intent (BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
		assertEquals ("onDiscoveryFinished()", script ());
		assertEquals (1, bridge.cancelDeviceDiscovery ());
	}

	@Test
	public void pairingFollowsTheBond () throws Exception
	{
		assertEquals (0, bridge.pairWithDevice (ADDRESS));
		shadowOf (device).setCreatedBond (true);
		assertEquals (1, bridge.pairWithDevice (ADDRESS));
		assertTrue (bridge.isDevicePaired (ADDRESS));
		assertFalse (bridge.isDevicePaired ());
		bridge.setLastConnectedDongle (ADDRESS);
		assertEquals (ADDRESS, bridge.getLastConnectedDevice ());
		assertTrue (bridge.isDevicePaired ());
		assertEquals (1, bridge.unpairDevice (ADDRESS));
		assertFalse (bridge.isDevicePaired (ADDRESS));
	}

	@Test
	public void dongleList ()
	{
		bridge.addLocalPairedDevice ("A", "Car");
		bridge.addLocalPairedDevice ("B", "Truck");
		bridge.renameBTDevice ("A", "Van");
		bridge.renameBTDevice ("C", "Bus");
		bridge.setLastConnectedDongle ("B");
		bridge.renameDevice ("Bus");
		assertEquals ("[{\"id\":\"A\",\"name\":\"Van\"},{\"id\":\"B\",\"name\":\"Bus\"}]", bridge.getLocalPairedDevices ());
		assertTrue (bridge.isDeviceNamePresent ("Van"));
		assertFalse (bridge.isDeviceNamePresent ("Car"));
		bridge.unnameDevice ("A");
		assertEquals ("", bridge.getDeviceName ("A"));
		assertEquals ("", bridge.getDeviceName ("C"));
		assertTrue (bridge.deleteBTDevice ("A"));
		assertFalse (bridge.deleteBTDevice ("A"));
		assertEquals ("[\"B\"]", bridge.getDeviceIds ());
	}

	@Test
	public void obdAnswersComeFromTheVehicle () throws Exception
	{
		assertEquals ("", bridge.getVIN ());
		connect (false);
		assertEquals (ADDRESS, bridge.getLastConnectedDevice ());
		assertEquals (VIN, bridge.getVIN ());
		assertEquals ("[\"P0301\",\"C0035\"]", bridge.getTroubleCodes ());
		assertEquals ("[\"P0420\"]", bridge.getPendingTroubleCodes ());
		assertTrue (bridge.isMilActive ());
		assertEquals ("", bridge.readFreezeFrameData ("C0035"));
		assertEquals ("{\"Engine RPM\":\"1726RPM\",\"Vehicle Speed\":\"50km\\/h\"}", bridge.readFreezeFrameData ("P0301"));
		assertEquals ("OK", bridge.clearTroubleCodes ());
		assertEquals ("[]", bridge.getTroubleCodes ());
		assertFalse (bridge.isMilActive ());
		assertFalse (bridge.isFreezeFrameDataPresent ("P0301"));
		assertEquals (1, bridge.disconnectCurrentId ());
		assertEquals (0, bridge.disconnectCurrentId ());
	}

	@Test
	public void monitorsFollowTheIgnitionType () throws Exception
	{
		vehicle.monitorsB = 0x17;
		vehicle.monitorsC = 0x05;
		vehicle.monitorsD = 0x04;
		connect (false);
		assertEquals ("{\"Misfire\":\"incomplete\",\"Fuel System\":\"complete\",\"Components\":\"complete\"}", bridge.getStatusOfContinuousMonitors ());
		JSONObject spark = new JSONObject (bridge.getStatusOfNonContinuousMonitors ());
		assertEquals ("complete incomplete not supported", spark.getString ("Catalyst") + " " + spark.getString ("Evaporative System") + " " + spark.getString ("EGR System"));
		vehicle.monitorsB = 0x0F;
		vehicle.monitorsC = 0x02;
		assertEquals ("[\"NMHC Catalyst\",\"NOx\\/SCR Monitor\",\"Boost Pressure\",\"Exhaust Gas Sensor\",\"PM Filter\",\"EGR\\/VVT System\"]", bridge.getNonContinuousEmissionMonitorNames ());
	}

	@Test
	public void sensorsAreReadUntilStopped () throws Exception
	{
		connect (false);
		assertEquals ("[{\"id\":\"01\",\"name\":\"Diagnostic Trouble Codes\"},{\"id\":\"0C\",\"name\":\"Engine RPM\"},{\"id\":\"0D\",\"name\":\"Vehicle Speed\"},{\"id\":\"5C\",\"name\":\"Engine oil temperature\"}]", bridge.getSensors ());
		bridge.startSensorScanning ("[\"0C\",\"0D\"]");
		await ("onSensorData({\"0C\":\"1726RPM\",\"0D\":\"50km\\/h\"})");
		bridge.cancelSensorScanning ();
		Thread.sleep (300);
		webView.evaluateJavascript ("stopped", null);
		Thread.sleep (300);
		assertEquals ("stopped", script ());
		bridge.startSensorScanning ("[\"5C\"]");
		await ("onSensorData({\"5C\":\"50C\"})");
		bridge.tearDownSensorsReaderService ();
		bridge.startPerformanceTest ();
		await ("onPerformanceData({\"speed\":\"50km\\/h\",\"time\":");
	}

	/** Item i of an engine list. */
	static JSONObject item (String list, int i) throws Exception
	{
		return new JSONArray (list).getJSONObject (i);
	}

	@Test
	public void enhancedDiagnostics () throws Exception
	{
		vehicle.tests.putAll (Map.of (1, "", 5, ""));
		connect (true);
		assertEquals (VIN, bridge.aeGetVIN ());
		assertEquals ("[]", bridge.aeGetSensors ());
		assertEquals ("[]", bridge.aeGetActuations ());
		bridge.aeConnectSystem ("Engine");
		bridge.aeActivateSensor ((short) 0x0D);
		assertEquals ("50km/h", item (bridge.aeGetSensors (), 2).getString ("value"));
		assertEquals ("", item (bridge.aeGetSensors (), 1).getString ("value"));
		bridge.aeSetUnits ("imperial");
		assertEquals ("31.07mph", item (bridge.aeGetSensors (), 2).getString ("value"));
		bridge.aeStopAllSensors ();
		assertFalse (bridge.aeGetSensors ().contains ("\"active\":true"));
		assertEquals (5, item (bridge.aeGetActuations (), 1).getInt ("id"));
		bridge.aeActivateActuation ((short) 1);
		bridge.aeUpdateActuation ((short) 5, "0A0B");
		assertEquals ("0A0B", vehicle.tests.get (5));
		assertEquals ("0A0B", item (bridge.aeGetActuations (), 1).getString ("value"));
		assertTrue (item (bridge.aeGetActuations (), 0).getBoolean ("active"));
		bridge.aeDeactivateActuation ((short) 1);
		assertFalse (item (bridge.aeGetActuations (), 0).getBoolean ("active"));
		bridge.aeStopAllActuations ();
		assertFalse (bridge.aeGetActuations ().contains ("\"active\":true"));
	}
}
