/*
 * Builds the settings tab. The notification switch posts MessageEvents on EventBus, the privacy
 * entry stores and opens the online privacy policy, and the contact entry starts
 * ContactUsActivity. The fragment keeps no state of its own, and its effects go to EventBus, the
 * preferences and the hosting activity.
 */
package com.vr9.cv62.tvl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.ContactUsActivity;
import com.vr9.cv62.tvl.MainActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.util.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class SettingFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        // On starts the notification cycle (code 3), off stops it (code 2).
        ((CompoundButton) view.findViewById(R.id.sw_notify)).setOnCheckedChangeListener(
                (button, isChecked) -> EventBus.getDefault().post(new MessageEvent(isChecked ? 3 : 2)));
        // The host must be a MainActivity, or the cast in this handler throws ClassCastException.
        view.findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> {
            // Stored as read, so MainActivity's privacy mark goes until the online policy changes.
            String privacyPolicy = BFYConfig.getOtherParamsForKey("PrivacyPolicy", "");
            // Saved before opening, so the value is stored even if openUrl fails; an absent policy
            // is stored as an empty string.
            PreferenceUtil.put("PrivacyPolicy", privacyPolicy);
            ((MainActivity) getActivity()).openUrl(privacyPolicy);
        });
        view.findViewById(R.id.tv_contact_us).setOnClickListener(v -> startActivity(new Intent(getActivity(), ContactUsActivity.class)));
        return view;
    }
}
