/*
 * Shows the home layout and makes its food button start FoodHomeActivity from the hosting
 * activity. The listener is set in every onCreateView call, so a recreated view gets it as well.
 */
package com.vr9.cv62.tvl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.vr9.cv62.tvl.FoodHomeActivity;
import com.vr9.cv62.tvl.R;

public class HomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        view.findViewById(R.id.btn_food).setOnClickListener(v -> startActivity(new Intent(getActivity(), FoodHomeActivity.class)));
        return view;
    }
}
