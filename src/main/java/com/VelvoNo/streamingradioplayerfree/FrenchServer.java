/*
 * Downloads a list of French radio stations in the background and shows the first fourteen station
 * names on the French buttons of EuropeActivity. FrenchOperation.doInBackground posts to a fixed
 * server script, reads the reply into a string and parses its "result" array. It then copies ID,
 * genera, name, url and description of entries 0 to 13 into the static fields of FrenchServer. If
 * that copy fails, it calls Main.errorHandlerServer and sets errorHandlerServerIsFired, and
 * onPostExecute checks that flag before writing the fourteen names to the buttons. A run either
 * overwrites all seventy string fields or none of them.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.os.AsyncTask;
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
 * Extends AppCompatActivity, but the shown code uses only its static members and the nested task.
 */
public class FrenchServer extends AppCompatActivity {

    /**
     * Station data per button: field set N matches EuropeActivity.buttonNfrench and holds the
     * optString values of array entry N-1. The fields stay null until the first successful run and
     * keep their earlier values when a later run fails.
     */
    static String button1french_id, button1french_genera, button1french_name, button1french_url, button1french_description;
    static String button2french_id, button2french_genera, button2french_name, button2french_url, button2french_description;
    static String button3french_id, button3french_genera, button3french_name, button3french_url, button3french_description;
    static String button4french_id, button4french_genera, button4french_name, button4french_url, button4french_description;
    static String button5french_id, button5french_genera, button5french_name, button5french_url, button5french_description;
    static String button6french_id, button6french_genera, button6french_name, button6french_url, button6french_description;
    static String button7french_id, button7french_genera, button7french_name, button7french_url, button7french_description;
    static String button8french_id, button8french_genera, button8french_name, button8french_url, button8french_description;
    static String button9french_id, button9french_genera, button9french_name, button9french_url, button9french_description;
    static String button10french_id, button10french_genera, button10french_name, button10french_url, button10french_description;
    static String button11french_id, button11french_genera, button11french_name, button11french_url, button11french_description;
    static String button12french_id, button12french_genera, button12french_name, button12french_url, button12french_description;
    static String button13french_id, button13french_genera, button13french_name, button13french_url, button13french_description;
    static String button14french_id, button14french_genera, button14french_name, button14french_url, button14french_description;
    /**
     * Set false at the start of the copy block and true only when that block fails. onPostExecute
     * reads it afterwards, relying on AsyncTask running doInBackground before onPostExecute.
     */
    static boolean errorHandlerServerIsFired;

    /**
     * Takes no input and produces no usable result value; all output goes through the static
     * fields of the outer class.
     */
    public static class FrenchOperation extends AsyncTask<Void, Void, String> {

        /**
         * Runs on a worker thread in four stages, each in its own try block: fetch the stream,
         * read it into a string, parse the array, then copy fourteen entries. A failure in one
         * stage leaves nulls that make the next stage throw and catch again rather than crash.
         * Only the last stage reports the error to Main.errorHandlerServer.
         */
        @Override
        protected String doInBackground(Void... voids) {
            InputStream is = null;
            HttpResponse response;
            HttpClient httpclient = null;

            try {
                httpclient = new DefaultHttpClient();
                HttpPost httppost = new HttpPost("http://www.radio-catalog.example/StreamingRadioRecorderPro/french.php");
                response = httpclient.execute(httppost);
                HttpEntity entity = response.getEntity();
                is = entity.getContent();
                // Reached only if execute and getContent succeed; otherwise is stays null and the
                // reading step below fails on it.
                Log.e("log_tag", "connection success");
            } catch (Exception e) {
                Log.e("log_tag", "Error in http connection" + e.toString());
            }

            String result = null;
            try {
                // Decodes the bytes as ISO-8859-1, one character per byte. A null stream makes
                // this line throw, and the catch below logs it, leaving result null.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
                StringBuilder stringBuilder = new StringBuilder();
                String line = null;
                while((line = reader.readLine()) != null) {
                    // readLine strips line breaks, so each one is put back; the trailing newline
                    // is whitespace that the JSON parser ignores.
                    stringBuilder.append(line + "\n");
                }
                result = stringBuilder.toString();
            } catch (Exception e) {
                Log.e("log_tag", "Error converting result" + e.toString());
            } finally {
                // Runs whether reading succeeded or not, closing the stream and shutting down the
                // client's connection manager. Both can be null when the connection step failed,
                // hence the checks.
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception ignored) {
                    }
                }
                if (httpclient != null) {
                    httpclient.getConnectionManager().shutdown();
                }
            }

