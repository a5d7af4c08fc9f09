/*
 * Runs one challenge check in the background and, if it passes, chains a SignatureCheckTask with
 * the same listener. doInBackground resolves a Context, sends a random number to the static method
 * O00000o on a class from ClassTable and expects the same number back. The outcome reaches
 * onProgressUpdate on the main thread as an {index, result} pair. There a nonzero result goes to
 * the listener, or is thrown when there is no listener.
 */
package com.quariria.key.security.task;

import android.content.Context;
import android.os.AsyncTask;

import com.guard.runtime.reflect.table.ClassTable;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.cache.CacheState;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.security.RiskMessages;
import com.quariria.key.security.SecurityChecker;

import java.lang.ref.WeakReference;

public final class DebugKeyCheckTask extends AsyncTask<Void, Integer, Boolean> {

  private SecurityChecker.CheckListener listener;
  private WeakReference<Context> weakReference;

  public DebugKeyCheckTask(Context context, SecurityChecker.CheckListener listener) {
		this.listener = listener;
		this.weakReference = new WeakReference(context);
	}

  @Override
  public void onPreExecute() {
		super.onPreExecute();
	}

  @Override
  public Boolean doInBackground(Void... voids) {
		// If the weakly held Context has been cleared, this falls back to InitBusiness and then to
		// CacheState after initializing it.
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
		// The check has to hand the random challenge back unchanged
		int i = (int) (Math.random() * 999.0d);
		int echoed;
		try {
			echoed = (Integer) ((Class<?>) ClassTable.lookup((char) 0, 20, 20))
					.getMethod("O00000o", Context.class, int.class).invoke(null, new Object[]{context, Integer.valueOf(i)});
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			throw sneakyThrow(cause != null ? cause : e);
		}
		if (echoed != i) {
			// A mismatch reports result 3, whose risk message names a debug signing certificate.
			publishProgress(new Integer[]{4, 3});
			return Boolean.valueOf(true);
		}
		publishProgress(new Integer[]{0, 0});
		return Boolean.valueOf(true);
	}

  @Override
  public void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		int index = values[0];
		int result = values[1];
		LogUtils.d("DebugKeyCheck", "check index = " + index + ",result = " + result);
		if (result == 0) {
			new SignatureCheckTask(weakReference.get(), listener).execute(new Void[0]);
		} else if (listener != null) {
			RiskMessages.getRiskMessage(result);
			listener.onCheckCode(result);
		} else {
			throw new RuntimeException(RiskMessages.getRiskMessage(result));
		}
	}

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
