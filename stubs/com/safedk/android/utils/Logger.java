// Stand-in for the SafeDK ad SDK's Logger, which no registry serves: it writes the message to android.util.Log.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
