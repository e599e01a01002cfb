// AndroidResPrep: the resource step of the Maven build (no Android Gradle plugin), see BUILD.md sections 4-6.
//
// Unpacks the AARs in aarDir into workDir/NAME, extracts their classes.jar and libs/*.jar into classesDir,
// copies each AAR's res/ to res-aapt1/ with the rewrites aapt 1 needs (aapt2-only syntax, API 30+ framework
// names), then runs Debian's aapt 1 once to produce the R.java files (genDir) and the resource APK (apk).
//
// Usage: java build-tools/AndroidResPrep.java aarDir=.. workDir=.. classesDir=.. manifest=.. res=.. assets=..
//            genDir=.. apk=.. framework=/usr/share/android-framework-res/framework-res.apk extraPackages=a.b:c.d
// Single file, JDK only (Java 17).

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Prepares Android library resources for a build that runs aapt 1 directly. main reads key=value
 * arguments, loads the framework's resource names and public attrs, unpacks every AAR, copies
 * their class entries into one classes directory, and rewrites each res tree into a sibling
 * res-aapt1 tree. The shared static sets and the XML parser and writer are filled in main before
 * any rewriteRes call, so readFramework and the parser setup must come first. One aapt package
 * call then links the app's res, each rewritten tree and the framework into R.java files and a
 * resource APK. Afterwards the placeholder styleable names are renamed back, and each AAR's R.txt
 * is compared with its generated R.
 */
public class AndroidResPrep {
    /**
     * Filled by readFramework; rewriteValues and rewriteNodes drop or rename every android:
     * attribute name that is not in this set.
     */
    static final Set<String> publicAttrs = new HashSet<>();     // public android:attr names of framework-res
    static final Set<String> frameworkNames = new HashSet<>();  // "type/name" of every framework resource
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
    /**
     * Group 1 is the whole color name including its system_ prefix, looked up as "color/" plus
     * that name.
     */
    static final Pattern SYSTEM_COLOR = Pattern.compile("@android:color/(system_\\w+)");
    /**
     * Both stay null until main assigns them, so parse and write only work after that point.
     */
    static DocumentBuilder xmlParser;
    static Transformer xmlWriter;

