/*
 * Shows the privacy policy page in a WebView, with a loading indicator and a retry panel for when
 * the device is offline or the load fails. initView finds the views and wires the back and retry
 * buttons. initData checks connectivity and either starts the load or shows the panel, and retry
 * simply runs initData again. The WebViewClient callbacks then switch visibility among the loader,
 * the page and the panel.
 */
package com.calrarix.gamesdk;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calrarix.R;

public class SuPrivacyActivity extends Activity {
	private WebView web;
	private ImageView ivBack;
	private RelativeLayout rlNoConnect;
	private Button btnInternet;
	private LoadingView termsLoading;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.su_privacy_layout);
		initView();
		initData();
	}

	private void initView() {
		ivBack = (ImageView) findViewById(R.id.iv_finish);
		termsLoading = (LoadingView) findViewById(R.id.trem_loading);
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		rlNoConnect = (RelativeLayout) findViewById(R.id.rl_trems);
		btnInternet = (Button) findViewById(R.id.btn_trem_internet);
		btnInternet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Retry checks connectivity again and, if online, reloads the page.
				initData();
			}
		});
		web = (WebView) findViewById(R.id.trems_web);
	}

	private void initData() {
		//判断有无网络
		if (isConnected()) {
			// The panel is hidden before loading, so onPageFinished will show the page unless an
			// error raises the panel again.
			rlNoConnect.setVisibility(View.GONE);
			setWebView();
		} else {
			rlNoConnect.setVisibility(View.VISIBLE);
			web.setVisibility(View.GONE);
			termsLoading.setVisibility(View.GONE);
		}
	}

	private void setWebView() {
		// The loader shows and the page stays hidden until onPageFinished.
		termsLoading.setVisibility(View.VISIBLE);
		web.setVisibility(View.GONE);
		WebSettings settings = web.getSettings();
		settings.setJavaScriptEnabled(true);
		// A cached copy is used when one exists, and the network otherwise.
		settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		String url = "https://sites.example/site/privacypolicy/";
		web.loadUrl(url);

		web.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				//拦截链接点击，不进行跳转
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				termsLoading.setVisibility(View.GONE);
				// After an error the retry panel stays, and the page stays hidden.
				if (rlNoConnect.getVisibility() != View.VISIBLE) {
					web.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				// onPageFinished can still fire after an error, which is why it checks this
				// panel's visibility before showing the page.
				rlNoConnect.setVisibility(View.VISIBLE);
				web.setVisibility(View.GONE);
				termsLoading.setVisibility(View.GONE);
			}
		});
	}

	//网络是否可以连接
	private boolean isConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
