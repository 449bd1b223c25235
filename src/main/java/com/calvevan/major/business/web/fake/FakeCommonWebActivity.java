package com.calvevan.major.business.web.fake;

import com.xm.ark.adcore.web.CommonWebViewActivity;

/** The web page a web page opens in a new window. */
public class FakeCommonWebActivity extends CommonWebViewActivity {
}
