/*
 * Fetches a list of house-genre radio stations from a remote PHP endpoint and copies the first
 * seventeen into static fields, one group of five strings per station button. The nested AsyncTask
 * does the HTTP POST, the JSON parsing and the field assignment on a worker thread, then its
 * onPostExecute writes the station names onto the HouseActivity buttons. The two halves share
 * state only through static fields, including errorHandlerServerIsFired, which doInBackground sets
 * and onPostExecute reads to decide whether to touch the UI. Any shortfall, from a failed
 * connection to fewer than seventeen entries, ends in Main.errorHandlerServer being notified and
 * the buttons being left as they were.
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
 * The shown code uses this activity class only as a holder for static station data and the nested
 * fetch task.
 */
public class HouseServer extends AppCompatActivity {
    /**
     * Each group of five holds one station's ID, genera, name, url and description as text; the
     * number matches the array index plus one and the HouseActivity button it labels. Being
     * static, the groups are shared by every task run, and a later successful run overwrites the
     * values from an earlier one.
     */
    static String button1house_id, button1house_genera, button1house_name, button1house_url, button1house_description;
    static String button2house_id, button2house_genera, button2house_name, button2house_url, button2house_description;
    static String button3house_id, button3house_genera, button3house_name, button3house_url, button3house_description;
    static String button4house_id, button4house_genera, button4house_name, button4house_url, button4house_description;
    static String button5house_id, button5house_genera, button5house_name, button5house_url, button5house_description;
    static String button6house_id, button6house_genera, button6house_name, button6house_url, button6house_description;
    static String button7house_id, button7house_genera, button7house_name, button7house_url, button7house_description;
    static String button8house_id, button8house_genera, button8house_name, button8house_url, button8house_description;
    static String button9house_id, button9house_genera, button9house_name, button9house_url, button9house_description;
    static String button10house_id, button10house_genera, button10house_name, button10house_url, button10house_description;
    static String button11house_id, button11house_genera, button11house_name, button11house_url, button11house_description;
    static String button12house_id, button12house_genera, button12house_name, button12house_url, button12house_description;
    static String button13house_id, button13house_genera, button13house_name, button13house_url, button13house_description;
    static String button14house_id, button14house_genera, button14house_name, button14house_url, button14house_description;
    static String button15house_id, button15house_genera, button15house_name, button15house_url, button15house_description;
    static String button16house_id, button16house_genera, button16house_name, button16house_url, button16house_description;
    static String button17house_id, button17house_genera, button17house_name, button17house_url, button17house_description;

    /**
     * Set by doInBackground and read by onPostExecute, so it carries the success or failure of the
     * most recent run; being static, it is shared by every task instance.
     */
    static boolean errorHandlerServerIsFired = false;

    /**
     * Declared static so it can run without a HouseServer instance; the String result type is not
     * used to pass data, since doInBackground always returns null and the outcome travels through
     * the static fields.
     */
    public static class HouseOperation extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {

            // Declared outside the try blocks so the stream and client from the connection step
            // stay visible to the read step and to the finally cleanup.
            InputStream is = null;
            String result = null;
            HttpClient httpclient = null;

            // http post
            try {

                httpclient = new DefaultHttpClient();
                // The request is a POST with no body; the response body is expected to be a JSON
                // object holding a "result" array.
                HttpPost httppost = new HttpPost("http://www.radio-catalog.example/StreamingRadioRecorderPro/house.php");
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity entity = response.getEntity();
                is = entity.getContent();
                Log.e("log_tag", "connection success");

            } catch (Exception e) {
                // A failed connection is only logged, so is stays null and the read below fails in
                // turn, leaving result null.
                Log.e("log_tag", "Error in http connection" + e.toString());
            }
            // convert response to string
            try {

                // The body is decoded as ISO-8859-1 through a reader with an 8-character buffer;
                // when is is null the reader construction throws and is caught below.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line endings, so "\n" is added back to keep the text
                    // line-separated.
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
                // The client is shut down only here, after the body has been fully read, because
                // the content stream is served by the client's connection.
                if (httpclient != null) httpclient.getConnectionManager().shutdown();
            }

