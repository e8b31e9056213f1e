/*
 * Shows the listeners layout and forwards the back press to its parent activity, so it must run
 * embedded inside one.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.os.Bundle;

public class SongsActivity extends Activity {
	
	@Override
	public void onCreate(final Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listeners);
	}
	
	@Override
	public void onBackPressed(){
		getParent().onBackPressed();
	}

}
