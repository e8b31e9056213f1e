/*
 * Downloads a JSON list of radio stations from a fixed server in the background and copies the
 * first 23 entries into static string fields, five per station. It then writes each station name
 * onto a matching button of SeventiesActivity. SeventiesOperation.doInBackground does the HTTP
 * POST, reads the body into a string, parses it and fills the fields; onPostExecute then reads the
 * names back from those same static fields on the UI thread. The static flag
 * errorHandlerServerIsFired carries the outcome between the two phases, and the buttons are
 * updated only while it is false. Because the fields are static, every task instance and every
 * reader share one copy, so the most recently completed load is what they see.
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
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no lifecycle methods; it serves as a holder for the shared station fields and the
 * nested background task, all reached statically.
 */
public class SeventiesServer extends AppCompatActivity {

   // variables for php json seventies.php webRadio

    static String button1seventies_id;
    /**
     * Slot 1 is filled from element 0 of the server's result array. Each field is written with
     * optString, so after a successful load none is null: a missing key gives an empty string, and
     * a numeric ID such as 7 is stored as the text "7". Before the first successful load every
     * field is still null.
     */
    static String button1seventies_genera;
    static String button1seventies_name;
    static String button1seventies_url;
    static String button1seventies_description;

    /**
     * Slots 2 to 23 repeat the five fields of slot 1, and slot N is filled from array index N-1,
     * so slot 23 needs an array of at least 23 entries.
     */
    static String button2seventies_id;
    static String button2seventies_genera;
    static String button2seventies_name;
    static String button2seventies_url;
    static String button2seventies_description;

    static String button3seventies_id;
    static String button3seventies_genera;
    static String button3seventies_name;
    static String button3seventies_url;
    static String button3seventies_description;

    static String button4seventies_id;
    static String button4seventies_genera;
    static String button4seventies_name;
    static String button4seventies_url;
    static String button4seventies_description;

    static String button5seventies_id;
    static String button5seventies_genera;
    static String button5seventies_name;
    static String button5seventies_url;
    static String button5seventies_description;

    static String button6seventies_id;
    static String button6seventies_genera;
    static String button6seventies_name;
    static String button6seventies_url;
    static String button6seventies_description;

    static String button7seventies_id;
    static String button7seventies_genera;
    static String button7seventies_name;
    static String button7seventies_url;
    static String button7seventies_description;

    static String button8seventies_id;
    static String button8seventies_genera;
    static String button8seventies_name;
    static String button8seventies_url;
    static String button8seventies_description;

    static String button9seventies_id;
    static String button9seventies_genera;
    static String button9seventies_name;
    static String button9seventies_url;
    static String button9seventies_description;

    static String button10seventies_id;
    static String button10seventies_genera;
    static String button10seventies_name;
    static String button10seventies_url;
    static String button10seventies_description;

    static String button11seventies_id;
    static String button11seventies_genera;
    static String button11seventies_name;
    static String button11seventies_url;
    static String button11seventies_description;

    static String button12seventies_id;
    static String button12seventies_genera;
    static String button12seventies_name;
    static String button12seventies_url;
    static String button12seventies_description;

    static String button13seventies_id;
    static String button13seventies_genera;
    static String button13seventies_name;
    static String button13seventies_url;
    static String button13seventies_description;

    static String button14seventies_id;
    static String button14seventies_genera;
    static String button14seventies_name;
    static String button14seventies_url;
    static String button14seventies_description;

    static String button15seventies_id;
    static String button15seventies_genera;
    static String button15seventies_name;
    static String button15seventies_url;
    static String button15seventies_description;

    static String button16seventies_id;
    static String button16seventies_genera;
    static String button16seventies_name;
    static String button16seventies_url;
    static String button16seventies_description;

    static String button17seventies_id;
    static String button17seventies_genera;
    static String button17seventies_name;
    static String button17seventies_url;
    static String button17seventies_description;

