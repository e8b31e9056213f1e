/*
 * Downloads a JSON list of station records over HTTP, copies the fields of the first 22 records
 * into static strings, and shows their names on 22 buttons that EuropeActivity holds in static
 * fields. GermanOperation does the network read, the parsing and the field copy in doInBackground
 * on a worker thread. onPostExecute then runs on the UI thread and writes the button labels. The
 * two phases share data only through the static fields and the errorHandlerServerIsFired flag, and
 * AsyncTask runs onPostExecute after doInBackground of the same task, so the labels see the values
 * just copied. Any failure, including a response with fewer than 22 entries, is reported through
 * Main.errorHandlerServer and leaves the buttons as they were.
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
 * Activity subclass used here as a holder for the static record fields and the nested task; no
 * instance fields or lifecycle methods are declared, so the task reads and writes these statics
 * without any activity instance.
 */
public class GermanServer extends AppCompatActivity {

    /**
     * Five strings for each slot from 1 to 22, one for each of the keys ID, genera, name, url and
     * description of the JSON entry at index slot minus one. For example, button3german_name holds
     * "name" of the entry at index 2. They stay null until a run gets through the 22-entry check,
     * and a failed run leaves the values of the previous successful run in place.
     */
    static String button1german_id;
    static String button1german_genera;
    static String button1german_name;
    static String button1german_url;
    static String button1german_description;
    static String button2german_id;
    static String button2german_genera;
    static String button2german_name;
    static String button2german_url;
    static String button2german_description;
    static String button3german_id;
    static String button3german_genera;
    static String button3german_name;
    static String button3german_url;
    static String button3german_description;
    static String button4german_id;
    static String button4german_genera;
    static String button4german_name;
    static String button4german_url;
    static String button4german_description;
    static String button5german_id;
    static String button5german_genera;
    static String button5german_name;
    static String button5german_url;
    static String button5german_description;
    static String button6german_id;
    static String button6german_genera;
    static String button6german_name;
    static String button6german_url;
    static String button6german_description;
    static String button7german_id;
    static String button7german_genera;
    static String button7german_name;
    static String button7german_url;
    static String button7german_description;
    static String button8german_id;
    static String button8german_genera;
    static String button8german_name;
    static String button8german_url;
    static String button8german_description;
    static String button9german_id;
    static String button9german_genera;
    static String button9german_name;
    static String button9german_url;
    static String button9german_description;
    static String button10german_id;
    static String button10german_genera;
    static String button10german_name;
    static String button10german_url;
    static String button10german_description;
    static String button11german_id;
    static String button11german_genera;
    static String button11german_name;
    static String button11german_url;
    static String button11german_description;
    static String button12german_id;
    static String button12german_genera;
    static String button12german_name;
    static String button12german_url;
    static String button12german_description;
    static String button13german_id;
    static String button13german_genera;
    static String button13german_name;
    static String button13german_url;
    static String button13german_description;
    static String button14german_id;
    static String button14german_genera;
    static String button14german_name;
    static String button14german_url;
    static String button14german_description;
    static String button15german_id;
    static String button15german_genera;
    static String button15german_name;
    static String button15german_url;
    static String button15german_description;
    static String button16german_id;
    static String button16german_genera;
    static String button16german_name;
    static String button16german_url;
    static String button16german_description;
    static String button17german_id;
    static String button17german_genera;
    static String button17german_name;
    static String button17german_url;
    static String button17german_description;
    static String button18german_id;
    static String button18german_genera;
    static String button18german_name;
    static String button18german_url;
    static String button18german_description;
    static String button19german_id;
    static String button19german_genera;
    static String button19german_name;
    static String button19german_url;
    static String button19german_description;
    static String button20german_id;
    static String button20german_genera;
    static String button20german_name;
    static String button20german_url;
    static String button20german_description;
    static String button21german_id;
    static String button21german_genera;
    static String button21german_name;
    static String button21german_url;
    static String button21german_description;
    static String button22german_id;
    static String button22german_genera;
    static String button22german_name;
    static String button22german_url;
    static String button22german_description;
    /**
     * Set by doInBackground and read by onPostExecute. It is reset to false at the start of each
     * copy step, so it reflects only the latest run, and it is true when that run could not fill
     * every slot.
     */
    static boolean errorHandlerServerIsFired = false;

