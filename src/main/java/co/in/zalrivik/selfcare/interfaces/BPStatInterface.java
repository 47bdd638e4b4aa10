/*
 * Declares three callbacks, each given four TextViews to fill in; the order of those views differs
 * by signature.
 */
package co.in.zalrivik.selfcare.interfaces;

import android.widget.TextView;

public interface BPStatInterface {
    void BPStat(TextView tvSysStat, TextView tvNumberSys, TextView tvDiaStat, TextView tvNumberDia);


    void BPDiastolic(TextView tvDiaStat, TextView tvSysStat, TextView tvNumberDia, TextView tvNumberDas);

    void BPHR(TextView tvDiaStat, TextView tvSysStat, TextView tvNumberDia, TextView tvNumberDas);

}