    static String button18seventies_id;
    static String button18seventies_genera;
    static String button18seventies_name;
    static String button18seventies_url;
    static String button18seventies_description;

    static String button19seventies_id;
    static String button19seventies_genera;
    static String button19seventies_name;
    static String button19seventies_url;
    static String button19seventies_description;

    static String button20seventies_id;
    static String button20seventies_genera;
    static String button20seventies_name;
    static String button20seventies_url;
    static String button20seventies_description;

    static String button21seventies_id;
    static String button21seventies_genera;
    static String button21seventies_name;
    static String button21seventies_url;
    static String button21seventies_description;

    static String button22seventies_id;
    static String button22seventies_genera;
    static String button22seventies_name;
    static String button22seventies_url;
    static String button22seventies_description;

    static String button23seventies_id;
    static String button23seventies_genera;
    static String button23seventies_name;
    static String button23seventies_url;
    static String button23seventies_description;

    /**
     * Shared between the two task phases. doInBackground resets it to false before filling the
     * slots and sets it to true when filling throws, and onPostExecute skips the button update
     * while it is true. Being static, one run's value stays visible until the next run resets it.
     */
    static boolean errorHandlerServerIsFired = false; // initialisiere "errorHandlerServerIsFired" mit false
    // Internetzugriff, Serveraufruf und Datenbank-Operationen im Hintergrund:
    public static class SeventiesOperation extends AsyncTask<Void, Void, String> {
        /**
         * Takes no arguments; all input comes from the fixed URL and all output goes to the
         * enclosing class's static fields.
         */
        public SeventiesOperation() {
        }

        /**
         * Runs off the UI thread and performs four steps in order: fetch, read into a string,
         * parse, copy into the static slots. Each step has its own try block, so a failure early
         * on only leaves later inputs null. That null then surfaces as an exception, which the
         * final block turns into an error report. The returned String is always null; the real
         * output is the static fields plus the flag.
         */
        @Override
        protected String doInBackground(Void... params) {
            String result = null;
            InputStream is = null;
            // A new client is made for each run, and its connection manager is shut down in the
            // finally block below once the body has been read.
            DefaultHttpClient httpClient = new DefaultHttpClient();

            // lade von webserver url json als is
            try {
                // Sends a POST with no body and takes the response entity's content as a raw
                // stream. Whatever body the server returns is read the same way, regardless of
                // status code.
                HttpResponse response = httpClient
                        .execute(new HttpPost("https://www.radio-catalog.example/StreamingRadioRecorderPro/seventies.php"));
                        HttpEntity entity = response.getEntity();
                        is = entity.getContent();
                        Log.e("log_tag", "connection success");
            } catch (Exception e) {
                // Only logged, and the task carries on. On a failure such as no network, is stays
                // null and the read step below fails in turn.
                Log.e("log_tag", "Error in http connection" + e.toString());
            }


            // konvertiere is in result
            try {
                // Decodes the body as ISO-8859-1 with an 8-character buffer. When is is null,
                // building the reader throws, the catch logs it, and result stays null.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    // Every line, including the last, gets a trailing newline; the JSON parser
                    // below tolerates this trailing whitespace.
                    sb.append(line + "\n");
                }
                // Reached only when every line was read. On failure result stays null.
                result = sb.toString();
            } catch (Exception e) {
                Log.e("log_tag", "Error converting result" + e.toString());
            } finally {
                // Runs whether or not reading succeeded, so the stream is closed and the client
                // released on every path.
                try {
                    if (is != null) is.close();
                } catch (Exception e) {
                    Log.e("log_tag", "Error closing stream" + e.toString());
                }
                httpClient.getConnectionManager().shutdown();
            }

            // für NullPointerException
            JSONObject jObject = null;
            // Declared outside the try so the copy step can still reach it. It stays null if
            // result is null or is not a JSON object with a "result" array.
            JSONArray jArray = null;

