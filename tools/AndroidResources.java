// Build step run by Maven (exec-maven-plugin, generate-sources) with the JDK's source launcher.
// It does what the Android Gradle plugin would do for this project, with Debian's aapt:
//  1. copies src/main/java, less the pom's exclusion list, to the folder the compilers read;
//  2. unpacks each AAR: its classes into the class output, its res/, manifest and R.txt into a work folder;
//  3. rewrites the AARs' resources that aapt v1 (API 29 framework) rejects;
//  4. merges the library manifests into the app's, runs aapt once (R.java, resources.ap_, R.txt);
//  5. writes each library's R class from its own R.txt with the final ids;
//  6. writes the config Robolectric reads from the test class path.
// Arguments: basedir buildDir compileAarList testAarList excludedSources...
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The AndroidResources class keeps shared static state that main fills in a fixed order. base and
 * build are set first. readFramework fills publicFramework, which knownAttr and
 * unknownFrameworkRef consult, so it must run before any rewriteRes call. collectMacros fills
 * macros from the unpacked libraries, and rewriteRes then substitutes them. Each rewritten
 * resource folder becomes an -S argument to aapt. The R.txt that aapt writes is read into a map of
 * final ids, and writeLibraryR uses that map to give each library's own symbols their merged
 * values.
 */
public class AndroidResources {
    /**
     * Replaces ${applicationId} in library manifests and resolves relative names in find. It is
     * skipped by the library R step because aapt's -J output already holds its R.
     */
    static final String APP_PACKAGE = "com.ai.photo.editor.enhancer";
    /**
     * Passed to aapt's --extra-packages, so aapt writes this package's R itself; writeLibraryR
     * skips it for the same reason.
     */
    static final String EXTRA_PACKAGES = "com.dsphotoeditor.sdk";
    /**
     * Used both as aapt's -I include and as the file readFramework dumps.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";

    static Path base, build;
    /**
     * Holds only framework resources flagged public in the dump.
     */
    static final Set<String> publicFramework = new HashSet<>(); // "attr/name", "color/name", ...
    static final Map<String, String> macros = new HashMap<>();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        build = Paths.get(args[1]);
        Set<String> excluded = new HashSet<>();
        // Every argument from index 4 on may hold several names split by whitespace or commas. For
        // example, "a/B.java, c/D.java" adds two entries, each relative to src/main/java with
        // forward slashes.
        for (int i = 4; i < args.length; i++) {
            for (String s : args[i].split("[\\s,]+")) {
                if (!s.isBlank()) excluded.add(s.trim());
            }
        }
        copySources(base.resolve("src/main/java"), build.resolve("included-sources"), excluded);

        List<Path> compileAars = aars(args[2]);
        List<Path> testAars = aars(args[3]);
        // An AAR on both lists is unpacked only once, into classes. Only compile AARs feed
        // resources and manifests; test AARs give classes only.
        testAars.removeAll(compileAars);
        List<Path> unpacked = new ArrayList<>();
        for (Path aar : compileAars) unpacked.add(unpack(aar, build.resolve("classes")));
        for (Path aar : testAars) unpack(aar, build.resolve("test-classes"));

        // Must precede the rewriteRes calls, which consult publicFramework.
        readFramework();
        Path work = build.resolve("android");
        List<Path> resDirs = new ArrayList<>();
        // The list order is the -S order; aapt gives the first directory holding a resource
        // precedence, so app resources come first and libraries last.
        resDirs.add(rewriteRes(base.resolve("src/main/res"), work.resolve("res/app")));
        resDirs.add(rewriteRes(base.resolve("stubs/res"), work.resolve("res/stubs")));
        // Every library's macros are gathered before any library folder is rewritten, so a macro
        // used in one AAR can be defined in another.
        for (Path u : unpacked) collectMacros(u.resolve("res"));
        for (Path u : unpacked) resDirs.add(rewriteRes(u.resolve("res"), work.resolve("res/" + u.getFileName())));
        // rewriteRes returns null for a missing or empty folder.
        resDirs.removeIf(Objects::isNull);

