package realtimedb;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for Firebase Realtime Database (FirebaseDatabase.getInstance().getReference(path)). The
 * database is the JSON file named by the system property "filego.rtdb.file" (by default
 * stubs/realtimedb/database.json); a listener hears the value at a top-level key on the main
 * thread, after the call returns, or a cancel if the file cannot be read.
 */
public final class RealtimeDatabase {
    public static final String FILE_PROPERTY = "filego.rtdb.file";
    private static final RealtimeDatabase INSTANCE = new RealtimeDatabase();

    public static RealtimeDatabase getInstance() {
        return INSTANCE;
    }

    public Reference getReference(String path) {
        return new Reference(path);
    }

    /** DatabaseReference. */
    public static final class Reference {
        public final String path;

        Reference(String path) {
            this.path = path;
        }

        public void addListenerForSingleValueEvent(u9.k_2 listener) {
            String file = System.getProperty(FILE_PROPERTY, "stubs/realtimedb/database.json");
            Handler main = new Handler(Looper.getMainLooper());
            try {
                JSONObject root = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                // A path with slashes is one top-level key here; Firebase walks children.
                Object value = root.isNull(path) ? null : root.get(path);
                main.post(() -> listener.a(new d7.tc_2(new ga.i_2(value))));
            } catch (Exception e) {
                main.post(() -> listener.b(new u9.a_2(e.toString())));
            }
        }
    }
}
