/*
 * Runs the daily QSL reminder: it schedules the alarm, builds and posts the notification, and
 * creates the notification channel. scheduleReminder sets an alarm whose broadcast reaches
 * OdbiorcaPrzypomnien through alarmIntent. showReminder reads settings and the QSO log through
 * QsoRepository and posts at most one notification per calendar day. On API 26 and later,
 * notifications on CHANNEL_ID appear only after createChannel has run.
 */
package app.qso;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import pl.amkbit.krotkofalowiec.MainActivity;
import pl.amkbit.krotkofalowiec.OdbiorcaPrzypomnien;
import pl.amkbit.krotkofalowiec.R;
import app.i18n.LocalizedText;

public abstract class QslNotifications {
    /**
     * Channel id given to the notification builder in showReminder.
     */
    public static final String CHANNEL_ID = "krotkofalowiec";

    // Schedules the next reminder for 19:00 today, or tomorrow if that time has passed.
    public static void scheduleReminder(Context ctx) {
        AlarmManager alarmManager = ctx.getSystemService(AlarmManager.class);
        if (alarmManager == null) {
            return;
        }

        PendingIntent pendingIntent = alarmIntent(ctx);
        // Clears any alarm already set with a matching PendingIntent, so repeated calls leave a
        // single pending alarm.
        alarmManager.cancel(pendingIntent);
        // With reminders turned off no new alarm is set.
        if (!ctx.getSharedPreferences("krotkofalowiec", Context.MODE_PRIVATE).getBoolean("przypominaj", true)) {
            return;
        }
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime time = now.toLocalDate().atTime(LocalTime.of(19, 0));
        // At exactly 19:00 or later the alarm moves to the next day: 19:00:00 or 21:30 gives 19:00
        // tomorrow, while 18:59 gives 19:00 today.
        if (!now.isBefore(time)) {
            time = time.plusDays(1L);
        }

        // Local 19:00 is converted to epoch milliseconds in the device's current time zone.
        // setAndAllowWhileIdle sets a one-shot alarm that may fire in Doze, so each following
        // reminder has to be scheduled again.
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), alarmIntent(ctx));
    }

    public static void showReminder(Context ctx) {
        String string = ctx.getString(R.string.channel_name);
        QsoRepository qsoRepository = new QsoRepository(ctx, e4.l_2.K(string));
        LocalDate now = LocalDate.now();
        // Nothing is shown when reminders are turned off ("przypominaj", on by default), or on API
        // 33 and later when the POST_NOTIFICATIONS check does not return 0.
        if (qsoRepository.prefs.getBoolean("przypominaj", true) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || e4.d_2.n(ctx, "android.permission.POST_NOTIFICATIONS") == 0)) {
            String storedDay = qsoRepository.prefs.getString("przyp_dzien", "");
            String lastDay = storedDay != null ? storedDay : "";
            // Dates are compared as LocalDate strings. A day is stored only once a notification is
            // built below, so days with nothing to send are checked again on later calls.
            if (!lastDay.equals(now.toString())) {
                Dataset summ = qsoRepository.loadSnapshot((Map) qsoRepository.store.state.getValue());
                DayOfWeek dayOfWeek = now.getDayOfWeek();
                List messages = CollectionsKt.emptyList();
                // A message is added only on Monday, and only when StatsBuilder.cardsToSend
                // leaves at least one card.
                if (dayOfWeek == DayOfWeek.MONDAY) {
                    int toSendCount = StatsBuilder.cardsToSend(summ).size();
                    if (toSendCount != 0) {
                        // Polish plural form of "karta" for the count
                        String cardsWord;
                        // 1 gives kartę; a last digit of 2–4, except 12–14, gives karty (3, 22,
                        // 104); everything else gives kart (5, 13, 20, 112).
                        if (toSendCount == 1) {
                            cardsWord = "kartę";
                        } else {
                            int lastDigit = toSendCount % 10;
                            if (2 <= lastDigit && lastDigit < 5) {
                                int lastTwoDigits = toSendCount % 100;
                                if (12 > lastTwoDigits || lastTwoDigits >= 15) {
                                    cardsWord = "karty";
                                } else {
                                    cardsWord = "kart";
                                }
                            } else {
                                cardsWord = "kart";
                            }
                        }
                        messages = CollectionsKt.listOf(LocalizedText.localized("\ud83d\udcfb Masz " + toSendCount + " " + cardsWord + " QSL do wysłania", "\ud83d\udcfb " + toSendCount + " QSL cards to send"));
                    }
                }
                if (!messages.isEmpty()) {
                    // Today is recorded before posting, so a post that fails is not retried on the
                    // same day.
                    qsoRepository.prefs.edit().putString("przyp_dzien", now.toString()).apply();
                    h1.n_2 builder = new h1.n_2(ctx, CHANNEL_ID);
                    builder.p.icon = android.R.drawable.ic_popup_reminder;
                    builder.e = h1.n_2.b((CharSequence) CollectionsKt.first(messages));
                    // The second line counts the other messages, so 3 messages give 2 more; with a
                    // single message it is empty.
                    builder.f = h1.n_2.b(messages.size() > 1 ? LocalizedText.localized("i jeszcze " + (messages.size() - 1), "and " + (messages.size() - 1) + " more") : "");
                    h1.m_2 bigText = new h1.m_2();
                    bigText.b = h1.n_2.b(CollectionsKt.joinToString(messages, "\n", "", "", -1, "...", null));
                    builder.e(bigText);
                    builder.g = PendingIntent.getActivity(ctx, 0, new Intent(ctx, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
                    builder.c();
                    Notification notification = builder.a();
                    // Any Throwable from posting is caught and its stack trace printed, so it does not
                    // reach the caller.
                    try {
                        new h1.B_2(ctx).a(notification);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public static void createChannel(Context ctx) {
        // Notification channels exist only from API 26; older versions need none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManagerSystemService = ctx.getSystemService(NotificationManager.class);
            B2.I_2.k();
            notificationManagerSystemService.createNotificationChannel(o0.w_2.a(LocalizedText.localized("Karty QSL", "QSL cards")));
        }
    }

    private static PendingIntent alarmIntent(Context context) {
        // The fixed request code 143 and the same receiver class make every call produce a
        // matching PendingIntent, which lets cancel in scheduleReminder find the earlier alarm.
        return PendingIntent.getBroadcast(context, 143, new Intent(context, OdbiorcaPrzypomnien.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
