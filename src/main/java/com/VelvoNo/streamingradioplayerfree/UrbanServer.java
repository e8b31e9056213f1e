/*
 * Fetches a JSON station list from a fixed server address on a background thread and copies the
 * first 41 entries into static string fields, grouped as 23 urban, 7 rap and 11 oldschool
 * stations. It then shows the station names on RandBActivity's buttons. The nested UrbanOperation
 * task does the request, text decoding and parsing in doInBackground and writes the outer class's
 * static fields there; onPostExecute reads them back on the UI thread. The static flag
 * errorHandlerServerIsFired carries the outcome between the two: it is reset before the fields are
 * written, set when the response is short, and checked before any button is touched.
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
 * Holds no instance state or lifecycle overrides in the code shown; it owns the static station
 * fields, which outlive any instance and are package-private so other classes in the package can
 * read them after UrbanOperation fills them.
 */
public class UrbanServer extends AppCompatActivity {

	//*****buttons urban*****
	static String button1urban_id = null;
	/**
	 * Each urban slot k (1 to 23) takes ID, genera, name, url and description from array entry
	 * k-1, e.g. button23urban_* from index 22. All stay null until the first successful run and
	 * are then replaced together, because the copy step checks the array length before it writes
	 * anything.
	 */
	static String button1urban_genera = null;
	static String button1urban_name = null;
	static String button1urban_url = null;
	static String button1urban_description = null;

	static String button2urban_id = null;
	static String button2urban_genera = null;
	static String button2urban_name = null;
	static String button2urban_url = null;
	static String button2urban_description = null;

	static String button3urban_id = null;
	static String button3urban_genera = null;
	static String button3urban_name = null;
	static String button3urban_url = null;
	static String button3urban_description = null;

	static String button4urban_id = null;
	static String button4urban_genera = null;
	static String button4urban_name = null;
	static String button4urban_url = null;
	static String button4urban_description = null;

	static String button5urban_id = null;
	static String button5urban_genera = null;
	static String button5urban_name = null;
	static String button5urban_url = null;
	static String button5urban_description = null;

	static String button6urban_id = null;
	static String button6urban_genera = null;
	static String button6urban_name = null;
	static String button6urban_url = null;
	static String button6urban_description = null;

	static String button7urban_id = null;
	static String button7urban_genera = null;
	static String button7urban_name = null;
	static String button7urban_url = null;
	static String button7urban_description = null;

	static String button8urban_id = null;
	static String button8urban_genera = null;
	static String button8urban_name = null;
	static String button8urban_url = null;
	static String button8urban_description = null;

	static String button9urban_id = null;
	static String button9urban_genera = null;
	static String button9urban_name = null;
	static String button9urban_url = null;
	static String button9urban_description = null;

	static String button10urban_id = null;
	static String button10urban_genera = null;
	static String button10urban_name = null;
	static String button10urban_url = null;
	static String button10urban_description = null;

	static String button11urban_id = null;
	static String button11urban_genera = null;
	static String button11urban_name = null;
	static String button11urban_url = null;
	static String button11urban_description = null;

	static String button12urban_id = null;
	static String button12urban_genera = null;
	static String button12urban_name = null;
	static String button12urban_url = null;
	static String button12urban_description = null;

	static String button13urban_id = null;
	static String button13urban_genera = null;
	static String button13urban_name = null;
	static String button13urban_url = null;
	static String button13urban_description = null;

	static String button14urban_id = null;
	static String button14urban_genera = null;
	static String button14urban_name = null;
	static String button14urban_url = null;
	static String button14urban_description = null;

	static String button15urban_id = null;
	static String button15urban_genera = null;
	static String button15urban_name = null;
	static String button15urban_url = null;
	static String button15urban_description = null;

	static String button16urban_id = null;
	static String button16urban_genera = null;
	static String button16urban_name = null;
	static String button16urban_url = null;
	static String button16urban_description = null;

	static String button17urban_id = null;
	static String button17urban_genera = null;
	static String button17urban_name = null;
	static String button17urban_url = null;
	static String button17urban_description = null;

	static String button18urban_id = null;
	static String button18urban_genera = null;
	static String button18urban_name = null;
	static String button18urban_url = null;
	static String button18urban_description = null;

	static String button19urban_id = null;
	static String button19urban_genera = null;
	static String button19urban_name = null;
	static String button19urban_url = null;
	static String button19urban_description = null;

