// Stand-in for the native SimpleLame MP3 encoder (com.wiseuc.audiorecorder, not served by a registry):
// hands the encoding to the served pure-Java LAME port de.sciss:jump3r.
package com.wiseuc.audiorecorder;

import de.sciss.jump3r.lowlevel.LameEncoder;

import javax.sound.sampled.AudioFormat;

public final class SimpleLame {
    private static LameEncoder encoder;

    public static void init(int inSampleRate, int outChannel, int outSampleRate, int outBitrate) {
        AudioFormat pcm = new AudioFormat(inSampleRate, 16, outChannel, true, false);
        encoder = new LameEncoder(pcm, outBitrate, LameEncoder.CHANNEL_MODE_MONO, LameEncoder.QUALITY_MIDDLE, false);
    }

    /** Encodes the left channel's 16-bit samples (mono); returns the MP3 bytes written. */
    public static int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf) {
        byte[] pcm = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            pcm[2 * i] = (byte) bufferLeft[i];
            pcm[2 * i + 1] = (byte) (bufferLeft[i] >> 8);
        }
        return encoder.encodeBuffer(pcm, 0, pcm.length, mp3buf);
    }

    public static int flush(byte[] mp3buf) {
        return encoder.encodeFinish(mp3buf);
    }
}
