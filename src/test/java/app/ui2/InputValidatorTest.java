/*
 * Checks, on a Robolectric edit text, that isEmptyText is true only when there are no characters
 * at all; a single space counts as text.
 */
package app.ui2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.AppCompatEditText;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InputValidatorTest {

    @Test
    public void emptyNameIsRefusedButBlankIsNot() {
        // Robolectric's application context lets the view be built without an activity.
        AppCompatEditText editText = new AppCompatEditText(RuntimeEnvironment.getApplication());
        assertTrue(InputValidator.isEmptyText(editText));
        editText.setText(" ");
        assertFalse(InputValidator.isEmptyText(editText));
    }
}
