/*
 * Fetches a list of radio stations from a web service on a background thread and shows their names
 * on twelve buttons. The task posts to a fixed address, reads the reply as text, and takes the
 * "result" array from the JSON. It copies the first twelve entries into static fields. A static
 * flag records whether that copy failed. onPostExecute then runs on the UI thread and reads the
 * flag and the name fields to set the labels on buttons held in SixtiesActivity's static fields.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;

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
 * Only static members are shown here. No instance is needed to reach the station values or to run
 * the task.
 */
public class SixtiesServer extends AppCompatActivity {

	// button values loaded from the server

	static String button1sixties_id,button1sixties_genera,button1sixties_name,button1sixties_url,button1sixties_description;
	/**
	 * Each line holds one station's five values. Line n is filled from index n-1 of the result
	 * array, so button1 gets index 0 and button12 gets index 11. The values stay in place after
	 * the task ends, and a failed run leaves the previous run's values untouched.
	 */
	static String button2sixties_id,button2sixties_genera,button2sixties_name,button2sixties_url,button2sixties_description;
	static String button3sixties_id,button3sixties_genera,button3sixties_name,button3sixties_url,button3sixties_description;
	static String button4sixties_id,button4sixties_genera,button4sixties_name,button4sixties_url,button4sixties_description;
	static String button5sixties_id,button5sixties_genera,button5sixties_name,button5sixties_url,button5sixties_description;
	static String button6sixties_id,button6sixties_genera,button6sixties_name,button6sixties_url,button6sixties_description;
	static String button7sixties_id,button7sixties_genera,button7sixties_name,button7sixties_url,button7sixties_description;
	static String button8sixties_id,button8sixties_genera,button8sixties_name,button8sixties_url,button8sixties_description;
	static String button9sixties_id,button9sixties_genera,button9sixties_name,button9sixties_url,button9sixties_description;
	static String button10sixties_id,button10sixties_genera,button10sixties_name,button10sixties_url,button10sixties_description;
	static String button11sixties_id,button11sixties_genera,button11sixties_name,button11sixties_url,button11sixties_description;
	static String button12sixties_id,button12sixties_genera,button12sixties_name,button12sixties_url,button12sixties_description;

	/**
	 * The background thread writes this flag and onPostExecute reads it on the UI thread, so it
	 * decides whether the button labels are replaced.
	 */
	static boolean errorHandlerServerIsFired;

	/**
	 * Takes no parameters and no progress updates, and always passes null as its String result.
	 */
	public static class BluesOperation extends AsyncTask<Void, Void, String> {


