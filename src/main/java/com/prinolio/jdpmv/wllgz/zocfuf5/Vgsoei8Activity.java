/*
 * Shows the layout junk_com_prinolio_jdpmv_wllgz_zocfuf5_activity_vgsoei8 when created and has no
 * other behaviour.
 */
package com.prinolio.jdpmv.wllgz.zocfuf5;

import android.app.Activity;
import android.os.Bundle;

import com.vr9.cv62.tvl.R;

public class Vgsoei8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_prinolio_jdpmv_wllgz_zocfuf5_activity_vgsoei8);
    }
}
