package com.VelvoNo.streamingradioplayerfree;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * The Favorites tab: programs the six quick-dial slots that Car plays. Slot N is stored in
 * SomafmFragment.prefs as quick_N_URL, quick_N_Station_Title and quick_N_active.
 */
public class QuickFragment extends Fragment {

    final int[] titleIds = {R.id.textQuick1, R.id.textQuick2, R.id.textQuick3, R.id.textQuick4, R.id.textQuick5, R.id.textQuick6};
    final int[] saveIds = {R.id.buttonQuickSave1, R.id.buttonQuickSave2, R.id.buttonQuickSave3, R.id.buttonQuickSave4, R.id.buttonQuickSave5, R.id.buttonQuickSave6};
    final int[] clearIds = {R.id.buttonQuickClear1, R.id.buttonQuickClear2, R.id.buttonQuickClear3, R.id.buttonQuickClear4, R.id.buttonQuickClear5, R.id.buttonQuickClear6};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.quick, container, false);

        for (int i = 0; i < 6; i++) {
            final int n = i + 1;
            final TextView title = (TextView) rootView.findViewById(titleIds[i]);
            showSlot(title, n);

            // saves the playing station, with the name shown in Main.tx1
            Button save = (Button) rootView.findViewById(saveIds[i]);
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Main.urlPublic == null) {
                        showToast("start a stream first");
                        return;
                    }
                    SomafmFragment.prefs.edit()
                            .putString("quick_" + n + "_URL", Main.urlPublic.toString())
                            .putString("quick_" + n + "_Station_Title", Main.tx1.getText().toString())
                            .putBoolean("quick_" + n + "_active", true).commit();
                    setUrlQuick(n, Main.urlPublic.toString());
                    showSlot(title, n);
                    showToast("Slot " + n + " saved: " + Main.tx1.getText());
                }
            });

            Button clear = (Button) rootView.findViewById(clearIds[i]);
            clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SomafmFragment.prefs.edit()
                            .remove("quick_" + n + "_URL")
                            .remove("quick_" + n + "_Station_Title")
                            .putBoolean("quick_" + n + "_active", false).commit();
                    setUrlQuick(n, null);
                    showSlot(title, n);
                }
            });
        }

        return rootView;
    }

    void showSlot(TextView title, int n) {
        if (SomafmFragment.prefs.getBoolean("quick_" + n + "_active", false)) {
            title.setText(n + ": " + SomafmFragment.prefs.getString("quick_" + n + "_Station_Title", ""));
        } else {
            title.setText(n + " not set...");
        }
    }

    void showToast(String text) {
        Toast toast = Toast.makeText(getActivity(), text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM, 0, 80);
        toast.show();
    }

    static void setUrlQuick(int n, String url) {
        switch (n) {
            case 1: SomafmFragment.urlQuick1 = url; break;
            case 2: SomafmFragment.urlQuick2 = url; break;
            case 3: SomafmFragment.urlQuick3 = url; break;
            case 4: SomafmFragment.urlQuick4 = url; break;
            case 5: SomafmFragment.urlQuick5 = url; break;
            case 6: SomafmFragment.urlQuick6 = url; break;
        }
    }
}
