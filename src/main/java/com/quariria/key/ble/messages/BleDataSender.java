/*
 * Turns a protocol object into one or more wire frames and writes them over BLE one frame at a
 * time. prepareSession resolves versions from the @Protocol annotation through GattVersionCodec,
 * wraps the body in BleWholeProtocol headers, splits bodies larger than singlePackageSize into
 * frames sharing one serial code, and hands the session to sendFrames. Its write callback sends
 * each next unsent frame and reports success to the caller only after the last. Sessions expecting
 * a reply are kept in sessions and a 4112 message runs ResendTask 500 ms later; cancel and destroy
 * clear this shared state.
 */
package com.quariria.key.ble.messages;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.quariria.ares.AnalyticsValue;
import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.IBaseProtocol;
import com.quariria.key.ble.bean.IResendProtocol;
import com.quariria.key.ble.bean.recv.BleBaseResponse;
import com.quariria.key.ble.messages.version.GattVersionCodec;
import com.quariria.key.business.protocol.annotation.Protocol;
import com.quariria.key.components.dependence.bluetooth.error.ErrorDescriptors;
import com.quariria.key.components.dependence.analytics.EventReporter;
import com.quariria.key.components.dependence.bluetooth.ble.data.BleDevice;
import com.quariria.key.components.dependence.bluetooth.ble.exception.BleError;
import com.quariria.key.components.dependence.bluetooth.ble.exception.BleException;
import com.quariria.key.components.dependence.bluetooth.ble.callback.BleWriteCallback;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.factory.KeyObjectFactory;
import com.quariria.key.multi.business.core.BleService;
import com.quariria.key.tools.ByteTools;

import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @note BLE数据发送
 */
public final class BleDataSender {

    /**
     * Payload bytes per frame: MTU minus 3 minus 6. As a static initializer it is computed once
     * when the class loads, so a later MTU change in SDKConfigManager is not seen; e.g. an MTU of
     * 23 gives 14.
     */
    private static int singlePackageSize = SDKConfigManager.getMTUSize() - 3 - 6;

    /**
     * Serial code last handed out; nextSerialCode keeps it in 1..32767 and destroy reseeds it at
     * random.
     */
    private short serialCode = 0;

    /**
     * Sessions waiting for a reply; findSession searches it and getSessions exposes it, and being
     * copy-on-write it can be iterated while other calls add or clear entries.
     */
    private CopyOnWriteArrayList<SendSession> sessions = new CopyOnWriteArrayList<>();

    /**
     * Used only for writes addressed to a BleDevice; writes through a BleService bypass it.
     */
    private SendQueue sendQueue = new SendQueue();

    /**
     * Built with the constructing thread's Looper, so this sender must be created on a thread that
     * has one; message 4112 starts a ResendTask against this sender.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 4112) {
                new ResendTask(handler).execute(BleDataSender.this);
            }
            return false;
        }
    });

    /**
     * 发送报文数据
     *
     * @param bleManager The instance of {@link BleService}.
     * @param proto      The proto need to send.
     * @param callback   Write Callback.
     * @param registry   Session registry.
     * @return Result.
     */
    public synchronized boolean send(BleService bleManager, IBaseProtocol proto, BleWriteCallback callback, final SessionRegistry registry) {
        // A null device makes sendFrames write every frame through bleManager.sendData instead of
        // SendQueue.
        return prepareSession(null, bleManager, proto, callback, registry);
    }

    /**
     * 取消发送
     *
     * @param deviceAddress The address of device.
     */
    public synchronized void cancel(String deviceAddress) {
        // Resets the shared last-response marker, closes the KeyMessage registered in
        // KeyObjectFactory under this address, then drops queued writes and all tracked sessions;
        // a write already handed to BleManager is not removed by the clear.
        BleBaseResponse.lastRes = BleBaseResponse.DEFAULT_RES;
        ((KeyMessage) KeyObjectFactory.getInstance().get(deviceAddress)).close();

        sendQueue.clear();
        sessions.clear();
    }

    /**
     * Always reports error 202 with its registered description; msg becomes the detail only when
     * non-empty, and a null callback makes this a no-op.
     */
    private static void notifyFailure(String msg, BleWriteCallback callback) {
        if (callback != null) {
            BleException bleException = new BleError(202, ErrorDescriptors.getDescription(202));
            if (!TextUtils.isEmpty(msg)) {
                bleException.setDetail(msg);
            }
            callback.onWriteFailure(bleException);
        }
    }

