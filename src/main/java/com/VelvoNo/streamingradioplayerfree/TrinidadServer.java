/*
 * Fetches a list of radio stations from a fixed web endpoint in the background, copies the first
 * nineteen into static per-slot fields, then relabels nineteen buttons on the UI thread with the
 * station names. The nested task's doInBackground runs four stages in order: send the request,
 * read the body into a string, parse and log the "result" array, then copy entries into the slots.
 * Each stage catches its own failures, so a later stage receives null values rather than an
 * exception. The static flag errorHandlerServerIsFired carries the outcome from the worker thread
 * to onPostExecute, which relabels only when the copy succeeded. The slot fields are static, so
 * they keep the last good values across runs and can be read by other classes in the package.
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
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class declares no lifecycle methods; it holds the nested task plus the static state that the
 * task writes and other code reads.
 */
public class TrinidadServer extends  AppCompatActivity {

    /**
     * Takes no input and publishes no progress. Its String result is always null, because the
     * outcome travels through the static fields and flag instead.
     */
    public static class TrinidadOperation extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {

            // These locals are declared before the try blocks so that the finally block and the
            // later stages can see whatever the earlier stages left, including null.
            InputStream is = null;
            String response;
            // Stays null if the request, the read or the parse fails. The later
            // NullPointerException catches exist for that case.
            JSONArray result = null;
            String linetrinidad = null;
            // Held outside the request block so the finally clause can shut its connection manager
            // down even when the request threw.
            DefaultHttpClient httpclient = null;

            // http post
            try
            {
                httpclient = new DefaultHttpClient();
                // A POST with no body. The endpoint is fixed, so changing the station source means
                // editing this string.
                HttpPost httppost = new HttpPost("http://www.stationlist.example/StreamingRadioRecorderPro/trinidad.php");
                // Blocks until the server answers, which is why this runs in doInBackground on a
                // worker thread rather than on the UI thread.
                HttpResponse AppHttpResponse = httpclient.execute(httppost);
                HttpEntity entity = AppHttpResponse.getEntity();
                is = entity.getContent();
                Log.e("log_tag", "connection success");
            }
            catch(Exception e)
            {
                // The method does not return here. Execution continues with is still null, so the
                // read block below throws and response becomes null.
                Log.e("log_tag", "Error in http connection"+e.toString());

            }
            //convert response to string
            try
            {
                // ISO-8859-1 maps each byte to exactly one char. The reader pulls through an
                // 8-char buffer.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is,"iso-8859-1"),8);
                StringBuilder sb = new StringBuilder();
                while ((linetrinidad = reader.readLine()) != null)
                {
                    // readLine strips line terminators, so each line gets "\n" back. The extra
                    // newline after the last line is only whitespace to the JSON parser.
                    sb.append(linetrinidad + "\n");
                }
                response=sb.toString();
            }
            catch(Exception e)
            {
                Log.e("log_tag", "Error converting result"+e.toString());
                // A null response is how the parse stage learns that reading failed.
                response = null;
            }
            finally
            {
                // The finally clause runs on success and on failure. The stream is closed before
                // the client is shut down, and both are released whichever path was taken.
                try
                {
                    if (is != null) is.close();
                }
                catch(Exception e)
                {
                    Log.e("log_tag", "Error closing stream"+e.toString());
                }
                if (httpclient != null) httpclient.getConnectionManager().shutdown();
            }

            //parse json data
            try
            {
                // The expected body is
                // {"result":[{"ID":…,"genera":…,"name":…,"url":…,"description":…}, …]}.
                // getJSONArray throws JSONException if "result" is missing or is not an array.
                JSONObject jsonObjectTrinidad = null;

                // Represents the entire JSONObject
                jsonObjectTrinidad = new JSONObject(response);
                result = jsonObjectTrinidad.getJSONArray("result");

                // Traverse the JSON Array and print all values
                for (int i = 0; i < result.length(); i++)
                {
                    // getInt and getString throw when a key is missing, which ends only this
                    // logging loop. For example, if entry 2 lacks "url", entries 0 and 1 are
                    // logged and the loop stops, but result is already assigned, so slot
                    // extraction still goes ahead.
                    JSONObject object = result.getJSONObject(i);
                    Log.i("log_tag", "ID: " + object.getInt("ID") +
                            ", genera: " + object.getString("genera") +
                            ", name: " + object.getString("name") +
                            ", url: " + object.getString("url") +
                            ", description: " + object.getString("description"));
                }
            }
            catch(JSONException e)
            {
                Log.e("log_tag", "Error parsing data"+e.toString());
            }
            catch (NullPointerException e)
            {
                // Reached when response is null after a failed connection or read. result then
                // stays null.
                e.printStackTrace();
            }

