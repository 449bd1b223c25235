import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper run by exec-maven-plugin in generate-sources (java tools/AndroidPrep.java ...).
 * Needs only the JDK and Debian's aapt + android-framework-res.
 *
 *  1. unpacks every AAR listed (in Maven resolution order) by dependency:build-classpath into
 *     target/android/aar/NAME/ ;
 *  2. extracts classes.jar and libs/*.jar of the runtime AARs into target/classes and of the
 *     test-only AARs into target/test-classes, so javac, kotlinc and surefire all see them;
 *  3. rewrites three aapt2-only spellings in the unpacked AAR res (see aapt1Values/aapt1Xml);
 *  4. runs aapt once over src/main/res + every AAR's res (app first, then libraries in
 *     resolution order; the leftmost -S wins), making the resources APK (target/android/resources.ap_,
 *     with src/main/assets inside) that Robolectric loads, R.java for the app package, and R.txt;
 *  5. writes each library package's R.java with only the symbols in that AAR's R.txt and the
 *     final ids from aapt's R.txt (as the Android Gradle plugin does). ANDROID_R_MODE=extra-packages
 *     lets aapt write full R classes for every package instead (--extra-packages): same result,
 *     but ~2.3 MB of R.java per package (96 MB here) and javac takes ~30 s longer.
 *
 *  0. copies src/main/java and stubs/ less the excluded folders and files into target/src-included,
 *     the one source folder that kotlinc and javac compile (stale copies are removed);
 *  6. writes an R class for each of this project's own module packages with the symbols that
 *     src/main/res declares and the final ids.
 *
 * Args: basedir builddir mainAarList testAarList ownPackages(colon-separated) excludes(one per line)
 * Env:  AAPT (default aapt), ANDROID_FRAMEWORK_RES (default Debian's framework-res.apk),
 *       ANDROID_R_MODE (rtxt | extra-packages).
 */
public class AndroidPrep {
  /**
   * Set once at the start of main. unpack, syncSources and writeLibraryRClasses read them, so main
   * must set them before calling any of those.
   */
  static Path base, out, android;

