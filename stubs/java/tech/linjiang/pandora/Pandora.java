// Stand-in for the Pandora debug tool (tech.linjiang.pandora.Pandora), which no registry here serves.
package tech.linjiang.pandora;

import android.util.Log;

/** The debug panel is not available; open() only logs that it was asked for. */
public final class Pandora {
    private static final Pandora INSTANCE = new Pandora();

    private Pandora() {
    }

    public static Pandora get() {
        return INSTANCE;
    }

    public void open() {
        Log.i("Pandora", "debug panel requested; not available in this build");
    }
}
