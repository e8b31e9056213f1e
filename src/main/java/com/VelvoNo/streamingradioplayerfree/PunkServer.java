/*
 * Fetches a station list over HTTP on a background thread, parses it as JSON and copies the first
 * 31 entries into static string fields that the UI step then reads. PunkOperation.doInBackground
 * posts to a fixed endpoint, reads the body into a string, logs every entry, and then fills five
 * fields (ID, genera, name, url, description) per slot, slot N taking array index N-1. The fields
 * are filled only when all 31 entries could be read; otherwise the error handler on Main is called
 * and the static flag is set. onPostExecute, on the UI thread, checks that flag and, when it is
 * clear, writes the 31 names into the matching buttons of PunkActivity.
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

// Server connection to download the station list
public class PunkServer extends AppCompatActivity {

    /**
     * Shared between the worker thread and the UI thread: doInBackground sets it true when the
     * slot fields could not be filled, and onPostExecute reads it to skip the button update. It is
     * reset to false at the start of each fill attempt, so one failed run does not block a later
     * successful one.
     */
    static boolean errorHandlerServerIsFired = false;

    /**
     * Slot fields are static, so they outlive any instance and are shared by every run of
     * PunkOperation. Group N holds array index N-1 of the server's result array, as five optString
     * values per entry (an empty string when a key is absent). All groups stay null until the
     * first complete download and keep their previous values when a later download fails, because
     * the guard throws before any field is assigned.
     */
    static String button1punk_id;
    static String button1punk_genera;
    static String button1punk_name;
    static String button1punk_url;
    static String button1punk_description;

    static String button2punk_id;
    static String button2punk_genera;
    static String button2punk_name;
    static String button2punk_url;
    static String button2punk_description;

    static String button3punk_id;
    static String button3punk_genera;
    static String button3punk_name;
    static String button3punk_url;
    static String button3punk_description;

    static String button4punk_id;
    static String button4punk_genera;
    static String button4punk_name;
    static String button4punk_url;
    static String button4punk_description;

    static String button5punk_id;
    static String button5punk_genera;
    static String button5punk_name;
    static String button5punk_url;
    static String button5punk_description;

    static String button6punk_id;
    static String button6punk_genera;
    static String button6punk_name;
    static String button6punk_url;
    static String button6punk_description;

    static String button7punk_id;
    static String button7punk_genera;
    static String button7punk_name;
    static String button7punk_url;
    static String button7punk_description;

    static String button8punk_id;
    static String button8punk_genera;
    static String button8punk_name;
    static String button8punk_url;
    static String button8punk_description;

    static String button9punk_id;
    static String button9punk_genera;
    static String button9punk_name;
    static String button9punk_url;
    static String button9punk_description;

    static String button10punk_id;
    static String button10punk_genera;
    static String button10punk_name;
    static String button10punk_url;
    static String button10punk_description;

    static String button11punk_id;
    static String button11punk_genera;
    static String button11punk_name;
    static String button11punk_url;
    static String button11punk_description;

    static String button12punk_id;
    static String button12punk_genera;
    static String button12punk_name;
    static String button12punk_url;
    static String button12punk_description;

    static String button13punk_id;
    static String button13punk_genera;
    static String button13punk_name;
    static String button13punk_url;
    static String button13punk_description;

    static String button14punk_id;
    static String button14punk_genera;
    static String button14punk_name;
    static String button14punk_url;
    static String button14punk_description;

    static String button15punk_id;
    static String button15punk_genera;
    static String button15punk_name;
    static String button15punk_url;
    static String button15punk_description;

    static String button16punk_id;
    static String button16punk_genera;
    static String button16punk_name;
    static String button16punk_url;
    static String button16punk_description;

    static String button17punk_id;
    static String button17punk_genera;
    static String button17punk_name;
    static String button17punk_url;
    static String button17punk_description;

    static String button18punk_id;
    static String button18punk_genera;
    static String button18punk_name;
    static String button18punk_url;
    static String button18punk_description;

    static String button19punk_id;
    static String button19punk_genera;
    static String button19punk_name;
    static String button19punk_url;
    static String button19punk_description;

    static String button20punk_id;
    static String button20punk_genera;
    static String button20punk_name;
    static String button20punk_url;
    static String button20punk_description;

    static String button21punk_id;
    static String button21punk_genera;
    static String button21punk_name;
    static String button21punk_url;
    static String button21punk_description;

    static String button22punk_id;
    static String button22punk_genera;
    static String button22punk_name;
    static String button22punk_url;
    static String button22punk_description;

    static String button23punk_id;
    static String button23punk_genera;
    static String button23punk_name;
    static String button23punk_url;
    static String button23punk_description;

    static String button24punk_id;
    static String button24punk_genera;
    static String button24punk_name;
    static String button24punk_url;
    static String button24punk_description;

    static String button25punk_id;
    static String button25punk_genera;
    static String button25punk_name;
    static String button25punk_url;
    static String button25punk_description;

    static String button26punk_id;
    static String button26punk_genera;
    static String button26punk_name;
    static String button26punk_url;
    static String button26punk_description;

    static String button27punk_id;
    static String button27punk_genera;
    static String button27punk_name;
    static String button27punk_url;
    static String button27punk_description;

    static String button28punk_id;
    static String button28punk_genera;
    static String button28punk_name;
    static String button28punk_url;
    static String button28punk_description;

    static String button29punk_id;
    static String button29punk_genera;
    static String button29punk_name;
    static String button29punk_url;
    static String button29punk_description;

    static String button30punk_id;
    static String button30punk_genera;
    static String button30punk_name;
    static String button30punk_url;
    static String button30punk_description;

    /**
     * The last group comes from index 30, and whether that entry exists decides if any group is
     * written at all.
     */
    static String button31punk_id;
    static String button31punk_genera;
    static String button31punk_name;
    static String button31punk_url;
    static String button31punk_description;


    /**
     * Static nested task, so it can be created without an enclosing activity. It works only
     * through the outer class's static fields and the static members of Main and PunkActivity. Its
     * String result is not carried through: doInBackground always returns null.
     */
    public static class PunkOperation extends AsyncTask<Void, Void, String> {

        /**
         * Runs on the AsyncTask worker thread in three stages (fetch, read, parse) and then copies
         * the entries into the slot fields. Each stage catches its own exceptions, so a failure in
         * one stage shows up as a null value in the next stage rather than as an exception leaving
         * the method.
         */
        @Override
        protected String doInBackground(Void... params) {

            String result;
            // Both start null so the finally block can tell whether there is anything to close or
            // shut down.
            InputStream inputStream = null;
            HttpClient httpclient = null;

            try
            {
                // A new client is created on each run and shut down in the finally block below, so
                // no connection state carries over between runs.
                httpclient = new DefaultHttpClient();

                // The request carries no body. The code below expects the endpoint to answer with
                // a JSON object holding a "result" array.
                HttpPost httppost = new HttpPost("http://www.radio-stations.example/StreamingRadioRecorderPro/punk.php");

                // Execute HTTP Post Request
                HttpResponse response = httpclient.execute(httppost);

                HttpEntity entity = response.getEntity();
                // The stream is left open here and consumed in the next stage, and that stage's
                // finally block closes it.
                inputStream = entity.getContent();

                Log.e("log_tag", "connection success");
            }
            catch(Exception e)
            {
                // On any failure here inputStream stays null, so constructing the reader below
                // throws and result is set to null instead of continuing with a partial body.
                Log.e("log_tag", "Error in http connection" + e.toString());
            }

            // 2. Convert response to string
            try
            {
                // Decodes the body as ISO-8859-1, which maps each byte to exactly one char. The
                // second argument sets the reader's buffer to 8 chars.
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,"iso-8859-1"),8);
                StringBuilder builder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null)
                {
                    // readLine strips the line terminator, so one "\n" is added back per line. For
                    // example, a body {"result":[]} with no newline becomes the same text plus a
                    // trailing newline, which the JSON parser skips as whitespace.
                    builder.append(line + "\n");
                }
                result = builder.toString();
            }
            catch(Exception e)
            {
                Log.e("log_tag", "Error converting result"+e.toString());
                // A null result makes the JSON stage fail, which in turn leaves jsonArray null.
                result = null;
            }
            finally
            {
                // Runs whether or not reading succeeded and closes the stream before the
                // connection manager is shut down. A close failure is only logged, so the shutdown
                // still happens.
                try
                {
                    if (inputStream != null) inputStream.close();
                }
                catch(Exception e)
                {
                    Log.e("log_tag", "Error closing stream"+e.toString());
                }
                // httpclient is null only if its constructor threw. Otherwise its connections are
                // released even after a failed request.
                if (httpclient != null) httpclient.getConnectionManager().shutdown();
            }

            // 3. Parse JSON data
            JSONArray jsonArray = null;
            try
            {
                // A null or malformed result lands in one of the two handlers below and leaves
                // jsonArray null.
                JSONObject jsonObject = new JSONObject(result);
                // jsonArray is assigned before the logging loop. An exception while logging one
                // entry therefore ends the loop but still leaves the array for the slot extraction
                // below.
                jsonArray = jsonObject.getJSONArray("result");
                for(int i=0;i<jsonArray.length();i++)
                {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                    // getInt("ID") throws JSONException when an ID is missing or not numeric, and
                    // getString throws for any missing key; either one stops the logging at that
                    // entry. The slot fields below use optString instead, so the same entry can
                    // still be stored.
                    Log.i("log_tag","ID: "+jsonObject1.getInt("ID")+
                            ", genera: "+jsonObject1.getString("genera")+
                            ", name: "+jsonObject1.getString("name")+
                            ", url: "+jsonObject1.getString("url")+
                            ", description: "+jsonObject1.getString("description")
                    );
                }
            }
            catch(JSONException e)
            {
                // A JSONException here, such as one for a body without a "result" array, is only
                // logged. If the array had already been found, it is still used below.
                Log.e("log_tag","Error parsing data"+e.toString());
            }
            catch (NullPointerException e)
            {
                // Reached, for instance, when result is null; the stack trace is printed and
                // jsonArray stays null.
                e.printStackTrace();
            }

            // One local per slot: json holds index 0 and jsonK holds index K. They start null so
            // the guard below can see how far extraction got.
            JSONObject json = null;
            JSONObject json1 = null;
            JSONObject json2 = null;
            JSONObject json3 = null;
            JSONObject json4 = null;
            JSONObject json5 = null;
            JSONObject json6 = null;
            JSONObject json7 = null;
            JSONObject json8 = null;
            JSONObject json9 = null;
            JSONObject json10 = null;
            JSONObject json11 = null;
            JSONObject json12 = null;
            JSONObject json13 = null;
            JSONObject json14 = null;
            JSONObject json15 = null;
            JSONObject json16 = null;
            JSONObject json17 = null;
            JSONObject json18 = null;
            JSONObject json19 = null;
            JSONObject json20 = null;
            JSONObject json21 = null;
            JSONObject json22 = null;
            JSONObject json23 = null;
            JSONObject json24 = null;
            JSONObject json25 = null;
            JSONObject json26 = null;
            JSONObject json27 = null;
            JSONObject json28 = null;
            JSONObject json29 = null;
            JSONObject json30 = null;

            try
            {

                // Reads indices 0 to 30 in order and stops at the first one that fails, leaving
                // that local and every later one null. For example, with 20 entries, indices 0 to
                // 19 are read, getJSONObject(20) throws JSONException, and json20 through json30
                // stay null. With jsonArray null the first call throws NullPointerException and
                // all locals stay null. Entries past index 30 are ignored.
                json = jsonArray.getJSONObject(0);
                json1 = jsonArray.getJSONObject(1);
                json2 = jsonArray.getJSONObject(2);
                json3 = jsonArray.getJSONObject(3);
                json4 = jsonArray.getJSONObject(4);
                json5 = jsonArray.getJSONObject(5);
                json6 = jsonArray.getJSONObject(6);
                json7 = jsonArray.getJSONObject(7);
                json8 = jsonArray.getJSONObject(8);
                json9 = jsonArray.getJSONObject(9);
                json10 = jsonArray.getJSONObject(10);
                json11 = jsonArray.getJSONObject(11);
                json12 = jsonArray.getJSONObject(12);
                json13 = jsonArray.getJSONObject(13);
                json14 = jsonArray.getJSONObject(14);
                json15 = jsonArray.getJSONObject(15);
                json16 = jsonArray.getJSONObject(16);
                json17 = jsonArray.getJSONObject(17);
                json18 = jsonArray.getJSONObject(18);
                json19 = jsonArray.getJSONObject(19);
                json20 = jsonArray.getJSONObject(20);
                json21 = jsonArray.getJSONObject(21);
                json22 = jsonArray.getJSONObject(22);
                json23 = jsonArray.getJSONObject(23);
                json24 = jsonArray.getJSONObject(24);
                json25 = jsonArray.getJSONObject(25);
                json26 = jsonArray.getJSONObject(26);
                json27 = jsonArray.getJSONObject(27);
                json28 = jsonArray.getJSONObject(28);
                json29 = jsonArray.getJSONObject(29);
                json30 = jsonArray.getJSONObject(30);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            try
            {


                // Cleared before the guard, so a success after an earlier failure re-enables the
                // UI update in onPostExecute.
                errorHandlerServerIsFired = false;
                // Extraction runs in order, so a non-null json30 means every earlier local is
                // non-null too, and this one check protects all 31 dereferences below. Throwing
                // here jumps to the catch before any slot field is written. The fields therefore
                // hold values from one earlier complete download only, or stay all null.
                if (json30 == null) throw new JSONException("fewer than 31 stations");

                // Each optString returns an empty string for a missing key rather than throwing,
                // so once the guard has passed this block assigns all 155 fields. ID is stored as
                // text, whatever JSON type it has.
                button1punk_id = json.optString("ID");
                button1punk_genera = json.optString("genera");
                button1punk_name = json.optString("name");
                button1punk_url = json.optString("url");
                button1punk_description = json.optString("description");
                button2punk_id = json1.optString("ID");
                button2punk_genera = json1.optString("genera");
                button2punk_name = json1.optString("name");
                button2punk_url = json1.optString("url");
                button2punk_description = json1.optString("description");
                button3punk_id = json2.optString("ID");
                button3punk_genera = json2.optString("genera");
                button3punk_name = json2.optString("name");
                button3punk_url = json2.optString("url");
                button3punk_description = json2.optString("description");
                button4punk_id = json3.optString("ID");
                button4punk_genera = json3.optString("genera");
                button4punk_name = json3.optString("name");
                button4punk_url = json3.optString("url");
                button4punk_description = json3.optString("description");
                button5punk_id = json4.optString("ID");
                button5punk_genera = json4.optString("genera");
                button5punk_name = json4.optString("name");
                button5punk_url = json4.optString("url");
                button5punk_description = json4.optString("description");
                button6punk_id = json5.optString("ID");
                button6punk_genera = json5.optString("genera");
                button6punk_name = json5.optString("name");
                button6punk_url = json5.optString("url");
                button6punk_description = json5.optString("description");
                button7punk_id = json6.optString("ID");
                button7punk_genera = json6.optString("genera");
                button7punk_name = json6.optString("name");
                button7punk_url = json6.optString("url");
                button7punk_description = json6.optString("description");
                button8punk_id = json7.optString("ID");
                button8punk_genera = json7.optString("genera");
                button8punk_name = json7.optString("name");
                button8punk_url = json7.optString("url");
                button8punk_description = json7.optString("description");
                button9punk_id = json8.optString("ID");
                button9punk_genera = json8.optString("genera");
                button9punk_name = json8.optString("name");
                button9punk_url = json8.optString("url");
                button9punk_description = json8.optString("description");
                button10punk_id = json9.optString("ID");
                button10punk_genera = json9.optString("genera");
                button10punk_name = json9.optString("name");
                button10punk_url = json9.optString("url");
                button10punk_description = json9.optString("description");
                button11punk_id = json10.optString("ID");
                button11punk_genera = json10.optString("genera");
                button11punk_name = json10.optString("name");
                button11punk_url = json10.optString("url");
                button11punk_description = json10.optString("description");
                button12punk_id = json11.optString("ID");
                button12punk_genera = json11.optString("genera");
                button12punk_name = json11.optString("name");
                button12punk_url = json11.optString("url");
                button12punk_description = json11.optString("description");
                button13punk_id = json12.optString("ID");
                button13punk_genera = json12.optString("genera");
                button13punk_name = json12.optString("name");
                button13punk_url = json12.optString("url");
                button13punk_description = json12.optString("description");
                button14punk_id = json13.optString("ID");
                button14punk_genera = json13.optString("genera");
                button14punk_name = json13.optString("name");
                button14punk_url = json13.optString("url");
                button14punk_description = json13.optString("description");
                button15punk_id = json14.optString("ID");
                button15punk_genera = json14.optString("genera");
                button15punk_name = json14.optString("name");
                button15punk_url = json14.optString("url");
                button15punk_description = json14.optString("description");
                button16punk_id = json15.optString("ID");
                button16punk_genera = json15.optString("genera");
                button16punk_name = json15.optString("name");
                button16punk_url = json15.optString("url");
                button16punk_description = json15.optString("description");
                button17punk_id = json16.optString("ID");
                button17punk_genera = json16.optString("genera");
                button17punk_name = json16.optString("name");
                button17punk_url = json16.optString("url");
                button17punk_description = json16.optString("description");
                button18punk_id = json17.optString("ID");
                button18punk_genera = json17.optString("genera");
                button18punk_name = json17.optString("name");
                button18punk_url = json17.optString("url");
                button18punk_description = json17.optString("description");
                button19punk_id = json18.optString("ID");
                button19punk_genera = json18.optString("genera");
                button19punk_name = json18.optString("name");
                button19punk_url = json18.optString("url");
                button19punk_description = json18.optString("description");
                button20punk_id = json19.optString("ID");
                button20punk_genera = json19.optString("genera");
                button20punk_name = json19.optString("name");
                button20punk_url = json19.optString("url");
                button20punk_description = json19.optString("description");
                button21punk_id = json20.optString("ID");
                button21punk_genera = json20.optString("genera");
                button21punk_name = json20.optString("name");
                button21punk_url = json20.optString("url");
                button21punk_description = json20.optString("description");
                button22punk_id = json21.optString("ID");
                button22punk_genera = json21.optString("genera");
                button22punk_name = json21.optString("name");
                button22punk_url = json21.optString("url");
                button22punk_description = json21.optString("description");
                button23punk_id = json22.optString("ID");
                button23punk_genera = json22.optString("genera");
                button23punk_name = json22.optString("name");
                button23punk_url = json22.optString("url");
                button23punk_description = json22.optString("description");
                button24punk_id = json23.optString("ID");
                button24punk_genera = json23.optString("genera");
                button24punk_name = json23.optString("name");
                button24punk_url = json23.optString("url");
                button24punk_description = json23.optString("description");
                button25punk_id = json24.optString("ID");
                button25punk_genera = json24.optString("genera");
                button25punk_name = json24.optString("name");
                button25punk_url = json24.optString("url");
                button25punk_description = json24.optString("description");
                button26punk_id = json25.optString("ID");
                button26punk_genera = json25.optString("genera");
                button26punk_name = json25.optString("name");
                button26punk_url = json25.optString("url");
                button26punk_description = json25.optString("description");
                button27punk_id = json26.optString("ID");
                button27punk_genera = json26.optString("genera");
                button27punk_name = json26.optString("name");
                button27punk_url = json26.optString("url");
                button27punk_description = json26.optString("description");
                button28punk_id = json27.optString("ID");
                button28punk_genera = json27.optString("genera");
                button28punk_name = json27.optString("name");
                button28punk_url = json27.optString("url");
                button28punk_description = json27.optString("description");
                button29punk_id = json28.optString("ID");
                button29punk_genera = json28.optString("genera");
                button29punk_name = json28.optString("name");
                button29punk_url = json28.optString("url");
                button29punk_description = json28.optString("description");
                button30punk_id = json29.optString("ID");
                button30punk_genera = json29.optString("genera");
                button30punk_name = json29.optString("name");
                button30punk_url = json29.optString("url");
                button30punk_description = json29.optString("description");
                // Index 30, the entry the guard checked, fills slot 31.
                button31punk_id = json30.optString("ID");
                button31punk_genera = json30.optString("genera");
                button31punk_name = json30.optString("name");
                button31punk_url = json30.optString("url");
                button31punk_description = json30.optString("description");
            }
            catch (Exception e)
            {
                e.printStackTrace();
                // Reached from the guard or from any other failure in this block.
                // Main.errorHandlerServer.handleMessage is called directly on this worker thread
                // with a null message, before the flag is set.
                Main.errorHandlerServer.handleMessage(null);
                // onPostExecute reads this flag and skips writing button texts, so the buttons
                // keep their current texts.
                errorHandlerServerIsFired = true;
            }

            // The slot fields and the flag carry the outcome, not the return value.
            return null;
        }

        /**
         * Runs on the UI thread after doInBackground finishes, so widget updates are made here
         * rather than on the worker. The result parameter is always null here.
         */
        @Override
        protected void onPostExecute(String result)
        {
            super.onPostExecute(result);

            // The flag was written on the worker thread during this run. When it is set, the
            // buttons keep their current text.
            if (errorHandlerServerIsFired)
            { //do nothing
            }
            else if (!errorHandlerServerIsFired)
            {
                try
                {
                    // Slot N's name goes to PunkActivity.buttonN80s, so the button order follows
                    // the server's array order. These are static widget fields. If one is null or
                    // a call fails, the catch below prints the trace and the buttons after it are
                    // not updated.
                    PunkActivity.button180s.setText(button1punk_name);
                    PunkActivity.button280s.setText(button2punk_name);
                    PunkActivity.button380s.setText(button3punk_name);
                    PunkActivity.button480s.setText(button4punk_name);
                    PunkActivity.button580s.setText(button5punk_name);
                    PunkActivity.button680s.setText(button6punk_name);
                    PunkActivity.button780s.setText(button7punk_name);
                    PunkActivity.button880s.setText(button8punk_name);
                    PunkActivity.button980s.setText(button9punk_name);
                    PunkActivity.button1080s.setText(button10punk_name);
                    PunkActivity.button1180s.setText(button11punk_name);
                    PunkActivity.button1280s.setText(button12punk_name);
                    PunkActivity.button1380s.setText(button13punk_name);
                    PunkActivity.button1480s.setText(button14punk_name);
                    PunkActivity.button1580s.setText(button15punk_name);
                    PunkActivity.button1680s.setText(button16punk_name);
                    PunkActivity.button1780s.setText(button17punk_name);
                    PunkActivity.button1880s.setText(button18punk_name);
                    PunkActivity.button1980s.setText(button19punk_name);
                    PunkActivity.button2080s.setText(button20punk_name);
                    PunkActivity.button2180s.setText(button21punk_name);
                    PunkActivity.button2280s.setText(button22punk_name);
                    PunkActivity.button2380s.setText(button23punk_name);
                    PunkActivity.button2480s.setText(button24punk_name);
                    PunkActivity.button2580s.setText(button25punk_name);
                    PunkActivity.button2680s.setText(button26punk_name);
                    PunkActivity.button2780s.setText(button27punk_name);
                    PunkActivity.button2880s.setText(button28punk_name);
                    PunkActivity.button2980s.setText(button29punk_name);
                    PunkActivity.button3080s.setText(button30punk_name);
                    PunkActivity.button3180s.setText(button31punk_name);

                    // new Handler() binds to the current thread's looper, here the UI thread. The
                    // Runnable runs 300 ms later and its body does nothing.
                    new Handler().postDelayed(new Runnable()
                    {

                        // Using handler with postDelayed called runnable run method

                        @Override
                        public void run() {
                        }
                    }, 300);
                }
                catch(Exception e)
                {
                    // Any exception from the button writes is printed here. It does not set the
                    // error flag or call the error handler.
                    e.printStackTrace();
                }
            }
        }
    }


}