    public static void main(String[] argv) throws Exception {
        // Only the first '=' splits, so "a=b=c" gives key a and value "b=c"; a repeated key keeps
        // its last value.
        Map<String, String> arg = new HashMap<>();
        for (String a : argv) {
            int eq = a.indexOf('=');
            if (eq < 0) fail("Argument without '=': " + a);
            arg.put(a.substring(0, eq), a.substring(eq + 1));
        }
        // path calls fail on a missing key, so all nine of these arguments are required even when
        // the res or assets directory does not exist; only extraPackages and classesOnlyDir may be
        // left out.
        Path aarDir = path(arg, "aarDir"), workDir = path(arg, "workDir"), classesDir = path(arg, "classesDir");
        Path manifest = path(arg, "manifest"), res = path(arg, "res"), assets = path(arg, "assets");
        Path genDir = path(arg, "genDir"), apk = path(arg, "apk"), framework = path(arg, "framework");
        String extra = arg.getOrDefault("extraPackages", "");
        long start = System.currentTimeMillis();

        // 1. Framework attrs and resource names.
        if (!Files.isRegularFile(framework))
            fail("framework-res.apk not found: " + framework + " (apt-get install android-framework-res aapt)");
        // Must run before any AAR is rewritten, because publicAttrs decides which android: names
        // survive.
        readFramework(framework);

        xmlParser = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        xmlParser.setErrorHandler(null);
        xmlWriter = TransformerFactory.newInstance().newTransformer();
        // Every rewritten XML file is written as UTF-8.
        xmlWriter.setOutputProperty(OutputKeys.ENCODING, "utf-8");

        // 2-5. Unpack the AARs, extract their classes, rewrite their res, collect their packages.
        deleteTree(workDir);
        // workDir was just cleared, but classesDir is not, so class files from earlier runs stay
        // unless an AAR overwrites them.
        Files.createDirectories(workDir);
        Files.createDirectories(classesDir);
        // Libraries built against the old support library: their classes only (their res would clash with AndroidX).
        Path classesOnly = arg.containsKey("classesOnlyDir") ? path(arg, "classesOnlyDir") : null;
        // Optional step: with no classesOnlyDir argument, or a path that is not a directory, it is
        // skipped.
        if (classesOnly != null && Files.isDirectory(classesOnly)) {
            try (Stream<Path> s = Files.list(classesOnly)) {
                for (Path aar : s.filter(f -> f.toString().endsWith(".aar")).sorted().toList()) {
                    // Each AAR gets its own folder named by its full file name, e.g.
                    // workDir/classes-only/x.aar/.
                    Path dir = workDir.resolve("classes-only").resolve(aar.getFileName().toString());
                    // Only the classes.jar entry is extracted, so these AARs contribute no
                    // resources and no R class.
                    unzip(aar, dir, n -> n.equals("classes.jar"));
                    if (Files.isRegularFile(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classesDir, AndroidResPrep::isClassEntry);
                }
            }
        }
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            // Sorting fixes both the extraction order and the -S order; because classes land in
            // one directory with REPLACE_EXISTING, a class found in two AARs ends up as the copy
            // from the later one, and any AAR here overwrites a classes-only one.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        // Colon-separated, with blank parts skipped, e.g. "a.b::c.d" gives a.b and c.d; the
        // LinkedHashSet keeps first-seen order and drops duplicates.
        for (String p : extra.split(":")) if (!p.isBlank()) packages.add(p.trim());
        Map<String, Path> rTxtByPackage = new LinkedHashMap<>();
        for (Path aar : aars) {
            // Only a trailing .aar is removed, e.g. "core-1.9.aar" becomes "core-1.9".
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = workDir.resolve(name);
            // A null filter extracts every file entry.
            unzip(aar, dir, null);
            Path classesJar = dir.resolve("classes.jar");
            if (Files.isRegularFile(classesJar)) unzip(classesJar, classesDir, AndroidResPrep::isClassEntry);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).sorted().toList())
                        unzip(jar, classesDir, AndroidResPrep::isClassEntry);
                }
            }
            if (Files.isDirectory(dir.resolve("res"))) {
                // The original res stays untouched; aapt only sees the rewritten copy.
                rewriteRes(dir.resolve("res"), dir.resolve("res-aapt1"));
                resDirs.add(dir.resolve("res-aapt1"));
            }
            Path rTxt = dir.resolve("R.txt");
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // An AAR with no manifest package, or with a missing or empty R.txt, gets no R class
            // of its own and is not checked.
            if (pkg != null && Files.isRegularFile(rTxt) && Files.size(rTxt) > 0) {
                packages.add(pkg);
                // When two AARs share a package, only the R.txt of the first in sorted order is
                // checked.
                rTxtByPackage.putIfAbsent(pkg, rTxt);
            }
        }
        // aapt already writes the R for the -M manifest's own package, so that package is taken
        // out of --extra-packages; a manifest without a package removes nothing.
        packages.remove(manifestPackage(manifest));

        // 6. Run aapt once.
        deleteTree(genDir);
        Files.createDirectories(genDir);
        if (apk.getParent() != null) Files.createDirectories(apk.getParent());
        // -f overwrites existing output, -m writes each R.java under its package's folder in -J,
        // and --auto-add-overlay lets later -S directories add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework.toString(), "-J", genDir.toString(), "-F", apk.toString()));
        // The app's res goes first; aapt 1 gives precedence to the first -S directory with a
        // match, so the app overrides any AAR resource of the same name.
        if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        for (Path d : resDirs) cmd.addAll(List.of("-S", d.toString()));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        // Written before the run, so the failure message can point to the exact command.
        Files.writeString(workDir.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process proc = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // With stderr merged, the output is read to its end before waitFor, so aapt cannot stall
        // on a full pipe.
        String output = new String(proc.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (proc.waitFor() != 0) {
            System.err.println(output);
            fail("aapt failed (command in " + workDir.resolve("aapt-command.txt") + ")");
        }

        // 7. Rename the placeholder styleable fields back, 8. check the AARs' R.txt names.
        List<Path> rFiles;
        // Because of -m, each package's R.java sits in its own nested folder, so the whole tree is
        // walked.
        try (Stream<Path> s = Files.walk(genDir)) {
            rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        for (Path r : rFiles) {
            String text = Files.readString(r);
            // Reverses the renaming done in rewriteValues, e.g. a field
            // Foo_aapt1compat_android_bar becomes Foo_android_bar, the name that code compiled
            // against the AAR looks up; the replace covers the whole file text.
            if (text.contains("_aapt1compat_android_"))
                Files.writeString(r, text.replace("_aapt1compat_android_", "_android_"));
        }
        // Missing names are only reported as warnings and do not stop the build.
        for (Map.Entry<String, Path> e : rTxtByPackage.entrySet()) checkRTxt(e.getKey(), e.getValue(), genDir);
        System.out.printf("AndroidResPrep: %d AARs, %d R classes, %s in %.1f s%n", aars.size(), rFiles.size(),
                apk.getFileName(), (System.currentTimeMillis() - start) / 1000.0);
    }

    static Path path(Map<String, String> arg, String key) {
        String v = arg.get(key);
        // fail exits the process, so a null value is never passed to Paths.get.
        if (v == null) fail("Missing argument " + key + "=...");
        return Paths.get(v);
    }

    static void fail(String message) {
        System.err.println("AndroidResPrep: " + message);
        // Never returns, and callers depend on that, e.g. path and readFramework continue as if
        // the failing case could not happen.
        System.exit(1);
    }

    // "spec resource 0x01010000 android:attr/theme: flags=0x40000000" (flag 0x40000000 = public)
    static void readFramework(Path framework) throws Exception {
        Process p = null;
        try {
            // Each line that aapt dump prints for a resource spec is read to collect framework
            // names and flags.
            p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
        } catch (IOException e) {
            fail("cannot run aapt (apt-get install aapt): " + e.getMessage());
        }
        // Group 1 is the type, group 2 the name and group 3 the hex flags; the example line above
        // gives "attr/theme", which is public because bit 0x40000000 is set.
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/(\\S+): flags=0x(\\w+)");
        try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (!m.find()) continue;
                frameworkNames.add(m.group(1) + "/" + m.group(2));
                // Long.parseLong accepts hex flags above the int range, such as 0xC0000000, which
                // Integer.parseInt would reject.
                if (m.group(1).equals("attr") && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0)
                    publicAttrs.add(m.group(2));
            }
        }
        // An empty public set means the dump was not understood; the run stops here instead of
        // stripping every android: attribute.
        if (p.waitFor() != 0 || publicAttrs.isEmpty())
            fail("could not read framework attrs with 'aapt dump resources " + framework + "'");
    }

    static boolean isClassEntry(String name) {
        // Skips module-info.class and multi-release entries such as META-INF/versions/9/..., so
        // only base-version entries are extracted.
        return !name.endsWith("module-info.class") && !name.startsWith("META-INF/versions/");
    }

    static void unzip(Path zip, Path target, java.util.function.Predicate<String> filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped because createDirectories builds every parent
                // before a file is copied.
                if (e.isDirectory() || (filter != null && !filter.test(e.getName()))) continue;
                Path out = target.resolve(e.getName()).normalize();
                // Rejects any entry whose normalized path leaves target, e.g. "../x.class", before
                // anything is written.
                if (!out.startsWith(target.normalize())) throw new IOException("Bad zip entry " + e.getName() + " in " + zip);
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes from the stream, replacing a file that an
                // earlier archive wrote.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order places every child before its parent, e.g. "d/a/b" before "d/a"
            // before "d", so each directory is already empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.isRegularFile(manifest)) return null;
        // Takes the first package="..." found anywhere in the raw text, e.g. package="com.x" gives
        // com.x; the result is null when the file is missing or nothing matches.
        Matcher m = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---- res/ -> res-aapt1/ ----

    static void rewriteRes(Path res, Path out) throws Exception {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            // Sorted so that macro collection, copying and output are the same on every run.
            files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        // Rewrite 1: collect the macros of all values files first (they are inlined everywhere).
        Map<String, String> macros = new HashMap<>();
        for (Path f : files) {
            if (!isValuesXml(res, f)) continue;
            String text = Files.readString(f);
            // A plain text check skips parsing for values files that have no macros.
            if (!text.contains("<macro")) continue;
            NodeList list = parse(f).getElementsByTagName("macro");
            for (int i = 0; i < list.getLength(); i++) {
                Element m = (Element) list.item(i);
                // Macros from every values folder, whatever the qualifier, share one map; a name
                // defined twice keeps the definition from the later file in sorted order.
                macros.put(m.getAttribute("name"), m.getTextContent().trim());
            }
        }
        // A TreeMap so the generated attrs file lists the names in sorted order.
        Map<String, String> compatAttrs = new TreeMap<>(); // aapt1compat_android_X -> format ("" = none)
        for (Path f : files) {
            Path target = out.resolve(res.relativize(f).toString());
            Files.createDirectories(target.getParent());
            // Files that are not XML, such as images, are copied byte for byte.
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            Document doc = parse(f);
            boolean values = isValuesXml(res, f);
            // Only values files get element rewrites; every XML file then gets rewriteNodes, with
            // the values flag switching the @id and attribute stripping on or off.
            boolean changed = values ? rewriteValues(doc, compatAttrs) : false;
            changed |= rewriteNodes(doc.getDocumentElement(), values, macros);
            // Unchanged files are copied, which keeps their original bytes and formatting.
            if (changed) write(doc, target);
            else Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
        }
        // Declares each placeholder attr in res-aapt1/values so the renamed styleable entries
        // resolve, adding a format only when one of the declarations gave one.
        if (!compatAttrs.isEmpty()) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            compatAttrs.forEach((name, format) -> sb.append("    <attr name=\"").append(name).append('"')
                    .append(format.isEmpty() ? "" : " format=\"" + format + "\"").append("/>\n"));
            Files.createDirectories(out.resolve("values"));
            Files.writeString(out.resolve("values/aapt1_compat_attrs.xml"), sb.append("</resources>\n").toString());
        }
    }

    static boolean isValuesXml(Path res, Path f) {
        // True only when the first folder is "values" or starts with "values-", e.g.
        // values-v31/attrs.xml; "valuesx/a.xml" and layout/a.xml are false.
        return res.relativize(f).getName(0).toString().matches("values(-.*)?") && f.toString().endsWith(".xml");
    }

    // Rewrites 1 (drop macros), 2, 3, 5, 6 (style items, styleables) and 7 on the children of <resources>.
    static boolean rewriteValues(Document doc, Map<String, String> compatAttrs) {
        boolean changed = false;
        // children returns a snapshot list, so removing or replacing elements inside the loop does
        // not break iteration.
        for (Element e : children(doc.getDocumentElement())) {
            String tag = e.getTagName(), name = e.getAttribute("name");
            // Macro definitions can be dropped here because rewriteNodes later inlines every
            // @macro/ reference in the same document.
            if (tag.equals("macro") || tag.equals("overlayable") || tag.startsWith("staging-public-group")) {
                e.getParentNode().removeChild(e);
                changed = true;
            } else if (tag.equals("id")) {
                // <id name="x"/> becomes <item type="id" name="x"/>, and any child nodes are moved
                // into the new element.
                Element item = doc.createElement("item");
                item.setAttribute("type", "id");
                item.setAttribute("name", name);
                while (e.getFirstChild() != null) item.appendChild(e.getFirstChild());
                e.getParentNode().replaceChild(item, e);
                changed = true;
            } else if ((tag.equals("dimen") || (tag.equals("item") && e.getAttribute("type").equals("dimen")))
                    && e.getTextContent().trim().endsWith("%") && !e.getAttribute("format").equals("fraction")) {
                // A dimen value such as "50%" is rewritten as an item of type dimen with format
                // fraction; one that already has format="fraction" is left alone.
                Element item = doc.createElement("item");
                item.setAttribute("name", name);
                item.setAttribute("type", "dimen");
                item.setAttribute("format", "fraction");
                item.setTextContent(e.getTextContent().trim());
                e.getParentNode().replaceChild(item, e);
                changed = true;
            } else if (tag.equals("style")) {
                for (Element item : children(e)) {
                    String n = item.getAttribute("name");
                    // Drops style items that set a framework attr which is not public in
                    // framework-res, e.g. one added in a later API.
                    if (n.startsWith("android:") && !publicAttrs.contains(n.substring(8))) {
                        e.removeChild(item);
                        changed = true;
                    }
                }
            } else if (tag.equals("declare-styleable")) {
                // Tracks names after renaming, so duplicates are found within this one
                // declare-styleable only.
                Set<String> seen = new HashSet<>();
                for (Element attr : children(e)) {
                    String n = attr.getAttribute("name");
                    if (n.startsWith("android:") && !publicAttrs.contains(n.substring(8))) {
                        String local = "aapt1compat_android_" + n.substring(8);
                        // Across all styleables of this res tree the first non-empty format wins,
                        // e.g. "" then "color" gives color.
                        compatAttrs.merge(local, attr.getAttribute("format"), (a, b) -> a.isEmpty() ? b : a);
                        n = local;
                        attr.setAttribute("name", n);
                        attr.removeAttribute("format");
                        while (attr.getFirstChild() != null) attr.removeChild(attr.getFirstChild());
                        changed = true;
                    } else if (n.startsWith("android:") && attr.hasAttribute("format")) {
                        // A public framework attr stays only as a reference, without a format of
                        // its own.
                        attr.removeAttribute("format");
                        changed = true;
                    }
                    // A name seen before in the same styleable, e.g. the same android: attr listed
                    // twice, is removed.
                    if (!seen.add(n)) {
                        e.removeChild(attr);
                        changed = true;
                    }
                }
            }
        }
        return changed;
    }

    // Rewrites 1 (inline @macro/), 4 (@id/ -> @+id/ outside values), 6 (unknown android: attributes and
    // @android:color/system_*) on attribute values and text, recursively.
    static boolean rewriteNodes(Element el, boolean values, Map<String, String> macros) {
        boolean changed = false;
        NamedNodeMap attrs = el.getAttributes();
        // Walks backwards because removing an attribute shifts the indexes of the ones after it.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            String n = a.getName();
            // Outside values files, android: attributes that are not public in the framework are
            // removed entirely.
            if (!values && n.startsWith("android:") && !publicAttrs.contains(n.substring(8))) {
                el.removeAttributeNode(a);
                changed = true;
                continue;
            }
            String v = fixValue(a.getValue(), macros);
            // E.g. "@id/title" becomes "@+id/title", so an id that is only referenced in layouts
            // is also created.
            if (!values && v.startsWith("@id/")) v = "@+id/" + v.substring(4);
            if (!v.equals(a.getValue())) {
                a.setValue(v);
                changed = true;
            }
        }
        for (Node c = el.getFirstChild(); c != null; c = c.getNextSibling()) {
            // Text nodes get macro and color fixes but no @id rewrite, and only elements are
            // recursed into.
            if (c instanceof Element ce) changed |= rewriteNodes(ce, values, macros);
            else if (c instanceof Text t) {
                String v = fixValue(t.getData(), macros);
                if (!v.equals(t.getData())) {
                    t.setData(v);
                    changed = true;
                }
            }
        }
        return changed;
    }

    static String fixValue(String v, Map<String, String> macros) {
        if (v.contains("@macro/")) {
            // Up to 10 passes, so a macro whose value names another macro is resolved too; an
            // unknown name throws and ends the run.
            for (int depth = 0; depth < 10 && v.contains("@macro/"); depth++) {
                v = MACRO_REF.matcher(v).replaceAll(m -> {
                    String value = macros.get(m.group(1));
                    if (value == null) throw new IllegalStateException("Unknown macro " + m.group());
                    // quoteReplacement keeps any $ or \ in the macro value literal.
                    return Matcher.quoteReplacement(value);
                });
            }
        }
        if (v.contains("@android:color/system_")) {
            v = SYSTEM_COLOR.matcher(v).replaceAll(m ->
                    frameworkNames.contains("color/" + m.group(1)) ? m.group() : "#FF808080");
        }
        return v;
    }

    static List<Element> children(Element parent) {
        List<Element> list = new ArrayList<>();
        for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element e) list.add(e);
        return list;
    }

    static Document parse(Path f) throws Exception {
        try (InputStream in = Files.newInputStream(f)) {
            // The file's URI is passed as system id, so relative references in the document
            // resolve against the file's location.
            return xmlParser.parse(in, f.toUri().toString());
        }
    }

    static void write(Document doc, Path target) throws Exception {
        try (OutputStream out = Files.newOutputStream(target)) {
            xmlWriter.transform(new DOMSource(doc), new StreamResult(out));
        }
    }

    // ---- names in an AAR's R.txt that the generated R lacks ----

    static void checkRTxt(String pkg, Path rTxt, Path genDir) throws IOException {
        // Follows the -m layout, e.g. package a.b maps to genDir/a/b/R.java.
        Path rJava = genDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        if (!Files.isRegularFile(rJava)) {
            System.out.println("WARNING: no generated R for " + pkg);
            return;
        }
        Set<String> have = new HashSet<>();
        String cls = "";
        Pattern classDecl = Pattern.compile("public static final class (\\w+)");
        // cls holds the last class declaration seen, so "public static final int title = ..."
        // inside class id is recorded as "id.title"; int[] styleable fields match too.
        Pattern field = Pattern.compile("public static final int(?:\\[\\])? (\\w+)\\s*=");
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = classDecl.matcher(line), f = field.matcher(line);
            if (c.find()) cls = c.group(1);
            else if (f.find()) have.add(cls + "." + f.group(1));
        }
        List<String> missing = new ArrayList<>();
        for (String line : Files.readAllLines(rTxt)) {
            // R.txt lines look like "int id title 0x7f0a0001", giving "id.title"; lines with fewer
            // than three words are ignored.
            String[] p = line.trim().split("\\s+");
            if (p.length >= 3 && !have.contains(p[1] + "." + p[2])) missing.add(p[1] + "." + p[2]);
        }
        // Prints at most the first 10 missing names and adds ", ..." when there are more.
        if (!missing.isEmpty())
            System.out.println("WARNING: " + missing.size() + " names of " + rTxt.getParent().getFileName()
                    + "/R.txt missing from " + pkg + ".R (NoSuchFieldError risk): "
                    + String.join(", ", missing.subList(0, Math.min(10, missing.size())))
                    + (missing.size() > 10 ? ", ..." : ""));
    }
}
