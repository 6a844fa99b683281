/*
 * Logs at info level through android.util.Log, but only while MainApplication.isRelease is false.
 */
package cn.dalrira.busline.utils;

import android.util.Log;

import cn.dalrira.busline.app.MainApplication;

/**
 * @describe LOG封装类  控制全局log
 */
public class LogUtil {

		
	public static void i(String tag,Object msg){
		if(!MainApplication.isRelease){
			Log.i(tag, String.valueOf(msg));
		}
	}
	
	
}