            // result zum jObject machen
            try {
                // Expects a top-level object whose "result" key holds an array of station objects,
                // each with the keys ID, genera, name, url and description.
                jObject = new JSONObject(result);
                // getJSONArray throws JSONException if the key is missing or does not hold an
                // array, which leaves jArray null.
                jArray = jObject.getJSONArray("result");

                // debug
                for (int i = 0; i < jArray.length(); i++) {
                    // Logging only. getInt and getString throw on a missing or mistyped key, which
                    // ends this loop early, but jArray is already assigned by then, so the copy
                    // step still runs.
                    JSONObject jObj = jArray.getJSONObject(i);
                    Log.i("log_tag", "ID: " + jObj.getInt("ID") +
                                    ", genera: " + jObj.getString("genera") +
                                    ", name: " + jObj.getString("name") +
                                    ", url: " + jObj.getString("url") +
                                    ", description: " + jObj.getString("description")
                    );

                }
            } catch (JSONException e) {
                // Parse failures are only logged and no flag is set here; whether the load counts
                // as failed is decided by the copy step.
                Log.e("log_tag", "Error parsing data" + e.toString());
            } catch (NullPointerException e) {
                // Like the handler above, this only prints, jArray stays null, and the copy step
                // below reports the failure.
                e.printStackTrace();
            }



            // für NullPointerException
            JSONObject jSonimeIDOb = null;
            // One local per slot, 23 in all, each starting as null so that entries not reached
            // below can be tested afterwards.
            JSONObject jSonimeIDOa = null;
            JSONObject jSonimeIDNa = null;
            JSONObject jSonimeIDOf = null;
            JSONObject jSonimeIDFi = null;
            JSONObject jSonimeIDSi = null;
            JSONObject jSonimeIDSe = null;
            JSONObject jSonimeIDEi = null;
            JSONObject jSonimeIDNi = null;
            JSONObject jSonimeID10 = null;
            JSONObject jSonimeID11 = null;
            JSONObject jSonimeID12 = null;
            JSONObject jSonimeID13 = null;
            JSONObject jSonimeID14 = null;
            JSONObject jSonimeID15 = null;
            JSONObject jSonimeID16 = null;
            JSONObject jSonimeID17 = null;
            JSONObject jSonimeID18 = null;
            JSONObject jSonimeID19 = null;
            JSONObject jSonimeID20 = null;
            JSONObject jSonimeID21 = null;
            JSONObject jSonimeID22 = null;
            JSONObject jSonimeID23 = null;

