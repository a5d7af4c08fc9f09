package com.quariria.key.innercustom;

import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.exception.QuaririaException;

/**
 * Adapts QuaririaCallback to Completion: both outcomes call onComplete and the error is dropped. The
 * completion must be non-null.
 */
final class CompletionCallback implements QuaririaCallback {
    private DebugLogBusiness.Completion completion;

    CompletionCallback(DebugLogBusiness.Completion completion) {
        this.completion = completion;
    }

    @Override
    public void onError(QuaririaException exception) {
        this.completion.onComplete();
    }

    @Override
    public void onSuccess() {
        this.completion.onComplete();
    }
}
