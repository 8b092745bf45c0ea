/*
 * Builds the app's Android inputs for a Maven build and ends by writing Robolectric's test config.
 * main runs the steps in a fixed order: it unpacks each AAR and extracts its jars, then hashes the
 * app's res, its manifest and the AAR paths. If that hash equals the stored stamp, only the test
 * config is rewritten. Otherwise it merges the manifests, writes an ids file covering every
 * non-values XML file, runs aapt, and derives extra R classes from aapt's R.txt. The static paths
 * base, target and aars are set at the start of main and read by the later helpers; the stamp is
 * written last.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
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
 * The Android part of the Maven build, run by exec-maven-plugin through the JDK's single-file
 * launcher: unpacks the AARs that Maven resolved (classes into target/classes, or into
 * target/test-classes for test-only ones), merges their manifests into the app's, links all
 * resources with aapt against the framework, writes R for the app and for each library package,
 * and tells Robolectric where the manifest and resource apk are.
 *
 * Arguments: project dir, file listing the main AARs, file listing the test AARs, framework apk.
 */
public class AndroidResources {
    /**
     * Matched with getAttributeNS and getNamespaceURI, which only work because parse makes a
     * namespace-aware parser, so the prefix a manifest uses does not matter.
     */
    static final String NS_ANDROID = "http://schemas.android.com/apk/res/android";
    static final String NS_TOOLS = "http://schemas.android.com/tools";
    /**
     * Set at the start of main; unpack, writeTestConfig and the rest resolve paths against them,
     * so none of them may run before main assigns these.
     */
    static Path base, target, aars;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        aars = target.resolve("aars");
        List<Path> mainAars = list(args[1]);
        List<Path> testAars = new ArrayList<>(list(args[2]));
        // A library on both lists counts as main only, so its classes go to target/classes and not
        // a second time to target/test-classes.
        testAars.removeAll(mainAars);
        Path framework = Paths.get(args[3]);

        List<Lib> libs = new ArrayList<>();
        // Only main AARs become Lib entries that feed the manifest, resources and R classes; test
        // AARs contribute classes alone.
        for (Path aar : mainAars) libs.add(unpack(aar, target.resolve("classes")));
        for (Path aar : testAars) unpack(aar, target.resolve("test-classes"));

