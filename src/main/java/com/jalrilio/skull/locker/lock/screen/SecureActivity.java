/*
 * Inherits all of its behaviour from PSecureActivity, adding nothing.
 */
package com.jalrilio.skull.locker.lock.screen;

import com.jalrilio.PSecureActivity;

public class SecureActivity extends PSecureActivity {

}
