/*
 * Helpers for tests on a game folder: run launches and scripts the host, while read and write
 * reach files relative to that folder.
 */
package net.renmevik.radiationzones;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

import com.google.gson.Gson;

import net.minecraftforge.fml.StandInHost;

/**
 * Starts the stand-in host's launcher in a JVM of its own on a game folder, types the lines at its
 * console and returns what it printed.
 */
public class Console {

    public static String run(File dir, String side, String... lines) throws Exception {
        // The class path is just the code sources of the host class and Gson.
        String classPath = path(StandInHost.class) + File.pathSeparator + path(Gson.class);
        Process host = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classPath, StandInHost.class.getName(), side, dir.getPath())
                .redirectErrorStream(true).start();
        try (Writer console = new OutputStreamWriter(host.getOutputStream(), StandardCharsets.UTF_8)) {
            // Closing the writer ends the host's input after the last line.
            console.write(String.join("\n", lines) + "\n");
        }
        // The \A delimiter makes one token of everything up to end of stream, so this blocks until
        // the host closes its output; no output yields an empty string.
        Scanner output = new Scanner(host.getInputStream(), "UTF-8").useDelimiter("\\A");
        return output.hasNext() ? output.next() : "";
    }

    public static String read(File dir, String file) throws Exception {
        return new String(Files.readAllBytes(new File(dir, file).toPath()), StandardCharsets.UTF_8);
    }

    public static void write(File dir, String file, String text) throws Exception {
        File target = new File(dir, file);
        // Creates missing folders such as config or playerdata; an existing file is overwritten.
        target.getParentFile().mkdirs();
        Files.write(target.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String path(Class<?> c) throws Exception {
        return new File(c.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
    }
}
