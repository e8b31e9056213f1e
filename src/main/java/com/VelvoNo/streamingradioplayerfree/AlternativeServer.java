/*
 * Fetches a list of radio stations from a remote script by HTTP POST and copies the first 27
 * entries into static string fields, five per slot: ID, genera, name, url and description. The
 * nested AsyncTask does the network read, JSON parsing and field writes in doInBackground on a
 * worker thread. Its onPostExecute then runs on the UI thread and copies the 27 names onto
 * AlternativeActivity's static buttons. The static errorHandlerServerIsFired flag carries the
 * outcome between the two phases: doInBackground clears it before the writes and sets it when they
 * throw, and onPostExecute only touches the buttons while it is false. When the writes throw,
 * Main.errorHandlerServer is also invoked with a null message.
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
 * Holds the station data as class-level state. The shown code uses no instance members of this
 * class, and all the work is done by the static nested task, which needs no reference to an
 * activity instance.
 */
public class AlternativeServer extends AppCompatActivity{

    /**
     * Five strings per slot for 27 slots, where slot n holds entry n-1 of the server's result
     * array. Because they are static, values written by one task run stay readable after that run
     * ends, and a later run that fails the count check leaves them as they were. ID is stored as
     * text even though the log reads it with getInt: optString turns a number such as 12 into
     * "12".
     */
    static String button1alt_id, button1alt_genera, button1alt_name, button1alt_url, button1alt_description, button2alt_id, button2alt_genera, button2alt_name, button2alt_url, button2alt_description, button3alt_id, button3alt_genera, button3alt_name, button3alt_url, button3alt_description, button4alt_id, button4alt_genera, button4alt_name, button4alt_url, button4alt_description, button5alt_id, button5alt_genera, button5alt_name, button5alt_url, button5alt_description, button6alt_id, button6alt_genera, button6alt_name, button6alt_url, button6alt_description, button7alt_id, button7alt_genera, button7alt_name, button7alt_url, button7alt_description, button8alt_id, button8alt_genera, button8alt_name, button8alt_url, button8alt_description, button9alt_id, button9alt_genera, button9alt_name, button9alt_url, button9alt_description, button10alt_id, button10alt_genera, button10alt_name, button10alt_url, button10alt_description, button11alt_id, button11alt_genera, button11alt_name, button11alt_url, button11alt_description, button12alt_id, button12alt_genera, button12alt_name, button12alt_url, button12alt_description, button13alt_id, button13alt_genera, button13alt_name, button13alt_url, button13alt_description, button14alt_id, button14alt_genera, button14alt_name, button14alt_url, button14alt_description, button15alt_id, button15alt_genera, button15alt_name, button15alt_url, button15alt_description, button16alt_id, button16alt_genera, button16alt_name, button16alt_url, button16alt_description, button17alt_id, button17alt_genera, button17alt_name, button17alt_url, button17alt_description, button18alt_id, button18alt_genera, button18alt_name, button18alt_url, button18alt_description, button19alt_id, button19alt_genera, button19alt_name, button19alt_url, button19alt_description, button20alt_id, button20alt_genera, button20alt_name, button20alt_url, button20alt_description, button21alt_id, button21alt_genera, button21alt_name, button21alt_url, button21alt_description, button22alt_id, button22alt_genera, button22alt_name, button22alt_url, button22alt_description, button23alt_id, button23alt_genera, button23alt_name, button23alt_url, button23alt_description, button24alt_id, button24alt_genera, button24alt_name, button24alt_url, button24alt_description, button25alt_id, button25alt_genera, button25alt_name, button25alt_url, button25alt_description, button26alt_id, button26alt_genera, button26alt_name, button26alt_url, button26alt_description, button27alt_id, button27alt_genera, button27alt_name, button27alt_url, button27alt_description;

    /**
     * Outcome of the latest run: false after all 27 slots were written, true after the write step
     * threw. It is written on the worker thread in doInBackground and read on the UI thread in
     * onPostExecute, which AsyncTask runs only after doInBackground returns.
     */
    static boolean errorHandlerServerIsFired;

