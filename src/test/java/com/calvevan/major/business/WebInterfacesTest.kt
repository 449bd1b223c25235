package com.calvevan.major.business

import com.calvevan.major.business.web.DouYinWebInterface
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import wendu.dsbridge.CompletionHandler

@RunWith(RobolectricTestRunner::class)
class WebInterfacesTest {

    /**
     * Records every completion; complete() with no value is stored as null so it still counts.
     */
    class Answer : CompletionHandler<String> {
        val answers = mutableListOf<String?>()
        override fun complete(retValue: String?) { answers.add(retValue) }
        override fun complete() { answers.add(null) }
        override fun setProgressData(value: String?) {}
    }

    /**
     * A page asks the DouYin bridge to open a link: the bridge reads the link under its hidden key,
     * finds none and answers the page with a code 0 (under the hidden, empty key).
     */
    @Test
    fun douYinBridgeAnswersThePage() {
        val bridge = DouYinWebInterface(RuntimeEnvironment.getApplication())
        val answer = Answer()
        // An empty request object must be answered with false.
        assertFalse(bridge.checkFunction(JSONObject(), answer))
        bridge.jumpDouYin(JSONObject().put("url", "https://www.douyin.com/"), answer)
        // Exactly one answer: the bridge must complete once even when it finds no link.
        assertEquals(1, answer.answers.size)
        // The answer must parse as JSON with an int code.
        assertEquals(0, JSONObject(answer.answers[0]!!).getInt(""))
    }
}
