/*
 * Builds the six quick-dial buttons and labels each one from its saved slot. A tap stores the
 * current station, and a long press deactivates the slot. All state lives in SomafmFragment.prefs,
 * so Car reads the same keys. showSlot relabels a button after each change.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * The Favorites tab: the six quick-dial slots that Car plays. A tap on a slot saves the playing
 * station there, as quick_N_URL, quick_N_Station_Title and quick_N_active in SomafmFragment.prefs;
 * a long press clears it.
 */
public class QuickFragment extends Fragment {

    /**
     * Order matters: index i is slot i + 1 in every preference key and label.
     */
    final int[] buttonIds = {R.id.buttonQuick1, R.id.buttonQuick2, R.id.buttonQuick3, R.id.buttonQuick4, R.id.buttonQuick5, R.id.buttonQuick6};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.quick, container, false);

        for (int i = 0; i < 6; i++) {
            // The slot number is copied into a final local so that each button's listeners keep
            // their own number.
            final int n = i + 1;
            final Button button = (Button) rootView.findViewById(buttonIds[i]);
            showSlot(button, n);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap before any stream has been started stores nothing and only shows this
                    // toast.
                    if (MusicService.mPlayer == null) {
                        Toast toast = Toast.makeText(getActivity(), "start media player first", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.BOTTOM, 0, 180);
                        toast.show();
                        return;
                    }
                    // the station's name is the one Main.tx1 shows
                    SomafmFragment.prefs.edit()
                            .putString("quick_" + n + "_URL", Main.urlPublic.toString())
                            .putString("quick_" + n + "_Station_Title", Main.tx1.getText().toString())
                            .putBoolean("quick_" + n + "_active", true).commit();
                    // commit has already written synchronously, so showSlot reads the new title at
                    // once.
                    showSlot(button, n);
                }
            });
            button.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Only the active flag is cleared. The URL and title stay stored, but showSlot
                    // ignores them and the next tap overwrites them.
                    SomafmFragment.prefs.edit().putBoolean("quick_" + n + "_active", false).commit();
                    showSlot(button, n);
                    return true;
                }
            });
        }

        return rootView;
    }

    void showSlot(Button button, int n) {
        // An unset slot reads false. For example, slot 3 shows "3 not set..." until a tap saves a
        // station, after which it shows "3: " followed by the saved title.
        if (SomafmFragment.prefs.getBoolean("quick_" + n + "_active", false)) {
            button.setText(n + ": " + SomafmFragment.prefs.getString("quick_" + n + "_Station_Title", ""));
        } else {
            button.setText(n + " not set...");
        }
    }
}