            // json_data is reused by the logging loop, while json_data1 to json_data14 hold
            // entries 0 to 13. All start null so that later stages can tell which entries were not
            // reached.
            JSONArray jArray = null;
            JSONObject json_data = null;
            JSONObject json_data1 = null;
            JSONObject json_data2 = null;
            JSONObject json_data3 = null;
            JSONObject json_data4 = null;
            JSONObject json_data5 = null;
            JSONObject json_data6 = null;
            JSONObject json_data7 = null;
            JSONObject json_data8 = null;
            JSONObject json_data9 = null;
            JSONObject json_data10 = null;
            JSONObject json_data11 = null;
            JSONObject json_data12 = null;
            JSONObject json_data13 = null;
            JSONObject json_data14 = null;

            try {
                // Expects a top-level object holding a "result" array of objects with ID, genera,
                // name, url and description. When result is null or not valid JSON, jArray stays
                // null and one of the two catches below handles it.
                jArray = new JSONObject(result).getJSONArray("result");

                for (int i = 0; i < jArray.length(); i++) {
                    json_data = jArray.getJSONObject(i);
                    // getInt and getString throw JSONException when a field is missing or ID is
                    // not numeric, which ends the loop early. Because jArray is already set by
                    // then, the later stages still run.
                    Log.i("log_tag", "ID: " + json_data.getInt("ID")
                            + ", genera: " + json_data.getString("genera")
                            + ", name: " + json_data.getString("name")
                            + ", url: " + json_data.getString("url")
                            + ", description: " + json_data.getString("description")
                    );
                }
            } catch (JSONException e1) {
                Log.e("log_tag", "Error parsing data" + e1.toString());
            } catch (NullPointerException n) {
                n.printStackTrace();
            }
            // The first missing entry stops the reads; the later objects stay null
            try {
                // For example, a 10-entry array fills json_data1 to json_data10, then
                // getJSONObject(10) throws and json_data11 to json_data14 stay null. A null jArray
                // throws NullPointerException at the first call, leaving all fourteen objects
                // null.
                json_data1 = jArray.getJSONObject(0);
                json_data2 = jArray.getJSONObject(1);
                json_data3 = jArray.getJSONObject(2);
                json_data4 = jArray.getJSONObject(3);
                json_data5 = jArray.getJSONObject(4);
                json_data6 = jArray.getJSONObject(5);
                json_data7 = jArray.getJSONObject(6);
                json_data8 = jArray.getJSONObject(7);
                json_data9 = jArray.getJSONObject(8);
                json_data10 = jArray.getJSONObject(9);
                json_data11 = jArray.getJSONObject(10);
                json_data12 = jArray.getJSONObject(11);
                json_data13 = jArray.getJSONObject(12);
                json_data14 = jArray.getJSONObject(13);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException n) {
                n.printStackTrace();
            }