            //get values from json array
            // look up table for array values
            // [0]==1st station
            // [1]==station 2
            // [2]==station3
            // [3]==station4
            // [4]==station5
            // [5]==station6
            // [6]==station7
            // [7]==station8
            // [8]==station9
            // [9]==station10
            // [10]==station11
            // [11]==station12
            // [12]==station13
            // [13]==station14
            // [14]==station15
            // [15]==station16
            // [16]==station17
            // [17]==station18
            // [18]==station19

            JSONObject trinidad1 = null;
            // Variable trinidadN holds array index N-1. Each one stays null unless the sequential
            // fetch below reaches it.
            JSONObject trinidad2 = null;
            JSONObject trinidad3 = null;
            JSONObject trinidad4 = null;
            JSONObject trinidad5 = null;
            JSONObject trinidad6 = null;
            JSONObject trinidad7 = null;
            JSONObject trinidad8 = null;
            JSONObject trinidad9 = null;
            JSONObject trinidad10 = null;
            JSONObject trinidad11 = null;
            JSONObject trinidad12 = null;
            JSONObject trinidad13 = null;
            JSONObject trinidad14 = null;
            JSONObject trinidad15 = null;
            JSONObject trinidad16 = null;
            JSONObject trinidad17 = null;
            JSONObject trinidad18 = null;
            JSONObject trinidad19 = null;

