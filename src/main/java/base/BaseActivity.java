package base;

import androidx.appcompat.app.AppCompatActivity;

/** The activity every screen of the app extends. */
public class BaseActivity extends AppCompatActivity {
}
