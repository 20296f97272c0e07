/*
 * Bundles three unrelated callbacks in one class: a Cursor reducer that joins every row's
 * first-column blob into one byte array, an extractor that reports the app's target SDK level as
 * text, and a JSON parser that hands its reader to JsonParsers.parseObject. A static helper also
 * sets the visibility of two popup-menu items in one call.
 */
package app.ui2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;
import android.widget.PopupMenu;

import app.storage.JsonParsers;

import java.util.ArrayList;

// Helper functions
public final class CursorHelpers implements persistence.EventStore.Function, JsonParsers.ObjectParser, ab.VersionComponent.Extractor {

    /**
     * Both ids must exist in the popup's menu, since findItem returns null for an absent id and
     * setVisible would then throw.
     */
    public static void setItemsVisible(PopupMenu popupMenu, int i, boolean b, int i2, boolean b2) {
        popupMenu.getMenu().findItem(i).setVisible(b);
        popupMenu.getMenu().findItem(i2).setVisible(b2);
    }

    @Override // ab.VersionComponent.Extractor
    public String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // A missing ApplicationInfo yields an empty string rather than null.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override // persistence.EventStore.Function
    public Object apply(Object obj) {
        ArrayList list = new ArrayList();
        Cursor cursor = (Cursor) obj;
        int i = 0;
        // The first pass collects the blobs and sums their lengths so the result is allocated
        // once; e.g. blobs of 3 and 5 bytes give an 8-byte array.
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            list.add(blob);
            i += blob.length;
        }
        byte[] bArr = new byte[i];
        int i2 = 0;
        for (int i3 = 0; i3 < list.size(); i3++) {
            byte[] bArr2 = (byte[]) list.get(i3);
            // The second pass copies each blob in cursor order and advances the write offset by
            // its length: 0, then 3 in the example.
            System.arraycopy(bArr2, 0, bArr, i2, bArr2.length);
            i2 += bArr2.length;
        }
        return bArr;
    }

    @Override // app.storage.JsonParsers.ObjectParser
    public Object parse(JsonReader jsonReader) {
        return JsonParsers.parseObject(jsonReader);
    }
}
