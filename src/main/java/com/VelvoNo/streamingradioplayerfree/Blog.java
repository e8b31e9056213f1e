/*
 * Fetches an XML feed over HTTP and lists each item element as three white text rows: its name
 * text, its message1 text, and message1's category attribute. onCreate builds a ScrollView holding
 * a vertical LinearLayout. When a network is available, LongOperation downloads and parses the
 * feed in doInBackground, adding rows to that layout, and onPostExecute makes the scroll view the
 * content. Offline, a red "No internet connection" message is shown instead. Any exception during
 * download or parsing is printed, and rows added before it stay in the list.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class Blog extends Activity {
	LinearLayout layout;
	TextView[] name;
	TextView[] website;
	TextView[] category;
	/**
	 * Prefixed to every row text so each entry begins on a new line.
	 */
	static String newline = System.getProperty("line.separator");
	ScrollView myScrollView;

	/**
	 * Returns false when there is no active network, and true when it is connected or still
	 * connecting.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myScrollView = new ScrollView(this);
		myScrollView.findViewById(R.id.scrollView1);
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		myScrollView.addView(layout);

		if (isOnline()) {
			// The content view is set only in onPostExecute, so nothing is shown until parsing
			// ends.
			new LongOperation().execute();

		} else {
			TextView textDisplay1 = new TextView(this);
			textDisplay1.setTextColor(Color.RED);
			textDisplay1.setTextSize(24);
			textDisplay1.setGravity(Gravity.CENTER_HORIZONTAL);
			textDisplay1.setPadding(0, 80, 0, 0);
			layout.addView(textDisplay1);
			textDisplay1.setText("No internet connection");
			setContentView(myScrollView);
		}
	}

	class LongOperation extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {
			try {

				// Create a URL for the desired page
				URL oracle = new URL(
						"http://www.radio-blog-host.example/StreamingRadioRecorderPro/blog.xml");

				DocumentBuilderFactory factory = DocumentBuilderFactory
						.newInstance();
				DocumentBuilder builder = factory.newDocumentBuilder();
				InputStream in = oracle.openStream();
				Document myDoc;
				// The finally block closes the stream even when parsing throws.
				try {
					myDoc = builder.parse(new InputSource(in));
				} finally {
					in.close();
				}
				Element root = myDoc.getDocumentElement();
				root.normalize();
				NodeList nodeList = myDoc.getElementsByTagName("item");
				// Arrays are sized to the item count; a feed with zero items leaves them empty and
				// the layout blank.
				name = new TextView[nodeList.getLength()];
				website = new TextView[nodeList.getLength()];
				category = new TextView[nodeList.getLength()];
				for (int s = 0; s < nodeList.getLength(); s++) {
					Node fstNode = nodeList.item(s);
					name[s] = new TextView(getApplicationContext());
					name[s].setTextColor(Color.WHITE);
					website[s] = new TextView(getApplicationContext());
					website[s].setTextColor(Color.WHITE);
					category[s] = new TextView(getApplicationContext());
					category[s].setTextColor(Color.WHITE);
					Element fstElmnt = (Element) fstNode;
					// Only the first name element of the item is read; if none exists, item(0)
					// gives null, getChildNodes throws, and the catch below ends the loop.
					Element name1 = (Element) fstElmnt.getElementsByTagName(
							"name").item(0);
					NodeList name2 = name1.getChildNodes();
					name[s].setText(newline + "Name = "
							+ ((Node) name2.item(0)).getNodeValue());
					Element website1 = (Element) fstElmnt.getElementsByTagName(
							"message1").item(0);
					NodeList website2 = website1.getChildNodes();
					website[s].setText(newline + "Entry = "
							+ ((Node) website2.item(0)).getNodeValue());
					category[s].setText(newline + "Category = "
							+ website1.getAttribute("category"));

					layout.addView(name[s]);
					layout.addView(website[s]);
					layout.addView(category[s]);

				}

			} catch (Exception e) {
				// Failures are only printed to standard output.
				System.out.println("XML Pasing Excpetion = " + e);
			}

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// Called on the UI thread after doInBackground returns, whether parsing succeeded or
			// an exception was caught.
			setContentView(myScrollView);
		}
	}

}
