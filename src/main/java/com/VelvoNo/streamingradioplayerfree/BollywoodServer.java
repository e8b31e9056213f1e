/*
 * Fetches a list of radio stations from a fixed server address on a background thread, copies the
 * first 19 entries into static string fields, and then writes their names onto 19 buttons held by
 * ReggaeActivity. BollywoodOperation.doInBackground does the network read, the JSON parsing and
 * the field assignment, and onPostExecute reads those fields back on the main thread. The two
 * methods pass nothing through the AsyncTask result, which is always null; they share data only
 * through the static fields and the errorHandlerServerIsFired flag. AsyncTask runs onPostExecute
 * after doInBackground returns, so the fields are filled before they are read. A response with
 * fewer than 19 usable entries calls Main.errorHandlerServer instead of updating any button.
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

public class BollywoodServer extends AppCompatActivity {

     /**
      * Nineteen groups of five fields, one group per button, numbered 1 to 19 in array order, so
      * group N holds element N-1 of the "result" array. Every value, the ID included, is stored as
      * a string taken with optString, so a missing key gives an empty string rather than null.
      * They are static so the nested task can write them and onPostExecute can read them without
      * an outer instance. A run that fails keeps the values from the last successful run.
      */
     static String button1bollywood_id;
     static String button1bollywood_genera;
     static String button1bollywood_name;
     static String button1bollywood_url;
     static String button1bollywood_description;
     static String button2bollywood_id;
     static String button2bollywood_genera;
     static String button2bollywood_name;
     static String button2bollywood_url;
     static String button2bollywood_description;
     static String button3bollywood_id;
     static String button3bollywood_genera;
     static String button3bollywood_name;
     static String button3bollywood_url;
     static String button3bollywood_description;
     static String button4bollywood_id;
     static String button4bollywood_genera;
     static String button4bollywood_name;
     static String button4bollywood_url;
     static String button4bollywood_description;
     static String button5bollywood_id;
     static String button5bollywood_genera;
     static String button5bollywood_name;
     static String button5bollywood_url;
     static String button5bollywood_description;
     static String button6bollywood_id;
     static String button6bollywood_genera;
     static String button6bollywood_name;
     static String button6bollywood_url;
     static String button6bollywood_description;
     static String button7bollywood_id;
     static String button7bollywood_genera;
     static String button7bollywood_name;
     static String button7bollywood_url;
     static String button7bollywood_description;
     static String button8bollywood_id;
     static String button8bollywood_genera;
     static String button8bollywood_name;
     static String button8bollywood_url;
     static String button8bollywood_description;
     static String button9bollywood_id;
     static String button9bollywood_genera;
     static String button9bollywood_name;
     static String button9bollywood_url;
     static String button9bollywood_description;
     static String button10bollywood_id;
     static String button10bollywood_genera;
     static String button10bollywood_name;
     static String button10bollywood_url;
     static String button10bollywood_description;
     static String button11bollywood_id;
     static String button11bollywood_genera;
     static String button11bollywood_name;
     static String button11bollywood_url;
     static String button11bollywood_description;
     static String button12bollywood_id;
     static String button12bollywood_genera;
     static String button12bollywood_name;
     static String button12bollywood_url;
     static String button12bollywood_description;
     static String button13bollywood_id;
     static String button13bollywood_genera;
     static String button13bollywood_name;
     static String button13bollywood_url;
     static String button13bollywood_description;
     static String button14bollywood_id;
     static String button14bollywood_genera;
     static String button14bollywood_name;
     static String button14bollywood_url;
     static String button14bollywood_description;
     static String button15bollywood_id;
     static String button15bollywood_genera;
     static String button15bollywood_name;
     static String button15bollywood_url;
     static String button15bollywood_description;
     static String button16bollywood_id;
     static String button16bollywood_genera;
     static String button16bollywood_name;
     static String button16bollywood_url;
     static String button16bollywood_description;
     static String button17bollywood_id;
     static String button17bollywood_genera;
     static String button17bollywood_name;
     static String button17bollywood_url;
     static String button17bollywood_description;
     static String button18bollywood_id;
     static String button18bollywood_genera;
     static String button18bollywood_name;
     static String button18bollywood_url;
     static String button18bollywood_description;
     static String button19bollywood_id;
     static String button19bollywood_genera;
     static String button19bollywood_name;
     static String button19bollywood_url;
     static String button19bollywood_description;
     /**
      * Set to false at the start of each assignment step and to true only when that step fails;
      * onPostExecute reads it to decide whether to touch the buttons. Being static, it is shared
      * by every instance of the task.
      */
     static boolean errorHandlerServerIsFired;

     /**
      * Static nested, so it can be created without a BollywoodServer instance. It takes no
      * parameters and reports no progress, and although its result type is String it always
      * returns null.
      */
     public static class BollywoodOperation extends AsyncTask<Void, Void, String> {

          @Override
          protected String doInBackground(Void[] params) {
               // Stays null unless the whole body was read without an exception; the JSON step
               // below relies on that null to fall into its catch blocks.
               String bollywood_result = null;
               // Null after a failed connection; passing it to InputStreamReader then throws a
               // NullPointerException, which the reading block's generic catch absorbs, so a
               // connection failure shows up as a null result rather than an early return.
               InputStream bollywood_is = null;
               // Create a new HttpClient and Post Header
               HttpClient httpCilent = new DefaultHttpClient();
               // The POST carries no body; the parsing below needs the reply to be a JSON object
               // whose "result" key holds an array of objects with ID, genera, name, url and
               // description keys.
               HttpPost httpPost = new HttpPost("http://stations.example/StreamingRadioRecorderPro/bollywood.php");
               // Execute HTTP Post Request
               try {
                    // Any failure here, such as no network or an unknown host, is only logged;
                    // execution continues to the reading block with bollywood_is still null.
                    HttpResponse response = httpCilent.execute(httpPost);
                    HttpEntity entity = response.getEntity();
                    bollywood_is = entity.getContent();
                    Log.e("log_tag", "connection success");
               } catch (Exception e) {
                    Log.e("log_tag", "Error in http connection" + e.toString());
               }
               //code to convert the responce into a string
               try {
                    // ISO-8859-1 maps each byte to exactly one char, so ASCII JSON reads unchanged
                    // while multi-byte UTF-8 characters in names or descriptions arrive as several
                    // separate chars. The second argument sets the reader's buffer to 8 chars.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(bollywood_is, "iso-8859-1"), 8);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line = null;
                    // readLine drops line terminators and each line gets "\n" back, so "\r\n"
                    // endings become "\n" and a final newline is always added; JSON allows that
                    // whitespace, so parsing is unaffected.
                    while ((line = reader.readLine()) != null) {
                         stringBuilder.append(line + "\n");
                    }
                    // Reached only when every line was read. If reading throws, bollywood_result
                    // stays null.
                    bollywood_result = stringBuilder.toString();
               } catch (Exception e) {
                    Log.e("log_tag", "Error converting result" + e.toString());
               } finally {
                    // Runs whether or not reading succeeded; the null check skips closing when the
                    // connection never produced a stream.
                    if (bollywood_is != null) {
                         try {
                              bollywood_is.close();
                         } catch (Exception e) {
                              Log.e("log_tag", "Error closing stream" + e.toString());
                         }
                    }
                    // Shuts down the client's connections once the body is buffered in memory, so
                    // everything below works on the string alone and makes no further network
                    // calls.
                    httpCilent.getConnectionManager().shutdown();
               }
               // Parse JSON Data
               String name;
               // Remains null if the body is null, is not a JSON object, or lacks a "result"
               // array; the element lookups further down then hit a NullPointerException.
               JSONArray jArray = null;
               try {
                    // With a null or malformed bollywood_result this line throws, and the two
                    // catches below cover both a JSONException and a NullPointerException, so
                    // either failure ends this block with only a log entry.
                    JSONObject jObject = new JSONObject(bollywood_result);
                    jArray = jObject.getJSONArray("result");
                    // Only logs each entry; nothing from this loop is kept. Because getInt and
                    // getString throw on a missing key, and getInt also on a non-numeric ID, one
                    // malformed entry stops the logging early, but jArray is already set and the
                    // extraction below still runs.
                    for (int i = 0; i < jArray.length(); i++) {
                         JSONObject jObjSon = jArray.getJSONObject(i);
                         int id = jObjSon.getInt("ID");
                         String genera = jObjSon.getString("genera");
                         name = jObjSon.getString("name");
                         String url = jObjSon.getString("url");
                         String description = jObjSon.getString("description");
                         Log.i("log_tag", "ID: " + id + ", genera: " + genera + ", name: " + name + ", url: " + url + ", description: " + description);
                    }
               } catch (JSONException e) {
                    Log.e("log_tag", "Error parsing data" + e.toString());
               } catch (NullPointerException e) {
                    e.printStackTrace();
               }

               // One slot per button; each stays null unless its lookup below succeeds.
               JSONObject jObjSon1 = null;
               JSONObject jObjSon2 = null;
               JSONObject jObjSon3 = null;
               JSONObject jObjSon4 = null;
               JSONObject jObjSon5 = null;
               JSONObject jObjSon6 = null;
               JSONObject jObjSon7 = null;
               JSONObject jObjSon8 = null;
               JSONObject jObjSon9 = null;
               JSONObject jObjSon10 = null;
               JSONObject jObjSon11 = null;
               JSONObject jObjSon12 = null;
               JSONObject jObjSon13 = null;
               JSONObject jObjSon14 = null;
               JSONObject jObjSon15 = null;
               JSONObject jObjSon16 = null;
               JSONObject jObjSon17 = null;
               JSONObject jObjSon18 = null;
               JSONObject jObjSon19 = null;

               // The lookups run in index order and the first failure skips the rest, so the slots
               // fill as a prefix: if jObjSon19 is set, jObjSon1 through jObjSon18 are set too.
               // For example, a 12-element array fills jObjSon1 to jObjSon12, throws a
               // JSONException at index 12, and leaves jObjSon13 to jObjSon19 null. A non-object
               // element cuts the prefix at its index the same way.
               try {
                    // variables for button1bollywood
                    jObjSon1 = jArray.getJSONObject(0);
                    // variables for button2bollywood
                    jObjSon2 = jArray.getJSONObject(1);
                    // variables for button3bollywood
                    jObjSon3 = jArray.getJSONObject(2);
                    // variables for button4bollywood
                    jObjSon4 = jArray.getJSONObject(3);
                    // variables for button5bollywood
                    jObjSon5 = jArray.getJSONObject(4);
                    // variables for button6bollywood
                    jObjSon6 = jArray.getJSONObject(5);
                    // variables for button7bollywood
                    jObjSon7 = jArray.getJSONObject(6);
                    // variables for button8bollywood
                    jObjSon8 = jArray.getJSONObject(7);
                    // variables for button9bollywood
                    jObjSon9 = jArray.getJSONObject(8);
                    // variables for button10bollywood
                    jObjSon10 = jArray.getJSONObject(9);
                    // variables for button11bollywood
                    jObjSon11 = jArray.getJSONObject(10);
                    // variables for button12bollywood
                    jObjSon12 = jArray.getJSONObject(11);
                    // variables for button13bollywood
                    jObjSon13 = jArray.getJSONObject(12);
                    // variables for button14bollywood
                    jObjSon14 = jArray.getJSONObject(13);
                    // variables for button15bollywood
                    jObjSon15 = jArray.getJSONObject(14);
                    // variables for button16bollywood
                    jObjSon16 = jArray.getJSONObject(15);
                    // variables for button17bollywood
                    jObjSon17 = jArray.getJSONObject(16);
                    // variables for button18bollywood
                    jObjSon18 = jArray.getJSONObject(17);
                    // variables for button19bollywood
                    jObjSon19 = jArray.getJSONObject(18);
               } catch (JSONException e) {
                    // Raised for an index out of range or an element that is not an object; later
                    // slots stay null, and the check after this block turns that into the error
                    // path.
                    e.printStackTrace();
               } catch (NullPointerException e) {
                    // Reached when jArray is null, meaning the response could not be parsed into a
                    // "result" array at all.
                    e.printStackTrace();
               }
               try {
                    // Cleared before the check so that a success after an earlier failed run lets
                    // onPostExecute update the buttons again.
                    errorHandlerServerIsFired = false;
                    // By the prefix rule above, a non-null jObjSon19 means all 19 objects exist,
                    // so the optString calls that follow cannot throw; this throw is then the only
                    // way into the catch below, and when it fires no field is touched. Arrays
                    // longer than 19 pass the check and their extra entries are ignored.
                    if (jObjSon19 == null) throw new JSONException("fewer than 19 stations");
                    // button1bollywood
                    button1bollywood_id = jObjSon1.optString("ID");
                    button1bollywood_genera = jObjSon1.optString("genera");
                    button1bollywood_name = jObjSon1.optString("name");
                    button1bollywood_url = jObjSon1.optString("url");
                    button1bollywood_description = jObjSon1.optString("description");
                    //  button2bollywood
                    button2bollywood_id = jObjSon2.optString("ID");
                    button2bollywood_genera = jObjSon2.optString("genera");
                    button2bollywood_name = jObjSon2.optString("name");
                    button2bollywood_url = jObjSon2.optString("url");
                    button2bollywood_description = jObjSon2.optString("description");
                    //  button3bollywood
                    button3bollywood_id = jObjSon3.optString("ID");
                    button3bollywood_genera = jObjSon3.optString("genera");
                    button3bollywood_name = jObjSon3.optString("name");
                    button3bollywood_url = jObjSon3.optString("url");
                    button3bollywood_description = jObjSon3.optString("description");
                    //  button4bollywood
                    button4bollywood_id = jObjSon4.optString("ID");
                    button4bollywood_genera = jObjSon4.optString("genera");
                    button4bollywood_name = jObjSon4.optString("name");
                    button4bollywood_url = jObjSon4.optString("url");
                    button4bollywood_description = jObjSon4.optString("description");
                    //  button5bollywood
                    button5bollywood_id = jObjSon5.optString("ID");
                    button5bollywood_genera = jObjSon5.optString("genera");
                    button5bollywood_name = jObjSon5.optString("name");
                    button5bollywood_url = jObjSon5.optString("url");
                    button5bollywood_description = jObjSon5.optString("description");
                    //  button6bollywood
                    button6bollywood_id = jObjSon6.optString("ID");
                    button6bollywood_genera = jObjSon6.optString("genera");
                    button6bollywood_name = jObjSon6.optString("name");
                    button6bollywood_url = jObjSon6.optString("url");
                    button6bollywood_description = jObjSon6.optString("description");
                    //  button7bollywood
                    button7bollywood_id = jObjSon7.optString("ID");
                    button7bollywood_genera = jObjSon7.optString("genera");
                    button7bollywood_name = jObjSon7.optString("name");
                    button7bollywood_url = jObjSon7.optString("url");
                    button7bollywood_description = jObjSon7.optString("description");
                    //  button8bollywood
                    button8bollywood_id = jObjSon8.optString("ID");
                    button8bollywood_genera = jObjSon8.optString("genera");
                    button8bollywood_name = jObjSon8.optString("name");
                    button8bollywood_url = jObjSon8.optString("url");
                    button8bollywood_description = jObjSon8.optString("description");
                    //  button9bollywood
                    button9bollywood_id = jObjSon9.optString("ID");
                    button9bollywood_genera = jObjSon9.optString("genera");
                    button9bollywood_name = jObjSon9.optString("name");
                    button9bollywood_url = jObjSon9.optString("url");
                    button9bollywood_description = jObjSon9.optString("description");
                    //  button10bollywood
                    button10bollywood_id = jObjSon10.optString("ID");
                    button10bollywood_genera = jObjSon10.optString("genera");
                    button10bollywood_name = jObjSon10.optString("name");
                    button10bollywood_url = jObjSon10.optString("url");
                    button10bollywood_description = jObjSon10.optString("description");
                    //  button11bollywood
                    button11bollywood_id = jObjSon11.optString("ID");
                    button11bollywood_genera = jObjSon11.optString("genera");
                    button11bollywood_name = jObjSon11.optString("name");
                    button11bollywood_url = jObjSon11.optString("url");
                    button11bollywood_description = jObjSon11.optString("description");
                    //  button12bollywood
                    button12bollywood_id = jObjSon12.optString("ID");
                    button12bollywood_genera = jObjSon12.optString("genera");
                    button12bollywood_name = jObjSon12.optString("name");
                    button12bollywood_url = jObjSon12.optString("url");
                    button12bollywood_description = jObjSon12.optString("description");
                    //  button13bollywood
                    button13bollywood_id = jObjSon13.optString("ID");
                    button13bollywood_genera = jObjSon13.optString("genera");
                    button13bollywood_name = jObjSon13.optString("name");
                    button13bollywood_url = jObjSon13.optString("url");
                    button13bollywood_description = jObjSon13.optString("description");
                    //  button14bollywood
                    button14bollywood_id = jObjSon14.optString("ID");
                    button14bollywood_genera = jObjSon14.optString("genera");
                    button14bollywood_name = jObjSon14.optString("name");
                    button14bollywood_url = jObjSon14.optString("url");
                    button14bollywood_description = jObjSon14.optString("description");
                    //  button15bollywood
                    button15bollywood_id = jObjSon15.optString("ID");
                    button15bollywood_genera = jObjSon15.optString("genera");
                    button15bollywood_name = jObjSon15.optString("name");
                    button15bollywood_url = jObjSon15.optString("url");
                    button15bollywood_description = jObjSon15.optString("description");
                    //  button16bollywood
                    button16bollywood_id = jObjSon16.optString("ID");
                    button16bollywood_genera = jObjSon16.optString("genera");
                    button16bollywood_name = jObjSon16.optString("name");
                    button16bollywood_url = jObjSon16.optString("url");
                    button16bollywood_description = jObjSon16.optString("description");
                    //  button17bollywood
                    button17bollywood_id = jObjSon17.optString("ID");
                    button17bollywood_genera = jObjSon17.optString("genera");
                    button17bollywood_name = jObjSon17.optString("name");
                    button17bollywood_url = jObjSon17.optString("url");
                    button17bollywood_description = jObjSon17.optString("description");
                    //  button18bollywood
                    button18bollywood_id = jObjSon18.optString("ID");
                    button18bollywood_genera = jObjSon18.optString("genera");
                    button18bollywood_name = jObjSon18.optString("name");
                    button18bollywood_url = jObjSon18.optString("url");
                    button18bollywood_description = jObjSon18.optString("description");
                    //  button19bollywood
                    button19bollywood_id = jObjSon19.optString("ID");
                    button19bollywood_genera = jObjSon19.optString("genera");
                    button19bollywood_name = jObjSon19.optString("name");
                    button19bollywood_url = jObjSon19.optString("url");
                    button19bollywood_description = jObjSon19.optString("description");
               } catch (Exception e) {
                    e.printStackTrace();
                    // Called directly from doInBackground, so it runs on the background thread
                    // rather than through a message queue, and it receives a null message
                    // argument.
                    Main.errorHandlerServer.handleMessage(null);
                    // Set after the handler call, so if that call throws, the exception leaves
                    // doInBackground and the flag keeps the false value set above.
                    errorHandlerServerIsFired = true;
               }
               // The result is not used; onPostExecute decides from the static flag and fields
               // instead.
               return null;
          }

          @Override
          protected void onPostExecute(String result) {
               // Runs on the main thread after doInBackground returns, which is why the button
               // texts are set here rather than in the worker.
               super.onPostExecute(result);
               // When the flag is true no button changes, so the buttons keep whatever text they
               // already had.
               if (!errorHandlerServerIsFired) {
                    try {
                         // Button N gets the name from array element N-1. If any of these static
                         // button references is null, setText throws a NullPointerException, the
                         // catch below stops the remaining updates, and the buttons already set
                         // keep their new text.
                         ReggaeActivity.button1bollywood.setText(button1bollywood_name);
                         ReggaeActivity.button2bollywood.setText(button2bollywood_name);
                         ReggaeActivity.button3bollywood.setText(button3bollywood_name);
                         ReggaeActivity.button4bollywood.setText(button4bollywood_name);
                         ReggaeActivity.button5bollywood.setText(button5bollywood_name);
                         ReggaeActivity.button6bollywood.setText(button6bollywood_name);
                         ReggaeActivity.button7bollywood.setText(button7bollywood_name);
                         ReggaeActivity.button8bollywood.setText(button8bollywood_name);
                         ReggaeActivity.button9bollywood.setText(button9bollywood_name);
                         ReggaeActivity.button10bollywood.setText(button10bollywood_name);
                         ReggaeActivity.button11bollywood.setText(button11bollywood_name);
                         ReggaeActivity.button12bollywood.setText(button12bollywood_name);
                         ReggaeActivity.button13bollywood.setText(button13bollywood_name);
                         ReggaeActivity.button14bollywood.setText(button14bollywood_name);
                         ReggaeActivity.button15bollywood.setText(button15bollywood_name);
                         ReggaeActivity.button16bollywood.setText(button16bollywood_name);
                         ReggaeActivity.button17bollywood.setText(button17bollywood_name);
                         ReggaeActivity.button18bollywood.setText(button18bollywood_name);
                         ReggaeActivity.button19bollywood.setText(button19bollywood_name);
                    } catch (Exception e) {
                         // Only logs; unlike a parse failure, no error handler is called here and
                         // the flag is not changed.
                         e.printStackTrace();
                    }
               }
          }

     }

}
