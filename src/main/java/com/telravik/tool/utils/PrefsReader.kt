package com.telravik.tool.utils

import android.content.Context
import java.io.File

/** Reads a SharedPreferences file of the app as text. */
object PrefsReader {

    @JvmStatic
    fun readPrefs(context: Context, name: String): String {
        val file = File(context.applicationInfo.dataDir, "shared_prefs/$name.xml")
        // A missing file gives an empty string; read errors still throw.
        return if (file.exists()) file.readText() else ""
    }
}
