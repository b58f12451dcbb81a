// Stand-in for UpdateAppUtils' UpdateConfig (model.UpdateConfig), which no registry here serves.
package model;

/** How UpdateAppUtils.update() behaves and where it saves the download. */
public class UpdateConfig {
    private boolean force;
    private String apkSavePath;
    private String apkSaveName;
    private boolean alwaysShowDownLoadDialog;

    /** A forced update offers no way to cancel. */
    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public String getApkSavePath() {
        return apkSavePath;
    }

    public void setApkSavePath(String apkSavePath) {
        this.apkSavePath = apkSavePath;
    }

    public String getApkSaveName() {
        return apkSaveName;
    }

    public void setApkSaveName(String apkSaveName) {
        this.apkSaveName = apkSaveName;
    }

    /** Show the download progress dialog while the APK downloads. */
    public boolean isAlwaysShowDownLoadDialog() {
        return alwaysShowDownLoadDialog;
    }

    public void setAlwaysShowDownLoadDialog(boolean alwaysShowDownLoadDialog) {
        this.alwaysShowDownLoadDialog = alwaysShowDownLoadDialog;
    }
}
