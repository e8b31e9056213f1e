/*
 * Fetches a list of rock stations from a remote HTTP endpoint on a background thread, parses the
 * JSON reply, and copies the first 25 entries into static fields, then labels buttons with the
 * station names on the UI thread. RockOperation.doInBackground posts the request, reads the body
 * into a string, takes the "result" array, and fills five static strings (id, genera, name, url,
 * description) for each entry. onPostExecute then copies the 25 names onto buttons held as static
 * fields of RockActivity. The two phases share state only through these static fields and
 * errorHandlerServerIsFired, which doInBackground writes before onPostExecute reads it, an order
 * AsyncTask guarantees. A reply that yields fewer than 25 entries, including one that never
 * arrives or fails to parse, leaves every field unchanged, calls Main's errorHandlerServer, and
 * skips the button update.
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
 * No lifecycle methods are overridden here; the class acts as a holder for the static station
 * fields and the nested task that fills them, so other classes can read the fields without an
 * instance.
 */
public class RockServer extends AppCompatActivity {

    /**
     * Outcome flag of the most recent fetch, shared between the two halves of RockOperation.
     * doInBackground resets it to false at the start of the field-copy step and sets it to true in
     * that step's catch. onPostExecute reads it afterwards to decide whether to touch the buttons.
     * Being static, it also holds its last value between runs.
     */
    static boolean errorHandlerServerIsFired = false;

    /**
     * Each group of five fields holds one entry of the server's "result" array, taken by position:
     * group N comes from index N-1, so button1 is index 0 and button25 is index 24. All fields
     * start null and stay null until a reply with at least 25 entries arrives.
     */
    static String button1rock_id = null;
    static String button1rock_genera = null;
    static String button1rock_name = null;
    static String button1rock_url = null;
    static String button1rock_description = null;

    static String button2rock_id = null;
    static String button2rock_genera = null;
    static String button2rock_name = null;
    static String button2rock_url = null;
    static String button2rock_description = null;

    static String button3rock_id = null;
    static String button3rock_genera = null;
    static String button3rock_name = null;
    static String button3rock_url = null;
    static String button3rock_description = null;

    static String button4rock_id = null;
    static String button4rock_genera = null;
    static String button4rock_name = null;
    static String button4rock_url = null;
    static String button4rock_description = null;

    static String button5rock_id = null;
    static String button5rock_genera = null;
    static String button5rock_name = null;
    static String button5rock_url = null;
    static String button5rock_description = null;

    static String button6rock_id = null;
    static String button6rock_genera = null;
    static String button6rock_name = null;
    static String button6rock_url = null;
    static String button6rock_description = null;

    static String button7rock_id = null;
    static String button7rock_genera = null;
    static String button7rock_name = null;
    static String button7rock_url = null;
    static String button7rock_description = null;

    static String button8rock_id = null;
    static String button8rock_genera = null;
    static String button8rock_name = null;
    static String button8rock_url = null;
    static String button8rock_description = null;

    static String button9rock_id = null;
    static String button9rock_genera = null;
    static String button9rock_name = null;
    static String button9rock_url = null;
    static String button9rock_description = null;

    /**
     * Groups 18 to 25 follow the same pattern, but onPostExecute shows their names on the metal
     * buttons rather than on rock buttons. The offset is 17, so group 18 feeds button1metal and
     * group 25 feeds button8metal.
     */
    static String button10rock_id = null;
    static String button10rock_genera = null;
    static String button10rock_name = null;
    static String button10rock_url = null;
    static String button10rock_description = null;

    static String button11rock_id = null;
    static String button11rock_genera = null;
    static String button11rock_name = null;
    static String button11rock_url = null;
    static String button11rock_description = null;

    static String button12rock_id = null;
    static String button12rock_genera = null;
    static String button12rock_name = null;
    static String button12rock_url = null;
    static String button12rock_description = null;

    static String button13rock_id = null;
    static String button13rock_genera = null;
    static String button13rock_name = null;
    static String button13rock_url = null;
    static String button13rock_description = null;

    static String button14rock_id = null;
    static String button14rock_genera = null;
    static String button14rock_name = null;
    static String button14rock_url = null;
    static String button14rock_description = null;

