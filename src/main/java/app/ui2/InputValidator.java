/*
 * Collects static helpers used by the list and dialog code: inflating a layout, appending a path
 * to a builder, testing an edit field for empty text, and turning small integer codes into fixed
 * values or strings. Each method works only on its arguments, with no shared state.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

public final class InputValidator {

    /**
     * The inflater comes from recyclerView's context, not from parent.
     */
    public static View inflateView(RecyclerView recyclerView, int resId, RecyclerView parent, boolean attachToRoot) {
        return LayoutInflater
                .from(recyclerView.getContext())
                .inflate(resId, parent, attachToRoot);
    }

    /**
     * The builder is changed in place, and the method returns all of its contents. Example: a
     * builder holding "a;" with path /x and separator ";" returns "a;/x;".
     */
    public static String appendPath(File file, StringBuilder stringBuilder, String separator) {
        stringBuilder.append(file.getPath());
        stringBuilder.append(separator);
        return stringBuilder.toString();
    }

    /**
     * Only a zero-length string counts as empty, so a single space is not empty.
     */
    public static boolean isEmptyText(AppCompatEditText editText) {
        return editText.getText().toString().isEmpty();
    }

    /**
     * Codes 1 to 4 are returned unchanged. Every other value, including 0, throws
     * NullPointerException.
     */
    public static int normalizeCode(int code) {
        if (code == 1) {
            return 1;
        } else if (code == 2) {
            return 2;
        } else if (code == 3) {
            return 3;
        } else if (code == 4) {
            return 4;
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * Maps codes 1 to 28 to standard Java system property keys, for example 20 to "os.name". Any
     * other code throws NullPointerException.
     */
    public static String systemPropertyName(int code) {
        if (code == 1) {
            return "java.version";
        } else if (code == 2) {
            return "java.vendor";
        } else if (code == 3) {
            return "java.vendor.url";
        } else if (code == 4) {
            return "java.home";
        } else if (code == 5) {
            return "java.vm.specification.version";
        } else if (code == 6) {
            return "java.vm.specification.vendor";
        } else if (code == 7) {
            return "java.vm.specification.name";
        } else if (code == 8) {
            return "java.vm.version";
        } else if (code == 9) {
            return "java.vm.vendor";
        } else if (code == 10) {
            return "java.vm.name";
        } else if (code == 11) {
            return "java.specification.version";
        } else if (code == 12) {
            return "java.specification.vendor";
        } else if (code == 13) {
            return "java.specification.name";
        } else if (code == 14) {
            return "java.class.version";
        } else if (code == 15) {
            return "java.class.path";
        } else if (code == 16) {
            return "java.library.path";
        } else if (code == 17) {
            return "java.io.tmpdir";
        } else if (code == 18) {
            return "java.compiler";
        } else if (code == 19) {
            return "java.ext.dirs";
        } else if (code == 20) {
            return "os.name";
        } else if (code == 21) {
            return "os.arch";
        } else if (code == 22) {
            return "os.version";
        } else if (code == 23) {
            return "file.separator";
        } else if (code == 24) {
            return "path.separator";
        } else if (code == 25) {
            return "line.separator";
        } else if (code == 26) {
            return "user.name";
        } else if (code == 27) {
            return "user.home";
        } else if (code == 28) {
            return "user.dir";
        } else {
            throw new NullPointerException();
        }
    }

    public static String statusCodeName(int code) {
        // Codes other than 1 and 2 return the four-letter string "null", not a null reference.
        return code == 1 ? "OK" : (code == 2 ? "BAD_CONFIG" : "null");
    }
}
