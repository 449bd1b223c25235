/*
 * Fetches pages of meme records from a remote list endpoint and publishes each page through
 * memeList. requestMemeData snapshots pageNum and posts the request on the IO dispatcher. On
 * success it decrypts and URL-decodes the body, parses it as PageInfo, advances pageNum past the
 * returned page and posts its records. A failure posts an empty list. pageNum only advances after
 * a successful parse, so a failed page is requested again on the next call.
 */
package com.xm.module_fake.meme.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.telravik.tool.network.NetworkClient
import com.telravik.tool.network.NetworkRequestUtils
import com.telravik.tool.network.response.IResponse
import com.telravik.tool.utils.Logger
import com.xm.ark.encode.EncodeUtils
import com.xm.module_fake.meme.bean.MemeBean
import com.xm.module_fake.meme.bean.PageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URLDecoder

class MemeViewModel : ViewModel() {

    private val mutableMemeList = MutableLiveData<List<MemeBean>>()
    val memeList: LiveData<List<MemeBean>> = mutableMemeList

    /**
     * Next page to request, starting at 1. It is set to the server's current page plus one after
     * each parsed response.
     */
    var pageNum = 1

    fun requestMemeData() {
        // Captured before launching, so the request uses the page number at call time.
        var num = pageNum
        viewModelScope.launch(Dispatchers.IO) {
            NetworkClient.post(
                NetworkRequestUtils.createRequest(
                    "tool-activity-service/api/lazyWallPaper/new/list"
                )
            )
                .addParam("categoryId", 60)
                .addParam("newUser", false)
                .addParam("pageNum", num)
                .addParam("pageSize", 30)
                .addParam("type", 9)
                .addParam("pageType", 2)
                .execute(object : IResponse<String> {
                    override fun onFailure(code: String?, msg: String?) {
                        // An empty list is posted rather than nothing, so observers are still
                        // notified that the request ended.
                        mutableMemeList.postValue(arrayListOf())
                        Logger.e("dev", "获取表情数据失败 ： $code $msg")
                    }

                    override fun onSuccess(s: String?) {
                        // A null body ends the callback without posting, so observers get no
                        // update.
                        s ?: return
                        // The body goes through EncodeUtils.decryptByPublic and is then
                        // URL-decoded as UTF-8 before JSON parsing.
                        val decodeData = URLDecoder.decode(EncodeUtils.decryptByPublic(s), "utf-8")
                        try {
                            val m = JSON.parseObject(
                                decodeData,
                                PageInfo::class.java
                            )
                            // The page reported by the server, not num, sets the next request; for
                            // example, current 3 makes the next request ask for page 4.
                            pageNum = m.current + 1
                            mutableMemeList.postValue(m.records)
                        } catch (e: Exception) {
                            // unparsable page data is ignored
                        }
                    }
                })
        }
    }

}
