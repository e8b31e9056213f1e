/*
 * Downloads a JSON list of radio stations from a fixed HTTP endpoint in a background task and
 * copies the first 19 entries into static fields, five strings per station. doInBackground runs
 * three stages in order: an HTTP POST that yields an input stream, reading that stream into one
 * string, and parsing it into the JSONArray under the "result" key. Each stage catches its own
 * failures, so a failed step leaves its output null and the next stage fails in turn. The static
 * errorHandlerServerIsFired flag is written on the worker thread and read by onPostExecute on the
 * main thread, which copies the stored station names into EuropeActivity's buttons only when the
 * flag is false.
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
 * Declares no instance members of its own; it hosts the nested task and the package-private static
 * fields that the task fills and that other classes in the package can read.
 */
public class HungarianServer extends AppCompatActivity {



    /**
     * Takes no input and always returns null as its String result; the real output is the static
     * fields and the flag, written in doInBackground on a worker thread and read back in
     * onPostExecute on the main thread.
     */
    public static class HungarianOperation extends AsyncTask<Void, Void, String> {

        @Override

        protected String doInBackground(Void... params) {

            // Stays null if the request stage fails, which makes the read stage throw and leaves
            // result null.
            InputStream is = null;
            JSONObject jObj;
            // Declared outside the parsing try block because the extraction further down reads it
            // again; it is assigned only once the "result" array is found.
            JSONArray json = null;
            String result = null;

            HttpPost httppost;
            HttpClient httpclient = null;

            // The same fixed address is fetched on every run; the request is a POST sent without
            // any entity.
            String url = "http://www.station-directory.example/StreamingRadioRecorderPro/hungarian.php";


            //http post

            try{

                // A new client is built on each run, and its connection manager is shut down in
                // the finally block of the read stage.
                httpclient = new DefaultHttpClient();

                httppost = new HttpPost(url);

                // execute blocks on the network, which is why this work sits in doInBackground;
                // any I/O or protocol error lands in the catch below and leaves is null.
                HttpResponse response = httpclient.execute(httppost);

                // If the response carries no entity, the NullPointerException on the next line is
                // caught by the same handler, again leaving is null.
                HttpEntity entity = response.getEntity();

                is = entity.getContent();

                Log.e("log_tag", "connection success");

            }catch(Exception e){

                Log.e("log_tag", "Error in http connection"+e.toString());

            }





            //convert response to string

            try{

                // ISO-8859-1 maps each byte to exactly one char; the 8 is the reader's buffer size
                // in chars. When is is null the reader constructor throws, and the catch below
                // leaves result null.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is,"iso-8859-1"),8);

                StringBuilder sb = new StringBuilder();

                String line = null;

                // readLine strips each line terminator and the loop appends "\n" back, so a body
                // of "a\r\nb" becomes "a\nb\n" with a trailing newline, which the JSON parser
                // treats as whitespace.
                while ((line = reader.readLine()) != null) {

                    sb.append(line + "\n");

                }


                // Set only after the whole stream has been read, so a read error part way through
                // leaves result null rather than partial text.
                result = sb.toString();



            }catch(Exception e){

                Log.e("log_tag", "Error converting result"+e.toString());

            }finally{
                // Runs whether or not reading succeeded; the close has its own catch so that a
                // failing close still lets the connection manager shutdown run.
                try{
                    if (is != null) is.close();
                }catch(Exception e){
                    Log.e("log_tag", "Error closing stream"+e.toString());
                }
                // httpclient is assigned before execute, so it is non-null even when the request
                // itself failed; the check only matters if the client constructor threw.
                if (httpclient != null) httpclient.getConnectionManager().shutdown();
            }


            //parse json data

            try{

                // A null or malformed result ends in one of the two catches below, and json stays
                // null.
                jObj = new JSONObject(result);

                // getJSONArray throws JSONException when "result" is absent or not an array, which
                // also leaves json null.
                json = jObj.getJSONArray("result");



                // Only logs each station; getInt and getString throw on a missing or mistyped key,
                // which ends the loop through the JSONException catch, but json is already set by
                // then, so the extraction below still runs.
                for (int i = 0; i < json.length(); i++) {

                    JSONObject j = json.getJSONObject(i);
                    Log.i("log_tag", "ID: " + j.getInt("ID") + ", genera: " + j.getString("genera") + ", name: " + j.getString("name") + ", url: " + j.getString("url") + ", description: " + j.getString("description"));
                }

            }catch (JSONException e){

                Log.e("log_tag", "Error parsing data"+e.toString());

            } catch (NullPointerException npe){
                npe.printStackTrace();
            }
            // Stops at the first missing entry; the remaining stations stay null
            JSONObject r0 = null;
            JSONObject r1 = null;
            JSONObject r2 = null;
            JSONObject r3 = null;
            JSONObject r4 = null;
            JSONObject r5 = null;
            JSONObject r6 = null;
            JSONObject r7 = null;
            JSONObject r8 = null;
            JSONObject r9 = null;
            JSONObject r10 = null;
            JSONObject r11 = null;
            JSONObject r12 = null;
            JSONObject r13 = null;
            JSONObject r14 = null;
            JSONObject r15 = null;
            JSONObject r16 = null;
            JSONObject r17 = null;
            JSONObject r18 = null;
            try {
                // Index n goes into rn. With 12 entries, r0 to r11 are set, getJSONObject(12)
                // throws and r12 to r18 stay null; with json null the first call throws
                // NullPointerException and all nineteen stay null. Entries from index 19 on are
                // never read.
                r0 = json.getJSONObject(0);
                r1 = json.getJSONObject(1);
                r2 = json.getJSONObject(2);
                r3 = json.getJSONObject(3);
                r4 = json.getJSONObject(4);
                r5 = json.getJSONObject(5);
                r6 = json.getJSONObject(6);
                r7 = json.getJSONObject(7);
                r8 = json.getJSONObject(8);
                r9 = json.getJSONObject(9);
                r10 = json.getJSONObject(10);
                r11 = json.getJSONObject(11);
                r12 = json.getJSONObject(12);
                r13 = json.getJSONObject(13);
                r14 = json.getJSONObject(14);
                r15 = json.getJSONObject(15);
                r16 = json.getJSONObject(16);
                r17 = json.getJSONObject(17);
                r18 = json.getJSONObject(18);
            } catch (JSONException e) {
                // Thrown when the array is shorter than 19 or an entry below index 19 is not an
                // object; it is only printed, and the r18 check below turns it into the reported
                // failure.
                e.printStackTrace();
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }

            try {
                // Cleared on every run before the check, so a failure recorded by an earlier run
                // does not keep onPostExecute from updating the buttons after a successful one.
                errorHandlerServerIsFired = false;
                // r18 is non-null only when all 19 lookups above succeeded, since they stop at the
                // first failure; this single test therefore guarantees that r0 to r17 are non-null
                // for the optString calls below.
                if (r18 == null) throw new JSONException("fewer than 19 stations");

                // With fewer than 19 stations the check above throws, and every field keeps
                // whatever an earlier run stored. optString returns an empty string for a missing
                // key, so an absent field never fails this block.
                button1hungarian_id = r0.optString("ID");
                button1hungarian_genera = r0.optString("genera");
                button1hungarian_name = r0.optString("name");
                button1hungarian_url = r0.optString("url");
                button1hungarian_description = r0.optString("description");

                // Each group copies entry n into the fields of button n+1, so r1 fills the
                // button2hungarian fields; all five values are kept as strings, including the ID
                // that the logging loop reads as an int.
                button2hungarian_id = r1.optString("ID");
                button2hungarian_genera = r1.optString("genera");
                button2hungarian_name = r1.optString("name");
                button2hungarian_url = r1.optString("url");
                button2hungarian_description = r1.optString("description");

                button3hungarian_id = r2.optString("ID");
                button3hungarian_genera = r2.optString("genera");
                button3hungarian_name = r2.optString("name");
                button3hungarian_url = r2.optString("url");
                button3hungarian_description = r2.optString("description");

                button4hungarian_id = r3.optString("ID");
                button4hungarian_genera = r3.optString("genera");
                button4hungarian_name = r3.optString("name");
                button4hungarian_url = r3.optString("url");
                button4hungarian_description = r3.optString("description");

                button5hungarian_id = r4.optString("ID");
                button5hungarian_genera = r4.optString("genera");
                button5hungarian_name = r4.optString("name");
                button5hungarian_url = r4.optString("url");
                button5hungarian_description = r4.optString("description");

                button6hungarian_id = r5.optString("ID");
                button6hungarian_genera = r5.optString("genera");
                button6hungarian_name = r5.optString("name");
                button6hungarian_url = r5.optString("url");
                button6hungarian_description = r5.optString("description");

                button7hungarian_id = r6.optString("ID");
                button7hungarian_genera = r6.optString("genera");
                button7hungarian_name = r6.optString("name");
                button7hungarian_url = r6.optString("url");
                button7hungarian_description = r6.optString("description");

                button8hungarian_id = r7.optString("ID");
                button8hungarian_genera = r7.optString("genera");
                button8hungarian_name = r7.optString("name");
                button8hungarian_url = r7.optString("url");
                button8hungarian_description = r7.optString("description");

                button9hungarian_id = r8.optString("ID");
                button9hungarian_genera = r8.optString("genera");
                button9hungarian_name = r8.optString("name");
                button9hungarian_url = r8.optString("url");
                button9hungarian_description = r8.optString("description");

                button10hungarian_id = r9.optString("ID");
                button10hungarian_genera = r9.optString("genera");
                button10hungarian_name = r9.optString("name");
                button10hungarian_url = r9.optString("url");
                button10hungarian_description = r9.optString("description");

                button11hungarian_id = r10.optString("ID");
                button11hungarian_genera = r10.optString("genera");
                button11hungarian_name = r10.optString("name");
                button11hungarian_url = r10.optString("url");
                button11hungarian_description = r10.optString("description");

                button12hungarian_id = r11.optString("ID");
                button12hungarian_genera = r11.optString("genera");
                button12hungarian_name = r11.optString("name");
                button12hungarian_url = r11.optString("url");
                button12hungarian_description = r11.optString("description");

                button13hungarian_id = r12.optString("ID");
                button13hungarian_genera = r12.optString("genera");
                button13hungarian_name = r12.optString("name");
                button13hungarian_url = r12.optString("url");
                button13hungarian_description = r12.optString("description");

                button14hungarian_id = r13.optString("ID");
                button14hungarian_genera = r13.optString("genera");
                button14hungarian_name = r13.optString("name");
                button14hungarian_url = r13.optString("url");
                button14hungarian_description = r13.optString("description");

                button15hungarian_id = r14.optString("ID");
                button15hungarian_genera = r14.optString("genera");
                button15hungarian_name = r14.optString("name");
                button15hungarian_url = r14.optString("url");
                button15hungarian_description = r14.optString("description");

                button16hungarian_id = r15.optString("ID");
                button16hungarian_genera = r15.optString("genera");
                button16hungarian_name = r15.optString("name");
                button16hungarian_url = r15.optString("url");
                button16hungarian_description = r15.optString("description");

                button17hungarian_id = r16.optString("ID");
                button17hungarian_genera = r16.optString("genera");
                button17hungarian_name = r16.optString("name");
                button17hungarian_url = r16.optString("url");
                button17hungarian_description = r16.optString("description");

                button18hungarian_id = r17.optString("ID");
                button18hungarian_genera = r17.optString("genera");
                button18hungarian_name = r17.optString("name");
                button18hungarian_url = r17.optString("url");
                button18hungarian_description = r17.optString("description");

                // Index 18 is the last entry stored, and these fields end up on button1russian.
                button19hungarian_id = r18.optString("ID");
                button19hungarian_genera = r18.optString("genera");
                button19hungarian_name = r18.optString("name");
                button19hungarian_url = r18.optString("url");
                button19hungarian_description = r18.optString("description");
            } catch (Exception e) {
                e.printStackTrace();
                // handleMessage is called directly on this worker thread with a null message, and
                // only afterwards is the flag set to true.
                Main.errorHandlerServer.handleMessage(null);
                errorHandlerServerIsFired = true;
            }

            // The null result reaches onPostExecute only to be passed to the superclass.
            return null;

        }



