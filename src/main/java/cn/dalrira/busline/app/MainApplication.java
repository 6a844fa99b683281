/*
 * Keeps app-wide static network flags and the release switch; NetworkUtil.checkNetworkType fills
 * the flags once at startup, before any screen runs.
 */
package cn.dalrira.busline.app;

import android.app.Application;

import cn.dalrira.busline.utils.NetworkUtil;

public class MainApplication extends Application {
	public static boolean isRelease = false;
	public static boolean networkIsClose;
	public static boolean networkIsMobile;
	public static boolean networkIsWifi;

	@Override
	public void onCreate() {
		super.onCreate();
		NetworkUtil.checkNetworkType(this);
	}
}