	static String button20urban_id = null;
	static String button20urban_genera = null;
	static String button20urban_name = null;
	static String button20urban_url = null;
	static String button20urban_description = null;

	static String button21urban_id = null;
	static String button21urban_genera = null;
	static String button21urban_name = null;
	static String button21urban_url = null;
	static String button21urban_description = null;

	static String button22urban_id = null;
	static String button22urban_genera = null;
	static String button22urban_name = null;
	static String button22urban_url = null;
	static String button22urban_description = null;

	static String button23urban_id = null;
	static String button23urban_genera = null;
	static String button23urban_name = null;
	static String button23urban_url = null;
	static String button23urban_description = null;

	/////////////RAP dropdown//////////////////////////

	static String button1rap_id = null;
	/**
	 * Rap slot k takes array entry 22+k, so button1rap_* comes from index 23 and button7rap_* from
	 * index 29; each slot holds the same five values as an urban slot.
	 */
	static String button1rap_genera = null;
	static String button1rap_name = null;
	static String button1rap_url = null;
	static String button1rap_description = null;

	static String button2rap_id = null;
	static String button2rap_genera = null;
	static String button2rap_name = null;
	static String button2rap_url = null;
	static String button2rap_description = null;

	static String button3rap_id = null;
	static String button3rap_genera = null;
	static String button3rap_name = null;
	static String button3rap_url = null;
	static String button3rap_description = null;

	static String button4rap_id = null;
	static String button4rap_genera = null;
	static String button4rap_name = null;
	static String button4rap_url = null;
	static String button4rap_description = null;

	static String button5rap_id = null;
	static String button5rap_genera = null;
	static String button5rap_name = null;
	static String button5rap_url = null;
	static String button5rap_description = null;

	static String button6rap_id = null;
	static String button6rap_genera = null;
	static String button6rap_name = null;
	static String button6rap_url = null;
	static String button6rap_description = null;

	static String button7rap_id = null;
	static String button7rap_genera = null;
	static String button7rap_name = null;
	static String button7rap_url = null;
	static String button7rap_description = null;

	/////////////oldschool dropdown//////////////////////////

	static String button1oldschool_id = null;
	/**
	 * Oldschool slot k takes array entry 29+k, so button1oldschool_* comes from index 30 and
	 * button11oldschool_*, the last of the 41 entries the task needs, from index 40.
	 */
	static String button1oldschool_genera = null;
	static String button1oldschool_name = null;
	static String button1oldschool_url = null;
	static String button1oldschool_description = null;

	static String button2oldschool_id = null;
	static String button2oldschool_genera = null;
	static String button2oldschool_name = null;
	static String button2oldschool_url = null;
	static String button2oldschool_description = null;

	static String button3oldschool_id = null;
	static String button3oldschool_genera = null;
	static String button3oldschool_name = null;
	static String button3oldschool_url = null;
	static String button3oldschool_description = null;

	static String button4oldschool_id = null;
	static String button4oldschool_genera = null;
	static String button4oldschool_name = null;
	static String button4oldschool_url = null;
	static String button4oldschool_description = null;

	static String button5oldschool_id = null;
	static String button5oldschool_genera = null;
	static String button5oldschool_name = null;
	static String button5oldschool_url = null;
	static String button5oldschool_description = null;

	static String button6oldschool_id = null;
	static String button6oldschool_genera = null;
	static String button6oldschool_name = null;
	static String button6oldschool_url = null;
	static String button6oldschool_description = null;

	static String button7oldschool_id = null;
	static String button7oldschool_genera = null;
	static String button7oldschool_name = null;
	static String button7oldschool_url = null;
	static String button7oldschool_description = null;

	static String button8oldschool_id = null;
	static String button8oldschool_genera = null;
	static String button8oldschool_name = null;
	static String button8oldschool_url = null;
	static String button8oldschool_description = null;

	static String button9oldschool_id = null;
	static String button9oldschool_genera = null;
	static String button9oldschool_name = null;
	static String button9oldschool_url = null;
	static String button9oldschool_description = null;

	static String button10oldschool_id = null;
	static String button10oldschool_genera = null;
	static String button10oldschool_name = null;
	static String button10oldschool_url = null;
	static String button10oldschool_description = null;

