/*
 * Streams JSON from an InputStream with Gson's JsonReader into server model objects, token by
 * token without building a tree. The category format is an array of objects with "type" and
 * "lt_ct", where "lt_ct" is an array of objects with "ct" and "lt_pkg", and "lt_pkg" is a string
 * array. The icon-server format is an array of objects with "lic" and "pkg". The two parse entry
 * points open and close the reader and pass it down the read methods. Each read method consumes
 * exactly one value, so the caller's loop stays in step with the stream.
 */
package app.util;

import com.az.launcherpx.models.server.CategoriesAppModel;
import com.az.launcherpx.models.server.OneCategoriesAppModel;
import com.az.launcherpx.models.server.ResponseIconServerModel;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ModelJsonParser {

    public static volatile ModelJsonParser instance;

    public static synchronized ModelJsonParser getInstance() {
        if (instance == null) {
            synchronized (ModelJsonParser.class) {
                if (instance == null) {
                    instance = new ModelJsonParser();
                }
            }
        }
        return instance;
    }


    // ----------------- for apps categories config ------------------//


    public final CategoriesAppModel readCategory(JsonReader reader) throws IOException {
        // Reads one category object. Unknown keys are skipped, a missing "type" leaves "", a
        // missing "lt_ct" leaves an empty list, and a repeated key keeps its last value.
        String type = "";
        List lt_OneCategory = new ArrayList();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("type")) {
                type = reader.nextString();
            } else if (name.equals("lt_ct")) {
                lt_OneCategory = readOneCategoryList(reader);
            } else {
                // skipValue consumes the whole unknown value, nested objects included, so the loop
                // lands on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return new CategoriesAppModel(type, lt_OneCategory);
    }

    /**
     * Expects the reader on an array and returns its objects in order; [] gives an empty list.
     */
    public final List readOneCategoryList(JsonReader reader) throws IOException {
        List categories = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            categories.add(readOneCategory(reader));
        }
        reader.endArray();
        return categories;
    }

    /**
     * nextString also accepts numbers and returns their text. A JSON null, object or array inside
     * this array throws IllegalStateException.
     */
    public final List readPackageNames(JsonReader reader) throws IOException {
        List packages = new ArrayList();

        reader.beginArray();
        while (reader.hasNext()) {
            packages.add(reader.nextString());
        }
        reader.endArray();
        return packages;
    }

    /**
     * Same key handling as readCategory, for one entry: "ct" fills the category string and
     * "lt_pkg" the package names.
     */
    public final OneCategoriesAppModel readOneCategory(JsonReader reader) throws IOException {
        String ct = "";
        List lt_pkg = new ArrayList();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ct")) {
                ct = reader.nextString();
            } else if (name.equals("lt_pkg")) {
                lt_pkg = readPackageNames(reader);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new OneCategoriesAppModel(ct, lt_pkg);
    }

    /**
     * Try-with-resources closes the JsonReader, which also closes the InputStreamReader and the
     * caller's stream, even when parsing throws. The input must be UTF-8 with a top-level array.
     */
    public List parseCategories(InputStream in) throws IOException {
        try (JsonReader reader = new JsonReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            return readCategoryList(reader);
        }
    }

    public final List readCategoryList(JsonReader reader) throws IOException {
        List categories = new ArrayList();

        reader.beginArray();
        while (reader.hasNext()) {
            categories.add(readCategory(reader));
        }
        reader.endArray();
        return categories;
    }

    // ----------------- for apps for icon server config ------------------//

    public final ResponseIconServerModel readIconServer(JsonReader reader) throws IOException {
        // Reads one object with "lic" and "pkg". Absent fields stay "" and other keys are skipped.
        String lic = "";
        String pkg = "";
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lic")) {
                lic = reader.nextString();
            } else if (name.equals("pkg")) {
                pkg = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new ResponseIconServerModel(lic, pkg);
    }

    public final List readIconServerList(JsonReader reader) throws IOException {
        List lstResponseIconServer = new ArrayList();

        reader.beginArray();
        while (reader.hasNext()) {
            lstResponseIconServer.add(readIconServer(reader));
        }
        reader.endArray();
        return lstResponseIconServer;
    }

    /**
     * Same stream handling as parseCategories, for the icon-server array.
     */
    public List parseIconServers(InputStream in) throws IOException {
        try (JsonReader reader = new JsonReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            return readIconServerList(reader);
        }
    }


}