		/**
		 * Runs in order: network fetch, text conversion, JSON parse, index lookups, field copy.
		 * Each stage has its own try, so a failure in one stage leaves a null for the next stage
		 * to run into and catch, instead of ending the task.
		 */
		@Override
		protected String doInBackground(Void... params) {
			String result = null;


			//http post
			InputStream is = null;
			HttpClient httpclient = null;
			try {
				// A new client is created per run and shut down in the finally below. Repeated
				// runs therefore do not share connections.
				httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost("http://www.radiostations.example/StreamingRadioRecorderPro/sixties.php");
				HttpResponse response = httpclient.execute(httppost);
				HttpEntity entity = response.getEntity();
				is = entity.getContent();
				Log.e("log_tag", "connection success");
			} catch (Exception e) {
				// When the request fails, is stays null. The InputStreamReader below then throws,
				// and result stays null.
				Log.e("log_tag", "Error in http connection" + e.toString());
			}

			//convert response to string
			try {
				// ISO-8859-1 maps each byte to exactly one char. The 8 is the reader's buffer size
				// in chars.
				BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
				StringBuilder sb = new StringBuilder();
				String line = null;
				while ((line = reader.readLine()) != null) {
					// Each line, the last one included, gets a trailing newline, so a reply of two
					// lines becomes "a\nb\n". JSON parsing ignores this whitespace.
					sb.append(line + "\n");
				}
				result = sb.toString();
			} catch (Exception e) {
				Log.e("log_tag", "Error converting result" + e.toString());
			} finally {
				try {
					if (is != null) is.close();
				} catch (Exception e) {
					Log.e("log_tag", "Error closing stream" + e.toString());
				}
				// The stream is closed before the connection manager is shut down. Both run
				// whether or not reading succeeded.
				if (httpclient != null) httpclient.getConnectionManager().shutdown();
			}

			// parse json data
			JSONArray jArray = null;
			try {
				// The reply must be a JSON object with a "result" array. A null or malformed
				// result lands in one of the two catches with jArray still null.
				jArray = new JSONObject(result).getJSONArray("result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject jObject = jArray.getJSONObject(i);
					// This loop only logs the entries and stores nothing. getInt("ID") throws when
					// an ID is not numeric. That stops the logging, but jArray is already set, so
					// the later steps still run.
					Log.i("log_tag", "ID: " + jObject.getInt("ID") +
							", genera: " + jObject.getString("genera") +
							", name: " + jObject.getString("name") +
							", url: " + jObject.getString("url") +
							", description: " + jObject.getString("description")
					);
				}
			} catch (JSONException e) {
				Log.e("log_tag", "Error parsing data"+e.toString());
			} catch (NullPointerException e) {
				e.printStackTrace();
			}

			JSONObject button1 = null;
			JSONObject button2 = null;
			JSONObject button3 = null;
			JSONObject button4 = null;
			JSONObject button5 = null;
			JSONObject button6 = null;
			JSONObject button7 = null;
			JSONObject button8 = null;
			JSONObject button9 = null;
			JSONObject button10 = null;
			JSONObject button11 = null;
			JSONObject button12 = null;

			try{
				// The lookups run in order and stop at the first failure. Suppose the array has 5
				// objects: button1 to button5 are set, index 5 throws JSONException, and button6
				// to button12 stay null. If jArray is null, the first line throws
				// NullPointerException and all twelve stay null.
				button1 = jArray.getJSONObject(0);
				button2 = jArray.getJSONObject(1);
				button3 = jArray.getJSONObject(2);
				button4 = jArray.getJSONObject(3);
				button5 = jArray.getJSONObject(4);
				button6 = jArray.getJSONObject(5);
				button7 = jArray.getJSONObject(6);
				button8 = jArray.getJSONObject(7);
				button9 = jArray.getJSONObject(8);
				button10 = jArray.getJSONObject(9);
				button11 = jArray.getJSONObject(10);
				button12 = jArray.getJSONObject(11);
			}catch(JSONException e){
				e.printStackTrace();

			}catch(NullPointerException e){
				e.printStackTrace();

			}

			// Retrieve JSON Objects
			try{
				// The flag is cleared before any field is read, so a failure from an earlier run
				// does not block the labels this time. With fewer than twelve objects, nothing is
				// read and the catch sets the flag back to true.
				errorHandlerServerIsFired = false;
				// Because the lookups above stop at the first failure, button12 is non-null only
				// when all twelve lookups succeeded. This one check therefore covers a missing
				// reply, a short array and a non-object entry.
				if (button12 == null) throw new JSONException("fewer than 12 stations");
				// optString returns an empty string for a missing key and converts a numeric ID to
				// its text. A station with no "name" therefore shows a blank label instead of
				// failing.
				button1sixties_id = button1.optString("ID");
				button1sixties_genera = button1.optString("genera");
				button1sixties_name = button1.optString("name");
				button1sixties_url = button1.optString("url");
				button1sixties_description = button1.optString("description");

				button2sixties_id = button2.optString("ID");
				button2sixties_genera = button2.optString("genera");
				button2sixties_name = button2.optString("name");
				button2sixties_url = button2.optString("url");
				button2sixties_description = button2.optString("description");

				button3sixties_id = button3.optString("ID");
				button3sixties_genera = button3.optString("genera");
				button3sixties_name = button3.optString("name");
				button3sixties_url = button3.optString("url");
				button3sixties_description = button3.optString("description");

				button4sixties_id = button4.optString("ID");
				button4sixties_genera = button4.optString("genera");
				button4sixties_name = button4.optString("name");
				button4sixties_url = button4.optString("url");
				button4sixties_description = button4.optString("description");

				button5sixties_id = button5.optString("ID");
				button5sixties_genera = button5.optString("genera");
				button5sixties_name = button5.optString("name");
				button5sixties_url = button5.optString("url");
				button5sixties_description = button5.optString("description");

				button6sixties_id = button6.optString("ID");
				button6sixties_genera = button6.optString("genera");
				button6sixties_name = button6.optString("name");
				button6sixties_url = button6.optString("url");
				button6sixties_description = button6.optString("description");

				button7sixties_id = button7.optString("ID");
				button7sixties_genera = button7.optString("genera");
				button7sixties_name = button7.optString("name");
				button7sixties_url = button7.optString("url");
				button7sixties_description = button7.optString("description");

				button8sixties_id = button8.optString("ID");
				button8sixties_genera = button8.optString("genera");
				button8sixties_name = button8.optString("name");
				button8sixties_url = button8.optString("url");
				button8sixties_description = button8.optString("description");

				button9sixties_id = button9.optString("ID");
				button9sixties_genera = button9.optString("genera");
				button9sixties_name = button9.optString("name");
				button9sixties_url = button9.optString("url");
				button9sixties_description = button9.optString("description");

				button10sixties_id = button10.optString("ID");
				button10sixties_genera = button10.optString("genera");
				button10sixties_name = button10.optString("name");
				button10sixties_url = button10.optString("url");
				button10sixties_description = button10.optString("description");

				button11sixties_id = button11.optString("ID");
				button11sixties_genera = button11.optString("genera");
				button11sixties_name = button11.optString("name");
				button11sixties_url = button11.optString("url");
				button11sixties_description = button11.optString("description");

				button12sixties_id = button12.optString("ID");
				button12sixties_genera = button12.optString("genera");
				button12sixties_name = button12.optString("name");
				button12sixties_url = button12.optString("url");
				button12sixties_description = button12.optString("description");
			}catch (Exception e){
				e.printStackTrace();
				// This is reached when fewer than twelve objects arrived, before any field is
				// assigned, so all fields keep their old values.
				Main.errorHandlerServer.handleMessage(null);
				// Set after the handler call, so onPostExecute sees the failure and leaves every
				// button label unchanged.
				errorHandlerServerIsFired = true;
			}

			// The returned value is never built from the reply. All results travel through the
			// static fields instead.
			return null;
		}

