package com.example.administrator.maitiansport.SelectorTime;

/**
 * Wheel changed listener interface.
 * <p>The onChanged() method is called whenever current wheel positions is changed:
 */
public interface OnWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed
     * @param wheel the wheel view whose state has changed
     * @param oldValue the old wheel item index
     * @param newValue the new wheel item index
     */
  void onChanged(WheelView wheel, int oldValue, int newValue);
}
