import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Rewrites unpacked AAR res/ folders (in place) so that aapt 1 (Debian's, Android 10) accepts
 * resources that were written for aapt2:
 *   <id name="x"/>                      -> <item type="id" name="x"/>
 *   <macro name="m">v</macro>, @macro/m -> removed, every @macro/m replaced by v (material 1.12)
 *   <attr name="android:x" format=".."/> inside <declare-styleable> -> format dropped
 *                                          (aapt 1 takes it as a re-definition of android:x)
 *   the same attr listed twice in one <declare-styleable>          -> second one dropped
 *   <attr name="android:x"/> in a <declare-styleable>, x newer than the framework-res.apk given to
 *   aapt (android:lStar, API 31)          -> <attr name="android_x" format="float|reference"/>,
 *                                          a local attr, so that R.styleable.Foo_android_x still
 *                                          exists for the library code (it then never matches)
 *   <dimen name="x">30%</dimen>         -> <item type="dimen" name="x">30%</item>
 *   "@id/x" in layouts etc. (aapt2 accepts forward references)      -> "@+id/x"
 * usage: java scripts/FixAarRes.java <file listing the framework's attr names> <res dir>...
 * (single-file source launch: no compilation step, runs on the JDK alone)
 */
public class FixAarRes {
    /**
     * DOTALL with a lazy body lets a value span lines but stop at the first closing tag. The value
     * is trimmed when collected, so surrounding whitespace and newlines are not copied into
     * references.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * Matches both a self-closing attr and one with enum or flag children. The lazy parts keep one
     * match from running into the next attr.
     */
    static final Pattern ATTR_IN_STYLEABLE = Pattern.compile("<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    /**
     * Only a value ending in % or %p is taken, e.g. "30%" or "50%p"; plain sizes such as "16dp"
     * stay dimen tags.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%p?)</dimen>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

    static Set<String> frameworkAttrs;

    public static void main(String[] args) throws IOException {
        // One name per line, without the "android:" prefix, because lookups strip that prefix
        // first.
        frameworkAttrs = new HashSet<>(Files.readAllLines(Paths.get(args[0])));
        List<Path> files = new ArrayList<>();
        for (String dir : Arrays.asList(args).subList(1, args.length)) {
            try (Stream<Path> s = Files.walk(Paths.get(dir))) {
                s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add);
            }
        }
        Map<Path, String> text = new LinkedHashMap<>();
        Map<String, String> macros = new HashMap<>();
        // All files are read and every macro is collected before any file is rewritten. A
        // reference can then use a macro from another res dir. On a duplicate name, the file read
        // later wins.
        for (Path p : files) {
            String t = Files.readString(p, StandardCharsets.UTF_8);
            text.put(p, t);
            // A qualified folder such as values-v21 also counts as a values folder.
            if (p.getParent().getFileName().toString().startsWith("values")) {
                Matcher m = MACRO.matcher(t);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        int changed = 0;
        for (Map.Entry<Path, String> e : text.entrySet()) {
            String t = e.getValue(), o = t;
            boolean values = e.getKey().getParent().getFileName().toString().startsWith("values");
            if (values) {
                // Macro definitions are removed only here, after the first pass has collected
                // them.
                t = MACRO.matcher(t).replaceAll("");
                t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                t = fixStyleables(t);
                t = FRACTION_DIMEN.matcher(t).replaceAll("<item type=\"dimen\" name=\"$1\">$2</item>");
            }
            // References are expanded in every file, values files included.
            if (t.contains("@macro/")) t = expandMacros(t, macros);
            // Only non-values files are touched, and only where an attribute value starts with
            // @id/. Ids inside values files stay as they are.
            if (!values) t = t.replace("\"@id/", "\"@+id/");
            // Unchanged files are not written, so their timestamps stay.
            if (!t.equals(o)) {
                Files.writeString(e.getKey(), t, StandardCharsets.UTF_8);
                changed++;
            }
        }
        System.out.println("FixAarRes: " + files.size() + " xml files, " + changed + " rewritten, "
                + macros.size() + " macros expanded");
    }

    static String expandMacros(String t, Map<String, String> macros) {
        // Up to 10 passes, so a macro whose value names another macro still resolves. A cycle
        // stops after 10 passes and leaves @macro/ in the text.
        for (int depth = 0; depth < 10 && t.contains("@macro/"); depth++) {
            Matcher m = MACRO_REF.matcher(t);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                if (v == null) throw new IllegalStateException("undefined macro " + m.group(1));
                // quoteReplacement keeps $ and \ in a value literal.
                m.appendReplacement(sb, Matcher.quoteReplacement(v));
            }
            m.appendTail(sb);
            t = sb.toString();
        }
        return t;
    }

    static String fixStyleables(String t) {
        Matcher m = STYLEABLE.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String body = m.group(2);
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR_IN_STYLEABLE.matcher(body);
            StringBuilder nb = new StringBuilder();
            while (a.find()) {
                String name = a.group(1), attr = a.group();
                // seen is per styleable, so the first listing of a name is kept and later ones
                // become empty.
                if (!seen.add(name)) attr = "";
                else if (name.startsWith("android:") && !frameworkAttrs.contains(name.substring(8)))
                    attr = "<attr name=\"android_" + name.substring(8) + "\" format=\"float|reference\"/>";
                else if (name.startsWith("android:")) attr = FORMAT.matcher(attr).replaceAll("");
                a.appendReplacement(nb, Matcher.quoteReplacement(attr));
            }
            a.appendTail(nb);
            // The opening and closing tags are put back around the rewritten body.
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + nb + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