            // A null entry makes this block fail, which reports the server error
            try {
                // Reset on every run, so a failure from an earlier run does not block the button
                // update after this run succeeds.
                errorHandlerServerIsFired = false;
                // Checking only the last object is enough, because the reads above fill the
                // objects in order and stop at the first failure; a non-null json_data14 means all
                // fourteen are set. Throwing before any assignment leaves the fields untouched on
                // a short list. Entries beyond index 13 are ignored.
                if (json_data14 == null) throw new JSONException("fewer than 14 stations");

                // optString returns the value as text, so a numeric ID such as 7 becomes "7", and
                // a missing key yields an empty string.
                button1french_id = json_data1.optString("ID");
                button1french_genera = json_data1.optString("genera");
                button1french_name = json_data1.optString("name");
                button1french_url = json_data1.optString("url");
                button1french_description = json_data1.optString("description");

                button2french_id = json_data2.optString("ID");
                button2french_genera = json_data2.optString("genera");
                button2french_name = json_data2.optString("name");
                button2french_url = json_data2.optString("url");
                button2french_description = json_data2.optString("description");

                button3french_id = json_data3.optString("ID");
                button3french_genera = json_data3.optString("genera");
                button3french_name = json_data3.optString("name");
                button3french_url = json_data3.optString("url");
                button3french_description = json_data3.optString("description");

                button4french_id = json_data4.optString("ID");
                button4french_genera = json_data4.optString("genera");
                button4french_name = json_data4.optString("name");
                button4french_url = json_data4.optString("url");
                button4french_description = json_data4.optString("description");

                button5french_id = json_data5.optString("ID");
                button5french_genera = json_data5.optString("genera");
                button5french_name = json_data5.optString("name");
                button5french_url = json_data5.optString("url");
                button5french_description = json_data5.optString("description");

                button6french_id = json_data6.optString("ID");
                button6french_genera = json_data6.optString("genera");
                button6french_name = json_data6.optString("name");
                button6french_url = json_data6.optString("url");
                button6french_description = json_data6.optString("description");

                button7french_id = json_data7.optString("ID");
                button7french_genera = json_data7.optString("genera");
                button7french_name = json_data7.optString("name");
                button7french_url = json_data7.optString("url");
                button7french_description = json_data7.optString("description");

                button8french_id = json_data8.optString("ID");
                button8french_genera = json_data8.optString("genera");
                button8french_name = json_data8.optString("name");
                button8french_url = json_data8.optString("url");
                button8french_description = json_data8.optString("description");

                button9french_id = json_data9.optString("ID");
                button9french_genera = json_data9.optString("genera");
                button9french_name = json_data9.optString("name");
                button9french_url = json_data9.optString("url");
                button9french_description = json_data9.optString("description");

                button10french_id = json_data10.optString("ID");
                button10french_genera = json_data10.optString("genera");
                button10french_name = json_data10.optString("name");
                button10french_url = json_data10.optString("url");
                button10french_description = json_data10.optString("description");

                button11french_id = json_data11.optString("ID");
                button11french_genera = json_data11.optString("genera");
                button11french_name = json_data11.optString("name");
                button11french_url = json_data11.optString("url");
                button11french_description = json_data11.optString("description");

                button12french_id = json_data12.optString("ID");
                button12french_genera = json_data12.optString("genera");
                button12french_name = json_data12.optString("name");
                button12french_url = json_data12.optString("url");
                button12french_description = json_data12.optString("description");

                button13french_id = json_data13.optString("ID");
                button13french_genera = json_data13.optString("genera");
                button13french_name = json_data13.optString("name");
                button13french_url = json_data13.optString("url");
                button13french_description = json_data13.optString("description");

                button14french_id = json_data14.optString("ID");
                button14french_genera = json_data14.optString("genera");
                button14french_name = json_data14.optString("name");
                button14french_url = json_data14.optString("url");
                button14french_description = json_data14.optString("description");


            } catch (Exception e) {
                e.printStackTrace();
                // Called directly from the worker thread with a null message. The flag is set
                // right after, so it is already true when onPostExecute runs.
                Main.errorHandlerServer.handleMessage(null);
                errorHandlerServerIsFired = true;
            }

            // onPostExecute receives this null and passes it only to the superclass.
            return null;
        }

        /**
         * Runs after doInBackground completes and only changes the button labels. The id, genera,
         * url and description fields are left for other code to read.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // When the copy stage failed, the buttons keep their previous labels.
            if (!errorHandlerServerIsFired) {
                try {


                    // Any exception here, such as from a null button field, is caught below.
                    // Labels set before the failing line keep their new text, and those after it
                    // are not updated.
                    EuropeActivity.button1french.setText(button1french_name);
                    EuropeActivity.button2french.setText(button2french_name);
                    EuropeActivity.button3french.setText(button3french_name);
                    EuropeActivity.button4french.setText(button4french_name);
                    EuropeActivity.button5french.setText(button5french_name);
                    EuropeActivity.button6french.setText(button6french_name);
                    EuropeActivity.button7french.setText(button7french_name);
                    EuropeActivity.button8french.setText(button8french_name);
                    EuropeActivity.button9french.setText(button9french_name);
                    EuropeActivity.button10french.setText(button10french_name);
                    EuropeActivity.button11french.setText(button11french_name);
                    EuropeActivity.button12french.setText(button12french_name);
                    EuropeActivity.button13french.setText(button13french_name);
                    EuropeActivity.button14french.setText(button14french_name);


                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }
    }
}
