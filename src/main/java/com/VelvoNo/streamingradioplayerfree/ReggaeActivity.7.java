package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Each ButtonNbollywood method binds one button from the current layout, styles it, and attaches a
 * click handler. The handler starts playback, starts the URL service, shows a connecting dialog
 * and starts a metadata task. Each method must be called after the activity's content view is set,
 * or findViewById finds nothing.
 */
public class ReggaeActivity extends Activity {


 /**
  * Replaced on every station click, so only the newest dialog is reachable through this field.
  */
 public static Dialog dialog;

	 /**
	  * Static, so each field holds the view from the latest call of its bind method.
	  */
	 static Button button4bollywood;
 static Button button5bollywood;
 static Button button6bollywood;
 static Button button7bollywood;
 static Button button8bollywood;
 static Button button9bollywood;
 static Button button10bollywood;


	/**
	 * Station 4 uses ShoutCastMetaTask and never sets a stream URL on streamMeta.
	 */
	public void Button4bollywood() {
button4bollywood = (Button) findViewById(R.id.button4bollywood);
button4bollywood.setBackgroundResource(R.drawable.rectangle_button);
button4bollywood.setTextColor(Color.parseColor("#FFFFFF"));
button4bollywood.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
SomafmFragment.PlayStream();
	// onClick already runs on the UI thread, so runOnUiThread executes this block at once rather
	// than queueing it.
	runOnUiThread(new Runnable() {
		 @Override
		 public void run() {
		 final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
		 R.anim.animationludwigappdesign);
		 Main.tx1.setText(BollywoodServer.button4bollywood_description);
		 Main.tx1.startAnimation(animation);

		 }
		 });

// The action string must match what the streaming service declares, or startService finds no
// target.
Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
Uri media = null;
try {
media = Uri.parse(BollywoodServer.button4bollywood_url);
} catch (Exception e) {
	e.printStackTrace();
}

// Pinning the package means only a service inside this app can receive the action.
intent.setPackage(getPackageName());
// If parsing threw, media stays null and the service is started with an intent that carries no
// data.
intent.setData(media);
startService(intent);



// A new dialog is built on every click; nothing dismisses an earlier one first.
dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
// Must run before setContentView below; the framework rejects window features requested after
// content is set.
dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
dialog.setContentView(R.layout.custom_dialog2);
// Back or an outside tap closes the dialog without running the cancel listener. The service keeps
// running and timerIsOn1 keeps its value.
dialog.setCancelable(true);
TextView title = (TextView) dialog.findViewById(R.id.textTitle);
title.setText(BollywoodServer.button4bollywood_name);
TextView textMsg = (TextView) dialog.findViewById(R.id.text2);
textMsg.setText("Connect to stream");
ImageView img = (ImageView) dialog.findViewById(R.id.image);
img.setImageResource(R.drawable.ic_launcher);
final Button noBTN = (Button) dialog.findViewById(R.id.dialogButtonCancel);
noBTN.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
SomafmFragment.timerIsOn1 = false;
// Uses the same intent that started the service. A service is stopped by matching its component,
// not its data, so the URI on the intent does not matter here.
stopService(intent);
	 // A fresh IcyStreamMeta replaces the shared one. Any URL set on the old instance is not
	 // carried over.
	 SomafmFragment.streamMeta = new IcyStreamMeta();
// This reads the static field when the cancel button is tapped, so it closes the most recently
// created dialog, which may not be the one that holds this button.
dialog.dismiss();
}
});
dialog.show();

// The press animation runs after the dialog is shown, on the button that was tapped.
final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
button4bollywood.startAnimation(an);



	Uri uri = null;
	try {
		uri = Uri.parse(BollywoodServer.button4bollywood_url);
	} catch (Exception e) {
		e.printStackTrace();
	}
	// An early return here comes after the service was started and the dialog was shown, so those
	// steps are not undone. Main.urlPublic keeps its previous value.
	if (uri == null)
		return;

	// If the URL constructor rejects the string, url stays null and that null is what
	// Main.urlPublic receives below.
	URL url = null;
	try {
		url = new URL(uri.toString());
	} catch (MalformedURLException e) {
		e.printStackTrace();
	}

	// Fetch the stream metadata in the background
	new ShoutCastMetaTask().execute(new URL[0]);