    private short nextSerialCode() {
        // Wraps before incrementing, so codes run 1..32767 and never 0: at 32767 the next code is
        // 1, and a negative value also restarts at 1.
        if (serialCode >= Short.MAX_VALUE || serialCode < 0) {
            serialCode = 0;
        }
        serialCode++;
        return serialCode;
    }

    /**
     * Removes any pending 4112 tick and all tracked sessions, and reseeds serialCode to a random
     * value in 0..32766 so numbering resumes from a random point.
     */
    public void destroy() {
        LogUtils.i(BleDataSender.class.getSimpleName(), "BleDataSender will destroy");
        handler.removeMessages(4112);
        sessions.clear();
        serialCode = (short) new Random().nextInt(Short.MAX_VALUE);
    }

    /**
     * Returns the live list itself, so changes made by the caller act on this sender's sessions.
     */
    public CopyOnWriteArrayList<SendSession> getSessions() {
        return sessions;
    }

    /**
     * Find the first of {@link SendSession} that contains serialCode.
     *
     * @param serialCode The serial code.
     * @return The session.
     */
    public SendSession findSession(short serialCode) {
        // Only frame 0 is checked, since all frames of one message are built with the same serial
        // code; returns null when no session matches.
        for (SendSession session : sessions) {
            if (session.frames.get(0).protocol.getMsgSerialCode() == serialCode) {
                return session;
            }
        }
        return null;
    }

    /**
     * Exactly one of bleDevice and bleManager is set by the public entry points. Returns false
     * after notifying the callback on any failure up to the first write, and true once the first
     * frame is handed off, not once it is written.
     */
    private synchronized boolean prepareSession(BleDevice bleDevice, BleService bleManager, IBaseProtocol proto, BleWriteCallback callback, SessionRegistry registry) {
        if (proto == null) {
            LogUtils.e(BleDataSender.class.getSimpleName(), "send proto is null");
            notifyFailure("发送的协议包为空", callback);
            return false;
        }
        try {
            final Protocol protocol = proto.getClass().getAnnotation(Protocol.class);
            if (protocol == null) {
                notifyFailure("发送的数据没有协议注解", callback);
                return false;
            }
            // The request's annotation resolves to expectedReqVersion for the configured GATT
            // version; matching the plain resolve(gattVersion) value, or being a no-reply version,
            // makes the session quiet.
            final byte expectedReqVersion = GattVersionCodec.resolve(protocol, SDKConfigManager.getGattVersion());
            final Class respClass = protocol.response();
            final boolean isRespNoReply = GattVersionCodec.isNoReply(expectedReqVersion);
            final boolean isReqVersionValid = expectedReqVersion == GattVersionCodec.resolve(SDKConfigManager.getGattVersion());
            byte expectedRespVersion = 0;
            // Only a session expecting a reply needs the response class's own annotation, whose
            // resolved version is stored as responseVersion; otherwise responseVersion stays 0.
            if (!isReqVersionValid && !isRespNoReply) {
                final Protocol protocolResp = (Protocol) respClass.getAnnotation(Protocol.class);
                if (protocolResp == null) {
                    notifyFailure("发送的数据没有响应报文的协议注解", callback);
                    return false;
                }
                expectedRespVersion = GattVersionCodec.resolve(protocolResp, SDKConfigManager.getGattVersion());
            }
            final SendSession session = new SendSession();
            session.responseClass = respClass;
            session.device = bleDevice;
            session.service = bleManager;
            session.deviceRegistry = registry;
            session.callback = callback;
            session.protocol = proto;
            session.responseVersion = expectedRespVersion;
            // Quiet sessions skip body and write logging and are never added to sessions, so no
            // resend tick is scheduled for them.
            session.quiet = isReqVersionValid || isRespNoReply;
            session.setState(0);

            BleWholeProtocol bleWholeProto = new BleWholeProtocol();
            bleWholeProto.setProto(session.protocol, SDKConfigManager.getGattVersion());
            byte[] bodyData = bleWholeProto.getMessageBody();
            if (!session.quiet) {
                LogUtils.v(BleDataSender.class.getSimpleName(), "需要发送报文体： " + ByteTools.hexBytes2String(bodyData));
            }
            // 单包发送
            if (bodyData.length <= singlePackageSize) {
                // The single-frame path reuses bleWholeProto, which already holds the whole body,
                // and draws a fresh serial code.
                byte[] packet = bleWholeProto.proto2byte(nextSerialCode());
                SendSession.Frame singleFrame = new SendSession.Frame(bleWholeProto, packet);
                session.frames.add(singleFrame);
            }
            // 多包发送
            else {
                // Frame count is the ceiling of totalBytes / singlePackageSize; e.g. with 14-byte
                // frames a 30-byte body gives 3 frames of 14, 14 and 2 bytes, the last size being
                // 30 - 14 * 2.
                final int totalBytes = bodyData.length;
                int totalPackages = 0;
                if (totalBytes % singlePackageSize == 0) {
                    totalPackages = totalBytes / singlePackageSize;
                } else {
                    totalPackages = totalBytes / singlePackageSize + 1;
                }
                for (int i = 0; i < totalPackages; i++) {
                    int singlePackageBytesNum = singlePackageSize;
                    if (i == totalPackages - 1) {
                        singlePackageBytesNum = totalBytes - singlePackageSize * i;
                    }
                    byte[] singlePack = new byte[singlePackageBytesNum];
                    System.arraycopy(bodyData, i * singlePackageSize, singlePack, 0, singlePackageBytesNum);
                    BleWholeProtocol wholeProtocol = new BleWholeProtocol();
                    wholeProtocol.setMsgId(bleWholeProto.getMsgId());
                    if (i == 0) {
                        // Frame 0 carries totalPackages - 0x10 and later frames count down; for 3
                        // frames that is 0xF3 (3 - 16 = -13 as a byte), then 2, then 1.
                        wholeProtocol.setMsgUnicode((byte) (totalPackages - 0x10));
                    } else {
                        wholeProtocol.setMsgUnicode((byte) (totalPackages - i));
                    }
                    wholeProtocol.setProto(session.protocol);
                    wholeProtocol.setMessageBody(singlePack);
                    // Only frame 0 draws a new serial code and carries the body's total length as
                    // a short; later frames reuse that same serialCode with -1 in the length slot.
                    // A body over 32767 bytes turns negative in this cast.
                    byte[] packet = i == 0 ? wholeProtocol.proto2byte(nextSerialCode(), (short) totalBytes) : wholeProtocol.proto2byte(serialCode, (short) -1);
                    SendSession.Frame frame = new SendSession.Frame(wholeProtocol, packet);
                    session.frames.add(frame);
                }
            }

            // Registering and scheduling happen before the first write, so when the write callback
            // fires the session is already in sessions and the membership check in onWriteFailure
            // sees it.
            if (!isReqVersionValid && !isRespNoReply) {
                sessions.add(session);
                if (!handler.hasMessages(4112)) {
                    handler.sendEmptyMessageDelayed(4112, 500L);
                }
            }

            if (session.frames.size() > 0) {
                sendFrames(session);
            }
        } catch (Exception e) {
            // Any exception, including one thrown by the first write inside sendFrames, is logged
            // and reported to the callback as failure.
            LogUtils.e(BleDataSender.class.getSimpleName(), new Throwable("发送数据时发生异常", e));
            notifyFailure("发送数据时发生异常", callback);
            return false;
        }
        return true;
    }

