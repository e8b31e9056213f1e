/*
 * Fetches a list of radio stations from a web endpoint in the background, keeps the first 25
 * entries' ID, genera, name, url and description as static strings, and shows their names on the
 * buttons held by Top40Activity. Top40Operation.doInBackground posts to the endpoint, reads the
 * reply into a string, parses its "result" array, and copies the entries into the static fields
 * only when a 25th entry is present. Otherwise it calls Main.errorHandlerServer and sets
 * errorHandlerServerIsFired. onPostExecute runs after doInBackground and reads that flag to decide
 * whether to relabel the buttons. The flag and the fields are the only channel between the two
 * methods, since the task always returns null.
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
 * Acts as a holder of shared state: the flag and the 125 station fields are static, so they belong
 * to the class rather than to an instance, outlast any one task run, and are visible to other code
 * in the package.
 */
public class Top40Server extends AppCompatActivity {

	/**
	 * Written by the background task on every run that reaches the copy step, cleared first and
	 * then set true only on failure, so it reflects the most recent run. onPostExecute skips every
	 * button update while it is true.
	 */
	static boolean errorHandlerServerIsFired;


	/**
	 * Runs one fetch-and-parse pass with no input. The String result type carries nothing, because
	 * the parsed data lands in the outer class's static fields.
	 */
	public static class Top40Operation extends AsyncTask<Void, Void, String> {


		/**
		 * Each stage catches its own exceptions and carries on with what it has. A failed
		 * connection, an unreadable body and bad JSON therefore all end the same way:
		 * contents25_json_data stays null and the server-error path runs.
		 */
		@Override
		protected String doInBackground(Void... voids) {
			// Creating HTTP client
			HttpClient httpClient = new DefaultHttpClient();
			// Creating HTTP Post
			HttpPost httpPost = new HttpPost(
					"http://www.top40-feed.example/StreamingRadioRecorderPro/top40.php");

			// Stays null when execute or getContent throws. The reader below then fails on the
			// null stream, so result stays null as well.
			InputStream inputStream = null;
			// Making HTTP Request
			try {
				// Sends a POST with no body. The reply is read whatever its HTTP status code is,
				// so an error page also goes on to parsing.
				HttpResponse response = httpClient.execute(httpPost);

				// Getting the response entity
				HttpEntity entity = response.getEntity();

				// Reading data from the response
				inputStream = entity.getContent();
				Log.e("log_tag", "connection success");

			} catch (Exception e) {
				// Only logs, and execution continues to the reading step with inputStream still
				// null.
				Log.e("log_tag", "Error in http connection" + e.toString());
			}
			//convert response to string
			String result = null;
			try {

				// ISO-8859-1 maps each byte to exactly one char, so no byte sequence can make
				// decoding fail. The 8 is the reader's buffer size in chars.
				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "iso-8859-1"), 8);
				StringBuilder stringBuilder = new StringBuilder();

				String line = null;
				// readLine drops each line terminator and the append puts back a single newline. A
				// body of "{...}\r\n" therefore becomes "{...}\n", and the JSON parser skips that
				// trailing whitespace.
				while ((line = reader.readLine()) != null) {
					stringBuilder.append(line + "\n");
				}

				// Assigned only after the whole body is read, so an exception partway through
				// leaves result null rather than holding a partial body.
				result = stringBuilder.toString();

			} catch (Exception e) {
				Log.e("log_tag", "Error converting result" + e.toString());
			} finally {
				try {
					if (inputStream != null) inputStream.close();
				} catch (Exception e) {
					Log.e("log_tag", "Error closing stream" + e.toString());
				}
				// Sits in the finally so the client's connections are released whether or not
				// reading succeeded. It is safe to shut down here because the full body is already
				// held in result.
				httpClient.getConnectionManager().shutdown();
			}

