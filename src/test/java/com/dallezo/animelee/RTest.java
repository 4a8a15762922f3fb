/*
 * Regenerates R.java with aapt into target, then checks that its resource id lines match the
 * checked-in copy under src/main/java.
 */
package com.dallezo.animelee;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptGivesBackRsIds() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-m", "-J", "target", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", "target/program.apk").inheritIO().start();
        // A nonzero aapt exit fails the test before any files are compared.
        assertEquals(0, aapt.waitFor());
        assertEquals(ids("src/main/java/"), ids("target/"));
    }

    private static List<String> ids(String root) throws Exception {
        // Keeps only lines containing "=0x", so comments are ignored but line order must match.
        return Files.readAllLines(Path.of(root + "com/dallezo/animelee/R.java")).stream().filter(line -> line.contains("=0x")).toList();
    }
}
