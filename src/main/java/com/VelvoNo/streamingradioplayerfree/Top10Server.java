/*
 * Fetches a top-ten station list from a fixed server address on a background thread and shows the
 * station names on the ten buttons of Top10Activity. Top10Operation.doInBackground sends a POST
 * with no body, reads the whole reply as text, parses its "result" array and copies ID, genera,
 * name, url and description of entries 0 to 9 into the static fields, one group of five per
 * button. If the reply cannot be read or parsed, or has fewer than ten entries, no field is
 * changed, Main.errorHandlerServer is told and errorHandlerServerIsFired is set. onPostExecute
 * then runs on the UI thread and writes the ten names to the buttons only when that flag is clear.
 * The static fields and the flag are shared by every run of the task and stay readable after it
 * ends.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.os.AsyncTask;
import android.os.Handler;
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
 * Holds only static state and the nested task; no instance of this activity is needed to run the
 * task or to read the fields.
 */
public class Top10Server extends AppCompatActivity {


    //variables for button top10 name to transfer from server to button labels
    static String button1top10_id;
    /**
     * Slot N takes entry N-1 of the server's "result" array, so slot 1 holds entry 0 and slot 10
     * holds entry 9. All five strings of every slot are written together in doInBackground, so
     * after a failed or short reply they keep the values of the last good reply, or null if none
     * has arrived yet.
     */
    static String button1top10_genera;
    static String button1top10_name;
    static String button1top10_url;
    static String button1top10_description;
    static String button2top10_id;
    static String button2top10_genera;
    static String button2top10_name;
    static String button2top10_url;
    static String button2top10_description;
    static String button3top10_id;
    static String button3top10_genera;
    static String button3top10_name;
    static String button3top10_url;
    static String button3top10_description;
    static String button4top10_id;
    static String button4top10_genera;
    static String button4top10_name;
    static String button4top10_url;
    static String button4top10_description;
    static String button5top10_id;
    static String button5top10_genera;
    static String button5top10_name;
    static String button5top10_url;
    static String button5top10_description;
    static String button6top10_id;
    static String button6top10_genera;
    static String button6top10_name;
    static String button6top10_url;
    static String button6top10_description;
    static String button7top10_id;
    static String button7top10_genera;
    static String button7top10_name;
    static String button7top10_url;
    static String button7top10_description;
    static String button8top10_id;
    static String button8top10_genera;
    static String button8top10_name;
    static String button8top10_url;
    static String button8top10_description;

    static String button9top10_id;
    static String button9top10_genera;
    static String button9top10_name;
    static String button9top10_url;
    static String button9top10_description;

    static String button10top10_id;
    static String button10top10_genera;
    static String button10top10_name;
    static String button10top10_url;
    static String button10top10_description;

    //variable to prevent several handleMessage of server error call
    static boolean errorHandlerServerIsFired = false;




    /**
     * Takes no input and reports no progress; its String result is always null, so the outcome
     * travels only through the static fields and errorHandlerServerIsFired.
     */
    public static class Top10Operation extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {

            // create an HttpClient

            InputStream isForConnection = null;
            // Declared before the try so the finally block below can shut the client down whether
            // or not the request got through.
            HttpClient httpClientForConnection = null;
            try {
                httpClientForConnection = new DefaultHttpClient();

                // define the url
                HttpPost httppostForConnection = new HttpPost("http://www.stationlist.example/StreamingRadioRecorderPro/top10.php");

                // make POST request to the given URL
                HttpResponse httpResponseForConnection = httpClientForConnection.execute(httppostForConnection);

                // The stream is left open for the reading step below and closed in that step's
                // finally block; if any call in this try throws, it stays null.
                isForConnection = httpResponseForConnection.getEntity().getContent();

                Log.e("log_tag", "connection success");

            }

            catch(Exception e) {
                // The failure is only logged and the method goes on. With a null stream, building
                // the reader below throws a NullPointerException, which that step's catch logs, so
                // the result string stays null.
                Log.e("log_tag", "Error in http connection"+e.toString());
            }


            //CONVERT RESPONSE TO STRING

            String resultForConnection = null;

