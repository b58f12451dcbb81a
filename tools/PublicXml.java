/*
 * Collects the resources that res/ defines into a map keyed the way R.java names its fields (type,
 * slash, name with dots as underscores), then reads R.java line by line and writes a public entry
 * for each field whose key is in that map. A nested class header in R.java sets the current type
 * for the field lines that follow it. Ids written as "@+id/x" are added to the map after the scan,
 * and any that get pinned without an explicit id item receive one after the public entries.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Build step: pins the ids of the committed R.java for every resource that res/ defines, so aapt gives
 * them the same numbers. Writes values/public.xml into the staged res copy, with the type ids of attr
 * and swapType exchanged (aapt v1 insists that attr is type 0x01; ResTypeSwap swaps them back).
 * Ids used as "@+id/x" get an id item too, as aapt requires for a pinned id.
 * Usage: java PublicXml.java R.java resDir stagedResDir swapType
 */
public class PublicXml {
    public static void main(String[] args) throws IOException {
        String r = Files.readString(Path.of(args[0]));
        Path res = Path.of(args[1]);
        Path staged = Path.of(args[2]);
        String swap = args[3];

        Map<String, String> defined = new HashMap<>(); // type/R field name -> resource name
        Set<String> declaredIds = new TreeSet<>();
        Set<String> usedIds = new TreeSet<>();
        // The array-like tags are all folded into R's "array" class below.
        Pattern valueTag = Pattern.compile("<(string|color|dimen|style|attr|string-array|integer-array|array|bool|integer|plurals)\\s+name=\"([^\"]+)\"");
        // The alternation accepts type before name (groups 1 and 2) or name before type (groups 3
        // and 4).
        Pattern itemTag = Pattern.compile("<item\\s+(?:type=\"([^\"]+)\"\\s+name=\"([^\"]+)\"|name=\"([^\"]+)\"\\s+type=\"([^\"]+)\")");
        Pattern newId = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");
        List<Path> files;
        try (Stream<Path> walk = Files.walk(res)) {
            files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            // The folder name up to its first dash gives the type, so "drawable-hdpi" and
            // "values-zh" become "drawable" and "values".
            String dirType = f.getParent().getFileName().toString().split("-")[0];
            String name = f.getFileName().toString();
            // Non-XML files give empty text, so only their file name counts and they add no ids.
            String text = name.endsWith(".xml") ? Files.readString(f, StandardCharsets.UTF_8) : "";
            if (dirType.equals("values")) {
                Matcher m = valueTag.matcher(text);
                while (m.find()) {
                    String type = m.group(1).endsWith("array") ? "array" : m.group(1);
                    // The key turns dots into underscores to match R.java while the value keeps
                    // them, so "AppTheme.Dark" maps style/AppTheme_Dark to "AppTheme.Dark". Names
                    // with the "android:" prefix are skipped.
                    if (!m.group(2).startsWith("android:")) defined.put(type + "/" + m.group(2).replace('.', '_'), m.group(2));
                }
                m = itemTag.matcher(text);
                while (m.find()) {
                    String type = m.group(1) != null ? m.group(1) : m.group(4);
                    String itemName = m.group(2) != null ? m.group(2) : m.group(3);
                    defined.put(type + "/" + itemName, itemName);
                    if (type.equals("id")) declaredIds.add(itemName);
                }
            } else {
                // The name runs to the first dot, so "ic_back.9.png" gives drawable/ic_back.
                defined.put(dirType + "/" + name.substring(0, name.indexOf('.')), name.substring(0, name.indexOf('.')));
            }
            Matcher m = newId.matcher(text);
            while (m.find()) usedIds.add(m.group(1));
        }
        for (String id : usedIds) defined.put("id/" + id, id);

        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Set<String> pinned = new LinkedHashSet<>();
        String type = null;
        Pattern cls = Pattern.compile("static final class (\\w+)");
        // Only fields in package 0x7f with lowercase hex match; group 2 is the type byte and group
        // 3 the entry.
        Pattern field = Pattern.compile("static final int (\\w+) = 0x7f([0-9a-f]{2})([0-9a-f]{4});");
        for (String line : r.split("\n")) {
            Matcher c = cls.matcher(line);
            if (c.find()) type = c.group(1);
            Matcher m = field.matcher(line);
            // Fields whose resource is not defined in res/ get no public entry.
            if (!m.find() || !defined.containsKey(type + "/" + m.group(1))) continue;
            // With swapType "0c", 0x7f01002a becomes 0x7f0c002a and 0x7f0c0005 becomes 0x7f010005;
            // other types stay as they are.
            String t = m.group(2).equals("01") ? swap : m.group(2).equals(swap) ? "01" : m.group(2);
            out.append("    <public type=\"").append(type).append("\" name=\"").append(defined.get(type + "/" + m.group(1)))
                    .append("\" id=\"0x7f").append(t).append(m.group(3)).append("\"/>\n");
            pinned.add(type + "/" + m.group(1));
        }
        for (String id : usedIds) {
            // Ids already declared with an item in values need no second one.
            if (pinned.contains("id/" + id) && !declaredIds.contains(id)) {
                out.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
            }
        }
        out.append("</resources>\n");
        Files.createDirectories(staged.resolve("values"));
        Files.writeString(staged.resolve("values/public.xml"), out.toString());
    }
}