            // parse json data
            JSONArray jArray = null;
            try {

                // If result is null or not valid JSON this throws, jArray stays null, and every
                // getJSONObject call in the next block fails as well.
                JSONObject json_data = new JSONObject(result);
                jArray = json_data.getJSONArray("result");

                // log json data
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject e = jArray.getJSONObject(i);
                    // getInt and getString throw when a key is missing or of the wrong type, so
                    // one incomplete entry stops the logging loop; jArray is already assigned by
                    // then, so the extraction below still runs.
                    Log.i("log_tag", "ID: " + e.getInt("ID") + ", genera: " + e.getString("genera") + ", name: " + e.getString("name") + ", url: " + e.getString("url") + ", description: " + e.getString("description"));
                }
            } catch (JSONException e) {
                Log.e("log_tag", "Error parsing data" + e.toString());
            } catch(NullPointerException e) {
                e.printStackTrace();
            }

            // get json data from array
            JSONObject json_data1 = null, json_data2 = null, json_data3 = null, json_data4 = null, json_data5 = null,
                    json_data6 = null, json_data7 = null, json_data8 = null, json_data9 = null, json_data10 = null,
                    json_data11 = null, json_data12 = null, json_data13 = null, json_data14 = null, json_data15 = null,
                    json_data16 = null, json_data17 = null;
            // The entries are read in index order, so a short array stops at its first missing
            // index: with 16 entries, indices 0 to 15 succeed, getJSONObject(16) throws
            // JSONException and json_data17 stays null. Entries past index 16 are ignored.
            try {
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
                json_data15 = jArray.getJSONObject(14);
                json_data16 = jArray.getJSONObject(15);
                json_data17 = jArray.getJSONObject(16);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            try {
                // Cleared before each run so a failure from an earlier run does not block the UI
                // update of a later successful one.
                errorHandlerServerIsFired = false;
                // Because the reads above stop at the first missing index, a null json_data17
                // means at least one earlier slot may be null too; throwing here sends every short
                // or failed fetch into the single error path below before any field is assigned.
                if (json_data17 == null) throw new JSONException("fewer than 17 stations");

                // optString returns an empty string rather than throwing when a key is absent, so
                // a station with missing fields still fills its slot; the ID is stored as text
                // even though the logging step read it with getInt.
                button1house_id = json_data1.optString("ID");
                button1house_genera = json_data1.optString("genera");
                button1house_name = json_data1.optString("name");
                button1house_url = json_data1.optString("url");
                button1house_description = json_data1.optString("description");

                button2house_id = json_data2.optString("ID");
                button2house_genera = json_data2.optString("genera");
                button2house_name = json_data2.optString("name");
                button2house_url = json_data2.optString("url");
                button2house_description = json_data2.optString("description");

                button3house_id = json_data3.optString("ID");
                button3house_genera = json_data3.optString("genera");
                button3house_name = json_data3.optString("name");
                button3house_url = json_data3.optString("url");
                button3house_description = json_data3.optString("description");

                button4house_id = json_data4.optString("ID");
                button4house_genera = json_data4.optString("genera");
                button4house_name = json_data4.optString("name");
                button4house_url = json_data4.optString("url");
                button4house_description = json_data4.optString("description");

                button5house_id = json_data5.optString("ID");
                button5house_genera = json_data5.optString("genera");
                button5house_name = json_data5.optString("name");
                button5house_url = json_data5.optString("url");
                button5house_description = json_data5.optString("description");

                button6house_id = json_data6.optString("ID");
                button6house_genera = json_data6.optString("genera");
                button6house_name = json_data6.optString("name");
                button6house_url = json_data6.optString("url");
                button6house_description = json_data6.optString("description");

                button7house_id = json_data7.optString("ID");
                button7house_genera = json_data7.optString("genera");
                button7house_name = json_data7.optString("name");
                button7house_url = json_data7.optString("url");
                button7house_description = json_data7.optString("description");

                button8house_id = json_data8.optString("ID");
                button8house_genera = json_data8.optString("genera");
                button8house_name = json_data8.optString("name");
                button8house_url = json_data8.optString("url");
                button8house_description = json_data8.optString("description");

                button9house_id = json_data9.optString("ID");
                button9house_genera = json_data9.optString("genera");
                button9house_name = json_data9.optString("name");
                button9house_url = json_data9.optString("url");
                button9house_description = json_data9.optString("description");

                button10house_id = json_data10.optString("ID");
                button10house_genera = json_data10.optString("genera");
                button10house_name = json_data10.optString("name");
                button10house_url = json_data10.optString("url");
                button10house_description = json_data10.optString("description");

                button11house_id = json_data11.optString("ID");
                button11house_genera = json_data11.optString("genera");
                button11house_name = json_data11.optString("name");
                button11house_url = json_data11.optString("url");
                button11house_description = json_data11.optString("description");

                button12house_id = json_data12.optString("ID");
                button12house_genera = json_data12.optString("genera");
                button12house_name = json_data12.optString("name");
                button12house_url = json_data12.optString("url");
                button12house_description = json_data12.optString("description");

                button13house_id = json_data13.optString("ID");
                button13house_genera = json_data13.optString("genera");
                button13house_name = json_data13.optString("name");
                button13house_url = json_data13.optString("url");
                button13house_description = json_data13.optString("description");

                button14house_id = json_data14.optString("ID");
                button14house_genera = json_data14.optString("genera");
                button14house_name = json_data14.optString("name");
                button14house_url = json_data14.optString("url");
                button14house_description = json_data14.optString("description");

                button15house_id = json_data15.optString("ID");
                button15house_genera = json_data15.optString("genera");
                button15house_name = json_data15.optString("name");
                button15house_url = json_data15.optString("url");
                button15house_description = json_data15.optString("description");

                button16house_id = json_data16.optString("ID");
                button16house_genera = json_data16.optString("genera");
                button16house_name = json_data16.optString("name");
                button16house_url = json_data16.optString("url");
                button16house_description = json_data16.optString("description");

                button17house_id = json_data17.optString("ID");
                button17house_genera = json_data17.optString("genera");
                button17house_name = json_data17.optString("name");
                button17house_url = json_data17.optString("url");
                button17house_description = json_data17.optString("description");

            } catch (Exception e) {
                e.printStackTrace();
                // The handler's handleMessage is called directly with a null message, so it runs
                // here on the worker thread rather than being queued on the handler's looper.
                Main.errorHandlerServer.handleMessage(null);
                errorHandlerServerIsFired = true;
            }
            // The return value is not used by onPostExecute, which reads the static fields and
            // flag instead.
            return null;
        }

