package com.alldata.diagnostics;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * The launcher: shows the page whose address the manifest's "page" meta-data holds, with the bridge
 * object as "Android".
 */
public class MainActivity extends Activity
{
	md53e2eba7b07a3d873eb0c61b4162cce45.JavaScriptInterface bridge;

	@Override
	protected void onCreate (Bundle state)
	{
		super.onCreate (state);
		WebView webView = new WebView (this);
		webView.getSettings ().setJavaScriptEnabled (true);
		try {
			bridge = new md53e2eba7b07a3d873eb0c61b4162cce45.JavaScriptInterface (this, webView);
			webView.addJavascriptInterface (bridge, "Android");
			webView.loadUrl (getPackageManager ().getApplicationInfo (getPackageName (), PackageManager.GET_META_DATA).metaData.getString ("page"));
		} catch (Throwable e) {
			throw new RuntimeException (e);
		}
		setContentView (webView);
	}

	@Override
	protected void onActivityResult (int requestCode, int resultCode, Intent data)
	{
		((JavaScriptInterface) mono.android.TypeManager.managed.get (bridge)).onActivityResult (requestCode, resultCode, data);
	}
}
