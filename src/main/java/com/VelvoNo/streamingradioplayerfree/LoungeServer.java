/*
 * Fetches a list of thirty radio stations as JSON over HTTP on a background thread and copies each
 * station's id, genre, name, stream URL and description into static string fields, one group of
 * five per slot. LoungeOperation's doInBackground posts to a fixed URL, decodes the reply body,
 * parses a JSON object whose "result" array holds the stations, and takes entries 0 to 29 in
 * order. If fewer than thirty entries can be read, it calls Main.errorHandlerServer and sets
 * errorHandlerServerIsFired. onPostExecute checks that flag on the main thread before writing the
 * thirty names onto LoungeActivity's buttons. After a failed run the fields keep their previous
 * values, because the length check comes before every assignment.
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
 * Keeps the station data only in static fields, so every instance and the nested task share one
 * copy.
 */
public class LoungeServer extends AppCompatActivity {

    /**
     * Slot N's five fields come from entry N-1 of the "result" array: button1lounge_* from index 0
     * and button30lounge_* from index 29. Each starts null and, after a successful fetch, holds
     * optString values, so a key missing from an entry gives an empty string rather than null.
     */
    static String button1lounge_id = null;
    static String button1lounge_genera = null;
    static String button1lounge_name = null;
    static String button1lounge_url = null;
    static String button1lounge_description = null;
    static String button2lounge_id = null;
    static String button2lounge_genera = null;
    static String button2lounge_name = null;
    static String button2lounge_url = null;
    static String button2lounge_description = null;
    static String button3lounge_id = null;
    static String button3lounge_genera = null;
    static String button3lounge_name = null;
    static String button3lounge_url = null;
    static String button3lounge_description = null;
    static String button4lounge_id = null;
    static String button4lounge_genera = null;
    static String button4lounge_name = null;
    static String button4lounge_url = null;
    static String button4lounge_description = null;
    static String button5lounge_id = null;
    static String button5lounge_genera = null;
    static String button5lounge_name = null;
    static String button5lounge_url = null;
    static String button5lounge_description = null;
    static String button6lounge_id = null;
    static String button6lounge_genera = null;
    static String button6lounge_name = null;
    static String button6lounge_url = null;
    static String button6lounge_description = null;
    static String button7lounge_id = null;
    static String button7lounge_genera = null;
    static String button7lounge_name = null;
    static String button7lounge_url = null;
    static String button7lounge_description = null;
    static String button8lounge_id = null;
    static String button8lounge_genera = null;
    static String button8lounge_name = null;
    static String button8lounge_url = null;
    static String button8lounge_description = null;
    static String button9lounge_id = null;
    static String button9lounge_genera = null;
    static String button9lounge_name = null;
    static String button9lounge_url = null;
    static String button9lounge_description = null;
    static String button10lounge_id = null;
    static String button10lounge_genera = null;
    static String button10lounge_name = null;
    static String button10lounge_url = null;
    static String button10lounge_description = null;
    static String button11lounge_id = null;
    static String button11lounge_genera = null;
    static String button11lounge_name = null;
    static String button11lounge_url = null;
    static String button11lounge_description = null;
    static String button12lounge_id = null;
    static String button12lounge_genera = null;
    static String button12lounge_name = null;
    static String button12lounge_url = null;
    static String button12lounge_description = null;
    static String button13lounge_id = null;
    static String button13lounge_genera = null;
    static String button13lounge_name = null;
    static String button13lounge_url = null;
    static String button13lounge_description = null;
    static String button14lounge_id = null;
    static String button14lounge_genera = null;
    static String button14lounge_name = null;
    static String button14lounge_url = null;
    static String button14lounge_description = null;
    static String button15lounge_id = null;
    static String button15lounge_genera = null;
    static String button15lounge_name = null;
    static String button15lounge_url = null;
    static String button15lounge_description = null;
    static String button16lounge_id = null;
    static String button16lounge_genera = null;
    static String button16lounge_name = null;
    static String button16lounge_url = null;
    static String button16lounge_description = null;
    static String button17lounge_id = null;
    static String button17lounge_genera = null;
    static String button17lounge_name = null;
    static String button17lounge_url = null;
    static String button17lounge_description = null;
    static String button18lounge_id = null;
    static String button18lounge_genera = null;
    static String button18lounge_name = null;
    static String button18lounge_url = null;
    static String button18lounge_description = null;
    static String button19lounge_id = null;
    static String button19lounge_genera = null;
    static String button19lounge_name = null;
    static String button19lounge_url = null;
    static String button19lounge_description = null;
    static String button20lounge_id = null;
    static String button20lounge_genera = null;
    static String button20lounge_name = null;
    static String button20lounge_url = null;
    static String button20lounge_description = null;
    static String button21lounge_id = null;
    static String button21lounge_genera = null;
    static String button21lounge_name = null;
    static String button21lounge_url = null;
    static String button21lounge_description = null;
    static String button22lounge_id = null;
    static String button22lounge_genera = null;
    static String button22lounge_name = null;
    static String button22lounge_url = null;
    static String button22lounge_description = null;
    static String button23lounge_id = null;
    static String button23lounge_genera = null;
    static String button23lounge_name = null;
    static String button23lounge_url = null;
    static String button23lounge_description = null;
    static String button24lounge_id = null;
    static String button24lounge_genera = null;
    static String button24lounge_name = null;
    static String button24lounge_url = null;
    static String button24lounge_description = null;
    static String button25lounge_id = null;
    static String button25lounge_genera = null;
    static String button25lounge_name = null;
    static String button25lounge_url = null;
    static String button25lounge_description = null;
    static String button26lounge_id = null;
    static String button26lounge_genera = null;
    static String button26lounge_name = null;
    static String button26lounge_url = null;
    static String button26lounge_description = null;
    static String button27lounge_id = null;
    static String button27lounge_genera = null;
    static String button27lounge_name = null;
    static String button27lounge_url = null;
    static String button27lounge_description = null;
    static String button28lounge_id = null;
    static String button28lounge_genera = null;
    static String button28lounge_name = null;
    static String button28lounge_url = null;
    static String button28lounge_description = null;
    static String button29lounge_id = null;
    static String button29lounge_genera = null;
    static String button29lounge_name = null;
    static String button29lounge_url = null;
    static String button29lounge_description = null;
    static String button30lounge_id = null;
    static String button30lounge_genera = null;
    static String button30lounge_name = null;
    static String button30lounge_url = null;
    static String button30lounge_description = null;
    /**
     * Written on the background thread in doInBackground and read in onPostExecute on the main
     * thread. True means the last run found fewer than thirty readable entries, or failed earlier,
     * and has already called Main.errorHandlerServer.
     */
    static boolean errorHandlerServerIsFired = false;


