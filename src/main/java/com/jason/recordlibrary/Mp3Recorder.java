/*
 * Records microphone audio to an MP3 file while a recording dialog is shown, through one shared
 * instance. start stops any running capture, launches a RecordThread that writes to a fixed file
 * name in the record directory, and shows a dialog whose buttons both call clickListener. The
 * thread posts volume readings to a main-looper handler, which passes them to the dialog. stop
 * joins the thread before any listener callback, so the file is complete when its path is
 * reported.
 */
package com.jason.recordlibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.jason.recordlibrary.utils.FileUtil;
import com.jason.recordlibrary.view.RecordViewDialog;

import java.io.File;
import java.text.DecimalFormat;

public class Mp3Recorder {

    private RecordListener recordListener;
    private RecordViewDialog recordViewDialog;
    private File outputFile;
    private String fileName = "temp.mp3";

    public static synchronized Mp3Recorder getInstance() {
        if (instance == null) {
            instance = new Mp3Recorder();
        }
        return instance;
    }


    public Mp3Recorder setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
        return instance;
    }


    private static Mp3Recorder instance;

    private Mp3Recorder() {

    }

    private RecordThread recordThread;

    /**
     * The same file name is reused each time, so a new recording overwrites the previous one.
     */
    public void start(Context context) {
        if (recordThread != null) stop();
        outputFile = new File(FileUtil.getRecordDir(context), fileName);
        recordThread = new RecordThread(outputFile, handler);
        recordThread.start();
        recordViewDialog = new RecordViewDialog(context, R.style.Dialog, clickListener);
        recordViewDialog.show();
    }


    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            stop();
            int id = v.getId();
            if (id == R.id.ok) {
                recordListener.onComplete(outputFile.getPath());
            } else if (id == R.id.delete) {
                new File(FileUtil.getRecordDir(v.getContext()), fileName).delete();
                recordListener.onCancel();
            }
        }
    };

    /**
     * Uses the main looper so dialog views are touched on the UI thread; messages that arrive
     * after stop has cleared recordThread are dropped.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (recordThread==null) return;
            if (recordViewDialog != null) {
                try {
                    // The dB value arrives as a Double and is rounded to a whole number, e.g. 63.7
                    // becomes 64; text that parseInt cannot read is caught and that update is
                    // skipped.
                    int volume = Integer.parseInt(new DecimalFormat("0").format(msg.obj));
                    recordViewDialog.setVolume(volume);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public void stop() {
        if (recordThread != null) {
            RecordThread thread = recordThread;
            // The field is cleared before the join so the handler ignores late messages, and join
            // waits until the thread has flushed and closed the file.
            thread.requestStop();
            recordThread = null;
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // The current dialog is captured now because a later start may replace the field before
        // the delayed dismiss runs.
        final RecordViewDialog dialog = recordViewDialog;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }, 100);
    }
}
