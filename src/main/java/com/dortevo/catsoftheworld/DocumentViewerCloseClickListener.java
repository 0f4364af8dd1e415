package com.dortevo.catsoftheworld;

import android.view.View;

/*
 * Part of the Activity_DocumentViewer:
 * 
 * When user clicks on the close button, close the current document activity.
 */
final class DocumentViewerCloseClickListener implements View.OnClickListener
{
	final Activity_DocumentViewer documentViewer;
	
	DocumentViewerCloseClickListener(Activity_DocumentViewer myDocumentViewer)
	{
		documentViewer = myDocumentViewer;
	}
	
	@Override
	public final void onClick(View v)
	{
		// Vibration depends on the feedback setting in PersistentStorage. The document activity
		// finishes in every case.
		if(((PersistentStorage)documentViewer.getApplicationContext()).isFeedbackEnabled())
		{
			// Vibrate device to provide feedback to the user action:
			ImageHelper.vibrate(documentViewer.getApplicationContext());
		}
		
		documentViewer.finish();
	}
}
