/*
 * Checks the dosage page under a Portugal Portuguese locale, where the expected doses use a
 * decimal comma but the weight label keeps a point. Each test moves the weight slider, whose
 * progress is in tenths of a kilo, and reads the rows that result. It checks the full list at 12.0
 * kg, the fluid rate in three weight bands and the antiemetic caps at 100.0 kg.
 */
package lanvitix.com.sosvomitosediarreia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rPT")
public class DosageCalculatorFragmentTest {

    private Activity activity;

    @Before
    public void startApp() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Setting the progress alone refreshes the list. The list's first child holds one view per
     * dosage row, in display order.
     */
    private ViewGroup rowsAtWeight(int tenthsOfKilo) {
        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(tenthsOfKilo);
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.rv_recyclerView)).getChildAt(0);
    }

    private static String text(ViewGroup rows, int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void movingTheSliderFillsTheLabelAndTheSevenRows() {
        ViewGroup rows = rowsAtWeight(120);

        assertEquals("12.0 Kg", ((TextView) activity.findViewById(R.id.tViewSeekBar)).getText().toString());
        // Expected doses at 12.0 kg, one per row in order. The count check also pins the list at
        // exactly seven rows.
        String[] doses = {"1,2 mg", "1,8 mg", "120,0 ml", "240,0 ml", "720,0 ml", "46 ml/h", "11 meqKCL"};
        assertEquals(doses.length, rows.getChildCount());
        for (int row = 0; row < doses.length; row++) {
            assertEquals(doses[row], text(rows, row, R.id.tvDose));
        }
        assertEquals("Ondansetrom", text(rows, 0, R.id.tvDrugName));
        assertEquals("Cloreto de Potássio", text(rows, 6, R.id.tvDrugName));
        assertEquals(true, text(rows, 0, R.id.tvNote).endsWith("Máximo de 5 mg por dia"));

        AnimationDrawable animation = (AnimationDrawable) ((ImageView) activity.findViewById(R.id.imagemGIF)).getDrawable();
        // The animated image should have frames mp1 through mp14, but only the first and last
        // frame resources are checked.
        assertEquals(14, animation.getNumberOfFrames());
        assertEquals(R.drawable.mp1, shadowOf(animation.getFrame(0)).getCreatedFromResId());
        assertEquals(R.drawable.mp14, shadowOf(animation.getFrame(13)).getCreatedFromResId());
    }

    @Test
    public void maintenanceFluidFollowsEachWeightBand() {
        // Progress 50, 150 and 300 are 5.0, 15.0 and 30.0 kg, one weight per band, giving 21, 52
        // and 71 ml/h.
        assertEquals("21 ml/h", text(rowsAtWeight(50), 5, R.id.tvDose));
        assertEquals("10 meqKCL", text(rowsAtWeight(50), 6, R.id.tvDose));
        assertEquals("52 ml/h", text(rowsAtWeight(150), 5, R.id.tvDose));
        assertEquals("71 ml/h", text(rowsAtWeight(300), 5, R.id.tvDose));
    }

    @Test
    public void antiemeticDosesAreCappedAtAHeavyWeight() {
        // Progress 1000 is 100.0 kg, where rows 0 and 1 are expected to stop at 8,0 and 10,0 mg.
        ViewGroup rows = rowsAtWeight(1000);
        assertEquals("8,0 mg", text(rows, 0, R.id.tvDose));
        assertEquals("10,0 mg", text(rows, 1, R.id.tvDose));
        assertEquals(true, text(rows, 1, R.id.tvNote).contains("Máximo de 30 mg por dia"));
    }
}
