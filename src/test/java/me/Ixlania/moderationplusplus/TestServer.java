package me.Ixlania.moderationplusplus;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import standin.ConsoleHost;

/**
 * Starts the stand-in server with the plugin from target/classes (in a class loader of its own, so
 * every start has fresh static state) in a server folder, and runs console lines on it.
 */
public class TestServer {

    public final Path dir;
    private final ByteArrayOutputStream buf = new ByteArrayOutputStream();
    /**
     * Autoflush, so buf holds every line by the time run reads it.
     */
    private final PrintStream out = new PrintStream(buf, true, UTF_8);
    private final ConsoleHost host;

    /** A new server in a fresh temporary folder. */
    public TestServer() {
        this(tempDir(""));
    }

    /** A server in the given folder, so a second start sees what the first one saved. */
    public TestServer(Path dir) {
        this.dir = dir;
        host = new ConsoleHost(dir.toFile(), out);
        captured(() -> host.load(new File("target/classes")));
    }

    /** A new server whose plugin config.yml starts with the given YAML. */
    public static TestServer withConfig(String yaml) {
        return new TestServer(tempDir(yaml));
    }

    /** Runs console lines; returns all that was printed since the previous call. */
    public String run(String... lines) {
        // System.out is swapped as well, so the plugin's own prints land in the same buffer.
        captured(() -> {
            for (String line : lines) host.line(line);
        });
        String printed = buf.toString(UTF_8);
        // Reset, so that the next call returns only new output.
        buf.reset();
        return printed;
    }

    /** Stops the server (the plugin saves its files); returns what was printed. */
    public String stop() {
        captured(host::stop);
        // run with no lines just collects and clears what stop printed.
        return run();
    }

    /** Stops this server and starts a new one on the same folder. */
    public TestServer restart() {
        // Stop first, so the plugin has saved before the new server reads the folder.
        stop();
        return new TestServer(dir);
    }

    /** Asserts that the output holds every part. */
    public static void has(String out, String... parts) {
        for (String part : parts) assertTrue(out.contains(part), part + " in:\n" + out);
    }

    private void captured(Runnable task) {
        PrintStream old = System.out;
        System.setOut(out);
        try {
            task.run();
        } finally {
            // Restored in finally, so a failing line does not leave System.out pointed at buf.
            System.setOut(old);
        }
    }

    private static Path tempDir(String config) {
        try {
            Path dir = Files.createTempDirectory("mpp");
            // With no YAML, no config.yml is written before the start.
            if (!config.isEmpty()) {
                Path file = dir.resolve("plugins/ModerationPlusPlus/config.yml");
                Files.createDirectories(file.getParent());
                Files.writeString(file, config);
            }
            return dir;
        } catch (IOException e) {
            // Unchecked, so the constructors need no throws clause.
            throw new UncheckedIOException(e);
        }
    }
}