        @Override
        protected void onPostExecute(String args) {
            super.onPostExecute(args);

            // Runs on the UI thread after doInBackground, so the flag value read here is the one
            // set by this run.
            if (!errorHandlerServerIsFired) {
                try {
                    // Only the name of each station is shown on its button; id, genera, url and
                    // description stay in the static fields for other code to read.
                    HouseActivity.button1house.setText(button1house_name);
                    HouseActivity.button2house.setText(button2house_name);
                    HouseActivity.button3house.setText(button3house_name);
                    HouseActivity.button4house.setText(button4house_name);
                    HouseActivity.button5house.setText(button5house_name);
                    HouseActivity.button6house.setText(button6house_name);
                    HouseActivity.button7house.setText(button7house_name);
                    HouseActivity.button8house.setText(button8house_name);
                    HouseActivity.button9house.setText(button9house_name);
                    HouseActivity.button10house.setText(button10house_name);
                    HouseActivity.button11house.setText(button11house_name);
                    HouseActivity.button12house.setText(button12house_name);
                    HouseActivity.button13house.setText(button13house_name);
                    HouseActivity.button14house.setText(button14house_name);
                    HouseActivity.button15house.setText(button15house_name);
                    HouseActivity.button16house.setText(button16house_name);
                    HouseActivity.button17house.setText(button17house_name);


                    // Created inside onPostExecute, this Handler is bound to the UI thread's
                    // looper, so the runnable posted below runs there after 300 ms; its run method
                    // has an empty body.
                    final Handler handler = new Handler();
                    Runnable runnable = new Runnable() {

                        @Override
                        public void run() {
                        }
                    };
                    handler.postDelayed(runnable, 300);
                } catch(Exception e) {
                    // Any failure while setting button text is only printed, and the error handler
                    // is not notified on this path.
                    e.printStackTrace();
                }
            }
        }
    }
}