    /**
     * Send the first frame whose sent flag is not set yet.
     *
     * @param session The session.
     */
    private synchronized void sendFrames(final SendSession session) {
        // Scans all frames: sendBytes becomes the first unsent frame and pending counts every
        // unsent frame including that one, held in an array so the callback below can reference
        // it.
        byte[] sendBytes = null;
        final int[] pending = {0};
        for (SendSession.Frame frame : session.frames) {
            if (!frame.sent) {
                if (sendBytes == null) {
                    sendBytes = frame.bytes;
                }
                pending[0]++;
            }
        }
        // Nothing left to send: returns without calling either callback.
        if (sendBytes == null) {
            LogUtils.e(BleDataSender.class.getSimpleName(), "sendBytes : 无数据");
            return;
        }

        // Only the first send of a session moves state from 0 to 10; later frames and resends
        // leave the state as it is.
        if (session.getState() == 0) {
            session.setState(10);
        }

        final byte[] write = sendBytes;
        BleWriteCallback writeCallback = new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                if (!session.quiet) {
                    LogUtils.i(BleDataSender.class.getSimpleName(), "onWriteSuccess : " + ByteTools.hexBytes2String(justWrite));
                }
                reportWriteEvent(justWrite, 1, null);
                for (SendSession.Frame frame : session.frames) {
                    // Matches by array identity, not content, so exactly the frame whose bytes
                    // were just written is marked even if two frames hold equal bytes.
                    if (write == frame.bytes) {
                        frame.sent = true;
                        break;
                    }
                }
                // More than one unsent frame means another remains, so it is sent and the caller
                // hears nothing yet; with 3 frames pending goes 3, 2, 1 across calls and only the
                // third success reaches session.callback.
                if (pending[0] > 1) {
                    LogUtils.i(BleDataSender.class.getSimpleName(), "发送下一包数据，总包数量 = " + pending[0]);
                    BleDataSender.this.sendFrames(session);
                } else {
                    if (session.callback != null) {
                        session.callback.onWriteSuccess(current, total, justWrite);
                    }
                }
            }

