/*
 * Rewrites every .xml file under the library res root in place into a form the older aapt accepts,
 * then writes one ids.xml declaring each id referenced there or in the app res folder, followed by
 * the local attrs. main reads the public attr list first, since styleables and dropPrivateAttrs
 * consult it. It gathers macros from all files before rewriting any, so a macro defined in one
 * file expands in another. ids and localAttrs fill up as files are processed and keep insertion
 * order, so each entry is written once, in first-seen order.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Rewrites the build's copies of the libraries' res folders into what Debian's aapt (v1, API 29) reads
 * (BUILD-NOTES.md, section 3), and declares every referenced id.
 * Arguments: public attrs file, library res root, app res folder, output values folder.
 */
public class ResFilter {
  /**
   * Null until main fills it, so styleables and dropPrivateAttrs must only run after that.
   */
  static Set<String> publicAttrs;
  /**
   * Maps "android_X" to a format; putIfAbsent keeps the first format seen across all files.
   */
  static final Map<String, String> localAttrs = new LinkedHashMap<>();
  static final Set<String> ids = new LinkedHashSet<>();
  static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");

  public static void main(String[] args) throws IOException {
    publicAttrs = new LinkedHashSet<>(Files.readAllLines(Path.of(args[0])));
    List<Path> files;
    try (Stream<Path> walk = Files.walk(Path.of(args[1]))) {
      files = walk.filter(p -> p.toString().endsWith(".xml")).toList();
    }
    Map<String, String> macros = new LinkedHashMap<>();
    Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    for (Path file : files) {
      Matcher m = macro.matcher(Files.readString(file));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Path file : files) {
      String text = Files.readString(file);
      String out = macro.matcher(text).replaceAll("");
      // Runs up to five rounds so a macro whose value uses another macro also expands. An unknown
      // or cyclic macro leaves "@macro/" in the text after the fifth round.
      for (int round = 0; out.contains("@macro/") && round < 5; round++) {
        for (Map.Entry<String, String> e : macros.entrySet()) {
          // Only references followed by "<" or a quote are replaced, so macro a never rewrites
          // part of "@macro/ab".
          out = out.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
        }
      }
      out = out.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
      // Only percentage dimens change, e.g. <dimen name="w">50%</dimen> becomes <item name="w"
      // type="dimen">50%</item>.
      out = out.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
      out = styleables(out);
      out = dropPrivateAttrs(out);
      collectIds(out);
      if (!out.equals(text)) Files.writeString(file, out);
    }
    try (Stream<Path> walk = Files.walk(Path.of(args[2]))) {
      // App files are scanned for ids only and never rewritten.
      for (Path file : walk.filter(p -> p.toString().endsWith(".xml")).toList()) collectIds(Files.readString(file));
    }
    StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) values.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    for (Map.Entry<String, String> e : localAttrs.entrySet()) {
      values.append("  <attr name=\"").append(e.getKey()).append("\" format=\"").append(e.getValue()).append("\"/>\n");
    }
    Files.writeString(Path.of(args[3], "ids.xml"), values.append("</resources>\n").toString());
  }

  /** In each declare-styleable: android attrs lose their format, unknown ones become local attrs; duplicates go. */
  static String styleables(String text) {
    Matcher block = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(text);
    StringBuilder sb = new StringBuilder();
    Pattern attr = Pattern.compile("<attr\\s([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
    Pattern nameOf = Pattern.compile("name=\"([^\"]+)\"");
    while (block.find()) {
      Set<String> seen = new LinkedHashSet<>();
      Matcher m = attr.matcher(block.group(2));
      StringBuilder body = new StringBuilder();
      while (m.find()) {
        Matcher nm = nameOf.matcher(m.group(1));
        // A nameless attr gets "", so a second nameless attr in the same block is dropped as a
        // duplicate.
        String name = nm.find() ? nm.group(1) : "";
        String replacement = m.group();
        if (!seen.add(name)) {
          replacement = "";
        } else if (name.startsWith("android:")) {
          // 8 is the length of "android:".
          String bare = name.substring(8);
          if (publicAttrs.contains(bare)) {
            replacement = "<attr name=\"" + name + "\"/>";
          } else {
            Matcher format = Pattern.compile("format=\"([^\"]+)\"").matcher(m.group(1));
            localAttrs.putIfAbsent("android_" + bare, format.find() ? format.group(1) : "reference|string|integer|float|color|dimension|boolean");
            replacement = "<attr name=\"android_" + bare + "\"/>";
          }
        }
        // quoteReplacement keeps $ and \ in the XML literal instead of reading them as group
        // references.
        m.appendReplacement(body, Matcher.quoteReplacement(replacement));
      }
      m.appendTail(body);
      block.appendReplacement(sb, Matcher.quoteReplacement(block.group(1) + body + block.group(3)));
    }
    block.appendTail(sb);
    return sb.toString();
  }

  /** Drops android:X attributes and style items that API 29 does not know. */
  static String dropPrivateAttrs(String text) {
    // The leading whitespace is removed along with the attribute, so dropping it leaves no double
    // space.
    Matcher attribute = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"").matcher(text);
    StringBuilder sb = new StringBuilder();
    while (attribute.find()) {
      attribute.appendReplacement(sb, publicAttrs.contains(attribute.group(1)) ? Matcher.quoteReplacement(attribute.group()) : "");
    }
    attribute.appendTail(sb);
    // Only items whose body is plain text match, so an item with child elements is kept whatever
    // its name.
    Matcher item = Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>").matcher(sb.toString());
    StringBuilder out = new StringBuilder();
    while (item.find()) {
      item.appendReplacement(out, publicAttrs.contains(item.group(1)) ? Matcher.quoteReplacement(item.group()) : "");
    }
    item.appendTail(out);
    return out.toString();
  }

  static void collectIds(String text) {
    Matcher m = ID_REF.matcher(text);
    while (m.find()) ids.add(m.group(1));
  }
}