            try {
                // ISO-8859-1 maps every byte to one character, so decoding cannot fail, but a
                // character sent as several UTF-8 bytes appears as that many characters; the
                // reader's buffer holds 8 characters.
                BufferedReader readerForConnection = new BufferedReader(new InputStreamReader(isForConnection, "iso-8859-1"), 8);
                StringBuilder builderForConnection = new StringBuilder();

                String line = null;
                while ((line = readerForConnection.readLine()) != null) {
                    // readLine strips line endings, so each line gets a newline back: a reply of
                    // lines a and b becomes "a\nb\n", and the trailing newline is whitespace to
                    // the JSON parser.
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
                // Reached on success and on failure alike, releasing the client's connections once
                // the body has been read.
                if (httpClientForConnection != null) httpClientForConnection.getConnectionManager().shutdown();
            }

            //parse json data
            JSONArray jArray = null;
            try {
                // The reply must be an object whose "result" key holds an array of station
                // objects; a null or malformed string ends this block with jArray still null.
                JSONObject json_data = new JSONObject(resultForConnection);
                jArray = json_data.getJSONArray("result");

                // This loop only logs. getInt and getString throw on a missing key or a
                // non-numeric ID, which ends the loop early, but jArray is already set, so the
                // slots are still filled below.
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
                // Like a JSONException, a NullPointerException here is only reported, and the code
                // continues with whatever jArray holds.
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
            JSONObject json_data9= null;
            JSONObject json_data10= null;

            //get the single JSON-data for each button; the ones after a failure stay null
            try {
                // Entries are fetched in order inside one try, so the first failure leaves that
                // slot and every later one null. With seven entries, getJSONObject(7) throws, so
                // json_data1 to json_data7 are set while 8 to 10 stay null; a null jArray fails on
                // the very first call.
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
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // The flag is cleared before the check, so an error from an earlier run does not stop
            // this run's buttons from being updated.
            try {
               //server request was successful, set flag to false for the case the request to server failed before
                errorHandlerServerIsFired = false;
                // Because of that ordering, a non-null json_data10 means all ten are present. A
                // shorter list throws here, before any field is written, and reaches the same
                // error path as a failed request. A list of twelve passes, and entries 10 and 11
                // are only logged.
                if (json_data10 == null) throw new JSONException("fewer than 10 stations");

                //for each button assign values to the JSON string
                button1top10_id = (json_data1.optString("ID"));
                // optString does not throw: a missing key gives an empty string and a number is
                // turned into text, so an ID of 7 is stored as "7". Once the check above passes,
                // all fifty fields are written.
                button1top10_genera = json_data1.optString("genera");
                button1top10_name = json_data1.optString("name");
                button1top10_url = json_data1.optString("url");
                button1top10_description = json_data1.optString("description");
                button2top10_id = (json_data2.optString("ID"));
                button2top10_genera = json_data2.optString("genera");
                button2top10_name = json_data2.optString("name");
                button2top10_url = json_data2.optString("url");
                button2top10_description = json_data2.optString("description");
                button3top10_id = (json_data3.optString("ID"));
                button3top10_genera = json_data3.optString("genera");
                button3top10_name = json_data3.optString("name");
                button3top10_url = json_data3.optString("url");
                button3top10_description = json_data3.optString("description");
                button4top10_id = (json_data4.optString("ID"));
                button4top10_genera = json_data4.optString("genera");
                button4top10_name = json_data4.optString("name");
                button4top10_url = json_data4.optString("url");
                button4top10_description = json_data4.optString("description");
                button5top10_id = (json_data5.optString("ID"));
                button5top10_genera = json_data5.optString("genera");
                button5top10_name = json_data5.optString("name");
                button5top10_url = json_data5.optString("url");
                button5top10_description = json_data5.optString("description");
                button6top10_id = (json_data6.optString("ID"));
                button6top10_genera = json_data6.optString("genera");
                button6top10_name = json_data6.optString("name");
                button6top10_url = json_data6.optString("url");
                button6top10_description = json_data6.optString("description");
                button7top10_id = (json_data7.optString("ID"));
                button7top10_genera = json_data7.optString("genera");
                button7top10_name = json_data7.optString("name");
                button7top10_url = json_data7.optString("url");
                button7top10_description = json_data7.optString("description");
                button8top10_id = (json_data8.optString("ID"));
                button8top10_genera = json_data8.optString("genera");
                button8top10_name = json_data8.optString("name");
                button8top10_url = json_data8.optString("url");
                button8top10_description = json_data8.optString("description");

                button9top10_id = (json_data9.optString("ID"));
                button9top10_genera = json_data9.optString("genera");
                button9top10_name = json_data9.optString("name");
                button9top10_url = json_data9.optString("url");
                button9top10_description = json_data9.optString("description");

                button10top10_id = (json_data10.optString("ID"));
                button10top10_genera = json_data10.optString("genera");
                button10top10_name = json_data10.optString("name");
                button10top10_url = json_data10.optString("url");
                button10top10_description = json_data10.optString("description");

            } catch (Exception e) {
                e.printStackTrace();
                // The handler is called directly on this worker thread with a null message, not
                // queued. The flag is set afterwards and read by onPostExecute, which then skips
                // the buttons.
                Main.errorHandlerServer.handleMessage(null);
                errorHandlerServerIsFired = true;
            }

            return null;
        }



        @Override
        protected void onPostExecute(String resultForConnection) {
            // Runs on the UI thread after doInBackground returns, so it sees the flag as
            // doInBackground left it.
            super.onPostExecute(resultForConnection);


            //if there is an error fired, don't do an action
            if(!errorHandlerServerIsFired) {


                // The buttons are set in order inside one try, so an exception stops the rest: if
                // button4top10 is null, buttons 1 to 3 show the new names and 4 to 10 keep their
                // old text.
                try {
                    //set button names
                    Top10Activity.button1top10.setText(button1top10_name);
                    Top10Activity.button2top10.setText(button2top10_name);
                    Top10Activity.button3top10.setText(button3top10_name);
                    Top10Activity.button4top10.setText(button4top10_name);
                    Top10Activity.button5top10.setText(button5top10_name);
                    Top10Activity.button6top10.setText(button6top10_name);
                    Top10Activity.button7top10.setText(button7top10_name);
                    Top10Activity.button8top10.setText(button8top10_name);
                    Top10Activity.button9top10.setText(button9top10_name);
                    Top10Activity.button10top10.setText(button10top10_name);

                    Handler handlerTop10Server = new Handler();
                    handlerTop10Server.postDelayed(new Runnable() {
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
