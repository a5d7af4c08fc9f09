/*
 * Serializes characteristic writes to BleManager so only one is outstanding at a time. enqueue
 * adds a task and starts it when idle; each write's callback first runs the caller's callback and
 * then onSendComplete, which clears the sending flag and polls the next task, so tasks go out in
 * insertion order.
 */
package com.quariria.key.ble.messages;

import com.quariria.key.components.dependence.ble.BleManager;
import com.quariria.key.components.dependence.bluetooth.ble.data.BleDevice;
import com.quariria.key.components.dependence.bluetooth.ble.exception.BleException;
import com.quariria.key.components.dependence.bluetooth.ble.callback.BleWriteCallback;
import com.quariria.key.components.implementation.log.LogUtils;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedDeque;

public final class SendQueue {
    private final Queue<SendTask> queue = new ConcurrentLinkedDeque<>();
    /**
     * True from when a task is handed to BleManager until its callback finishes; an empty poll
     * leaves it false, so the next enqueue starts at once.
     */
    private boolean sending = false;

    private void sendNext() {
        SendTask task = queue.poll();
        if (task != null) {
            sending = true;
            BleManager.getInstance().writeCharacteristic(task.device, task.serviceUUID, task.characteristicUUID, task.data,
                    new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            // The caller's callback runs before the next poll, so a write it
                            // enqueues from inside, as BleDataSender does for its next frame, is
                            // added while sending is still true and then picked up by
                            // onSendComplete.
                            task.callback.onWriteSuccess(current, total, justWrite);
                            SendQueue.this.onSendComplete();
                        }

                        @Override
                        public void onWriteFailure(BleException exception) {
                            task.callback.onWriteFailure(exception);
                            SendQueue.this.onSendComplete();
                        }
                    });
        }
    }

    private void onSendComplete() {
        // Clears the flag and starts the next task, if any.
        sending = false;
        if (!sending) {
            sendNext();
        } else {
            LogUtils.i(this, "now has data is on sending state");
        }
    }

    public void enqueue(BleDevice device, String serviceUUID, String characteristicUUID, byte[] data, BleWriteCallback callback) {
        SendTask task = new SendTask();
        task.device = device;
        task.serviceUUID = serviceUUID;
        task.characteristicUUID = characteristicUUID;
        task.data = data;
        task.callback = callback;
        queue.add(task);

        if (!sending) {
            sendNext();
        } else {
            LogUtils.i(this, "now has data is on sending state");
        }
    }

    public void clear() {
        // Drops only tasks not yet started; a write already handed to BleManager is unaffected,
        // and when it completes the poll finds the queue empty.
        queue.clear();
    }

    public static final class SendTask {
        public BleDevice device;
        public String serviceUUID;
        public String characteristicUUID;
        public byte[] data;
        public BleWriteCallback callback;
    }
}
