package app.storage;

import android.util.JsonReader;

/**
 * Stand-in for Crashlytics' report JSON transform (not served; minified name): ObjectParser = its
 * ObjectParser. No Crashlytics report is read here, so parseObject parses nothing and gives null.
 */
public final class JsonParsers {
    public interface ObjectParser {
        Object parse(JsonReader jsonReader);
    }

    public static Object parseObject(JsonReader jsonReader) {
        return null;
    }
}
