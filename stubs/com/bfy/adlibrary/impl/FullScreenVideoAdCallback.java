/*
 * Stand-in for the ad service's full-screen video callback (see BFYAdMethod).
 */
package com.bfy.adlibrary.impl;

public interface FullScreenVideoAdCallback {
    void onRewardSuccessShow();

    void OnClose();

    void error(boolean b, String s, int i);
}
