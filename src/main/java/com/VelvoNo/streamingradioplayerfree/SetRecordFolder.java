/*
 * Lets the user pick where recordings are saved. The location is either a folder name under
 * external storage or, when the checkbox is ticked, a path typed from the root. State is kept in
 * two places: this activity's preferences and Main's static settings, editor,
 * AUDIO_RECORDER_FOLDER and isMntOnly fields. The checkbox stores the "is_mnt_only" flag, the set
 * button stores "record_folder", and the default button resets both. Unticking the checkbox runs
 * the default button's handler. onCreate dereferences Main.settings, so it must be set before this
 * screen opens.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class SetRecordFolder extends Activity {

    static SharedPreferences settings;
    public static final String PREFS_NAME = "MyPrefsFile";
    public static SharedPreferences.Editor editor;
    /**
     * Static, so it can outlive this activity; onDestroy clears it only while it still belongs to
     * this instance.
     */
    public static CheckBox checkBox;
    /**
     * Copy of the stored "is_mnt_only" flag; it decides whether shown paths get the external
     * storage directory as a prefix.
     */
    public static boolean isMntChecked;
    View.OnClickListener checkBoxListener;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_record_folder);

        final EditText etRecordFolder = (EditText) findViewById(R.id.editText1);
        Button btnSetFolder = (Button) findViewById(R.id.button1);
        final Button btnDefault = (Button) findViewById(R.id.button2);
        final TextView recordLocationText = (TextView) findViewById(R.id.textViewRecordLocation);

        checkBox = (CheckBox) findViewById(R.id.checkBox1);

        settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Defaults to false when the flag was never stored, so a first visit shows the
        // external-storage form of the path.
        isMntChecked = settings.getBoolean("is_mnt_only", false);

        checkBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A CheckBox toggles before its click listener runs, so isChecked here is the
                // state the user just chose.
                if (checkBox.isChecked()) {
                    Toast toastPickMore = Toast.makeText(getBaseContext(),
                            "Now you MUST continue by entering a destination location below!", Toast.LENGTH_LONG);
                    toastPickMore.setGravity(Gravity.CENTER, 0, 0);
                    toastPickMore.show();
                    recordLocationText.setText("awaiting input below......");

                    Main.isMntOnly = true;
                    isMntChecked = true;

                    editor = settings.edit();
                    editor.putBoolean("is_mnt_only", true);
                    editor.apply();

                    // Main.editor is replaced by a fresh editor; the set-folder handler later
                    // writes through whatever editor Main holds at that moment.
                    Main.editor = Main.settings.edit();
                    Main.editor.putBoolean("is_mnt_only", true);
                    Main.editor.apply();
                }
                else {
                    // Unticking goes through the default button, which clears the flag in both
                    // stores and resets the folder.
                    btnDefault.performClick();
                }
            }
        });

        // setChecked does not fire the click listener, so restoring the tick shows no toast and
        // writes nothing.
        if (isMntChecked){
            checkBox.setChecked(true);
        }

        btnSetFolder.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (etRecordFolder.getText().toString().trim().equals("")) {
                    Toast toastPickMore = Toast.makeText(getBaseContext(),
                            "You have not entered anything", Toast.LENGTH_LONG);
                    toastPickMore.setGravity(Gravity.BOTTOM, 0, 180);
                    toastPickMore.show();
                }
                else{
                    // No edit() call comes first, so this relies on Main.editor already holding an
                    // editor.
                    Main.editor.putString("record_folder", etRecordFolder.getText().toString());
                    Main.editor.apply();
                    // apply updates the in-memory preferences at once, so reading back gives the
                    // value just written.
                    Main.AUDIO_RECORDER_FOLDER = Main.settings.getString("record_folder", Main.AUDIO_RECORDER_FOLDER);

                    if(isMntChecked==false) {//either a)option mnt disabled OR b)when default button pressed
                        recordLocationText.setText(Environment.getExternalStorageDirectory().getPath() + "/" + Main.settings.getString("record_folder", Main.AUDIO_RECORDER_FOLDER));
                        Toast toastPickMore = Toast.makeText(getBaseContext(),
                                "You have changed the Record location to " + Environment.getExternalStorageDirectory().getPath() + "/" + Main.settings.getString("record_folder", Main.AUDIO_RECORDER_FOLDER), Toast.LENGTH_LONG);
                        toastPickMore.setGravity(Gravity.CENTER, 0, 0);
                        toastPickMore.show();

                    }
                    else{
                        // In this mode the typed text is shown as a path from the root, e.g.
                        // "music/rec" appears as /music/rec.
                        recordLocationText.setText("/"+etRecordFolder.getText().toString());
                        Toast toastPickMore = Toast.makeText(getBaseContext(),
                                "You have changed the Record location to /" + etRecordFolder.getText().toString(), Toast.LENGTH_LONG);
                        toastPickMore.setGravity(Gravity.CENTER, 0, 0);
                        toastPickMore.show();
                    }
                }
            }

        });

        btnDefault.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Also reached by unticking the checkbox; setChecked does not call the click
                // listener, so this does not loop.
                checkBox.setChecked(false);

                Main.isMntOnly = false;
                isMntChecked = false;
                etRecordFolder.setText("");
                Main.editor = Main.settings.edit();
                Main.editor.putBoolean("is_mnt_only", false);
                Main.editor.commit();

                editor = settings.edit();
                editor.putBoolean("is_mnt_only", false);
                editor.apply();

                // After reset the shown location becomes the external storage directory followed
                // by /AudioStreamRecorder.
                Main.editor.putString("record_folder", "AudioStreamRecorder");
                Main.editor.apply();
                Main.AUDIO_RECORDER_FOLDER = Main.settings.getString("record_folder", Main.AUDIO_RECORDER_FOLDER);

                recordLocationText.setText(Environment.getExternalStorageDirectory().getPath() + "/" + Main.settings.getString("record_folder", Main.AUDIO_RECORDER_FOLDER));
                Toast toastPickMore = Toast.makeText(getBaseContext(),
                        "You have changed the Record location to " + Environment.getExternalStorageDirectory().getPath() + "/" + Main.settings.getString("record_folder", Main.AUDIO_RECORDER_FOLDER), Toast.LENGTH_LONG);
                toastPickMore.setGravity(Gravity.CENTER,0,0);
                toastPickMore.show();
            }

        });

        // Keeps the keyboard closed when the screen opens, even though the text field is present.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        if(isMntChecked==false) {//either a)option mnt disabled OR b)when default button pressed
            recordLocationText.setText(Environment.getExternalStorageDirectory().getPath() + "/" + Main.settings.getString("record_folder", Main.AUDIO_RECORDER_FOLDER));
        }
        else{
            // The stored folder is shown as a path from the root, matching what the set button
            // displays in this mode.
            recordLocationText.setText("/"+Main.settings.getString("record_folder", Main.AUDIO_RECORDER_FOLDER));
        }

        // Only prints the app's external files directory; nothing here reads the result.
        System.out.println(getExternalFilesDir(null));
    }

    @Override
    protected void onDestroy() {
        // An older instance destroyed late must not null out the checkbox that a newer instance
        // has already stored.
        if (checkBox != null && checkBox.getContext() == this) {
            checkBox = null;
        }
        super.onDestroy();
    }

}