            @Override
            public void onWriteFailure(BleException exception) {
                LogUtils.e(BleDataSender.class.getSimpleName(), "onWriteFailure，exception = " + exception + "，write data =" + ByteTools.hexBytes2String(write));
                reportWriteEvent(write, 0, exception);
                // If a tracked session was already removed from sessions, it is marked 50 and the
                // caller is not notified. A quiet session is never in sessions and is notified.
                if (!session.quiet && !sessions.contains(session)) {
                    session.setState(50);
                    LogUtils.e(BleDataSender.class.getSimpleName(), "onReceivePack before fail : " + session);
                    return;
                }
                // A state of 30 suppresses the caller's failure callback.
                if (session.callback != null && session.getState() != 30) {
                    session.callback.onWriteFailure(exception);
                }
            }
        };

        // For resendable protocols, records the time of every frame write, resends included.
        if (session.protocol instanceof IResendProtocol) {
            ((IResendProtocol) session.protocol).getResendManager().setLastSendTime(System.currentTimeMillis());
        }

        // Device sessions go through SendQueue to the configured service and write characteristic;
        // service sessions write through BleService.sendData.
        if (session.device != null) {
            enqueueSend(session.device, SDKConfigManager.getBleServiceUUID(), SDKConfigManager.getBleCharacteristicWriteUUID(), sendBytes, writeCallback);
        } else {
            writeToService(session.service, sendBytes, writeCallback);
        }
    }

    /**
     * 直接往设备写报文
     *
     * @param bleDevice 设备
     * @param proto     发送的数据
     * @param callback  写协议结果回调
     * @param registry  会话注册表
     * @return 发送状态
     */
    public synchronized boolean sendToDevice(BleDevice bleDevice, IBaseProtocol proto, BleWriteCallback callback, final SessionRegistry registry) {
        // A null service routes every frame of this message through SendQueue to bleDevice.
        return prepareSession(bleDevice, null, proto, callback, registry);
    }

    private synchronized void enqueueSend(BleDevice bleDevice, String serviceUUID, String characteristicUUID, byte[] bytes, BleWriteCallback callback) {
        sendQueue.enqueue(bleDevice, serviceUUID, characteristicUUID, bytes, callback);
    }

    /**
     * Clears every sent flag and writes again from frame 0 with the bytes already built, so the
     * serial code matches the first attempt.
     */
    public void resend(SendSession session) {
        for (SendSession.Frame frame : session.frames) {
            frame.sent = false;
        }
        sendFrames(session);
    }

    /**
     * Callers in this class pass state 1 for a successful write and 0 for a failure. data needs at
     * least 6 bytes, since byte 0 is read as the message id and bytes 4 to 5 as the serial number,
     * both posted as 0x-prefixed hex.
     */
    public static void reportWriteEvent(byte[] data, int state, BleException bleException) {
        byte[] messageIdBytes = new byte[1];
        byte[] serialNostyeBytes = new byte[2];
        System.arraycopy(data, 0, messageIdBytes, 0, 1);
        System.arraycopy(data, 4, serialNostyeBytes, 0, 2);
        String massageId = "0x" + ByteTools.hexBytes2String(messageIdBytes);
        String serialNostye = "0x" + ByteTools.hexBytes2String(serialNostyeBytes);

        EventReporter.getInstance().postEvent(
                "001014016", new AnalyticsValue()
                        .put("vehicle_id", "")
                        .put("state", Integer.valueOf(state))
                        .put("error_code", bleException != null ? Integer.valueOf(bleException.getErrorCode()) : "")
                        .put("message_id", massageId)
                        .put("serial_number", serialNostye)
                        .put("state", Integer.valueOf(state))
                        .put("error_code", bleException != null ? Integer.valueOf(bleException.getErrorCode()) : "")
        );
    }

    private synchronized void writeToService(BleService bleManager, byte[] bytes, BleWriteCallback callback) {
        bleManager.sendData(bytes, callback);
    }
}
