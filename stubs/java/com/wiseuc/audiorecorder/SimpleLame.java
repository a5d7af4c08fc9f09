/*
 * Stand-in for SimpleLame (com.wiseuc.audiorecorder), the JNI wrapper of the native LAME mp3
 * encoder, which no registry serves: it hands on to LAME's Java port from the registry
 * (de.sciss:jump3r), so the recorder's output is a real mp3 stream.
 */
package com.wiseuc.audiorecorder;

import de.sciss.jump3r.lowlevel.LameEncoder;

import javax.sound.sampled.AudioFormat;

public class SimpleLame {
    private static LameEncoder encoder;
    private static int channels;

    public static void init(int inSampleRate, int outChannel, int outSampleRate, int outBitrate) {
        close();
        channels = outChannel;
        encoder = new LameEncoder(new AudioFormat(inSampleRate, 16, outChannel, true, false),
                outBitrate, outChannel == 1 ? LameEncoder.CHANNEL_MODE_MONO : LameEncoder.CHANNEL_MODE_JOINT_STEREO,
                LameEncoder.QUALITY_MIDDLE, false);
    }

    /** Encodes samples per channel of 16-bit PCM into mp3buf; returns the bytes written. */
    public static int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf) {
        byte[] pcm = new byte[samples * channels * 2];
        int at = 0;
        for (int i = 0; i < samples; i++) {
            at = put(pcm, at, bufferLeft[i]);
            if (channels == 2) {
                at = put(pcm, at, bufferRight[i]);
            }
        }
        return encoder.encodeBuffer(pcm, 0, pcm.length, mp3buf);
    }

    private static int put(byte[] pcm, int at, short sample) {
        pcm[at] = (byte) sample;
        pcm[at + 1] = (byte) (sample >> 8);
        return at + 2;
    }

    public static int flush(byte[] mp3buf) {
        return encoder.encodeFinish(mp3buf);
    }

    public static void close() {
        if (encoder != null) {
            encoder.close();
            encoder = null;
        }
    }
}