            // json name, url etc. zur var machen
            try {
                // ID 1
                jSonimeIDOb = jArray.getJSONObject(0);
                // ID 2
                jSonimeIDOa = jArray.getJSONObject(1);
                // ID 3
                jSonimeIDNa = jArray.getJSONObject(2);
                // ID 4
                jSonimeIDOf = jArray.getJSONObject(3);
                // ID 5
                jSonimeIDFi = jArray.getJSONObject(4);
                // ID 6
                jSonimeIDSi = jArray.getJSONObject(5);
                // ID 7
                jSonimeIDSe = jArray.getJSONObject(6);
                // ID 8
                jSonimeIDEi = jArray.getJSONObject(7);
                // ID 9
                jSonimeIDNi = jArray.getJSONObject(8);
                // ID 10
                jSonimeID10 = jArray.getJSONObject(9);
                // ID 11
                jSonimeID11 = jArray.getJSONObject(10);
                // ID 12
                jSonimeID12 = jArray.getJSONObject(11);
                // ID 13
                jSonimeID13 = jArray.getJSONObject(12);
                // ID 14
                jSonimeID14 = jArray.getJSONObject(13);
                // ID 15
                jSonimeID15 = jArray.getJSONObject(14);
                // ID 16
                jSonimeID16 = jArray.getJSONObject(15);
                // ID 17
                jSonimeID17 = jArray.getJSONObject(16);
                // ID 18
                jSonimeID18 = jArray.getJSONObject(17);
                // ID 19
                jSonimeID19 = jArray.getJSONObject(18);
                // ID 20
                jSonimeID20 = jArray.getJSONObject(19);
                // ID 21
                jSonimeID21 = jArray.getJSONObject(20);
                // ID 22
                jSonimeID22 = jArray.getJSONObject(21);
                // ID 23
                jSonimeID23 = jArray.getJSONObject(22);

            } catch (JSONException e) {
                // getJSONObject throws JSONException for an index past the end of the array. With
                // 20 entries, for example, index 20 fails and the locals for slots 21 to 23 stay
                // null. When jArray is null the very first call throws NullPointerException
                // instead, and all 23 stay null.
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // Hintergrundausführung des Codes in try-catch einbinden.
            try {
                // Cleared first so that a failure left over from an earlier run does not block the
                // buttons after this run succeeds.
                errorHandlerServerIsFired = false;
                // Slot 23 is filled only if all 22 earlier calls succeeded, because the calls run
                // in order and stop at the first throw, so this single null check covers every
                // slot. It runs before any field is written, so a short or missing list leaves the
                // previous slot values untouched.
                if (jSonimeID23 == null) throw new JSONException("fewer than 23 stations");
                // ID 1seventies
                button1seventies_id = jSonimeIDOb.optString("ID");
                // optString does not throw for a missing key. Once the null check has passed, all
                // 115 assignments (23 slots times 5 keys) go through even when a station lacks
                // some keys.
                button1seventies_genera = jSonimeIDOb.optString("genera");
                button1seventies_name = jSonimeIDOb.optString("name");
                button1seventies_url = jSonimeIDOb.optString("url");
                button1seventies_description = jSonimeIDOb.optString("description");

                // ID 2
                button2seventies_id = jSonimeIDOa.optString("ID");
                button2seventies_genera = jSonimeIDOa.optString("genera");
                button2seventies_name = jSonimeIDOa.optString("name");
                button2seventies_url = jSonimeIDOa.optString("url");
                button2seventies_description = jSonimeIDOa.optString("description");

                // ID 3
                button3seventies_id = jSonimeIDNa.optString("ID");
                button3seventies_genera = jSonimeIDNa.optString("genera");
                button3seventies_name = jSonimeIDNa.optString("name");
                button3seventies_url = jSonimeIDNa.optString("url");
                button3seventies_description = jSonimeIDNa.optString("description");

                // ID 4
                button4seventies_id = jSonimeIDOf.optString("ID");
                button4seventies_genera = jSonimeIDOf.optString("genera");
                button4seventies_name = jSonimeIDOf.optString("name");
                button4seventies_url = jSonimeIDOf.optString("url");
                button4seventies_description = jSonimeIDOf.optString("description");

                // ID 5
                button5seventies_id = jSonimeIDFi.optString("ID");
                button5seventies_genera = jSonimeIDFi.optString("genera");
                button5seventies_name = jSonimeIDFi.optString("name");
                button5seventies_url = jSonimeIDFi.optString("url");
                button5seventies_description = jSonimeIDFi.optString("description");

                // ID 6
                button6seventies_id = jSonimeIDSi.optString("ID");
                button6seventies_genera = jSonimeIDSi.optString("genera");
                button6seventies_name = jSonimeIDSi.optString("name");
                button6seventies_url = jSonimeIDSi.optString("url");
                button6seventies_description = jSonimeIDSi.optString("description");

                // ID 7
                button7seventies_id = jSonimeIDSe.optString("ID");
                button7seventies_genera = jSonimeIDSe.optString("genera");
                button7seventies_name = jSonimeIDSe.optString("name");
                button7seventies_url = jSonimeIDSe.optString("url");
                button7seventies_description = jSonimeIDSe.optString("description");

                // ID 8
                button8seventies_id = jSonimeIDEi.optString("ID");
                button8seventies_genera = jSonimeIDEi.optString("genera");
                button8seventies_name = jSonimeIDEi.optString("name");
                button8seventies_url = jSonimeIDEi.optString("url");
                button8seventies_description = jSonimeIDEi.optString("description");

                // ID 9
                button9seventies_id = jSonimeIDNi.optString("ID");
                button9seventies_genera = jSonimeIDNi.optString("genera");
                button9seventies_name = jSonimeIDNi.optString("name");
                button9seventies_url = jSonimeIDNi.optString("url");
                button9seventies_description = jSonimeIDNi.optString("description");

                // ID 10
                button10seventies_id = jSonimeID10.optString("ID");
                button10seventies_genera = jSonimeID10.optString("genera");
                button10seventies_name = jSonimeID10.optString("name");
                button10seventies_url = jSonimeID10.optString("url");
                button10seventies_description = jSonimeID10.optString("description");

                // ID 11
                button11seventies_id = jSonimeID11.optString("ID");
                button11seventies_genera = jSonimeID11.optString("genera");
                button11seventies_name = jSonimeID11.optString("name");
                button11seventies_url = jSonimeID11.optString("url");
                button11seventies_description = jSonimeID11.optString("description");

                // ID 12
                button12seventies_id = jSonimeID12.optString("ID");
                button12seventies_genera = jSonimeID12.optString("genera");
                button12seventies_name = jSonimeID12.optString("name");
                button12seventies_url = jSonimeID12.optString("url");
                button12seventies_description = jSonimeID12.optString("description");

                // ID 13
                button13seventies_id = jSonimeID13.optString("ID");
                button13seventies_genera = jSonimeID13.optString("genera");
                button13seventies_name = jSonimeID13.optString("name");
                button13seventies_url = jSonimeID13.optString("url");
                button13seventies_description = jSonimeID13.optString("description");

                // ID 14
                button14seventies_id = jSonimeID14.optString("ID");
                button14seventies_genera = jSonimeID14.optString("genera");
                button14seventies_name = jSonimeID14.optString("name");
                button14seventies_url = jSonimeID14.optString("url");
                button14seventies_description = jSonimeID14.optString("description");

                // ID 15
                button15seventies_id = jSonimeID15.optString("ID");
                button15seventies_genera = jSonimeID15.optString("genera");
                button15seventies_name = jSonimeID15.optString("name");
                button15seventies_url = jSonimeID15.optString("url");
                button15seventies_description = jSonimeID15.optString("description");

                // ID 16
                button16seventies_id = jSonimeID16.optString("ID");
                button16seventies_genera = jSonimeID16.optString("genera");
                button16seventies_name = jSonimeID16.optString("name");
                button16seventies_url = jSonimeID16.optString("url");
                button16seventies_description = jSonimeID16.optString("description");

                // ID 17
                button17seventies_id = jSonimeID17.optString("ID");
                button17seventies_genera = jSonimeID17.optString("genera");
                button17seventies_name = jSonimeID17.optString("name");
                button17seventies_url = jSonimeID17.optString("url");
                button17seventies_description = jSonimeID17.optString("description");

                // ID 18
                button18seventies_id = jSonimeID18.optString("ID");
                button18seventies_genera = jSonimeID18.optString("genera");
                button18seventies_name = jSonimeID18.optString("name");
                button18seventies_url = jSonimeID18.optString("url");
                button18seventies_description = jSonimeID18.optString("description");

                // ID 19
                button19seventies_id = jSonimeID19.optString("ID");
                button19seventies_genera = jSonimeID19.optString("genera");
                button19seventies_name = jSonimeID19.optString("name");
                button19seventies_url = jSonimeID19.optString("url");
                button19seventies_description = jSonimeID19.optString("description");

                // ID 20
                button20seventies_id = jSonimeID20.optString("ID");
                button20seventies_genera = jSonimeID20.optString("genera");
                button20seventies_name = jSonimeID20.optString("name");
                button20seventies_url = jSonimeID20.optString("url");
                button20seventies_description = jSonimeID20.optString("description");

                // ID 21
                button21seventies_id = jSonimeID21.optString("ID");
                button21seventies_genera = jSonimeID21.optString("genera");
                button21seventies_name = jSonimeID21.optString("name");
                button21seventies_url = jSonimeID21.optString("url");
                button21seventies_description = jSonimeID21.optString("description");

                // ID 22
                button22seventies_id = jSonimeID22.optString("ID");
                button22seventies_genera = jSonimeID22.optString("genera");
                button22seventies_name = jSonimeID22.optString("name");
                button22seventies_url = jSonimeID22.optString("url");
                button22seventies_description = jSonimeID22.optString("description");

                // ID 23
                button23seventies_id = jSonimeID23.optString("ID");
                button23seventies_genera = jSonimeID23.optString("genera");
                button23seventies_name = jSonimeID23.optString("name");
                button23seventies_url = jSonimeID23.optString("url");
                button23seventies_description = jSonimeID23.optString("description");
            } catch (Exception e) {
                e.printStackTrace();
                // Called directly on this background thread with a null message, not posted to a
                // queue. The flag set next keeps onPostExecute away from the buttons.
                Main.errorHandlerServer.handleMessage(null);
                errorHandlerServerIsFired = true;
            }
            return null;
        }