    /**
     * Static nested class, so it keeps no reference to an outer GermanServer instance. The String
     * result type is not used to carry data, because every field travels through the outer
     * statics.
     */
    public static class GermanOperation extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {

            // Stays null if the connection or the read fails, which makes the JSON step below fail
            // as well.
            String result = null;

            InputStream inputStream = null;

            // Apache HTTP client; its connection manager is shut down in the finally block below
            // once the body has been read.
            HttpClient httpclient = new DefaultHttpClient();

            String url = "http://www.radio-stations.example/StreamingRadioRecorderPro/german.php";

            // POST with no body or headers; the server's answer is the whole input to the parsing
            // below.
            HttpPost httpPost = new HttpPost(url);

            try {
                // If execute throws, the exception is only logged and inputStream stays null;
                // execution still goes on into the read block.
                HttpResponse response = httpclient.execute(httpPost);
                HttpEntity httpEntity = response.getEntity();
                inputStream = httpEntity.getContent();

                Log.e("log_tag", "connection success");

            } catch (Exception e) {
                Log.e("log_tag", "Error in http connection" + e.toString());
            }

            try {
                // Decodes the body as ISO-8859-1 with an 8-character buffer. When inputStream is
                // null, the InputStreamReader constructor throws NullPointerException, the generic
                // catch below logs it, and result remains null.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "iso-8859-1"), 8);

                StringBuilder stringBuilder = new StringBuilder();

                String line;

                while ((line = bufferedReader.readLine()) != null) {

                    // readLine drops each terminator, whether \n or \r\n, and a single \n is
                    // appended, so the stored text always uses \n and ends with one. JSON parsing
                    // ignores this whitespace.
                    stringBuilder.append(line + "\n");
                }


                // Reached only when the whole body was read; a failure partway through discards
                // the partial text and leaves result null.
                result = stringBuilder.toString();

            } catch (Exception e) {
                Log.e("log_tag", "Error converting result" + e.toString());
            } finally {
                // Closing is guarded for the null stream left by a failed connection, and a
                // failing close is only logged.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (Exception e) {
                    Log.e("log_tag", "Error closing stream" + e.toString());
                }
                // Runs on success and on failure alike, releasing the client's connections before
                // any parsing starts.
                httpclient.getConnectionManager().shutdown();
            }

            // Stays null when the body is missing or is not an object with a "result" array; the
            // index lookups below then throw NullPointerException on their first call.
            JSONArray jArray = null;

            // parse json arrary
            try {

                // Expects a top-level object such as
                // {"result":[{"ID":1,"genera":"...","name":"...","url":"...","description":"..."},
                // ...]}.
                JSONObject jObject = new JSONObject(result);

                // jArray is assigned before the logging loop, so an entry that fails inside the
                // loop ends only the logging and the array is still used below.
                jArray = jObject.getJSONArray("result");


                // fetch data from jsonarray

                for (int i = 0; i < jArray.length(); i++) {

                    JSONObject json = jArray.getJSONObject(i);

                    // getInt and getString throw JSONException when a key is missing or ID is not
                    // numeric. That ends the loop at that entry, and the later entries are not
                    // logged.
                    Log.i("log_tag", "ID: " +
                                    json.getInt("ID") +
                                    ", genera: " +
                                    json.getString("genera") +
                                    ", name: " +
                                    json.getString("name") +
                                    ", url: " +
                                    json.getString("url") +
                                    ", description: " +
                                    json.getString("description")
                    );

                }

            } catch (JSONException e) {
                // Covers a body that is not valid JSON or has no "result" array.
                Log.e("log_tag", "Error parsing data" + e.toString());
            } catch (NullPointerException e) {
                // Covers the case where result is null because the connection or the read failed.
                e.printStackTrace();
            }

