/*
 * Downloads a list of station records from a fixed HTTP endpoint on a background thread and parses
 * a JSON object whose "result" array holds the stations. The ID, genera, name, url and description
 * of the first fifteen entries are copied into static fields of GothicServer. doInBackground does
 * the network read, parsing and storing. onPostExecute then runs on the UI thread and writes the
 * fifteen names onto GothicActivity's static buttons. The static flag errorHandlerServerIsFired
 * links the two steps: it is cleared before storing, set when storing fails, and while it is set
 * onPostExecute leaves the buttons untouched.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * In the shown code this class serves only as a holder for the static station fields and the
 * nested task that fills them.
 */
public class GothicServer extends AppCompatActivity {

	/**
	 * gothic server stuff below
	 */
	
	public static class GothicOperation extends
	AsyncTask<Void, Void, String> {

		/**
		 * Works in four stages: connect, read, parse and log, then store. Each stage catches its
		 * own errors, so a failure in an early stage does not stop the later ones. They go on with
		 * a null stream, a null string or a null array, and the failure surfaces in the final
		 * stage. The return value is always null, so the data reaches onPostExecute only through
		 * the static fields.
		 */
		@Override
		protected String doInBackground(Void... params) {

			InputStream isa = null;
			BufferedReader bufferedReader = null;
			HttpClient httpclient = null;

			try {
				// The client is declared outside the try so the finally block further down can
				// shut down its connection manager, even when the request itself fails.
				httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost(
						"http://www.radio-stations.example/StreamingRadioRecorderPro/gothic.php");

				// http post
				HttpResponse response = httpclient.execute(httppost);
				HttpEntity entity = response.getEntity();
				// The content stream is kept open here and only consumed in the next block. If the
				// request throws, isa stays null.
				isa = entity.getContent();
				Log.e("log_tag", "connection success");
			} catch (Exception e) {
				Log.e("log_tag", "Error in http connection" + e.toString());
			}

			// converting the response to string
			String result = null;
			try {
				// A null isa, from a failed connection, makes this constructor throw. The catch
				// below then logs it and leaves result null. The body is decoded as ISO-8859-1
				// with an 8-character buffer.
				bufferedReader = new BufferedReader(new InputStreamReader(isa,
						"iso-8859-1"), 8);
				StringBuilder sb = new StringBuilder();
				String line = null;
				while ((line = bufferedReader.readLine()) != null) {
					// readLine strips line terminators, so a newline is added back after every
					// line, including the last one.
					sb.append(line + "\n");
				}
				result = sb.toString();
			} catch (Exception e) {
				Log.e("log_tag", "Error converting result" + e.toString());
			} finally {
				// Closing the reader also closes the wrapped stream. isa is therefore closed
				// directly only when the reader was never built.
				try {
					if (bufferedReader != null) {
						bufferedReader.close();
					} else if (isa != null) {
						isa.close();
					}
				} catch (Exception e) {
					Log.e("log_tag", "Error closing stream" + e.toString());
				}
				// The connection manager is shut down only after the body has been read and
				// closed. Shutting it down earlier would cut off the stream.
				if (httpclient != null) httpclient.getConnectionManager().shutdown();
			}

			// parsing data.
			JSONArray jArray = null;
			try {
				// A null or malformed result makes parsing fail here. One of the two handlers
				// below catches it and jArray stays null, so the storing block below fails and
				// reports the error.
				JSONObject jObject = new JSONObject(result);
				jArray = jObject.getJSONArray("result");

				// This loop only logs every entry. getInt and getString throw on a missing or
				// mistyped key, which ends the loop early and skips logging for the remaining
				// entries. The stored values come from the separate pass below.
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject json_data = jArray.getJSONObject(i);
					Log.i("log_tag", "ID: " + json_data.getInt("ID")
							+ ", genera: " + json_data.getString("genera")
							+ ", name: " + json_data.getString("name")
							+ ", url: " + json_data.getString("url")
							+ ", description: "
							+ json_data.getString("description"));
				}
			} catch (JSONException e) {
				Log.e("log_tag", "Error parsing data" + e.toString());
			} catch (NullPointerException e) {
				e.printStackTrace();
			}


			try {
				JSONObject gothic1 = null, gothic2 = null, gothic3 = null, gothic4 = null, gothic5 = null,
						gothic6 = null, gothic7 = null, gothic8 = null, gothic9 = null, gothic10 = null,
						gothic11 = null, gothic12 = null, gothic13 = null, gothic14 = null, gothic15 = null;
				// Entries are fetched in index order 0 to 14 and the first failure stops the
				// sequence. For example, a 10-entry array sets gothic1 to gothic10, then
				// getJSONObject(10) throws, and gothic11 to gothic15 stay null. A null jArray
				// leaves all fifteen null.
				try {
					gothic1 = jArray.getJSONObject(0);
					gothic2 = jArray.getJSONObject(1);
					gothic3 = jArray.getJSONObject(2);
					gothic4 = jArray.getJSONObject(3);
					gothic5 = jArray.getJSONObject(4);
					gothic6 = jArray.getJSONObject(5);
					gothic7 = jArray.getJSONObject(6);
					gothic8 = jArray.getJSONObject(7);
					gothic9 = jArray.getJSONObject(8);
					gothic10 = jArray.getJSONObject(9);
					gothic11 = jArray.getJSONObject(10);
					gothic12 = jArray.getJSONObject(11);
					gothic13 = jArray.getJSONObject(12);
					gothic14 = jArray.getJSONObject(13);
					gothic15 = jArray.getJSONObject(14);

				} catch (JSONException e) {
					e.printStackTrace();
				} catch (NullPointerException e) {
					e.printStackTrace();
				}

				
				// gothic json objects:
				GothicServer.errorHandlerServerIsFired = false;
				// Because the assignments above stop at the first failure, a non-null gothic15
				// means all fifteen are non-null. That makes this single check enough to guard
				// every optString call below. With fewer than fifteen usable entries, control
				// jumps to the error handler below.
				if (gothic15 == null) throw new JSONException("fewer than 15 stations");

				// optString returns the value's string form, so a numeric ID becomes text. A
				// missing key gives an empty string rather than an exception.
				GothicServer.button1gothic_id = gothic1.optString("ID");
				GothicServer.button1gothic_genera = gothic1.optString("genera");
				GothicServer.button1gothic_name = gothic1.optString("name");
				GothicServer.button1gothic_url = gothic1.optString("url");
				GothicServer.button1gothic_description = gothic1.optString("description");

				GothicServer.button2gothic_id = gothic2.optString("ID");
				GothicServer.button2gothic_genera = gothic2.optString("genera");
				GothicServer.button2gothic_name = gothic2.optString("name");
				GothicServer.button2gothic_url = gothic2.optString("url");
				GothicServer.button2gothic_description = gothic2.optString("description");

				GothicServer.button3gothic_id = gothic3.optString("ID");
				GothicServer.button3gothic_genera = gothic3.optString("genera");
				GothicServer.button3gothic_name = gothic3.optString("name");
				GothicServer.button3gothic_url = gothic3.optString("url");
				GothicServer.button3gothic_description = gothic3.optString("description");

				GothicServer.button4gothic_id = gothic4.optString("ID");
				GothicServer.button4gothic_genera = gothic4.optString("genera");
				GothicServer.button4gothic_name = gothic4.optString("name");
				GothicServer.button4gothic_url = gothic4.optString("url");
				GothicServer.button4gothic_description = gothic4.optString("description");

				GothicServer.button5gothic_id = gothic5.optString("ID");
				GothicServer.button5gothic_genera = gothic5.optString("genera");
				GothicServer.button5gothic_name = gothic5.optString("name");
				GothicServer.button5gothic_url = gothic5.optString("url");
				GothicServer.button5gothic_description = gothic5.optString("description");

				GothicServer.button6gothic_id = gothic6.optString("ID");
				GothicServer.button6gothic_genera = gothic6.optString("genera");
				GothicServer.button6gothic_name = gothic6.optString("name");
				GothicServer.button6gothic_url = gothic6.optString("url");
				GothicServer.button6gothic_description = gothic6.optString("description");

				GothicServer.button7gothic_id = gothic7.optString("ID");
				GothicServer.button7gothic_genera = gothic7.optString("genera");
				GothicServer.button7gothic_name = gothic7.optString("name");
				GothicServer.button7gothic_url = gothic7.optString("url");
				GothicServer.button7gothic_description = gothic7.optString("description");

				GothicServer.button8gothic_id = gothic8.optString("ID");
				GothicServer.button8gothic_genera = gothic8.optString("genera");
				GothicServer.button8gothic_name = gothic8.optString("name");
				GothicServer.button8gothic_url = gothic8.optString("url");
				GothicServer.button8gothic_description = gothic8.optString("description");

				GothicServer.button9gothic_id = gothic9.optString("ID");
				GothicServer.button9gothic_genera = gothic9.optString("genera");
				GothicServer.button9gothic_name = gothic9.optString("name");
				GothicServer.button9gothic_url = gothic9.optString("url");
				GothicServer.button9gothic_description = gothic9.optString("description");

				GothicServer.button10gothic_id = gothic10.optString("ID");
				GothicServer.button10gothic_genera = gothic10.optString("genera");
				GothicServer.button10gothic_name = gothic10.optString("name");
				GothicServer.button10gothic_url = gothic10.optString("url");
				GothicServer.button10gothic_description = gothic10.optString("description");

				GothicServer.button11gothic_id = gothic11.optString("ID");
				GothicServer.button11gothic_genera = gothic11.optString("genera");
				GothicServer.button11gothic_name = gothic11.optString("name");
				GothicServer.button11gothic_url = gothic11.optString("url");
				GothicServer.button11gothic_description = gothic11.optString("description");

				GothicServer.button12gothic_id = gothic12.optString("ID");
				GothicServer.button12gothic_genera = gothic12.optString("genera");
				GothicServer.button12gothic_name = gothic12.optString("name");
				GothicServer.button12gothic_url = gothic12.optString("url");
				GothicServer.button12gothic_description = gothic12.optString("description");
				
				GothicServer.button13gothic_id = gothic13.optString("ID");
				GothicServer.button13gothic_genera = gothic13.optString("genera");
				GothicServer.button13gothic_name = gothic13.optString("name");
				GothicServer.button13gothic_url = gothic13.optString("url");
				GothicServer.button13gothic_description = gothic13.optString("description");
				
				GothicServer.button14gothic_id = gothic14.optString("ID");
				GothicServer.button14gothic_genera = gothic14.optString("genera");
				GothicServer.button14gothic_name = gothic14.optString("name");
				GothicServer.button14gothic_url = gothic14.optString("url");
				GothicServer.button14gothic_description = gothic14.optString("description");
				
				GothicServer.button15gothic_id = gothic15.optString("ID");
				GothicServer.button15gothic_genera = gothic15.optString("genera");
				GothicServer.button15gothic_name = gothic15.optString("name");
				GothicServer.button15gothic_url = gothic15.optString("url");
				GothicServer.button15gothic_description = gothic15.optString("description");

			} catch (Exception e) {
				e.printStackTrace();
				// handleMessage is called directly with a null message, so it runs on this
				// background thread and not on the handler's own looper. The flag is set
				// afterwards, but still before doInBackground returns, so onPostExecute sees it
				// set.
				Main.errorHandlerServer.handleMessage(null);
				GothicServer.errorHandlerServerIsFired = true;
			}
			// Returning null is expected: onPostExecute ignores its argument and reads the static
			// fields instead.
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// onPostExecute runs on the UI thread after doInBackground has finished. Reading the
			// flag here therefore sees the value set by the storing block.
			if (!GothicServer.errorHandlerServerIsFired) {
				try {
					// The buttons are static fields of GothicActivity. If any of them is unset,
					// setText throws and the catch below stops the remaining updates. Buttons set
					// before the failure keep their new text.
					GothicActivity.button1g
							.setText(GothicServer.button1gothic_name);
					GothicActivity.button2g
							.setText(GothicServer.button2gothic_name);
					GothicActivity.button3g
							.setText(GothicServer.button3gothic_name);
					GothicActivity.button4g
							.setText(GothicServer.button4gothic_name);
					GothicActivity.button5g
							.setText(GothicServer.button5gothic_name);
					GothicActivity.button6g
							.setText(GothicServer.button6gothic_name);
					GothicActivity.button7g
							.setText(GothicServer.button7gothic_name);
					GothicActivity.button8g
							.setText(GothicServer.button8gothic_name);
					GothicActivity.button9g
							.setText(GothicServer.button9gothic_name);
					GothicActivity.button10g
							.setText(GothicServer.button10gothic_name);
					GothicActivity.button11g
							.setText(GothicServer.button11gothic_name);
					GothicActivity.button12g
							.setText(GothicServer.button12gothic_name);
					GothicActivity.button13g
							.setText(GothicServer.button13gothic_name);
					GothicActivity.button14g
							.setText(GothicServer.button14gothic_name);
					GothicActivity.button15g
							.setText(GothicServer.button15gothic_name);	
					
							new Handler().postDelayed(new Runnable() {
							
							@Override
							public void run() {

							}
						}, 300);
				} catch (Exception e) {
					e.printStackTrace();

				}
			}

		}

	}
	
	/* gothic */
	static String button1gothic_id;
	/**
	 * Each group of five fields holds one station, and the number in the name is the array index
	 * plus one. The button1 group, starting just above, holds entry 0. Every field is written only
	 * by GothicOperation after all fifteen entries were found. After a failed run, the fields keep
	 * their values from the last successful run, or null if there has been none.
	 */
	static String button1gothic_genera;
	static String button1gothic_name;
	static String button1gothic_url;
	static String button1gothic_description;

	static String button2gothic_id;
	static String button2gothic_genera;
	static String button2gothic_name;
	static String button2gothic_url;
	static String button2gothic_description;

	static String button3gothic_id;
	static String button3gothic_genera;
	static String button3gothic_name;
	static String button3gothic_url;
	static String button3gothic_description;

	static String button4gothic_id;
	static String button4gothic_genera;
	static String button4gothic_name;
	static String button4gothic_url;
	static String button4gothic_description;

	static String button5gothic_id;
	static String button5gothic_genera;
	static String button5gothic_name;
	static String button5gothic_url;
	static String button5gothic_description;

	static String button6gothic_id;
	static String button6gothic_genera;
	static String button6gothic_name;
	static String button6gothic_url;
	static String button6gothic_description;

	static String button7gothic_id;
	static String button7gothic_genera;
	static String button7gothic_name;
	static String button7gothic_url;
	static String button7gothic_description;

	static String button8gothic_id;
	static String button8gothic_genera;
	static String button8gothic_name;
	static String button8gothic_url;
	static String button8gothic_description;

	static String button9gothic_id;
	static String button9gothic_genera;
	static String button9gothic_name;
	static String button9gothic_url;
	static String button9gothic_description;

	static String button10gothic_id;
	static String button10gothic_genera;
	static String button10gothic_name;
	static String button10gothic_url;
	static String button10gothic_description;

	static String button11gothic_id;
	static String button11gothic_genera;
	static String button11gothic_name;
	static String button11gothic_url;
	static String button11gothic_description;

	static String button12gothic_id;
	static String button12gothic_genera;
	static String button12gothic_name;
	static String button12gothic_url;
	static String button12gothic_description;
	
	static String button13gothic_id;
	static String button13gothic_genera;
	static String button13gothic_name;
	static String button13gothic_url;
	static String button13gothic_description;
	
	static String button14gothic_id;
	static String button14gothic_genera;
	static String button14gothic_name;
	static String button14gothic_url;
	static String button14gothic_description;
	
	static String button15gothic_id;
	static String button15gothic_genera;
	static String button15gothic_name;
	static String button15gothic_url;
	static String button15gothic_description;

	/**
	 * Shared between the two halves of GothicOperation: cleared in doInBackground just before
	 * storing begins, set true when storing fails, and read by onPostExecute to decide whether to
	 * update the buttons.
	 */
	static boolean errorHandlerServerIsFired = false;
	

}