// Assigned only after the metadata task has been started.
Main.urlPublic = url;

}
});

	}
	/**
	 * Station 5 sets the stream URL on streamMeta and uses MetadataTask1.
	 */
	public void Button5bollywood() {
button5bollywood = (Button) findViewById(R.id.button5bollywood);
button5bollywood.setBackgroundResource(R.drawable.rectangle_button);
button5bollywood.setTextColor(Color.parseColor("#FFFFFF"));
button5bollywood.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
SomafmFragment.PlayStream();
	runOnUiThread(new Runnable() {
		 @Override
		 public void run() {
		 final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
		 R.anim.animationludwigappdesign);
		 Main.tx1.setText(BollywoodServer.button5bollywood_description);
		 Main.tx1.startAnimation(animation);

		 }
		 });

Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
Uri media = null;
try {
media = Uri.parse(BollywoodServer.button5bollywood_url);
} catch (Exception e) {
	e.printStackTrace();
}

intent.setPackage(getPackageName());
intent.setData(media);
startService(intent);



dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
dialog.setContentView(R.layout.custom_dialog2);
dialog.setCancelable(true);
TextView title = (TextView) dialog.findViewById(R.id.textTitle);
title.setText(BollywoodServer.button5bollywood_name);
TextView textMsg = (TextView) dialog.findViewById(R.id.text2);
textMsg.setText("Connect to stream");
ImageView img = (ImageView) dialog.findViewById(R.id.image);
img.setImageResource(R.drawable.ic_launcher);
final Button noBTN = (Button) dialog.findViewById(R.id.dialogButtonCancel);
noBTN.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
SomafmFragment.timerIsOn1 = false;
stopService(intent);
	 SomafmFragment.streamMeta = new IcyStreamMeta();
dialog.dismiss();
}
});
dialog.show();

final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
button5bollywood.startAnimation(an);



	Uri uri = null;
	try {
		uri = Uri.parse(BollywoodServer.button5bollywood_url);
	} catch (Exception e) {
		e.printStackTrace();
	}
	if (uri == null)
		return;

	URL url = null;
	try {
		url = new URL(uri.toString());
	} catch (MalformedURLException e) {
		e.printStackTrace();
	}

	// Buttons 5, 6, 7 and 9 give the URL to SomafmFragment.streamMeta before starting
	// MetadataTask1. Buttons 4, 8 and 10 skip that step and start ShoutCastMetaTask instead.
	// Because streamMeta can be replaced by the cancel button, the URL lands on whichever instance
	// is current at click time.
	SomafmFragment.streamMeta.setStreamUrl(url);
	// The empty array means nothing reaches the task through its parameters, so the task must find
	// its URL in shared state.
	new MetadataTask1().execute(new URL[0]);

Main.urlPublic = url;

}
});

	}
	/**
	 * Station 6 follows the same steps as station 5.
	 */
	public void Button6bollywood() {
button6bollywood = (Button) findViewById(R.id.button6bollywood);
button6bollywood.setBackgroundResource(R.drawable.rectangle_button);
button6bollywood.setTextColor(Color.parseColor("#FFFFFF"));
button6bollywood.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
SomafmFragment.PlayStream();
	runOnUiThread(new Runnable() {
		 @Override
		 public void run() {
		 final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
		 R.anim.animationludwigappdesign);
		 Main.tx1.setText(BollywoodServer.button6bollywood_description);
		 Main.tx1.startAnimation(animation);

		 }
		 });

Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
Uri media = null;
try {
media = Uri.parse(BollywoodServer.button6bollywood_url);
} catch (Exception e) {
	e.printStackTrace();
}

intent.setPackage(getPackageName());
intent.setData(media);
startService(intent);



dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
dialog.setContentView(R.layout.custom_dialog2);
dialog.setCancelable(true);
TextView title = (TextView) dialog.findViewById(R.id.textTitle);
title.setText(BollywoodServer.button6bollywood_name);
TextView textMsg = (TextView) dialog.findViewById(R.id.text2);
textMsg.setText("Connect to stream");
ImageView img = (ImageView) dialog.findViewById(R.id.image);
img.setImageResource(R.drawable.ic_launcher);
final Button noBTN = (Button) dialog.findViewById(R.id.dialogButtonCancel);
noBTN.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
SomafmFragment.timerIsOn1 = false;
stopService(intent);
	 SomafmFragment.streamMeta = new IcyStreamMeta();
dialog.dismiss();
}
});
dialog.show();

final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
button6bollywood.startAnimation(an);



	Uri uri = null;
	try {
		uri = Uri.parse(BollywoodServer.button6bollywood_url);
	} catch (Exception e) {
		e.printStackTrace();
	}
	if (uri == null)
		return;

	URL url = null;
	try {
		url = new URL(uri.toString());
	} catch (MalformedURLException e) {
		e.printStackTrace();
	}

	SomafmFragment.streamMeta.setStreamUrl(url);
	new MetadataTask1().execute(new URL[0]);

