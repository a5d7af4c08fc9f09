/*
 * Holds the Retrofit client for InfoApiService: a lazily created singleton pointed at the API_URL
 * environment property, plus a separately built mock client for MOCK_URL. Each client gets a
 * HeaderInterceptor on top of the base OkHttp configuration.
 */
package com.ds.info.http;

import com.ds.baselib.http.BaseHttp;
import com.ds.baselib.http.IMockHttp;
import com.ds.baselib.util.EnvUtils;
import com.ds.common.http.interceptor.HeaderInterceptor;

import okhttp3.OkHttpClient;

public class InfoHttp extends BaseHttp<InfoApiService> implements IMockHttp<InfoHttp>{
	/**
	 * volatile makes double-checked locking publish a fully built instance to other threads.
	 */
	private static volatile InfoHttp instance;
	private InfoHttp mockInstance;

	private InfoHttp(String baseUrl) {
		super(baseUrl, InfoApiService.class);
	}

	/**
	 * The outer check skips the lock once the instance exists; the inner check stops two threads
	 * that both passed the outer one from constructing twice.
	 */
	public static InfoHttp getInstance() {
		if (null == instance) {
			synchronized (InfoHttp.class) {
				if (null == instance) {
					//get url
					String baseUrl = EnvUtils.getEnvProperty("API_URL");
					instance = new InfoHttp(baseUrl);
				}
			}
		}
		return instance;
	}

	@Override
	public void configureClient(OkHttpClient.Builder builder) {
		// Base setup runs first, then the header interceptor is appended after anything the base
		// added.
		super.configureClient(builder);
		builder.addInterceptor(new HeaderInterceptor());
	}

	@Override
	public InfoHttp getMock() {
		// Created on the first call and reused afterwards; it belongs to whichever InfoHttp this
		// is called on.
		if (null == mockInstance) {
			//get mock url
			String baseUrl = EnvUtils.getEnvProperty("MOCK_URL");
			mockInstance = new InfoHttp(baseUrl);
		}
		return mockInstance;
	}
}
