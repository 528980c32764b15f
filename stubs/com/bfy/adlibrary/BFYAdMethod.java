/*
 * Stand-in for the ad service, which is not served to this build and is not rebuilt: no ad is
 * shown. Without an "adJson" the callback gets error(...), else onRewardSuccessShow() then OnClose().
 */
package com.bfy.adlibrary;

import android.app.Activity;

import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;

public class BFYAdMethod {
    public static void showFullScreenVideoAd(Activity activity, String adServer, String adJson,
                                             FullScreenVideoAdCallback callback) {
        if (adJson.isEmpty()) {
            callback.error(false, "no adJson", 0);
            return;
        }
        callback.onRewardSuccessShow();
        callback.OnClose();
    }
}
