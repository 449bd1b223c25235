package com.telravik.tool.statistics.internal.crashreport;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import com.calvevan.app.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MemoryUtil {
	private Method memoryInfoMethod = null;
	private ActivityManager activityManager = null;
	private int[] pids = null;

	public MemoryUtil(Context context) {
		try {
			activityManager = (ActivityManager) context
					.getSystemService(StringDecoder.decode(""));
			pids = new int[] { android.os.Process.myPid() };
			// Looked up reflectively; takes the pid array and returns one MemoryInfo per pid
			memoryInfoMethod = Class.forName(
					StringDecoder.decode("")).getDeclaredMethod(
					StringDecoder.decode(""),
					new Class[] { int[].class });
		} catch (Exception e) {
			;
		}
	}

	// Detaches the input method manager from the activity's window, trying up to four times
	public static void fixInputMethodLeak(Activity activity) {
		if (activity == null) {
			return;
		}
		int i = 0;
		while(++i != 5) {
			try {
				InputMethodManager imm = (InputMethodManager) activity
						.getSystemService(StringDecoder.decode(""));
				if (imm != null) {
					Method tokenMethod = InputMethodManager.class
							.getMethod(StringDecoder.decode(""),
									IBinder.class);
					if (tokenMethod != null) {
						tokenMethod.invoke(imm, activity.getWindow()
								.getDecorView().getWindowToken());
					}
					Field managerField = InputMethodManager.class
							.getDeclaredField(StringDecoder.decode(""));
					if (managerField != null) {
						managerField.setAccessible(true);
						managerField.set(imm, null);
						break;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private Debug.MemoryInfo getMemoryInfo() {
		if (this.memoryInfoMethod != null) {
			try {
				Debug.MemoryInfo localMemoryInfo = ((Debug.MemoryInfo[]) (Debug.MemoryInfo[]) this.memoryInfoMethod
						.invoke(this.activityManager,
								new Object[] { pids }))[0];
				return localMemoryInfo;
			} catch (Exception e) {
				;
			}
		}
		return null;
	}

	public String describeMemory() {
		String descrition = null;
		Debug.MemoryInfo meminfo = getMemoryInfo();
		if (meminfo != null) {
			descrition = StringDecoder.decode("");
			descrition += meminfo.dalvikPss + StringDecoder.decode("")
					+ meminfo.dalvikSharedDirty + StringDecoder.decode("")
					+ meminfo.dalvikPrivateDirty + StringDecoder.decode("");
			descrition += meminfo.nativePss + StringDecoder.decode("")
					+ meminfo.nativeSharedDirty + StringDecoder.decode("")
					+ meminfo.nativePrivateDirty + StringDecoder.decode("");
			descrition += meminfo.otherPss + StringDecoder.decode("")
					+ meminfo.otherSharedDirty + StringDecoder.decode("")
					+ meminfo.otherPrivateDirty + StringDecoder.decode("");
			long totalMemory = Runtime.getRuntime().totalMemory();
			long freeMemory = Runtime.getRuntime().freeMemory();
			descrition += StringDecoder.decode("")
					+ ((totalMemory / 1024.0f) / 1024.0f)
					+ StringDecoder.decode("");
			descrition += StringDecoder.decode("")
					+ (((totalMemory - freeMemory) / 1024.0f) / 1024.0f)
					+ StringDecoder.decode("");
			descrition += StringDecoder.decode("")
					+ (freeMemory / 1024.0f) + StringDecoder.decode("");
			long nativeSize = android.os.Debug.getNativeHeapSize() >> 10;
			long allocatedSize = android.os.Debug.getNativeHeapAllocatedSize() >> 10;
			long nativeFreeSize = android.os.Debug.getNativeHeapFreeSize() >> 10;
			descrition += StringDecoder.decode("")
					+ nativeSize + StringDecoder.decode("") + allocatedSize
					+ StringDecoder.decode("") + nativeFreeSize
					+ StringDecoder.decode("");
		}

		return descrition;
	}
}
