/*
 * Fetches a list of eight user stations from a fixed server address on a background thread and
 * puts their names on the eight buttons of OtherActivity. UserOperation.doInBackground sends a
 * POST with no body, reads the whole reply as text, parses its "result" array and copies ID,
 * genera, name, url and description of entries 0 to 7 into the static fields, five per button. A
 * reply that cannot be read or parsed, or that holds fewer than eight entries, leaves those fields
 * unchanged, calls Main.errorHandlerServer and sets errorHandlerServerIsFired. onPostExecute runs
 * afterwards on the UI thread and writes the names to the buttons only when that flag is clear.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only static state and the nested task are declared; the task reads and writes the fields without
 * an instance.
 */
public class UserServer extends AppCompatActivity {


    //variables for button user name to transfer from server to button labels
    static String button1user_id;
    /**
     * Eight slots of five strings, with slot 8 taking entry 7 of the "result" array. They are
     * replaced only all at once, so a reply with too few entries leaves every slot as it was.
     */
    static String button1user_genera;
    static String button1user_name;
    static String button1user_url;
    static String button1user_description;
    static String button2user_id;
    static String button2user_genera;
    static String button2user_name;
    static String button2user_url;
    static String button2user_description;
    static String button3user_id;
    static String button3user_genera;
    static String button3user_name;
    static String button3user_url;
    static String button3user_description;
    static String button4user_id;
    static String button4user_genera;
    static String button4user_name;
    static String button4user_url;
    static String button4user_description;
    static String button5user_id;
    static String button5user_genera;
    static String button5user_name;
    static String button5user_url;
    static String button5user_description;
    static String button6user_id;
    static String button6user_genera;
    static String button6user_name;
    static String button6user_url;
    static String button6user_description;
    static String button7user_id;
    static String button7user_genera;
    static String button7user_name;
    static String button7user_url;
    static String button7user_description;
    static String button8user_id;
    static String button8user_genera;
    static String button8user_name;
    static String button8user_url;
    static String button8user_description;

    //variable to prevent several handleMessage of server error call
    static boolean errorHandlerServerIsFired = false;


    /**
     * Its String result is always null; the outcome is visible only through these static fields
     * and the flag.
     */
    public static class UserOperation extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {

            // create an HttpClient

            InputStream isForConnection = null;
            HttpClient httpClientForConnection = null;
            try {
                httpClientForConnection = new DefaultHttpClient();

                // define the url
                HttpPost httppostForConnection = new HttpPost("http://www.stationlist.example/StreamingRadioRecorderPro/user.php");

                // make POST request to the given URL
                HttpResponse httpResponseForConnection = httpClientForConnection.execute(httppostForConnection);

                //receive a response from the server
                isForConnection = httpResponseForConnection.getEntity().getContent();

                Log.e("log_tag", "connection success");

            }

            catch(Exception e) {
                // On a failed request the stream stays null. Building the reader below then
                // throws, the error is logged, and the reply string remains null, which the later
                // steps turn into the error path.
                Log.e("log_tag", "Error in http connection"+e.toString());
            }


            //CONVERT RESPONSE TO STRING

            String resultForConnection = null;

            try {
                // Bytes are decoded one-to-one as ISO-8859-1 through an 8-character buffer, and
                // each line gets its newline back.
                BufferedReader readerForConnection = new BufferedReader(new InputStreamReader(isForConnection, "iso-8859-1"), 8);
                StringBuilder builderForConnection = new StringBuilder();

                String line = null;
                while ((line = readerForConnection.readLine()) != null) {
                    builderForConnection.append(line + "\n");
                }


                resultForConnection = builderForConnection.toString();
            }
            catch(Exception e) {
                Log.e("log_tag", "Error converting result"+e.toString());

            }
            finally {
                try {
                    if (isForConnection != null) isForConnection.close();
                }
                catch(Exception e) {
                    Log.e("log_tag", "Error closing stream"+e.toString());
                }
                // Shutting the connection manager down here happens whether reading succeeded or
                // not.
                if (httpClientForConnection != null) httpClientForConnection.getConnectionManager().shutdown();
            }

            //parse json data
            JSONArray jArray = null;
            try {
                JSONObject json_data = new JSONObject(resultForConnection);
                jArray = json_data.getJSONArray("result");

                // This loop only logs. The strict getters mean an entry without "description"
                // stops the logging there, yet jArray keeps the parsed array for the slot step.
                for(int i = 0; i < jArray.length(); i++) {
                    JSONObject json_result_data = jArray.getJSONObject(i);

                    int id = json_result_data.getInt("ID");
                    String genera = json_result_data.getString("genera");
                    String name = json_result_data.getString("name");
                    String url = json_result_data.getString("url");
                    String description = json_result_data.getString("description");

                    Log.i("log_tag", "ID: " + id +
                            ", genera: " + genera +
                            ", name: " + name +
                            ", url: " + url +
                            ", description: " + description

                    );
                }

            }
            catch(JSONException e) {
                Log.e("log_tag", "Error parsing data" + e.toString());
            }
            catch (NullPointerException e) {
                e.printStackTrace();
            }

