/*
 * Fetches a list of dance stations from a fixed HTTP endpoint in the background, stores the first
 * sixteen in static per-button fields, and puts their names on DanceActivity's buttons.
 * DanceOperation.doInBackground sends the request and reads the body as text. It then parses a
 * JSON object whose "result" array holds entries with ID, genera, name, url and description, and
 * copies each entry's values into the matching buttonN fields. onPostExecute then runs on the UI
 * thread and sets the button labels, but only when the background step left the static
 * errorHandlerServerIsFired flag false. Because the fields are static, they are read without an
 * instance and outlive each task.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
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
 * Every field here is static and the nested task is a static class, so nothing needs an instance
 * of this activity to fill or read them. Each buttonN row holds one station slot, filled from
 * array index N-1; for example, button2's row comes from index 1. The fields start null, and after
 * a load they hold optString results: "" for a missing key, and the text form of a number, so an
 * ID of 7 becomes "7".
 */
public class DanceServer extends AppCompatActivity {
    //declare the variables
    static String button1dance_id = null, button1dance_name = null, button1dance_url = null,  button1dance_description = null, button1dance_genera = null;
    static String button2dance_id = null, button2dance_name = null, button2dance_url = null,  button2dance_description = null, button2dance_genera = null;
    static String button3dance_id = null, button3dance_name = null, button3dance_url = null,  button3dance_description = null, button3dance_genera = null;
    static String button4dance_id = null, button4dance_name = null, button4dance_url = null,  button4dance_description = null, button4dance_genera = null;
    static String button5dance_id = null, button5dance_name = null, button5dance_url = null,  button5dance_description = null, button5dance_genera = null;
    static String button6dance_id = null, button6dance_name = null, button6dance_url = null,  button6dance_description = null, button6dance_genera = null;
    static String button7dance_id = null, button7dance_name = null, button7dance_url = null,  button7dance_description = null, button7dance_genera = null;
    static String button8dance_id = null, button8dance_name = null, button8dance_url = null,  button8dance_description = null, button8dance_genera = null;
    static String button9dance_id = null, button9dance_name = null, button9dance_url = null,  button9dance_description = null, button9dance_genera = null;
    static String button10dance_id = null, button10dance_name = null, button10dance_url = null,  button10dance_description = null, button10dance_genera = null;
    static String button11dance_id = null, button11dance_name = null, button11dance_url = null,  button11dance_description = null, button11dance_genera = null;
    static String button12dance_id = null, button12dance_name = null, button12dance_url = null,  button12dance_description = null, button12dance_genera = null;
    static String button13dance_id = null, button13dance_name = null, button13dance_url = null,  button13dance_description = null, button13dance_genera = null;
    static String button14dance_id = null, button14dance_name = null, button14dance_url = null,  button14dance_description = null, button14dance_genera = null;
    static String button15dance_id = null, button15dance_name = null, button15dance_url = null,  button15dance_description = null, button15dance_genera = null;
    static String button16dance_id = null, button16dance_name = null, button16dance_url = null,  button16dance_description = null, button16dance_genera = null;
    /**
     * Set false at the start of each copy step and true when copying fails, then read by
     * onPostExecute on the UI thread to decide whether to relabel the buttons. Being static, one
     * value is shared by every task that runs.
     */
    static boolean errorHandlerServerIsFired = false;

    /**
     * Takes no input, and its result is always null; its work reaches the rest of the program only
     * through the outer class's static fields. AsyncTask runs onPostExecute after doInBackground
     * returns, so those writes finish before they are read.
     */
    public static class DanceOperation extends AsyncTask<Void, Void, String> {
        /**
         * Runs off the UI thread in four stages: the HTTP request, reading the body into a string,
         * parsing the "result" array, and copying the first sixteen entries into the static
         * fields. Each stage catches its own exceptions, so a failure in an early stage shows up
         * later as a null value rather than ending the method.
         */
        @Override
        protected String doInBackground(Void... params) {

            // To parse the JSON file.
            String phpfile = "http://www.station-directory.example/StreamingRadioRecorderPro/dance.php",
                    result = null;
            // Stays null if the request fails; the reader in the next stage then throws, its catch
            // logs it, and result stays null as well.
            InputStream is = null;
            String line;
            JSONArray jArray = null;
            HttpClient httpclient = null;
            try {
                // The request is a POST with no body, and the whole response entity is read back
                // through is.
                httpclient = new DefaultHttpClient();
                HttpPost httppost = new HttpPost(phpfile);
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity entity = response.getEntity();
                is = entity.getContent();

                Log.e("log_tag", "connection success");

            } catch (Exception e) {
                // Only logs; execution goes on to the read stage with is still null.
                Log.e("log_tag", "Error in http connection" + e.toString());
            }

            try {
                // Decodes the bytes as ISO-8859-1, one byte per character, through an 8-character
                // buffer. readLine strips line endings and each line gets "\n" back, so a body
                // "{...}\r\n" becomes "{...}\n".
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        is, "iso-8859-1"), 8);
                StringBuilder sb = new StringBuilder();
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                result = sb.toString();
            } catch (Exception e) {
                Log.e("log_tag", "Error converting result" + e.toString());
            } finally {
                // Releases the stream and shuts down the client's connection manager whether or
                // not reading succeeded. Both are null-checked because the first stage may have
                // failed before assigning them.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
                if (httpclient != null) {
                    httpclient.getConnectionManager().shutdown();
                }
            }

