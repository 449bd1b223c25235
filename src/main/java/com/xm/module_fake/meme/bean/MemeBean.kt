package com.xm.module_fake.meme.bean

import androidx.annotation.Keep

/** One item of the meme/wallpaper feed, as fastjson fills it. */
@Keep
class MemeBean {
    var sourceUrl: String? = null
}
