// Test helper: starts MainActivity under Robolectric past the onboarding, as a user would.
package pl.amkbit.krotkofalowiec;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected V.p_2 screen;

    /** Starts the app; with sample, loads the sample log from the settings screen. */
    protected void start(boolean sample) {
        launch();
        if (screen.find("Pomiń") != null) {
            screen.click("Pomiń");
        }
        if (sample) {
            screen.click("Ustawienia");
            screen.click("Przykładowe dane");
            screen.click("Dziennik");
        }
    }

    protected void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        screen = activity.composer;
    }

    /** Destroys the activity and starts a new one on the same files. */
    protected void restart() {
        controller.pause().stop().destroy();
        launch();
    }

    protected boolean shows(String text) {
        return screen.texts().contains(text);
    }
}
