@file:JvmName("FragmentExtKt")

package com.calvevan.major.base.utils.ext

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/** The fragment ARouter has under a path. */
fun newFragment(path: String): Fragment? = ARouter.getInstance().build(path).navigation() as? Fragment
