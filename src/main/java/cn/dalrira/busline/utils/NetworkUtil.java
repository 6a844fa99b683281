/*
 * Inspects connectivity through ConnectivityManager. checkNetworkType records the current kind of
 * network in static flags on MainApplication. checkNetworkState warns the user with a dialog when
 * no network is active. Both methods catch any exception and pass it to
 * ExceptionUtil.handleException instead of letting it propagate. This class only sets the flags to
 * true and never clears them.
 */
package cn.dalrira.busline.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import cn.dalrira.busline.app.MainApplication;

/**
 * 网络监听
 */
public class NetworkUtil {
	/**
	 * 判断网络类型  最主要是获取wifi信息
	 * @param context
	 */
	public static void checkNetworkType(Context context) {
		try {
			ConnectivityManager manager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
			// A null active network means nothing is connected, so networkIsClose is set.
			if (activeNetworkInfo == null) {
				MainApplication.networkIsClose = true;
				LogUtil.i("用户开网关网", "用户关网");
			} else {
				NetworkInfo networkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
				if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
					MainApplication.networkIsMobile = true;
				} 
				LogUtil.i("用户开网关网", "用户开的是移动");
			}
			
			// Wi-Fi is checked on every call, even when no active network was found, and it can
			// set networkIsWifi alongside networkIsMobile.
			NetworkInfo networkInfoWifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (networkInfoWifi != null && networkInfoWifi.isConnectedOrConnecting()) {
				MainApplication.networkIsWifi = true;
				LogUtil.i("用户开网关网", "用户开的是wifi");
			}
		} catch (Exception e) {
			ExceptionUtil.handleException(e);
		}
	}
	/**
	 * 网络判断与网络状态  主要判断是否有网
	 * @param activity
	 */
	public static void checkNetworkState(final Activity activity) {
		try {
			ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = manager.getActiveNetworkInfo();
			// A dialog is built only when there is no active network. Its positive button opens
			// the system wireless settings, and its negative button just dismisses it.
			if (networkInfo == null) {
				AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
				dialog.setMessage("亲，现在没网");
				dialog.setPositiveButton("打开网络", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
							activity.startActivity(intent);
							dialog.cancel();
						} catch (Exception e) {
							ExceptionUtil.handleException(e);
						}
					}
				});
				dialog.setNegativeButton("取消", null);
				dialog.show();
			}
		} catch (Exception e) {
			ExceptionUtil.handleException(e);
		}
	}
}
