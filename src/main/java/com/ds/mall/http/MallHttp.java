/*
 * Supplies a lazily created, process-wide MallApiService client whose base URL comes from the
 * API_URL environment property. Every OkHttp client it configures also gets a HeaderInterceptor.
 * getMock lazily builds a second client aimed at MOCK_URL.
 */
package com.ds.mall.http;

import com.ds.baselib.http.BaseHttp;
import com.ds.baselib.http.IMockHttp;
import com.ds.baselib.util.EnvUtils;
import com.ds.common.http.interceptor.HeaderInterceptor;

import okhttp3.OkHttpClient;

public class MallHttp extends BaseHttp<MallApiService> implements IMockHttp<MallHttp> {
  /**
   * volatile, together with the second null check under the class lock, ensures only one instance
   * is built and that other threads see it fully constructed.
   */
  private static volatile MallHttp instance;
  private MallHttp mockInstance;

  private MallHttp(String apiUrl) {
    super(apiUrl, MallApiService.class);
  }

  public static MallHttp getInstance() {
    if (instance == null) {
      synchronized (MallHttp.class) {
        if (instance == null) {
          String apiUrl = EnvUtils.getEnvProperty("API_URL");
          instance = new MallHttp(apiUrl);
        }
      }
    }
    return instance;
  }

  @Override
  public void configureClient(OkHttpClient.Builder builder) {
    super.configureClient(builder);
    // Calling super first keeps the base client setup, and the header interceptor is added after
    // it.
    builder.addInterceptor(new HeaderInterceptor());
  }

  @Override
  public MallHttp getMock() {
    if (mockInstance == null) {
      String mockUrl = EnvUtils.getEnvProperty("MOCK_URL");
      mockInstance = new MallHttp(mockUrl);
    }
    return mockInstance;
  }
}