Main.urlPublic = url;

}
});

	}
	/**
	 * Station 7 follows the same steps as station 5.
	 */
	public void Button7bollywood() {
button7bollywood = (Button) findViewById(R.id.button7bollywood);
button7bollywood.setBackgroundResource(R.drawable.rectangle_button);
button7bollywood.setTextColor(Color.parseColor("#FFFFFF"));
button7bollywood.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
SomafmFragment.PlayStream();
	runOnUiThread(new Runnable() {
		 @Override
		 public void run() {
		 final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
		 R.anim.animationludwigappdesign);
		 Main.tx1.setText(BollywoodServer.button7bollywood_description);
		 Main.tx1.startAnimation(animation);

		 }
		 });

Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
Uri media = null;
try {
media = Uri.parse(BollywoodServer.button7bollywood_url);
} catch (Exception e) {
	e.printStackTrace();
}

intent.setPackage(getPackageName());
intent.setData(media);
startService(intent);



dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
dialog.setContentView(R.layout.custom_dialog2);
dialog.setCancelable(true);
TextView title = (TextView) dialog.findViewById(R.id.textTitle);
title.setText(BollywoodServer.button7bollywood_name);
TextView textMsg = (TextView) dialog.findViewById(R.id.text2);
textMsg.setText("Connect to stream");
ImageView img = (ImageView) dialog.findViewById(R.id.image);
img.setImageResource(R.drawable.ic_launcher);
final Button noBTN = (Button) dialog.findViewById(R.id.dialogButtonCancel);
noBTN.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
SomafmFragment.timerIsOn1 = false;
stopService(intent);
	 SomafmFragment.streamMeta = new IcyStreamMeta();
dialog.dismiss();
}
});
dialog.show();

final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
button7bollywood.startAnimation(an);



	Uri uri = null;
	try {
		uri = Uri.parse(BollywoodServer.button7bollywood_url);
	} catch (Exception e) {
		e.printStackTrace();
	}
	if (uri == null)
		return;

	URL url = null;
	try {
		url = new URL(uri.toString());
	} catch (MalformedURLException e) {
		e.printStackTrace();
	}

	SomafmFragment.streamMeta.setStreamUrl(url);
	new MetadataTask1().execute(new URL[0]);

Main.urlPublic = url;

}
});

	}
	/**
	 * Station 8 follows the same steps as station 4, using ShoutCastMetaTask.
	 */
	public void Button8bollywood() {
button8bollywood = (Button) findViewById(R.id.button8bollywood);
button8bollywood.setBackgroundResource(R.drawable.rectangle_button);
button8bollywood.setTextColor(Color.parseColor("#FFFFFF"));
button8bollywood.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
SomafmFragment.PlayStream();
	runOnUiThread(new Runnable() {
		 @Override
		 public void run() {
		 final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
		 R.anim.animationludwigappdesign);
		 Main.tx1.setText(BollywoodServer.button8bollywood_description);
		 Main.tx1.startAnimation(animation);

		 }
		 });

Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
Uri media = null;
try {
media = Uri.parse(BollywoodServer.button8bollywood_url);
} catch (Exception e) {
	e.printStackTrace();
}

intent.setPackage(getPackageName());
intent.setData(media);
startService(intent);



dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
dialog.setContentView(R.layout.custom_dialog2);
dialog.setCancelable(true);
TextView title = (TextView) dialog.findViewById(R.id.textTitle);
title.setText(BollywoodServer.button8bollywood_name);
TextView textMsg = (TextView) dialog.findViewById(R.id.text2);
textMsg.setText("Connect to stream");
ImageView img = (ImageView) dialog.findViewById(R.id.image);
img.setImageResource(R.drawable.ic_launcher);
final Button noBTN = (Button) dialog.findViewById(R.id.dialogButtonCancel);
noBTN.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
SomafmFragment.timerIsOn1 = false;
stopService(intent);
	 SomafmFragment.streamMeta = new IcyStreamMeta();
dialog.dismiss();
}
});
dialog.show();

final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
button8bollywood.startAnimation(an);



	Uri uri = null;
	try {
		uri = Uri.parse(BollywoodServer.button8bollywood_url);
	} catch (Exception e) {
		e.printStackTrace();
	}
	if (uri == null)
		return;

	URL url = null;
	try {
		url = new URL(uri.toString());
	} catch (MalformedURLException e) {
		e.printStackTrace();
	}

	// Fetch the stream metadata in the background
	new ShoutCastMetaTask().execute(new URL[0]);