        Path appRes = base.resolve("src/main/res");
        Path appManifest = base.resolve("src/main/AndroidManifest.xml");
        Path android = target.resolve("android");
        Path gen = target.resolve("generated-sources/aapt");
        // The hash depends on the app's res contents, its manifest and the AAR paths in order, so
        // adding, removing or reordering an AAR forces a full rebuild.
        String stamp = stamp(appRes, appManifest, mainAars);
        Path stampFile = android.resolve("stamp");
        // The generated sources dir must also exist, because a clean of target/generated-sources
        // would otherwise leave the build without R; the test config is still rewritten since
        // target/test-classes may have been cleaned.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.isDirectory(gen)) {
            System.out.println("Android resources up to date");
            writeTestConfig(android);
            return;
        }
        // Both outputs are wiped so that R classes of a library that has been dropped do not
        // survive into the next compile.
        deleteTree(android);
        deleteTree(gen);
        Files.createDirectories(android);
        Files.createDirectories(gen);

        Path merged = android.resolve("manifest/AndroidManifest.xml");
        String appPackage = mergeManifests(appManifest, libs, merged);

        List<Path> resDirs = new ArrayList<>();
        // The order of this list is the order of the -S flags below: the app's res, then each
        // library's in AAR order, then the ids dir.
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        for (Lib lib : libs) if (lib.res != null) resDirs.add(lib.res);
        Path ids = android.resolve("ids");
        // The scan runs over the app and library res before the ids dir joins the list, so the
        // generated file never scans itself.
        writeIds(resDirs, ids.resolve("values/ids.xml"));
        resDirs.add(ids);

        // -m puts R.java under package directories inside the -J dir, which is the path appR is
        // built from below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", merged.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path appAssets = base.resolve("src/main/assets");
        if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
        for (Lib lib : libs) if (lib.assets != null) { cmd.add("-A"); cmd.add(lib.assets.toString()); }
        // --output-text-symbols leaves R.txt in the android dir, read straight after by symbols;
        // -F writes the resource apk that the test config points to.
        cmd.addAll(List.of("-I", framework.toString(), "-J", gen.toString(),
                "--output-text-symbols", android.toString(), "-F", android.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // Throwing here happens before the stamp is written, so the next build retries the link
        // instead of reporting it up to date.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> values = symbols(android.resolve("R.txt"));
        // For example, package com.example.app gives com/example/app/R.java under the generated
        // sources dir.
        Path appR = gen.resolve(appPackage.replace('.', '/') + "/R.java");
        // The com.cyrotec module is built into this app and shares its resources.
        String cyrotec = Files.readString(appR).replaceFirst("package " + Pattern.quote(appPackage) + ";", "package com.cyrotec;");
        // replaceFirst changes only the package declaration, and Pattern.quote makes the dots in
        // the app package match literally rather than as any character.
        write(gen.resolve("com/cyrotec/R.java"), cyrotec);
        // Seeded with the two packages already written, so a library sharing either one gets no R
        // of its own that would overwrite them.
        Set<String> done = new HashSet<>(List.of(appPackage, "com.cyrotec"));
        for (Lib lib : libs) {
            // A library is skipped when it has no R.txt or no package, and when its package was
            // already handled; the first library in AAR order wins.
            if (lib.rTxt == null || lib.pkg == null || !done.add(lib.pkg)) continue;
            write(gen.resolve(lib.pkg.replace('.', '/') + "/R.java"), libraryR(lib, values));
        }
        writeTestConfig(android);
        // Written only after every output exists, so an interrupted run leaves no matching stamp
        // and rebuilds next time.
        Files.writeString(stampFile, stamp);
    }

    /**
     * res, assets and rTxt stay null when the AAR lacks that part, pkg stays null without a
     * package attribute, and manifest is always set even if the file is absent.
     */
    static class Lib { Path dir, res, assets, rTxt, manifest; String pkg; }

    /**
     * The file holds one path-separator-joined list; an empty file gives an empty list, and
     * entries not ending in .aar, such as plain jars, are dropped.
     */
    static List<Path> list(String file) throws IOException {
        String s = Files.readString(Paths.get(file)).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).filter(x -> x.endsWith(".aar")).map(Paths::get).collect(Collectors.toList());
    }

    /** Unpacks an AAR once; its classes go into classesDir each build (target/classes may be cleaned). */
    static Lib unpack(Path aar, Path classesDir) throws IOException {
        Lib lib = new Lib();
        // For example, foo-1.2.aar is unpacked into target/aars/foo-1.2.
        lib.dir = aars.resolve(aar.getFileName().toString().replace(".aar", ""));
        Path marker = lib.dir.resolve(".unpacked");
        // The marker is written only after unzip and fixResources finish, so a half-done unpack
        // has none and is redone from an emptied directory.
        if (!Files.exists(marker)) {
            deleteTree(lib.dir);
            unzip(aar, lib.dir);
            if (Files.isDirectory(lib.dir.resolve("res"))) fixResources(lib.dir.resolve("res"), lib.dir.resolve("res-fixed"));
            Files.writeString(marker, "");
        }
        // One marker per AAR inside the classes dir itself, so cleaning that dir removes the
        // marker and makes the jars extract again.
        Path classesMarker = classesDir.resolve("META-INF/aars/" + lib.dir.getFileName());
        if (!Files.exists(classesMarker)) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(lib.dir.resolve("classes.jar"))) jars.add(lib.dir.resolve("classes.jar"));
            if (Files.isDirectory(lib.dir.resolve("libs")))
                try (Stream<Path> s = Files.list(lib.dir.resolve("libs"))) { s.filter(j -> j.toString().endsWith(".jar")).forEach(jars::add); }
            // Jars are extracted in order over one another with REPLACE_EXISTING, so a class
            // present in two of them ends up as the later copy.
            for (Path jar : jars) unzip(jar, classesDir);
            Files.createDirectories(classesMarker.getParent());
            Files.writeString(classesMarker, "");
        }
        if (Files.isDirectory(lib.dir.resolve("res-fixed"))) lib.res = lib.dir.resolve("res-fixed");
        if (Files.isDirectory(lib.dir.resolve("assets"))) lib.assets = lib.dir.resolve("assets");
        if (Files.exists(lib.dir.resolve("R.txt"))) lib.rTxt = lib.dir.resolve("R.txt");
        lib.manifest = lib.dir.resolve("AndroidManifest.xml");
        if (Files.exists(lib.manifest)) {
            // The first package="..." in the raw manifest text is taken; a manifest without one
            // leaves pkg null.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(lib.manifest));
            if (m.find()) lib.pkg = m.group(1);
        }
        return lib;
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = to.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside the destination are skipped rather
                // than written.
                if (!out.startsWith(to)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // Files.copy reads the stream only to the end of the current entry, so the loop
                // can go on to the next one.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Copies a library's res, rewriting the value forms that aapt 1 rejects. */
    static void fixResources(Path res, Path fixed) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = fixed.resolve(res.relativize(f).toString());
                Files.createDirectories(out.getParent());
                // Only XML files whose parent directory name starts with values are rewritten,
                // such as values-v21/styles.xml; every other file is copied byte for byte.
                if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                    Files.writeString(out, fixValues(f));
                } else {
                    Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static String fixValues(Path f) throws IOException {
        try {
            Document doc = parse(f);
            Element root = doc.getDocumentElement();
            // children returns a snapshot list, so removing or replacing elements of root inside
            // this loop does not disturb the iteration.
            for (Element e : children(root)) {
                switch (e.getTagName()) {
                    case "macro": case "overlayable": case "staging-public-group": case "staging-public-group-final":
                        root.removeChild(e);
                        break;
                    case "id":
                        // An id element becomes an item of type id with only its name; nothing
                        // else from the old element is carried over.
                        Element item = doc.createElement("item");
                        item.setAttribute("type", "id");
                        item.setAttribute("name", e.getAttribute("name"));
                        root.replaceChild(item, e);
                        break;
                    case "declare-styleable":
                        Set<String> seen = new HashSet<>();
                        for (Element attr : children(e)) {
                            // Within one styleable, the first attr of a name is kept and later
                            // ones with the same name are dropped.
                            if (!seen.add(attr.getAttribute("name"))) { e.removeChild(attr); continue; }
                            // An attr that references a framework attribute keeps only its name;
                            // its format and any child nodes are removed.
                            if (attr.getAttribute("name").startsWith("android:")) {
                                attr.removeAttribute("format");
                                for (Node c; (c = attr.getFirstChild()) != null; ) attr.removeChild(c);
                            }
                        }
                        break;
                    default:
                }
            }
            StringWriter w = new StringWriter();
            var t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
            t.transform(new DOMSource(doc), new StreamResult(w));
            return w.toString();
        } catch (Exception e) {
            // The message carries the file path, since the underlying parser or transformer error
            // alone does not say which values file failed.
            throw new IOException(f + ": " + e, e);
        }
    }

    /** Declares every id that any layout or menu names, so an @id/x before its @+id/x links. */
    static void writeIds(List<Path> resDirs, Path out) throws IOException {
        // A sorted set drops duplicates and keeps the written file the same for the same input.
        Set<String> ids = new TreeSet<>();
        // Matches both @id/x and @+id/x; a name with dots such as btn.ok is declared as btn_ok.
        Pattern p = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        for (Path dir : resDirs) {
            try (Stream<Path> s = Files.walk(dir)) {
                // Every XML file outside values directories is scanned, at any depth, not just
                // those in layout and menu directories.
                for (Path f : s.filter(x -> x.toString().endsWith(".xml") && !x.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                    Matcher m = p.matcher(Files.readString(f, StandardCharsets.UTF_8));
                    while (m.find()) ids.add(m.group(1).replace('.', '_'));
                }
            }
        }
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) b.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        write(out, b.append("</resources>\n").toString());
    }

    /** Adds the libraries' permissions and components to the app's manifest. */
    static String mergeManifests(Path appManifest, List<Lib> libs, Path out) throws Exception {
        Document app = parse(appManifest);
        Element root = app.getDocumentElement();
        // Returned at the end; main uses it to locate the app's R.java.
        String pkg = root.getAttribute("package");
        Element application = first(root, "application");
        Set<String> present = new HashSet<>();
        // An app element marked tools:node="remove" is removed, but its key stays in present, so
        // the same element coming from a library is not added back.
        for (Element e : children(root)) { present.add(key(e, pkg)); if ("remove".equals(e.getAttributeNS(NS_TOOLS, "node"))) root.removeChild(e); }
        for (Element e : children(application)) { present.add(key(e, pkg)); if ("remove".equals(e.getAttributeNS(NS_TOOLS, "node"))) application.removeChild(e); }
        for (Lib lib : libs) {
            if (!Files.exists(lib.manifest)) continue;
            Document doc = parse(lib.manifest);
            Element libRoot = doc.getDocumentElement();
            String libPkg = libRoot.getAttribute("package");
            for (Element e : children(libRoot)) {
                String tag = e.getTagName();
                // Of a library's top-level elements, only permissions, permission uses and feature
                // uses are merged.
                if (tag.equals("uses-permission") || tag.equals("permission") || tag.equals("uses-feature"))
                    merge(app, root, e, libPkg, pkg, present);
            }
            Element libApp = first(libRoot, "application");
            // Every child of the library's application element is a candidate, subject to merge's
            // key check.
            if (libApp != null) for (Element e : children(libApp)) merge(app, application, e, libPkg, pkg, present);
        }
        // Tools attributes are removed from every element below the root, including those copied
        // from libraries.
        for (Element e : children(root)) stripTools(e);
        Files.createDirectories(out.getParent());
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(app), new StreamResult(out.toFile()));
        return pkg;
    }

    static void merge(Document app, Element parent, Element e, String libPkg, String pkg, Set<String> present) {
        // A deep copy imported into the app's document, so it can be appended there.
        Element copy = (Element) app.importNode(e, true);
        // Expanding before computing the key makes a relative name such as .Svc from a library
        // compare as its full library-package name.
        expand(copy, libPkg, pkg);
        String key = key(copy, pkg);
        // A library element marked for removal deletes any app element with the same key and adds
        // nothing itself.
        if ("remove".equals(e.getAttributeNS(NS_TOOLS, "node"))) {
            for (Element old : children(parent)) if (key(old, pkg).equals(key)) parent.removeChild(old);
            return;
        }
        // The first element with a given key wins, whether from the app or an earlier library;
        // later duplicates are skipped.
        if (present.add(key)) parent.appendChild(copy);
    }

    static void expand(Element e, String libPkg, String pkg) {
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            // ${applicationId} is replaced with the app package in every attribute value, not only
            // in names.
            String v = a.getValue().replace("${applicationId}", pkg);
            // Only android:name values starting with a dot get the library package, e.g. .Svc in
            // library com.lib becomes com.lib.Svc.
            if (NS_ANDROID.equals(a.getNamespaceURI()) && a.getLocalName().equals("name") && v.startsWith(".")) v = libPkg + v;
            a.setValue(v);
        }
        for (Element c : children(e)) expand(c, libPkg, pkg);
    }

    static void stripTools(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        // Walks backwards because removing an attribute from the live map shifts the indexes of
        // those after it.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            // The xmlns:tools declaration itself is dropped as well as attributes in the tools
            // namespace.
            if (NS_TOOLS.equals(a.getNamespaceURI()) || "xmlns:tools".equals(a.getName())) e.removeAttributeNode(a);
        }
        for (Element c : children(e)) stripTools(c);
    }

    static String key(Element e, String pkg) {
        String name = e.getAttributeNS(NS_ANDROID, "name");
        // For example, an activity named .Main in app com.a has key activity:com.a.Main; an
        // element without android:name keys as tag:, so two unnamed elements of one tag count as
        // the same.
        if (name.startsWith(".")) name = pkg + name;
        return e.getTagName() + ":" + name;
    }

    static Map<String, String> symbols(Path rTxt) throws IOException {
        Map<String, String> m = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // R.txt lines are type class name value; with a limit of 4, a line like int[]
            // styleable Foo { 0x1, 0x2 } keeps its whole array as the fourth part, and the map key
            // is styleable Foo.
            String[] p = line.split(" ", 4);
            if (p.length == 4) m.put(p[1] + " " + p[2], line);
        }
        return m;
    }

    /** An R class for a library package, holding the names of its own R.txt with the app's values. */
    static String libraryR(Lib lib, Map<String, String> values) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(lib.rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            // The library's R.txt supplies only which names exist; the type and value come from
            // the app's linked R.txt, and names the app lacks are skipped.
            String actual = values.get(p[1] + " " + p[2]);
            if (actual == null) continue;
            String[] a = actual.split(" ", 4);
            // For an array the braces are stripped and put back, so { 0x1, 0x2 } becomes { 0x1,
            // 0x2 } as a Java initializer; plain ints are copied as they are.
            String value = a[0].equals("int[]") ? "{ " + a[3].replaceAll("[{}]", "").trim() + " }" : a[3];
            // Fields are grouped by resource class, and the TreeMap emits the nested classes in
            // alphabetical order.
            types.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("    public static ").append(a[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder b = new StringBuilder("package " + lib.pkg + ";\n\npublic final class R {\n");
        types.forEach((type, fields) -> b.append("  public static final class ").append(type).append(" {\n").append(fields).append("  }\n"));
        return b.append("}\n").toString();
    }

    static void writeTestConfig(Path android) throws IOException {
        // The manifest and resource apk paths point into the android dir that main fills; the
        // custom package is a fixed value, not read from the merged manifest.
        write(target.resolve("test-classes/com/android/tools/test_config.properties"),
                "android_merged_manifest=" + android.resolve("manifest/AndroidManifest.xml") + "\n"
                        + "android_resource_apk=" + android.resolve("resources.ap_") + "\n"
                        + "android_custom_package=com.selrelia\n");
    }

    static String stamp(Path res, Path manifest, List<Path> aarList) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        List<Path> files = new ArrayList<>();
        // Sorting the walked files makes the digest independent of the order the file system
        // returns them in.
        if (Files.isDirectory(res)) try (Stream<Path> s = Files.walk(res)) { s.filter(Files::isRegularFile).sorted().forEach(files::add); }
        files.add(manifest);
        for (Path f : files) md.update(Files.readAllBytes(f));
        // Paths are hashed after the contents, so renaming or moving a file changes the stamp even
        // when its bytes do not.
        for (Path f : files) md.update(f.toString().getBytes(StandardCharsets.UTF_8));
        for (Path a : aarList) md.update(a.toString().getBytes(StandardCharsets.UTF_8));
        return HexFormat.of().formatHex(md.digest());
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory f2 = DocumentBuilderFactory.newInstance();
        // Needed for the namespace-aware attribute lookups in mergeManifests, merge, expand and
        // stripTools.
        f2.setNamespaceAware(true);
        return f2.newDocumentBuilder().parse(f.toFile());
    }

    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        // Only element children are collected, skipping text, comments and whitespace, into a new
        // list that callers may change the tree under.
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
        return l;
    }

    static Element first(Element e, String tag) {
        for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
        // Returns null when no child has the tag.
        return null;
    }

    static void write(Path f, String s) throws IOException {
        Files.createDirectories(f.getParent());
        Files.writeString(f, s);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse sorted order puts each entry before its parent, so every directory is empty
            // by the time it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
