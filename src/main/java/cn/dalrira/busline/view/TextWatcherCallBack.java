/*
 * Declares a single callback method that takes no arguments and returns nothing.
 */
package cn.dalrira.busline.view;

/**
 * TextWatcher回调
 */
public interface TextWatcherCallBack {

	void handleMoreTextChanged();

}
