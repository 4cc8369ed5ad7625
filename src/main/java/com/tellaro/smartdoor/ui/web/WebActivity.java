package com.tellaro.smartdoor.ui.web;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityWebBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Shows the page named by the "url" extra in a web view placed in the ll container. The title bar
 * takes the page's title; back steps back through the page history before closing the screen.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {

    private String url;
    private WebView webView;

    @Override
    public void initParam() {
        super.initParam();
        url = getIntent().getStringExtra("url");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WebViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(WebViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        webView = new WebView(this);
        binding.ll.addView(webView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                viewModel.setTitleText(title);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The toolbar's back arrow: go back a page when there is one, else close.
        viewModel.uc.onBack.observe(this, o -> goBack());
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            binding.ll.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
