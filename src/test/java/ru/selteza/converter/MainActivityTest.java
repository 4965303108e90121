/*
 * Drives MainActivity through its widgets under Robolectric: each conversion check types a value,
 * clicks a mode radio button and then the convert button, and compares all seven output fields
 * joined into one string. Other checks cover the launcher entry and the toast shown for input that
 * is empty or not a number.
 */
package ru.selteza.converter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance for each method, so every test gets a freshly created and
     * resumed activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private String convert(int mode, String input) {
        ((EditText) activity.findViewById(R.id.editText)).setText(input);
        // The mode is a radio button id, clicked before converting so that the selection applies.
        activity.findViewById(mode).performClick();
        activity.findViewById(R.id.buttonConverter).performClick();
        String[] out = new String[7];
        int[] ids = {R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5, R.id.editText6, R.id.editText7, R.id.editText8};
        for (int i = 0; i < 7; i++) out[i] = ((TextView) activity.findViewById(ids[i])).getText().toString();
        // Arrays.toString gives the "[a, b]" form, so empty fields read as "[, , , , , , ]".
        return Arrays.toString(out);
    }

    @Test
    public void launcherStartsMainActivity() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("ru.selteza.converter");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void blocksToMeters() {
        assertEquals("[18, 100, 2, 20, 11000 р., 400 р., 11400 р.]", convert(R.id.radioButtonMeter, "100.7"));
    }

    @Test
    public void metersToBlocks() {
        assertEquals("[10, 55, 1, 15, 6050 р., 200 р., 6250 р.]", convert(R.id.radioButtonBlocks, "10"));
        assertEquals("[1.8, 10, 0, 10, 1100 р., 0 р., 1100 р.]", convert(R.id.radioButtonBlocks, "1.8"));
    }

    @Test
    public void blockPriceDropsAtThousand() {
        // Traced: 999*110 = 109890, plus 24*200 = 4800, gives 114690; at 1000 the first sum uses
        // 100 per unit instead.
        assertEquals("[179, 999, 24, 39, 109890 р., 4800 р., 114690 р.]", convert(R.id.radioButtonMeter, "999"));
        assertEquals("[180, 1000, 25, 0, 100000 р., 5000 р., 105000 р.]", convert(R.id.radioButtonMeter, "1000"));
    }

    @Test
    public void emptyFieldShowsToast() {
        assertEquals("[, , , , , , ]", convert(R.id.radioButtonMeter, ""));
        assertEquals("Пустое поле!!!", ShadowToast.getTextOfLatestToast());
        assertEquals("[, , , , , , ]", convert(R.id.radioButtonMeter, "."));
        assertEquals("Введите число!!!", ShadowToast.getTextOfLatestToast());
    }
}
