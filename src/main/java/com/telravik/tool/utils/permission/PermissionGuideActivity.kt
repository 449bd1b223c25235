package com.telravik.tool.utils.permission

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

/**
 * Shown over a permission request: tells why the permission is asked for ([EXTRA_MESSAGE]);
 * a tap closes it.
 */
open class PermissionGuideActivity : FragmentActivity() {

    companion object {
        const val EXTRA_MESSAGE = "extra_message"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = TextView(this)
        text.gravity = Gravity.CENTER
        // A missing extra leaves the text empty.
        text.text = intent.getStringExtra(EXTRA_MESSAGE)
        // The text view is the whole content, so a tap anywhere closes the page.
        text.setOnClickListener { finish() }
        setContentView(text)
    }
}
