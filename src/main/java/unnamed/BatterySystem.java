package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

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

    /** Without a listener or a broadcast to read, nothing is told. */
    public final void check() {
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
