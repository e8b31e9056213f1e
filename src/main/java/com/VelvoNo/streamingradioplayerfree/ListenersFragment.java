/*
 * Supplies the listeners screen as a fragment whose view is inflated from the listeners layout;
 * the fragment adds no behaviour or state of its own.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class ListenersFragment extends Fragment {

	public ListenersFragment() {
		// Required empty public constructor
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
    	
        // Passing false leaves attaching the inflated view to the container, which the fragment
        // manager does after this returns.
        return inflater.inflate(R.layout.listeners, container, false);
        
    }
}
