package com.vr9.cv62.tvl.util;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

/** The purchase check: VIP only when a purchase has stored "isVip". */
public class VipHelper {
    public static boolean isVip() {
        return PreferenceUtil.getBoolean("isVip", false);
    }
}
