/*
 * Fetches a list of radio station records from a fixed server address in the background, parses
 * the JSON reply, copies the first 28 records into static strings, and then shows the 28 station
 * names on buttons of TechnoActivity. TechnoOperation does the network and parsing work in
 * doInBackground and stores the ID, genera, name, url and description of record K-1 into the
 * buttonKtechno_* statics. It reports through errorHandlerServerIsFired whether that copy
 * completed. onPostExecute then runs on the UI thread and reads the same statics and flag, never
 * the task's return value, which is always null. A failed connection, a body that can't be read or
 * parsed, or fewer than 28 records all leave button28Json null, which sends the run into one catch
 * that calls Main.errorHandlerServer and raises the flag so the buttons keep their current text.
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
 * The class body holds only static fields and a static nested task, so the task can be created and
 * run without any instance of this activity, and the stored station data outlives any single run.
 */
public class TechnoServer extends AppCompatActivity {
    // region  Variables
    static String button1techno_id;
    /**
     * The buttonKtechno_* statics, K from 1 to 28, hold the five text fields of record K-1 of the
     * server's result array. They start null and are written as a set by TechnoOperation's fifth
     * step, so after a failed run they still hold the last successful fetch, or null if none has
     * succeeded.
     */
    static String button1techno_genera;
    static String button1techno_name;
    static String button1techno_url;
    static String button1techno_description;
    static String button2techno_id;
    /**
     * Button 2 maps to array index 1; every button number follows the same five-field pattern with
     * its index one lower.
     */
    static String button2techno_genera;
    static String button2techno_name;
    static String button2techno_url;
    static String button2techno_description;
    static String button3techno_id;
    static String button3techno_genera;
    static String button3techno_name;
    static String button3techno_url;
    static String button3techno_description;
    static String button4techno_id;
    static String button4techno_genera;
    static String button4techno_name;
    static String button4techno_url;
    static String button4techno_description;
    static String button5techno_id;
    static String button5techno_genera;
    static String button5techno_name;
    static String button5techno_url;
    static String button5techno_description;
    static String button6techno_id;
    static String button6techno_genera;
    static String button6techno_name;
    static String button6techno_url;
    static String button6techno_description;
    static String button7techno_id;
    static String button7techno_genera;
    static String button7techno_name;
    static String button7techno_url;
    static String button7techno_description;
    static String button8techno_id;
    static String button8techno_genera;
    static String button8techno_name;
    static String button8techno_url;
    static String button8techno_description;
    static String button9techno_id;
    static String button9techno_genera;
    static String button9techno_name;
    static String button9techno_url;
    static String button9techno_description;
    static String button10techno_id;
    static String button10techno_genera;
    static String button10techno_name;
    static String button10techno_url;
    static String button10techno_description;
    static String button11techno_id;
    static String button11techno_genera;
    static String button11techno_name;
    static String button11techno_url;
    static String button11techno_description;
    static String button12techno_id;
    static String button12techno_genera;
    static String button12techno_name;
    static String button12techno_url;
    static String button12techno_description;
    static String button13techno_id;
    static String button13techno_genera;
    static String button13techno_name;
    static String button13techno_url;
    static String button13techno_description;
    static String button14techno_id;
    static String button14techno_genera;
    static String button14techno_name;
    static String button14techno_url;
    static String button14techno_description;
    static String button15techno_id;
    static String button15techno_genera;
    static String button15techno_name;
    static String button15techno_url;
    static String button15techno_description;
    static String button16techno_id;
    static String button16techno_genera;
    static String button16techno_name;
    static String button16techno_url;
    static String button16techno_description;
    static String button17techno_id;
    static String button17techno_genera;
    static String button17techno_name;
    static String button17techno_url;
    static String button17techno_description;
    static String button18techno_id;
    static String button18techno_genera;
    static String button18techno_name;
    static String button18techno_url;
    static String button18techno_description;
    static String button19techno_id;
    static String button19techno_genera;
    static String button19techno_name;
    static String button19techno_url;
    static String button19techno_description;
    static String button20techno_id;
    static String button20techno_genera;
    static String button20techno_name;
    static String button20techno_url;
    static String button20techno_description;
    static String button21techno_id;
    static String button21techno_genera;
    static String button21techno_name;
    static String button21techno_url;
    static String button21techno_description;
    static String button22techno_id;
    static String button22techno_genera;
    static String button22techno_name;
    static String button22techno_url;
    static String button22techno_description;
    static String button23techno_id;
    static String button23techno_genera;
    static String button23techno_name;
    static String button23techno_url;
    static String button23techno_description;
    static String button24techno_id;
    static String button24techno_genera;
    static String button24techno_name;
    static String button24techno_url;
    static String button24techno_description;
    static String button25techno_id;
    static String button25techno_genera;
    static String button25techno_name;
    static String button25techno_url;
    static String button25techno_description;
    static String button26techno_id;
    static String button26techno_genera;
    static String button26techno_name;
    static String button26techno_url;
    static String button26techno_description;
    static String button27techno_id;
    static String button27techno_genera;
    static String button27techno_name;
    static String button27techno_url;
    static String button27techno_description;
    static String button28techno_id;
    static String button28techno_genera;
    static String button28techno_name;
    static String button28techno_url;
    static String button28techno_description;

