/*
 * Handles a reminder switch change. It updates the switch state, saves the choice under
 * "przypominaj", reschedules QSL notifications, and on enabling asks the launcher for the
 * notification permission.
 */
package app.qso;

import V.Y_2;

import android.content.Context;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationToggle implements Function1 {
    public final QsoRepository repository;
    public final Context context;
    public final e.f_2 launcher;
    public final Y_2 reminderOn;

    public NotificationToggle(QsoRepository qsoRepository, Context context, e.f_2 launcher, Y_2 mutableState) {
        this.repository = qsoRepository;
        this.context = context;
        this.launcher = launcher;
        this.reminderOn = mutableState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        boolean enabled = ((Boolean) obj).booleanValue();
        this.reminderOn.setValue(Boolean.valueOf(enabled));
        this.repository.prefs.edit().putBoolean("przypominaj", enabled).apply();
        // This is called for both on and off; with reminders off scheduleReminder only cancels the
        // alarm.
        QslNotifications.scheduleReminder(this.context);
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so the request is skipped
        // on older systems.
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.launcher.L("android.permission.POST_NOTIFICATIONS");
        }
        return Unit.INSTANCE;
    }
}
