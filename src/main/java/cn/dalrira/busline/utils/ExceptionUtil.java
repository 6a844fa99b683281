/*
 * Sends an exception's full stack trace to LogUtil.i under the tag "ExceptionUtil"; nothing
 * appears once isRelease is set.
 */
package cn.dalrira.busline.utils;

import android.util.Log;

/**
 * @describe 异常处理  经LogUtil输出
 */
public class ExceptionUtil {

	public static void handleException(Exception e) {
		LogUtil.i("ExceptionUtil", Log.getStackTraceString(e));
	}
}
