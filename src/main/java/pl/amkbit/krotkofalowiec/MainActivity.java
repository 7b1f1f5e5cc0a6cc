/*
 * The launcher activity: creates the repository, the reminder channel and alarm, and sets the
 * app's screens (AppScreen) as its content on the composer.
 */
package pl.amkbit.krotkofalowiec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.qso.QslNotifications;
import app.qso.QsoRepository;
import app.radio.AppScreen;

import kotlin.Unit;

public class MainActivity extends Activity {
    public QsoRepository repository;
    public V.p_2 composer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The repository is created before the composer because the composer's content reads it on
        // its first pass.
        repository = new QsoRepository(this, e4.l_2.K(getString(R.string.channel_name)));
        QslNotifications.createChannel(this);
        // This alarm is set at each launch, and OdbiorcaPrzypomnien sets the next one after each
        // reminder, which keeps the chain of one-shot alarms going.
        QslNotifications.scheduleReminder(this);
        composer = new V.p_2(this, () -> {
            AppScreen.App(repository);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results the dispatcher does not take go on to the Activity's own handling.
        if (!e.f_2.dispatch(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The composer is disposed while the activity is still alive, before super.onDestroy().
        composer.dispose();
        super.onDestroy();
    }
}