    /**
     * Runs with no parameters and no progress updates. Its String result is always null, so the
     * outcome reaches onPostExecute through the static fields and the flag instead.
     */
    public static class LoungeOperation extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            // Declared outside the try so the finally block can close it, and so a failed
            // connection leaves it null for the read stage.
            InputStream loungeIn = null;
            HttpClient httpclient = null;
            try
            {
                httpclient = new DefaultHttpClient();
                // Sends a POST with no request body. The stages below treat whatever body comes
                // back as a JSON object holding a "result" array.
                HttpPost loungeHttppost = new HttpPost("http://www.lounge-radio.example/StreamingRadioRecorderPro/lounge.php");
                HttpResponse response = httpclient.execute(loungeHttppost);
                HttpEntity entity = response.getEntity();
                // The stream is not read here. It stays open until the read stage consumes it and
                // the finally block closes it.
                loungeIn = entity.getContent();
                Log.e("log_tag", "connection success");
            }
            catch(Exception e)
            {
                // On failure loungeIn stays null. The InputStreamReader below then throws a
                // NullPointerException, which is caught as a conversion error, and result stays
                // null.
                Log.e("log_tag", "Error in http connection"+e.toString());
            }

            // Stays null unless the whole body was read; a null here makes the parse stage fail in
            // turn.
            String result = null;
            try
            {
                // Decodes bytes as ISO-8859-1, one byte per char, so a two-byte UTF-8 character
                // such as "é" arrives as two separate characters. The 8 is the reader's buffer
                // size in chars.
                BufferedReader reader = new BufferedReader(new InputStreamReader(loungeIn,"iso-8859-1"), 8);
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null)
                {
                    // readLine strips each line terminator (\n, \r or \r\n) and a \n is added
                    // back. The string therefore ends with a newline, which the JSON parser skips
                    // as trailing whitespace.
                    sb.append(line + "\n");
                }
                result = sb.toString();
            }
            catch(Exception e)
            {
                Log.e("log_tag", "Error converting result"+e.toString());
            }
            finally
            {
                // Runs whether the read succeeded or failed. Close errors are swallowed so the
                // connection manager is still shut down; a new client is built on every run, so
                // this releases that run's connections.
                try { if (loungeIn != null) loungeIn.close(); } catch (Exception e) { }
                if (httpclient != null) httpclient.getConnectionManager().shutdown();
            }

            // Left null if parsing fails, which sends the extraction stage down the error path.
            JSONArray jArray = null;
            JSONObject json_data = null;
            try
            {
                // Throws JSONException if the body is not a JSON object or has no "result" array.
                // A null result is caught by one of the two handlers below, and jArray stays null
                // in either case.
                JSONObject jObject = new JSONObject(result);
                jArray = jObject.getJSONArray("result");
                // Only logs entries. getString and getInt throw on a missing key, or for ID on a
                // non-numeric value, which ends the loop at that entry. jArray is already set by
                // then, so extraction below still goes ahead.
                for(int i=0;i<jArray.length();i++)
                {
                    json_data = jArray.getJSONObject(i);
                    // getInt accepts a number or a numeric string, while the fields later take
                    // optString("ID"), its text form: a numeric 7 is stored as "7".
                    int id = json_data.getInt("ID");
                    String genera = json_data.getString("genera");
                    String name = json_data.getString("name");
                    String url = json_data.getString("url");
                    String description = json_data.getString("description");
                    Log.i("log_tag","ID: "+id
                            +", genera: "+genera
                            +", name: "+name
                            +", url: "+url
                            +", description: "+description
                    );
                }
            }
            catch(JSONException e1)
            {
                // Parse errors are only logged here. The failure shows up in the next stage
                // through a null jArray.
                Log.e("log_tag", "Error parsing data" + e1.toString());
            }
            catch (NullPointerException e2)
            {
                e2.printStackTrace();
            }

            // One local per slot, each staying null until its array entry has been read.
            JSONObject b1 = null;
            JSONObject b2 = null;
            JSONObject b3 = null;
            JSONObject b4 = null;
            JSONObject b5 = null;
            JSONObject b6 = null;
            JSONObject b7 = null;
            JSONObject b8 = null;
            JSONObject b9 = null;
            JSONObject b10 = null;
            JSONObject b11 = null;
            JSONObject b12 = null;
            JSONObject b13 = null;
            JSONObject b14 = null;
            JSONObject b15 = null;
            JSONObject b16 = null;
            JSONObject b17 = null;
            JSONObject b18 = null;
            JSONObject b19 = null;
            JSONObject b20 = null;
            JSONObject b21 = null;
            JSONObject b22 = null;
            JSONObject b23 = null;
            JSONObject b24 = null;
            JSONObject b25 = null;
            JSONObject b26 = null;
            JSONObject b27 = null;
            JSONObject b28 = null;
            JSONObject b29 = null;
            JSONObject b30 = null;

            // Entries that could not be read stay null; the assignments below then fail and report a server error.
            try {
                // getJSONObject throws at the first index that is out of range or not an object,
                // so the locals fill as a prefix. With 25 entries, b1 to b25 are set and b26 to
                // b30 stay null. A null jArray throws a NullPointerException on this line and all
                // thirty stay null.
                b1 = jArray.getJSONObject(0);
                b2 = jArray.getJSONObject(1);
                b3 = jArray.getJSONObject(2);
                b4 = jArray.getJSONObject(3);
                b5 = jArray.getJSONObject(4);
                b6 = jArray.getJSONObject(5);
                b7 = jArray.getJSONObject(6);
                b8 = jArray.getJSONObject(7);
                b9 = jArray.getJSONObject(8);
                b10 = jArray.getJSONObject(9);
                b11 = jArray.getJSONObject(10);
                b12 = jArray.getJSONObject(11);
                b13 = jArray.getJSONObject(12);
                b14 = jArray.getJSONObject(13);
                b15 = jArray.getJSONObject(14);
                b16 = jArray.getJSONObject(15);
                b17 = jArray.getJSONObject(16);
                b18 = jArray.getJSONObject(17);
                b19 = jArray.getJSONObject(18);
                b20 = jArray.getJSONObject(19);
                b21 = jArray.getJSONObject(20);
                b22 = jArray.getJSONObject(21);
                b23 = jArray.getJSONObject(22);
                b24 = jArray.getJSONObject(23);
                b25 = jArray.getJSONObject(24);
                b26 = jArray.getJSONObject(25);
                b27 = jArray.getJSONObject(26);
                b28 = jArray.getJSONObject(27);
                b29 = jArray.getJSONObject(28);
                b30 = jArray.getJSONObject(29);
            } catch (JSONException e1) {
                e1.printStackTrace();
            } catch (NullPointerException e1) {
                e1.printStackTrace();
            }

            try {
                // Reset at the start of each run so a failure from an earlier run does not
                // suppress the labels of this one.
                errorHandlerServerIsFired = false;
                // b30 is set only when all thirty reads succeeded, so this one check covers every
                // slot. It runs before any field is written, which keeps the update
                // all-or-nothing, and the thrown exception goes to the catch below.
                if (b30 == null) throw new JSONException("fewer than 30 stations");
                // optString returns an empty string for a missing key and does not throw on a
                // non-null object. Once past the check, these assignments therefore complete for
                // all thirty slots.
                button1lounge_id = b1.optString("ID");
                button1lounge_genera = b1.optString("genera");
                button1lounge_name = b1.optString("name");
                button1lounge_url = b1.optString("url");
                button1lounge_description = b1.optString("description");
                button2lounge_id = b2.optString("ID");
                button2lounge_genera = b2.optString("genera");
                button2lounge_name = b2.optString("name");
                button2lounge_url = b2.optString("url");
                button2lounge_description = b2.optString("description");
                button3lounge_id = b3.optString("ID");
                button3lounge_genera = b3.optString("genera");
                button3lounge_name = b3.optString("name");
                button3lounge_url = b3.optString("url");
                button3lounge_description = b3.optString("description");
                button4lounge_id = b4.optString("ID");
                button4lounge_genera = b4.optString("genera");
                button4lounge_name = b4.optString("name");
                button4lounge_url = b4.optString("url");
                button4lounge_description = b4.optString("description");
                button5lounge_id = b5.optString("ID");
                button5lounge_genera = b5.optString("genera");
                button5lounge_name = b5.optString("name");
                button5lounge_url = b5.optString("url");
                button5lounge_description = b5.optString("description");
                button6lounge_id = b6.optString("ID");
                button6lounge_genera = b6.optString("genera");
                button6lounge_name = b6.optString("name");
                button6lounge_url = b6.optString("url");
                button6lounge_description = b6.optString("description");
                button7lounge_id = b7.optString("ID");
                button7lounge_genera = b7.optString("genera");
                button7lounge_name = b7.optString("name");
                button7lounge_url = b7.optString("url");
                button7lounge_description = b7.optString("description");
                button8lounge_id = b8.optString("ID");
                button8lounge_genera = b8.optString("genera");
                button8lounge_name = b8.optString("name");
                button8lounge_url = b8.optString("url");
                button8lounge_description = b8.optString("description");
                button9lounge_id = b9.optString("ID");
                button9lounge_genera = b9.optString("genera");
                button9lounge_name = b9.optString("name");
                button9lounge_url = b9.optString("url");
                button9lounge_description = b9.optString("description");
                button10lounge_id = b10.optString("ID");
                button10lounge_genera = b10.optString("genera");
                button10lounge_name = b10.optString("name");
                button10lounge_url = b10.optString("url");
                button10lounge_description = b10.optString("description");
                button11lounge_id = b11.optString("ID");
                button11lounge_genera = b11.optString("genera");
                button11lounge_name = b11.optString("name");
                button11lounge_url = b11.optString("url");
                button11lounge_description = b11.optString("description");
                button12lounge_id = b12.optString("ID");
                button12lounge_genera = b12.optString("genera");
                button12lounge_name = b12.optString("name");
                button12lounge_url = b12.optString("url");
                button12lounge_description = b12.optString("description");
                button13lounge_id = b13.optString("ID");
                button13lounge_genera = b13.optString("genera");
                button13lounge_name = b13.optString("name");
                button13lounge_url = b13.optString("url");
                button13lounge_description = b13.optString("description");
                button14lounge_id = b14.optString("ID");
                button14lounge_genera = b14.optString("genera");
                button14lounge_name = b14.optString("name");
                button14lounge_url = b14.optString("url");
                button14lounge_description = b14.optString("description");
                button15lounge_id = b15.optString("ID");
                button15lounge_genera = b15.optString("genera");
                button15lounge_name = b15.optString("name");
                button15lounge_url = b15.optString("url");
                button15lounge_description = b15.optString("description");
                button16lounge_id = b16.optString("ID");
                button16lounge_genera = b16.optString("genera");
                button16lounge_name = b16.optString("name");
                button16lounge_url = b16.optString("url");
                button16lounge_description = b16.optString("description");
                button17lounge_id = b17.optString("ID");
                button17lounge_genera = b17.optString("genera");
                button17lounge_name = b17.optString("name");
                button17lounge_url = b17.optString("url");
                button17lounge_description = b17.optString("description");
                button18lounge_id = b18.optString("ID");
                button18lounge_genera = b18.optString("genera");
                button18lounge_name = b18.optString("name");
                button18lounge_url = b18.optString("url");
                button18lounge_description = b18.optString("description");
                button19lounge_id = b19.optString("ID");
                button19lounge_genera = b19.optString("genera");
                button19lounge_name = b19.optString("name");
                button19lounge_url = b19.optString("url");
                button19lounge_description = b19.optString("description");
                button20lounge_id = b20.optString("ID");
                button20lounge_genera = b20.optString("genera");
                button20lounge_name = b20.optString("name");
                button20lounge_url = b20.optString("url");
                button20lounge_description = b20.optString("description");
                button21lounge_id = b21.optString("ID");
                button21lounge_genera = b21.optString("genera");
                button21lounge_name = b21.optString("name");
                button21lounge_url = b21.optString("url");
                button21lounge_description = b21.optString("description");
                button22lounge_id = b22.optString("ID");
                button22lounge_genera = b22.optString("genera");
                button22lounge_name = b22.optString("name");
                button22lounge_url = b22.optString("url");
                button22lounge_description = b22.optString("description");
                button23lounge_id = b23.optString("ID");
                button23lounge_genera = b23.optString("genera");
                button23lounge_name = b23.optString("name");
                button23lounge_url = b23.optString("url");
                button23lounge_description = b23.optString("description");
                button24lounge_id = b24.optString("ID");
                button24lounge_genera = b24.optString("genera");
                button24lounge_name = b24.optString("name");
                button24lounge_url = b24.optString("url");
                button24lounge_description = b24.optString("description");
                button25lounge_id = b25.optString("ID");
                button25lounge_genera = b25.optString("genera");
                button25lounge_name = b25.optString("name");
                button25lounge_url = b25.optString("url");
                button25lounge_description = b25.optString("description");
                button26lounge_id = b26.optString("ID");
                button26lounge_genera = b26.optString("genera");
                button26lounge_name = b26.optString("name");
                button26lounge_url = b26.optString("url");
                button26lounge_description = b26.optString("description");
                button27lounge_id = b27.optString("ID");
                button27lounge_genera = b27.optString("genera");
                button27lounge_name = b27.optString("name");
                button27lounge_url = b27.optString("url");
                button27lounge_description = b27.optString("description");
                button28lounge_id = b28.optString("ID");
                button28lounge_genera = b28.optString("genera");
                button28lounge_name = b28.optString("name");
                button28lounge_url = b28.optString("url");
                button28lounge_description = b28.optString("description");
                button29lounge_id = b29.optString("ID");
                button29lounge_genera = b29.optString("genera");
                button29lounge_name = b29.optString("name");
                button29lounge_url = b29.optString("url");
                button29lounge_description = b29.optString("description");
                button30lounge_id = b30.optString("ID");
                button30lounge_genera = b30.optString("genera");
                button30lounge_name = b30.optString("name");
                button30lounge_url = b30.optString("url");
                button30lounge_description = b30.optString("description");
            } catch (Exception e2) {
                // Reached by any exception in the block, including the one thrown on purpose for a
                // short list, so every failure leads to the error call and the flag.
                e2.printStackTrace();
                // Called directly from the background thread with a null message, before the flag
                // is set to true.
                Main.errorHandlerServer.handleMessage(null);
                errorHandlerServerIsFired = true;
            }
            // onPostExecute ignores this value; the data already sits in the static fields.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if(!errorHandlerServerIsFired)
            {
                try {
                    // Slots 1 to 16 fill the lounge buttons in order and slots 17 to 30 fill the
                    // ambient buttons. For example, button17lounge_name goes to button1ambient and
                    // button30lounge_name to button14ambient.
                    LoungeActivity.button1lounge.setText(button1lounge_name);
                    LoungeActivity.button2lounge.setText(button2lounge_name);
                    LoungeActivity.button3lounge.setText(button3lounge_name);
                    LoungeActivity.button4lounge.setText(button4lounge_name);
                    LoungeActivity.button5lounge.setText(button5lounge_name);
                    LoungeActivity.button6lounge.setText(button6lounge_name);
                    LoungeActivity.button7lounge.setText(button7lounge_name);
                    LoungeActivity.button8lounge.setText(button8lounge_name);
                    LoungeActivity.button9lounge.setText(button9lounge_name);
                    LoungeActivity.button10lounge.setText(button10lounge_name);
                    LoungeActivity.button11lounge.setText(button11lounge_name);
                    LoungeActivity.button12lounge.setText(button12lounge_name);
                    LoungeActivity.button13lounge.setText(button13lounge_name);
                    LoungeActivity.button14lounge.setText(button14lounge_name);
                    LoungeActivity.button15lounge.setText(button15lounge_name);
                    LoungeActivity.button16lounge.setText(button16lounge_name);
                    LoungeActivity.button1ambient.setText(button17lounge_name);
                    LoungeActivity.button2ambient.setText(button18lounge_name);
                    LoungeActivity.button3ambient.setText(button19lounge_name);
                    LoungeActivity.button4ambient.setText(button20lounge_name);
                    LoungeActivity.button5ambient.setText(button21lounge_name);
                    LoungeActivity.button6ambient.setText(button22lounge_name);
                    LoungeActivity.button7ambient.setText(button23lounge_name);
                    LoungeActivity.button8ambient.setText(button24lounge_name);
                    LoungeActivity.button9ambient.setText(button25lounge_name);
                    LoungeActivity.button10ambient.setText(button26lounge_name);
                    LoungeActivity.button11ambient.setText(button27lounge_name);
                    LoungeActivity.button12ambient.setText(button28lounge_name);
                    LoungeActivity.button13ambient.setText(button29lounge_name);
                    LoungeActivity.button14ambient.setText(button30lounge_name);

                    // new Handler() binds to the current thread's looper, which here is the main
                    // thread. The Runnable is posted to run 300 ms later, and its body does
                    // nothing.
                    Handler loungeServerDelay = new Handler();
                    loungeServerDelay.postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                        }
                    }, 300);
                } catch (Exception e) {
                    // An exception from any setText call skips the remaining assignments, so the
                    // later buttons keep their old text. The exception is only printed.
                    e.printStackTrace();
                }
            }
        }
    }
}
