/*
 * Holds an AES key and IV and runs AES/CBC/PKCS5Padding encryption and decryption with them. The
 * constructors check sizes up front, and each direction builds its Cipher on first use and reuses
 * it afterwards.
 */
package com.an.analytics.util;

import android.annotation.SuppressLint;

import com.an.analytics.sn.model.protoConstants;

import java.io.IOException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class AesCbcPKCS5PaddingCrypter {

	final byte[] mPassword;
	final byte[] mIv;

	Cipher mEncrypter;
	Cipher mDecrypter;

	public AesCbcPKCS5PaddingCrypter(byte[] password, byte[] iv) throws IOException {
		mPassword = password;
		mIv = iv;

		// 16, 24 and 32 bytes are the only valid AES key sizes, so any other length is rejected
		// here.
		if (mPassword.length != 16 && mPassword.length != 24 && mPassword.length != 32) {
			throw new IOException();
		}

		// In CBC mode the IV must be one 16-byte block.
		if (mIv.length != 16) {
			throw new IOException();
		}
	}

	public AesCbcPKCS5PaddingCrypter(String password, String iv) throws IOException {
		// Sizes are checked on the UTF-8 bytes, so a 16-character key with non-ASCII characters is
		// too long and is rejected.
		mPassword = password.getBytes(protoConstants.utf_8);
		mIv = iv.getBytes(protoConstants.utf_8);

		if (mPassword.length != 16 && mPassword.length != 24 && mPassword.length != 32) {
			throw new IOException();
		}

		if (mIv.length != 16) {
			throw new IOException();
		}
	}

	/**
	 * doFinal resets the cipher to its initialized state, so each later call restarts from the
	 * same key and IV.
	 */
	@SuppressLint("TrulyRandom")
	void ensureEncrypter() throws Exception {
		if (null == mEncrypter) {

			SecretKeySpec key = new SecretKeySpec(mPassword, protoConstants.AES);
			AlgorithmParameterSpec iv = new IvParameterSpec(mIv);
			Cipher cipher = Cipher.getInstance(protoConstants.AES_CBC_PKCS5Padding);
			cipher.init(Cipher.ENCRYPT_MODE, key, iv);

			mEncrypter = cipher;
		}
	}

	public byte[] encrypt(byte[] content) throws Exception {
		ensureEncrypter();
		return mEncrypter.doFinal(content);
	}

	void ensureDecrypter() throws Exception {
		if (null == mDecrypter) {
			SecretKeySpec key = new SecretKeySpec(mPassword, protoConstants.AES);
			AlgorithmParameterSpec iv = new IvParameterSpec(mIv);

			Cipher cipher = Cipher.getInstance(protoConstants.AES_CBC_PKCS5Padding);
			cipher.init(Cipher.DECRYPT_MODE, key, iv);

			mDecrypter = cipher;
		}
	}

	public byte[] decrypt(byte[] cipherContent) throws Exception {
		ensureDecrypter();
		return mDecrypter.doFinal(cipherContent);
	}

}