    /**
     * Defaults to false, is set false at the start of the copy step and true only in that step's
     * catch; onPostExecute reads it to decide whether to touch the buttons. It is static, so it is
     * shared by every TechnoOperation instance and holds the outcome of whichever run last reached
     * step five.
     */
    static boolean errorHandlerServerIsFired;
    // endregion


    ////SERVER
//region TechnoOperation
    public static class TechnoOperation extends AsyncTask<Void, Void, String> {
        /**
         * Runs on a background thread and always returns null. Each of its steps catches its own
         * failures and leaves its output null, so an early failure flows forward as null values
         * until the null check in step five turns it into the error path.
         */
        @Override
        protected String doInBackground(Void... params) {


            //region 1st step - get data from server
            InputStream is = null;
            // Declared outside the try so the finally block in step two can shut its connection
            // manager down, even though the request itself happens in step one.
            HttpClient httpclient = null;
            try {
                //let's put the link to server here:
                httpclient = new DefaultHttpClient();
                // A POST with no request body to a fixed address; the reply is expected to be a
                // JSON object whose "result" key holds an array of station records.
                HttpPost httppost = new HttpPost("https://www.radio-catalog.example/StreamingRadioRecorderPro/techno.php");

                // Blocks this background thread until the server answers; any exception here skips
                // the rest of the block and leaves is null.
                HttpResponse response = httpclient.execute(httppost);
                // The content stream is still backed by the open connection, which is why closing
                // it and shutting the client down wait for the finally block after the body has
                // been read.
                HttpEntity entity = response.getEntity();
                is = entity.getContent();
                // Uses the same log_tag as every other message in this task, so filtering on that
                // tag shows the whole fetch, parse and copy sequence in order.
                Log.e("log_tag", "connection success");
            } catch (Exception e) {
                // Execution continues after this; is stays null, and step two's reader
                // construction then throws, which is how a connection error reaches the later
                // steps.
                Log.e("log_tag", "Error in http connection" + e.toString());
            }
            //endregion

            //region 2nd step - prepeare data
//convert response to string
            String result = null;

            try {
                // ISO-8859-1 maps each byte to exactly one char, so decoding itself can't fail on
                // any byte sequence; the 8 is the reader's buffer size in chars. With is null, the
                // InputStreamReader constructor throws NullPointerException, which the catch below
                // takes.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
                // Collects the body line by line; it is converted to result only after the loop
                // finishes, so a partial read never reaches the parser.
                StringBuilder sb = new StringBuilder();
                String line = null;
                // readLine strips the line terminator, so each line is rejoined with "\n" and the
                // text always ends in a newline, which the JSON parser skips as whitespace; for
                // example, a body of {"result":[]} becomes {"result":[]} followed by "\n".
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                // Reached only when the whole body was read. If reading throws, the catch below
                // runs instead and result stays null.
                result = sb.toString();
            } catch (Exception e) {
                // Reached for a null stream as well as for a read error; result stays null either
                // way and step three fails on it.
                Log.e("log_tag", "Error converting result" + e.toString());
            } finally {
                // Runs whether or not reading succeeded, so the stream is closed and the client
                // shut down on every path where they were created.
                try {
                    // The null check covers the connection-failure path, where no stream was ever
                    // obtained.
                    if (is != null) is.close();
                } catch (Exception e) {
                    Log.e("log_tag", "Error closing stream" + e.toString());
                }
                // Releases the connections of this client; a new client is created on each run, so
                // nothing uses this one afterwards.
                if (httpclient != null) httpclient.getConnectionManager().shutdown();
            }
            //endregion

            //region 3rd step - go through JSON
// parse json data
            JSONArray postsJson = null;
            // Parsing and logging share one try, so either kind of failure ends step three with
            // whatever postsJson held at that moment.
            try {
                // With result null or not valid JSON this throws and postsJson stays null, which
                // step four then turns into a NullPointerException.
                JSONObject jsonObject = new JSONObject(result);
                // postsJson is assigned before the logging loop, so an error while logging a
                // single record still leaves the whole array available to step four.
                postsJson = jsonObject.getJSONArray("result");
                // Logs every record in the array, not just the first 28; the loop only reads and
                // has no effect on what gets stored.
                for (int i = 0; i < postsJson.length(); i++) {
                    JSONObject jsonDataJSON = postsJson.getJSONObject(i);
                    // getInt and getString throw JSONException for a missing key, and getInt also
                    // for an ID that is not a number; that ends the loop at that record without
                    // clearing postsJson.
                    Log.i("log_tag",
                            "ID: " + jsonDataJSON.getInt("ID")
                                    + ", genera: " + jsonDataJSON.getString("genera")
                                    + ", name: " + jsonDataJSON.getString("name")
                                    + ", url: " + jsonDataJSON.getString("url")
                                    + ", description: " + jsonDataJSON.getString("description")
                    );
                }
            } catch (JSONException e) {
                // Covers both a body that isn't a JSON object and a "result" key that is missing
                // or not an array.
                Log.e("log_tag", "Error parsing data" + e.toString());
            } catch (NullPointerException e) {
                // When Current data does not exist
                e.printStackTrace();
            }
//endregion

            //region 4th step - get data from teh name of variable down into the payer
            JSONObject button1Json = null;
            JSONObject button2Json = null;
            JSONObject button3Json = null;
            JSONObject button4Json = null;
            JSONObject button5Json = null;
            JSONObject button6Json = null;
            JSONObject button7Json = null;
            JSONObject button8Json = null;
            JSONObject button9Json = null;
            JSONObject button10Json = null;
            JSONObject button11Json = null;
            JSONObject button12Json = null;
            JSONObject button13Json = null;
            JSONObject button14Json = null;
            JSONObject button15Json = null;
            JSONObject button16Json = null;
            JSONObject button17Json = null;
            JSONObject button18Json = null;
            JSONObject button19Json = null;
            JSONObject button20Json = null;
            JSONObject button21Json = null;
            JSONObject button22Json = null;
            JSONObject button23Json = null;
            JSONObject button24Json = null;
            JSONObject button25Json = null;
            JSONObject button26Json = null;
            JSONObject button27Json = null;
            // button28Json is the one the copy step tests: it is non-null only if all 28
            // selections succeeded, because the selections run in index order and stop at the
            // first failure.
            JSONObject button28Json = null;
            try {
//  Selects records 0 to 27 from the result array, one per button
                button1Json = postsJson.getJSONObject(0);
                // Each call throws JSONException once its index is past the end of the array or
                // the element is not an object, leaving that button's variable and all later ones
                // null; for example, a 20-record array fills button1Json to button20Json and stops
                // at index 20.
                button2Json = postsJson.getJSONObject(1);
                button3Json = postsJson.getJSONObject(2);
                button4Json = postsJson.getJSONObject(3);
                button5Json = postsJson.getJSONObject(4);
                button6Json = postsJson.getJSONObject(5);
                button7Json = postsJson.getJSONObject(6);
                button8Json = postsJson.getJSONObject(7);
                button9Json = postsJson.getJSONObject(8);
                button10Json = postsJson.getJSONObject(9);
                button11Json = postsJson.getJSONObject(10);
                button12Json = postsJson.getJSONObject(11);
                button13Json = postsJson.getJSONObject(12);
                button14Json = postsJson.getJSONObject(13);
                button15Json = postsJson.getJSONObject(14);
                button16Json = postsJson.getJSONObject(15);
                button17Json = postsJson.getJSONObject(16);
                button18Json = postsJson.getJSONObject(17);
                button19Json = postsJson.getJSONObject(18);
                button20Json = postsJson.getJSONObject(19);
                button21Json = postsJson.getJSONObject(20);
                button22Json = postsJson.getJSONObject(21);
                button23Json = postsJson.getJSONObject(22);
                button24Json = postsJson.getJSONObject(23);
                button25Json = postsJson.getJSONObject(24);
                button26Json = postsJson.getJSONObject(25);
                button27Json = postsJson.getJSONObject(26);
                // Index 27 is the highest one read, so records beyond the 28th are logged above
                // but never stored.
                button28Json = postsJson.getJSONObject(27);
            } catch (JSONException e) {
                // Only logged; the partly filled variables are passed on, and the copy step
                // decides from button28Json whether to use any of them.
                e.printStackTrace();
            } catch (NullPointerException e) {
                // When Current data does not exist
                e.printStackTrace();
            }
            //endregion

            //region 5th step - match a variable (by name from database) down into local variable in the app

// These are the names as json names in ""
//Variable that will be matched from the one called from the database
            try {
                // Reset before the check so that a successful run clears a flag left true by an
                // earlier failed one.
                errorHandlerServerIsFired = false;
                // One null test stands for all 28 records, which holds because the selections run
                // in order; it routes each of the failures from the earlier steps into the catch
                // below by the same path.
                if (button28Json == null) throw new JSONException("fewer than 28 stations");

                // optString gives "" for a missing key instead of throwing, and a numeric ID comes
                // back as text, so 7 becomes "7". With fewer than 28 records, the check above
                // throws before any copy, the catch below sets the flag, and all buttons keep
                // whatever an earlier run stored.
                button1techno_id = button1Json.optString("ID").toString();
                // Calling toString on the String that optString returns gives back the same text,
                // so these assignments store the optString result unchanged.
                button1techno_genera = button1Json.optString("genera").toString();
                button1techno_name = button1Json.optString("name").toString();
                button1techno_url = button1Json.optString("url").toString();
                button1techno_description = button1Json.optString("description").toString();
                // The same five keys are read for every record; a record lacking one of them still
                // succeeds and stores "" for that field, so a station can end up with an empty
                // name or url.
                button2techno_id = button2Json.optString("ID").toString();
                button2techno_genera = button2Json.optString("genera").toString();
                button2techno_name = button2Json.optString("name").toString();
                button2techno_url = button2Json.optString("url").toString();
                button2techno_description = button2Json.optString("description").toString();
                button3techno_id = button3Json.optString("ID").toString();
                button3techno_genera = button3Json.optString("genera").toString();
                button3techno_name = button3Json.optString("name").toString();
                button3techno_url = button3Json.optString("url").toString();
                button3techno_description = button3Json.optString("description").toString();
                button4techno_id = button4Json.optString("ID").toString();
                button4techno_genera = button4Json.optString("genera").toString();
                button4techno_name = button4Json.optString("name").toString();
                button4techno_url = button4Json.optString("url").toString();
                button4techno_description = button4Json.optString("description").toString();
                button5techno_id = button5Json.optString("ID").toString();
                button5techno_genera = button5Json.optString("genera").toString();
                button5techno_name = button5Json.optString("name").toString();
                button5techno_url = button5Json.optString("url").toString();
                button5techno_description = button5Json.optString("description").toString();
                button6techno_id = button6Json.optString("ID").toString();
                button6techno_genera = button6Json.optString("genera").toString();
                button6techno_name = button6Json.optString("name").toString();
                button6techno_url = button6Json.optString("url").toString();
                button6techno_description = button6Json.optString("description").toString();
                button7techno_id = button7Json.optString("ID").toString();
                button7techno_genera = button7Json.optString("genera").toString();
                button7techno_name = button7Json.optString("name").toString();
                button7techno_url = button7Json.optString("url").toString();
                button7techno_description = button7Json.optString("description").toString();
                button8techno_id = button8Json.optString("ID").toString();
                button8techno_genera = button8Json.optString("genera").toString();
                button8techno_name = button8Json.optString("name").toString();
                button8techno_url = button8Json.optString("url").toString();
                button8techno_description = button8Json.optString("description").toString();
                button9techno_id = button9Json.optString("ID").toString();
                button9techno_genera = button9Json.optString("genera").toString();
                button9techno_name = button9Json.optString("name").toString();
                button9techno_url = button9Json.optString("url").toString();
                button9techno_description = button9Json.optString("description").toString();
                button10techno_id = button10Json.optString("ID").toString();
                button10techno_genera = button10Json.optString("genera").toString();
                button10techno_name = button10Json.optString("name").toString();
                button10techno_url = button10Json.optString("url").toString();
                button10techno_description = button10Json.optString("description").toString();
                button11techno_id = button11Json.optString("ID").toString();
                button11techno_genera = button11Json.optString("genera").toString();
                button11techno_name = button11Json.optString("name").toString();
                button11techno_url = button11Json.optString("url").toString();
                button11techno_description = button11Json.optString("description").toString();
                button12techno_id = button12Json.optString("ID").toString();
                button12techno_genera = button12Json.optString("genera").toString();
                button12techno_name = button12Json.optString("name").toString();
                button12techno_url = button12Json.optString("url").toString();
                button12techno_description = button12Json.optString("description").toString();
                button13techno_id = button13Json.optString("ID").toString();
                button13techno_genera = button13Json.optString("genera").toString();
                button13techno_name = button13Json.optString("name").toString();
                button13techno_url = button13Json.optString("url").toString();
                button13techno_description = button13Json.optString("description").toString();
                button14techno_id = button14Json.optString("ID").toString();
                button14techno_genera = button14Json.optString("genera").toString();
                button14techno_name = button14Json.optString("name").toString();
                button14techno_url = button14Json.optString("url").toString();
                button14techno_description = button14Json.optString("description").toString();
                button15techno_id = button15Json.optString("ID").toString();
                button15techno_genera = button15Json.optString("genera").toString();
                button15techno_name = button15Json.optString("name").toString();
                button15techno_url = button15Json.optString("url").toString();
                button15techno_description = button15Json.optString("description").toString();
                button16techno_id = button16Json.optString("ID").toString();
                button16techno_genera = button16Json.optString("genera").toString();
                button16techno_name = button16Json.optString("name").toString();
                button16techno_url = button16Json.optString("url").toString();
                button16techno_description = button16Json.optString("description").toString();
                button17techno_id = button17Json.optString("ID").toString();
                button17techno_genera = button17Json.optString("genera").toString();
                button17techno_name = button17Json.optString("name").toString();
                button17techno_url = button17Json.optString("url").toString();
                button17techno_description = button17Json.optString("description").toString();
                button18techno_id = button18Json.optString("ID").toString();
                button18techno_genera = button18Json.optString("genera").toString();
                button18techno_name = button18Json.optString("name").toString();
                button18techno_url = button18Json.optString("url").toString();
                button18techno_description = button18Json.optString("description").toString();
                button19techno_id = button19Json.optString("ID").toString();
                button19techno_genera = button19Json.optString("genera").toString();
                button19techno_name = button19Json.optString("name").toString();
                button19techno_url = button19Json.optString("url").toString();
                button19techno_description = button19Json.optString("description").toString();
                button20techno_id = button20Json.optString("ID").toString();
                button20techno_genera = button20Json.optString("genera").toString();
                button20techno_name = button20Json.optString("name").toString();
                button20techno_url = button20Json.optString("url").toString();
                button20techno_description = button20Json.optString("description").toString();
                button21techno_id = button21Json.optString("ID").toString();
                button21techno_genera = button21Json.optString("genera").toString();
                button21techno_name = button21Json.optString("name").toString();
                button21techno_url = button21Json.optString("url").toString();
                button21techno_description = button21Json.optString("description").toString();
                button22techno_id = button22Json.optString("ID").toString();
                button22techno_genera = button22Json.optString("genera").toString();
                button22techno_name = button22Json.optString("name").toString();
                button22techno_url = button22Json.optString("url").toString();
                button22techno_description = button22Json.optString("description").toString();
                button23techno_id = button23Json.optString("ID").toString();
                button23techno_genera = button23Json.optString("genera").toString();
                button23techno_name = button23Json.optString("name").toString();
                button23techno_url = button23Json.optString("url").toString();
                button23techno_description = button23Json.optString("description").toString();
                button24techno_id = button24Json.optString("ID").toString();
                button24techno_genera = button24Json.optString("genera").toString();
                button24techno_name = button24Json.optString("name").toString();
                button24techno_url = button24Json.optString("url").toString();
                button24techno_description = button24Json.optString("description").toString();
                button25techno_id = button25Json.optString("ID").toString();
                button25techno_genera = button25Json.optString("genera").toString();
                button25techno_name = button25Json.optString("name").toString();
                button25techno_url = button25Json.optString("url").toString();
                button25techno_description = button25Json.optString("description").toString();
                button26techno_id = button26Json.optString("ID").toString();
                button26techno_genera = button26Json.optString("genera").toString();
                button26techno_name = button26Json.optString("name").toString();
                button26techno_url = button26Json.optString("url").toString();
                button26techno_description = button26Json.optString("description").toString();
                button27techno_id = button27Json.optString("ID").toString();
                button27techno_genera = button27Json.optString("genera").toString();
                button27techno_name = button27Json.optString("name").toString();
                button27techno_url = button27Json.optString("url").toString();
                button27techno_description = button27Json.optString("description").toString();
                // Last record; once this group runs, all 140 statics hold values from the same
                // fetch.
                button28techno_id = button28Json.optString("ID").toString();
                button28techno_genera = button28Json.optString("genera").toString();
                button28techno_name = button28Json.optString("name").toString();
                button28techno_url = button28Json.optString("url").toString();
                button28techno_description = button28Json.optString("description").toString();

            } catch (Exception e) {
                // Any exception thrown in this step lands here, including the JSONException thrown
                // on purpose by the null check above.
                e.printStackTrace();
                // Called directly from this background thread with a null message rather than
                // posted, so the handler's code runs here, before the flag is raised on the next
                // line.
                Main.errorHandlerServer.handleMessage(null);
                // Raised last, after the handler call; onPostExecute runs only after
                // doInBackground returns, so it reads the value set here.
                errorHandlerServerIsFired = true;
            }

            //endregion

            return null;
        }