            // stops at the first missing station; the rest stay null
            try{
                // getJSONObject also throws when an element is not an object, so a non-object
                // entry ends the fetch just as the end of the array does. With 12 stations,
                // trinidad1 through trinidad12 are set and the call for index 12 throws.
                trinidad1 = result.getJSONObject(0);
                trinidad2 = result.getJSONObject(1);
                trinidad3 = result.getJSONObject(2);
                trinidad4 = result.getJSONObject(3);
                trinidad5 = result.getJSONObject(4);
                trinidad6 = result.getJSONObject(5);
                trinidad7 = result.getJSONObject(6);
                trinidad8 = result.getJSONObject(7);
                trinidad9 = result.getJSONObject(8);
                trinidad10 = result.getJSONObject(9);
                trinidad11 = result.getJSONObject(10);
                trinidad12 = result.getJSONObject(11);
                trinidad13 = result.getJSONObject(12);
                trinidad14 = result.getJSONObject(13);
                trinidad15 = result.getJSONObject(14);
                trinidad16 = result.getJSONObject(15);
                trinidad17 = result.getJSONObject(16);
                trinidad18 = result.getJSONObject(17);
                trinidad19 = result.getJSONObject(18);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            catch (NullPointerException e)
            {
                // Raised by the first call when result is null because an earlier stage failed. In
                // that case every slot variable stays null.
                e.printStackTrace();
            }


                // The buttons are relabelled only when all nineteen slots fill. If there are fewer
                // than 19 stations, or none arrived, this throws before any slot is written. All
                // slots keep what the previous run left in them, and the error handler fires
                // instead. Stations past the 19th are ignored.
                try {
                    // The flag is cleared before the check, so a successful run after a failed one
                    // lets onPostExecute relabel again.
                    errorHandlerServerIsFired = false;
                    // Checking only the last variable is enough. The fetch assigns in index order
                    // and stops at the first failure, so a non-null trinidad19 means all eighteen
                    // before it are set too.
                    if (trinidad19 == null) throw new JSONException("fewer than 19 stations");

                    // optString returns an empty string instead of throwing when a key is missing,
                    // so a station lacking a field still fills its slot. A numeric ID is turned
                    // into its text form, such as 7 becoming "7".
                    button1trinidad_id = trinidad1.optString("ID");
                    button1trinidad_genera = trinidad1.optString("genera");
                    button1trinidad_name = trinidad1.optString("name");
                    button1trinidad_url = trinidad1.optString("url");
                    button1trinidad_description = trinidad1.optString("description");

                    button2trinidad_id = trinidad2.optString("ID");
                    button2trinidad_genera = trinidad2.optString("genera");
                    button2trinidad_name = trinidad2.optString("name");
                    button2trinidad_url = trinidad2.optString("url");
                    button2trinidad_description = trinidad2.optString("description");

                    button3trinidad_id = trinidad3.optString("ID");
                    button3trinidad_genera = trinidad3.optString("genera");
                    button3trinidad_name = trinidad3.optString("name");
                    button3trinidad_url = trinidad3.optString("url");
                    button3trinidad_description = trinidad3.optString("description");

                    button4trinidad_id = trinidad4.optString("ID");
                    button4trinidad_genera = trinidad4.optString("genera");
                    button4trinidad_name = trinidad4.optString("name");
                    button4trinidad_url = trinidad4.optString("url");
                    button4trinidad_description = trinidad4.optString("description");

                    button5trinidad_id = trinidad5.optString("ID");
                    button5trinidad_genera = trinidad5.optString("genera");
                    button5trinidad_name = trinidad5.optString("name");
                    button5trinidad_url = trinidad5.optString("url");
                    button5trinidad_description = trinidad5.optString("description");

                    button6trinidad_id = trinidad6.optString("ID");
                    button6trinidad_genera = trinidad6.optString("genera");
                    button6trinidad_name = trinidad6.optString("name");
                    button6trinidad_url = trinidad6.optString("url");
                    button6trinidad_description = trinidad6.optString("description");

                    button7trinidad_id = trinidad7.optString("ID");
                    button7trinidad_genera = trinidad7.optString("genera");
                    button7trinidad_name = trinidad7.optString("name");
                    button7trinidad_url = trinidad7.optString("url");
                    button7trinidad_description = trinidad7.optString("description");

                    button8trinidad_id = trinidad8.optString("ID");
                    button8trinidad_genera = trinidad8.optString("genera");
                    button8trinidad_name = trinidad8.optString("name");
                    button8trinidad_url = trinidad8.optString("url");
                    button8trinidad_description = trinidad8.optString("description");

                    button9trinidad_id = trinidad9.optString("ID");
                    button9trinidad_genera = trinidad9.optString("genera");
                    button9trinidad_name = trinidad9.optString("name");
                    button9trinidad_url = trinidad9.optString("url");
                    button9trinidad_description = trinidad9.optString("description");

                    button10trinidad_id = trinidad10.optString("ID");
                    button10trinidad_genera = trinidad10.optString("genera");
                    button10trinidad_name = trinidad10.optString("name");
                    button10trinidad_url = trinidad10.optString("url");
                    button10trinidad_description = trinidad10.optString("description");

                    button11trinidad_id = trinidad11.optString("ID");
                    button11trinidad_genera = trinidad11.optString("genera");
                    button11trinidad_name = trinidad11.optString("name");
                    button11trinidad_url = trinidad11.optString("url");
                    button11trinidad_description = trinidad11.optString("description");

                    button12trinidad_id = trinidad12.optString("ID");
                    button12trinidad_genera = trinidad12.optString("genera");
                    button12trinidad_name = trinidad12.optString("name");
                    button12trinidad_url = trinidad12.optString("url");
                    button12trinidad_description = trinidad12.optString("description");

                    button13trinidad_id = trinidad13.optString("ID");
                    button13trinidad_genera = trinidad13.optString("genera");
                    button13trinidad_name = trinidad13.optString("name");
                    button13trinidad_url = trinidad13.optString("url");
                    button13trinidad_description = trinidad13.optString("description");

                    button14trinidad_id = trinidad14.optString("ID");
                    button14trinidad_genera = trinidad14.optString("genera");
                    button14trinidad_name = trinidad14.optString("name");
                    button14trinidad_url = trinidad14.optString("url");
                    button14trinidad_description = trinidad14.optString("description");

                    button15trinidad_id = trinidad15.optString("ID");
                    button15trinidad_genera = trinidad15.optString("genera");
                    button15trinidad_name = trinidad15.optString("name");
                    button15trinidad_url = trinidad15.optString("url");
                    button15trinidad_description = trinidad15.optString("description");

                    button16trinidad_id = trinidad16.optString("ID");
                    button16trinidad_genera = trinidad16.optString("genera");
                    button16trinidad_name = trinidad16.optString("name");
                    button16trinidad_url = trinidad16.optString("url");
                    button16trinidad_description = trinidad16.optString("description");

                    button17trinidad_id = trinidad17.optString("ID");
                    button17trinidad_genera = trinidad17.optString("genera");
                    button17trinidad_name = trinidad17.optString("name");
                    button17trinidad_url = trinidad17.optString("url");
                    button17trinidad_description = trinidad17.optString("description");

                    button18trinidad_id = trinidad18.optString("ID");
                    button18trinidad_genera = trinidad18.optString("genera");
                    button18trinidad_name = trinidad18.optString("name");
                    button18trinidad_url = trinidad18.optString("url");
                    button18trinidad_description = trinidad18.optString("description");

                    // Slot 19 takes array index 18, the last one copied.
                    button19trinidad_id = trinidad19.optString("ID");
                    button19trinidad_genera = trinidad19.optString("genera");
                    button19trinidad_name = trinidad19.optString("name");
                    button19trinidad_url = trinidad19.optString("url");
                    button19trinidad_description = trinidad19.optString("description");
                } catch (Exception e) {
                    e.printStackTrace();
                    // handleMessage is invoked directly with a null message, so it runs
                    // synchronously on this worker thread rather than being queued to the
                    // handler's looper.
                    Main.errorHandlerServer.handleMessage(null);
                    // Set after the handler call so that onPostExecute skips relabelling and the
                    // buttons keep their earlier text.
                    errorHandlerServerIsFired = true;

                }
            // The return value reaches onPostExecute as its result parameter and is ignored there.
            return null;
        }

