/*
 * Fetches a list of radio stations from a fixed news.php endpoint on a background thread and
 * spreads the first 32 entries over static string slots. NewsOperation.doInBackground posts the
 * request, reads the body into a string, and parses its "result" array. Only when all 32 entries
 * are present does it copy the ID, genera, name, url and description of entry n-1 into the
 * buttonNnews_* fields. On any failure it calls Main.errorHandlerServer and raises
 * errorHandlerServerIsFired; otherwise onPostExecute, on the UI thread, writes the 32 names onto
 * NewsActivity's news, talk and comedy buttons. The static fields and the flag carry data from the
 * worker thread to onPostExecute, and the task's return value is always null.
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
 * The Activity lifecycle plays no part in the code below; the class serves as a namespace for the
 * static slots and the nested NewsOperation task.
 */
public class NewsServer extends AppCompatActivity {


    /**
     * Slot 1 of 32. Each group of five static strings holds the ID, genera, name, url and
     * description of the JSON entry at index slot-1, so slot 1 takes index 0 and slot 32 takes
     * index 31. The values stay null until the first successful fetch, and after that they are
     * replaced only as a complete set of 32.
     */
    static String button1news_id;
    static String button1news_genera;
    static String button1news_name;
    static String button1news_url;
    static String button1news_description;

    /**
     * Slot 2 is filled from index 1, and every later slot follows the same pattern, with slot n
     * taken from index n-1. Slots 1 to 8 feed the news buttons in onPostExecute.
     */
    static String button2news_id;
    static String button2news_genera;
    static String button2news_name;
    static String button2news_url;
    static String button2news_description;

    static String button3news_id;
    static String button3news_genera;
    static String button3news_name;
    static String button3news_url;
    static String button3news_description;

    static String button4news_id;
    static String button4news_genera;
    static String button4news_name;
    static String button4news_url;
    static String button4news_description;

    static String button5news_id;
    static String button5news_genera;
    static String button5news_name;
    static String button5news_url;
    static String button5news_description;

    static String button6news_id;
    static String button6news_genera;
    static String button6news_name;
    static String button6news_url;
    static String button6news_description;

    static String button7news_id;
    static String button7news_genera;
    static String button7news_name;
    static String button7news_url;
    static String button7news_description;

    static String button8news_id;
    static String button8news_genera;
    static String button8news_name;
    static String button8news_url;
    static String button8news_description;

    /**
     * Slots 9 to 26 feed the talk buttons in onPostExecute, starting with slot 9 on button1talk.
     */
    static String button9news_id;
    static String button9news_genera;
    static String button9news_name;
    static String button9news_url;
    static String button9news_description;

    static String button10news_id;
    static String button10news_genera;
    static String button10news_name;
    static String button10news_url;
    static String button10news_description;

    static String button11news_id;
    static String button11news_genera;
    static String button11news_name;
    static String button11news_url;
    static String button11news_description;

    static String button12news_id;
    static String button12news_genera;
    static String button12news_name;
    static String button12news_url;
    static String button12news_description;

    static String button13news_id;
    static String button13news_genera;
    static String button13news_name;
    static String button13news_url;
    static String button13news_description;

    static String button14news_id;
    static String button14news_genera;
    static String button14news_name;
    static String button14news_url;
    static String button14news_description;

    static String button15news_id;
    static String button15news_genera;
    static String button15news_name;
    static String button15news_url;
    static String button15news_description;

    static String button16news_id;
    static String button16news_genera;
    static String button16news_name;
    static String button16news_url;
    static String button16news_description;

    static String button17news_id;
    static String button17news_genera;
    static String button17news_name;
    static String button17news_url;
    static String button17news_description;

    static String button18news_id;
    static String button18news_genera;
    static String button18news_name;
    static String button18news_url;
    static String button18news_description;

    static String button19news_id;
    static String button19news_genera;
    static String button19news_name;
    static String button19news_url;
    static String button19news_description;

    static String button20news_id;
    static String button20news_genera;
    static String button20news_name;
    static String button20news_url;
    static String button20news_description;

    static String button21news_id;
    static String button21news_genera;
    static String button21news_name;
    static String button21news_url;
    static String button21news_description;

    static String button22news_id;
    static String button22news_genera;
    static String button22news_name;
    static String button22news_url;
    static String button22news_description;

    static String button23news_id;
    static String button23news_genera;
    static String button23news_name;
    static String button23news_url;
    static String button23news_description;