        /**
         * Runs on the UI thread after doInBackground returns, which is why the setText calls on
         * the activity's buttons happen here and not in the background step. The result argument
         * is always null.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // False means every slot was filled during this run, since any exception in the copy
            // step sets the flag.
            if (!errorHandlerServerIsFired) {

                // Setze die Namen der Live-Streams vom Server auf die Buttons
                try {
                    // The buttons are static fields of SeventiesActivity. If one is still null,
                    // its setText throws, the catch prints it, and every button after it keeps its
                    // old text. Button N receives slot N's name; button 5, for example, shows the
                    // name from array element 4.
                    SeventiesActivity.button1seventies.setText(button1seventies_name);
                    SeventiesActivity.button2seventies.setText(button2seventies_name);
                    SeventiesActivity.button3seventies.setText(button3seventies_name);
                    SeventiesActivity.button4seventies.setText(button4seventies_name);
                    SeventiesActivity.button5seventies.setText(button5seventies_name);
                    SeventiesActivity.button6seventies.setText(button6seventies_name);
                    SeventiesActivity.button7seventies.setText(button7seventies_name);
                    SeventiesActivity.button8seventies.setText(button8seventies_name);
                    SeventiesActivity.button9seventies.setText(button9seventies_name);
                    SeventiesActivity.button10seventies.setText(button10seventies_name);
                    SeventiesActivity.button11seventies.setText(button11seventies_name);
                    SeventiesActivity.button12seventies.setText(button12seventies_name);
                    SeventiesActivity.button13seventies.setText(button13seventies_name);
                    SeventiesActivity.button14seventies.setText(button14seventies_name);
                    SeventiesActivity.button15seventies.setText(button15seventies_name);
                    SeventiesActivity.button16seventies.setText(button16seventies_name);
                    SeventiesActivity.button17seventies.setText(button17seventies_name);
                    SeventiesActivity.button18seventies.setText(button18seventies_name);
                    SeventiesActivity.button19seventies.setText(button19seventies_name);
                    SeventiesActivity.button20seventies.setText(button20seventies_name);
                    SeventiesActivity.button21seventies.setText(button21seventies_name);
                    SeventiesActivity.button22seventies.setText(button22seventies_name);
                    SeventiesActivity.button23seventies.setText(button23seventies_name);
                    // Ein leerer Runnable wird einmalig nach 300 ms ausgeführt.
                    final Handler h = new Handler();
                    final int delay = 300; //milliseconds

                    // The handler is created on the UI thread, so it is bound to the main looper,
                    // and the posted Runnable runs there once the delay has passed.
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, delay);


                }   catch( Exception e )
                {
                    // Any exception from the button updates ends here without setting
                    // errorHandlerServerIsFired, so that flag reflects only the loading step.
                    e.printStackTrace();
                }
            }


        }
    }
}
