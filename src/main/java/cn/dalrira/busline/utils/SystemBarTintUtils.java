/*
 * Sets the activity window's status bar color, resolving the color resource id through the
 * activity's resources.
 */
package cn.dalrira.busline.utils;

import android.app.Activity;

/**
 * @describe 状态栏着色
 */
public class SystemBarTintUtils {

	public static void showSystemBarTint(Activity activity, int colorId) {
		activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorId));
	}
}
