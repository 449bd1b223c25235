package com.xm.module_fake.meme.bean

import androidx.annotation.Keep

/** One page of the meme feed: its number and its records. */
@Keep
class PageInfo {
    var current: Int = 0
    /**
     * Starts as an empty list, not null.
     */
    var records: List<MemeBean> = arrayListOf()
}
