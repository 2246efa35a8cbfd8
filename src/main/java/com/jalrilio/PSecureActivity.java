/*
 * When Save is clicked, the passcode field is read. Empty input only sets the passcode_needed
 * error on the field and keeps the screen open. Other input is written under PASSCODE in the
 * private preferences file PREFS, a toast confirms it, and the screen closes. PWallpaperActivity
 * stores its choice in the same PREFS file, so both settings share one file.
 */
package com.jalrilio;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/** The passcode screen: stores the lock passcode in the app's one preferences file. */
public class PSecureActivity extends Activity {
    public static final String PREFS = "lock";
    public static final String PASSCODE = "passcode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secure);
        final EditText passcode = findViewById(R.id.passcode);
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = passcode.getText().toString();
                if (code.isEmpty()) {
                    passcode.setError(getText(R.string.passcode_needed));
                    return;
                }
                // apply updates the in-memory preferences at once and writes to disk later, so
                // reading the value right after finish() already sees the new passcode.
                getSharedPreferences(PREFS, MODE_PRIVATE).edit().putString(PASSCODE, code).apply();
                Toast.makeText(PSecureActivity.this, R.string.passcode_saved, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
