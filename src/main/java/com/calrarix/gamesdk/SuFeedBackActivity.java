/*
 * Collects a feedback message and a reply email, and keeps the send button enabled only while both
 * fields hold non-blank text. On tap it checks connectivity and email format before passing a JSON
 * payload to the analytics SDK. onCreate runs initView, initData and setOnClick in that order,
 * because the later steps use the views found first. The field number holds the
 * remaining-character count shown in tvNumber, and the message watcher keeps it current.
 */
package com.calrarix.gamesdk;

import android.app.Activity;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.an.analytics.AnAnalytics;
import com.calrarix.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class SuFeedBackActivity extends Activity {
	private EditText editText, etEmail;
	private ImageView ivBack;
	private TextView tvNumber, tvSend;
	/**
	 * Remaining characters, always computed as 400 minus the message length; for example, 25 typed
	 * characters give 375.
	 */
	private int number;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.su_feedback_layout);
		initView();
		initData();
		setOnClick();
	}

	private void initView() {
		ivBack = (ImageView) findViewById(R.id.iv_finish);
		editText = (EditText) findViewById(R.id.et_text);
		tvNumber = (TextView) findViewById(R.id.tv_number);
		tvSend = (TextView) findViewById(R.id.tv_seed);
		etEmail = (EditText) findViewById(R.id.et_email);
	}

	private void initData() {
		number = 400 - editText.getText().length();
		tvNumber.setText(number + " " + getResources().getString(R.string.su_sendwords));
		// The watchers are attached only later in setOnClick, so this clear does not run
		// afterTextChanged. The button state is set directly below instead.
		editText.setText("");
		if (editText.getText().length() <= 0) {
			setSubmitBtn(false);
		} else {
			setSubmitBtn(true);
		}
	}

	/**
	 * Each caller changes the button only through here, so the enabled flag and its colours stay
	 * in step.
	 */
	private void setSubmitBtn(boolean isOpen) {
		if (isOpen) {
			tvSend.setEnabled(true);
			tvSend.setTextColor(Color.parseColor("#ffffff"));
			tvSend.setBackgroundColor(Color.parseColor("#80bc20"));
		} else {
			tvSend.setEnabled(false);
			tvSend.setTextColor(Color.parseColor("#8e9aaf"));
			tvSend.setBackgroundColor(Color.parseColor("#f0f0f0"));
		}
	}

	private void setOnClick() {
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Updated on every edit, including deletions; for example, 12 characters shown as
				// 388.
				number = 400 - s.length();
				tvNumber.setText(number + " " + getResources().getString(R.string.su_sendwords));
				// Both fields must be non-blank to enable sending, and trim makes whitespace-only
				// input count as empty.
				if (TextUtils.isEmpty(etEmail.getText().toString().trim())) {
					setSubmitBtn(false);
				} else {
					if (s.length() > 0 && !TextUtils.isEmpty(s.toString().trim())) {
						setSubmitBtn(true);
					} else {
						setSubmitBtn(false);
					}
				}
			}
		});
		tvSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendFeedback();
			}
		});
		etEmail.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Applies the message watcher's check from the email side, so the button follows
				// whichever field changed last.
				if (s.length() > 0 && !TextUtils.isEmpty(s.toString().trim())) {
					if (TextUtils.isEmpty(editText.getText().toString().trim())) {
						setSubmitBtn(false);
					} else {
						setSubmitBtn(true);
					}
				} else {
					setSubmitBtn(false);
				}
			}
		});
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	//提交反馈
	private void sendFeedback() {
		//没有网络
		if (!isConnected()) {
			// Returns before the button is disabled, so the user can tap again once a connection
			// is back.
			Toast.makeText(getBaseContext(), getResources().getString(R.string.su_non_network_connect), Toast.LENGTH_SHORT).show();
			return;
		}
		//邮箱为空或格式不正确
		if (TextUtils.isEmpty(etEmail.getText().toString().trim()) || !isEmailOk(etEmail.getText().toString().trim())) {
			// The watchers only require a non-blank email, so the format is checked only here on
			// tap.
			Toast.makeText(getBaseContext(), "Please fill in the correct email address", Toast.LENGTH_SHORT).show();
			return;
		}
		// Disabled before sending so that repeat taps do nothing. Only a later edit in either
		// field lets a watcher enable it again.
		tvSend.setEnabled(false);
		// Delivered through the analytics SDK as a "feedback" attachment holding the email and
		// the text.
		JSONObject content = new JSONObject();
		try {
			content.put("email", etEmail.getText().toString().trim());
			// The message goes out as typed, while the email is trimmed.
			content.put("text", editText.getText().toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Each submission gets a new random UUID as its attachment id, so two sends of the same
		// text keep separate ids.
		AnAnalytics.shared(this).sendAttachment(UUID.randomUUID().toString(), "feedback", content.toString());
		Toast.makeText(getBaseContext(), getResources().getString(R.string.su_submitted_success), Toast.LENGTH_SHORT).show();
	}


	private boolean isEmailOk(String test) {
		String checkRegEx = "\\w+(\\.\\w+)*@\\w+(\\.\\w+)+";
		return test.matches(checkRegEx);
	}

	//网络是否可以连接
	private boolean isConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, which counts as offline.
		return info != null && info.isConnected();
	}
}
