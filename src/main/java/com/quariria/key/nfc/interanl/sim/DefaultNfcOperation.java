/*
 * Carries out the SIM-card side of each key operation. Each method logs, runs the base
 * checkPrerequisites, and on failure delivers that response through the wrapped callback and
 * stops. On success it starts the matching task with a wrapped callback. Each call builds a new
 * task instance, so a task's already-running guard cannot trip from these methods. The task runs
 * on its own thread, and the call returns at once.
 */
package com.quariria.key.nfc.interanl.sim;

import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.nfc.callback.QuaririaNfcCallback;
import com.quariria.key.nfc.callback.response.NfcApiResponse;
import com.quariria.key.nfc.interanl.NfcOperation;
import com.quariria.key.nfc.interanl.sim.task.AddKeyTask;
import com.quariria.key.nfc.interanl.sim.task.CanAddKeyTask;
import com.quariria.key.nfc.interanl.sim.task.DeleteKeyTask;
import com.quariria.key.nfc.interanl.sim.task.KeyInfoQueryTask;

import java.util.Map;

public final class DefaultNfcOperation extends NfcOperation {

    @Override
    public final void queryKeyInfo(final Map<String, String> params,
                                   final QuaririaNfcCallback callback) {

        LogUtils.i(this, "enter query nfc key state");

        NfcApiResponse response = super.checkPrerequisites();
        if (response.isSuccess()) response.setCode(0);
        if (!response.isSuccess()) {
            // Even prerequisite failures go through ErrorMappingCallback, so codes such as 20007
            // or 20006 are mapped and delivered on the main thread.
            super.wrapCallback(callback).onResult(response);
            return;
        }

        // Returns right away; KeyInfoQueryTask reports on its worker thread through the wrapped
        // callback.
        new KeyInfoQueryTask(params).execute(wrapCallback(callback));
    }

    @Override
    public final NfcApiResponse checkPrerequisites() {
        // Returns the base result unchanged: a failure passes straight through, and a success is
        // set to code 0 again.
        NfcApiResponse response = super.checkPrerequisites();
        if (!response.isSuccess()) return response;

        response.setCode(0);

        return response;
    }

    @Override
    public final void addKey(final Map<String, String> params, final QuaririaNfcCallback callback) {

        LogUtils.i(this, "enter enable nfc key");

        NfcApiResponse response = super.checkPrerequisites();
        if (response.isSuccess()) response.setCode(0);
        if (!response.isSuccess()) {
            super.wrapCallback(callback).onResult(response);
        }else{
            // This method uses if/else where the others return early; either way only one of the
            // two branches reports.
            new AddKeyTask(params).execute(super.wrapCallback(callback));
        }
    }

    @Override
    public final void deleteKey(final Map<String, String> params, final QuaririaNfcCallback callback) {

        LogUtils.i(this, "enter delete nfc key");

        final NfcApiResponse response = super.checkPrerequisites();
        if (response.isSuccess()) response.setCode(0);

        if (!response.isSuccess()) {
            super.wrapCallback(callback).onResult(response);
            return;
        }

        new DeleteKeyTask(params).execute(wrapCallback(callback));
    }

    @Override
    public final void canAddKey(final Map<String, String> params, final QuaririaNfcCallback callback) {

        LogUtils.i(this, "enter can add nfc key");

        final NfcApiResponse response = super.checkPrerequisites();
        if (response.isSuccess()) response.setCode(0);

        if (!response.isSuccess()) {
            super.wrapCallback(callback).onResult(response);
            return;
        }

        new CanAddKeyTask(params).execute(wrapCallback(callback));
    }
}