        @Override
        protected void onPostExecute(String v) {
            super.onPostExecute(v);

            // After a failure all button updates are skipped, so the buttons keep whatever text
            // they already showed.
            if (!errorHandlerServerIsFired) {
                try {
                    // Runs on the main thread, where the views can be changed. Names map by
                    // position: entries 0 to 7 go to the eight hungarian buttons, entries 8 to 17
                    // to romanian buttons 1 to 10, and entry 18 to russian button 1; for example
                    // entry 12 fills button13hungarian_name and is shown on button5romanian.
                    EuropeActivity.button1hungarian.setText(button1hungarian_name);
                    EuropeActivity.button2hungarian.setText(button2hungarian_name);
                    EuropeActivity.button3hungarian.setText(button3hungarian_name);
                    EuropeActivity.button4hungarian.setText(button4hungarian_name);
                    EuropeActivity.button5hungarian.setText(button5hungarian_name);
                    EuropeActivity.button6hungarian.setText(button6hungarian_name);
                    EuropeActivity.button7hungarian.setText(button7hungarian_name);
                    EuropeActivity.button8hungarian.setText(button8hungarian_name);

                    EuropeActivity.button1romanian.setText(button9hungarian_name);
                    EuropeActivity.button2romanian.setText(button10hungarian_name);
                    EuropeActivity.button3romanian.setText(button11hungarian_name);
                    EuropeActivity.button4romanian.setText(button12hungarian_name);
                    EuropeActivity.button5romanian.setText(button13hungarian_name);
                    EuropeActivity.button6romanian.setText(button14hungarian_name);
                    EuropeActivity.button7romanian.setText(button15hungarian_name);
                    EuropeActivity.button8romanian.setText(button16hungarian_name);
                    EuropeActivity.button9romanian.setText(button17hungarian_name);
                    EuropeActivity.button10romanian.setText(button18hungarian_name);

                    EuropeActivity.button1russian.setText(button19hungarian_name);
                } catch (Exception e) {
                    // If any button reference is null, the NullPointerException lands here and the
                    // remaining setText calls are skipped, leaving those buttons with their old
                    // text.
                    e.printStackTrace();
                }
            }
        }
    }



