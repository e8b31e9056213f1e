/*
 * Downloads the blues station list in the background and shows it on twelve buttons.
 * BluesOperation posts to a fixed address, reads the whole response as text, parses it as JSON,
 * and copies the ID, genera, name, url and description of the first twelve entries of its "result"
 * array into the static slot fields. Those static fields and the errorHandlerServerIsFired flag
 * are the state shared between the background step and the UI-thread step, which runs only after
 * the background step returns. When the data cannot be used, the flag is set and
 * Main.errorHandlerServer is called, and onPostExecute then leaves the buttons alone; otherwise it
 * writes the twelve names onto BluesActivity's buttons.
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

public class BluesServer extends AppCompatActivity {

    //blues variables

    static String button1blues_name = null;
    /**
     * Slots come five per station and stay null until the first fully successful fetch; group
     * buttonN takes entry N-1 of the result array, so button1 comes from index 0 and button12 from
     * index 11. Being static, they outlive any one task or activity and keep the last good list
     * when a later fetch fails.
     */
    static String button1blues_url = null;
    static String button1blues_id = null;
    static String button1blues_genera = null;
    static String button1blues_description = null;

    static String button2blues_name = null;
    static String button2blues_url = null;
    static String button2blues_id = null;
    static String button2blues_genera = null;
    static String button2blues_description = null;

    static String button3blues_name = null;
    static String button3blues_url = null;
    static String button3blues_id = null;
    static String button3blues_genera = null;
    static String button3blues_description = null;

    static String button4blues_name = null;
    static String button4blues_url = null;
    static String button4blues_id = null;
    static String button4blues_genera = null;
    static String button4blues_description = null;

    static String button5blues_name = null;
    static String button5blues_url = null;
    static String button5blues_id = null;
    static String button5blues_genera = null;
    static String button5blues_description = null;

    static String button6blues_name = null;
    static String button6blues_url = null;
    static String button6blues_id = null;
    static String button6blues_genera = null;
    static String button6blues_description = null;

    static String button7blues_name = null;
    static String button7blues_url = null;
    static String button7blues_id = null;
    static String button7blues_genera = null;
    static String button7blues_description = null;

    static String button8blues_name = null;
    static String button8blues_url = null;
    static String button8blues_id = null;
    static String button8blues_genera = null;
    static String button8blues_description = null;

    static String button9blues_name = null;
    static String button9blues_url = null;
    static String button9blues_id = null;
    static String button9blues_genera = null;
    static String button9blues_description = null;

    static String button10blues_name = null;
    static String button10blues_url = null;
    static String button10blues_id = null;
    static String button10blues_genera = null;
    static String button10blues_description = null;

    static String button11blues_name = null;
    static String button11blues_url = null;
    static String button11blues_id = null;
    static String button11blues_genera = null;
    static String button11blues_description = null;

    static String button12blues_name = null;
    static String button12blues_url = null;
    static String button12blues_id = null;
    static String button12blues_genera = null;
    static String button12blues_description = null;

    /**
     * Set true when the latest run could not fill the slots, and read by onPostExecute to decide
     * whether to touch the buttons; being static, it holds only the outcome of the most recent
     * run.
     */
    static boolean errorHandlerServerIsFired = false;


    /**
     * Does the fetch and parse off the main thread and hands nothing back through its result; all
     * output goes through BluesServer's static fields.
     */
    public static class BluesOperation extends AsyncTask<Void, Void, String> {

        /**
         * Works in stages, each with its own catch, so a failing stage logs and passes null on
         * instead of throwing: request to stream, stream to string, string to JSON array, array to
         * twelve entries, entries to slots. Returns null.
         */
        protected String doInBackground(Void... voids) {

            InputStream inputstream = null;
            String result = null;
            HttpClient httpclient = null;
            // If the request fails, inputstream stays null; the reader below then fails, the error
            // is logged and result stays null.
            try {
                httpclient = new DefaultHttpClient();
                HttpPost httppost = new HttpPost("http://www.station-list.example/StreamingRadioRecorderPro/blues.php");

                HttpResponse response = httpclient.execute(httppost);
                HttpEntity entity = response.getEntity();

                inputstream = entity.getContent();

                Log.e("log_tag", "connection success");
            } catch (Exception e) {
                Log.e("log_tag", "Error in http connection" + e.toString());
            }
            //convert response to string
            try {
                // Decodes the body as ISO-8859-1, one char per byte, through an 8-char buffer;
                // every line gets a trailing newline, so a body of {...} becomes {...} plus a
                // newline, which the JSON parser reads as trailing whitespace.
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputstream, "iso-8859-1"), 8);
                StringBuilder sb = new StringBuilder();
                String line = null;

                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                result = sb.toString();
            } catch (Exception e) {
                Log.e("log_tag", "Error converting result" + e.toString());
            } finally {
                if (inputstream != null) {
                    try {
                        inputstream.close();
                    } catch (Exception e) {
                        Log.e("log_tag", "Error closing stream" + e.toString());
                    }
                }
                if (httpclient != null) {
                    httpclient.getConnectionManager().shutdown();
                }
            }

            //parse json data
            JSONArray jArray = null;

            // A null result, text that is not a JSON object, or an object with no "result" array
            // all leave jArray null, which the next block turns into all-null entries and finally
            // the error path.
            try {
                JSONObject json_data = new JSONObject(result);
                jArray = json_data.getJSONArray("result");

                // Logging only: getInt and getString throw on a missing or non-numeric field,
                // which ends the loop early, but jArray is already assigned, so the copy below
                // still runs.
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject json_Object = jArray.getJSONObject(i);
                    Log.i("log_tag", "ID: " + json_Object.getInt("ID") + ", genera: " + json_Object.getString("genera") + ", name: " + json_Object.getString("name") + ", url: " + json_Object.getString("url") + ", description: " + json_Object.getString("description"));

                }
            } catch (JSONException e) {
                Log.e("log_tag", "Error parsing data" + e.toString());
            } catch (NullPointerException e) {
                e.printStackTrace();

            }

            // Hold entries 0 to 11; entries past the twelfth are never read.
            JSONObject jObject0 = null;
            JSONObject jObject1 = null;
            JSONObject jObject2 = null;
            JSONObject jObject3 = null;
            JSONObject jObject4 = null;
            JSONObject jObject5 = null;
            JSONObject jObject6 = null;
            JSONObject jObject7 = null;
            JSONObject jObject8 = null;
            JSONObject jObject9 = null;
            JSONObject jObject10 = null;
            JSONObject jObject11 = null;

            // the first entry that cannot be read leaves it and all following entries null
            try {
                jObject0 = jArray.getJSONObject(0);
                jObject1 = jArray.getJSONObject(1);
                jObject2 = jArray.getJSONObject(2);
                jObject3 = jArray.getJSONObject(3);
                jObject4 = jArray.getJSONObject(4);
                jObject5 = jArray.getJSONObject(5);
                jObject6 = jArray.getJSONObject(6);
                jObject7 = jArray.getJSONObject(7);
                jObject8 = jArray.getJSONObject(8);
                jObject9 = jArray.getJSONObject(9);
                jObject10 = jArray.getJSONObject(10);
                jObject11 = jArray.getJSONObject(11);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // optString gives an empty string for a missing key, so absent fields never fail here;
            // only a null jObject does. With fewer than twelve entries, no slot is overwritten
            // and all slots keep their previous values.
            try{
                // Cleared first so an earlier failure does not stop onPostExecute from showing
                // this run's list.
                errorHandlerServerIsFired = false;

                // Entries are read in order and the first failure stops the reads, so a non-null
                // twelfth entry means all twelve were read; a ten-entry array, for example, leaves
                // jObject10 and jObject11 null and lands in the catch below.
                if (jObject11 == null) {
                    throw new JSONException("fewer than twelve stations");
                }

                String jObject0ID = jObject0.optString("ID");
                button1blues_id = jObject0ID;

                String jObject0genera = jObject0.optString("genera");
                button1blues_genera = jObject0genera;
                button1blues_name = jObject0.optString("name");
                button1blues_url = jObject0.optString("url");
                button1blues_description = jObject0.optString("description");

                button2blues_id = jObject1.optString("ID");
                button2blues_genera = jObject1.optString("genera");
                button2blues_name = jObject1.optString("name");
                button2blues_url = jObject1.optString("url");
                button2blues_description = jObject1.optString("description");

                button3blues_id = jObject2.optString("ID");
                button3blues_genera = jObject2.optString("genera");
                button3blues_name = jObject2.optString("name");
                button3blues_url = jObject2.optString("url");
                button3blues_description = jObject2.optString("description");

                button4blues_id = jObject3.optString("ID");
                button4blues_genera = jObject3.optString("genera");
                button4blues_name = jObject3.optString("name");
                button4blues_url = jObject3.optString("url");
                button4blues_description = jObject3.optString("description");

                button5blues_id = jObject4.optString("ID");
                button5blues_genera = jObject4.optString("genera");
                button5blues_name = jObject4.optString("name");
                button5blues_url = jObject4.optString("url");
                button5blues_description = jObject4.optString("description");

                button6blues_id = jObject5.optString("ID");
                button6blues_genera = jObject5.optString("genera");
                button6blues_name = jObject5.optString("name");
                button6blues_url = jObject5.optString("url");
                button6blues_description = jObject5.optString("description");

                button7blues_id = jObject6.optString("ID");
                button7blues_genera = jObject6.optString("genera");
                button7blues_name = jObject6.optString("name");
                button7blues_url = jObject6.optString("url");
                button7blues_description = jObject6.optString("description");

                button8blues_id = jObject7.optString("ID");
                button8blues_genera = jObject7.optString("genera");
                button8blues_name = jObject7.optString("name");
                button8blues_url = jObject7.optString("url");
                button8blues_description = jObject7.optString("description");

                button9blues_id = jObject8.optString("ID");
                button9blues_genera = jObject8.optString("genera");
                button9blues_name = jObject8.optString("name");
                button9blues_url = jObject8.optString("url");
                button9blues_description = jObject8.optString("description");

                button10blues_id = jObject9.optString("ID");
                button10blues_genera = jObject9.optString("genera");
                button10blues_name = jObject9.optString("name");
                button10blues_url = jObject9.optString("url");
                button10blues_description = jObject9.optString("description");

                button11blues_id = jObject10.optString("ID");
                button11blues_genera = jObject10.optString("genera");
                button11blues_name = jObject10.optString("name");
                button11blues_url = jObject10.optString("url");
                button11blues_description = jObject10.optString("description");

                button12blues_id = jObject11.optString("ID");
                button12blues_genera = jObject11.optString("genera");
                button12blues_name = jObject11.optString("name");
                button12blues_url = jObject11.optString("url");
                button12blues_description = jObject11.optString("description");
            } catch (Exception e){
                e.printStackTrace();
                Main.errorHandlerServer.handleMessage(null);
                BluesServer.errorHandlerServerIsFired = true;
            }
            return null;
        }

        /**
         * Runs on the UI thread after doInBackground returns, reading the slots and flag it wrote;
         * the result argument is null.
         */
        @Override
        protected void onPostExecute(String result) {


            super.onPostExecute(result);

            if (!errorHandlerServerIsFired) {
                try {
                    // Button N shows the name from slot N; an exception here, such as from a
                    // button that was never assigned, is logged rather than ending the task.
                    BluesActivity.button1kpop.setText(BluesServer.button1blues_name);
                    BluesActivity.button2kpop.setText(BluesServer.button2blues_name);
                    BluesActivity.button3kpop.setText(BluesServer.button3blues_name);
                    BluesActivity.button4kpop.setText(BluesServer.button4blues_name);
                    BluesActivity.button5kpop.setText(BluesServer.button5blues_name);
                    BluesActivity.button6kpop.setText(BluesServer.button6blues_name);
                    BluesActivity.button7kpop.setText(BluesServer.button7blues_name);
                    BluesActivity.button8kpop.setText(BluesServer.button8blues_name);
                    BluesActivity.button9kpop.setText(BluesServer.button9blues_name);
                    BluesActivity.button10kpop.setText(BluesServer.button10blues_name);
                    BluesActivity.button11kpop.setText(BluesServer.button11blues_name);
                    BluesActivity.button12kpop.setText(BluesServer.button12blues_name);


                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                        }
                    }, 300);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