        Path manifest = mergeManifests(base.resolve("src/main/AndroidManifest.xml"), unpacked, work.resolve("AndroidManifest.xml"));
        Path gen = build.resolve("generated-sources/r");
        // Clearing the folder first removes R files for packages that are no longer listed.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = work.resolve("resources.ap_");
        // -m creates package folders under -J. --auto-add-overlay lets a later -S folder add
        // resources the earlier ones lack instead of failing.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "--extra-packages", EXTRA_PACKAGES));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", work.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's messages to the Maven console; a nonzero exit stops the build.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Keys are resource type and name joined by a space, such as "drawable icon".
        Map<String, String> finalIds = readSymbols(work.resolve("R.txt"));
        Map<String, List<Path>> byPackage = new TreeMap<>();
        for (Path u : unpacked) {
            String pkg = libraryPackage(u);
            // Libraries sharing a package are grouped into one list, so they get one merged R
            // class.
            if (pkg != null && Files.exists(u.resolve("R.txt")) && !pkg.equals(APP_PACKAGE) && !pkg.equals(EXTRA_PACKAGES)) {
                byPackage.computeIfAbsent(pkg, k -> new ArrayList<>()).add(u.resolve("R.txt"));
            }
        }
        for (Map.Entry<String, List<Path>> e : byPackage.entrySet()) writeLibraryR(gen, e.getKey(), e.getValue(), finalIds);

        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    // ---------------------------------------------------------------- sources and AARs