    // Station data for each button, filled from the server response
    static String button1hungarian_id;
    static String button1hungarian_genera;
    /**
     * Of each station's five fields, only the _name one is read in this file, by onPostExecute;
     * all five are written together by doInBackground, and only when all 19 entries are present.
     */
    static String button1hungarian_name;
    static String button1hungarian_url;
    static String button1hungarian_description;

    static String button2hungarian_id;
    static String button2hungarian_genera;
    static String button2hungarian_name;
    static String button2hungarian_url;
    static String button2hungarian_description;

    static String button3hungarian_id;
    static String button3hungarian_genera;
    static String button3hungarian_name;
    static String button3hungarian_url;
    static String button3hungarian_description;

    static String button4hungarian_id;
    static String button4hungarian_genera;
    static String button4hungarian_name;
    static String button4hungarian_url;
    static String button4hungarian_description;

    static String button5hungarian_id;
    static String button5hungarian_genera;
    static String button5hungarian_name;
    static String button5hungarian_url;
    static String button5hungarian_description;

    static String button6hungarian_id;
    static String button6hungarian_genera;
    static String button6hungarian_name;
    static String button6hungarian_url;
    static String button6hungarian_description;

    static String button7hungarian_id;
    static String button7hungarian_genera;
    static String button7hungarian_name;
    static String button7hungarian_url;
    static String button7hungarian_description;

