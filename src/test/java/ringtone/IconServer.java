/*
 * Starts python3's http.server on port 0 so that the OS picks a free port. It reads the first
 * output line to learn that port and stores the base URL in the static Const.adServer. Everything
 * in the JVM then sees that address; close kills the process.
 */
package ringtone;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import ringtone.utils.Const;

/**
 * The ad service's stand-in: python3's static server over stubs/adService, bound to 127.0.0.1 on
 * a free port. Starting it points Const.adServer at it.
 */
public class IconServer implements AutoCloseable {
    final Process process;

    public IconServer() throws IOException {
        // -u keeps stdout unbuffered, so the listening line arrives at once rather than when a
        // buffer fills.
        process = new ProcessBuilder("python3", "-u", "-m", "http.server", "0",
                "--bind", "127.0.0.1", "--directory", "stubs/adService")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // It prints "Serving HTTP on 127.0.0.1 port N (http://127.0.0.1:N/) ..." once listening.
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        Const.adServer = "http://127.0.0.1:" + line.split(" port ")[1].split(" ")[0];
    }

    @Override
    public void close() {
        process.destroy();
    }
}
