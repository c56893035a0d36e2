/*
 * Holds the signed-in user's profile in one process-wide instance and mirrors it to a private
 * SharedPreferences file, so it survives restarts. The first getInstance(Context) creates the
 * instance and loads the saved values; the no-argument getInstance works only after that. login
 * and logout rewrite every key, while updateUsername and updatePhone write just their own key.
 * Fields change in memory at once and getters read memory, while disk writes go through apply and
 * finish in the background.
 */
package com.example.schedulerename;

import android.content.Context;
import android.content.SharedPreferences;

public class UserManager {
    private static final String PREF_NAME = "user_prefs";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_IS_LOGGED_IN = "is_logged_in";
    private static final String KEY_PHONE = "phone";

    /**
     * Created lazily under the class lock; once it exists, Context arguments to later getInstance
     * calls are ignored.
     */
    private static UserManager instance;
    private Context context;
    private boolean isLoggedIn;
    private String username;
    private String account;
    private int userId;
    private String phone;

    private UserManager(Context context) {
        // Keeps the application context, so the singleton does not hold on to the Activity that
        // first asked for it.
        this.context = context.getApplicationContext();
        this.isLoggedIn = false;
        // Replaces the false set above with the stored flag, which itself defaults to false when
        // nothing has been saved yet.
        loadUserData();
    }

    public static synchronized UserManager getInstance(Context context) {
        if (instance == null) {
            instance = new UserManager(context);
        }
        return instance;
    }
    
    public static synchronized UserManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("UserManager not initialized! Call getInstance(Context) first.");
        }
        return instance;
    }

    private void loadUserData() {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        isLoggedIn = prefs.getBoolean(KEY_IS_LOGGED_IN, false);
        username = prefs.getString(KEY_USERNAME, null);
        account = prefs.getString(KEY_ACCOUNT, null);
        // -1 is the default when no user id was saved, the same value logout writes.
        userId = prefs.getInt(KEY_USER_ID, -1);
        phone = prefs.getString(KEY_PHONE, null);
    }

    private void saveUserData() {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(KEY_IS_LOGGED_IN, isLoggedIn);
        editor.putString(KEY_USERNAME, username);
        editor.putString(KEY_ACCOUNT, account);
        editor.putInt(KEY_USER_ID, userId);
        editor.putString(KEY_PHONE, phone);
        // apply queues the write and returns at once; readers already see the new values through
        // the in-memory fields.
        editor.apply();
    }

    public void login(String username, String account, int userId, String phone) {
        this.username = username;
        this.account = account;
        this.userId = userId;
        this.phone = phone;
        this.isLoggedIn = true;
        saveUserData();
    }

    public void logout() {
        this.isLoggedIn = false;
        this.username = null;
        this.account = null;
        // Resets to -1, the value loadUserData also uses when the key is absent.
        this.userId = -1;
        this.phone = null;
        saveUserData();
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public String getUsername() {
        return username;
    }

    public String getAccount() {
        return account;
    }

    public int getUserId() {
        return userId;
    }
    
    public String getPhone() {
        return phone;
    }
    
    public void updateUsername(String newUsername) {
        this.username = newUsername;
        // Only the username key is written, so the login flag and the other saved keys keep their
        // stored values.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_USERNAME, newUsername);
        editor.apply();
    }
    
    public void updatePhone(String newPhone) {
        this.phone = newPhone;
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_PHONE, newPhone);
        editor.apply();
    }
}
