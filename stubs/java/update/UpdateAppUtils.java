// Stand-in for UpdateAppUtils (update.UpdateAppUtils), which no registry here serves.
package update;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import model.UpdateConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Shows an update dialog with the title and content. Its 立即更新 (update now) button downloads
 * apkUrl on a background thread to apkSavePath/apkSaveName, with a progress dialog when
 * isAlwaysShowDownLoadDialog. A forced update has no 取消 (cancel) button and cannot be cancelled.
 * The downloaded file is only saved, not installed.
 */
public class UpdateAppUtils {
    private static Context appContext;

    private CharSequence updateTitle;
    private CharSequence updateContent;
    private String apkUrl;
    private UpdateConfig config = new UpdateConfig();

    private UpdateAppUtils() {
    }

    /** Keeps the context that the dialogs are shown in. */
    public static void init(Context context) {
        appContext = context;
    }

    /** A new request each call, so nothing carries over from an earlier update. */
    public static UpdateAppUtils getInstance() {
        return new UpdateAppUtils();
    }

    public UpdateAppUtils updateTitle(CharSequence title) {
        this.updateTitle = title;
        return this;
    }

    public UpdateAppUtils updateContent(CharSequence content) {
        this.updateContent = content;
        return this;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig config) {
        this.config = config;
        return this;
    }

    public void update() {
        AlertDialog.Builder builder = new AlertDialog.Builder(appContext)
                .setTitle(updateTitle)
                .setMessage(updateContent)
                .setCancelable(!config.isForce())
                .setPositiveButton("立即更新", (dialog, which) -> download());
        if (!config.isForce()) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }

    private void download() {
        Handler main = new Handler(Looper.getMainLooper());
        AlertDialog progressDialog = !config.isAlwaysShowDownLoadDialog() ? null : new AlertDialog.Builder(appContext)
                .setTitle(updateTitle)
                .setMessage("正在下载 0%")
                .setCancelable(!config.isForce())
                .show();
        File file = new File(config.getApkSavePath(), config.getApkSaveName());
        new Thread(() -> {
            try {
                file.getParentFile().mkdirs();
                Response response = new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).execute();
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("HTTP " + response.code());
                }
                try (ResponseBody body = response.body();
                     InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(file)) {
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (progressDialog != null && total > 0) {
                            int percent = (int) (done * 100 / total);
                            main.post(() -> progressDialog.setMessage("正在下载 " + percent + "%"));
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("UpdateAppUtils", "download failed: " + apkUrl, e);
            } finally {
                if (progressDialog != null) {
                    main.post(progressDialog::dismiss);
                }
            }
        }, "apk-download").start();
    }
}