    static String button24news_id;
    static String button24news_genera;
    static String button24news_name;
    static String button24news_url;
    static String button24news_description;

    static String button25news_id;
    static String button25news_genera;
    static String button25news_name;
    static String button25news_url;
    static String button25news_description;

    static String button26news_id;
    static String button26news_genera;
    static String button26news_name;
    static String button26news_url;
    static String button26news_description;

    /**
     * Slots 27 to 32 feed the comedy buttons, from slot 27 on button1comedy to slot 32 on
     * button6comedy.
     */
    static String button27news_id;
    static String button27news_genera;
    static String button27news_name;
    static String button27news_url;
    static String button27news_description;

    static String button28news_id;
    static String button28news_genera;
    static String button28news_name;
    static String button28news_url;
    static String button28news_description;

    static String button29news_id;
    static String button29news_genera;
    static String button29news_name;
    static String button29news_url;
    static String button29news_description;

    static String button30news_id;
    static String button30news_genera;
    static String button30news_name;
    static String button30news_url;
    static String button30news_description;

    static String button31news_id;
    static String button31news_genera;
    static String button31news_name;
    static String button31news_url;
    static String button31news_description;

    /**
     * Slot 32 is the last slot. Its source, index 31, is also the object whose presence decides
     * whether any slot is written at all.
     */
    static String button32news_id;
    static String button32news_genera;
    static String button32news_name;
    static String button32news_url;
    static String button32news_description;






    /**
     * doInBackground clears this at the start of the copy step and raises it after the error
     * handler has been called. onPostExecute reads it to decide whether to touch the buttons.
     * Being static, it is shared by every NewsOperation instance.
     */
    static boolean errorHandlerServerIsFired;




    /**
     * Background task that performs the fetch and fills the slots. It takes no parameters, reports
     * no progress, and its String result is always null. Start it with execute() so that
     * doInBackground runs off the UI thread and onPostExecute runs on the UI thread afterwards.
     */
    public static class NewsOperation extends AsyncTask<Void, Void, String> {


        /**
         * Runs the whole pipeline in four steps: the HTTP request, reading the body into a string,
         * parsing into JSONArray c, then copying 32 entries into the static slots. Each step
         * catches its own exceptions and lets the next step run with whatever state remains. A
         * failure early on therefore surfaces only at the copy step, which sees a missing 32nd
         * entry and calls the error handler.
         */
        @Override
        protected String doInBackground(Void... arg0) {



            //########################news.php#######################

            String result = null;
            // Stays null if the request fails, and the read block below relies on that.
            InputStream is = null;

            //http post
            DefaultHttpClient httpclient = new DefaultHttpClient();
            try{
                // A POST with no body or parameters. The response is parsed below as a JSON object
                // holding a "result" array.
                HttpPost httppost = new HttpPost("http://www.radio-news-host.example/StreamingRadioRecorderPro/news.php");
                // Blocking network call, which is allowed here because doInBackground runs on a
                // worker thread. If this call or getContent throws, is stays null.
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity entity = response.getEntity();
                is = entity.getContent();

                Log.e("log_tag", "connection success");
            }catch(Exception e){
                // The failure is only logged. The read and parse steps below still run and end
                // with c left null.
                Log.e("log_tag", "Error in http connection"+e.toString());
            }

            //convert response to string
            try{
                // Decodes the body as ISO-8859-1 with an 8-character buffer; that charset maps
                // every byte to one character, so no input byte makes decoding fail. When is is
                // null, the InputStreamReader constructor throws, which lands in the catch below
                // and leaves result null.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line terminators, so each line is re-terminated with "\n". A
                    // two-line body rebuilds to the same two lines plus a trailing newline, which
                    // the JSON parser treats as whitespace.
                    sb.append(line + "\n");
                }

                // Reached only when the whole body was read. A read that fails partway leaves
                // result null rather than truncated.
                result = sb.toString();
            }catch(Exception e){
                Log.e("log_tag", "Error converting result"+e.toString());
            }finally{
                try{
                    // Closed in finally rather than in the first try, so the stream is released
                    // even if reading fails midway.
                    if (is != null) is.close();
                }catch(Exception e){
                    Log.e("log_tag", "Error closing stream"+e.toString());
                }
                // Shutting down the connection manager frees the client's connections whether or
                // not the request succeeded; the client is not used again after this.
                httpclient.getConnectionManager().shutdown();
            }




            //parse json data
            JSONArray c = null;

