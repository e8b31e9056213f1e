/*
 * Fetches a list of reggae stations from a PHP endpoint and parses its JSON reply on a background
 * thread. The first 18 entries are copied into static per-button fields, and then the UI thread
 * puts the station names on ReggaeActivity's buttons. The only link between the two halves of the
 * AsyncTask is the static fields and the errorHandlerServerIsFired flag, because doInBackground
 * always returns null. If the fetch, the parse or the 18-entry check fails,
 * Main.errorHandlerServer is told and the flag makes onPostExecute leave the buttons as they are.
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
 * Holds only static members, so the values written by a ReggaeOperation stay readable from other
 * classes after the task ends, with no instance of this activity needed.
 */
public class ReggaeServer extends AppCompatActivity {

    /**
     * Set to true by the background task when extraction fails, and read afterwards in
     * onPostExecute to skip the button update; each run resets it to false before checking the
     * data.
     */
    static boolean errorHandlerServerIsFired = false;
    //ButonData1
    static String    button1reggae_id;
     /**
      * Each block of five fields mirrors one JSON entry, and the number in the name is the array
      * index plus one; they stay null until a run gets past the 18-entry check.
      */
     static String button1reggae_genera;
     static String button1reggae_name;
     static String button1reggae_url;
     static String button1reggae_description;
    //BottonData2
     static String button2reggae_id;
     static String button2reggae_genera;
     static String button2reggae_name;
     static String button2reggae_url;
     static String button2reggae_description;
    //BottonData3
     static String button3reggae_id;
     static String button3reggae_genera;
     static String button3reggae_name;
     static String button3reggae_url;
     static String button3reggae_description;
    //BottonData4
     static String button4reggae_id;
     static String button4reggae_genera;
     static String button4reggae_name;
     static String button4reggae_url;
     static String button4reggae_description;
    //BottonData5
     static String button5reggae_id;
     static String button5reggae_genera;
     static String button5reggae_name;
     static String button5reggae_url;
     static String button5reggae_description;
    //BottonData6
     static String button6reggae_id;
     static String button6reggae_genera;
     static String button6reggae_name;
     static String button6reggae_url;
     static String button6reggae_description;
    //BottonData7
     static String button7reggae_id;
     static String button7reggae_genera;
     static String button7reggae_name;
     static String button7reggae_url;
     static String button7reggae_description;
    //BottonData8
     static String button8reggae_id;
     static String button8reggae_genera;
     static String button8reggae_name;
     static String button8reggae_url;
     static String button8reggae_description;
//BottonData9
     static String button9reggae_id;
     static String button9reggae_genera;
     static String button9reggae_name;
     static String button9reggae_url;
     static String button9reggae_description;

//BottonData10
     static String button10reggae_id;
     static String button10reggae_genera;
     static String button10reggae_name;
     static String button10reggae_url;
     static String button10reggae_description;
//BottonData11
     static String button11reggae_id;
     static String button11reggae_genera;
     static String button11reggae_name;
     static String button11reggae_url;
     static String button11reggae_description;

//BottonData12
     static String button12reggae_id;
     static String button12reggae_genera;
     static String button12reggae_name;
     static String button12reggae_url;
     static String button12reggae_description;
//BottonData13
     static String button13reggae_id;
     static String button13reggae_genera;
     static String button13reggae_name;
     static String button13reggae_url;
     static String button13reggae_description;
//BottonData14
     static String button14reggae_id;
     static String button14reggae_genera;
     static String button14reggae_name;
     static String button14reggae_url;
     static String button14reggae_description;

//BottonData15
     static String button15reggae_id;
     static String button15reggae_genera;
     static String button15reggae_name;
     static String button15reggae_url;
     static String button15reggae_description;
//BottonData16
     static String button16reggae_id;
     static String button16reggae_genera;
     static String button16reggae_name;
     static String button16reggae_url;
     static String button16reggae_description;

//BottonData17
     static String button17reggae_id;
     static String button17reggae_genera;
     static String button17reggae_name;
     static String button17reggae_url;
     static String button17reggae_description;
//BottonData18
     static String button18reggae_id;
     static String button18reggae_genera;
     static String button18reggae_name;
     static String button18reggae_url;
     static String button18reggae_description;



    /**
     * Run it with execute(); the work is done in doInBackground and the button text is set in
     * onPostExecute on the UI thread.
     */
    public static class ReggaeOperation extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
           // Declared outside the try so the finally block further down can close the stream and
           // shut down the client even when the request failed partway through.
           InputStream is = null;
           HttpClient httpclient = null;

