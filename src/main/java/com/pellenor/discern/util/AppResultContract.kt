package com.pellenor.discern.util

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

/** Opens the system's usage-access settings; the result is only that the user came back. */
object AppResultContract : ActivityResultContract<Unit?, Unit>() {

    override fun createIntent(context: Context, input: Unit?): Intent =
        Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)

    /**
     * The result code is ignored; only the return matters.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
