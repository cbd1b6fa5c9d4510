/*
 * Callback contract that reports a clicked view together with its list position.
 */
package org.rallemex.vdiq.Interface;

import android.view.View;

public interface OnclickItemListener {
    public void onClick(View v, int position);
}