    static void copySources(Path from, Path to, Set<String> excluded) throws IOException {
        deleteTree(to);
        if (!Files.isDirectory(from)) return;
        Set<String> seen = new HashSet<>();
        try (Stream<Path> files = Files.walk(from)) {
            // Casting the method reference to Iterable allows a plain for loop, whose body can
            // throw IOException.
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Forward slashes let excluded names match on any platform's separator.
                String rel = from.relativize(f).toString().replace('\\', '/');
                if (excluded.contains(rel)) { seen.add(rel); continue; }
                Path t = to.resolve(rel);
                Files.createDirectories(t.getParent());
                Files.copy(f, t);
            }
        }
        // Every excluded name must match a real file, so a misspelt exclusion fails the build
        // instead of being ignored.
        for (String e : excluded) {
            if (!seen.contains(e)) throw new IllegalStateException("excluded source not found: " + e);
        }
    }

    static List<Path> aars(String listFile) throws IOException {
        List<Path> out = new ArrayList<>();
        Path f = Paths.get(listFile);
        if (!Files.exists(f)) return out;
        // The file is a class path joined by the platform path separator; jar entries are ignored.
        // An empty file trims to one empty entry, which yields no AAR.
        for (String s : Files.readString(f).trim().split(File.pathSeparator)) {
            if (s.endsWith(".aar")) out.add(Paths.get(s));
        }
        return out;
    }

    static Path unpack(Path aar, Path classesOut) throws IOException {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = build.resolve("android/aar/" + name);
        Path stamp = dir.resolve(".unpacked");
        // The AAR is re-extracted only when the stamp is missing or older than the AAR. The stamp
        // is written after unzipping, so an interrupted extraction runs again next time.
        if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
            deleteTree(dir);
            unzip(aar, dir, null);
            Files.writeString(stamp, "");
        }
        Files.createDirectories(classesOut);
        // Classes are copied on every run into the given output. META-INF is skipped except for
        // .kotlin_module files.
        if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classesOut, "META-INF/");
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (Stream<Path> jars = Files.list(libs)) {
                for (Path j : jars.filter(x -> x.toString().endsWith(".jar")).collect(Collectors.toList())) {
                    unzip(j, classesOut, "META-INF/");
                }
            }
        }
        // The returned folder holds the AAR's res, manifest and R.txt for later steps.
        return dir;
    }

    static void unzip(Path zip, Path to, String skipPrefix) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                // A null skipPrefix keeps every file entry.
                if (skipPrefix != null && e.getName().startsWith(skipPrefix) && !e.getName().endsWith(".kotlin_module")) continue;
                Path t = to.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves the target folder, such as "../x", is
                // skipped.
                if (!t.startsWith(to)) continue;
                Files.createDirectories(t.getParent());
                // Several jars may carry the same entry, and reruns overwrite earlier copies.
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String libraryPackage(Path unpacked) throws Exception {
        Path m = unpacked.resolve("AndroidManifest.xml");
        // Returns null when the AAR has no manifest, so main skips that library's R class.
        if (!Files.exists(m)) return null;
        return parse(Files.readString(m)).getDocumentElement().getAttribute("package");
    }

    // ---------------------------------------------------------------- resources aapt v1 rejects

    static void readFramework() throws Exception {
        // Merging stderr into the read stream keeps aapt from blocking on a full error pipe.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        // 0x40000000 is the public flag on spec entries. A line such as "spec resource 0x…
        // android:attr/theme: flags=0x40000000" adds "attr/theme".
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+/[\\w.]+): flags=0x40000000");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) publicFramework.add(m.group(1));
            }
        }
        p.waitFor();
        // An empty set would make every android: attribute look unknown and be stripped, so the
        // build fails here instead.
        if (publicFramework.isEmpty()) throw new IllegalStateException("no public symbols read from " + FRAMEWORK);
    }

    static boolean knownAttr(String name) {
        return publicFramework.contains("attr/" + name);
    }

    static void collectMacros(Path res) throws Exception {
        for (Path f : xmlFiles(res)) {
            // Only values folders are read. The regex catches only macros written exactly as
            // <macro name="…">text</macro>, and a later definition of the same name overwrites an
            // earlier one.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String text = Files.readString(f);
            if (!text.contains("<macro")) continue;
            Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    static List<Path> xmlFiles(Path res) throws IOException {
        if (!Files.isDirectory(res)) return List.of();
        try (Stream<Path> s = Files.walk(res)) {
            // Returns every regular file, not only XML, sorted so that the rewrite order is
            // stable.
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    static Path rewriteRes(Path res, Path to) throws Exception {
        if (!Files.isDirectory(res)) return null;
        deleteTree(to);
        List<Path> files = xmlFiles(res);
        if (files.isEmpty()) return null;
        for (Path f : files) {
            Path t = to.resolve(res.relativize(f).toString());
            Files.createDirectories(t.getParent());
            // Non-XML files such as images are copied unchanged.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, t); continue; }
            String dirName = f.getParent().getFileName().toString();
            String text = Files.readString(f);
            for (Map.Entry<String, String> m : macros.entrySet()) text = text.replace("@macro/" + m.getKey(), m.getValue());
            // Any system_ colour reference becomes opaque grey, so aapt never has to resolve it.
            text = text.replaceAll("@android:color/system_[\\w]+", "#FF808080");
            // Outside values, a quoted "@id/ reference becomes "@+id/, so aapt declares an id
            // first met there instead of failing.
            if (!dirName.startsWith("values")) text = text.replace("\"@id/", "\"@+id/");
            Document doc = parse(text);
            if (dirName.startsWith("values")) rewriteValues(doc);
            else rewriteElement(doc.getDocumentElement(), t, new int[] {0});
            write(doc, t);
        }
        return to;
    }

    static void rewriteValues(Document doc) {
        Element root = doc.getDocumentElement();
        // children returns a snapshot list, so removing or replacing elements during the loop
        // skips none.
        for (Element e : children(root)) {
            String tag = e.getTagName();
            if (tag.equals("macro")) { root.removeChild(e); continue; }
            if (tag.equals("id")) {
                Element item = doc.createElement("item");
                item.setAttribute("type", "id");
                item.setAttribute("name", e.getAttribute("name"));
                root.replaceChild(item, e);
                continue;
            }
            // A percentage dimen becomes a fraction item. For example, <dimen name="w">50%</dimen>
            // becomes <item type="dimen" format="fraction" name="w">50%</item>.
            if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) {
                Element item = doc.createElement("item");
                item.setAttribute("type", "dimen");
                item.setAttribute("format", "fraction");
                item.setAttribute("name", e.getAttribute("name"));
                item.setTextContent(e.getTextContent().trim());
                root.replaceChild(item, e);
                continue;
            }
            // A public framework attr loses its format, because redeclaring it is rejected. An
            // unknown one is renamed, for example android:foo to android_foo, and gets a broad
            // format unless it already has one or has enum or flag children.
            if (tag.equals("declare-styleable")) {
                for (Element a : children(e)) {
                    String n = a.getAttribute("name");
                    if (!n.startsWith("android:")) continue;
                    if (knownAttr(n.substring(8))) {
                        a.removeAttribute("format");
                    } else {
                        a.setAttribute("name", "android_" + n.substring(8));
                        if (!a.hasAttribute("format") && children(a).isEmpty()) a.setAttribute("format", "reference|color|float|dimension|integer|boolean|string");
                    }
                }
            }
            if (tag.equals("style")) {
                for (Element item : children(e)) {
                    String n = item.getAttribute("name");
                    // A style item is dropped when it sets an unknown android: attr or its value
                    // names an unknown framework resource.
                    if ((n.startsWith("android:") && !knownAttr(n.substring(8))) || unknownFrameworkRef(item.getTextContent())) {
                        e.removeChild(item);
                    }
                }
            }
        }
    }

    static boolean unknownFrameworkRef(String value) {
        // The first pattern catches a whole value such as "?android:attr/colorAccent" and checks
        // attr/colorAccent. The second catches "@android:color/x" and checks color/x. Any other
        // value, and null, gives false.
        Matcher m = Pattern.compile("\\?(?:android:attr/|android:)([\\w.]+)").matcher(value == null ? "" : value.trim());
        if (m.matches()) return !knownAttr(m.group(1));
        m = Pattern.compile("@android:(\\w+)/([\\w.]+)").matcher(value == null ? "" : value.trim());
        return m.matches() && !publicFramework.contains(m.group(1) + "/" + m.group(2));
    }

    static void rewriteElement(Element e, Path file, int[] counter) throws Exception {
        NamedNodeMap attrs = e.getAttributes();
        // Iterating backwards keeps indexes valid, since removing an attribute shifts the later
        // ones.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if (ANDROID_NS.equals(a.getNamespaceURI()) && (!knownAttr(a.getLocalName()) || unknownFrameworkRef(a.getValue()))) {
                e.removeAttributeNode(a);
            }
        }
        for (Element c : children(e)) {
            // An inline aapt:attr resource is moved to its own file. In drawable/btn.xml the first
            // one becomes btn_aapt_0.xml, and the attribute then refers to it by that name.
            if ("attr".equals(c.getLocalName()) && "http://schemas.android.com/aapt".equals(c.getNamespaceURI())) {
                // Throws IndexOutOfBoundsException when aapt:attr has no child element.
                Element inner = children(c).get(0);
                String name = file.getFileName().toString().replace(".xml", "") + "_aapt_" + (counter[0]++);
                // vector, shape and tags containing Drawable go to drawable; any other tag goes to
                // animator.
                Path dir = file.getParent().getParent().resolve(inner.getTagName().equals("vector")
                        || inner.getTagName().contains("Drawable") || inner.getTagName().equals("shape") ? "drawable" : "animator");
                if (inner.getTagName().equals("set") || inner.getTagName().equals("objectAnimator")) dir = file.getParent().getParent().resolve("animator");
                Document d = parse("<x/>");
                Node imported = d.importNode(inner, true);
                d.replaceChild(imported, d.getDocumentElement());
                ((Element) imported).setAttribute("xmlns:android", ANDROID_NS);
                // The same counter is passed on, so nested inline resources take the next numbers.
                rewriteElement((Element) imported, dir.resolve(name + ".xml"), counter);
                Files.createDirectories(dir);
                write(d, dir.resolve(name + ".xml"));
                String attr = c.getAttribute("name");
                String ref = "@" + dir.getFileName() + "/" + name;
                if (attr.startsWith("android:")) e.setAttributeNS(ANDROID_NS, attr, ref);
                else e.setAttribute(attr, ref);
                e.removeChild(c);
            } else {
                rewriteElement(c, file, counter);
            }
        }
    }

    // ---------------------------------------------------------------- manifest

    static Path mergeManifests(Path app, List<Path> libs, Path out) throws Exception {
        Document doc = parse(Files.readString(app));
        Element root = doc.getDocumentElement();
        // Throws if the app manifest has no application element.
        Element application = children(root).stream().filter(c -> c.getTagName().equals("application")).findFirst().orElseThrow();
        for (Path lib : libs) {
            Path m = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            Element libRoot = parse(Files.readString(m).replace("${applicationId}", APP_PACKAGE)).getDocumentElement();
            String pkg = libRoot.getAttribute("package");
            for (Element c : children(libRoot)) {
                // Each permission is added once per full name, before application.
                if (c.getTagName().equals("uses-permission") || c.getTagName().equals("permission")) {
                    if (find(root, c.getTagName(), name(c, pkg)) == null) root.insertBefore(doc.importNode(c, true), application);
                }
                if (!c.getTagName().equals("application")) continue;
                for (Element comp : children(c)) {
                    // A component marked tools:node="remove" is not copied.
                    if ("remove".equals(comp.getAttributeNS(TOOLS_NS, "node"))) continue;
                    Element existing = find(application, comp.getTagName(), name(comp, pkg));
                    if (existing == null) {
                        Element copy = (Element) doc.importNode(comp, true);
                        // The copied component gets an absolute name, so a relative name resolves
                        // against the library package. For example, ".Svc" in package a.b becomes
                        // a.b.Svc.
                        copy.setAttributeNS(ANDROID_NS, "android:name", name(comp, pkg));
                        application.appendChild(copy);
                    } else {
                        // A component already present only gains meta-data whose names it lacks.
                        for (Element meta : children(comp)) {
                            if (meta.getTagName().equals("meta-data") && !"remove".equals(meta.getAttributeNS(TOOLS_NS, "node"))
                                    && find(existing, "meta-data", name(meta, pkg)) == null) {
                                existing.appendChild(doc.importNode(meta, true));
                            }
                        }
                    }
                }
            }
        }
        // Tools attributes go first. rewriteElement then strips unknown android attributes from
        // the merged manifest and extracts any inline resources beside out.
        dropToolsAttributes(root);
        rewriteElement(root, out, new int[] {0});
        Files.createDirectories(out.getParent());
        write(doc, out);
        return out;
    }

    static String name(Element e, String pkg) {
        String n = e.getAttributeNS(ANDROID_NS, "name");
        // For example, pkg "x.y" with ".A" gives "x.y.A"; names not starting with a dot stay as
        // they are.
        return n.startsWith(".") ? pkg + n : n;
    }

    static Element find(Element parent, String tag, String name) {
        for (Element c : children(parent)) {
            // Existing entries resolve relative names against the app package; the first match is
            // returned.
            if (c.getTagName().equals(tag) && name(c, APP_PACKAGE).equals(name)) return c;
        }
        return null;
    }

    static void dropToolsAttributes(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            // Matching the value also removes the xmlns:tools declaration itself.
            if (TOOLS_NS.equals(a.getNamespaceURI()) || TOOLS_NS.equals(a.getValue())) e.removeAttributeNode(a);
        }
        for (Element c : children(e)) dropToolsAttributes(c);
    }

    // ---------------------------------------------------------------- library R classes

    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> out = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // An R.txt line such as "int drawable icon 0x7f080000" splits into java type, resource
            // type, name and value. The limit of 4 keeps an int[] value like "{ 0x1, 0x2 }" whole.
            String[] p = line.split(" ", 4);
            if (p.length == 4) out.put(p[1] + " " + p[2], p[3]);
        }
        return out;
    }

    static void writeLibraryR(Path gen, String pkg, List<Path> rTxts, Map<String, String> finalIds) throws IOException {
        Map<String, Map<String, String>> types = new TreeMap<>();
        for (Path r : rTxts) {
            for (String line : Files.readAllLines(r)) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String value = finalIds.get(p[1] + " " + p[2]);
                // A symbol absent from the merged R.txt gets 0, or an empty array for int[].
                if (value == null) value = p[0].equals("int[]") ? "{ }" : "0";
                String decl = "public static final " + p[0] + " " + p[2] + " = " + value + ";";
                // TreeMaps sort the classes and fields; the same name from several R.txt files of
                // one package is written once.
                types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], decl);
            }
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> t : types.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (String d : t.getValue().values()) sb.append("    ").append(d).append('\n');
            sb.append("  }\n");
        }
        sb.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
    }

    // ---------------------------------------------------------------- XML helpers

    static Document parse(String text) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for the getNamespaceURI, getLocalName and getAttributeNS
        // calls.
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    }

    static void write(Document doc, Path to) throws Exception {
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        t.transform(new DOMSource(doc), new StreamResult(to.toFile()));
    }

    static List<Element> children(Element e) {
        List<Element> out = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Only element children are kept, in document order, as a copy that is safe to mutate
            // against.
            if (n instanceof Element) out.add((Element) n);
        }
        return out;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes files before the folders that hold them.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