            // Hold the entries at indexes 0 to 21 of the array, one local for each static slot.
            JSONObject buttonData1 = null;
            JSONObject buttonData2 = null;
            JSONObject buttonData3 = null;
            JSONObject buttonData4 = null;
            JSONObject buttonData5 = null;
            JSONObject buttonData6 = null;
            JSONObject buttonData7 = null;
            JSONObject buttonData8 = null;
            JSONObject buttonData9 = null;
            JSONObject buttonData10 = null;
            JSONObject buttonData11 = null;
            JSONObject buttonData12 = null;
            JSONObject buttonData13 = null;
            JSONObject buttonData14 = null;
            JSONObject buttonData15 = null;
            JSONObject buttonData16 = null;
            JSONObject buttonData17 = null;
            JSONObject buttonData18 = null;
            JSONObject buttonData19 = null;
            JSONObject buttonData20 = null;
            JSONObject buttonData21 = null;
            JSONObject buttonData22 = null;

            // entries after a failing index stay null
            try {

                // The lookups run in order and the first one that throws ends the block. With a
                // 15-entry array, indexes 0 to 14 fill buttonData1 to buttonData15,
                // getJSONObject(15) throws JSONException, and buttonData16 to buttonData22 stay
                // null. A null jArray throws NullPointerException on the first call and all 22
                // stay null. Entries past index 21 are never read.
                buttonData1 = jArray.getJSONObject(0);
                buttonData2 = jArray.getJSONObject(1);
                buttonData3 = jArray.getJSONObject(2);
                buttonData4 = jArray.getJSONObject(3);
                buttonData5 = jArray.getJSONObject(4);
                buttonData6 = jArray.getJSONObject(5);
                buttonData7 = jArray.getJSONObject(6);
                buttonData8 = jArray.getJSONObject(7);
                buttonData9 = jArray.getJSONObject(8);
                buttonData10 = jArray.getJSONObject(9);
                buttonData11 = jArray.getJSONObject(10);
                buttonData12 = jArray.getJSONObject(11);
                buttonData13 = jArray.getJSONObject(12);
                buttonData14 = jArray.getJSONObject(13);
                buttonData15 = jArray.getJSONObject(14);
                buttonData16 = jArray.getJSONObject(15);
                buttonData17 = jArray.getJSONObject(16);
                buttonData18 = jArray.getJSONObject(17);
                buttonData19 = jArray.getJSONObject(18);
                buttonData20 = jArray.getJSONObject(19);
                buttonData21 = jArray.getJSONObject(20);
                buttonData22 = jArray.getJSONObject(21);

            } catch (JSONException e) {
                // Thrown for an index past the end of the array or for an element that is not a
                // JSON object.
                e.printStackTrace();
            } catch (NullPointerException e) {
                // Thrown when jArray is null because parsing failed earlier.
                e.printStackTrace();
            }

