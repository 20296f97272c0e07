/*
 * Turns each remaining cursor row into a built entry, taking the name, type code and Base64 data
 * from columns 1 to 3, and also supplies JSON parsing and a constant sort order.
 */
package app.storage;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import model.EntryBuilder;
import model.EntryFactory;

import java.io.IOException;
import java.util.ArrayList;

import persistence.RowMapper;

import query.QueryParams;
import query.Sortable;

import mapping.TypeCodes;

import common.Sentinels;

public final class CursorEntryAdapter implements RowMapper.Converter, EntryJson.Reader, Sortable {

    @Override
    public Object apply(Object cursorObject) {
        Cursor cursor = (Cursor) cursorObject;
        ArrayList<Object> list = new ArrayList<>();
        // Iteration starts from the cursor's current position, so rows already passed are not
        // included and an exhausted cursor yields an empty list.
        while (cursor.moveToNext()) {
            EntryBuilder.Builder builder = EntryFactory.create();
            builder.setName(cursor.getString(1));
            builder.setType(TypeCodes.fromCode(cursor.getInt(2)));
            String data = cursor.getString(3);
            // A null column stays null instead of being decoded; flag 0 is Base64.DEFAULT.
            builder.data = data == null ? null : Base64.decode(data, 0);
            list.add(builder.build());
        }
        return list;
    }

    @Override
    public Object getSortOrder(QueryParams params) {
        // The shared sentinel is read but its value is not used.
        Object sentinel = Sentinels.VALUE;
        // The same value is returned whatever params holds.
        return -1;
    }

    @Override
    public Object readFrom(JsonReader jsonReader) throws IOException {
        return EntryJson.parse(jsonReader);
    }
}
