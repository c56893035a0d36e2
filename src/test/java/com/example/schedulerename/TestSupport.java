package com.example.schedulerename;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;

import com.example.schedulerename.model.Task;
import androidx.lifecycle.ViewModelProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** Waits for Room's and the repositories' background work, and clears process-wide singletons. */
public final class TestSupport {
    private TestSupport() {}

    /** Runs the main looper, its clock too, until condition holds, for at most five seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 5 s");
            }
            Thread.sleep(10);
        }
    }

    /** Local time: day days from today at hour o'clock. */
    public static long at(int day, int hour) {
        return LocalDate.now().plusDays(day).atStartOfDay(ZoneId.systemDefault()).plusHours(hour)
                .toInstant().toEpochMilli();
    }

    /** A locale whose week starts on today's weekday, as Android's regional first day of week sets it. */
    public static Locale weekStartsToday() {
        return Locale.forLanguageTag("zh-CN-u-fw-"
                + LocalDate.now().getDayOfWeek().name().substring(0, 3).toLowerCase(Locale.ROOT));
    }

    public static Task task(String title, boolean completed, long dueDate) {
        Task task = new Task();
        task.setTitle(title);
        task.setCompleted(completed);
        task.setDueDate(dueDate);
        return task;
    }

    /** Observes data and waits until its value meets condition; returns that value. */
    public static <T> T awaitValue(LiveData<T> data, Predicate<T> condition) throws InterruptedException {
        data.observeForever(value -> { });
        await(() -> data.getValue() != null && condition.test(data.getValue()));
        return data.getValue();
    }

    /** Runs work on a worker thread, as the app runs its Sync calls, and returns its result. */
    public static <T> T offMain(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }

    /**
     * Each test gets a new application, as after a fresh install: forget the database, the user
     * the view model factory (which keeps the first application) and the FileProvider roots of the
     * last test. External storage's root is put above its public folders, as on a device.
     */
    public static void freshInstall() throws Exception {
        clear(Class.forName("com.example.schedulerename.data.AppDatabase"), "instance");
        clear(UserManager.class, "instance");
        clear(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(null).toPath());
        ((Map<?, ?>) field(FileProvider.class, "sCache").get(null)).clear();
        Robolectric.buildContentProvider(FileProvider.class).create(RuntimeEnvironment.getApplication()
                .getPackageManager().resolveContentProvider("com.example.schedulerename.fileprovider", 0));
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void clear(Class<?> type, String name) throws Exception {
        field(type, name).set(null, null);
    }
}
