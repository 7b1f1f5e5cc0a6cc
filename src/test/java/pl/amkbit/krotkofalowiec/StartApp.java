// The start: runs MainActivity under Robolectric, takes it through onboarding and prints each screen.
package pl.amkbit.krotkofalowiec;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        V.p_2 screen = activity.composer;
        System.out.println("== onboarding ==\n" + screen.dump());
        screen.click("Dalej");
        screen.click("Dalej");
        screen.click("Zaczynamy");
        screen.click("Ustawienia");
        screen.click("Przykładowe dane");
        screen.click("Dziennik");
        System.out.println("== log ==\n" + screen.dump());
        assertNotNull(screen.find("DL2ABC"));
    }
}