            int i;
            try{
                // When result is null this throws, and the exception is caught by one of the two
                // handlers below, leaving c null.
                JSONObject json_data = new JSONObject(result);


                // getJSONArray throws if the key is missing or is not an array, so c is assigned
                // only when the response has that shape.
                c  = json_data.getJSONArray("result");

                // Logs each entry. getInt and getString throw on a missing or mistyped field,
                // which ends the loop early. c is already assigned by then, so the copy below
                // still sees the whole array.
                for(i=0;i<c.length();i++){
                    JSONObject jsonObject= c.getJSONObject(i);

                    Log.i("log_tag","ID: "+ jsonObject.getInt("ID") +
                            ", genera: "+ jsonObject.getString("genera") +
                            ", name: "+ jsonObject.getString("name") +
                            ", url: "+ jsonObject.getString("url") +
                            ", description: "+ jsonObject.getString("description")
                    );
                }

            }catch(JSONException e){
                // Also reached when the body is not JSON at all. c stays null and no entry will be
                // copied.
                Log.e("log_tag", "Error parsing data"+e.toString());
            }catch(NullPointerException e){
                // Covers result being null after a failed request or read.
                e.printStackTrace();
            }


            // One holder per slot. Each stays null unless the array reaches that holder's index.
            JSONObject jsonObject1 = null;
            JSONObject jsonObject2 = null;
            JSONObject jsonObject3 = null;
            JSONObject jsonObject4 = null;
            JSONObject jsonObject5 = null;
            JSONObject jsonObject6 = null;
            JSONObject jsonObject7 = null;
            JSONObject jsonObject8 = null;
            JSONObject jsonObject9 = null;
            JSONObject jsonObject10 = null;
            JSONObject jsonObject11 = null;
            JSONObject jsonObject12 = null;
            JSONObject jsonObject13 = null;
            JSONObject jsonObject14 = null;
            JSONObject jsonObject15 = null;
            JSONObject jsonObject16 = null;
            JSONObject jsonObject17 = null;
            JSONObject jsonObject18 = null;
            JSONObject jsonObject19 = null;
            JSONObject jsonObject20 = null;
            JSONObject jsonObject21 = null;
            JSONObject jsonObject22 = null;
            JSONObject jsonObject23 = null;
            JSONObject jsonObject24 = null;
            JSONObject jsonObject25 = null;
            JSONObject jsonObject26 = null;
            JSONObject jsonObject27 = null;
            JSONObject jsonObject28 = null;
            JSONObject jsonObject29 = null;
            JSONObject jsonObject30 = null;
            JSONObject jsonObject31 = null;
            JSONObject jsonObject32 = null;



            // entries from the first failing index on stay null
            try{

                // Indexes are read in order. With a 20-entry array, getJSONObject(20) throws, so
                // jsonObject1 to jsonObject20 are set while jsonObject21 through jsonObject32
                // remain null.
                jsonObject1= c.getJSONObject(0);
                jsonObject2= c.getJSONObject(1);
                jsonObject3= c.getJSONObject(2);
                jsonObject4= c.getJSONObject(3);
                jsonObject5= c.getJSONObject(4);
                jsonObject6= c.getJSONObject(5);
                jsonObject7= c.getJSONObject(6);
                jsonObject8= c.getJSONObject(7);
                jsonObject9= c.getJSONObject(8);
                jsonObject10= c.getJSONObject(9);
                jsonObject11= c.getJSONObject(10);
                jsonObject12= c.getJSONObject(11);
                jsonObject13= c.getJSONObject(12);
                jsonObject14= c.getJSONObject(13);
                jsonObject15= c.getJSONObject(14);
                jsonObject16= c.getJSONObject(15);
                jsonObject17= c.getJSONObject(16);
                jsonObject18= c.getJSONObject(17);
                jsonObject19= c.getJSONObject(18);
                jsonObject20= c.getJSONObject(19);
                jsonObject21= c.getJSONObject(20);
                jsonObject22= c.getJSONObject(21);
                jsonObject23= c.getJSONObject(22);
                jsonObject24= c.getJSONObject(23);
                jsonObject25= c.getJSONObject(24);
                jsonObject26= c.getJSONObject(25);
                jsonObject27= c.getJSONObject(26);
                jsonObject28= c.getJSONObject(27);
                jsonObject29= c.getJSONObject(28);
                jsonObject30= c.getJSONObject(29);
                jsonObject31= c.getJSONObject(30);
                // Entries beyond index 31 are never read, so a longer array is accepted and its
                // extra items are ignored.
                jsonObject32= c.getJSONObject(31);


            }catch(JSONException e){
                // A short array lands here. The holders set before the failing index keep their
                // objects, but the copy step still rejects the run.
                e.printStackTrace();
            }catch(NullPointerException e){
                // Raised on the first getJSONObject call when c is null after a failed request or
                // parse.
                e.printStackTrace();
            }


