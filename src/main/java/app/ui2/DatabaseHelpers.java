/*
 * Groups a five-string concatenation helper, a version extractor that delegates to the Firebase
 * common registrar, and a database function that reads every transport context having at least one
 * event.
 */
package app.ui2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.storage.CursorEntryAdapter;

// Loads active transport contexts, concatenates strings and supplies the Firebase version string.
public final class DatabaseHelpers implements p5.EventStore.Function, ab.VersionComponent.Extractor {

    public static String concat(String str, String str2, String str3, String str4, String str5) {
        // A null argument is rendered as the text null by string concatenation.
        return str + str2 + str3 + str4 + str5;
    }

    @Override // ab.VersionComponent.Extractor
    public String extract(Context context) {
        return com.google.firebase.FirebaseCommonRegistrar.a(context);
    }

    @Override // p5.EventStore.Function
    public Object apply(Object obj) {
        // The join with events plus DISTINCT returns each context once even when several events
        // point to it; rows are mapped by CursorEntryAdapter through EventStore.withCursor.
        return p5.EventStore.withCursor(((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CursorEntryAdapter());
    }
}