    /**
     * Last group whose name appears on a hungarian button; groups 9 to 18 feed the romanian
     * buttons.
     */
    static String button8hungarian_id;
    static String button8hungarian_genera;
    static String button8hungarian_name;
    static String button8hungarian_url;
    static String button8hungarian_description;

    /**
     * Filled from entry index 8 and shown on button1romanian.
     */
    static String button9hungarian_id;
    static String button9hungarian_genera;
    static String button9hungarian_name;
    static String button9hungarian_url;
    static String button9hungarian_description;

    static String button10hungarian_id;
    static String button10hungarian_genera;
    static String button10hungarian_name;
    static String button10hungarian_url;
    static String button10hungarian_description;

    static String button11hungarian_id;
    static String button11hungarian_genera;
    static String button11hungarian_name;
    static String button11hungarian_url;
    static String button11hungarian_description;

    static String button12hungarian_id;
    static String button12hungarian_genera;
    static String button12hungarian_name;
    static String button12hungarian_url;
    static String button12hungarian_description;

    static String button13hungarian_id;
    static String button13hungarian_genera;
    static String button13hungarian_name;
    static String button13hungarian_url;
    static String button13hungarian_description;

    static String button14hungarian_id;
    static String button14hungarian_genera;
    static String button14hungarian_name;
    static String button14hungarian_url;
    static String button14hungarian_description;

    static String button15hungarian_id;
    static String button15hungarian_genera;
    static String button15hungarian_name;
    static String button15hungarian_url;
    static String button15hungarian_description;

    static String button16hungarian_id;
    static String button16hungarian_genera;
    static String button16hungarian_name;
    static String button16hungarian_url;
    static String button16hungarian_description;

    static String button17hungarian_id;
    static String button17hungarian_genera;
    static String button17hungarian_name;
    static String button17hungarian_url;
    static String button17hungarian_description;

    static String button18hungarian_id;
    static String button18hungarian_genera;
    static String button18hungarian_name;
    static String button18hungarian_url;
    static String button18hungarian_description;

    /**
     * Filled from entry index 18, the only group whose name goes to a russian button.
     */
    static String button19hungarian_id;
    static String button19hungarian_genera;
    static String button19hungarian_name;
    static String button19hungarian_url;
    static String button19hungarian_description;


    // Error flag for HungarianOperation
    static boolean errorHandlerServerIsFired;
}
