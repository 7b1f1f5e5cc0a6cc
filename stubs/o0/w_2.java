// Stand-in for the notification-channel builder under a shrunk name: the channel the reminder posts on.
package o0;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class w_2 {
    public static NotificationChannel a(String name) {
        return new NotificationChannel(app.qso.QslNotifications.CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
