/*
 * Downloads a list of jazz stations as JSON on a background thread and spreads the first eighteen
 * entries into static per-button fields. JazzOperation.doInBackground sends the request, reads the
 * whole body, logs every entry, and then copies ID, genera, name, url and description of array
 * entries 0 to 17 into the buttonNjazz_* fields. onPostExecute then puts each stored name on the
 * matching JazzActivity button. The static flag errorHandlerServerIsFired is the only signal from
 * the background stage to the UI stage, and when it is set the buttons are left as they were.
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
 * In the code shown, this activity class only holds static state and the nested task that fills
 * it; nothing here starts it or uses its activity lifecycle.
 */
public class JazzServer extends AppCompatActivity{


    /**
     * Set to false at the start of each copy stage and to true if that stage throws. Because it is
     * static and read later by onPostExecute, the outcome of the most recent copy stage decides
     * whether the buttons are relabelled.
     */
    static boolean errorHandlerServerIsFired;


    //Buttons

    static String button1jazz_id, button2jazz_id, button3jazz_id, button4jazz_id, button5jazz_id, button6jazz_id,
            button7jazz_id, button8jazz_id, button9jazz_id, button10jazz_id, button11jazz_id, button12jazz_id, button13jazz_id,
            button14jazz_id, button15jazz_id, button16jazz_id, button17jazz_id, button18jazz_id;


    /**
     * In every field group, button number N holds array entry N-1: button1 comes from index 0 and
     * button18 from index 17. The fields are static, so they keep the last copied values until a
     * later run writes over them.
     */
    static String button1jazz_genera, button2jazz_genera, button3jazz_genera, button4jazz_genera, button5jazz_genera, button6jazz_genera,
            button7jazz_genera, button8jazz_genera, button9jazz_genera, button10jazz_genera, button11jazz_genera, button12jazz_genera, button13jazz_genera,
            button14jazz_genera, button15jazz_genera, button16jazz_genera, button17jazz_genera, button18jazz_genera;


    /**
     * The name group is the only one onPostExecute reads in this code; each value becomes the text
     * of the button with the same number.
     */
    static String button1jazz_name, button2jazz_name, button3jazz_name, button4jazz_name, button5jazz_name, button6jazz_name,
            button7jazz_name, button8jazz_name, button9jazz_name, button10jazz_name, button11jazz_name, button12jazz_name, button13jazz_name,
            button14jazz_name, button15jazz_name, button16jazz_name, button17jazz_name, button18jazz_name;


    static String button1jazz_url, button2jazz_url, button3jazz_url, button4jazz_url, button5jazz_url, button6jazz_url,
            button7jazz_url, button8jazz_url, button9jazz_url, button10jazz_url, button11jazz_url, button12jazz_url, button13jazz_url,
            button14jazz_url, button15jazz_url, button16jazz_url, button17jazz_url, button18jazz_url;

    static String button1jazz_description, button2jazz_description, button3jazz_description, button4jazz_description,
            button5jazz_description, button6jazz_description, button7jazz_description, button8jazz_description,
            button9jazz_description, button10jazz_description, button11jazz_description, button12jazz_description, button13jazz_description,
            button14jazz_description, button15jazz_description, button16jazz_description, button17jazz_description, button18jazz_description;


    /**
     * Runs the download and parse off the main thread. Its String result is always null, so all
     * data reaches the rest of the app through the outer class's static fields.
     */
    public static class JazzOperation extends AsyncTask<Void,Void,String> {