	static String button11oldschool_id = null;
	static String button11oldschool_genera = null;
	static String button11oldschool_name = null;
	static String button11oldschool_url = null;
	static String button11oldschool_description = null;
	///////////////////////////////////////////////

	//Background Async Task-------------------------
	static boolean errorHandlerServerIsFired = false;
	/**
	 * Runs the whole fetch on a worker thread and returns no value: doInBackground always returns
	 * null, so its only results are the static fields and the static errorHandlerServerIsFired
	 * flag, which every instance shares. If a second task starts while one is still running, both
	 * write the same fields and flag, and the later write wins.
	 */
	public static class UrbanOperation extends AsyncTask<Void, Void, String> {
		@Override
		protected String doInBackground(Void... params) {
			// The variable is stays null when the request fails, so the reading step below fails
			// at once and its finally block skips the close. httpclient is declared outside the
			// try so that the same finally block can shut its connection manager down.
			InputStream is = null;
			HttpClient httpclient = null;
			//http post
			try {
				httpclient = new DefaultHttpClient();
				// Sends a POST with no body or parameters; the reply is expected to be a JSON
				// object holding a result array of station objects.
				HttpPost httppost = new HttpPost(
						"http://www.stations-host.example/StreamingRadioRecorderPro/urban.php");
				// execute blocks this worker thread until the response arrives; any failure,
				// including no network, is only logged, and the code carries on with is still
				// null.
				HttpResponse response = httpclient.execute(httppost);
				HttpEntity entity = response.getEntity();
				is = entity.getContent();
				// Logged at error level under log_tag even on success, so one log filter shows
				// both outcomes.
				Log.e("log_tag", "connection success");
			} catch (Exception e) {
				// The exception is swallowed after logging; the null stream is what turns this
				// into a failure in the following steps.
				Log.e("log_tag", "Error in http connection" + e.toString());
			}

			//convert response to string
			String result = null;
			try {
				// Decodes the body as ISO-8859-1, which maps every byte to exactly one char,
				// through a reader buffered at 8 chars. A null stream makes the InputStreamReader
				// constructor throw, so result stays null.
				BufferedReader reader = new BufferedReader(new InputStreamReader(is,"iso-8859-1"),8);
				StringBuilder sb = new StringBuilder();
				String line = null;
				// readLine drops line terminators, so each line is rejoined with a newline. A body
				// sent as two lines comes back as the same text with a newline after each line,
				// and JSON parsing ignores that whitespace.
				while ((line = reader.readLine()) != null) {
					sb.append(line + "\n");
				}
				// Assigned only after the whole body is read, so a read error midway leaves result
				// null rather than holding a truncated body.
				result = sb.toString();
			} catch (Exception e) {
				Log.e("log_tag", "Error converting result" + e.toString());
			} finally {
				// Runs whether or not decoding succeeded, so the stream is closed before parsing
				// starts, even after a read error.
				try {
					if (is != null) is.close();
				} catch (Exception e) {
					Log.e("log_tag", "Error closing stream" + e.toString());
				}
				// Shutting down the connection manager releases the client's connections; the
				// client is not used again in this run.
				if (httpclient != null) httpclient.getConnectionManager().shutdown();
			}

			//parse json data
			JSONArray jsonArray = null;
			try {
				// A null result, from a failed request or decode, makes this fail, and one of the
				// two catches below leaves jsonArray null.
				JSONObject jObject = new JSONObject(result);

				// getJSONArray throws if the top-level object has no result key or its value is
				// not an array, which leaves jsonArray null. It is assigned before the loop, so a
				// failure inside the loop does not undo it.
				jsonArray = jObject.getJSONArray("result");

				// Logs every entry for inspection only; nothing here is stored. getInt and
				// getString throw on a missing key or a non-numeric ID, which ends the loop at
				// that entry, but the later copy step uses optString and still reads all entries.
				for(int i=0;i<jsonArray.length();i++){
					JSONObject json_data = jsonArray.getJSONObject(i);
					Log.i("log_tag","ID: "+json_data.getInt("ID")+
									", genera: "+json_data.getString("genera")+
									", name: "+json_data.getString("name")+
									", url: "+json_data.getString("url")+
									", description: "+json_data.getString("description")
					);
				}
			} catch (JSONException e) {
				// A missing result key leaves jsonArray null; a bad entry inside the loop leaves
				// it set, so the copy step still runs on the full array.
				Log.e("log_tag", "Error parsing data" + e.toString());
			} catch (NullPointerException e) {
				// Covers a null result reaching the parser; jsonArray stays null, and the copy
				// step below then fails at index 0.
				e.printStackTrace();
			}

			//---------------------------------------------------------------------
			//*****buttons urban*****
			JSONObject button1urbanJson = null; JSONObject button2urbanJson = null; JSONObject button3urbanJson = null; JSONObject button4urbanJson = null;
			JSONObject button5urbanJson = null; JSONObject button6urbanJson = null; JSONObject button7urbanJson = null; JSONObject button8urbanJson = null;
			JSONObject button9urbanJson = null; JSONObject button10urbanJson = null; JSONObject button11urbanJson = null; JSONObject button12urbanJson = null;
			JSONObject button13urbanJson = null; JSONObject button14urbanJson = null; JSONObject button15urbanJson = null; JSONObject button16urbanJson = null;
			JSONObject button17urbanJson = null; JSONObject button18urbanJson = null; JSONObject button19urbanJson = null; JSONObject button20urbanJson = null;
			JSONObject button21urbanJson = null; JSONObject button22urbanJson = null; JSONObject button23urbanJson = null;

			//////////////beginning RAP drowpodown ////////////////////
			JSONObject button1rapJson = null; JSONObject button2rapJson = null; JSONObject button3rapJson = null; JSONObject button4rapJson = null;
			JSONObject button5rapJson = null; JSONObject button6rapJson = null; JSONObject button7rapJson = null;

			//////////////beginning oldschool_ dropdown/////////////////////
			JSONObject button1oldschoolJson = null; JSONObject button2oldschoolJson = null; JSONObject button3oldschoolJson = null; JSONObject button4oldschoolJson = null;
			JSONObject button5oldschoolJson = null; JSONObject button6oldschoolJson = null; JSONObject button7oldschoolJson = null; JSONObject button8oldschoolJson = null;
			JSONObject button9oldschoolJson = null; JSONObject button10oldschoolJson = null; JSONObject button11oldschoolJson = null;
			//---------------------------------------------------------------------

			// entries that cannot be read stay null; the assignments below then fail and fire the server error handler
			try {
				// getJSONObject throws as soon as an index is past the end or an entry is not an
				// object. Assignment therefore runs strictly in index order, and every slot after
				// the first failure stays null. For example, with 30 entries, index 30 throws and
				// all eleven oldschool locals stay null; a null jsonArray fails at index 0.
				button1urbanJson = jsonArray.getJSONObject(0);
				button2urbanJson = jsonArray.getJSONObject(1);
				button3urbanJson = jsonArray.getJSONObject(2);
				button4urbanJson = jsonArray.getJSONObject(3);

				button5urbanJson = jsonArray.getJSONObject(4);
				button6urbanJson = jsonArray.getJSONObject(5);
				button7urbanJson = jsonArray.getJSONObject(6);
				button8urbanJson = jsonArray.getJSONObject(7);

				button9urbanJson = jsonArray.getJSONObject(8);
				button10urbanJson = jsonArray.getJSONObject(9);
				button11urbanJson = jsonArray.getJSONObject(10);
				button12urbanJson = jsonArray.getJSONObject(11);

				button13urbanJson = jsonArray.getJSONObject(12);
				button14urbanJson = jsonArray.getJSONObject(13);
				button15urbanJson = jsonArray.getJSONObject(14);
				button16urbanJson = jsonArray.getJSONObject(15);

				button17urbanJson = jsonArray.getJSONObject(16);
				button18urbanJson = jsonArray.getJSONObject(17);
				button19urbanJson = jsonArray.getJSONObject(18);
				button20urbanJson = jsonArray.getJSONObject(19);

				button21urbanJson = jsonArray.getJSONObject(20);
				button22urbanJson = jsonArray.getJSONObject(21);
				button23urbanJson = jsonArray.getJSONObject(22);
				/////////////RAP dropdown//////////////////////////
				button1rapJson = jsonArray.getJSONObject(23);
				button2rapJson = jsonArray.getJSONObject(24);
				button3rapJson = jsonArray.getJSONObject(25);
				button4rapJson = jsonArray.getJSONObject(26);
				button5rapJson = jsonArray.getJSONObject(27);
				button6rapJson = jsonArray.getJSONObject(28);
				button7rapJson = jsonArray.getJSONObject(29);
				/////////////oldschool dropdown//////////////////////////
				button1oldschoolJson = jsonArray.getJSONObject(30);
				button2oldschoolJson = jsonArray.getJSONObject(31);
				button3oldschoolJson = jsonArray.getJSONObject(32);
				button4oldschoolJson = jsonArray.getJSONObject(33);
				button5oldschoolJson = jsonArray.getJSONObject(34);
				button6oldschoolJson = jsonArray.getJSONObject(35);
				button7oldschoolJson = jsonArray.getJSONObject(36);
				button8oldschoolJson = jsonArray.getJSONObject(37);
				button9oldschoolJson = jsonArray.getJSONObject(38);
				button10oldschoolJson = jsonArray.getJSONObject(39);
				button11oldschoolJson = jsonArray.getJSONObject(40);
			} catch (JSONException e) {
				// Failures here are only printed; the check after this block decides whether the
				// run counts as failed.
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}

			try {
				// Reset before the check, so a successful run after an earlier failure clears the
				// flag that onPostExecute reads.
				errorHandlerServerIsFired = false;
				// The block above assigns in index order and stops at the first failure, so a
				// non-null last local proves all 41 are non-null. Throwing here sends every short
				// or unreadable response to the catch below before any static field is
				// overwritten.
				if (button11oldschoolJson == null) throw new JSONException("fewer than 41 stations");

				//*****buttons urban*****
				button1urban_id = button1urbanJson.optString("ID");
				button1urban_genera = button1urbanJson.optString("genera");
				button1urban_name = button1urbanJson.optString("name");
				button1urban_url = button1urbanJson.optString("url");
				button1urban_description = button1urbanJson.optString("description");

				button2urban_id = button2urbanJson.optString("ID");
				button2urban_genera = button2urbanJson.optString("genera");
				button2urban_name = button2urbanJson.optString("name");
				button2urban_url = button2urbanJson.optString("url");
				button2urban_description = button2urbanJson.optString("description");

				button3urban_id = button3urbanJson.optString("ID");
				button3urban_genera = button3urbanJson.optString("genera");
				button3urban_name = button3urbanJson.optString("name");
				button3urban_url = button3urbanJson.optString("url");
				button3urban_description = button3urbanJson.optString("description");

				button4urban_id = button4urbanJson.optString("ID");
				button4urban_genera = button4urbanJson.optString("genera");
				button4urban_name = button4urbanJson.optString("name");
				button4urban_url = button4urbanJson.optString("url");
				button4urban_description = button4urbanJson.optString("description");

				button5urban_id = button5urbanJson.optString("ID");
				button5urban_genera = button5urbanJson.optString("genera");
				button5urban_name = button5urbanJson.optString("name");
				button5urban_url = button5urbanJson.optString("url");
				button5urban_description = button5urbanJson.optString("description");

				button6urban_id = button6urbanJson.optString("ID");
				button6urban_genera = button6urbanJson.optString("genera");
				button6urban_name = button6urbanJson.optString("name");
				button6urban_url = button6urbanJson.optString("url");
				button6urban_description = button6urbanJson.optString("description");

				button7urban_id = button7urbanJson.optString("ID");
				button7urban_genera = button7urbanJson.optString("genera");
				button7urban_name = button7urbanJson.optString("name");
				button7urban_url = button7urbanJson.optString("url");
				button7urban_description = button7urbanJson.optString("description");

				button8urban_id = button8urbanJson.optString("ID");
				button8urban_genera = button8urbanJson.optString("genera");
				button8urban_name = button8urbanJson.optString("name");
				button8urban_url = button8urbanJson.optString("url");
				button8urban_description = button8urbanJson.optString("description");

				button9urban_id = button9urbanJson.optString("ID");
				button9urban_genera = button9urbanJson.optString("genera");
				button9urban_name = button9urbanJson.optString("name");
				button9urban_url = button9urbanJson.optString("url");
				button9urban_description = button9urbanJson.optString("description");

				button10urban_id = button10urbanJson.optString("ID");
				button10urban_genera = button10urbanJson.optString("genera");
				button10urban_name = button10urbanJson.optString("name");
				button10urban_url = button10urbanJson.optString("url");
				button10urban_description = button10urbanJson.optString("description");

				button11urban_id = button11urbanJson.optString("ID");
				button11urban_genera = button11urbanJson.optString("genera");
				button11urban_name = button11urbanJson.optString("name");
				button11urban_url = button11urbanJson.optString("url");
				button11urban_description = button11urbanJson.optString("description");

				button12urban_id = button12urbanJson.optString("ID");
				button12urban_genera = button12urbanJson.optString("genera");
				button12urban_name = button12urbanJson.optString("name");
				button12urban_url = button12urbanJson.optString("url");
				button12urban_description = button12urbanJson.optString("description");

				button13urban_id = button13urbanJson.optString("ID");
				button13urban_genera = button13urbanJson.optString("genera");
				button13urban_name = button13urbanJson.optString("name");
				button13urban_url = button13urbanJson.optString("url");
				button13urban_description = button13urbanJson.optString("description");

				button14urban_id = button14urbanJson.optString("ID");
				button14urban_genera = button14urbanJson.optString("genera");
				button14urban_name = button14urbanJson.optString("name");
				button14urban_url = button14urbanJson.optString("url");
				button14urban_description = button14urbanJson.optString("description");

				button15urban_id = button15urbanJson.optString("ID");
				button15urban_genera = button15urbanJson.optString("genera");
				button15urban_name = button15urbanJson.optString("name");
				button15urban_url = button15urbanJson.optString("url");
				button15urban_description = button15urbanJson.optString("description");

				button16urban_id = button16urbanJson.optString("ID");
				button16urban_genera = button16urbanJson.optString("genera");
				button16urban_name = button16urbanJson.optString("name");
				button16urban_url = button16urbanJson.optString("url");
				button16urban_description = button16urbanJson.optString("description");

				button17urban_id = button17urbanJson.optString("ID");
				button17urban_genera = button17urbanJson.optString("genera");
				button17urban_name = button17urbanJson.optString("name");
				button17urban_url = button17urbanJson.optString("url");
				button17urban_description = button17urbanJson.optString("description");

				button18urban_id = button18urbanJson.optString("ID");
				button18urban_genera = button18urbanJson.optString("genera");
				button18urban_name = button18urbanJson.optString("name");
				button18urban_url = button18urbanJson.optString("url");
				button18urban_description = button18urbanJson.optString("description");

				button19urban_id = button19urbanJson.optString("ID");
				button19urban_genera = button19urbanJson.optString("genera");
				button19urban_name = button19urbanJson.optString("name");
				button19urban_url = button19urbanJson.optString("url");
				button19urban_description = button19urbanJson.optString("description");

				button20urban_id = button20urbanJson.optString("ID");
				button20urban_genera = button20urbanJson.optString("genera");
				button20urban_name = button20urbanJson.optString("name");
				button20urban_url = button20urbanJson.optString("url");
				button20urban_description = button20urbanJson.optString("description");

				button21urban_id = button21urbanJson.optString("ID");
				button21urban_genera = button21urbanJson.optString("genera");
				button21urban_name = button21urbanJson.optString("name");
				button21urban_url = button21urbanJson.optString("url");
				button21urban_description = button21urbanJson.optString("description");

				button22urban_id = button22urbanJson.optString("ID");
				button22urban_genera = button22urbanJson.optString("genera");
				button22urban_name = button22urbanJson.optString("name");
				button22urban_url = button22urbanJson.optString("url");
				button22urban_description = button22urbanJson.optString("description");

				button23urban_id = button23urbanJson.optString("ID");
				button23urban_genera = button23urbanJson.optString("genera");
				button23urban_name = button23urbanJson.optString("name");
				button23urban_url = button23urbanJson.optString("url");
				button23urban_description = button23urbanJson.optString("description");

				/////////////RAP dropdown//////////////////////////
				button1rap_id = button1rapJson.optString("ID");
				button1rap_genera = button1rapJson.optString("genera");
				button1rap_name = button1rapJson.optString("name");
				button1rap_url = button1rapJson.optString("url");
				button1rap_description = button1rapJson.optString("description");

				button2rap_id = button2rapJson.optString("ID");
				button2rap_genera = button2rapJson.optString("genera");
				button2rap_name = button2rapJson.optString("name");
				button2rap_url = button2rapJson.optString("url");
				button2rap_description = button2rapJson.optString("description");

				button3rap_id = button3rapJson.optString("ID");
				button3rap_genera = button3rapJson.optString("genera");
				button3rap_name = button3rapJson.optString("name");
				button3rap_url = button3rapJson.optString("url");
				button3rap_description = button3rapJson.optString("description");

				button4rap_id = button4rapJson.optString("ID");
				button4rap_genera = button4rapJson.optString("genera");
				button4rap_name = button4rapJson.optString("name");
				button4rap_url = button4rapJson.optString("url");
				button4rap_description = button4rapJson.optString("description");

				button5rap_id = button5rapJson.optString("ID");
				button5rap_genera = button5rapJson.optString("genera");
				button5rap_name = button5rapJson.optString("name");
				button5rap_url = button5rapJson.optString("url");
				button5rap_description = button5rapJson.optString("description");

				button6rap_id = button6rapJson.optString("ID");
				button6rap_genera = button6rapJson.optString("genera");
				button6rap_name = button6rapJson.optString("name");
				button6rap_url = button6rapJson.optString("url");
				button6rap_description = button6rapJson.optString("description");

				button7rap_id = button7rapJson.optString("ID");
				button7rap_genera = button7rapJson.optString("genera");
				button7rap_name = button7rapJson.optString("name");
				button7rap_url = button7rapJson.optString("url");
				button7rap_description = button7rapJson.optString("description");

				/////////////oldschool dropdown//////////////////////////
				button1oldschool_id = button1oldschoolJson.optString("ID");
				button1oldschool_genera = button1oldschoolJson.optString("genera");
				button1oldschool_name = button1oldschoolJson.optString("name");
				button1oldschool_url = button1oldschoolJson.optString("url");
				button1oldschool_description = button1oldschoolJson.optString("description");

				button2oldschool_id = button2oldschoolJson.optString("ID");
				button2oldschool_genera = button2oldschoolJson.optString("genera");
				button2oldschool_name = button2oldschoolJson.optString("name");
				button2oldschool_url = button2oldschoolJson.optString("url");
				button2oldschool_description = button2oldschoolJson.optString("description");

				button3oldschool_id = button3oldschoolJson.optString("ID");
				button3oldschool_genera = button3oldschoolJson.optString("genera");
				button3oldschool_name = button3oldschoolJson.optString("name");
				button3oldschool_url = button3oldschoolJson.optString("url");
				button3oldschool_description = button3oldschoolJson.optString("description");

				button4oldschool_id = button4oldschoolJson.optString("ID");
				button4oldschool_genera = button4oldschoolJson.optString("genera");
				button4oldschool_name = button4oldschoolJson.optString("name");
				button4oldschool_url = button4oldschoolJson.optString("url");
				button4oldschool_description = button4oldschoolJson.optString("description");

				button5oldschool_id = button5oldschoolJson.optString("ID");
				button5oldschool_genera = button5oldschoolJson.optString("genera");
				button5oldschool_name = button5oldschoolJson.optString("name");
				button5oldschool_url = button5oldschoolJson.optString("url");
				button5oldschool_description = button5oldschoolJson.optString("description");

				button6oldschool_id = button6oldschoolJson.optString("ID");
				button6oldschool_genera = button6oldschoolJson.optString("genera");
				button6oldschool_name = button6oldschoolJson.optString("name");
				button6oldschool_url = button6oldschoolJson.optString("url");
				button6oldschool_description = button6oldschoolJson.optString("description");

				button7oldschool_id = button7oldschoolJson.optString("ID");
				button7oldschool_genera = button7oldschoolJson.optString("genera");
				button7oldschool_name = button7oldschoolJson.optString("name");
				button7oldschool_url = button7oldschoolJson.optString("url");
				button7oldschool_description = button7oldschoolJson.optString("description");

				button8oldschool_id = button8oldschoolJson.optString("ID");
				button8oldschool_genera = button8oldschoolJson.optString("genera");
				button8oldschool_name = button8oldschoolJson.optString("name");
				button8oldschool_url = button8oldschoolJson.optString("url");
				button8oldschool_description = button8oldschoolJson.optString("description");

				button9oldschool_id = button9oldschoolJson.optString("ID");
				button9oldschool_genera = button9oldschoolJson.optString("genera");
				button9oldschool_name = button9oldschoolJson.optString("name");
				button9oldschool_url = button9oldschoolJson.optString("url");
				button9oldschool_description = button9oldschoolJson.optString("description");

				button10oldschool_id = button10oldschoolJson.optString("ID");
				button10oldschool_genera = button10oldschoolJson.optString("genera");
				button10oldschool_name = button10oldschoolJson.optString("name");
				button10oldschool_url = button10oldschoolJson.optString("url");
				button10oldschool_description = button10oldschoolJson.optString("description");

				button11oldschool_id = button11oldschoolJson.optString("ID");
				button11oldschool_genera = button11oldschoolJson.optString("genera");
				button11oldschool_name = button11oldschoolJson.optString("name");
				button11oldschool_url = button11oldschoolJson.optString("url");
				button11oldschool_description = button11oldschoolJson.optString("description");
				///////////////////////////////////////////////

			} catch (Exception e) {
				e.printStackTrace();
				// Calls the handler's handleMessage directly with a null message, so it runs
				// synchronously on this worker thread instead of being queued to the handler's
				// looper. The flag is set only after that call returns.
				Main.errorHandlerServer.handleMessage(null);
				errorHandlerServerIsFired = true;
			}
			return null;
		}