            //parse json data
            try {
                // Expects a top-level object with a "result" array. jArray is assigned before the
                // logging loop. An entry whose ID can't be read as an int, or that lacks a logged
                // key, therefore ends only the logging, and jArray stays usable.
                jArray = new JSONObject(result).getJSONArray("result");
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject json_data = jArray.getJSONObject(i);
                    Log.i("log_tag", "ID: " + json_data.getInt("ID") + ", genera: " + json_data.getString("genera") + ", name: " + json_data.getString("name") + ", url: " + json_data.getString("url") +
                            ", description: " + json_data.getString("description"));
                }
            } catch (JSONException e) {
                // Errors are only logged; a null or malformed result leaves jArray null for the
                // next stage, through this catch or the NullPointerException one.
                Log.e("log_tag", "Error parsing data" + e.toString());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // One slot per button, each null unless its index is read below.
            JSONObject json_dataDance1 = null, json_dataDance2 = null, json_dataDance3 = null, json_dataDance4 = null, json_dataDance5 = null,
                    json_dataDance6 = null, json_dataDance7 = null, json_dataDance8 = null, json_dataDance9 = null, json_dataDance10 = null, json_dataDance11 = null,
                    json_dataDance12 = null, json_dataDance13 = null, json_dataDance14 = null, json_dataDance15 = null, json_dataDance16 = null;

            // Reads indices 0 to 15 in order and stops at the first failure. With a 10-entry
            // array, indices 0-9 fill json_dataDance1 to json_dataDance10, getJSONObject(10)
            // throws JSONException, and slots 11-16 stay null. A null jArray throws
            // NullPointerException at index 0 and leaves all sixteen null. Entries past index 15
            // are never read.
            try {
                json_dataDance1 = jArray.getJSONObject(0);
                json_dataDance2 = jArray.getJSONObject(1);
                json_dataDance3 = jArray.getJSONObject(2);
                json_dataDance4 = jArray.getJSONObject(3);
                json_dataDance5 = jArray.getJSONObject(4);
                json_dataDance6 = jArray.getJSONObject(5);
                json_dataDance7 = jArray.getJSONObject(6);
                json_dataDance8 = jArray.getJSONObject(7);
                json_dataDance9 = jArray.getJSONObject(8);
                json_dataDance10 = jArray.getJSONObject(9);
                json_dataDance11 = jArray.getJSONObject(10);
                json_dataDance12 = jArray.getJSONObject(11);
                json_dataDance13 = jArray.getJSONObject(12);
                json_dataDance14 = jArray.getJSONObject(13);
                json_dataDance15 = jArray.getJSONObject(14);
                json_dataDance16 = jArray.getJSONObject(15);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // The flag is cleared before copying. With fewer than 16 entries nothing is copied,
            // the buttons keep the previous run's values, the flag ends up true, and the UI is not
            // refreshed.
            try {
                errorHandlerServerIsFired = false;
                // The reads above stop at the first failure, so a non-null sixteenth slot means
                // all fifteen before it are non-null too. This one check therefore covers every
                // slot the copies below dereference.
                if (json_dataDance16 == null) throw new JSONException("fewer than 16 stations");
                // optString yields "" for a missing key instead of throwing, so a station without
                // a description gets an empty string rather than keeping an older value.
                button1dance_id = json_dataDance1.optString("ID");
                button1dance_genera = json_dataDance1.optString("genera");
                button1dance_name = json_dataDance1.optString("name");
                button1dance_url = json_dataDance1.optString("url");
                button1dance_description = json_dataDance1.optString("description");

                button2dance_id = json_dataDance2.optString("ID");
                button2dance_genera = json_dataDance2.optString("genera");
                button2dance_name = json_dataDance2.optString("name");
                button2dance_url = json_dataDance2.optString("url");
                button2dance_description = json_dataDance2.optString("description");

                button3dance_id = json_dataDance3.optString("ID");
                button3dance_genera = json_dataDance3.optString("genera");
                button3dance_name = json_dataDance3.optString("name");
                button3dance_url = json_dataDance3.optString("url");
                button3dance_description = json_dataDance3.optString("description");

                button4dance_id = json_dataDance4.optString("ID");
                button4dance_genera = json_dataDance4.optString("genera");
                button4dance_name = json_dataDance4.optString("name");
                button4dance_url = json_dataDance4.optString("url");
                button4dance_description = json_dataDance4.optString("description");

                button5dance_id = json_dataDance5.optString("ID");
                button5dance_genera = json_dataDance5.optString("genera");
                button5dance_name = json_dataDance5.optString("name");
                button5dance_url = json_dataDance5.optString("url");
                button5dance_description = json_dataDance5.optString("description");

                button6dance_id = json_dataDance6.optString("ID");
                button6dance_genera = json_dataDance6.optString("genera");
                button6dance_name = json_dataDance6.optString("name");
                button6dance_url = json_dataDance6.optString("url");
                button6dance_description = json_dataDance6.optString("description");

                button7dance_id = json_dataDance7.optString("ID");
                button7dance_genera = json_dataDance7.optString("genera");
                button7dance_name = json_dataDance7.optString("name");
                button7dance_url = json_dataDance7.optString("url");
                button7dance_description = json_dataDance7.optString("description");

                button8dance_id = json_dataDance8.optString("ID");
                button8dance_genera = json_dataDance8.optString("genera");
                button8dance_name = json_dataDance8.optString("name");
                button8dance_url = json_dataDance8.optString("url");
                button8dance_description = json_dataDance8.optString("description");

                button9dance_id = json_dataDance9.optString("ID");
                button9dance_genera = json_dataDance9.optString("genera");
                button9dance_name = json_dataDance9.optString("name");
                button9dance_url = json_dataDance9.optString("url");
                button9dance_description = json_dataDance9.optString("description");

                button10dance_id = json_dataDance10.optString("ID");
                button10dance_genera = json_dataDance10.optString("genera");
                button10dance_name = json_dataDance10.optString("name");
                button10dance_url = json_dataDance10.optString("url");
                button10dance_description = json_dataDance10.optString("description");

                button11dance_id = json_dataDance11.optString("ID");
                button11dance_genera = json_dataDance11.optString("genera");
                button11dance_name = json_dataDance11.optString("name");
                button11dance_url = json_dataDance11.optString("url");
                button11dance_description = json_dataDance11.optString("description");

                button12dance_id = json_dataDance12.optString("ID");
                button12dance_genera = json_dataDance12.optString("genera");
                button12dance_name = json_dataDance12.optString("name");
                button12dance_url = json_dataDance12.optString("url");
                button12dance_description = json_dataDance12.optString("description");

                button13dance_id = json_dataDance13.optString("ID");
                button13dance_genera = json_dataDance13.optString("genera");
                button13dance_name = json_dataDance13.optString("name");
                button13dance_url = json_dataDance13.optString("url");
                button13dance_description = json_dataDance13.optString("description");

                button14dance_id = json_dataDance14.optString("ID");
                button14dance_genera = json_dataDance14.optString("genera");
                button14dance_name = json_dataDance14.optString("name");
                button14dance_url = json_dataDance14.optString("url");
                button14dance_description = json_dataDance14.optString("description");

                button15dance_id = json_dataDance15.optString("ID");
                button15dance_genera = json_dataDance15.optString("genera");
                button15dance_name = json_dataDance15.optString("name");
                button15dance_url = json_dataDance15.optString("url");
                button15dance_description = json_dataDance15.optString("description");

                button16dance_id = json_dataDance16.optString("ID");
                button16dance_genera = json_dataDance16.optString("genera");
                button16dance_name = json_dataDance16.optString("name");
                button16dance_url = json_dataDance16.optString("url");
                button16dance_description = json_dataDance16.optString("description");
            } catch (Exception e) {
                e.printStackTrace();
                //No usable server data: call errorHandlerServer.
                Main.errorHandlerServer.handleMessage(null);
                errorHandlerServerIsFired = true;
            }
            // The return value is not used to carry data; onPostExecute receives null and reads
            // the static fields instead.
            return null;
        }

        /**
         * Runs on the UI thread after doInBackground returns, so the static fields written there
         * are complete when read here.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            //update the activity UI
            if (!errorHandlerServerIsFired) {
                try {
                    // Only the name fields are displayed; ids, urls, descriptions and genera stay
                    // in the static fields. All sixteen setText calls share one try block, so an
                    // exception at one button skips every later button, while earlier ones keep
                    // their new text.
                    DanceActivity.button1dance.setText(button1dance_name);
                    DanceActivity.button2dance.setText(button2dance_name);
                    DanceActivity.button3dance.setText(button3dance_name);
                    DanceActivity.button4dance.setText(button4dance_name);
                    DanceActivity.button5dance.setText(button5dance_name);
                    DanceActivity.button6dance.setText(button6dance_name);
                    DanceActivity.button7dance.setText(button7dance_name);
                    DanceActivity.button8dance.setText(button8dance_name);
                    DanceActivity.button9dance.setText(button9dance_name);
                    DanceActivity.button10dance.setText(button10dance_name);
                    DanceActivity.button11dance.setText(button11dance_name);
                    DanceActivity.button12dance.setText(button12dance_name);
                    DanceActivity.button13dance.setText(button13dance_name);
                    DanceActivity.button14dance.setText(button14dance_name);
                    DanceActivity.button15dance.setText(button15dance_name);
                    DanceActivity.button16dance.setText(button16dance_name);


                    // A Handler built without a Looper argument binds to the current thread's
                    // looper, here the main thread's, and runs the Runnable after 300 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                        }
                    }, 300);
                } catch (Exception e) {
                    // Labelling errors are only printed; the flag and the static fields are left
                    // as they are.
                    e.printStackTrace();
                }
            }
        }
    }
}
