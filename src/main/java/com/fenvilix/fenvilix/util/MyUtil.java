/*
 * Shows a short toast with the given message on the given context.
 */
package com.fenvilix.fenvilix.util;

import android.content.Context;
import android.widget.Toast;

public class MyUtil {
    /**
     * 提示
     */
    public static void showSpecToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