            try {
                httpclient = new DefaultHttpClient();
                // An empty POST with no body or parameters; the whole station list comes back in
                // the response.
                HttpPost httppost = new HttpPost("http://www.radio-stations.example/StreamingRadioRecorderPro/reggae.php");
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity entity = response.getEntity();
                is = entity.getContent();
                Log.e("log_tag", "connection success");

            } catch (Exception e) {
                // A connection failure is only logged, so is stays null and the failure shows up
                // in the next block instead.
                Log.e("log_tag", "Error in http connection" + e.toString());
            }

            String result;
            try {
                // With is still null, the reader constructor throws; the catch below turns that
                // into result = null. The body is decoded as ISO-8859-1, so UTF-8 multibyte
                // characters in station names would come out as separate Latin-1 characters.
                BufferedReader br = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
                StringBuilder sb = new StringBuilder();

                String line;
                while( (line=br.readLine()) != null )
                {
                    // readLine drops the line terminators, so a newline is put back after each
                    // line; JSON parsing ignores the extra whitespace.
                    sb.append(line + "\n");
                }

                result = sb.toString();

            } catch (Exception e) {
                Log.e("log_tag", "Error converting result" + e.toString());
                // A null result makes the JSONObject constructor below fail, and that
                // NullPointerException is caught there.
                result = null;
            } finally {
                // Runs on success and on failure, so the stream is closed and the connection
                // manager released before any parsing starts.
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (Exception e) {
                    Log.e("log_tag", "Error closing stream" + e.toString());
                }
                if (httpclient != null) {
                    httpclient.getConnectionManager().shutdown();
                }
            }

