import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin with `java tools/AarPrep.java <basedir> <framework-res.apk>`).
 * Maven puts no AAR on a class path: this unpacks each AAR that target/aar-main.txt lists into
 * target/classes (those only in target/aar-test.txt into target/test-classes), then runs aapt once
 * over the app's and the AARs' resources to write the R classes and target/resources.ap_.
 */
public class AarPrep {

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        String framework = args[1];
        Path target = base.resolve("target");
        List<String> main = list(target.resolve("aar-main.txt"));
        List<String> test = list(target.resolve("aar-test.txt"));
        test.removeAll(main);

        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (String aar : main) {
            Path dir = unpack(Paths.get(aar), target.resolve("aars"), target.resolve("classes"));
            Path res = dir.resolve("res");
            boolean hasRes = Files.isDirectory(res) && Files.list(res).findAny().isPresent();
            if (hasRes) resDirs.add(res.toString());
            Path rTxt = dir.resolve("R.txt");
            if (hasRes || (Files.exists(rTxt) && Files.size(rTxt) > 0)) packages.add(manifestPackage(dir));
        }
        for (String aar : test) unpack(Paths.get(aar), target.resolve("aars"), target.resolve("test-classes"));

        // The framework stand-in's R (com.vea.atoms.mvp.R.anim.*) gets the same ids as the app's R.
        packages.add("com.vea.atoms.mvp");
        packages.remove("com.evdeza.app");
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        cmd.addAll(Arrays.asList("-A", base.resolve("src/main/assets").toString(), "-J", gen.toString(),
                "--extra-packages", String.join(":", packages), "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    private static List<String> list(Path file) throws IOException {
        List<String> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        for (String s : new String(Files.readAllBytes(file)).trim().split(File.pathSeparator)) {
            if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    /** Unzips the AAR into aars/GROUP-NAME and the classes of its classes.jar and libs/*.jar into classesDir. */
    private static Path unpack(Path aar, Path aars, Path classesDir) throws IOException {
        // Group folders tell apart AARs of one file name (android.arch lifecycle and core both have runtime-1.1.1).
        String name = aar.getParent().getParent().getParent().getFileName() + "-" + aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aars.resolve(name);
        if (!Files.exists(dir.resolve(".done"))) {
            unzip(Files.newInputStream(aar), dir, n -> true);
            Files.createFile(dir.resolve(".done"));
        }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (DirectoryStream<Path> s = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
                for (Path j : s) jars.add(j);
            }
        }
        for (Path j : jars) unzip(Files.newInputStream(j), classesDir, n -> !n.startsWith("META-INF/"));
        return dir;
    }

    private static void unzip(InputStream in, Path dest, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private static String manifestPackage(Path dir) throws IOException {
        String xml = new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")));
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
        if (!m.find()) throw new IllegalStateException("no package in " + dir);
        return m.group(1);
    }
}