        /**
         * Runs on the UI thread after doInBackground finishes, which is why the button text can be
         * touched here and not in the worker.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // populate button names
            if (errorHandlerServerIsFired == false) {
                try {
                    // Only the name fields are shown. The ID, genera, URL and description fields
                    // stay in the statics for other code to read. The buttons are static fields of
                    // ReggaeActivity, and an exception from any one of them leaves it and every
                    // later button with its previous text.
                    ReggaeActivity.button1trinidad.setText(button1trinidad_name);
                    ReggaeActivity.button2trinidad.setText(button2trinidad_name);
                    ReggaeActivity.button3trinidad.setText(button3trinidad_name);
                    ReggaeActivity.button4trinidad.setText(button4trinidad_name);
                    ReggaeActivity.button5trinidad.setText(button5trinidad_name);
                    ReggaeActivity.button6trinidad.setText(button6trinidad_name);
                    ReggaeActivity.button7trinidad.setText(button7trinidad_name);
                    ReggaeActivity.button8trinidad.setText(button8trinidad_name);
                    ReggaeActivity.button9trinidad.setText(button9trinidad_name);
                    ReggaeActivity.button10trinidad.setText(button10trinidad_name);
                    ReggaeActivity.button11trinidad.setText(button11trinidad_name);
                    ReggaeActivity.button12trinidad.setText(button12trinidad_name);
                    ReggaeActivity.button13trinidad.setText(button13trinidad_name);
                    ReggaeActivity.button14trinidad.setText(button14trinidad_name);
                    ReggaeActivity.button15trinidad.setText(button15trinidad_name);
                    ReggaeActivity.button16trinidad.setText(button16trinidad_name);
                    ReggaeActivity.button17trinidad.setText(button17trinidad_name);
                    ReggaeActivity.button18trinidad.setText(button18trinidad_name);
                    ReggaeActivity.button19trinidad.setText(button19trinidad_name);

                } catch (Exception e) {
                    // The failure is only printed. The flag stays false and the slot fields keep
                    // the new values.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Written by doInBackground on the worker thread and read by onPostExecute on the UI thread.
     * AsyncTask runs the second after the first finishes. It starts false, and every run clears it
     * before its check.
     */
    static boolean errorHandlerServerIsFired;

