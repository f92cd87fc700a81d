package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Reads the battery level from the sticky battery broadcast and tells the listener.
 */
public final class BatterySystem {
    public interface BatteryListener {
        void onBatteryLevel(int procent);
    }

    public final Context context;
    public BatteryListener listener;

    public BatterySystem(Context context) {
        this.context = context;
    }

    /**
     * The level reaches the listener that is set once the main thread gets to it, as a receiver's
     * would, not during the call.
     */
    public final void check() {
        new Handler(Looper.getMainLooper()).post(this::tell);
    }

    /** Without a listener or a broadcast to read, nothing is told. */
    private void tell() {
        Intent status = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        BatteryListener listener = this.listener;
        if (status == null || listener == null) {
            return;
        }
        int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level >= 0 && scale > 0) {
            listener.onBatteryLevel(level * 100 / scale);
        }
    }
}
