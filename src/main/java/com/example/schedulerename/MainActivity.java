package com.example.schedulerename;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.schedulerename.fragment.JournalFragment;

/**
 * Launcher: a drawer layout whose content shows the journal screen and whose end drawer is the
 * navigation header.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // JournalFragment reads the current user through the no-argument getInstance().
        UserManager.getInstance(this);
        setContentView(R.layout.activity_main);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new JournalFragment())
                    .commit();
        }
    }
}
