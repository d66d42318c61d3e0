// Links app + AAR resources with Debian's aapt (Android 10) for Robolectric binary-resources mode.
// Run as a single-file program (java build-tools/AndroidResources.java ...), no compilation step.
// Mode "unpack-aars FROM TO" (parent pom): unzip the AARs that maven-dependency-plugin:copy fetched and
// merge their classes.jar + libs/*.jar into TO/aar-classes.jar. Default mode (app pom):
//  1. reads the unpacked AARs (--aar-dir/<artifactId>/), in the order of the <artifactItem>s of --pom;
//  2. rewrites aapt2-only resource syntax to its aapt(1) equivalent (see Rewrites below);
//  3. builds a symbols-only "android" stub apk for framework resources newer than API 29
//     (real public IDs and attr formats read from android-all's resources.arsc);
//  4. runs aapt package -> R.java for the app and every library package, plus the resources apk;
//  5. writes com/android/tools/test_config.properties for Robolectric;
//  6. fails when a number in --java that is a resource id (0x7fTTEEEE, decimal or hex) is not declared at its
//     value in the app's res/values*/public*.xml (the code keeps such ids as numbers; undeclared, aapt would give
//     the number to some library's resource).
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
  /**
   * Filled once by main from "--key value" pairs and read through opt(), so main must fill it
   * before any path option is resolved.
   */
  static Map<String, String> opts = new HashMap<>();

  public static void main(String[] args) throws Exception {
    // This mode needs both args[1] and args[2] and returns before option parsing, so those paths
    // are never read as options.
    if (args.length > 0 && args[0].equals("unpack-aars")) { unpackAars(Paths.get(args[1]), Paths.get(args[2])); return; }
    // Takes arguments two at a time and strips one leading "--"; a trailing unpaired argument is
    // ignored and a repeated key keeps its last value, e.g. "--pom a --pom b" gives pom=b.
    for (int i = 0; i + 1 < args.length; i += 2) opts.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    // Every project path below resolves against this absolute base; only framework and android-all
    // are taken as given, relative to the working directory.
    Path base = Paths.get(opt("basedir", ".")).toAbsolutePath();
    Path target = base.resolve(opt("target", "target"));
    Path manifest = base.resolve(opt("manifest", "src/main/AndroidManifest.xml"));
    Path appRes = base.resolve(opt("res", "src/main/res"));
    Path aarDir = base.resolve(opt("aar-dir", "target/aar")).normalize();
    String aapt = opt("aapt", "aapt");
    Path framework = Paths.get(opt("framework", "/usr/share/android-framework-res/framework-res.apk"));
    // Empty by default; this matters only when step 3 finds symbols missing from framework-res,
    // and then the isRegularFile check fails with the list of symbols.
    Path androidAll = Paths.get(opt("android-all", ""));
    Path genDir = target.resolve(opt("gen", "generated-sources/aapt"));
    Path apk = target.resolve("resources.ap_");
    Path testOut = target.resolve(opt("test-classes", "test-classes"));
    // attr takes the first ` package="..."` anywhere in the manifest text, or null when there is
    // none.
    String appPackage = attr(Files.readString(manifest), "package");
    boolean raw = Boolean.parseBoolean(opt("raw", "false")); // experiments only: no rewrites, no framework stub

    // 1. libraries in pom order (<artifactItem> order of the unpack execution)
    List<String> libs = new ArrayList<>();
    // The lazy DOTALL match pairs each artifactItem with its first artifactId; items with no
    // unpacked directory under aarDir are dropped without a message, and the rest keep pom order
    // into the -S list.
    Matcher m = Pattern.compile("<artifactItem>.*?<artifactId>([^<]+)</artifactId>.*?</artifactItem>", Pattern.DOTALL)
        .matcher(Files.readString(base.resolve(opt("pom", "pom.xml")).normalize()));
    while (m.find()) if (Files.isDirectory(aarDir.resolve(m.group(1)))) libs.add(m.group(1));
    if (libs.isEmpty()) throw new IllegalStateException("no unpacked AARs under " + aarDir);

    // 2. rewrite library res into target/aar-res/<lib>/res
    Path resOut = target.resolve("aar-res");
    // Clears the previous output so files that left an AAR do not linger, and so Files.copy below,
    // which does not replace existing files, finds nothing in its way.
    deleteTree(resOut);
    // Macros are collected from every library before any file is rewritten, so a macro defined in
    // one AAR inlines in another's files; a name defined twice keeps the definition from the later
    // library in pom order.
    Map<String, String> macros = new HashMap<>();
    Pattern macroP = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>\\s*", Pattern.DOTALL);
    // Scans every XML file under res, not only values files, since xmlFiles walks the tree
    // recursively.
    for (String lib : libs) for (Path f : xmlFiles(aarDir.resolve(lib).resolve("res"))) {
      Matcher mm = macroP.matcher(Files.readString(f));
      while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
    }
    // The app's own res comes first; each library's rewritten res is appended after it in pom
    // order.
    List<Path> resDirs = new ArrayList<>(List.of(appRes));
    // Insertion order keeps pom order and drops duplicates. A library qualifies only with a
    // manifest package, a non-empty R.txt and a package other than the app's, whose R is generated
    // anyway.
    LinkedHashSet<String> extraPackages = new LinkedHashSet<>();
    for (String lib : libs) {
      Path dir = aarDir.resolve(lib);
      Path libManifest = dir.resolve("AndroidManifest.xml");
      String pkg = Files.exists(libManifest) ? attr(Files.readString(libManifest), "package") : null;
      Path rtxt = dir.resolve("R.txt");
      if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0 && !pkg.equals(appPackage)) extraPackages.add(pkg);
      Path res = dir.resolve("res");
      // A library without res still counts for extraPackages but adds no -S directory.
      if (!Files.isDirectory(res)) continue;
      Path out = resOut.resolve(lib).resolve("res");
      try (Stream<Path> s = Files.walk(res)) {
        for (Path p : (Iterable<Path>) s::iterator) {
          Path q = out.resolve(res.relativize(p).toString());
          // Files.walk visits a directory before its contents, so every target directory exists
          // before a file is written into it.
          if (Files.isDirectory(p)) { Files.createDirectories(q); continue; }
          if (p.toString().endsWith(".xml")) {
            // The parent directory's name chooses the rewrite set: values-v21/styles.xml is a
            // values file, layout/row.xml is not.
            boolean values = p.getParent().getFileName().toString().startsWith("values");
            Files.writeString(q, raw ? Files.readString(p) : rewrite(Files.readString(p), values, macros));
          } else Files.copy(p, q);
        }
      }
      resDirs.add(out);
    }

    // 3. framework stub for symbols newer than framework-res.apk (API 29)
    List<String> includes = new ArrayList<>(List.of(framework.toString()));
    // fw.ids maps "type/name" to id for what framework-res.apk already defines; only symbols
    // outside it need stubs.
    Arsc fw = Arsc.read(zipEntry(framework, "resources.arsc"));
    // Sorted, so stub contents, stub numbering and the printed lines are the same on every run.
    Set<String> used = new TreeSet<>();
    // Three alternatives: @android:type/name or ?android:name (no type means attr), an
    // android:name= attribute, and name="android:name" in style items.
    // "@android:style/Theme.Material" gives style/Theme.Material, "?android:colorAccent" gives
    // attr/colorAccent, ` android:lStar="1"` gives attr/lStar.
    Pattern refP = Pattern.compile("[@?]android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)|\\sandroid:([A-Za-z0-9_]+)\\s*=|name=\"android:([A-Za-z0-9_]+)\"");
    for (Path d : resDirs) for (Path f : xmlFiles(d)) {
      Matcher r = refP.matcher(Files.readString(f));
      while (r.find()) {
        if (r.group(2) != null) used.add((r.group(1) == null ? "attr" : r.group(1)) + "/" + r.group(2));
        else used.add("attr/" + (r.group(3) != null ? r.group(3) : r.group(4)));
      }
    }
    used.removeAll(fw.ids.keySet());
    // With raw the stub step is skipped even when symbols are missing, and aapt then has to
    // resolve them on its own.
    if (!used.isEmpty() && !raw) {
      if (!Files.isRegularFile(androidAll)) throw new IllegalStateException("need --android-all for " + used);
      Arsc newer = Arsc.read(zipEntry(androidAll, "resources.arsc"));
      // One stub package can bind a type name to one type id only, but newer frameworks have a second
      // "color" type (0x01c9xxxx, API 34 staged-then-finalized resources): split into several stubs.
      List<Map<String, Integer>> stubTypes = new ArrayList<>();
      List<StringBuilder> stubValues = new ArrayList<>();
      for (String sym : used) {
        // A symbol absent from android-all as well only warns and gets no stub.
        Integer id = newer.ids.get(sym);
        if (id == null) { System.err.println("[android-res] WARNING: android:" + sym + " is in neither framework"); continue; }
        String type = sym.substring(0, sym.indexOf('/')), name = sym.substring(sym.indexOf('/') + 1);
        String def = switch (type) {
          // Attrs take the format mask read from android-all; with no recorded mask, 0xFFFF sets
          // all eight low bits, so format() returns every one of its eight names joined by "|".
          case "attr" -> "<attr name=\"" + name + "\" format=\"" + format(newer.attrFormats.getOrDefault(id, 0xFFFF)) + "\"/>";
          case "color", "drawable" -> "<item type=\"" + type + "\" name=\"" + name + "\">#00000000</item>";
          case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
          case "string" -> "<string name=\"" + name + "\"></string>";
          case "integer" -> "<integer name=\"" + name + "\">0</integer>";
          case "bool" -> "<bool name=\"" + name + "\">false</bool>";
          case "style" -> "<style name=\"" + name + "\"/>";
          case "id" -> "<item type=\"id\" name=\"" + name + "\"/>";
          // Other types, such as layout or anim, get no definition and are reported below instead
          // of stubbed.
          default -> null;
        };
        if (def == null) { System.err.println("[android-res] WARNING: cannot stub android:" + sym); continue; }
        // typeId is the id's second byte, e.g. 0x01c90005 gives 0xc9. The loop picks the first
        // stub where this type is unbound or already bound to the same typeId: a color with 0x06
        // binds stub 0, a later color with 0xc9 moves on to stub 1.
        int typeId = (id >> 16) & 0xff, k = 0;
        while (k < stubTypes.size() && stubTypes.get(k).getOrDefault(type, typeId) != typeId) k++;
        // A new stub starts with an empty binding map and an opened resources element.
        if (k == stubTypes.size()) { stubTypes.add(new HashMap<>()); stubValues.add(new StringBuilder("<resources>\n")); }
        stubTypes.get(k).put(type, typeId);
        // Each definition is followed by a public entry that pins the id android-all gives it, so
        // the stub carries the real framework id rather than one aapt would pick.
        stubValues.get(k).append("  ").append(def).append('\n')
            .append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
        System.out.printf("[android-res] framework stub %d: android:%s = 0x%08x%n", k, sym, id);
      }
      Path stub = target.resolve("framework-stub");
      // Clears stubs left by earlier runs, so the stub count always matches this run's stubValues.
      deleteTree(stub);
      // Each stub gets its own directory, manifest and apk; appending here closes that stub's
      // resources element, once per stub.
      for (int k = 0; k < stubValues.size(); k++) {
        Path dir = stub.resolve("stub" + k);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), stubValues.get(k).append("</resources>\n"));
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
        // With show false the command is not echoed, but run still filters aapt's output and
        // throws on a non-zero exit.
        run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
            "-S", dir.resolve("res").toString(), "-F", dir.resolve("framework-stub.apk").toString()), false);
        // Stub apks follow framework-res in includes, in stub order, and each becomes its own -I
        // argument.
        includes.add(dir.resolve("framework-stub.apk").toString());
      }
    }

    // 4. aapt package
    deleteTree(genDir);
    Files.createDirectories(genDir);
    // -m writes R.java under package directories inside -J, -f overwrites existing output, and
    // --auto-add-overlay lets the later -S directories add resources, not only replace them.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-J", genDir.toString(), "-F", apk.toString()));
    for (String inc : includes) { cmd.add("-I"); cmd.add(inc); }
    for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    // Assets come only from src/main/assets under the base; no option changes this path.
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // aapt takes the library packages as one colon-separated list and writes an R.java for each.
    if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
    run(cmd, true);

    // 5. Robolectric config
    Path cfg = testOut.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties p = new Properties();
    // The apk and manifest recorded here are the ones aapt just used, so Robolectric reads exactly
    // the resources built above.
    p.setProperty("android_merged_manifest", manifest.toString());
    p.setProperty("android_resource_apk", apk.toString());
    p.setProperty("android_custom_package", appPackage);
    if (Files.isDirectory(assets)) p.setProperty("android_merged_assets", assets.toString());
    // Properties.store writes the given comment and a timestamp line before the escaped key/value
    // pairs.
    try (Writer w = Files.newBufferedWriter(cfg)) { p.store(w, "generated by build-tools/AndroidResources.java"); }
    // 6. every resource id that the code names as a number must be declared at that value in res/values*/public*.xml
    checkNumericIds(appRes, base.resolve(opt("java", "src/main/java")));
    System.out.println("[android-res] " + libs.size() + " AARs, R for " + appPackage + " + " + extraPackages.size()
        + " library packages -> " + genDir + ", " + apk);
  }

  /**
   * Indexed by an app id's type byte and used only to name the type in messages and to bound it:
   * types 1 to 23 pass, 0 and 24 or more are skipped.
   */
  static final String[] TYPES = {"", "anim", "animator", "array", "attr", "bool", "color", "dimen", "drawable", "font",
      "id", "integer", "interpolator", "layout", "menu", "mipmap", "navigation", "plurals", "type12", "raw", "string",
      "style", "styleable", "xml"};

  /**
   * Collects the ids declared in the app's public files, then scans the Java and Kotlin sources
   * for numbers shaped like app ids and collects every one not declared at exactly its value.
   */
  static void checkNumericIds(Path appRes, Path javaDir) throws IOException {
    Set<Integer> ids = new HashSet<>();
    List<Path> publics;
    try (Stream<Path> s = Files.walk(appRes)) {
      // Matches files whose parent directory starts with "values" and whose name starts with
      // "public", e.g. res/values/public.xml or res/values-v21/public_ids.xml.
      publics = s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
          && p.getFileName().toString().matches("public.*\\.xml")).collect(Collectors.toList());
    }
    for (Path p : publics) {
      // Only ids written as 0x7f followed by exactly six hex digits are collected; ids of other
      // packages are never declared here.
      Matcher h = Pattern.compile("<public\\b[^>]*\\bid=\"0x(7f[0-9a-fA-F]{6})\"").matcher(Files.readString(p));
      while (h.find()) ids.add(Integer.parseUnsignedInt(h.group(1), 16));
    }
    List<String> missing = new ArrayList<>();
    Pattern num = Pattern.compile("(?<![0-9A-Za-z_.])(?:21[34][0-9]{7}|0[xX]7[fF][0-9a-fA-F]{6})(?![0-9A-Za-z_.])");
    List<Path> sources;
    // Returns without error when there is no source directory; the declared ids were read for
    // nothing then.
    if (!Files.isDirectory(javaDir)) return;
    try (Stream<Path> s = Files.walk(javaDir)) {
      // Sorted, so the report lists files in a stable order.
      sources = s.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).sorted().collect(Collectors.toList());
    }
    for (Path f : sources) {
      List<String> lines = Files.readAllLines(f);
      for (int i = 0; i < lines.size(); i++) {
        Matcher m = num.matcher(lines.get(i));
        while (m.find()) {
          // A digit as the second character means decimal, an x means hex after "0x". A long is
          // needed since 214xxxxxxx exceeds int: 2131230720 gives 0x7f080000, type 8, "drawable".
          long v = Character.isDigit(m.group().charAt(1)) ? Long.parseLong(m.group()) : Long.parseLong(m.group().substring(2), 16);
          int type = (int) (v >> 16) & 0xff;
          // Skips values whose top byte is not 0x7f, e.g. 2149999999 has top byte 0x80 and
          // 2130000000 has 0x7e, as well as types outside TYPES and declared ids.
          if ((v >> 24) != 0x7f || type < 1 || type >= TYPES.length || ids.contains((int) v)) continue;
          // Reports the path relative to the source root and the 1-based line number.
          missing.add(String.format("0x%08x (%s) %s:%d", v, TYPES[type], javaDir.relativize(f), i + 1));
        }
      }
    }
    // Every missing id is printed first, then a single exception stops the build.
    if (!missing.isEmpty()) {
      missing.forEach(x -> System.out.println("[android-res] not declared in public*.xml: " + x));
      throw new IllegalStateException(missing.size() + " resource ids in the code are not declared as the app's own: declare them in a res/values/public*.xml");
    }
  }

  // unpack-aars FROM TO: unzip every FROM/<name>.aar into TO/<name>/ (maven-dependency-plugin has no 'aar'
  // unarchiver), then merge every classes.jar and libs/*.jar into TO/aar-classes.jar (one system-scope jar)
  static void unpackAars(Path from, Path to) throws IOException {
    List<Path> aars;
    // Only .aar files directly in FROM, sorted by name, so the merge order and thus which
    // duplicate wins stay stable.
    try (Stream<Path> s = Files.list(from)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    for (Path aar : aars) {
      // The directory name is the file name without ".aar"; main later looks up libraries as
      // aarDir/<artifactId>.
      Path dest = to.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
      // Skips an AAR whose marker is not older than the archive; the marker is written only after
      // a full unpack, so an interrupted unpack is redone.
      if (Files.exists(dest.resolve(".unpacked")) && Files.getLastModifiedTime(dest.resolve(".unpacked")).compareTo(Files.getLastModifiedTime(aar)) >= 0) continue;
      deleteTree(dest);
      try (ZipInputStream in = new ZipInputStream(Files.newInputStream(aar))) {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
          Path q = dest.resolve(e.getName()).normalize();
          // A normalized name that leaves dest, e.g. "../x", stops the whole unpack with an
          // IOException.
          if (!q.startsWith(dest)) throw new IOException("bad entry " + e.getName());
          if (e.isDirectory()) { Files.createDirectories(q); continue; }
          // Parent directories are created per file, as an archive may list files without their
          // directory entries.
          Files.createDirectories(q.getParent());
          // Copies only the current entry's bytes from the stream; REPLACE_EXISTING lets a
          // repeated entry name overwrite the earlier one.
          Files.copy(in, q, StandardCopyOption.REPLACE_EXISTING);
        }
      }
      Files.writeString(dest.resolve(".unpacked"), aar.toString());
    }
    // The merge is written to a temporary file and moved over aar-classes.jar only once every jar
    // has been read.
    Path merged = to.resolve("aar-classes.jar"), tmp = to.resolve("aar-classes.jar.tmp");
    // Entry names are tracked across all jars, so the first jar in merge order keeps a duplicated
    // name.
    Set<String> seen = new HashSet<>();
    int jars = 0, dups = 0;
    try (ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (Path aar : aars) {
        Path dir = to.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
        List<Path> parts = new ArrayList<>(List.of(dir.resolve("classes.jar")));
        if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
          s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(parts::add);
        }
        for (Path jar : parts) {
          if (!Files.exists(jar)) continue; // e.g. Kotlin Multiplatform root AARs carry no code
          jars++;
          try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
              String n = e.getName();
              // Every jar's own MANIFEST.MF is dropped, since the merged jar can hold only one
              // entry of that name.
              if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF")) continue;
              // A later duplicate is skipped whatever its kind, but only skipped .class entries
              // are counted in dups.
              if (!seen.add(n)) { if (n.endsWith(".class")) dups++; continue; }
              zo.putNextEntry(new ZipEntry(n));
              in.transferTo(zo);
              zo.closeEntry();
            }
          }
        }
      }
    }
    Files.move(tmp, merged, StandardCopyOption.REPLACE_EXISTING);
    System.out.println("[android-res] unpacked " + aars.size() + " AARs into " + to + "; merged " + jars + " jars ("
        + seen.size() + " entries, " + dups + " duplicate classes skipped) into " + merged);
  }

  // ---- aapt2 -> aapt rewrites (each keeps the resource's meaning) ----
  static String rewrite(String s, boolean values, Map<String, String> macros) {
    if (values) {
      // Values files are stripped of macro definitions, which main has already collected across
      // all libraries.
      s = s.replaceAll("<macro name=\"[^\"]+\">(?s:.*?)</macro>\\s*", "");            // macros are inlined below
      s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>"); // <id/> tag is aapt2-only
      // E.g. <dimen name="w">50%</dimen> becomes <item name="w" type="dimen">50%</item>.
      s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>"); // fraction dimens
      // Both attribute orders are handled; only attrs named android:... lose their format.
      s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");      // format on android: attr
      s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
      s = dedupeStyleables(s);
    } else {
      s = s.replace("\"@id/", "\"@+id/");  // aapt2 allows forward @id references in layouts/xml; aapt needs @+id
    }
    // Macro references are inlined in every rewritten file, values or not.
    if (s.contains("@macro/")) {
      Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
      StringBuilder b = new StringBuilder();
      while (m.find()) {
        String v = "@macro/" + m.group(1);
        // Follows chains of up to 10 hops, e.g. @macro/a to @macro/b to 8dp; an unknown name, or a
        // chain still pointing at a macro after 10 hops, stays as written.
        for (int i = 0; i < 10 && v.startsWith("@macro/"); i++) v = macros.getOrDefault(v.substring(7), v);
        // quoteReplacement keeps any $ or \ in a macro value literal.
        m.appendReplacement(b, Matcher.quoteReplacement(v));
      }
      m.appendTail(b);
      s = b.toString();
    }
    return s;
  }

  /**
   * Within each declare-styleable, keeps the first self-closing <attr name="x"/> and drops later
   * ones with their leading whitespace; attrs carrying a format or a body are not matched, and
   * each styleable has its own seen set.
   */
  static String dedupeStyleables(String s) {
    Matcher m = Pattern.compile("<declare-styleable(?s:.*?)</declare-styleable>").matcher(s);
    StringBuilder b = new StringBuilder();
    while (m.find()) {
      Set<String> seen = new HashSet<>();
      Matcher a = Pattern.compile("\\s*<attr name=\"([^\"]+)\"\\s*/>").matcher(m.group());
      StringBuilder o = new StringBuilder();
      while (a.find()) a.appendReplacement(o, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
      a.appendTail(o);
      m.appendReplacement(b, Matcher.quoteReplacement(o.toString()));
    }
    m.appendTail(b);
    return b.toString();
  }

  /**
   * Bits 0 to 7 name the format entries in order, and bits 16 or 17 add integer. Mask 0x14 gives
   * "integer|color"; 0x10004 yields integer twice, which the LinkedHashSet collapses; a mask with
   * none of these bits gives "reference|string".
   */
  static String format(int mask) {
    String[] names = {"reference", "string", "integer", "boolean", "color", "float", "dimension", "fraction"};
    List<String> f = new ArrayList<>();
    for (int i = 0; i < names.length; i++) if ((mask & (1 << i)) != 0) f.add(names[i]);
    if ((mask & (3 << 16)) != 0) f.add("integer"); // enum/flags: values are ints; symbol names not needed for IDs
    return f.isEmpty() ? "reference|string" : String.join("|", new LinkedHashSet<>(f));
  }

  // ---- minimal resources.arsc reader: names -> IDs, attr format masks ----
  static class Arsc {
    /**
     * Keys have the same "type/name" form as the used symbols in main, e.g. "color/x"; a name met
     * again, such as in another configuration's chunk, is simply put again.
     */
    Map<String, Integer> ids = new HashMap<>();
    Map<Integer, Integer> attrFormats = new HashMap<>();

    /**
     * Each chunk starts with a u16 type, a u16 header size and a u32 total size. The walk starts
     * after the table header and steps by total size, reading only 0x0200 chunks; a later package
     * overwrites equal keys.
     */
    static Arsc read(byte[] data) {
      Arsc a = new Arsc();
      ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
      int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
      while (pos < end) {
        int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
        if (type == 0x0200) a.readPackage(b, pos);
        pos += size;
      }
      return a;
    }

    /**
     * Reads the type-name and key-name string pools at the offsets stored in the package header,
     * then walks the package's own chunks after its header.
     */
    void readPackage(ByteBuffer b, int start) {
      int hdr = b.getShort(start + 2) & 0xffff, size = b.getInt(start + 4), pkgId = b.getInt(start + 8);
      List<String> types = strings(b, start + b.getInt(start + 268));
      List<String> keys = strings(b, start + b.getInt(start + 276));
      for (int pos = start + hdr; pos < start + size; ) {
        int ctype = b.getShort(pos) & 0xffff, chdr = b.getShort(pos + 2) & 0xffff, csize = b.getInt(pos + 4);
        // Only 0x0201 chunks are read; their type byte indexes the type-name pool from 1, so type
        // 1 is types.get(0).
        if (ctype == 0x0201) {
          int typeId = b.get(pos + 8) & 0xff, flags = b.get(pos + 9) & 0xff;
          int count = b.getInt(pos + 12), entriesStart = b.getInt(pos + 16);
          String typeName = types.get(typeId - 1);
          for (int i = 0; i < count; i++) {
            int idx, off;
            // Three slot layouts: flag bit 1 slots carry their own entry index and offset/4 as two
            // u16; flag bit 2 slots are u16 offset/4 with 0xffff for no entry; otherwise u32
            // offsets with -1 for no entry.
            if ((flags & 1) != 0) { idx = b.getShort(pos + chdr + 4 * i) & 0xffff; off = (b.getShort(pos + chdr + 4 * i + 2) & 0xffff) * 4; }
            else if ((flags & 2) != 0) { idx = i; int o = b.getShort(pos + chdr + 2 * i) & 0xffff; if (o == 0xffff) continue; off = o * 4; }
            else { idx = i; off = b.getInt(pos + chdr + 4 * i); if (off == -1) continue; }
            int e = pos + entriesStart + off;
            int eflags = b.getShort(e + 2) & 0xffff;
            // With entry flag 8 the key index is a u16 at the entry start, otherwise a u32 four
            // bytes in.
            int key = (eflags & 8) != 0 ? (b.getShort(e) & 0xffff) : b.getInt(e + 4);
            // E.g. package 0x01, type 0xc9, entry 5 give 0x01c90005.
            int id = (pkgId << 24) | (typeId << 16) | idx;
            ids.put(typeName + "/" + keys.get(key), id);
            // For map entries of type attr the count is at +12 and 12-byte map items start at +16;
            // the item named 0x01000000 supplies the value at +8 kept as the attr's format mask.
            if ((eflags & 1) != 0 && typeName.equals("attr")) {
              int n = b.getInt(e + 12);
              for (int j = 0; j < n; j++) {
                int map = e + 16 + 12 * j;
                if (b.getInt(map) == 0x01000000) attrFormats.put(id, b.getInt(map + 8));
              }
            }
          }
        }
        pos += csize;
      }
    }

    static List<String> strings(ByteBuffer b, int start) {
      // Offsets relative to the pool start: count at 8, flags at 16, string data at 20, and the
      // u32 offset table right after the pool header.
      int count = b.getInt(start + 8), flags = b.getInt(start + 16), strStart = b.getInt(start + 20);
      boolean utf8 = (flags & 0x100) != 0;
      int hdr = b.getShort(start + 2) & 0xffff;
      List<String> out = new ArrayList<>(count);
      for (int i = 0; i < count; i++) {
        int p = start + strStart + b.getInt(start + hdr + 4 * i);
        if (utf8) {
          // UTF-8 strings begin with a character length of one or two bytes, which is skipped,
          // then a byte length: 0x85 0x10 gives (0x05 << 8) | 0x10 = 1296 bytes.
          int l = b.get(p) & 0xff; p += (l & 0x80) != 0 ? 2 : 1;
          int n = b.get(p) & 0xff; if ((n & 0x80) != 0) { n = ((n & 0x7f) << 8) | (b.get(p + 1) & 0xff); p += 2; } else p += 1;
          byte[] s = new byte[n]; b.get(p, s); out.add(new String(s, StandardCharsets.UTF_8));
        } else {
          int n = b.getShort(p) & 0xffff; p += 2;
          // A UTF-16 length with the top bit set continues into a second u16, giving up to 31
          // bits; the buffer's little-endian order applies to getChar as well.
          if ((n & 0x8000) != 0) { n = ((n & 0x7fff) << 16) | (b.getShort(p) & 0xffff); p += 2; }
          char[] c = new char[n]; for (int k = 0; k < n; k++) c[k] = b.getChar(p + 2 * k); out.add(new String(c));
        }
      }
      return out;
    }
  }

  // ---- helpers ----
  static String opt(String k, String d) { return opts.getOrDefault(k, d); }

  static String attr(String xml, String name) {
    // Returns the first match anywhere in the text; an empty value does not match, so it also
    // yields null.
    Matcher m = Pattern.compile("\\s" + name + "=\"([^\"]+)\"").matcher(xml);
    return m.find() ? m.group(1) : null;
  }

  /**
   * Reads the whole entry into memory; a missing entry throws FileNotFoundException naming the
   * entry and the archive.
   */
  static byte[] zipEntry(Path zip, String name) throws IOException {
    try (ZipFile z = new ZipFile(zip.toFile())) {
      ZipEntry e = z.getEntry(name);
      if (e == null) throw new FileNotFoundException(name + " in " + zip);
      try (InputStream in = z.getInputStream(e)) { return in.readAllBytes(); }
    }
  }

  /**
   * Recursive and sorted; a missing directory yields an empty list rather than an error.
   */
  static List<Path> xmlFiles(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.walk(dir)) { return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList()); }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse order puts "a/b" before "a", so each directory is already empty when it is deleted.
    try (Stream<Path> s = Files.walk(p)) { for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q); }
  }

  static void run(List<String> cmd, boolean show) throws Exception {
    if (show) System.out.println("[android-res] " + String.join(" ", cmd));
    // stderr is merged into stdout, so reading one stream to its end drains the process before
    // waitFor and it cannot block on a full pipe.
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    List<String> out = new BufferedReader(new InputStreamReader(pr.getInputStream())).lines().collect(Collectors.toList());
    int rc = pr.waitFor();
    // aapt warns for every lookup of a stub entry past framework-res's entry count; that is expected
    // (and cannot read the stub attrs' formats: "Package not found for resource #0101xxxx"; values then
    // get aapt's default encoding, e.g. android:lStar="94" -> TYPE_INT_DEC 94, which TypedArray.getFloat accepts)
    out.stream().filter(l -> !l.contains("is beyond type entryCount") && !l.contains("entry count inconsistent")
            && !l.contains("is larger than entry count") && !l.contains("Package not found for resource #0101") && !l.isBlank())
        .forEach(l -> System.out.println("[aapt] " + l));
    // Failure is raised only after the filtered output has been printed, so aapt's messages appear
    // above the exception.
    if (rc != 0) throw new IllegalStateException("aapt failed (exit " + rc + "): " + String.join(" ", cmd));
  }
}