		@Override
		protected void onPostExecute(String res) {
			super.onPostExecute(res);
			// Skipped entirely on failure, so the buttons keep whatever text they had; the failure
			// was already reported from the worker thread.
			if (!errorHandlerServerIsFired) {
				// Any exception, such as a RandBActivity button reference not yet assigned, stops
				// the remaining setText calls and is only printed; buttons set before it keep
				// their new names.
				try {
					// Only names are shown; the id, genera, url and description fields stay in the
					// statics. Urban slot k fills RandBActivity.button k u, matching the index
					// order read above.
					RandBActivity.button1u.setText(button1urban_name);
					RandBActivity.button2u.setText(button2urban_name);
					RandBActivity.button3u.setText(button3urban_name);
					RandBActivity.button4u.setText(button4urban_name);

					RandBActivity.button5u.setText(button5urban_name);
					RandBActivity.button6u.setText(button6urban_name);
					RandBActivity.button7u.setText(button7urban_name);
					RandBActivity.button8u.setText(button8urban_name);

					RandBActivity.button9u.setText(button9urban_name);
					RandBActivity.button10u.setText(button10urban_name);
					RandBActivity.button11u.setText(button11urban_name);
					RandBActivity.button12u.setText(button12urban_name);

					RandBActivity.button13u.setText(button13urban_name);
					RandBActivity.button14u.setText(button14urban_name);
					RandBActivity.button15u.setText(button15urban_name);
					RandBActivity.button16u.setText(button16urban_name);

					RandBActivity.button17u.setText(button17urban_name);
					RandBActivity.button18u.setText(button18urban_name);
					RandBActivity.button19u.setText(button19urban_name);
					RandBActivity.button20u.setText(button20urban_name);

					RandBActivity.button21u.setText(button21urban_name);
					RandBActivity.button22u.setText(button22urban_name);
					RandBActivity.button23u.setText(button23urban_name);

					/////////////RAP dropdown//////////////////////////
					RandBActivity.button1rap.setText(button1rap_name);
					RandBActivity.button2rap.setText(button2rap_name);
					RandBActivity.button3rap.setText(button3rap_name);
					RandBActivity.button4rap.setText(button4rap_name);

					RandBActivity.button5rap.setText(button5rap_name);
					RandBActivity.button6rap.setText(button6rap_name);
					RandBActivity.button7rap.setText(button7rap_name);

					/////////////oldschool dropdown//////////////////////////
					RandBActivity.button1oldschool.setText(button1oldschool_name);
					RandBActivity.button2oldschool.setText(button2oldschool_name);
					RandBActivity.button3oldschool.setText(button3oldschool_name);
					RandBActivity.button4oldschool.setText(button4oldschool_name);

					RandBActivity.button5oldschool.setText(button5oldschool_name);
					RandBActivity.button6oldschool.setText(button6oldschool_name);
					RandBActivity.button7oldschool.setText(button7oldschool_name);
					RandBActivity.button8oldschool.setText(button8oldschool_name);

					RandBActivity.button9oldschool.setText(button9oldschool_name);
					RandBActivity.button10oldschool.setText(button10oldschool_name);
					RandBActivity.button11oldschool.setText(button11oldschool_name);

					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
						}
					}, 500L);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
