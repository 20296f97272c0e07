/*
 * Groups small static string and view helpers with two instance roles: a JSON object parser that
 * delegates to JsonParsers, and an RxJava function that wraps a bitmap in a Single, or in an error
 * Single when the bitmap is null.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.JsonReader;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import app.storage.JsonParsers;

import com.velvatra.filego.Ui.Edit.Filled_EditPaintActivity;

import functions.Functions;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleError;
import io.reactivex.internal.operators.single.SingleJust;

public final class StringSplitter implements Function, JsonParsers.ObjectParser {
    public static String concat(String prefix, String value) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static void setDrawable(Context context, int drawableRes, AppCompatImageView imageView) {
        imageView.setImageDrawable(context.getResources().getDrawable(drawableRes));
    }

    public static String[] splitText(AppCompatEditText editText, String delimiter) {
        // The delimiter is a regex, so "." matches every character and yields an empty array; a
        // literal dot needs "\\.".
        return editText.getText().toString().split(delimiter);
    }

    /**
     * Codes other than 1, 2 and 3 give the four-letter text "null", not a null reference.
     */
    public static String errorCodeName(int code) {
        if (code == 1) {
            return "OK";
        }
        if (code == 2) {
            return "BAD_CONFIG";
        }
        if (code == 3) {
            return "AUTH_ERROR";
        }
        return "null";
    }

    /**
     * Same pattern for 1 through 4; 0 or 5 give the text "null".
     */
    public static String priorityName(int priority) {
        if (priority == 1) {
            return "LOW";
        }
        if (priority == 2) {
            return "NORMAL";
        }
        if (priority == 3) {
            return "HIGH";
        }
        if (priority == 4) {
            return "IMMEDIATE";
        }
        return "null";
    }

    @Override
    public Object parse(JsonReader jsonReader) {
        return JsonParsers.parseObject(jsonReader);
    }

    @Override
    public Object apply(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        int i = Filled_EditPaintActivity.paintState;
        // A null bitmap becomes a SingleError carrying a Throwable with the paint error message;
        // any other bitmap is emitted as it is by SingleJust.
        if (bitmap == null) {
            return new SingleError<>(new Functions.ThrowableCallable<>(new Throwable("Error occurred while applying paint")));
        }
        return new SingleJust<>(bitmap);
    }
}