            try {

                // Cleared before the check so that a failure on an earlier run does not stop
                // onPostExecute from updating the labels after a good run.
                errorHandlerServerIsFired = false;

                // A list shorter than 32 entries is rejected before any slot is written, so the
                // slots keep their previous values and still match the button labels.
                if (jsonObject32 == null) {
                    throw new JSONException("fewer than 32 entries");
                }

                // optString does not throw on a missing key and converts numbers to text, so an ID
                // sent as 7 is stored as "7". Only a null holder could abort the copy, and the
                // jsonObject32 check rules that out because the holders fill in index order.
                button1news_id = jsonObject1.optString("ID");
                button1news_genera = jsonObject1.optString("genera");
                button1news_name = jsonObject1.optString("name");
                button1news_url = jsonObject1.optString("url");
                button1news_description = jsonObject1.optString("description");

                button2news_id = jsonObject2.optString("ID");
                button2news_genera = jsonObject2.optString("genera");
                button2news_name = jsonObject2.optString("name");
                button2news_url = jsonObject2.optString("url");
                button2news_description = jsonObject2.optString("description");

                button3news_id = jsonObject3.optString("ID");
                button3news_genera = jsonObject3.optString("genera");
                button3news_name = jsonObject3.optString("name");
                button3news_url = jsonObject3.optString("url");
                button3news_description = jsonObject3.optString("description");

                button4news_id = jsonObject4.optString("ID");
                button4news_genera = jsonObject4.optString("genera");
                button4news_name = jsonObject4.optString("name");
                button4news_url = jsonObject4.optString("url");
                button4news_description = jsonObject4.optString("description");

                button5news_id = jsonObject5.optString("ID");
                button5news_genera = jsonObject5.optString("genera");
                button5news_name = jsonObject5.optString("name");
                button5news_url = jsonObject5.optString("url");
                button5news_description = jsonObject5.optString("description");

                button6news_id = jsonObject6.optString("ID");
                button6news_genera = jsonObject6.optString("genera");
                button6news_name = jsonObject6.optString("name");
                button6news_url = jsonObject6.optString("url");
                button6news_description = jsonObject6.optString("description");

                button7news_id = jsonObject7.optString("ID");
                button7news_genera = jsonObject7.optString("genera");
                button7news_name = jsonObject7.optString("name");
                button7news_url = jsonObject7.optString("url");
                button7news_description = jsonObject7.optString("description");

                button8news_id = jsonObject8.optString("ID");
                button8news_genera = jsonObject8.optString("genera");
                button8news_name = jsonObject8.optString("name");
                button8news_url = jsonObject8.optString("url");
                button8news_description = jsonObject8.optString("description");

                button9news_id = jsonObject9.optString("ID");
                button9news_genera = jsonObject9.optString("genera");
                button9news_name = jsonObject9.optString("name");
                button9news_url = jsonObject9.optString("url");
                button9news_description = jsonObject9.optString("description");

                // Slot 10 comes from index 9 and later appears on button2talk, since 10 - 8 = 2.
                button10news_id = jsonObject10.optString("ID");
                button10news_genera = jsonObject10.optString("genera");
                button10news_name = jsonObject10.optString("name");
                button10news_url = jsonObject10.optString("url");
                button10news_description = jsonObject10.optString("description");

                button11news_id = jsonObject11.optString("ID");
                button11news_genera = jsonObject11.optString("genera");
                button11news_name = jsonObject11.optString("name");
                button11news_url = jsonObject11.optString("url");
                button11news_description = jsonObject11.optString("description");

                button12news_id = jsonObject12.optString("ID");
                button12news_genera = jsonObject12.optString("genera");
                button12news_name = jsonObject12.optString("name");
                button12news_url = jsonObject12.optString("url");
                button12news_description = jsonObject12.optString("description");

                button13news_id = jsonObject13.optString("ID");
                button13news_genera = jsonObject13.optString("genera");
                button13news_name = jsonObject13.optString("name");
                button13news_url = jsonObject13.optString("url");
                button13news_description = jsonObject13.optString("description");

                button14news_id = jsonObject14.optString("ID");
                button14news_genera = jsonObject14.optString("genera");
                button14news_name = jsonObject14.optString("name");
                button14news_url = jsonObject14.optString("url");
                button14news_description = jsonObject14.optString("description");

                button15news_id = jsonObject15.optString("ID");
                button15news_genera = jsonObject15.optString("genera");
                button15news_name = jsonObject15.optString("name");
                button15news_url = jsonObject15.optString("url");
                button15news_description = jsonObject15.optString("description");

                button16news_id = jsonObject16.optString("ID");
                button16news_genera = jsonObject16.optString("genera");
                button16news_name = jsonObject16.optString("name");
                button16news_url = jsonObject16.optString("url");
                button16news_description = jsonObject16.optString("description");

                button17news_id = jsonObject17.optString("ID");
                button17news_genera = jsonObject17.optString("genera");
                button17news_name = jsonObject17.optString("name");
                button17news_url = jsonObject17.optString("url");
                button17news_description = jsonObject17.optString("description");

                button18news_id = jsonObject18.optString("ID");
                button18news_genera = jsonObject18.optString("genera");
                button18news_name = jsonObject18.optString("name");
                button18news_url = jsonObject18.optString("url");
                button18news_description = jsonObject18.optString("description");

                button19news_id = jsonObject19.optString("ID");
                button19news_genera = jsonObject19.optString("genera");
                button19news_name = jsonObject19.optString("name");
                button19news_url = jsonObject19.optString("url");
                button19news_description = jsonObject19.optString("description");

                // Slot 20 comes from index 19 and later appears on button12talk.
                button20news_id = jsonObject20.optString("ID");
                button20news_genera = jsonObject20.optString("genera");
                button20news_name = jsonObject20.optString("name");
                button20news_url = jsonObject20.optString("url");
                button20news_description = jsonObject20.optString("description");

                button21news_id = jsonObject21.optString("ID");
                button21news_genera = jsonObject21.optString("genera");
                button21news_name = jsonObject21.optString("name");
                button21news_url = jsonObject21.optString("url");
                button21news_description = jsonObject21.optString("description");

                button22news_id = jsonObject22.optString("ID");
                button22news_genera = jsonObject22.optString("genera");
                button22news_name = jsonObject22.optString("name");
                button22news_url = jsonObject22.optString("url");
                button22news_description = jsonObject22.optString("description");

                button23news_id = jsonObject23.optString("ID");
                button23news_genera = jsonObject23.optString("genera");
                button23news_name = jsonObject23.optString("name");
                button23news_url = jsonObject23.optString("url");
                button23news_description = jsonObject23.optString("description");

                button24news_id = jsonObject24.optString("ID");
                button24news_genera = jsonObject24.optString("genera");
                button24news_name = jsonObject24.optString("name");
                button24news_url = jsonObject24.optString("url");
                button24news_description = jsonObject24.optString("description");

                button25news_id = jsonObject25.optString("ID");
                button25news_genera = jsonObject25.optString("genera");
                button25news_name = jsonObject25.optString("name");
                button25news_url = jsonObject25.optString("url");
                button25news_description = jsonObject25.optString("description");

                button26news_id = jsonObject26.optString("ID");
                button26news_genera = jsonObject26.optString("genera");
                button26news_name = jsonObject26.optString("name");
                button26news_url = jsonObject26.optString("url");
                button26news_description = jsonObject26.optString("description");

                button27news_id = jsonObject27.optString("ID");
                button27news_genera = jsonObject27.optString("genera");
                button27news_name = jsonObject27.optString("name");
                button27news_url = jsonObject27.optString("url");
                button27news_description = jsonObject27.optString("description");

                button28news_id = jsonObject28.optString("ID");
                button28news_genera = jsonObject28.optString("genera");
                button28news_name = jsonObject28.optString("name");
                button28news_url = jsonObject28.optString("url");
                button28news_description = jsonObject28.optString("description");

                button29news_id = jsonObject29.optString("ID");
                button29news_genera = jsonObject29.optString("genera");
                button29news_name = jsonObject29.optString("name");
                button29news_url = jsonObject29.optString("url");
                button29news_description = jsonObject29.optString("description");

                button30news_id = jsonObject30.optString("ID");
                button30news_genera = jsonObject30.optString("genera");
                button30news_name = jsonObject30.optString("name");
                button30news_url = jsonObject30.optString("url");
                button30news_description = jsonObject30.optString("description");

                button31news_id = jsonObject31.optString("ID");
                button31news_genera = jsonObject31.optString("genera");
                button31news_name = jsonObject31.optString("name");
                button31news_url = jsonObject31.optString("url");
                button31news_description = jsonObject31.optString("description");

                // Last slot. After this line, all 32 groups come from the same response, which
                // keeps the labels set in onPostExecute consistent with the stored urls.
                button32news_id = jsonObject32.optString("ID");
                button32news_genera = jsonObject32.optString("genera");
                button32news_name = jsonObject32.optString("name");
                button32news_url = jsonObject32.optString("url");
                button32news_description = jsonObject32.optString("description");




            } catch (Exception e) {
                // Catches the short-list exception thrown above as well as anything else raised in
                // this block, then reports the failure.
                e.printStackTrace();

                // handleMessage is called directly with a null Message, so it runs synchronously
                // on this worker thread before the flag is raised.
                Main.errorHandlerServer.handleMessage(null);
                // Raised after the handler returns. onPostExecute then skips the label update, so
                // the buttons keep what they showed before this run.
                errorHandlerServerIsFired = true;

            }