            // Stays null if the reply is not a JSON object or has no "result" array, and the
            // indexed reads below then throw a NullPointerException.
            JSONArray jArray = null;
            try {
                JSONObject jObject = new JSONObject(result);

                // Assigned before the logging loop, so an entry that breaks the loop still leaves
                // the array available for the extraction step.
                jArray = jObject.getJSONArray("result");

                for(int i=0; i<jArray.length(); i++){

                    JSONObject json_data = jArray.getJSONObject(i);

                    // Debug logging only. getInt and getString throw on a missing key or a
                    // non-numeric ID, which ends the loop through the JSONException catch but does
                    // not stop extraction.
                    Log.i("log_tag","ID: "+json_data.getInt("ID")+
                                    ", genera: "+json_data.getString("genera")+
                                    ", name: "+json_data.getString("name")+
                                    ", url: "+ json_data.getString("url")+
                                    ", description: "+ json_data.getString("description")
                    );
                }
            } catch (JSONException e) {
                Log.e("log_tag", "Error parsing data" + e.toString());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // All 18 start as null so that a short array leaves the later slots null, which the
            // check at the start of the next try detects.
            JSONObject jsonObject1 = null;
            JSONObject jsonObject2 = null;
            JSONObject jsonObject3 = null;
            JSONObject jsonObject4 = null;
            JSONObject jsonObject5 = null;
            JSONObject jsonObject6 = null;
            JSONObject jsonObject7 = null;
            JSONObject jsonObject8 = null;
            JSONObject jsonObject9 = null;
            JSONObject jsonObject10 = null;
            JSONObject jsonObject11 = null;
            JSONObject jsonObject12 = null;
            JSONObject jsonObject13 = null;
            JSONObject jsonObject14 = null;
            JSONObject jsonObject15 = null;
            JSONObject jsonObject16 = null;
            JSONObject jsonObject17= null;
            JSONObject jsonObject18 = null;


            try {
                // Read in index order, and the first missing index throws, so every slot from
                // there on stays null. With 17 entries, index 17 throws, slots 1 to 17 are filled
                // and jsonObject18 stays null. Entries beyond index 17 are ignored.
                jsonObject1 = jArray.getJSONObject(0);
                jsonObject2 = jArray.getJSONObject(1);
                jsonObject3 = jArray.getJSONObject(2);
                jsonObject4 = jArray.getJSONObject(3);
                jsonObject5 = jArray.getJSONObject(4);
                jsonObject6 = jArray.getJSONObject(5);
                jsonObject7 = jArray.getJSONObject(6);
                jsonObject8 = jArray.getJSONObject(7);
                jsonObject9 = jArray.getJSONObject(8);
                jsonObject10 = jArray.getJSONObject(9);
                jsonObject11 = jArray.getJSONObject(10);
                jsonObject12 = jArray.getJSONObject(11);
                jsonObject13 = jArray.getJSONObject(12);
                jsonObject14 = jArray.getJSONObject(13);
                jsonObject15 = jArray.getJSONObject(14);
                jsonObject16 = jArray.getJSONObject(15);
                jsonObject17 = jArray.getJSONObject(16);
                jsonObject18 = jArray.getJSONObject(17);



            } catch (JSONException e) {
                // Swallowed here on purpose: the null slots left behind are what the 18-entry
                // check below reacts to.
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            try {
                // Cleared at the start of each run so that a failure in an earlier run does not
                // block the button update after a good one.
                errorHandlerServerIsFired = false;
                // Because slots are filled in order, jsonObject18 being non-null means all 18
                // objects are present, so no later dereference can hit a null slot.
                if (jsonObject18 == null) throw new JSONException("fewer than 18 stations");


                //Data1

                button1reggae_id = jsonObject1.optString("ID");
                // optString returns an empty string for a missing key rather than throwing, so an
                // entry without "genera", "name", "url" or "description" still fills its field.
                // The numeric ID is stored as text, so 7 becomes "7".
                button1reggae_genera = jsonObject1.optString("genera");
                button1reggae_name = jsonObject1.optString("name");
                button1reggae_url = jsonObject1.optString("url");
                button1reggae_description = jsonObject1.optString("description");



                //Data2

                button2reggae_id = jsonObject2.optString("ID");
                button2reggae_genera = jsonObject2.optString("genera");
                button2reggae_name = jsonObject2.optString("name");
                button2reggae_url = jsonObject2.optString("url");
                button2reggae_description = jsonObject2.optString("description");


                //Data3

                button3reggae_id = jsonObject3.optString("ID");
                button3reggae_genera = jsonObject3.optString("genera");
                button3reggae_name = jsonObject3.optString("name");
                button3reggae_url = jsonObject3.optString("url");
                button3reggae_description = jsonObject3.optString("description");

                //Data4

                button4reggae_id = jsonObject4.optString("ID");
                button4reggae_genera = jsonObject4.optString("genera");
                button4reggae_name = jsonObject4.optString("name");
                button4reggae_url = jsonObject4.optString("url");
                button4reggae_description = jsonObject4.optString("description");
                //Data5

                button5reggae_id = jsonObject5.optString("ID");
                button5reggae_genera = jsonObject5.optString("genera");
                button5reggae_name = jsonObject5.optString("name");
                button5reggae_url = jsonObject5.optString("url");
                button5reggae_description = jsonObject5.optString("description");
                //Data6

                button6reggae_id = jsonObject6.optString("ID");
                button6reggae_genera = jsonObject6.optString("genera");
                button6reggae_name = jsonObject6.optString("name");
                button6reggae_url = jsonObject6.optString("url");
                button6reggae_description = jsonObject6.optString("description");
                //Data7

                button7reggae_id = jsonObject7.optString("ID");
                button7reggae_genera = jsonObject7.optString("genera");
                button7reggae_name = jsonObject7.optString("name");
                button7reggae_url = jsonObject7.optString("url");
                button7reggae_description = jsonObject7.optString("description");

                //Data8

                button8reggae_id = jsonObject8.optString("ID");
                button8reggae_genera = jsonObject8.optString("genera");
                button8reggae_name = jsonObject8.optString("name");
                button8reggae_url = jsonObject8.optString("url");
                button8reggae_description = jsonObject8.optString("description");

                //Data9

                button9reggae_id = jsonObject9.optString("ID");
                button9reggae_genera = jsonObject9.optString("genera");
                button9reggae_name = jsonObject9.optString("name");
                button9reggae_url = jsonObject9.optString("url");
                button9reggae_description = jsonObject9.optString("description");

                //Data10

                button10reggae_id =jsonObject10.optString("ID");
                // Slots 10 to 18 follow the same pattern, one block per array index, up to index
                // 17.
                button10reggae_genera =  jsonObject10.optString("genera");
                button10reggae_name =  jsonObject10.optString("name");
                button10reggae_url =  jsonObject10.optString("url");
                button10reggae_description =  jsonObject10.optString("description");
                //Data11

                button11reggae_id =   jsonObject11.optString("ID");
                button11reggae_genera =   jsonObject11.optString("genera");
                button11reggae_name =   jsonObject11.optString("name");
                button11reggae_url =    jsonObject11.optString("url");
                button11reggae_description =    jsonObject11.optString("description");
                //Data12

                button12reggae_id =    jsonObject12.optString("ID");
                button12reggae_genera =     jsonObject12.optString("genera");
                button12reggae_name =     jsonObject12.optString("name");
                button12reggae_url =     jsonObject12.optString("url");
                button12reggae_description =     jsonObject12.optString("description");
//Data13

                button13reggae_id =  jsonObject13.optString("ID");
                button13reggae_genera =  jsonObject13.optString("genera");
                button13reggae_name =  jsonObject13.optString("name");
                button13reggae_url =   jsonObject13.optString("url");
                button13reggae_description =   jsonObject13.optString("description");
//Data14

                button14reggae_id =   jsonObject14.optString("ID");
                button14reggae_genera =   jsonObject14.optString("genera");
                button14reggae_name =   jsonObject14.optString("name");
                button14reggae_url =   jsonObject14.optString("url");
                button14reggae_description =   jsonObject14.optString("description");
                //Data15


                button15reggae_id =  jsonObject15.optString("ID");
                button15reggae_genera =  jsonObject15.optString("genera");
                button15reggae_name =  jsonObject15.optString("name");
                button15reggae_url =   jsonObject15.optString("url");
                button15reggae_description =   jsonObject15.optString("description");
                //Data16

                button16reggae_id =   jsonObject16.optString("ID");
                button16reggae_genera =    jsonObject16.optString("genera");
                button16reggae_name =    jsonObject16.optString("name");
                button16reggae_url =    jsonObject16.optString("url");
                button16reggae_description =    jsonObject16.optString("description");
//Data17

                button17reggae_id =     jsonObject17.optString("ID");
                button17reggae_genera =    jsonObject17.optString("genera");
                button17reggae_name =    jsonObject17.optString("name");
                button17reggae_url =        jsonObject17.optString("url");
                button17reggae_description =    jsonObject17.optString("description");
                //Data18

                button18reggae_id =       jsonObject18.optString("ID");
                button18reggae_genera =    jsonObject18.optString("genera");
                button18reggae_name =    jsonObject18.optString("name");
                button18reggae_url =    jsonObject18.optString("url");
                // The last assignment; reaching it means every field from button 1 to button 18
                // holds a string.
                button18reggae_description =    jsonObject18.optString("description");


            } catch (Exception e) {
                e.printStackTrace();
                // Called before the flag is set, with a null message, on the background thread.
                Main.errorHandlerServer.handleMessage(null);
                // onPostExecute reads this flag to decide whether to skip the button update.
                errorHandlerServerIsFired = true;
                return null;
            }
            // The normal path also returns null, so onPostExecute gets nothing useful in result
            // and reads the static fields instead.
            return null;


        }
        @Override
        protected void onPostExecute(String result) {


            // The result argument is always null here and nothing below uses it.
            super.onPostExecute(result);

            // When extraction failed, the name fields may be stale or null, so no button is
            // touched.
            if (errorHandlerServerIsFired) {

            } else {


            try {


                // Only the name field of each entry is shown; button N gets the name of array
                // index N minus 1. This runs on the UI thread, which setText requires.
                ReggaeActivity.button1reggae.setText(button1reggae_name);
                ReggaeActivity.button2reggae.setText(button2reggae_name);
                ReggaeActivity.button3reggae.setText(button3reggae_name);
                ReggaeActivity.button4reggae.setText(button4reggae_name);
                ReggaeActivity.button5reggae.setText(button5reggae_name);
                ReggaeActivity.button6reggae.setText(button6reggae_name);
                ReggaeActivity.button7reggae.setText(button7reggae_name);
                ReggaeActivity.button8reggae.setText(button8reggae_name);
                ReggaeActivity.button9reggae.setText(button9reggae_name);
                ReggaeActivity.button10reggae.setText(button10reggae_name);
                ReggaeActivity.button11reggae.setText(button11reggae_name);
                ReggaeActivity.button12reggae.setText(button12reggae_name);
                ReggaeActivity.button13reggae.setText(button13reggae_name);
                ReggaeActivity.button14reggae.setText(button14reggae_name);
                ReggaeActivity.button15reggae.setText(button15reggae_name);
                ReggaeActivity.button16reggae.setText(button16reggae_name);
                ReggaeActivity.button17reggae.setText(button17reggae_name);
                ReggaeActivity.button18reggae.setText(button18reggae_name);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 700);
            } catch (Exception e) {
                // A failing setText, for example on a ReggaeActivity button that was never
                // assigned, only prints a stack trace, so the buttons from that one on keep their
                // old text.
                e.printStackTrace();
            }


        }
    }
            }
}
