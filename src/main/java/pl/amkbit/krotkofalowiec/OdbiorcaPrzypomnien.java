// The weekly reminder's alarm lands here: it shows the reminder and sets the next one-shot alarm.
package pl.amkbit.krotkofalowiec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.qso.QslNotifications;

public class OdbiorcaPrzypomnien extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        QslNotifications.showReminder(context);
        QslNotifications.scheduleReminder(context);
    }
}