            // The result carries nothing; onPostExecute works entirely from the static fields and
            // the flag.
            return null;
        }



        /**
         * Runs on the UI thread after doInBackground returns, and is the only place here where
         * views are touched. AsyncTask makes the worker's writes to the static fields visible
         * here.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // While the flag is raised, no button is touched, even though the slots may still hold
            // values from an earlier successful run.
            if (!NewsServer.errorHandlerServerIsFired) {
                try {


                    // Slots map onto three button groups in order: 1 to 8 on the news buttons, 9
                    // to 26 on talk buttons 1 to 18 (slot n on button n-8 talk), and 27 to 32 on
                    // comedy buttons 1 to 6 (slot n on button n-26 comedy). Only the name field of
                    // each slot is read here.
                    NewsActivity.button1news.setText(button1news_name);
                    NewsActivity.button2news.setText(button2news_name);
                    NewsActivity.button3news.setText(button3news_name);
                    NewsActivity.button4news.setText(button4news_name);
                    NewsActivity.button5news.setText(button5news_name);
                    NewsActivity.button6news.setText(button6news_name);
                    NewsActivity.button7news.setText(button7news_name);
                    NewsActivity.button8news.setText(button8news_name);
                    // The talk offset is 8: slot 9 lands on button1talk and slot 26 on
                    // button18talk.
                    NewsActivity.button1talk.setText(button9news_name);
                    NewsActivity.button2talk.setText(button10news_name);
                    NewsActivity.button3talk.setText(button11news_name);
                    NewsActivity.button4talk.setText(button12news_name);
                    NewsActivity.button5talk.setText(button13news_name);
                    NewsActivity.button6talk.setText(button14news_name);
                    NewsActivity.button7talk.setText(button15news_name);
                    NewsActivity.button8talk.setText(button16news_name);
                    NewsActivity.button9talk.setText(button17news_name);
                    NewsActivity.button10talk.setText(button18news_name);
                    NewsActivity.button11talk.setText(button19news_name);
                    NewsActivity.button12talk.setText(button20news_name);
                    NewsActivity.button13talk.setText(button21news_name);
                    NewsActivity.button14talk.setText(button22news_name);
                    NewsActivity.button15talk.setText(button23news_name);
                    NewsActivity.button16talk.setText(button24news_name);
                    NewsActivity.button17talk.setText(button25news_name);
                    NewsActivity.button18talk.setText(button26news_name);
                    // The comedy offset is 26: slot 30 lands on button4comedy because 30 - 26 = 4.
                    NewsActivity.button1comedy.setText(button27news_name);
                    NewsActivity.button2comedy.setText(button28news_name);
                    NewsActivity.button3comedy.setText(button29news_name);
                    NewsActivity.button4comedy.setText(button30news_name);
                    NewsActivity.button5comedy.setText(button31news_name);
                    // The array index, not the genera field, decides which group a name appears
                    // in, so reordering entries on the server moves labels between groups.
                    NewsActivity.button6comedy.setText(button32news_name);



                    // new Handler() binds to the looper of the calling thread, here the UI thread,
                    // and runs the given Runnable about 300 ms later. Its body is empty, so it
                    // changes no state.
                    new Handler().postDelayed( new Runnable() {
                        @Override
                        public void run() {

                        }
                    }, 300);


                } catch (Exception e) {
                    // An exception from any setText call is printed and stops the remaining labels
                    // in this sequence from being updated.
                    e.printStackTrace();
                }

            }
        }
    }



}
