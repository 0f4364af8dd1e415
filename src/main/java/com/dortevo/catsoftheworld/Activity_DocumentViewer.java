package com.dortevo.catsoftheworld;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows the HTML asset named by "DocumentFileName", titled with "DocumentTitle".
 */
public class Activity_DocumentViewer extends CustomActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Request custom title feature
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        // Set content view
		setContentView(LayoutIds.documentViewer); // Document Viewer
		
		// Get intent extras
		Intent intent = getIntent();
		// Null when the extra is absent.
		String title = intent.getStringExtra("DocumentTitle");

        // Set title
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutIds.applicationTitle); // Application Title
		TextView tv;
		tv = (TextView)findViewById(ViewIds.titleText); // Application Title
		tv.setText(title);
        
		// Set close handler
		ImageView iv = (ImageView)findViewById(ViewIds.closeButton); // Application Title
		iv.setOnClickListener(new DocumentViewerCloseClickListener(this));		
		
		// Show/hide verification
		tv = (TextView)findViewById(ViewIds.versionLabel); // Application Title
		tv.setVisibility(((PersistentStorage)this.getApplicationContext()).isVerified() ? View.VISIBLE : View.GONE);

		// Get intent extras
		String fn = intent.getStringExtra("DocumentFileName");

		// Load and show document
		WebView webView = (WebView)findViewById(ViewIds.documentView); // Web View

		// Load HTML content from asset
		ImageHelper.loadHtmlAsset(((PersistentStorage)(this.getApplicationContext())).getAssetManager(), fn, webView);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
		// Cleared and its cache dropped before destroy(). The WebView must not be used after
		// destroy().
		WebView wv = (WebView)findViewById(ViewIds.documentView); // Web View
		wv.clearView();
		wv.destroyDrawingCache();
		wv.destroy();
	}
	
	// End of class
}
