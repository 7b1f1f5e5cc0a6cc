// The start: runs MainActivity under Robolectric, takes it through onboarding and prints each
// screen, then exports the sample log and copies the files to target/start so they outlive the run.
package pl.amkbit.krotkofalowiec;

import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.export.ExportFiles;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // setup takes the activity through create, start and resume, so the first screen is
        // already composed when it is dumped.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        V.p_2 screen = activity.composer;
        // The dumps only go to standard output. The one check is that the sample log shows DL2ABC.
        System.out.println("== onboarding ==\n" + screen.dump());
        screen.click("Dalej");
        screen.click("Dalej");
        screen.click("Zaczynamy");
        screen.click("Ustawienia");
        screen.click("Przykładowe dane");
        screen.click("Dziennik");
        System.out.println("== log ==\n" + screen.dump());
        assertNotNull(screen.find("DL2ABC"));

        // The relative path resolves against the working directory of the test run, so the copies
        // stay after Robolectric's temporary files are gone.
        File out = new File("target/start");
        out.mkdirs();
        for (String[] export : new String[][]{{"ADIF", "adi"}, {"PDF", "pdf"}}) {
            screen.click(export[0]);
            // Each export is expected to exist right after its button is clicked. REPLACE_EXISTING
            // lets later runs overwrite earlier copies.
            File file = new File(activity.getExternalFilesDir(null), ExportFiles.fileName(export[1]));
            File copy = new File(out, file.getName());
            Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println(export[0] + " export written to " + copy.getAbsolutePath());
        }
    }
}
