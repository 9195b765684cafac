/*
 * JUnit tests for ensure-mounted.core, whose vars fn looks up by name once teltabex.core is
 * loaded. One test runs the entry point end to end in a private mount namespace. The others call
 * desired-block, mount-points and assess-result directly.
 */
package teltabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CoreTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void loadNamespace() throws Exception {
        Class.forName("teltabex.core");
    }

    private static IFn fn(String name) {
        return Clojure.var("ensure-mounted.core", name);
    }

    /** Runs teltabex.core as root in a private mount namespace, over a test fstab bound on /etc/fstab. */
    @Test
    public void mountsTheBlocksMissingEntriesOnceAndReportsFailures() throws Exception {
        File dir = tmp.getRoot();
        for (String name : new String[] {"a", "b", "outside"}) {
            new File(dir, name).mkdir();
        }
        // outside lies before the start marker, and the marker's leading spaces, the blank line
        // and the tab in b's entry exercise the trimming and whitespace splitting.
        String entries = "tmpfs " + dir + "/outside tmpfs defaults 0 0\n"
            + "  #== ensure-mounted\n"
            + "tmpfs " + dir + "/a tmpfs defaults 0 0\n\n"
            + "  tmpfs\t" + dir + "/b  tmpfs defaults 0 0\n";
        Files.writeString(new File(dir, "fstab").toPath(), entries + "#== ensure-mounted-end\n");
        // The directory for missing is never created, so mounting it fails.
        Files.writeString(new File(dir, "failing").toPath(),
            entries + "tmpfs " + dir + "/missing tmpfs defaults 0 0\n#== ensure-mounted-end\n");

        String run = "\"$JAVA\" -cp \"$CP\" teltabex.core";
        // unshare -m keeps the bind mount over /etc/fstab and the tmpfs mounts inside the script's
        // own mount namespace; exit 9 stops the script if a bind fails.
        ProcessBuilder builder = new ProcessBuilder("unshare", "-m", "sh", "-c",
            "mount --bind \"$DIR/fstab\" /etc/fstab || exit 9\n"
            + run + "; echo first=$?\n"
            + run + "; echo second=$?\n"
            + "cat /proc/mounts\n"
            + "mount --bind \"$DIR/failing\" /etc/fstab || exit 9\n"
            + run + "; echo third=$?\n");
        builder.environment().put("JAVA", System.getProperty("java.home") + "/bin/java");
        builder.environment().put("CP", System.getProperty("java.class.path"));
        builder.environment().put("DIR", dir.toString());
        // Merging stderr into stdout lets the last assertion see mount's error message.
        builder.redirectErrorStream(true);
        Process process = builder.start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The script exits with its last echo's status, so each run's exit code is checked through
        // the echoed lines instead.
        assertEquals(output, 0, process.waitFor());

        assertTrue(output, output.contains("first=0\n"));
        assertTrue(output, output.contains("second=0\n"));
        for (String name : new String[] {"a", "b"}) {
            // With limit -1, exactly two pieces means the path appears once in /proc/mounts, so
            // the second run did not mount it again.
            assertEquals(output, 2, output.split(" " + dir + "/" + name + " ", -1).length);
        }
        assertTrue(output, !output.contains(" " + dir + "/outside "));
        // In the third run only missing is attempted, and its failure alone gives exit 1.
        assertTrue(output, output.contains("third=1\n"));
        assertTrue(output, output.contains("mount: " + dir + "/missing"));
    }

    @Test
    public void desiredBlockKeepsOnlyTheLinesBetweenTheMarkers() {
        assertEquals(List.of("a", "b"), fn("desired-block").invoke(List.of(
            "before", "#== ensure-mounted", "a", "b", "#== ensure-mounted-end", "after")));
        // An end marker with no start leaves the block inactive, so nothing is kept.
        assertEquals(List.of(), fn("desired-block").invoke(List.of("a", "#== ensure-mounted-end", "b")));
    }

    @Test
    public void mountPointsAreTheSetOfSecondFields() {
        // The duplicate /a collapses into one element, and a tab or a run of spaces still
        // separates fields.
        assertEquals(Set.of("/a", "/proc"), fn("mount-points").invoke(List.of(
            "tmpfs /a tmpfs rw 0 0", "proc\t/proc  proc rw 0 0", "none /a tmpfs rw 0 0")));
    }

    @Test
    public void assessResultCollectsOnlyTheErrorsOfFailedMounts() {
        Object ok = RT.map(RT.keyword(null, "exit"), 0, RT.keyword(null, "err"), "");
        Object failed = RT.map(RT.keyword(null, "exit"), 32, RT.keyword(null, "err"), "mount: /x: failed\n");
        // The zero-exit result adds nothing, so only the failed mount's err remains.
        assertEquals(List.of("mount: /x: failed\n"),
            RT.var("clojure.core", "reduce").invoke(fn("assess-result"), PersistentVector.EMPTY, List.of(ok, failed)));
    }
}