			//parse json data
			JSONArray jsonArray = null;
			// If result is null, or is not an object with a "result" array, the failure ends in
			// one of the two catches below and jsonArray stays null.
			try {
				JSONObject jsonObject = new JSONObject(result);
				jsonArray = jsonObject.getJSONArray("result");

				// Logs every entry. getInt and getString throw if an entry lacks one of the five
				// keys or has an ID that can't be read as an int. That stops the logging, but
				// jsonArray stays set because it was assigned before the loop, so the lookups
				// below still use it.
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonData = jsonArray.getJSONObject(i);
					Log.i("log_tag", "ID: " + jsonData.getInt("ID") +
							", genera: " + jsonData.getString("genera") +
							", name: " + jsonData.getString("name") +
							", url: " + jsonData.getString("url") +
							", description: " + jsonData.getString("description")
					);
				}
			} catch (JSONException e) {
				Log.e("log_tag", "Error parsing data" + e.toString());
			} catch (NullPointerException e) {
				e.printStackTrace();
			}

			//get data from jsonArray; entries after a failed lookup stay null
			JSONObject contents1_json_data = null;
			JSONObject contents2_json_data = null;
			JSONObject contents3_json_data = null;
			JSONObject contents4_json_data = null;
			JSONObject contents5_json_data = null;
			JSONObject contents6_json_data = null;
			JSONObject contents7_json_data = null;
			JSONObject contents8_json_data = null;
			JSONObject contents9_json_data = null;
			JSONObject contents10_json_data = null;
			JSONObject contents11_json_data = null;
			JSONObject contents12_json_data = null;
			JSONObject contents13_json_data = null;
			JSONObject contents14_json_data = null;
			JSONObject contents15_json_data = null;
			JSONObject contents16_json_data = null;
			JSONObject contents17_json_data = null;
			JSONObject contents18_json_data = null;
			JSONObject contents19_json_data = null;
			JSONObject contents20_json_data = null;
			JSONObject contents21_json_data = null;
			JSONObject contents22_json_data = null;
			JSONObject contents23_json_data = null;
			JSONObject contents24_json_data = null;
			JSONObject contents25_json_data = null;

			// The lookups run in order and stop at the first exception, so the non-null entries
			// always form a prefix. For example, a 10-entry array fills contents1 to contents10,
			// then getJSONObject(10) throws and contents11 to contents25 stay null. A null
			// jsonArray throws on the first lookup and leaves all 25 null. Entries past index 24
			// are never read.
			try {
				contents1_json_data = jsonArray.getJSONObject(0);
				contents2_json_data = jsonArray.getJSONObject(1);
				contents3_json_data = jsonArray.getJSONObject(2);
				contents4_json_data = jsonArray.getJSONObject(3);
				contents5_json_data = jsonArray.getJSONObject(4);
				contents6_json_data = jsonArray.getJSONObject(5);
				contents7_json_data = jsonArray.getJSONObject(6);
				contents8_json_data = jsonArray.getJSONObject(7);
				contents9_json_data = jsonArray.getJSONObject(8);
				contents10_json_data = jsonArray.getJSONObject(9);
				contents11_json_data = jsonArray.getJSONObject(10);
				contents12_json_data = jsonArray.getJSONObject(11);
				contents13_json_data = jsonArray.getJSONObject(12);
				contents14_json_data = jsonArray.getJSONObject(13);
				contents15_json_data = jsonArray.getJSONObject(14);
				contents16_json_data = jsonArray.getJSONObject(15);
				contents17_json_data = jsonArray.getJSONObject(16);
				contents18_json_data = jsonArray.getJSONObject(17);
				contents19_json_data = jsonArray.getJSONObject(18);
				contents20_json_data = jsonArray.getJSONObject(19);
				contents21_json_data = jsonArray.getJSONObject(20);
				contents22_json_data = jsonArray.getJSONObject(21);
				contents23_json_data = jsonArray.getJSONObject(22);
				contents24_json_data = jsonArray.getJSONObject(23);
				contents25_json_data = jsonArray.getJSONObject(24);
			}catch (JSONException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
			try {

				// will reset errorHandlerServerIsFired in the event that the server is restored.
				errorHandlerServerIsFired = false;
				// Because of the prefix rule, a non-null 25th entry proves that all 24 before it
				// are non-null, so this one test guards every dereference below. Throwing here
				// jumps to the catch before any static field is written. On failure the fields
				// therefore keep what the last successful run stored, or null if no run has
				// succeeded.
				if (contents25_json_data == null) throw new JSONException("fewer than 25 stations");

				// optString does not throw on a missing key. It gives an empty string when the key
				// is absent, and the text form of any other value, so an integer ID of 7 becomes
				// "7".
				button1top40_id = contents1_json_data.optString("ID");
				button1top40_genera = contents1_json_data.optString("genera");
				button1top40_name = contents1_json_data.optString("name");
				button1top40_url = contents1_json_data.optString("url");
				button1top40_description = contents1_json_data.optString("description");

				button2top40_id = contents2_json_data.optString("ID");
				button2top40_genera = contents2_json_data.optString("genera");
				button2top40_name = contents2_json_data.optString("name");
				button2top40_url = contents2_json_data.optString("url");
				button2top40_description = contents2_json_data.optString("description");

				button3top40_id = contents3_json_data.optString("ID");
				button3top40_genera = contents3_json_data.optString("genera");
				button3top40_name = contents3_json_data.optString("name");
				button3top40_url = contents3_json_data.optString("url");
				button3top40_description = contents3_json_data.optString("description");

				button4top40_id = contents4_json_data.optString("ID");
				button4top40_genera = contents4_json_data.optString("genera");
				button4top40_name = contents4_json_data.optString("name");
				button4top40_url = contents4_json_data.optString("url");
				button4top40_description = contents4_json_data.optString("description");

				button5top40_id = contents5_json_data.optString("ID");
				button5top40_genera = contents5_json_data.optString("genera");
				button5top40_name = contents5_json_data.optString("name");
				button5top40_url = contents5_json_data.optString("url");
				button5top40_description = contents5_json_data.optString("description");

				button6top40_id = contents6_json_data.optString("ID");
				button6top40_genera = contents6_json_data.optString("genera");
				button6top40_name = contents6_json_data.optString("name");
				button6top40_url = contents6_json_data.optString("url");
				button6top40_description = contents6_json_data.optString("description");

				button7top40_id = contents7_json_data.optString("ID");
				button7top40_genera = contents7_json_data.optString("genera");
				button7top40_name = contents7_json_data.optString("name");
				button7top40_url = contents7_json_data.optString("url");
				button7top40_description = contents7_json_data.optString("description");

				button8top40_id = contents8_json_data.optString("ID");
				button8top40_genera = contents8_json_data.optString("genera");
				button8top40_name = contents8_json_data.optString("name");
				button8top40_url = contents8_json_data.optString("url");
				button8top40_description = contents8_json_data.optString("description");

				button9top40_id = contents9_json_data.optString("ID");
				button9top40_genera = contents9_json_data.optString("genera");
				button9top40_name = contents9_json_data.optString("name");
				button9top40_url = contents9_json_data.optString("url");
				button9top40_description = contents9_json_data.optString("description");

				button10top40_id = contents10_json_data.optString("ID");
				button10top40_genera = contents10_json_data.optString("genera");
				button10top40_name = contents10_json_data.optString("name");
				button10top40_url = contents10_json_data.optString("url");
				button10top40_description = contents10_json_data.optString("description");

				button11top40_id = contents11_json_data.optString("ID");
				button11top40_genera = contents11_json_data.optString("genera");
				button11top40_name = contents11_json_data.optString("name");
				button11top40_url = contents11_json_data.optString("url");
				button11top40_description = contents11_json_data.optString("description");

				button12top40_id = contents12_json_data.optString("ID");
				button12top40_genera = contents12_json_data.optString("genera");
				button12top40_name = contents12_json_data.optString("name");
				button12top40_url = contents12_json_data.optString("url");
				button12top40_description = contents12_json_data.optString("description");

				button13top40_id = contents13_json_data.optString("ID");
				button13top40_genera = contents13_json_data.optString("genera");
				button13top40_name = contents13_json_data.optString("name");
				button13top40_url = contents13_json_data.optString("url");
				button13top40_description = contents13_json_data.optString("description");

				button14top40_id = contents14_json_data.optString("ID");
				button14top40_genera = contents14_json_data.optString("genera");
				button14top40_name = contents14_json_data.optString("name");
				button14top40_url = contents14_json_data.optString("url");
				button14top40_description = contents14_json_data.optString("description");

				button15top40_id = contents15_json_data.optString("ID");
				button15top40_genera = contents15_json_data.optString("genera");
				button15top40_name = contents15_json_data.optString("name");
				button15top40_url = contents15_json_data.optString("url");
				button15top40_description = contents15_json_data.optString("description");

				button16top40_id = contents16_json_data.optString("ID");
				button16top40_genera = contents16_json_data.optString("genera");
				button16top40_name = contents16_json_data.optString("name");
				button16top40_url = contents16_json_data.optString("url");
				button16top40_description = contents16_json_data.optString("description");

				button17top40_id = contents17_json_data.optString("ID");
				button17top40_genera = contents17_json_data.optString("genera");
				button17top40_name = contents17_json_data.optString("name");
				button17top40_url = contents17_json_data.optString("url");
				button17top40_description = contents17_json_data.optString("description");

				button18top40_id = contents18_json_data.optString("ID");
				button18top40_genera = contents18_json_data.optString("genera");
				button18top40_name = contents18_json_data.optString("name");
				button18top40_url = contents18_json_data.optString("url");
				button18top40_description = contents18_json_data.optString("description");

				button19top40_id = contents19_json_data.optString("ID");
				button19top40_genera = contents19_json_data.optString("genera");
				button19top40_name = contents19_json_data.optString("name");
				button19top40_url = contents19_json_data.optString("url");
				button19top40_description = contents19_json_data.optString("description");

				button20top40_id = contents20_json_data.optString("ID");
				button20top40_genera = contents20_json_data.optString("genera");
				button20top40_name = contents20_json_data.optString("name");
				button20top40_url = contents20_json_data.optString("url");
				button20top40_description = contents20_json_data.optString("description");

				button21top40_id = contents21_json_data.optString("ID");
				button21top40_genera = contents21_json_data.optString("genera");
				button21top40_name = contents21_json_data.optString("name");
				button21top40_url = contents21_json_data.optString("url");
				button21top40_description = contents21_json_data.optString("description");

				button22top40_id = contents22_json_data.optString("ID");
				button22top40_genera = contents22_json_data.optString("genera");
				button22top40_name = contents22_json_data.optString("name");
				button22top40_url = contents22_json_data.optString("url");
				button22top40_description = contents22_json_data.optString("description");

				button23top40_id = contents23_json_data.optString("ID");
				button23top40_genera = contents23_json_data.optString("genera");
				button23top40_name = contents23_json_data.optString("name");
				button23top40_url = contents23_json_data.optString("url");
				button23top40_description = contents23_json_data.optString("description");

				button24top40_id = contents24_json_data.optString("ID");
				button24top40_genera = contents24_json_data.optString("genera");
				button24top40_name = contents24_json_data.optString("name");
				button24top40_url = contents24_json_data.optString("url");
				button24top40_description = contents24_json_data.optString("description");

				// The last slot is read from array index 24, the entry the check above requires.
				button25top40_id = contents25_json_data.optString("ID");
				button25top40_genera = contents25_json_data.optString("genera");
				button25top40_name = contents25_json_data.optString("name");
				button25top40_url = contents25_json_data.optString("url");
				button25top40_description = contents25_json_data.optString("description");
			} catch (Exception e) {
				// Reached for the deliberate throw above and for any other exception raised in the
				// copy block.
				e.printStackTrace();

				// reminder that the server is down.
				Main.errorHandlerServer.handleMessage(null);
				// Set after that call, so the flag is already true when onPostExecute checks it,
				// since onPostExecute only runs after doInBackground has returned.
				errorHandlerServerIsFired = true;

			}

			// Always null. Callers read the static fields instead of this value.
			return null;
		}

		/**
		 * Runs on the UI thread after doInBackground returns and reads the flag that run left
		 * behind. The result argument is always null and is not used.
		 */
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// On failure all 25 updates are skipped, so the buttons keep whatever labels they had
			// before.
			if (!errorHandlerServerIsFired) {
				try {
					// All 25 calls share one try. An exception on, say, the 12th button leaves
					// buttons 12 through 25 unchanged and is only printed. Each label comes from
					// the name field written earlier in the same run.
					Top40Activity.button1top40.setText(button1top40_name);
					Top40Activity.button2top40.setText(button2top40_name);
					Top40Activity.button3top40.setText(button3top40_name);
					Top40Activity.button4top40.setText(button4top40_name);
					Top40Activity.button5top40.setText(button5top40_name);
					Top40Activity.button6top40.setText(button6top40_name);
					Top40Activity.button7top40.setText(button7top40_name);
					Top40Activity.button8top40.setText(button8top40_name);
					Top40Activity.button9top40.setText(button9top40_name);
					Top40Activity.button10top40.setText(button10top40_name);
					Top40Activity.button11top40.setText(button11top40_name);
					Top40Activity.button12top40.setText(button12top40_name);
					Top40Activity.button13top40.setText(button13top40_name);
					Top40Activity.button14top40.setText(button14top40_name);
					Top40Activity.button15top40.setText(button15top40_name);
					Top40Activity.button16top40.setText(button16top40_name);
					Top40Activity.button17top40.setText(button17top40_name);
					Top40Activity.button18top40.setText(button18top40_name);
					Top40Activity.button19top40.setText(button19top40_name);
					Top40Activity.button20top40.setText(button20top40_name);
					Top40Activity.button21top40.setText(button21top40_name);
					Top40Activity.button22top40.setText(button22top40_name);
					Top40Activity.button23top40.setText(button23top40_name);
					Top40Activity.button24top40.setText(button24top40_name);
					Top40Activity.button25top40.setText(button25top40_name);

					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
						}
					}, 300);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}// end of onPostExecute

	}//end of Top40Operation

	/**
	 * The five fields of slot N hold array entry N-1's ID, genera, name, url and description as
	 * strings. Within a run, doInBackground writes either all 25 slots or none of them. Only the
	 * name fields are read by the shown code.
	 */
	static String button1top40_id;
	static String button1top40_genera;
	static String button1top40_name;
	static String button1top40_url;
	static String button1top40_description;

	static String button2top40_id;
	static String button2top40_genera;
	static String button2top40_name;
	static String button2top40_url;
	static String button2top40_description;

	static String button3top40_id;
	static String button3top40_genera;
	static String button3top40_name;
	static String button3top40_url;
	static String button3top40_description;

	static String button4top40_id;
	static String button4top40_genera;
	static String button4top40_name;
	static String button4top40_url;
	static String button4top40_description;

	static String button5top40_id;
	static String button5top40_genera;
	static String button5top40_name;
	static String button5top40_url;
	static String button5top40_description;

	static String button6top40_id;
	static String button6top40_genera;
	static String button6top40_name;
	static String button6top40_url;
	static String button6top40_description;

	static String button7top40_id;
	static String button7top40_genera;
	static String button7top40_name;
	static String button7top40_url;
	static String button7top40_description;

	static String button8top40_id;
	static String button8top40_genera;
	static String button8top40_name;
	static String button8top40_url;
	static String button8top40_description;

	static String button9top40_id;
	static String button9top40_genera;
	static String button9top40_name;
	static String button9top40_url;
	static String button9top40_description;

	static String button10top40_id;
	static String button10top40_genera;
	static String button10top40_name;
	static String button10top40_url;
	static String button10top40_description;

	static String button11top40_id;
	static String button11top40_genera;
	static String button11top40_name;
	static String button11top40_url;
	static String button11top40_description;

	static String button12top40_id;
	static String button12top40_genera;
	static String button12top40_name;
	static String button12top40_url;
	static String button12top40_description;

	static String button13top40_id;
	static String button13top40_genera;
	static String button13top40_name;
	static String button13top40_url;
	static String button13top40_description;

	static String button14top40_id;
	static String button14top40_genera;
	static String button14top40_name;
	static String button14top40_url;
	static String button14top40_description;

	static String button15top40_id;
	static String button15top40_genera;
	static String button15top40_name;
	static String button15top40_url;
	static String button15top40_description;

	static String button16top40_id;
	static String button16top40_genera;
	static String button16top40_name;
	static String button16top40_url;
	static String button16top40_description;

	static String button17top40_id;
	static String button17top40_genera;
	static String button17top40_name;
	static String button17top40_url;
	static String button17top40_description;

	static String button18top40_id;
	static String button18top40_genera;
	static String button18top40_name;
	static String button18top40_url;
	static String button18top40_description;

	static String button19top40_id;
	static String button19top40_genera;
	static String button19top40_name;
	static String button19top40_url;
	static String button19top40_description;

	static String button20top40_id;
	static String button20top40_genera;
	static String button20top40_name;
	static String button20top40_url;
	static String button20top40_description;

	static String button21top40_id;
	static String button21top40_genera;
	static String button21top40_name;
	static String button21top40_url;
	static String button21top40_description;

	static String button22top40_id;
	static String button22top40_genera;
	static String button22top40_name;
	static String button22top40_url;
	static String button22top40_description;

	static String button23top40_id;
	static String button23top40_genera;
	static String button23top40_name;
	static String button23top40_url;
	static String button23top40_description;

	static String button24top40_id;
	static String button24top40_genera;
	static String button24top40_name;
	static String button24top40_url;
	static String button24top40_description;

	/**
	 * Slot 25 is filled from the entry whose presence doInBackground checks before writing any
	 * slot.
	 */
	static String button25top40_id ;
	static String button25top40_genera ;
	static String button25top40_name ;
	static String button25top40_url;
	static String button25top40_description;

}//end of Top40Server
