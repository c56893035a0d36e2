/*
 * Collects account, username and password for sign-up, requires a ticked agreement checkbox, and
 * on success records the user locally through UserManager before closing. onCreate inflates the
 * layout, initViews binds the widgets to fields, and setClickListeners wires the agreement link
 * and the register button. The listeners read those fields, so initViews must run first.
 * Registering makes no network call here: it amounts to a local login.
 */
package com.example.schedulerename;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

public class RegisterActivity extends AppCompatActivity {
    private TextInputEditText editAccount;
    private TextInputEditText editUsername;
    private TextInputEditText editPassword;
    private CheckBox checkboxAgreement;
    private TextView textViewAgreement;
    private Button btnRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        initViews();
        setClickListeners();
    }

    private void initViews() {
        editAccount = findViewById(R.id.edit_account);
        editUsername = findViewById(R.id.edit_username);
        editPassword = findViewById(R.id.edit_password);
        checkboxAgreement = findViewById(R.id.checkbox_agreement);
        textViewAgreement = findViewById(R.id.text_view_agreement);
        btnRegister = findViewById(R.id.btn_register);
    }

    private void setClickListeners() {
        textViewAgreement.setOnClickListener(v -> showAgreement());
        
        btnRegister.setOnClickListener(v -> {
            // The agreement check comes before field validation, so an unticked box is reported
            // even when every field is empty.
            if (!checkboxAgreement.isChecked()) {
                Toast.makeText(this, "请阅读并同意用户协议", Toast.LENGTH_SHORT).show();
                return;
            }
            register();
        });
    }

    private void showAgreement() {
        WebView webView = new WebView(this);
        webView.loadUrl("file:///android_asset/user_agreement.html");
        
        new MaterialAlertDialogBuilder(this)
                .setTitle("用户协议")
                .setView(webView)
                .setPositiveButton("我已阅读", (dialog, which) -> {
                    // Confirming in the dialog ticks the checkbox for the user; the close button
                    // leaves the checkbox as it was.
                    checkboxAgreement.setChecked(true);
                })
                .setNegativeButton("关闭", null)
                .show();
    }

    private void register() {
        String account = editAccount.getText().toString().trim();
        String username = editUsername.getText().toString().trim();
        // After trimming, input made only of spaces counts as empty. The password is required to
        // be non-empty but is not passed on or stored.
        String password = editPassword.getText().toString().trim();

        if (account.isEmpty() || username.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "请填写完整信息", Toast.LENGTH_SHORT).show();
            return;
        }

        // No server hands out user ids here: -1 is UserManager's "no user id".
        UserManager.getInstance(this).login(username, account, -1, null);
        Toast.makeText(this, "注册成功", Toast.LENGTH_SHORT).show();
        // Closes this screen right after the toast; the login state is already set in memory, and
        // its disk write may still be pending.
        finish();
    }
}