  public static void main(String[] a) throws Exception {
    base = Paths.get(a[0]).toAbsolutePath();
    out = Paths.get(a[1]).toAbsolutePath();
    android = out.resolve("android");
    List<Path> mainAars = readList(Paths.get(a[2]));
    List<Path> testAars = readList(Paths.get(a[3]));
    // The list is trimmed, then split on ':' with surrounding spaces ignored, so " a.b : c.d "
    // gives [a.b, c.d]. With no fifth argument, no own-package R classes are written.
    List<String> ownPackages = a.length > 4 ? List.of(a[4].trim().split("\\s*:\\s*")) : List.of();
    List<String> excludes = new ArrayList<>();
    // Exclude entries are separated by any whitespace, and blank pieces are dropped.
    if (a.length > 5) for (String x : a[5].split("\\s+")) if (!x.isBlank()) excludes.add(x.trim());
    // Sources are mirrored first, so they stay in sync even when aapt is skipped below as up to
    // date.
    syncSources(excludes);
    // An AAR in both lists counts as runtime only, so its classes go to target/classes alone.
    testAars.removeAll(mainAars);

    Path classes = out.resolve("classes"), testClasses = out.resolve("test-classes");
    List<Path> resDirs = new ArrayList<>();
    // Insertion order keeps Maven resolution order. Several AARs with the same manifest package
    // share one R class built from all their R.txt files.
    Map<String, List<Path>> packages = new LinkedHashMap<>();  // library package -> its R.txt files
    for (Path aar : mainAars) {
      Path dir = unpack(aar);
      extractClasses(dir, classes);
      Path res = dir.resolve("res");
      // Only res folders holding at least one file are passed to aapt.
      if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      if (pkg != null) packages.computeIfAbsent(pkg, k -> new ArrayList<>()).add(dir.resolve("R.txt"));
    }
    for (Path aar : testAars) extractClasses(unpack(aar), testClasses);

    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    String appPkg = manifestPackage(manifest);
    // aapt writes R.java for the app package into gen itself, so writing it here as well would
    // overwrite that file.
    packages.remove(appPkg);

    Path gen = out.resolve("generated-sources/aapt");
    Path apk = android.resolve("resources.ap_");
    List<String> cmd = new ArrayList<>(List.of(
        System.getenv().getOrDefault("AAPT", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(),
        "-I", System.getenv().getOrDefault("ANDROID_FRAMEWORK_RES",
            "/usr/share/android-framework-res/framework-res.apk"),
        "-J", gen.toString(), "-F", apk.toString(),
        "--output-text-symbols", android.toString()));
    Path appRes = base.resolve("src/main/res");
    // The app res must be added before the library folders, since the leftmost -S takes
    // precedence.
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    boolean extraPackages = "extra-packages".equals(System.getenv("ANDROID_R_MODE"));
    if (extraPackages && !packages.isEmpty()) {
      // In this mode aapt writes the library R classes, and writeLibraryRClasses is skipped for
      // them below.
      cmd.add("--extra-packages"); cmd.add(String.join(":", packages.keySet()));
    }

    // Skip aapt when the command is unchanged and no input is newer than the APK.
    Path cmdFile = android.resolve("aapt-command.txt");
    // The command text is the cache key: any change in flags, paths or package list forces a
    // re-run even when no file is newer.
    String cmdText = String.join("\n", cmd) + "\n";
    // Folders are walked, so a change to any file under res or assets counts. Inputs that do not
    // exist are skipped.
    List<Path> inputs = new ArrayList<>(List.of(manifest, appRes, assets));
    inputs.addAll(mainAars);
    if (Files.isDirectory(gen) && Files.exists(cmdFile) && Files.readString(cmdFile).equals(cmdText)
        && upToDate(apk, inputs)) {
      System.out.println("[android] resources up to date");
      return;
    }
    // fw is the argument that follows -I, i.e. the framework APK.
    String aapt = cmd.get(0), fw = cmd.get(cmd.indexOf("-I") + 1);
    // This check comes after the up-to-date test, so a cached build needs no aapt installed.
    if (!Files.isRegularFile(Paths.get(fw)) || !onPath(aapt)) {
      System.err.println("[android] needs Debian's aapt and framework-res.apk (" + aapt + ", " + fw + "):\n"
          + "  sudo apt-get update && sudo apt-get install -y aapt android-framework-res\n"
          + "  (or set AAPT / ANDROID_FRAMEWORK_RES)");
      System.exit(2);
    }
    // gen is emptied so that R classes of packages no longer present do not linger.
    deleteTree(gen);
    Files.createDirectories(gen);
    // The command is recorded before aapt runs. On failure the APK is deleted, so a matching
    // command alone cannot make the next run look up to date.
    Files.writeString(cmdFile, cmdText);
    long t0 = System.nanoTime();
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // Output is read to the end before waitFor, so aapt cannot stall on a full pipe.
    String log = new String(p.getInputStream().readAllBytes());
    int rc = p.waitFor();
    Files.writeString(android.resolve("aapt.log"), log);
    if (rc != 0) {
      Files.deleteIfExists(apk);  // forces a re-run next time
      System.err.println(log);
      System.err.println("[android] aapt failed (exit " + rc + "); command in "
          + android.resolve("aapt-command.txt"));
      System.exit(1);
    }
    // R.java of the app package comes from aapt; each library package gets an R.java holding only
    // the symbols listed in its AAR's R.txt, with the final ids from aapt's R.txt (as AGP does).
    int missing = extraPackages ? 0 : writeLibraryRClasses(android.resolve("R.txt"), packages, gen);
    Map<String, List<Path>> own = new LinkedHashMap<>();
    Path ownRtxt = android.resolve("R-own.txt");
    Files.write(ownRtxt, ownSymbols(appRes));
    // Each own package gets every symbol src/main/res declares, with ids from aapt's R.txt. The
    // app package is left out because aapt writes its R.
    for (String pkg : ownPackages) if (!pkg.isEmpty() && !pkg.equals(appPkg)) own.put(pkg, List.of(ownRtxt));
    writeLibraryRClasses(android.resolve("R.txt"), own, gen);
    System.out.printf("[android] aapt: %d res dirs, R for %s + %d library packages%s, %.1f s%n",
        resDirs.size() + 1, appPkg, packages.size(),
        missing > 0 ? " (" + missing + " library symbols missing, see r-missing.txt)" : "",
        (System.nanoTime() - t0) / 1e9);
  }

  /** Returns the number of library symbols that the final resource table does not have. */
  static int writeLibraryRClasses(Path appRtxt, Map<String, List<Path>> packages, Path gen) throws IOException {
    // The key is "type name": the line "int drawable icon 0x7f020000" gives "drawable icon".
    Map<String, String> all = new LinkedHashMap<>();  // "type name" -> R.txt line
    for (String line : Files.readAllLines(appRtxt)) {
      String[] f = line.split(" ", 4);
      // Lines with fewer than three fields are ignored. The split limit of 4 keeps an int[] value
      // such as "{ 0x7f010001, 0x7f010002 }" whole in f[3].
      if (f.length >= 3) all.put(f[1] + " " + f[2], line);
    }
    List<String> missing = new ArrayList<>();
    for (Map.Entry<String, List<Path>> e : packages.entrySet()) {
      Set<String> wanted = new HashSet<>();
      boolean haveRtxt = false;
      for (Path rtxt : e.getValue()) {
        // If none of a package's R.txt files exist, haveRtxt stays false and the package gets
        // every symbol of the final table.
        if (!Files.exists(rtxt)) continue;
        haveRtxt = true;
        for (String line : Files.readAllLines(rtxt)) {
          String[] f = line.split(" ", 4);
          if (f.length >= 3) wanted.add(f[1] + " " + f[2]);
        }
      }
      // group by type, keeping aapt's order
      Map<String, StringBuilder> byType = new TreeMap<>();
      for (Map.Entry<String, String> sym : all.entrySet()) {
        // remove both filters the symbol and marks it found, so whatever is left in wanted
        // afterwards is absent from the final table.
        if (haveRtxt && !wanted.remove(sym.getKey())) continue;
        String[] f = sym.getValue().split(" ", 4);
        String decl = f[0].equals("int[]")
            ? "public static final int[] " + f[2] + " = " + f[3].replace("{", "{").trim() + ";"
            : "public static final int " + f[2] + " = " + f[3].trim() + ";";
        byType.computeIfAbsent(f[1], k -> new StringBuilder()).append("    ").append(decl).append('\n');
      }
      // Recorded as "package: type name".
      for (String w : wanted) missing.add(e.getKey() + ": " + w);
      StringBuilder src = new StringBuilder("/* Generated by tools/AndroidPrep.java from aapt's R.txt. */\n")
          .append("package ").append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, StringBuilder> t : byType.entrySet())
        src.append("  public static final class ").append(t.getKey()).append(" {\n    private ")
            .append(t.getKey()).append("() {}\n").append(t.getValue()).append("  }\n");
      src.append("}\n");
      // One R.java per package under gen, replacing any earlier one.
      Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, src);
    }
    // r-missing.txt is rewritten on each call.
    Files.write(android.resolve("r-missing.txt"), missing);
    return missing.size();
  }

  /** Mirrors src/main/java and stubs/ less the excludes into target/src-included. */
  static void syncSources(List<String> excludes) throws IOException {
    Path dest = out.resolve("src-included");
    Set<Path> wanted = new HashSet<>();
    for (String root : List.of("src/main/java", "stubs")) {
      Path src = base.resolve(root);
      if (!Files.isDirectory(src)) continue;
      try (var s = Files.walk(src)) {
        for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
          // Separators are normalised to '/', so exclude entries use '/' on every platform.
          String rel = src.relativize(f).toString().replace('\\', '/');
          // A file is skipped when some entry matches it and no '!' entry takes it back in.
          if (excludes.stream().anyMatch(x -> matches(rel, x))
              && excludes.stream().noneMatch(x -> x.startsWith("!") && matches(rel, x.substring(1)))) continue;
          Path t = dest.resolve(rel);
          wanted.add(t);
          // Unchanged files (same mtime and size) are not copied again. COPY_ATTRIBUTES keeps the
          // source mtime, so this test holds on the next run.
          if (Files.exists(t) && Files.getLastModifiedTime(t).equals(Files.getLastModifiedTime(f))
              && Files.size(t) == Files.size(f)) continue;
          Files.createDirectories(t.getParent());
          Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        }
      }
    }
    if (Files.isDirectory(dest))
      try (var s = Files.walk(dest)) {
        // Files under dest that this run did not produce (sources deleted or newly excluded) are
        // removed. Empty folders stay.
        for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) if (!wanted.contains(f)) Files.delete(f);
      }
  }

  /** An exclude entry: a file, or a folder ending in '/'; '!' before an entry takes it back in. */
  static boolean matches(String rel, String x) {
    // Both sides are normalised, so "Foo$$Bar.java" and "Foo$Bar.java" match each other either way
    // round.
    rel = rel.replace("$$", "$");  // Maven's interpolation turns "$$" in the pom into "$"
    x = x.replace("$$", "$");
    // "a/" excludes everything under a; without the trailing slash only that exact path matches.
    return rel.equals(x) || (x.endsWith("/") && rel.startsWith(x));
  }

  static final Pattern VALUE_ITEM = Pattern.compile("<(string|color|dimen|bool|integer|style|array|string-array|integer-array|plurals|declare-styleable|attr|drawable|item)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
  static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");
  static final Pattern STYLEABLE_BODY = Pattern.compile("<declare-styleable\\s+name=\"([^\"]+)\"\\s*>(.*?)</declare-styleable>", Pattern.DOTALL);
  static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\s+name=\"([^\"]+)\"");
  static final Pattern ITEM_TYPE = Pattern.compile("\\btype=\"([a-z]+)\"");

  /** The symbols src/main/res declares, as R.txt lines (ids are filled from aapt's R.txt). */
  static List<String> ownSymbols(Path res) throws IOException {
    // TreeSets give a sorted order and merge repeats, such as one layout present under several
    // qualifiers.
    Set<String> syms = new TreeSet<>(), attrIndexes = new TreeSet<>();
    if (!Files.isDirectory(res)) return new ArrayList<>();
    try (var s = Files.walk(res)) {
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        // "drawable-hdpi" gives type "drawable"; "values-v21" gives "values".
        String dir = f.getParent().getFileName().toString(), type = dir.split("-")[0];
        // Everything from the first dot on is cut, so "icon.9.png" gives "icon".
        String name = f.getFileName().toString().replaceFirst("\\..*$", "");
        // Non-XML files are not read; they only add the symbol named after the file.
        String text = f.toString().endsWith(".xml") ? Files.readString(f) : "";
        // Each non-values file is a resource named after its file. Values files declare their
        // symbols inside instead.
        if (!type.equals("values")) syms.add(type + " " + name);
        Matcher m = NEW_ID.matcher(text);
        while (m.find()) syms.add("id " + m.group(1));
        if (!type.equals("values")) continue;
        // the index of each attr in a declare-styleable (R.styleable.Name_attr)
        for (Matcher d = STYLEABLE_BODY.matcher(text); d.find(); )
          for (Matcher a = STYLEABLE_ATTR.matcher(d.group(2)); a.find(); )
            attrIndexes.add("int styleable " + d.group(1) + "_" + a.group(1).replace("android:", "android_"));
        for (Matcher v = VALUE_ITEM.matcher(text); v.find(); ) {
          String tag = v.group(1), attrs = v.group(2) + v.group(4), n = v.group(3);
          // Framework attributes are only referenced here, so they get no symbol.
          if (n.startsWith("android:")) continue;
          switch (tag) {
            case "string-array": case "integer-array": tag = "array"; break;
            case "declare-styleable": tag = "styleable"; break;
            case "item": Matcher t = ITEM_TYPE.matcher(attrs); if (!t.find()) continue; tag = t.group(1); break;
            default:
          }
          // R field names cannot contain '.', so "Theme.App" becomes Theme_App.
          if (tag.equals("style")) n = n.replace('.', '_');
          syms.add(tag + " " + n);
        }
      }
    }
    List<String> lines = new ArrayList<>();
    // Styleables are arrays. Their attribute indexes are appended after all other symbols.
    for (String x : syms) lines.add((x.startsWith("styleable ") ? "int[] " : "int ") + x);
    lines.addAll(attrIndexes);
    return lines;
  }

  static boolean onPath(String exe) {
    // A name containing '/' is checked as a path; otherwise each PATH entry is searched.
    if (exe.contains("/")) return Files.isExecutable(Paths.get(exe));
    for (String dir : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator))
      if (!dir.isEmpty() && Files.isExecutable(Paths.get(dir, exe))) return true;
    return false;
  }

  static List<Path> readList(Path f) throws IOException {
    List<Path> l = new ArrayList<>();
    if (!Files.exists(f)) return l;
    // The list file holds one line joined by the platform path separator. Only .aar entries are
    // kept, so jars on the classpath are ignored.
    for (String s : Files.readString(f).trim().split(Pattern.quote(File.pathSeparator)))
      if (!s.isBlank() && s.endsWith(".aar")) l.add(Paths.get(s.trim()));
    return l;
  }

  /** target/android/aar/<file name without .aar>, re-unpacked only when the AAR changes. */
  static Path unpack(Path aar) throws IOException {
    String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
    Path dir = android.resolve("aar").resolve(name);
    Path stamp = dir.resolve(".unpacked");
    // The stamp is written after unpacking, so an AAR newer than the stamp forces a fresh unpack.
    if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0)
      return dir;
    deleteTree(dir);
    unzip(aar, dir, e -> true);
    // Makes sure the folder exists even for an AAR with no entries, so the stamp can be written.
    Files.createDirectories(dir);
    Path res = dir.resolve("res");
    if (Files.isDirectory(res)) {
      try (var s = Files.walk(res)) {
        for (Path x : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".xml"))::iterator) {
          boolean values = x.getParent().getFileName().toString().startsWith("values");
          String in = Files.readString(x), fixed = values ? aapt1Values(in) : aapt1Xml(in);
          // Only changed files are rewritten, so untouched ones keep their mtime.
          if (!fixed.equals(in)) Files.writeString(x, fixed);
        }
      }
    }
    // The stamp is written last: an interrupted unpack leaves no stamp and is redone next time.
    Files.writeString(stamp, aar.toString());
    return dir;
  }

  static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)/>");
  static final Pattern ANDROID_ATTR_TAG = Pattern.compile("<attr\\s[^>]*\\bname=\"android:[^\"]*\"[^>]*>");
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

  /**
   * AARs are built for aapt2; the old aapt (Android 10) rejects a few aapt2-only spellings, which
   * are rewritten in the unpacked copy (never in the project's own res/):
   * in values, {@code <id name="x"/>} becomes {@code <item type="id" name="x"/>} and a format on a
   * reference to a framework attribute inside a declare-styleable
   * ({@code <attr format="dimension" name="android:translationX"/>}) is dropped, and a fraction
   * dimen ({@code <dimen name="x">30%</dimen>}) becomes {@code <item type="dimen" format="fraction">};
   * in layouts and other XML, a forward reference {@code "@id/x"} becomes {@code "@+id/x"}.
   */
  static String aapt1Xml(String xml) {
    // Every quoted "@id/ is rewritten, not only the forward references.
    return xml.replace("\"@id/", "\"@+id/");
  }

  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen(\\s[^>]*)>(\\s*-?[0-9.]+%p?\\s*)</dimen>");

  static String aapt1Values(String xml) {
    // $1 keeps the tag's attributes: <id name="x"/> becomes <item type="id" name="x"/>.
    xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\"$1/>");
    // <dimen name="w">30%</dimen> becomes <item type="dimen" format="fraction"
    // name="w">30%</item>. Values ending in %p are handled too.
    xml = FRACTION_DIMEN.matcher(xml).replaceAll("<item type=\"dimen\" format=\"fraction\"$1>$2</item>");
    Matcher m = ANDROID_ATTR_TAG.matcher(xml);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(FORMAT.matcher(m.group()).replaceAll("")));
    m.appendTail(sb);
    return sb.toString();
  }

  static void extractClasses(Path dir, Path dest) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    Path libs = dir.resolve("libs");
    if (Files.isDirectory(libs))
      try (var s = Files.list(libs)) { s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add); }
    Path stamp = dir.resolve(".extracted-" + dest.getFileName());
    // Done once per AAR folder and destination. A re-unpack deletes the folder, stamp included,
    // and a deleted destination also forces a fresh extract.
    if (Files.exists(stamp) && Files.exists(dest)) return;
    for (Path j : jars)
      unzip(j, dest, e -> !e.equals("META-INF/MANIFEST.MF") && !e.endsWith("module-info.class"));
    Files.writeString(stamp, "");
  }

  interface Filter { boolean keep(String entry); }

  static void unzip(Path zip, Path dest, Filter f) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        // Entries that normalise to a path outside dest, such as "../x", are skipped.
        Path t = dest.resolve(e.getName()).normalize();
        if (!t.startsWith(dest) || !f.keep(e.getName())) continue;
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * Finds the first package attribute inside the manifest tag. manifestPackage returns null if the
   * file is absent or has no such attribute.
   */
  static final Pattern PKG = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

  static String manifestPackage(Path m) throws IOException {
    if (!Files.exists(m)) return null;
    Matcher x = PKG.matcher(Files.readString(m));
    return x.find() ? x.group(1) : null;
  }

  static boolean hasFiles(Path d) throws IOException {
    try (var s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
  }

  static boolean upToDate(Path target, List<Path> inputs) throws IOException {
    // A missing target always forces a run.
    if (!Files.exists(target)) return false;
    long t = Files.getLastModifiedTime(target).toMillis();
    for (Path in : inputs) {
      if (!Files.exists(in)) continue;
      try (var s = Files.walk(in)) {
        // A timestamp that cannot be read counts as newer, so in doubt the resources are rebuilt.
        if (s.anyMatch(x -> { try { return Files.getLastModifiedTime(x).toMillis() > t; } catch (IOException e) { return true; } }))
          return false;
      }
    }
    return true;
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (var s = Files.walk(d)) {
      // Reverse order deletes children before their folder.
      for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
    }
  }
}
