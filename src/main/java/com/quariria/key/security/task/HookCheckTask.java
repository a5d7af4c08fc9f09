/*
 * Runs a fixed sequence of environment checks in the background and, once all of them pass, chains
 * an ErrorReportTask with the same listener. Each check is a static method reached through
 * invokeCheck and must return 1. The first check that does not stops the sequence and publishes an
 * {index, result} pair, with a result from 1 to 8 that matches the codes in RiskMessages.
 * onProgressUpdate then hands a nonzero result to the listener, or throws it as a RuntimeException
 * on the main thread when there is no listener.
 */
package com.quariria.key.security.task;

import android.content.Context;
import android.os.AsyncTask;

import com.guard.runtime.reflect.table.ClassTable;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.cache.CacheState;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.security.RiskMessages;
import com.quariria.key.security.SecurityChecker;

import java.lang.ref.WeakReference;

public final class HookCheckTask extends AsyncTask<Void, Integer, Boolean> {

  private SecurityChecker.CheckListener listener;
  private WeakReference<Context> weakReference;

  public HookCheckTask(Context context, SecurityChecker.CheckListener listener) {
		this.listener = listener;
		this.weakReference = new WeakReference<>(context);
	}

  @Override
  public void onPreExecute() {
		super.onPreExecute();
	}

  @Override
  public Boolean doInBackground(Void... voids) {
		// Uses the same Context fallback as DebugKeyCheckTask: InitBusiness first, then CacheState
		// after initializing it.
		Context context = weakReference.get();
		if (context == null) {
			context = InitBusiness.resolveContext();
			if (context == null) {
				CacheState.initialize();
				context = CacheState.getContext();
			}
		} else {
			context = weakReference.get();
		}
		// Order matters: the first failing check decides the reported code, so later checks never
		// run, and each branch publishes exactly once before it returns.
		if (invokeCheck((char) 0, 20, 20, "O000000o", new Class<?>[]{Context.class, int.class}, context, 1) != 1) {
			publishProgress(new Integer[]{1, 1});
			return Boolean.valueOf(true);
		} else if (SDKConfigManager.isDebuggingCheck() && invokeCheck((char) 0, 20, 20, "O00000Oo", new Class<?>[]{int.class}, Integer.valueOf(1)) != 1) {
			publishProgress(new Integer[]{3, 2});
			return Boolean.valueOf(true);
		} else if (invokeCheck((char) 0, 20, 20, "O00000o", new Class<?>[]{Context.class, int.class}, context, 1) != 1) {
			publishProgress(new Integer[]{4, 3});
			return Boolean.valueOf(true);
		} else if (invokeCheck((char) 0, 40, 19, "O00000oO", new Class<?>[]{Context.class, int.class}, context, 1) != 1) {
			publishProgress(new Integer[]{5, 4});
			return Boolean.valueOf(true);
		} else if (invokeCheck((char) 4571, 164, 20, "O00000o0", new Class<?>[]{Context.class, int.class}, context, 1) != 1) {
			publishProgress(new Integer[]{6, 5});
			return Boolean.valueOf(true);
		} else if (invokeCheck((char) 0, 87, 20, "O000000o", new Class<?>[]{Context.class, int.class}, context, 1) != 1) {
			publishProgress(new Integer[]{7, 6});
			return Boolean.valueOf(true);
		} else if (invokeCheck((char) 0, 87, 20, "O00000o", new Class<?>[]{Context.class, int.class, int.class}, context, 1, 1) != 1) {
			publishProgress(new Integer[]{8, 7});
			return Boolean.valueOf(true);
		} else if (invokeCheck((char) 0, 234, 20, "O000000o", new Class<?>[]{Context.class, int.class}, context, 1) != 1) {
			publishProgress(new Integer[]{9, 8});
			return Boolean.valueOf(true);
		} else {
			// The pair {0, 0} tells onProgressUpdate to chain the next task.
			publishProgress(new Integer[]{0, 0});
			return Boolean.valueOf(true);
		}
	}

  @Override
  public void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		int index = values[0];
		int result = values[1];
		LogUtils.d("HookedCheck", "check index = " + index + ",result = " + result);
		if (result == 0) {
			new ErrorReportTask(weakReference.get(), listener).execute(new Void[0]);
		} else if (listener != null) {
			RiskMessages.getRiskMessage(result);
			listener.onCheckCode(result);
		} else {
			throw new RuntimeException(RiskMessages.getRiskMessage(result));
		}
	}

  // Calls a static check method on a class resolved from the class table; a failure surfaces as its cause
  private static int invokeCheck(char key, int offset, int length, String methodName, Class<?>[] parameterTypes, Object... args) {
		try {
			// args must match parameterTypes in number and type, for example context, 1, 1 for the
			// three-parameter call.
			return (Integer) ((Class<?>) ClassTable.lookup(key, offset, length))
					.getMethod(methodName, parameterTypes).invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			throw sneakyThrow(cause != null ? cause : e);
		}
	}

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