    /**
     * Each of the nineteen slots has five fields that mirror the JSON keys ID, genera, name, url
     * and description, and slot n is filled from array index n-1. All of them start null and are
     * overwritten together only when a run fetches at least nineteen stations.
     */
    static String button1trinidad_id;
    static String button1trinidad_genera;
    static String button1trinidad_name;
    static String button1trinidad_url;
    static String button1trinidad_description;
    static String button2trinidad_id;
    static String button2trinidad_genera;
    static String button2trinidad_name;
    static String button2trinidad_url;
    static String button2trinidad_description;
    static String button3trinidad_id;
    static String button3trinidad_genera;
    static String button3trinidad_name;
    static String button3trinidad_url;
    static String button3trinidad_description;
    static String button4trinidad_id;
    static String button4trinidad_genera;
    static String button4trinidad_name;
    static String button4trinidad_url;
    static String button4trinidad_description;
    static String button5trinidad_id;
    static String button5trinidad_genera;
    static String button5trinidad_name;
    static String button5trinidad_url;
    static String button5trinidad_description;
    static String button6trinidad_id;
    static String button6trinidad_genera;
    static String button6trinidad_name;
    static String button6trinidad_url;
    static String button6trinidad_description;
    static String button7trinidad_id;
    static String button7trinidad_genera;
    static String button7trinidad_name;
    static String button7trinidad_url;
    static String button7trinidad_description;
    static String button8trinidad_id;
    static String button8trinidad_genera;
    static String button8trinidad_name;
    static String button8trinidad_url;
    static String button8trinidad_description;
    static String button9trinidad_id;
    static String button9trinidad_genera;
    static String button9trinidad_name;
    static String button9trinidad_url;
    static String button9trinidad_description;
    static String button10trinidad_id;
    static String button10trinidad_genera;
    static String button10trinidad_name;
    static String button10trinidad_url;
    static String button10trinidad_description;
    static String button11trinidad_id;
    static String button11trinidad_genera;
    static String button11trinidad_name;
    static String button11trinidad_url;
    static String button11trinidad_description;
    static String button12trinidad_id;
    static String button12trinidad_genera;
    static String button12trinidad_name;
    static String button12trinidad_url;
    static String button12trinidad_description;
    static String button13trinidad_id;
    static String button13trinidad_genera;
    static String button13trinidad_name;
    static String button13trinidad_url;
    static String button13trinidad_description;
    static String button14trinidad_id;
    static String button14trinidad_genera;
    static String button14trinidad_name;
    static String button14trinidad_url;
    static String button14trinidad_description;
    static String button15trinidad_id;
    static String button15trinidad_genera;
    static String button15trinidad_name;
    static String button15trinidad_url;
    static String button15trinidad_description;
    static String button16trinidad_id;
    static String button16trinidad_genera;
    static String button16trinidad_name;
    static String button16trinidad_url;
    static String button16trinidad_description;
    static String button17trinidad_id;
    static String button17trinidad_genera;
    static String button17trinidad_name;
    static String button17trinidad_url;
    static String button17trinidad_description;
    static String button18trinidad_id;
    static String button18trinidad_genera;
    static String button18trinidad_name;
    static String button18trinidad_url;
    static String button18trinidad_description;
    /**
     * Slot 19's fields are the last ones filled. Together with the trinidad19 check, this caps how
     * many stations one run can store.
     */
    static String button19trinidad_id;
    static String button19trinidad_genera;
    static String button19trinidad_name;
    static String button19trinidad_url;
    static String button19trinidad_description;
}