        @Override
        protected String doInBackground(Void... params) {

            // All three start as null so later steps can tell what was created. If the request
            // fails, is stays null, the reader construction below throws, and result stays null.
            InputStream is = null;
            String result = null;
            // Declared outside the try so the finally block further down can shut down its
            // connection manager whether or not the request worked.
            HttpClient httpclient = null;

            try {
                httpclient = new DefaultHttpClient();
                // The POST carries no body. The parsing below expects the response to be a JSON
                // object whose "result" key holds an array of station objects.
                HttpPost httppost = new HttpPost("https://www.radio-catalog.example/StreamingRadioRecorderPro/jazz.php");

                HttpResponse response = httpclient.execute(httppost);
                HttpEntity entity = response.getEntity();
                is = entity.getContent();

                Log.e("log_tag", "connection success");
            } catch (Exception e) {
                // The exception is only logged, so the method goes on with is still null, and each
                // later step fails in turn and is caught.
                Log.e("log_tag", "Error in http connection" + e.toString());
            }


            try {
                // Reads the bytes as ISO-8859-1, one char per byte, through an 8-char buffer.
                // readLine drops the line terminators, so each line gets a newline appended again;
                // this whitespace does not affect the JSON parse.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
                StringBuilder sb = new StringBuilder();

                String line = null;

                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                result = sb.toString();
            } catch (Exception e) {
                Log.e("log_tag", "Error converting result" + e.toString());
            } finally {
                // This finally block runs whether or not reading worked. It closes the stream
                // first and then shuts down the client, and it ignores errors from close.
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


            // Declared outside the try so the index lookups below can reach it. It stays null when
            // result is null, is not valid JSON, or lacks a "result" array, because getJSONArray
            // throws in the last two cases.
            JSONArray arr = null;
            try {
                JSONObject json_data = new JSONObject(result);

                // arr is assigned before the logging loop. If an entry inside the loop is bad,
                // only the logging stops, and the copy stage still uses the whole array.
                arr = json_data.getJSONArray("result");


                for (int i = 0; i < arr.length(); i++) {
                    JSONObject jsonObject = arr.getJSONObject(i);
                    // getInt throws JSONException for a missing or non-numeric ID. That ends the
                    // loop at the bad entry, so later entries are not logged.
                    int ID = jsonObject.getInt("ID");

                    // Pulling items from the array
                    String genera = jsonObject.getString("genera");
                    String name = jsonObject.getString("name");
                    String url = jsonObject.getString("url");
                    // getString throws when a key is missing. Logging therefore needs all five
                    // keys, but the copy stage uses optString and does not.
                    String description = jsonObject.getString("description");

                    Log.i("log_tag", "ID: " + ID
                            + ", genera: " + genera
                            + ", name: " + name
                            +", url: " + url
                            +", description: " + description
                    );
                }
            } catch (JSONException e) {
                Log.e("log_tag", "Error parsing data" + e.toString());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }


            // Each lookup has its own try, so a short array leaves only the missing slots null.
            // For example, with 10 entries, pop1 to pop10 are set and pop11 to pop18 stay null.
            // When arr is null, each lookup throws NullPointerException and all eighteen stay
            // null.
            JSONObject pop1 = null;
            try {
                pop1 = arr.getJSONObject(0);
            } catch (JSONException ex) {
                ex.printStackTrace();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
            JSONObject pop2 = null;
            try {
                pop2 = arr.getJSONObject(1);
            } catch (JSONException ex) {
                ex.printStackTrace();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
            JSONObject pop3 = null;
            try {
                pop3 = arr.getJSONObject(2);
            } catch (JSONException ex) {
                ex.printStackTrace();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
            JSONObject pop4 = null;
            try {
                pop4 = arr.getJSONObject(3);
            } catch (JSONException ex) {
                ex.printStackTrace();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
            JSONObject pop5 = null;
            try {
                pop5 = arr.getJSONObject(4);
            } catch (JSONException ex) {
                ex.printStackTrace();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
            JSONObject pop6 = null;
            try {
                pop6 = arr.getJSONObject(5);
            } catch (JSONException ex) {
                ex.printStackTrace();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
            JSONObject pop7 = null;
            try {
                pop7 = arr.getJSONObject(6);
            } catch (JSONException ex) {
                ex.printStackTrace();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
            JSONObject pop8 = null;
            try {
                pop8 = arr.getJSONObject(7);
            } catch (JSONException ex) {
                ex.printStackTrace();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }

            JSONObject pop9 = null;
            JSONObject pop10 = null;
            // Indexes 8 and 9 share one try. With exactly 9 entries, pop9 is set and the lookup
            // for index 9 throws, which leaves pop10 null.
            try {
                pop9 = arr.getJSONObject(8);
                pop10 = arr.getJSONObject(9);
            } catch (JSONException ex) {
                ex.printStackTrace();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }

            JSONObject pop11 = null;
            try {
                pop11 = arr.getJSONObject(10);
            } catch (JSONException ex) {
                ex.printStackTrace();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }


            JSONObject pop12 = null;
            try {
                pop12 = arr.getJSONObject(11);
            } catch (JSONException ex) {
                ex.printStackTrace();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }


            JSONObject pop13 = null;
            try {
                pop13 = arr.getJSONObject(12);
            } catch (JSONException ex) {
                ex.printStackTrace();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }


            JSONObject pop14 = null;
            try {
                pop14 = arr.getJSONObject(13);
            } catch (JSONException ex) {
                ex.printStackTrace();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }


            JSONObject pop15 = null;
            try {
                pop15 = arr.getJSONObject(14);
            } catch (JSONException ex) {
                ex.printStackTrace();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }


            JSONObject pop16 = null;
            try {
                pop16 = arr.getJSONObject(15);
            } catch (JSONException ex) {
                ex.printStackTrace();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }


            JSONObject pop17 = null;
            try {
                pop17 = arr.getJSONObject(16);
            } catch (JSONException ex) {
                ex.printStackTrace();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }


            JSONObject pop18 = null;
            try {
                pop18 = arr.getJSONObject(17);
            } catch (JSONException ex) {
                ex.printStackTrace();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }


            // All 18 copies share one try block. With a 12-entry array, pop18 is null and the
            // block throws before any copy, so buttons 1 to 18 keep whatever a previous run
            // stored, or null on the first run.
            try {
                //___________________________________ [Jazz] _________________________________________

                errorHandlerServerIsFired = false;
                // Only pop18 is checked. An earlier slot can still be null if its element exists
                // but is not a JSON object; the dereference below then throws
                // NullPointerException, and the same catch handles it after the buttons before
                // that slot have already been overwritten.
                if (pop18 == null) throw new JSONException("fewer than 18 stations");


                // optString returns an empty string for a missing key and the text form of a
                // number. So an ID of 7 is stored as "7", and a station without a url gets an
                // empty string rather than null.
                button1jazz_id = pop1.optString("ID");
                button1jazz_genera  = pop1.optString("genera");
                button1jazz_name = pop1.optString("name");
                button1jazz_url = pop1.optString("url");
                button1jazz_description = pop1.optString("description");


                button2jazz_id = pop2.optString("ID");
                button2jazz_genera  = pop2.optString("genera");
                button2jazz_name = pop2.optString("name");
                button2jazz_url = pop2.optString("url");
                button2jazz_description = pop2.optString("description");


                button3jazz_id = pop3.optString("ID");
                button3jazz_genera  = pop3.optString("genera");
                button3jazz_name = pop3.optString("name");
                button3jazz_url = pop3.optString("url");
                button3jazz_description = pop3.optString("description");


                button4jazz_id = pop4.optString("ID");
                button4jazz_genera  = pop4.optString("genera");
                button4jazz_name = pop4.optString("name");
                button4jazz_url = pop4.optString("url");
                button4jazz_description = pop4.optString("description");


                button5jazz_id = pop5.optString("ID");
                button5jazz_genera  = pop5.optString("genera");
                button5jazz_name = pop5.optString("name");
                button5jazz_url = pop5.optString("url");
                button5jazz_description = pop5.optString("description");


                button6jazz_id = pop6.optString("ID");
                button6jazz_genera  = pop6.optString("genera");
                button6jazz_name = pop6.optString("name");
                button6jazz_url = pop6.optString("url");
                button6jazz_description = pop6.optString("description");


                button7jazz_id = pop7.optString("ID");
                button7jazz_genera  = pop7.optString("genera");
                button7jazz_name = pop7.optString("name");
                button7jazz_url = pop7.optString("url");
                button7jazz_description = pop7.optString("description");


                button8jazz_id = pop8.optString("ID");
                button8jazz_genera  = pop8.optString("genera");
                button8jazz_name = pop8.optString("name");
                button8jazz_url = pop8.optString("url");
                button8jazz_description = pop8.optString("description");


                button9jazz_id = pop9.optString("ID");
                button9jazz_genera  = pop9.optString("genera");
                button9jazz_name = pop9.optString("name");
                button9jazz_url = pop9.optString("url");
                button9jazz_description = pop9.optString("description");


                button10jazz_id = pop10.optString("ID");
                button10jazz_genera  = pop10.optString("genera");
                button10jazz_name = pop10.optString("name");
                button10jazz_url = pop10.optString("url");
                button10jazz_description = pop10.optString("description");


                button11jazz_id = pop11.optString("ID");
                button11jazz_genera  = pop11.optString("genera");
                button11jazz_name = pop11.optString("name");
                button11jazz_url = pop11.optString("url");
                button11jazz_description = pop11.optString("description");


                button12jazz_id = pop12.optString("ID");
                button12jazz_genera  = pop12.optString("genera");
                button12jazz_name = pop12.optString("name");
                button12jazz_url = pop12.optString("url");
                button12jazz_description = pop12.optString("description");


                button13jazz_id = pop13.optString("ID");
                button13jazz_genera  = pop13.optString("genera");
                button13jazz_name = pop13.optString("name");
                button13jazz_url = pop13.optString("url");
                button13jazz_description = pop13.optString("description");


                button14jazz_id = pop14.optString("ID");
                button14jazz_genera  = pop14.optString("genera");
                button14jazz_name = pop14.optString("name");
                button14jazz_url = pop14.optString("url");
                button14jazz_description = pop14.optString("description");


                button15jazz_id = pop15.optString("ID");
                button15jazz_genera  = pop15.optString("genera");
                button15jazz_name = pop15.optString("name");
                button15jazz_url = pop15.optString("url");
                button15jazz_description = pop15.optString("description");


                button16jazz_id = pop16.optString("ID");
                button16jazz_genera  = pop16.optString("genera");
                button16jazz_name = pop16.optString("name");
                button16jazz_url = pop16.optString("url");
                button16jazz_description = pop16.optString("description");


                button17jazz_id = pop17.optString("ID");
                button17jazz_genera  = pop17.optString("genera");
                button17jazz_name = pop17.optString("name");
                button17jazz_url = pop17.optString("url");
                button17jazz_description = pop17.optString("description");


                button18jazz_id = pop18.optString("ID");
                button18jazz_genera  = pop18.optString("genera");
                button18jazz_name = pop18.optString("name");
                button18jazz_url = pop18.optString("url");
                button18jazz_description = pop18.optString("description");

            }catch (Exception e) {
                e.printStackTrace();

                // Passes null as the message to the handler in Main from the background thread.
                // Then the flag is set so that onPostExecute skips relabelling.
                Main.errorHandlerServer.handleMessage(null);
                errorHandlerServerIsFired= true;
            }


            // The result is always null; the copied fields, not this return value, carry the data.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // When the latest copy stage failed, every button keeps its current text and the
            // handler call above is the only reaction.
            if (!errorHandlerServerIsFired) {
                // An exception while setting text, such as a JazzActivity button field still being
                // null, is caught below. Buttons set before that point keep their new text, and
                // buttons after it keep their old text.
                try {
                    //___________________________________ [Jazz] _________________________________________

                    JazzActivity.button1jazz.setText((button1jazz_name));
                    // Each setText uses the static name from the same index. After a failed copy
                    // followed by a later success, all eighteen names come from that later run.
                    JazzActivity.button2jazz.setText((button2jazz_name));
                    JazzActivity.button3jazz.setText((button3jazz_name));

                    JazzActivity.button4jazz.setText((button4jazz_name));
                    JazzActivity.button5jazz.setText((button5jazz_name));
                    JazzActivity.button6jazz.setText((button6jazz_name));

                    JazzActivity.button7jazz.setText((button7jazz_name));
                    JazzActivity.button8jazz.setText((button8jazz_name));
                    JazzActivity.button9jazz.setText((button9jazz_name));

                    JazzActivity.button10jazz.setText((button10jazz_name));
                    JazzActivity.button11jazz.setText((button11jazz_name));
                    JazzActivity.button12jazz.setText((button12jazz_name));

                    JazzActivity.button13jazz.setText((button13jazz_name));
                    JazzActivity.button14jazz.setText((button14jazz_name));
                    JazzActivity.button15jazz.setText((button15jazz_name));

                    JazzActivity.button16jazz.setText((button16jazz_name));
                    JazzActivity.button17jazz.setText((button17jazz_name));
                    JazzActivity.button18jazz.setText((button18jazz_name));


                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                        }
                    }, 300);
                } catch (Exception e) {
                    // The exception is only printed; the flag and the stored fields are not
                    // changed.
                    e.printStackTrace();
                }
            }
        }
    }


}
