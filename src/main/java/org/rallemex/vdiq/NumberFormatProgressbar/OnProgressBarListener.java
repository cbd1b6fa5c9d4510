/*
 * Callback receiving the current progress value and its maximum whenever progress changes.
 */
package org.rallemex.vdiq.NumberFormatProgressbar;

public interface OnProgressBarListener {

    public void onProgressChange(int progress, int max);
}