    static String button15rock_id = null;
    static String button15rock_genera = null;
    static String button15rock_name = null;
    static String button15rock_url = null;
    static String button15rock_description = null;

    static String button16rock_id = null;
    static String button16rock_genera = null;
    static String button16rock_name = null;
    static String button16rock_url = null;
    static String button16rock_description = null;

    static String button17rock_id = null;
    static String button17rock_genera = null;
    static String button17rock_name = null;
    static String button17rock_url = null;
    static String button17rock_description = null;

    static String button18rock_id = null;
    static String button18rock_genera = null;
    static String button18rock_name = null;
    static String button18rock_url = null;
    static String button18rock_description = null;

    static String button19rock_id = null;
    static String button19rock_genera = null;
    static String button19rock_name = null;
    static String button19rock_url = null;
    static String button19rock_description = null;

    static String button20rock_id = null;
    static String button20rock_genera = null;
    static String button20rock_name = null;
    static String button20rock_url = null;
    static String button20rock_description = null;

    static String button21rock_id = null;
    static String button21rock_genera = null;
    static String button21rock_name = null;
    static String button21rock_url = null;
    static String button21rock_description = null;

    static String button22rock_id = null;
    static String button22rock_genera = null;
    static String button22rock_name = null;
    static String button22rock_url = null;
    static String button22rock_description = null;

    static String button23rock_id = null;
    static String button23rock_genera = null;
    static String button23rock_name = null;
    static String button23rock_url = null;
    static String button23rock_description = null;

    static String button24rock_id = null;
    static String button24rock_genera = null;
    static String button24rock_name = null;
    static String button24rock_url = null;
    static String button24rock_description = null;

    static String button25rock_id = null;
    static String button25rock_genera = null;
    static String button25rock_name = null;
    static String button25rock_url = null;
    static String button25rock_description = null;

