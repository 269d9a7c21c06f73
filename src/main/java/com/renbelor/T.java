/*
 * Activity that only runs the superclass onCreate and sets no content view.
 */
package com.renbelor;

import android.app.Activity;
import android.os.Bundle;

public class T extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
