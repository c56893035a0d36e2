package com.example.schedulerename.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.example.schedulerename.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Draws a note into a PNG for sharing, laid out by layout_share_template.
 */
public class ShareImageGenerator {

    /**
     * Renders content and the current time at screen width into a PNG in the cache directory and
     * returns its FileProvider Uri, or null when no image could be made. template is 0, the only
     * template there is: layout_share_template.
     */
    public static Uri generateShareImage(Context context, String content, int template) {
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_share_template, null);
            ((TextView) view.findViewById(R.id.text_content)).setText(content);
            ((TextView) view.findViewById(R.id.text_date)).setText(
                    new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date()));

            int width = context.getResources().getDisplayMetrics().widthPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));

            File dir = new File(context.getCacheDir(), "share_images");
            dir.mkdirs();
            File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