    /**
     * The task takes no input and its String result is always null. Results reach the UI only
     * through the enclosing class's static fields and flag, so a caller must run the task before
     * relying on those fields.
     */
    public static class RockOperation extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... arg0) {

            InputStream is = null;
            HttpClient httpclient = null;
            String result = null;
            JSONArray jArray = null;
            //http post
            try {
                // A fresh client is created for each run and shut down in the finally block below,
                // so no connection outlives one call.
                httpclient = new DefaultHttpClient();
                HttpPost httppost = new HttpPost("http://www.radio-stations.example/StreamingRadioRecorderPro/rock.php");
                // The POST carries no body; the endpoint is addressed by its path alone. If this
                // call throws, is stays null and the read stage below fails straight away.
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity entity = response.getEntity();
                is = entity.getContent();
                Log.e("log_tag", "connection success");
            } catch (Exception e) {
                Log.e("log_tag", "Error in http connection" + e.toString());
            }
            //convert response to string
            try {
                // Decodes the body as ISO-8859-1 through a reader with an 8-character buffer.
                // Characters outside that set reach the JSON text as their Latin-1 byte values
                // rather than as the characters the server meant.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    // A newline is re-appended after each line because readLine strips it. The
                    // JSON parser treats it as whitespace, so the parse result does not depend on
                    // how the body was split into lines.
                    sb.append(line + "\n");
                }
                result = sb.toString();
            } catch (Exception e) {
                Log.e("log_tag", "Error converting result" + e.toString());
            } finally {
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
            // parse json data
            try {
                // jArray is assigned before the logging loop starts. If the loop later fails on
                // one entry, the array is still available to the copy stages below. A null or
                // malformed result ends in one of the two catches with jArray still null.
                jArray = new JSONObject(result).getJSONArray("result");
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject json_data = jArray.getJSONObject(i);
                    // Logging only. getInt("ID") and getString throw JSONException when a key is
                    // missing or, for ID, not numeric. That stops the loop early but does not
                    // affect which entries are copied later.
                    Log.i("log_tag", "ID: " + json_data.getInt("ID") + ", " + "genera: " + json_data.getString("genera") + ", " +
                            "name: " + json_data.getString("name") + ", " + "url: " + json_data.getString("url") + ", " + "description: " + json_data.getString("description")
                    );
                }
            } catch (JSONException e) {
                Log.e("log_tag", "Error parsing data" + e.toString());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // Twenty-five slots mirror the 25 field groups, and indexes beyond 24 are never read.
            // They start null so the check below can tell how far the positional fill got.
            JSONObject json_data1 = null;
            JSONObject json_data2 = null;
            JSONObject json_data3 = null;
            JSONObject json_data4 = null;
            JSONObject json_data5 = null;
            JSONObject json_data6 = null;
            JSONObject json_data7 = null;
            JSONObject json_data8 = null;
            JSONObject json_data9 = null;
            JSONObject json_data10 = null;
            JSONObject json_data11 = null;
            JSONObject json_data12 = null;
            JSONObject json_data13 = null;
            JSONObject json_data14 = null;
            JSONObject json_data15 = null;
            JSONObject json_data16 = null;
            JSONObject json_data17 = null;
            JSONObject json_data18 = null;
            JSONObject json_data19 = null;
            JSONObject json_data20 = null;
            JSONObject json_data21 = null;
            JSONObject json_data22 = null;
            JSONObject json_data23 = null;
            JSONObject json_data24 = null;
            JSONObject json_data25 = null;
            // stops at the first missing entry; the remaining ones stay null
            try {
                // If jArray is null, this first call throws NullPointerException and every slot
                // stays null. Example: a 10-entry array fills json_data1 to json_data10, then
                // index 10 throws JSONException and slots 11 to 25 remain null.
                json_data1 = jArray.getJSONObject(0);
                json_data2 = jArray.getJSONObject(1);
                json_data3 = jArray.getJSONObject(2);
                json_data4 = jArray.getJSONObject(3);
                json_data5 = jArray.getJSONObject(4);
                json_data6 = jArray.getJSONObject(5);
                json_data7 = jArray.getJSONObject(6);
                json_data8 = jArray.getJSONObject(7);
                json_data9 = jArray.getJSONObject(8);
                json_data10 = jArray.getJSONObject(9);
                json_data11 = jArray.getJSONObject(10);
                json_data12 = jArray.getJSONObject(11);
                json_data13 = jArray.getJSONObject(12);
                json_data14 = jArray.getJSONObject(13);
                json_data15 = jArray.getJSONObject(14);
                json_data16 = jArray.getJSONObject(15);
                json_data17 = jArray.getJSONObject(16);
                json_data18 = jArray.getJSONObject(17);
                json_data19 = jArray.getJSONObject(18);
                json_data20 = jArray.getJSONObject(19);
                json_data21 = jArray.getJSONObject(20);
                json_data22 = jArray.getJSONObject(21);
                json_data23 = jArray.getJSONObject(22);
                json_data24 = jArray.getJSONObject(23);
                json_data25 = jArray.getJSONObject(24);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // Every entry from 1 to 25 must be present. If any is missing, this throws before any
            // field is written. The catch then runs the error path, and all fields keep the
            // values from the previous run.
            try {
                // Resetting here, on every run, means a success after an earlier failure clears
                // the flag before onPostExecute reads it.
                errorHandlerServerIsFired = false;
                // Checking only the last slot is enough, because the positional fill above stops
                // at the first gap. A non-null json_data25 therefore means json_data1 to
                // json_data24 are set too, so none of the dereferences below can hit a null slot.
                if (json_data25 == null) {
                    throw new JSONException("fewer than 25 entries");
                }
                // optString turns a numeric ID into its text and yields an empty string for a
                // missing key instead of throwing. An entry that lacks some keys still fills all
                // five of its fields.
                button1rock_id = json_data1.optString("ID");
                button1rock_genera = json_data1.optString("genera");
                button1rock_name = json_data1.optString("name");
                button1rock_url = json_data1.optString("url");
                button1rock_description = json_data1.optString("description");

                button2rock_id = json_data2.optString("ID");
                button2rock_genera = json_data2.optString("genera");
                button2rock_name = json_data2.optString("name");
                button2rock_url = json_data2.optString("url");
                button2rock_description = json_data2.optString("description");

                button3rock_id = json_data3.optString("ID");
                button3rock_genera = json_data3.optString("genera");
                button3rock_name = json_data3.optString("name");
                button3rock_url = json_data3.optString("url");
                button3rock_description = json_data3.optString("description");

                button4rock_id = json_data4.optString("ID");
                button4rock_genera = json_data4.optString("genera");
                button4rock_name = json_data4.optString("name");
                button4rock_url = json_data4.optString("url");
                button4rock_description = json_data4.optString("description");

                button5rock_id = json_data5.optString("ID");
                button5rock_genera = json_data5.optString("genera");
                button5rock_name = json_data5.optString("name");
                button5rock_url = json_data5.optString("url");
                button5rock_description = json_data5.optString("description");

                button6rock_id = json_data6.optString("ID");
                button6rock_genera = json_data6.optString("genera");
                button6rock_name = json_data6.optString("name");
                button6rock_url = json_data6.optString("url");
                button6rock_description = json_data6.optString("description");

                button7rock_id = json_data7.optString("ID");
                button7rock_genera = json_data7.optString("genera");
                button7rock_name = json_data7.optString("name");
                button7rock_url = json_data7.optString("url");
                button7rock_description = json_data7.optString("description");

                button8rock_id = json_data8.optString("ID");
                button8rock_genera = json_data8.optString("genera");
                button8rock_name = json_data8.optString("name");
                button8rock_url = json_data8.optString("url");
                button8rock_description = json_data8.optString("description");

                button9rock_id = json_data9.optString("ID");
                button9rock_genera = json_data9.optString("genera");
                button9rock_name = json_data9.optString("name");
                button9rock_url = json_data9.optString("url");
                button9rock_description = json_data9.optString("description");

                button10rock_id = json_data10.optString("ID");
                button10rock_genera = json_data10.optString("genera");
                button10rock_name = json_data10.optString("name");
                button10rock_url = json_data10.optString("url");
                button10rock_description = json_data10.optString("description");

                button11rock_id = json_data11.optString("ID");
                button11rock_genera = json_data11.optString("genera");
                button11rock_name = json_data11.optString("name");
                button11rock_url = json_data11.optString("url");
                button11rock_description = json_data11.optString("description");

                button12rock_id = json_data12.optString("ID");
                button12rock_genera = json_data12.optString("genera");
                button12rock_name = json_data12.optString("name");
                button12rock_url = json_data12.optString("url");
                button12rock_description = json_data12.optString("description");

                button13rock_id = json_data13.optString("ID");
                button13rock_genera = json_data13.optString("genera");
                button13rock_name = json_data13.optString("name");
                button13rock_url = json_data13.optString("url");
                button13rock_description = json_data13.optString("description");

                button14rock_id = json_data14.optString("ID");
                button14rock_genera = json_data14.optString("genera");
                button14rock_name = json_data14.optString("name");
                button14rock_url = json_data14.optString("url");
                button14rock_description = json_data14.optString("description");

                button15rock_id = json_data15.optString("ID");
                button15rock_genera = json_data15.optString("genera");
                button15rock_name = json_data15.optString("name");
                button15rock_url = json_data15.optString("url");
                button15rock_description = json_data15.optString("description");

                button16rock_id = json_data16.optString("ID");
                button16rock_genera = json_data16.optString("genera");
                button16rock_name = json_data16.optString("name");
                button16rock_url = json_data16.optString("url");
                button16rock_description = json_data16.optString("description");

                button17rock_id = json_data17.optString("ID");
                button17rock_genera = json_data17.optString("genera");
                button17rock_name = json_data17.optString("name");
                button17rock_url = json_data17.optString("url");
                button17rock_description = json_data17.optString("description");

                button18rock_id = json_data18.optString("ID");
                button18rock_genera = json_data18.optString("genera");
                button18rock_name = json_data18.optString("name");
                button18rock_url = json_data18.optString("url");
                button18rock_description = json_data18.optString("description");

                button19rock_id = json_data19.optString("ID");
                button19rock_genera = json_data19.optString("genera");
                button19rock_name = json_data19.optString("name");
                button19rock_url = json_data19.optString("url");
                button19rock_description = json_data19.optString("description");

                button20rock_id = json_data20.optString("ID");
                button20rock_genera = json_data20.optString("genera");
                button20rock_name = json_data20.optString("name");
                button20rock_url = json_data20.optString("url");
                button20rock_description = json_data20.optString("description");

                button21rock_id = json_data21.optString("ID");
                button21rock_genera = json_data21.optString("genera");
                button21rock_name = json_data21.optString("name");
                button21rock_url = json_data21.optString("url");
                button21rock_description = json_data21.optString("description");

                button22rock_id = json_data22.optString("ID");
                button22rock_genera = json_data22.optString("genera");
                button22rock_name = json_data22.optString("name");
                button22rock_url = json_data22.optString("url");
                button22rock_description = json_data22.optString("description");

                button23rock_id = json_data23.optString("ID");
                button23rock_genera = json_data23.optString("genera");
                button23rock_name = json_data23.optString("name");
                button23rock_url = json_data23.optString("url");
                button23rock_description = json_data23.optString("description");

                button24rock_id = json_data24.optString("ID");
                button24rock_genera = json_data24.optString("genera");
                button24rock_name = json_data24.optString("name");
                button24rock_url = json_data24.optString("url");
                button24rock_description = json_data24.optString("description");

                button25rock_id = json_data25.optString("ID");
                button25rock_genera = json_data25.optString("genera");
                button25rock_name = json_data25.optString("name");
                button25rock_url = json_data25.optString("url");
                button25rock_description = json_data25.optString("description");

            } catch (Exception e) {
                e.printStackTrace();
                // Invoked directly on the worker thread with a null message, not posted to a
                // queue. It runs before the flag is set on the next line.
                Main.errorHandlerServer.handleMessage(null);
                // Setting the flag here makes onPostExecute skip the button update, so buttons
                // keep their previous labels.
                errorHandlerServerIsFired = true;
            }
            // Always null; success or failure is carried by errorHandlerServerIsFired, not by the
            // return value.
            return null;
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Only a run that passed the 25-entry check updates the buttons. After a failed run,
            // the buttons keep whatever text they had before.
            if (errorHandlerServerIsFired == false) {
                try {
                    // Each button gets the name field of the group at the same position. Example:
                    // a reply whose first entry has name "A" makes button1rock show "A".
                    RockActivity.button1rock.setText(button1rock_name);
                    RockActivity.button2rock.setText(button2rock_name);
                    RockActivity.button3rock.setText(button3rock_name);
                    RockActivity.button4rock.setText(button4rock_name);
                    RockActivity.button5rock.setText(button5rock_name);
                    RockActivity.button6rock.setText(button6rock_name);
                    RockActivity.button7rock.setText(button7rock_name);
                    RockActivity.button8rock.setText(button8rock_name);
                    RockActivity.button9rock.setText(button9rock_name);
                    RockActivity.button10rock.setText(button10rock_name);
                    RockActivity.button11rock.setText(button11rock_name);
                    RockActivity.button12rock.setText(button12rock_name);
                    RockActivity.button13rock.setText(button13rock_name);
                    RockActivity.button14rock.setText(button14rock_name);
                    RockActivity.button15rock.setText(button15rock_name);
                    RockActivity.button16rock.setText(button16rock_name);
                    RockActivity.button17rock.setText(button17rock_name);
                    // From here on, names from groups 18 to 25 go to the eight metal buttons in
                    // order, so button18rock_name labels button1metal.
                    RockActivity.button1metal.setText(button18rock_name);
                    RockActivity.button2metal.setText(button19rock_name);
                    RockActivity.button3metal.setText(button20rock_name);
                    RockActivity.button4metal.setText(button21rock_name);
                    RockActivity.button5metal.setText(button22rock_name);
                    RockActivity.button6metal.setText(button23rock_name);
                    RockActivity.button7metal.setText(button24rock_name);
                    RockActivity.button8metal.setText(button25rock_name);

                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                        }
                    }, 200 + 100); // 300ms

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
