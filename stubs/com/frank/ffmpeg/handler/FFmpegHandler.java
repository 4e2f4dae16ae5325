// Stand-in for the ffmpeg wrapper (com.frank.ffmpeg): runs the system's ffmpeg program and reports its progress.
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegHandler {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    public FFmpegHandler(Handler handler) {
    }

    /** Runs cmd (cmd[0] = "ffmpeg") to the end; progress is in percent of the input's duration, and onEnd gets the exit code. */
    public void executeSync(String[] cmd, OnHandleListener listener) throws Exception {
        listener.onBegin();
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        p.getOutputStream().close();
        long duration = 0;
        String line, last = "";
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            while ((line = r.readLine()) != null) {
                last = line;
                listener.onMsg(line);
                Matcher m = DURATION.matcher(line);
                if (duration == 0 && m.find()) duration = millis(m);
                m = TIME.matcher(line);
                if (duration > 0 && m.find()) listener.onProgress((int) Math.min(100, millis(m) * 100 / duration), 100);
            }
        }
        int code = p.waitFor();
        listener.onEnd(code, last);
    }

    private static long millis(Matcher m) {
        return (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60 + Double.parseDouble(m.group(3))) * 1000);
    }
}
