package com.xm.ark.adcore.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import wendu.dsbridge.DWebView;

public class FileChooserChromeClient extends WebChromeClient implements DWebView.FileChooser {

  @Override
  public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
    listener.showFileChooser(filePathCallback);

    for (int i = 0; i < 10; i++) {
    }

    return true;
  }

  @Override
  public void openFileChooser(ValueCallback<Uri> fp, String acceptType, String capture) {
    listener.openFileChooser2(fp, acceptType);

    for (int i = 0; i < 10; i++) {
    }
  }

  @Override
  public void openFileChooser(ValueCallback uploadFile, String acceptType) {
    listener.openFileChooser2(uploadFile, acceptType);

    for (int i = 0; i < 10; i++) {
    }
  }

  private FileChooserListener listener;

  public FileChooserChromeClient(FileChooserListener listener) {
    this.listener = listener;
  }

  public interface FileChooserListener {
    void showFileChooser(ValueCallback<Uri[]> fp);

    void openFileChooser2(ValueCallback<Uri> fp, String acceptType);
  }
}