Main.urlPublic = url;

}
});

	}
	/**
	 * Station 9 follows the same steps as station 5.
	 */
	public void Button9bollywood() {
button9bollywood = (Button) findViewById(R.id.button9bollywood);
button9bollywood.setBackgroundResource(R.drawable.rectangle_button);
button9bollywood.setTextColor(Color.parseColor("#FFFFFF"));
button9bollywood.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
SomafmFragment.PlayStream();
	runOnUiThread(new Runnable() {
		 @Override
		 public void run() {
		 final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
		 R.anim.animationludwigappdesign);
		 Main.tx1.setText(BollywoodServer.button9bollywood_description);
		 Main.tx1.startAnimation(animation);

		 }
		 });

Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
Uri media = null;
try {
media = Uri.parse(BollywoodServer.button9bollywood_url);
} catch (Exception e) {
	e.printStackTrace();
}

intent.setPackage(getPackageName());
intent.setData(media);
startService(intent);



dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
dialog.setContentView(R.layout.custom_dialog2);
dialog.setCancelable(true);
TextView title = (TextView) dialog.findViewById(R.id.textTitle);
title.setText(BollywoodServer.button9bollywood_name);
TextView textMsg = (TextView) dialog.findViewById(R.id.text2);
textMsg.setText("Connect to stream");
ImageView img = (ImageView) dialog.findViewById(R.id.image);
img.setImageResource(R.drawable.ic_launcher);
final Button noBTN = (Button) dialog.findViewById(R.id.dialogButtonCancel);
noBTN.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
SomafmFragment.timerIsOn1 = false;
stopService(intent);
	 SomafmFragment.streamMeta = new IcyStreamMeta();
dialog.dismiss();
}
});
dialog.show();

final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
button9bollywood.startAnimation(an);



	Uri uri = null;
	try {
		uri = Uri.parse(BollywoodServer.button9bollywood_url);
	} catch (Exception e) {
		e.printStackTrace();
	}
	if (uri == null)
		return;

	URL url = null;
	try {
		url = new URL(uri.toString());
	} catch (MalformedURLException e) {
		e.printStackTrace();
	}

	SomafmFragment.streamMeta.setStreamUrl(url);
	new MetadataTask1().execute(new URL[0]);

Main.urlPublic = url;

}
});

	}
	/**
	 * Station 10 follows the same steps as station 4, using ShoutCastMetaTask.
	 */
	public void Button10bollywood() {
button10bollywood = (Button) findViewById(R.id.button10bollywood);
button10bollywood.setBackgroundResource(R.drawable.rectangle_button);
button10bollywood.setTextColor(Color.parseColor("#FFFFFF"));
button10bollywood.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
SomafmFragment.PlayStream();
	runOnUiThread(new Runnable() {
		 @Override
		 public void run() {
		 final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
		 R.anim.animationludwigappdesign);
		 Main.tx1.setText(BollywoodServer.button10bollywood_description);
		 Main.tx1.startAnimation(animation);

		 }
		 });

Intent intent = new Intent("com.VelvoNo.streamingradioplayerfree.action.URL");
Uri media = null;
try {
media = Uri.parse(BollywoodServer.button10bollywood_url);
} catch (Exception e) {
	e.printStackTrace();
}

intent.setPackage(getPackageName());
intent.setData(media);
startService(intent);



dialog = new Dialog(ReggaeActivity.this, R.style.LoadingDialog);
dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
dialog.setContentView(R.layout.custom_dialog2);
dialog.setCancelable(true);
TextView title = (TextView) dialog.findViewById(R.id.textTitle);
title.setText(BollywoodServer.button10bollywood_name);
TextView textMsg = (TextView) dialog.findViewById(R.id.text2);
textMsg.setText("Connect to stream");
ImageView img = (ImageView) dialog.findViewById(R.id.image);
img.setImageResource(R.drawable.ic_launcher);
final Button noBTN = (Button) dialog.findViewById(R.id.dialogButtonCancel);
noBTN.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
SomafmFragment.timerIsOn1 = false;
stopService(intent);
	 SomafmFragment.streamMeta = new IcyStreamMeta();
dialog.dismiss();
}
});
dialog.show();

final Animation an = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animaion);
button10bollywood.startAnimation(an);



	Uri uri = null;
	try {
		uri = Uri.parse(BollywoodServer.button10bollywood_url);
	} catch (Exception e) {
		e.printStackTrace();
	}
	if (uri == null)
		return;

	URL url = null;
	try {
		url = new URL(uri.toString());
	} catch (MalformedURLException e) {
		e.printStackTrace();
	}

	// Fetch the stream metadata in the background
	new ShoutCastMetaTask().execute(new URL[0]);

Main.urlPublic = url;

}
});

	}


}