		/**
		 * Runs on the UI thread after doInBackground, which makes it the point where the Button
		 * views can be changed.
		 */
		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);
			// set button names

				if(!errorHandlerServerIsFired){
			try{
				// The button fields come from SixtiesActivity. If one of them is null, the catch
				// below ends the loop there, and only the buttons before it get new labels.
				Button b = (Button)SixtiesActivity.button1sixties;
				b.setText(button1sixties_name);

				b = (Button)SixtiesActivity.button2sixties;
				b.setText(button2sixties_name);

				b = (Button)SixtiesActivity.button3sixties;
				b.setText(button3sixties_name);

				b = (Button)SixtiesActivity.button4sixties;
				b.setText(button4sixties_name);

				b = (Button)SixtiesActivity.button5sixties;
				b.setText(button5sixties_name);

				b = (Button)SixtiesActivity.button6sixties;
				b.setText(button6sixties_name);

				b = (Button)SixtiesActivity.button7sixties;
				b.setText(button7sixties_name);

				b = (Button)SixtiesActivity.button8sixties;
				b.setText(button8sixties_name);

				b = (Button)SixtiesActivity.button9sixties;
				b.setText(button9sixties_name);

				b = (Button)SixtiesActivity.button10sixties;
				b.setText(button10sixties_name);

				b = (Button)SixtiesActivity.button11sixties;
				b.setText(button11sixties_name);

				b = (Button)SixtiesActivity.button12sixties;
				b.setText(button12sixties_name);

				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
					}
				},300);
			}catch (Exception e){
				// An exception here is only printed. The labels already set stay, and the rest
				// keep their old text.
				e.printStackTrace();
			}

		}	}
	}

}
