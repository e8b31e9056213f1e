/*
 * Fetches a list of Irish radio stations over HTTP and copies the first twelve into static
 * per-button fields. IrishOperation works in two phases. doInBackground posts the request, reads
 * the body as text, parses the JSON "result" array and copies ID, genera, name, url and
 * description of entries 0 to 11 into the button1 to button12 fields. onPostExecute then writes
 * the twelve names onto EuropeActivity's buttons. The static errorHandlerServerIsFired flag
 * carries the first phase's outcome to the second, which skips the button update when the copy
 * failed.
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

public class IrishServer extends AppCompatActivity {

    /**
     * Reset to false and possibly set true by doInBackground on every run, so onPostExecute sees
     * only the outcome of the run that just finished.
     */
    static boolean errorHandlerServerIsFired = false;

    /**
     * Each numbered group holds the five values of the entry at index number minus one, so button5
     * takes index 4. The values come from optString, so they are strings even for the numeric ID
     * and empty when a key is missing.
     */
    static String button1irish_id;
    static String button1irish_genera;
    static String button1irish_name;
    static String button1irish_url;
    static String button1irish_description;

    static String button2irish_id;
    static String button2irish_genera;
    static String button2irish_name;
    static String button2irish_url;
    static String button2irish_description;

    static String button3irish_id;
    static String button3irish_genera;
    static String button3irish_name;
    static String button3irish_url;
    static String button3irish_description;

    static String button4irish_id;
    static String button4irish_genera;
    static String button4irish_name;
    static String button4irish_url;
    static String button4irish_description;

    static String button5irish_id;
    static String button5irish_genera;
    static String button5irish_name;
    static String button5irish_url;
    static String button5irish_description;

    static String button6irish_id;
    static String button6irish_genera;
    static String button6irish_name;
    static String button6irish_url;
    static String button6irish_description;

    static String button7irish_id;
    static String button7irish_genera;
    static String button7irish_name;
    static String button7irish_url;
    static String button7irish_description;

    static String button8irish_id;
    static String button8irish_genera;
    static String button8irish_name;
    static String button8irish_url;
    static String button8irish_description;

    static String button9irish_id;
    static String button9irish_genera;
    static String button9irish_name;
    static String button9irish_url;
    static String button9irish_description;

    static String button10irish_id;
    static String button10irish_genera;
    static String button10irish_name;
    static String button10irish_url;
    static String button10irish_description;

    static String button11irish_id;
    static String button11irish_genera;
    static String button11irish_name;
    static String button11irish_url;
    static String button11irish_description;

    static String button12irish_id;
    static String button12irish_genera;
    static String button12irish_name;
    static String button12irish_url;
    static String button12irish_description;





    /**
     * Background task with no input. Its String result is always null; onPostExecute reads the
     * static fields instead.
     */
    public static class IrishOperation extends AsyncTask<Void, Void, String> {

        /**
         * Every failure is logged or printed and absorbed here, so the outcome is signalled only
         * through errorHandlerServerIsFired and Main.errorHandlerServer.
         */
        protected String doInBackground(Void... params) {

            String response;
            InputStream is = null;
            HttpClient httpclient = null;

            try
            {
                httpclient = new DefaultHttpClient();
                // A POST with no body; the station list comes back as the response entity.
                HttpPost httppost = new HttpPost("http://www.radio-host.example/StreamingRadioRecorderPro/irish.php");
                HttpResponse response1 = httpclient.execute(httppost);
                HttpEntity entity = response1.getEntity();
                is = entity.getContent();
                Log.e("log_tag", "connection success");
            }
            catch(Exception e)
            {
                // On failure `is` stays null, so wrapping it in the next block throws, and
                // response becomes null.
                Log.e("log_tag","Error in http connection"+e.toString());
            }

            //convert response to string
            try
            {
                // ISO-8859-1 maps each byte to one char; the buffer size of 8 only affects how the
                // stream is read, not the result.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is,"iso-8859-1"),8);
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null)
                {
                    // readLine strips line terminators, so each line is rejoined with "\n"; the
                    // JSON parser treats it as whitespace.
                    sb.append(line + "\n");
                }
                String result = sb.toString();
                response = result;
            }
            catch(Exception e)
            {
                Log.e("log_tag","Error converting result"+e.toString());
                response = null;
            }
            finally
            {
                try
                {
                    // The close and the connection shutdown run whether or not reading worked, so
                    // each run releases its client.
                    if (is != null) is.close();
                }
                catch(Exception e)
                {
                    Log.e("log_tag","Error closing stream"+e.toString());
                }
                if (httpclient != null) httpclient.getConnectionManager().shutdown();
            }
            //parse json data
            JSONArray jArray = null;
            try
            {
                // A failure before the array is obtained leaves jArray null. A failure inside the
                // logging loop leaves jArray set, so the lookups below still run.
                JSONObject json_data = new JSONObject(response);
                jArray = json_data.getJSONArray("result");

                for(int i=0;i<jArray.length();i++){
                    JSONObject e = jArray.getJSONObject(i);
                    // This loop only logs. getInt requires a numeric ID here, while the copy below
                    // uses optString and accepts any value.
                    Log.i("log_tag","ID: "+ e.getInt("ID") +  ", genera: "+ e.getString("genera") +  ", name: "+ e.getString("name") +  ", url: "+ e.getString("url") +  ", description: "+ e.getString("description") );
                }
            }
            catch(JSONException e)
            {
                Log.e("log_tag","Error parsing data"+e.toString());
            }
            catch(NullPointerException e)
            {
                // A null response lands in one of these catches, again leaving jArray null.
                e.printStackTrace();
            }

            JSONObject irish1 = null;
            JSONObject irish2 = null;
            JSONObject irish3 = null;
            JSONObject irish4 = null;
            JSONObject irish5 = null;
            JSONObject irish6 = null;
            JSONObject irish7 = null;
            JSONObject irish8 = null;
            JSONObject irish9 = null;
            JSONObject irish10 = null;
            JSONObject irish11 = null;
            JSONObject irish12 = null;


            try {

                // The lookups run in order, so a short array stops at the first missing index.
                // With 8 entries, getJSONObject(8) throws, irish1 to irish8 are set, and irish9 to
                // irish12 stay null. A null jArray stops at index 0, leaving all twelve null.
                // Entries past index 11 are ignored.
                irish1 = jArray.getJSONObject(0);
                irish2 = jArray.getJSONObject(1);
                irish3 = jArray.getJSONObject(2);
                irish4 = jArray.getJSONObject(3);
                irish5 = jArray.getJSONObject(4);
                irish6 = jArray.getJSONObject(5);
                irish7 = jArray.getJSONObject(6);
                irish8 = jArray.getJSONObject(7);
                irish9 = jArray.getJSONObject(8);
                irish10 = jArray.getJSONObject(9);
                irish11 = jArray.getJSONObject(10);
                irish12 = jArray.getJSONObject(11);



            }catch (JSONException e) {
                e.printStackTrace();
            }
            catch(NullPointerException e)
            {
                e.printStackTrace();
            }




            try {

                errorHandlerServerIsFired = false;
                // irish12 is non-null only if all twelve ordered lookups succeeded. Otherwise this
                // jumps to the failure branch before any button field is written, so the fields
                // keep their values from an earlier run.
                if (irish12 == null) throw new JSONException("fewer than 12 stations");

                // optString gives an empty string for a missing key, so an entry lacking a field
                // yields "" instead of a failure.
                button1irish_id = irish1.optString("ID");
                button1irish_genera = irish1.optString("genera");
                button1irish_name = irish1.optString("name");
                button1irish_url = irish1.optString("url");
                button1irish_description = irish1.optString("description");

                button2irish_id = irish2.optString("ID");
                button2irish_genera = irish2.optString("genera");
                button2irish_name = irish2.optString("name");
                button2irish_url = irish2.optString("url");
                button2irish_description = irish2.optString("description");

                button3irish_id = irish3.optString("ID");
                button3irish_genera = irish3.optString("genera");
                button3irish_name = irish3.optString("name");
                button3irish_url = irish3.optString("url");
                button3irish_description = irish3.optString("description");

                button4irish_id = irish4.optString("ID");
                button4irish_genera = irish4.optString("genera");
                button4irish_name = irish4.optString("name");
                button4irish_url = irish4.optString("url");
                button4irish_description = irish4.optString("description");

                button5irish_id = irish5.optString("ID");
                button5irish_genera = irish5.optString("genera");
                button5irish_name = irish5.optString("name");
                button5irish_url = irish5.optString("url");
                button5irish_description = irish5.optString("description");

                button6irish_id = irish6.optString("ID");
                button6irish_genera = irish6.optString("genera");
                button6irish_name = irish6.optString("name");
                button6irish_url = irish6.optString("url");
                button6irish_description = irish6.optString("description");

                button7irish_id = irish7.optString("ID");
                button7irish_genera = irish7.optString("genera");
                button7irish_name = irish7.optString("name");
                button7irish_url = irish7.optString("url");
                button7irish_description = irish7.optString("description");

                button8irish_id = irish8.optString("ID");
                button8irish_genera = irish8.optString("genera");
                button8irish_name = irish8.optString("name");
                button8irish_url = irish8.optString("url");
                button8irish_description = irish8.optString("description");

                button9irish_id = irish9.optString("ID");
                button9irish_genera = irish9.optString("genera");
                button9irish_name = irish9.optString("name");
                button9irish_url = irish9.optString("url");
                button9irish_description = irish9.optString("description");

                button10irish_id = irish10.optString("ID");
                button10irish_genera = irish10.optString("genera");
                button10irish_name = irish10.optString("name");
                button10irish_url = irish10.optString("url");
                button10irish_description = irish10.optString("description");

                button11irish_id = irish11.optString("ID");
                button11irish_genera = irish11.optString("genera");
                button11irish_name = irish11.optString("name");
                button11irish_url = irish11.optString("url");
                button11irish_description = irish11.optString("description");

                button12irish_id = irish12.optString("ID");
                button12irish_genera = irish12.optString("genera");
                button12irish_name = irish12.optString("name");
                button12irish_url = irish12.optString("url");
                button12irish_description = irish12.optString("description");


            } catch (Exception e){
                e.printStackTrace();
                // Reports the failure through Main's handler, called directly from this background
                // thread with a null message. The flag set next makes onPostExecute leave the
                // buttons unchanged.
                Main.errorHandlerServer.handleMessage(null);
                errorHandlerServerIsFired = true;
            }

            return null;
        }

        /**
         * Runs on the UI thread after doInBackground has finished, so it sees the flag and fields
         * written there.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if (errorHandlerServerIsFired == false) {

                try{

                    // Only the names are shown; ids, urls, genera and descriptions stay in the
                    // static fields and are not used here. An exception on any button is printed
                    // and skips the buttons after it.
                    EuropeActivity.button1irish.setText(button1irish_name);
                    EuropeActivity.button2irish.setText(button2irish_name);
                    EuropeActivity.button3irish.setText(button3irish_name);
                    EuropeActivity.button4irish.setText(button4irish_name);
                    EuropeActivity.button5irish.setText(button5irish_name);
                    EuropeActivity.button6irish.setText(button6irish_name);
                    EuropeActivity.button7irish.setText(button7irish_name);
                    EuropeActivity.button8irish.setText(button8irish_name);
                    EuropeActivity.button9irish.setText(button9irish_name);
                    EuropeActivity.button10irish.setText(button10irish_name);
                    EuropeActivity.button11irish.setText(button11irish_name);
                    EuropeActivity.button12irish.setText(button12irish_name);


                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }
}
