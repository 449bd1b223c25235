package com.xm.ark.adcore.web;

/** The web page activity in its first style (a new window of type 1). */
public class CommonWebViewStyle1Activity extends CommonWebViewActivity {
}