            try {

                // Cleared before the check so that a failure flag left by an earlier run cannot
                // block the labels of a run that succeeds.
                errorHandlerServerIsFired = false;
                // Because the lookups stop at the first failure, a non-null buttonData22 means all
                // 21 earlier locals are non-null too. So the copies below cannot meet a null, and
                // on failure none of the statics is overwritten.
                if (buttonData22 == null) throw new JSONException("fewer than 22 stations");

                // optString returns an empty string for a missing key instead of throwing, so an
                // entry without a field still passes. A numeric ID such as 7 is stored as the text
                // "7".
                button1german_id = buttonData1.optString("ID");
                button1german_genera = buttonData1.optString("genera");
                button1german_name = buttonData1.optString("name");
                button1german_url = buttonData1.optString("url");
                button1german_description = buttonData1.optString("description");
                // The same five-key copy repeats for each slot; slot N always reads buttonDataN,
                // which is the entry at index N-1.
                button2german_id = buttonData2.optString("ID");
                button2german_genera = buttonData2.optString("genera");
                button2german_name = buttonData2.optString("name");
                button2german_url = buttonData2.optString("url");
                button2german_description = buttonData2.optString("description");
                button3german_id = buttonData3.optString("ID");
                button3german_genera = buttonData3.optString("genera");
                button3german_name = buttonData3.optString("name");
                button3german_url = buttonData3.optString("url");
                button3german_description = buttonData3.optString("description");
                button4german_id = buttonData4.optString("ID");
                button4german_genera = buttonData4.optString("genera");
                button4german_name = buttonData4.optString("name");
                button4german_url = buttonData4.optString("url");
                button4german_description = buttonData4.optString("description");
                button5german_id = buttonData5.optString("ID");
                button5german_genera = buttonData5.optString("genera");
                button5german_name = buttonData5.optString("name");
                button5german_url = buttonData5.optString("url");
                button5german_description = buttonData5.optString("description");
                button6german_id = buttonData6.optString("ID");
                button6german_genera = buttonData6.optString("genera");
                button6german_name = buttonData6.optString("name");
                button6german_url = buttonData6.optString("url");
                button6german_description = buttonData6.optString("description");
                button7german_id = buttonData7.optString("ID");
                button7german_genera = buttonData7.optString("genera");
                button7german_name = buttonData7.optString("name");
                button7german_url = buttonData7.optString("url");
                button7german_description = buttonData7.optString("description");
                button8german_id = buttonData8.optString("ID");
                button8german_genera = buttonData8.optString("genera");
                button8german_name = buttonData8.optString("name");
                button8german_url = buttonData8.optString("url");
                button8german_description = buttonData8.optString("description");
                button9german_id = buttonData9.optString("ID");
                button9german_genera = buttonData9.optString("genera");
                button9german_name = buttonData9.optString("name");
                button9german_url = buttonData9.optString("url");
                button9german_description = buttonData9.optString("description");
                button10german_id = buttonData10.optString("ID");
                button10german_genera = buttonData10.optString("genera");
                button10german_name = buttonData10.optString("name");
                button10german_url = buttonData10.optString("url");
                button10german_description = buttonData10.optString("description");
                button11german_id = buttonData11.optString("ID");
                button11german_genera = buttonData11.optString("genera");
                button11german_name = buttonData11.optString("name");
                button11german_url = buttonData11.optString("url");
                button11german_description = buttonData11.optString("description");
                button12german_id = buttonData12.optString("ID");
                button12german_genera = buttonData12.optString("genera");
                button12german_name = buttonData12.optString("name");
                button12german_url = buttonData12.optString("url");
                button12german_description = buttonData12.optString("description");
                button13german_id = buttonData13.optString("ID");
                button13german_genera = buttonData13.optString("genera");
                button13german_name = buttonData13.optString("name");
                button13german_url = buttonData13.optString("url");
                button13german_description = buttonData13.optString("description");
                button14german_id = buttonData14.optString("ID");
                button14german_genera = buttonData14.optString("genera");
                button14german_name = buttonData14.optString("name");
                button14german_url = buttonData14.optString("url");
                button14german_description = buttonData14.optString("description");
                button15german_id = buttonData15.optString("ID");
                button15german_genera = buttonData15.optString("genera");
                button15german_name = buttonData15.optString("name");
                button15german_url = buttonData15.optString("url");
                button15german_description = buttonData15.optString("description");
                button16german_id = buttonData16.optString("ID");
                button16german_genera = buttonData16.optString("genera");
                button16german_name = buttonData16.optString("name");
                button16german_url = buttonData16.optString("url");
                button16german_description = buttonData16.optString("description");
                button17german_id = buttonData17.optString("ID");
                button17german_genera = buttonData17.optString("genera");
                button17german_name = buttonData17.optString("name");
                button17german_url = buttonData17.optString("url");
                button17german_description = buttonData17.optString("description");
                button18german_id = buttonData18.optString("ID");
                button18german_genera = buttonData18.optString("genera");
                button18german_name = buttonData18.optString("name");
                button18german_url = buttonData18.optString("url");
                button18german_description = buttonData18.optString("description");
                button19german_id = buttonData19.optString("ID");
                button19german_genera = buttonData19.optString("genera");
                button19german_name = buttonData19.optString("name");
                button19german_url = buttonData19.optString("url");
                button19german_description = buttonData19.optString("description");
                button20german_id = buttonData20.optString("ID");
                button20german_genera = buttonData20.optString("genera");
                button20german_name = buttonData20.optString("name");
                button20german_url = buttonData20.optString("url");
                button20german_description = buttonData20.optString("description");
                button21german_id = buttonData21.optString("ID");
                button21german_genera = buttonData21.optString("genera");
                button21german_name = buttonData21.optString("name");
                button21german_url = buttonData21.optString("url");
                button21german_description = buttonData21.optString("description");
                // Last slot; after this line all 110 statics hold values from this response.
                button22german_id = buttonData22.optString("ID");
                button22german_genera = buttonData22.optString("genera");
                button22german_name = buttonData22.optString("name");
                button22german_url = buttonData22.optString("url");
                button22german_description = buttonData22.optString("description");

            } catch (Exception e) {
                // Reached from the explicit throw above when fewer than 22 entries were found, or
                // from any other exception during the copy.
                e.printStackTrace();
                // handleMessage is called directly with a null message rather than being sent
                // through the handler's queue, so its code runs synchronously on this worker
                // thread before the flag is set.
                Main.errorHandlerServer.handleMessage(null);

                // Read by onPostExecute, which then skips the button update and leaves the labels
                // unchanged.
                errorHandlerServerIsFired = true;
            }