    /**
     * Takes no input and reports no progress. The String result is always returned as null, and
     * the real output is the static fields above. An AsyncTask instance can execute only once, so
     * each refresh needs a new AlternativeOperation.
     */
    public static class AlternativeOperation extends AsyncTask<Void, Void, String> {
        /**
         * Response body stream, kept as a field so the finally block of the read step can close
         * it. It stays null when the request fails.
         */
        InputStream is = null;
        /**
         * Whole response text. It stays null if either the request or the read fails, and the JSON
         * step then fails too.
         */
        String result = null;

        @Override
        protected String doInBackground(Void... params) {

            //http post
            HttpClient httpclient = null;
            // Request failures are only logged. Execution falls through to the read step with is
            // still null, and each later step then fails in turn and is caught.
            try {
                httpclient = new DefaultHttpClient();
                // A POST with no body. The parsing below expects the response to be a JSON object
                // whose "result" key holds an array of station objects.
                HttpPost httppost = new HttpPost("http://www.radio-stations.example/StreamingRadioRecorderPro/altern.php");
                HttpResponse response = httpclient.execute(httppost);
                // The entity's content stream is the body read in the next try block.
                HttpEntity entity = response.getEntity();
                is = entity.getContent();
                Log.e("log_tag", "connection success");
            } catch (Exception e) {
                Log.e("log_tag", "Error in http connection" + e.toString());
            }

            //convert response to string
            try {
                // ISO-8859-1 maps every byte to exactly one char, so decoding itself never throws.
                // The 8 is the reader's buffer size in chars. If is is null, the InputStreamReader
                // constructor throws NullPointerException, the catch below logs it, and result
                // stays null.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
                StringBuilder sb = new StringBuilder();
                String line = null;
                // readLine strips line terminators, so a newline is appended back after each line.
                // A body of the two lines "a" and "b" becomes "a\nb\n". The added whitespace does
                // not change how the JSON parses.
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                result = sb.toString();
            } catch (Exception e) {
                Log.e("log_tag", "Error converting result" + e.toString());
            } finally {
                // Runs whether reading succeeded or not, so the stream is closed and the
                // connection manager shut down on every path where they were created. The close is
                // in its own try so that a close failure still lets the shutdown run.
                try {
                    if (is != null) is.close();
                } catch (Exception e) {
                    Log.e("log_tag", "Error closing stream" + e.toString());
                }
                // Shutting down the connection manager releases the connection. The client is not
                // used again after this point, so the parse steps below work only on the buffered
                // string.
                if (httpclient != null) httpclient.getConnectionManager().shutdown();
            }
            //parse json data

            JSONArray list = null;
            // list is assigned before the logging loop starts. A malformed entry that stops the
            // loop therefore still leaves list usable for the slot reads below.
            try {
                JSONObject json_data = new JSONObject(result);
                list = json_data.getJSONArray("result");
                // Logs every entry in the array, not just the first 27. getInt and getString throw
                // on a missing or mistyped key; that ends the loop at that entry, and list stays
                // usable.
                for (int i = 0; i < list.length(); i++) {
                    JSONObject json_data2 = list.getJSONObject(i);
                    Log.i("log_tag", "ID: " + json_data2.getInt("ID") + ", genera: " + json_data2.getString("genera") + ", name: " + json_data2.getString("name") + ", url: " + json_data2.getString("url") + ", description: " + json_data2.getString("description"));
                }
            } catch (JSONException e) {
                Log.e("log_tag", "Error parsing data" + e.toString());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            JSONObject jsonObjButton1alt = null;
            try {
                // Each index has its own try, so one missing or non-object entry leaves only its
                // own variable null. With list null, every call throws NullPointerException. With
                // an array of 20 entries, indexes 0 to 19 succeed and 20 to 26 throw
                // JSONException, leaving slots 21 to 27 null.
                jsonObjButton1alt = list.getJSONObject(0);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton2alt = null;

            try {
                // Slot n always reads index n-1; here slot 2 reads index 1. The fields at the top
                // and the buttons in onPostExecute use the same numbering, so all three places
                // must change together when slots are added or removed.
                jsonObjButton2alt = list.getJSONObject(1);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton3alt = null;
            try {
                jsonObjButton3alt = list.getJSONObject(2);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton4alt = null;
            try {
                jsonObjButton4alt = list.getJSONObject(3);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton5alt = null;
            try {
                // Slot 5 reads index 4; a failure is printed and only jsonObjButton5alt stays
                // null.
                jsonObjButton5alt = list.getJSONObject(4);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton6alt = null;
            try {
                jsonObjButton6alt = list.getJSONObject(5);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton7alt = null;
            try {
                jsonObjButton7alt = list.getJSONObject(6);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton8alt = null;
            try {
                jsonObjButton8alt = list.getJSONObject(7);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton9alt = null;
            JSONObject jsonObjButton10alt = null;
            try {
                // Slots 9 and 10 share one try. If index 8 fails, index 9 is never read, and
                // jsonObjButton10alt stays null even when the array holds a valid tenth entry.
                jsonObjButton9alt = list.getJSONObject(8);
                jsonObjButton10alt = list.getJSONObject(9);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton11alt = null;
            try {
                jsonObjButton11alt = list.getJSONObject(10);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton12alt = null;
            try {
                jsonObjButton12alt = list.getJSONObject(11);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton13alt = null;
            try {
                // Slot 13 reads index 12, following the same one-try-per-index rule as the slots
                // before it.
                jsonObjButton13alt = list.getJSONObject(12);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton14alt = null;
            try {
                jsonObjButton14alt = list.getJSONObject(13);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton15alt = null;
            try {
                jsonObjButton15alt = list.getJSONObject(14);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton16alt = null;
            try {
                jsonObjButton16alt = list.getJSONObject(15);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton17alt = null;
            try {
                // Slot 17 reads index 16. Slots 11 to 27 each use their own try again.
                jsonObjButton17alt = list.getJSONObject(16);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton18alt = null;
            try {
                jsonObjButton18alt = list.getJSONObject(17);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton19alt = null;
            try {
                jsonObjButton19alt = list.getJSONObject(18);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton20alt = null;
            try {
                jsonObjButton20alt = list.getJSONObject(19);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton21alt = null;
            try {
                jsonObjButton21alt = list.getJSONObject(20);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton22alt = null;
            try {
                jsonObjButton22alt = list.getJSONObject(21);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton23alt = null;
            try {
                jsonObjButton23alt = list.getJSONObject(22);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton24alt = null;
            try {
                jsonObjButton24alt = list.getJSONObject(23);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton25alt = null;
            try {
                jsonObjButton25alt = list.getJSONObject(24);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton26alt = null;
            try {
                jsonObjButton26alt = list.getJSONObject(25);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            JSONObject jsonObjButton27alt = null;
            try {
                // Index 26 is the last one read. Entries after the 27th are logged above but never
                // stored.
                jsonObjButton27alt = list.getJSONObject(26);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // Every one of the 27 objects must be non-null. A shorter list throws before any slot
            // is written, so all slots keep their old values, and sets the flag.
            try{
                // Cleared before the check, so that a successful run after an earlier failure
                // re-enables the button update in onPostExecute.
                errorHandlerServerIsFired = false;
                // Only the last object is tested. Because the array is read in index order, a null
                // here covers both a null list and any array shorter than 27; for example, 26
                // entries leaves index 26 unread. The JSONException thrown here is caught by the
                // general catch at the end of this block.
                if (jsonObjButton27alt == null) throw new JSONException("fewer than 27 stations");

                // optString does not throw on a missing key; it returns an empty default instead,
                // so an entry without a description still fills its slot.
                button1alt_id=jsonObjButton1alt.optString("ID");
                button1alt_genera=jsonObjButton1alt.optString("genera");
                button1alt_name=jsonObjButton1alt.optString("name");
                button1alt_url=jsonObjButton1alt.optString("url");
                button1alt_description = jsonObjButton1alt.optString("description");

                // Slot 2 is filled from index 1, using the same five keys in the same order as
                // every other slot.
                button2alt_id=jsonObjButton2alt.optString("ID");
                button2alt_genera=jsonObjButton2alt.optString("genera");
                button2alt_name=jsonObjButton2alt.optString("name");
                button2alt_url=jsonObjButton2alt.optString("url");
                button2alt_description = jsonObjButton2alt.optString("description");

                button3alt_id=jsonObjButton3alt.optString("ID");
                button3alt_genera=jsonObjButton3alt.optString("genera");
                button3alt_name=jsonObjButton3alt.optString("name");
                button3alt_url=jsonObjButton3alt.optString("url");
                button3alt_description = jsonObjButton3alt.optString("description");

                button4alt_id=jsonObjButton4alt.optString("ID");
                button4alt_genera=jsonObjButton4alt.optString("genera");
                button4alt_name=jsonObjButton4alt.optString("name");
                button4alt_url=jsonObjButton4alt.optString("url");
                button4alt_description = jsonObjButton4alt.optString("description");

                button5alt_id=jsonObjButton5alt.optString("ID");
                button5alt_genera=jsonObjButton5alt.optString("genera");
                button5alt_name=jsonObjButton5alt.optString("name");
                button5alt_url=jsonObjButton5alt.optString("url");
                button5alt_description = jsonObjButton5alt.optString("description");

                button6alt_id=jsonObjButton6alt.optString("ID");
                button6alt_genera=jsonObjButton6alt.optString("genera");
                button6alt_name=jsonObjButton6alt.optString("name");
                button6alt_url=jsonObjButton6alt.optString("url");
                button6alt_description = jsonObjButton6alt.optString("description");

                button7alt_id=jsonObjButton7alt.optString("ID");
                button7alt_genera=jsonObjButton7alt.optString("genera");
                button7alt_name=jsonObjButton7alt.optString("name");
                button7alt_url=jsonObjButton7alt.optString("url");
                button7alt_description = jsonObjButton7alt.optString("description");

                button8alt_id=jsonObjButton8alt.optString("ID");
                button8alt_genera=jsonObjButton8alt.optString("genera");
                button8alt_name=jsonObjButton8alt.optString("name");
                button8alt_url=jsonObjButton8alt.optString("url");
                button8alt_description = jsonObjButton8alt.optString("description");

                // Slots 9 and 10 use the objects read in the shared try above.
                button9alt_id=jsonObjButton9alt.optString("ID");
                button9alt_genera=jsonObjButton9alt.optString("genera");
                button9alt_name=jsonObjButton9alt.optString("name");
                button9alt_url=jsonObjButton9alt.optString("url");
                button9alt_description = jsonObjButton9alt.optString("description");

                // Slot 10's object comes from index 9, read in the same try as index 8.
                button10alt_id=jsonObjButton10alt.optString("ID");
                button10alt_genera=jsonObjButton10alt.optString("genera");
                button10alt_name=jsonObjButton10alt.optString("name");
                button10alt_url=jsonObjButton10alt.optString("url");
                button10alt_description = jsonObjButton10alt.optString("description");

                button11alt_id=jsonObjButton11alt.optString("ID");
                button11alt_genera=jsonObjButton11alt.optString("genera");
                button11alt_name=jsonObjButton11alt.optString("name");
                button11alt_url=jsonObjButton11alt.optString("url");
                button11alt_description = jsonObjButton11alt.optString("description");

                button12alt_id=jsonObjButton12alt.optString("ID");
                button12alt_genera=jsonObjButton12alt.optString("genera");
                button12alt_name=jsonObjButton12alt.optString("name");
                button12alt_url=jsonObjButton12alt.optString("url");
                button12alt_description = jsonObjButton12alt.optString("description");

                button13alt_id=jsonObjButton13alt.optString("ID");
                button13alt_genera=jsonObjButton13alt.optString("genera");
                button13alt_name=jsonObjButton13alt.optString("name");
                button13alt_url=jsonObjButton13alt.optString("url");
                button13alt_description = jsonObjButton13alt.optString("description");

                button14alt_id=jsonObjButton14alt.optString("ID");
                button14alt_genera=jsonObjButton14alt.optString("genera");
                button14alt_name=jsonObjButton14alt.optString("name");
                button14alt_url=jsonObjButton14alt.optString("url");
                button14alt_description = jsonObjButton14alt.optString("description");

                button15alt_id=jsonObjButton15alt.optString("ID");
                button15alt_genera=jsonObjButton15alt.optString("genera");
                button15alt_name=jsonObjButton15alt.optString("name");
                button15alt_url=jsonObjButton15alt.optString("url");
                button15alt_description = jsonObjButton15alt.optString("description");

                button16alt_id=jsonObjButton16alt.optString("ID");
                button16alt_genera=jsonObjButton16alt.optString("genera");
                button16alt_name=jsonObjButton16alt.optString("name");
                button16alt_url=jsonObjButton16alt.optString("url");
                button16alt_description = jsonObjButton16alt.optString("description");

                button17alt_id=jsonObjButton17alt.optString("ID");
                button17alt_genera=jsonObjButton17alt.optString("genera");
                button17alt_name=jsonObjButton17alt.optString("name");
                button17alt_url=jsonObjButton17alt.optString("url");
                button17alt_description = jsonObjButton17alt.optString("description");

                button18alt_id=jsonObjButton18alt.optString("ID");
                button18alt_genera=jsonObjButton18alt.optString("genera");
                button18alt_name=jsonObjButton18alt.optString("name");
                button18alt_url=jsonObjButton18alt.optString("url");
                button18alt_description = jsonObjButton18alt.optString("description");

                button19alt_id=jsonObjButton19alt.optString("ID");
                button19alt_genera=jsonObjButton19alt.optString("genera");
                button19alt_name=jsonObjButton19alt.optString("name");
                button19alt_url=jsonObjButton19alt.optString("url");
                button19alt_description = jsonObjButton19alt.optString("description");

                button20alt_id=jsonObjButton20alt.optString("ID");
                button20alt_genera=jsonObjButton20alt.optString("genera");
                button20alt_name=jsonObjButton20alt.optString("name");
                button20alt_url=jsonObjButton20alt.optString("url");
                button20alt_description = jsonObjButton20alt.optString("description");

                // Slots 21 to 27 come from the indexes a shorter array would lack; the check above
                // stops the writes before these lines in that case.
                button21alt_id=jsonObjButton21alt.optString("ID");
                button21alt_genera=jsonObjButton21alt.optString("genera");
                button21alt_name=jsonObjButton21alt.optString("name");
                button21alt_url=jsonObjButton21alt.optString("url");
                button21alt_description = jsonObjButton21alt.optString("description");

                button22alt_id=jsonObjButton22alt.optString("ID");
                button22alt_genera=jsonObjButton22alt.optString("genera");
                button22alt_name=jsonObjButton22alt.optString("name");
                button22alt_url=jsonObjButton22alt.optString("url");
                button22alt_description = jsonObjButton22alt.optString("description");

                button23alt_id=jsonObjButton23alt.optString("ID");
                button23alt_genera=jsonObjButton23alt.optString("genera");
                button23alt_name=jsonObjButton23alt.optString("name");
                button23alt_url=jsonObjButton23alt.optString("url");
                button23alt_description = jsonObjButton23alt.optString("description");

                button24alt_id=jsonObjButton24alt.optString("ID");
                button24alt_genera=jsonObjButton24alt.optString("genera");
                button24alt_name=jsonObjButton24alt.optString("name");
                button24alt_url=jsonObjButton24alt.optString("url");
                button24alt_description = jsonObjButton24alt.optString("description");

                button25alt_id=jsonObjButton25alt.optString("ID");
                button25alt_genera=jsonObjButton25alt.optString("genera");
                button25alt_name=jsonObjButton25alt.optString("name");
                button25alt_url=jsonObjButton25alt.optString("url");
                button25alt_description = jsonObjButton25alt.optString("description");

                button26alt_id=jsonObjButton26alt.optString("ID");
                button26alt_genera=jsonObjButton26alt.optString("genera");
                button26alt_name=jsonObjButton26alt.optString("name");
                button26alt_url=jsonObjButton26alt.optString("url");
                button26alt_description = jsonObjButton26alt.optString("description");

                // Slot 27 is written last. Once this block finishes, every slot holds data from
                // this response.
                button27alt_id=jsonObjButton27alt.optString("ID");
                button27alt_genera=jsonObjButton27alt.optString("genera");
                button27alt_name=jsonObjButton27alt.optString("name");
                button27alt_url=jsonObjButton27alt.optString("url");
                button27alt_description = jsonObjButton27alt.optString("description");
            } catch(Exception e) {
                // Any exception from the block lands here, including the JSONException from the
                // count check.
                e.printStackTrace();
                // handleMessage is called directly on this worker thread with a null Message
                // instead of being posted. It therefore runs before the flag below is set and
                // before onPostExecute starts.
                Main.errorHandlerServer.handleMessage(null);
                // Read by onPostExecute, which then leaves the buttons unchanged.
                errorHandlerServerIsFired = true;
            }
            // The return value carries no data; onPostExecute receives null as its result
            // argument.
            return null;
        }
        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread after doInBackground returns, which is why the views are
            // touched here rather than in the background step.
            super.onPostExecute(result);
            // After a failed run all button changes are skipped, so the buttons keep whatever text
            // they had before.
            if(!errorHandlerServerIsFired) {
                // The catch covers button fields that are null, for example when
                // AlternativeActivity has not created its views yet. In that case the update stops
                // after the stack trace is printed.
                try {
                    // Only each slot's name reaches the UI here. The ID, genera, url and
                    // description strings stay in the static fields for any code that reads them.
                    AlternativeActivity.button1alt.setText(button1alt_name);
                    AlternativeActivity.button2alt.setText(button2alt_name);
                    AlternativeActivity.button3alt.setText(button3alt_name);
                    AlternativeActivity.button4alt.setText(button4alt_name);
                    AlternativeActivity.button5alt.setText(button5alt_name);
                    AlternativeActivity.button6alt.setText(button6alt_name);
                    AlternativeActivity.button7alt.setText(button7alt_name);
                    AlternativeActivity.button8alt.setText(button8alt_name);
                    AlternativeActivity.button9alt.setText(button9alt_name);
                    AlternativeActivity.button10alt.setText(button10alt_name);
                    AlternativeActivity.button11alt.setText(button11alt_name);
                    AlternativeActivity.button12alt.setText(button12alt_name);
                    AlternativeActivity.button13alt.setText(button13alt_name);
                    AlternativeActivity.button14alt.setText(button14alt_name);
                    AlternativeActivity.button15alt.setText(button15alt_name);
                    AlternativeActivity.button16alt.setText(button16alt_name);
                    AlternativeActivity.button17alt.setText(button17alt_name);
                    AlternativeActivity.button18alt.setText(button18alt_name);
                    AlternativeActivity.button19alt.setText(button19alt_name);
                    AlternativeActivity.button20alt.setText(button20alt_name);
                    AlternativeActivity.button21alt.setText(button21alt_name);
                    AlternativeActivity.button22alt.setText(button22alt_name);
                    AlternativeActivity.button23alt.setText(button23alt_name);
                    AlternativeActivity.button24alt.setText(button24alt_name);
                    AlternativeActivity.button25alt.setText(button25alt_name);
                    AlternativeActivity.button26alt.setText(button26alt_name);
                    // Button 27 is set last. An exception on an earlier button leaves that button
                    // and every one after it unchanged.
                    AlternativeActivity.button27alt.setText(button27alt_name);

                    // new Handler() binds to the looper of the calling thread, which here is the
                    // UI thread.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                        }
                    }, 300);
                } catch (Exception e){
                    // Only the stack trace is printed. No flag is set and Main is not notified for
                    // failures in this UI step.
                    e.printStackTrace();
                }
            }
        }
    }

}
