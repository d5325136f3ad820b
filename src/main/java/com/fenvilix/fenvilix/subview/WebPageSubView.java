/*
 * Shows a WebView under a fixed title, loading the URL that an earlier screen stored in the
 * controller under urlAttribute.
 */
package com.fenvilix.fenvilix.subview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenvilix.fenvilix.CMMMainActivity;

/**
 * 网页界面：打开上一个界面存在 urlAttribute 下的地址
 */
public class WebPageSubView extends BaseSubView {
    private final String title;
    private final String urlAttribute;

    public WebPageSubView(CMMMainActivity parent, String title, String urlAttribute) {
        super(parent);
        this.title = title;
        this.urlAttribute = urlAttribute;
    }

    @Override
    void initView() {
        WebView webView = new WebView(mCMMMainActivity);
        // Setting a plain WebViewClient keeps link clicks loading inside this WebView instead of
        // passing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl((String) getController().getAttribute(urlAttribute));
        mView = webView;
    }

    @Override
    public String getTitleText() {
        return title;
    }
}