            // Always null, so onPostExecute receives null as alpha; the results are carried by the
            // static fields instead.
            return null;
        }

        @Override
        protected void onPostExecute(String alpha) {
            super.onPostExecute(alpha);


            // Labels are written only when this run copied all 22 slots.
            if (!errorHandlerServerIsFired) {

                // Any exception, such as a null static button reference, is printed and stops the
                // labeling at that button, so the buttons after it keep their earlier text.
                try {

                    // Slot N's name goes to EuropeActivity's buttonNgerman. An entry without a
                    // name shows as an empty label, because optString gave an empty string.
                    EuropeActivity.button1german.setText(button1german_name);
                    EuropeActivity.button2german.setText(button2german_name);
                    EuropeActivity.button3german.setText(button3german_name);
                    EuropeActivity.button4german.setText(button4german_name);
                    EuropeActivity.button5german.setText(button5german_name);
                    EuropeActivity.button6german.setText(button6german_name);
                    EuropeActivity.button7german.setText(button7german_name);
                    EuropeActivity.button8german.setText(button8german_name);
                    EuropeActivity.button9german.setText(button9german_name);
                    EuropeActivity.button10german.setText(button10german_name);
                    EuropeActivity.button11german.setText(button11german_name);
                    EuropeActivity.button12german.setText(button12german_name);
                    EuropeActivity.button13german.setText(button13german_name);
                    EuropeActivity.button14german.setText(button14german_name);
                    EuropeActivity.button15german.setText(button15german_name);
                    EuropeActivity.button16german.setText(button16german_name);
                    EuropeActivity.button17german.setText(button17german_name);
                    EuropeActivity.button18german.setText(button18german_name);
                    EuropeActivity.button19german.setText(button19german_name);
                    EuropeActivity.button20german.setText(button20german_name);
                    EuropeActivity.button21german.setText(button21german_name);
                    EuropeActivity.button22german.setText(button22german_name);

                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                        }
                    }, 700);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
