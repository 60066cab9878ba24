package com.alldata.diagnostics;

import md53e2eba7b07a3d873eb0c61b4162cce45.JavaScriptInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: runs the app with a simulated vehicle and prints what the page's calls answer. */
@RunWith (RobolectricTestRunner.class)
public class Example
{
	@Test
	public void run () throws Exception
	{
		BridgeTest app = new BridgeTest ();
		app.start ();
		app.connect (false);
		// page is the same bridge object the app holds, so the calls below read the state left by
		// start and connect.
		JavaScriptInterface page = app.bridge;
		System.out.println ("package " + page.getApplicationPackageName () + ", version " + page.getVersionName () + ", build " + page.getCurrentBuildConfig ());
		System.out.println ("VIN " + page.getVIN () + ", trouble codes " + page.getTroubleCodes ());
	}
}
