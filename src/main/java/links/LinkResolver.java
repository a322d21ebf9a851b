package links;

/**
 * Joins the icon base address and an icon link into the address Glide loads, with exactly one
 * slash between them. Nothing is decoded.
 */
public class LinkResolver {

    public static volatile LinkResolver instance;

    public static synchronized LinkResolver getInstance() {
        if (instance == null) {
            instance = new LinkResolver();
        }
        return instance;
    }

    /**
     * resolve("pixel/chrome.png", "https://host/icons/") gives "https://host/icons/pixel/chrome.png";
     * a null part counts as empty.
     */
    public String resolve(String link, String base) {
        if (link == null) link = "";
        if (base == null) base = "";
        // An empty base leaves the link unchanged, even one that starts with a slash.
        if (base.isEmpty()) return link;
        if (link.isEmpty()) return base;
        boolean baseSlash = base.endsWith("/");
        boolean linkSlash = link.startsWith("/");
        // Both parts have a slash, so one is dropped: "a/" and "/b" give "a/b".
        if (baseSlash && linkSlash) return base + link.substring(1);
        // Exactly one part has the slash; join them as they are.
        if (baseSlash || linkSlash) return base + link;
        return base + "/" + link;
    }
}