            //variables for the single JSON-data of each button
            JSONObject json_data1 = null;
            JSONObject json_data2= null;
            JSONObject json_data3= null;
            JSONObject json_data4= null;
            JSONObject json_data5= null;
            JSONObject json_data6= null;
            JSONObject json_data7= null;
            JSONObject json_data8= null;



            //get the single JSON-data for each button; the ones after a failure stay null
            try {
                // All eight fetches share one try. For example, a reply with five entries sets
                // json_data1 to json_data5, then getJSONObject(5) throws, so json_data6 to
                // json_data8 stay null.
                json_data1 = jArray.getJSONObject(0);
                json_data2 = jArray.getJSONObject(1);
                json_data3 = jArray.getJSONObject(2);
                json_data4 = jArray.getJSONObject(3);
                json_data5 = jArray.getJSONObject(4);
                json_data6 = jArray.getJSONObject(5);
                json_data7 = jArray.getJSONObject(6);
                json_data8 = jArray.getJSONObject(7);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                // Reached when jArray is null because the reply could not be read or parsed.
                e.printStackTrace();
            }

            // The flag is cleared first, so an earlier run's failure does not block this one; only
            // the catch below sets it again.
            try {
                //server request was successful, set flag to false for the case the request to server failed before
                errorHandlerServerIsFired = false;
                // Since fetching stops at the first failure, a set json_data8 proves all eight are
                // set. With the five-entry reply above, this throws before any field is changed; a
                // ten-entry reply passes with entries 8 and 9 unused.
                if (json_data8 == null) throw new JSONException("fewer than 8 stations");

                //for each button assign values to the JSON string
                button1user_id = (json_data1.optString("ID"));
                // optString yields an empty string for a missing key and text for numbers, so none
                // of these forty assignments can throw once the check has passed.
                button1user_genera = json_data1.optString("genera");
                button1user_name = json_data1.optString("name");
                button1user_url = json_data1.optString("url");
                button1user_description = json_data1.optString("description");
                button2user_id = (json_data2.optString("ID"));
                button2user_genera = json_data2.optString("genera");
                button2user_name = json_data2.optString("name");
                button2user_url = json_data2.optString("url");
                button2user_description = json_data2.optString("description");
                button3user_id = (json_data3.optString("ID"));
                button3user_genera = json_data3.optString("genera");
                button3user_name = json_data3.optString("name");
                button3user_url = json_data3.optString("url");
                button3user_description = json_data3.optString("description");
                button4user_id = (json_data4.optString("ID"));
                button4user_genera = json_data4.optString("genera");
                button4user_name = json_data4.optString("name");
                button4user_url = json_data4.optString("url");
                button4user_description = json_data4.optString("description");
                button5user_id = (json_data5.optString("ID"));
                button5user_genera = json_data5.optString("genera");
                button5user_name = json_data5.optString("name");
                button5user_url = json_data5.optString("url");
                button5user_description = json_data5.optString("description");
                button6user_id = (json_data6.optString("ID"));
                button6user_genera = json_data6.optString("genera");
                button6user_name = json_data6.optString("name");
                button6user_url = json_data6.optString("url");
                button6user_description = json_data6.optString("description");
                button7user_id = (json_data7.optString("ID"));
                button7user_genera = json_data7.optString("genera");
                button7user_name = json_data7.optString("name");
                button7user_url = json_data7.optString("url");
                button7user_description = json_data7.optString("description");
                button8user_id = (json_data8.optString("ID"));
                button8user_genera = json_data8.optString("genera");
                button8user_name = json_data8.optString("name");
                button8user_url = json_data8.optString("url");
                button8user_description = json_data8.optString("description");


            } catch (Exception e) {
                e.printStackTrace();
                // Called in place on the worker thread with a null message. Setting the flag
                // afterwards makes onPostExecute leave the buttons of OtherActivity untouched.
                Main.errorHandlerServer.handleMessage(null);
                errorHandlerServerIsFired = true;
            }

            return null;
        }



        @Override
        protected void onPostExecute(String resultForConnection) {
            // Runs on the UI thread, after doInBackground has returned and the flag is settled for
            // this run.
            super.onPostExecute(resultForConnection);


            //if there is an error fired, don't do an action
            if(!errorHandlerServerIsFired) {


                // Labels are assigned from button 1 upward, and one exception ends the sequence:
                // if OtherActivity.button6user is null, buttons 1 to 5 get new names and 6 to 8
                // keep theirs.
                try {
                    //set button names
                    OtherActivity.button1user.setText(button1user_name);
                    OtherActivity.button2user.setText(button2user_name);
                    OtherActivity.button3user.setText(button3user_name);
                    OtherActivity.button4user.setText(button4user_name);
                    OtherActivity.button5user.setText(button5user_name);
                    OtherActivity.button6user.setText(button6user_name);
                    OtherActivity.button7user.setText(button7user_name);
                    OtherActivity.button8user.setText(button8user_name);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