        /**
         * Runs on the UI thread after doInBackground returns; posts is always null because
         * doInBackground returns null, so the station names come from the statics instead.
         */
        @Override
        protected void onPostExecute(String posts) {
            //assign variables to the text fields in the view
            super.onPostExecute(posts);
// if connection with server fails, text fields will not be changed
            if (errorHandlerServerIsFired == false) {
                // If any TechnoActivity button reference is null, the resulting
                // NullPointerException stops the assignments at that button and is only logged.
                // Buttons before it show the new names, and that button and all later ones keep
                // their previous text.
                try {
//Text fields to assign variables in the app
                    String button1techno_name_as_name;
                    button1techno_name_as_name = button1techno_name;
                    // Button K shows the name of record K-1; only the name field reaches the UI
                    // here, and the other four fields stay in the statics for other readers.
                    TechnoActivity.button1t.setText(button1techno_name_as_name);
                    String button2techno_name_as_name;
                    button2techno_name_as_name = button2techno_name;
                    TechnoActivity.button2t.setText(button2techno_name_as_name);
                    String button3techno_name_as_name;
                    button3techno_name_as_name = button3techno_name;
                    TechnoActivity.button3t.setText(button3techno_name_as_name);
                    String button4techno_name_as_name;
                    button4techno_name_as_name = button4techno_name;
                    TechnoActivity.button4t.setText(button4techno_name_as_name);
                    String button5techno_name_as_name;
                    button5techno_name_as_name = button5techno_name;
                    TechnoActivity.button5t.setText(button5techno_name_as_name);
                    String button6techno_name_as_name;
                    button6techno_name_as_name = button6techno_name;
                    TechnoActivity.button6t.setText(button6techno_name_as_name);
                    String button7techno_name_as_name;
                    button7techno_name_as_name = button7techno_name;
                    TechnoActivity.button7t.setText(button7techno_name_as_name);
                    String button8techno_name_as_name;
                    button8techno_name_as_name = button8techno_name;
                    TechnoActivity.button8t.setText(button8techno_name_as_name);
                    String button9techno_name_as_name;
                    button9techno_name_as_name = button9techno_name;
                    TechnoActivity.button9t.setText(button9techno_name_as_name);
                    String button10techno_name_as_name;
                    button10techno_name_as_name = button10techno_name;
                    TechnoActivity.button10t.setText(button10techno_name_as_name);
                    String button11techno_name_as_name;
                    button11techno_name_as_name = button11techno_name;
                    TechnoActivity.button11t.setText(button11techno_name_as_name);
                    String button12techno_name_as_name;
                    button12techno_name_as_name = button12techno_name;
                    TechnoActivity.button12t.setText(button12techno_name_as_name);
                    String button13techno_name_as_name;
                    button13techno_name_as_name = button13techno_name;
                    TechnoActivity.button13t.setText(button13techno_name_as_name);
                    String button14techno_name_as_name;
                    button14techno_name_as_name = button14techno_name;
                    TechnoActivity.button14t.setText(button14techno_name_as_name);
                    String button15techno_name_as_name;
                    button15techno_name_as_name = button15techno_name;
                    TechnoActivity.button15t.setText(button15techno_name_as_name);
                    String button16techno_name_as_name;
                    button16techno_name_as_name = button16techno_name;
                    TechnoActivity.button16t.setText(button16techno_name_as_name);
                    String button17techno_name_as_name;
                    button17techno_name_as_name = button17techno_name;
                    TechnoActivity.button17t.setText(button17techno_name_as_name);
                    String button18techno_name_as_name;
                    button18techno_name_as_name = button18techno_name;
                    TechnoActivity.button18t.setText(button18techno_name_as_name);
                    String button19techno_name_as_name;
                    button19techno_name_as_name = button19techno_name;
                    TechnoActivity.button19t.setText(button19techno_name_as_name);
                    String button20techno_name_as_name;
                    button20techno_name_as_name = button20techno_name;
                    TechnoActivity.button20t.setText(button20techno_name_as_name);
                    String button21techno_name_as_name;
                    button21techno_name_as_name = button21techno_name;
                    TechnoActivity.button21t.setText(button21techno_name_as_name);
                    String button22techno_name_as_name;
                    button22techno_name_as_name = button22techno_name;
                    TechnoActivity.button22t.setText(button22techno_name_as_name);
                    String button23techno_name_as_name;
                    button23techno_name_as_name = button23techno_name;
                    TechnoActivity.button23t.setText(button23techno_name_as_name);
                    String button24techno_name_as_name;
                    button24techno_name_as_name = button24techno_name;
                    TechnoActivity.button24t.setText(button24techno_name_as_name);
                    String button25techno_name_as_name;
                    button25techno_name_as_name = button25techno_name;
                    TechnoActivity.button25t.setText(button25techno_name_as_name);
                    String button26techno_name_as_name;
                    button26techno_name_as_name = button26techno_name;
                    TechnoActivity.button26t.setText(button26techno_name_as_name);
                    String button27techno_name_as_name;
                    button27techno_name_as_name = button27techno_name;
                    TechnoActivity.button27t.setText(button27techno_name_as_name);
                    String button28techno_name_as_name;
                    button28techno_name_as_name = button28techno_name;
                    // Last button; on the success path every name is a string, possibly "", so no
                    // button is given a null text by this run.
                    TechnoActivity.button28t.setText(button28techno_name_as_name);

                    final Handler handler_get_server_data_station_name = new Handler();
                    handler_get_server_data_station_name.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 300);
                } catch (Exception e) {
                    // Only logged; no error handler is called from here, unlike the failure path
                    // in doInBackground, and the flag stays false.
                    e.printStackTrace();
                }
            }
        }
    }
}
//endregion
