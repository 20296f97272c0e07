package app.storage;

import android.util.JsonReader;

import query.QueryParams;
import query.Sortable;

import common.Sentinels;

public final class StatusEntryAdapter implements Sortable, EntryJson.Reader {

    @Override
    public final Object getSortOrder(QueryParams params) {
        // The shared sentinel is read but its value is not used.
        Object sentinel = Sentinels.VALUE;
        // The same constant is returned whatever params hold.
        return 403;
    }

    @Override
    public final Object readFrom(JsonReader jsonReader) {
        // Parsing goes to the status variant of EntryJson, not parse.
        return EntryJson.parseStatus(jsonReader);
    }
}
