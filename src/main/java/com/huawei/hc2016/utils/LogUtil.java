/*
 * Wraps android.util.Log and the Logger library so that every call prints only while isDebug is
 * true. The two-argument forms take a tag, and the tagged d goes through Logger.t(tag) instead of
 * Log.
 */
package com.huawei.hc2016.utils;

import android.util.Log;

import com.orhanobut.logger.Logger;

public class LogUtil {
	/**
	 * Starts from Macro.IS_DEBUG but is public and not final, so setting it to false at runtime
	 * silences every method here.
	 */
	public static boolean isDebug = Macro.IS_DEBUG;

	/**
	 *  带标签的日志输出
	 *  ======================Log
	 */
	public static void e(String classname, String str) {
		if (isDebug) {
			// Prefixing "" turns a null str into the text "null", so Log never receives a null
			// message.
			Log.e(classname, "" + str);
		}
	}

	public static void d(String classname, String str) {
		if (isDebug) {
			Logger.t(classname).d("" + str);
		}
	}

	public static void i(String classname, String str) {
		if (isDebug) {
			Log.i(classname, "" + str);
		}
	}

	public static void v(String classname, String str) {
		if (isDebug) {
			Log.v(classname, "" + str);
		}
	}

	public static void w(String classname, String str) {
		if (isDebug) {
			Log.w(classname, "" + str);
		}
	}


	/**
	 * 通过 Logger 输出
	 * @param str
	 */
	public static void e(String str) {
		if (isDebug) {
			Logger.e("" + str);
		}
	}

	public static void d(String str) {
		if (isDebug) {
			Logger.d("" + str);
		}
	}

	public static void i(String str) {
		if (isDebug) {
			Logger.i("" + str);
		}
	}

	public static void v(String str) {
		if (isDebug) {
			Logger.v("" + str);
		}
	}

	public static void w(String str) {
		if (isDebug) {
			Logger.w("" + str);
		}
	}
	/**
	 * json, xml and wtf hand str to Logger unchanged, without the "" prefix.
	 */
	public static void json(String str) {
		if (isDebug) {
			Logger.json(str);
		}
	}
	public static void xml(String str) {
		if (isDebug) {
			Logger.xml(str);
		}
	}
	public static void wtf(String str) {
		if (isDebug) {
			Logger.wtf(str);
		}
	}
}
