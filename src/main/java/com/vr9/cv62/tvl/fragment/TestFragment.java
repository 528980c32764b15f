/*
 * Supplies a fragment whose whole view comes from the fragment_test layout, with no state or
 * logic.
 */
package com.vr9.cv62.tvl.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.vr9.cv62.tvl.R;

public class TestFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager; attaching it here as
        // well would add it twice.
        return inflater.inflate(R.layout.fragment_test, container, false);
    }
}
