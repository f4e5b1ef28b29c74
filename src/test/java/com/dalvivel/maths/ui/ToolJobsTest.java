/*
 * Drives the oral-arithmetic, scientific-calculator and unit-conversion screens under Robolectric
 * as a user would: tapping views, setting field text and running the main looper so delayed work
 * completes. Keypad tests read each question off the screen, check its range and operator, compute
 * its answer with question() and enter it key by key with answer(). sound() names the clip the
 * keypad player last received, and it depends on the descriptor transform that the first test
 * installs. pick() taps a labelled row in the newest popup, and the calculator and conversion
 * checks wait for results that arrive asynchronously.
 */
package com.dalvivel.maths.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvivel.maths.AppTest;
import com.dalvivel.maths.R;
import com.dalvivel.maths.ui.ScientificComputing.ScientificComputingActivity;
import com.dalvivel.maths.ui.UnitConversion.UnitConversionActivity;
import com.dalvivel.maths.widget.SignView;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Jobs 13-15: oral arithmetic (keypad and hand-drawn), scientific calculator, unit conversion. */
public class ToolJobsTest extends AppTest {
    /**
     * Indexed by digit value, so DIGITS[7] is the 7 key; answer() turns each character into its
     * index with c - '0'.
     */
    private static final int[] DIGITS = {R.id.tv_digit_0, R.id.tv_digit_1, R.id.tv_digit_2, R.id.tv_digit_3,
            R.id.tv_digit_4, R.id.tv_digit_5, R.id.tv_digit_6, R.id.tv_digit_7, R.id.tv_digit_8, R.id.tv_digit_9};

    private static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    /**
     * Advances the paused main looper's clock and runs everything posted within that span. After a
     * right answer the keypad screen moves on only after a delay, so tests idle 200 ms before
     * reading the new count.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps the row showing the given label in the latest popup's list and returns the list's size. */
    private static int pick(String label) {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            // Each position is scrolled to and the looper idled before its holder is fetched,
            // because findViewHolderForAdapterPosition returns null for rows not yet laid out. The
            // list size is returned so callers can assert how many choices the popup offered; a
            // missing label fails the test.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.tv_unit_type)).getText().toString().equals(label)) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return data.size();
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** The question on the keypad screen, checked against its type's range and operator; returns its answer. */
    private static int question(Activity a, int min, int max, String operator) {
        // Reads both operands and checks them and the operator. For 7 + 2, a failure message reads
        // "7+2" and the method returns 9. Subtraction also requires left >= right, so no answer
        // may be negative, and the default branch uses integer division.
        int left = Integer.parseInt(text(a, R.id.tv_left_num));
        int right = Integer.parseInt(text(a, R.id.tv_right_num));
        assertEquals(operator, text(a, R.id.tv_operator));
        assertTrue(left + operator + right, left >= min && left <= max && right >= min && right <= max);
        switch (operator) {
            case "+": return left + right;
            case "-": assertTrue(left >= right); return left - right;
            case "*": return left * right;
            default: return left / right;
        }
    }

    private static void answer(Activity a, int value) {
        // Taps the value's decimal digits in order and then confirms: 12 taps the 1 key, the 2 key
        // and confirm. The value must be non-negative, since '-' has no key in DIGITS.
        for (char c : String.valueOf(value).toCharArray()) {
            click(a, DIGITS[c - '0']);
        }
        click(a, R.id.tv_digit_confirm);
    }

    /** The clip the keypad screen's player was last given, as the asset's name (clips told apart by their offset). */
    private static String sound(KsActivityKeyboard a) throws Exception {
        // The transform writes a descriptor as "@" plus its offset, so each asset clip is matched
        // by the start offset of its entry in the package. If neither clip matches, the data
        // source's own text is returned, and a failing assertion then shows what was played.
        DataSource played = ((ShadowMediaPlayer) Shadow.extract(a.mediaPlayer)).getDataSource();
        for (String name : new String[] {"right_audio.mp3", "error_audio.mp3"}) {
            if (DataSource.toDataSource("@" + a.getAssets().openFd(name).getStartOffset()).equals(played)) return name;
        }
        return String.valueOf(played);
    }

    @Test
    public void keypadPracticeMarksAnswersWithSoundsAndRestartsAfterTheLast() throws Exception {
        // the player stand-in knows every clip; an asset's clip is keyed by its place in the package
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(50, 0));
        DataSource.setFileDescriptorTransform((fd, offset) -> "@" + offset);
        // With the media info set above, each clip lasts 50 ms and prepares at once, so
        // isPlaying() is already true right after an answer. The fourth row of the eight practice
        // types must put the within-10 addition label in its "type" extra.
        KsMainActivity menu = launch(KsMainActivity.class);
        RecyclerView types = menu.findViewById(R.id.recyclerView);
        assertEquals(8, types.getAdapter().getItemCount());
        types.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(KsActivityKeyboard.class.getName(), next.getComponent().getClassName());
        assertEquals("10以内加法", next.getStringExtra("type"));

        KsActivityKeyboard ks = launch(KsActivityKeyboard.class, next);
        assertEquals("1/15", text(ks, R.id.tv_count));
        answer(ks, question(ks, 1, 10, "+"));
        assertEquals("回答正确", text(ks, R.id.tv_state));
        assertEquals("right_audio.mp3", sound(ks));
        assertTrue(ks.mediaPlayer.isPlaying());
        click(ks, R.id.tv_digit_confirm); // a second tap within the delay moves on only once
        // After the 200 ms advance the count reads 2/15 rather than 3/15, which shows the extra
        // confirm tap was ignored.
        idleFor(200);
        assertEquals("2/15", text(ks, R.id.tv_count));
        // An answer one above the right one shows the error state and clip and reveals the
        // next-question button. Tapping that button hides it and advances at once, with no delay.
        answer(ks, question(ks, 1, 10, "+") + 1);
        assertEquals("回答错误", text(ks, R.id.tv_state));
        assertEquals("error_audio.mp3", sound(ks));
        assertEquals("点击下一题", text(ks, R.id.tv_next_question));
        click(ks, R.id.tv_next_question);
        assertEquals(View.GONE, ks.findViewById(R.id.tv_next_question).getVisibility());
        // Questions 3 to 15 are all answered right, so the summary counts exactly one mistake
        // (question 2) and the button becomes restart.
        for (int i = 3; i <= 15; i++) {
            assertEquals(i + "/15", text(ks, R.id.tv_count));
            answer(ks, question(ks, 1, 10, "+"));
            idleFor(200);
        }
        assertEquals("错题数1,继续加油", text(ks, R.id.tv_state));
        assertEquals("重新练习", text(ks, R.id.tv_next_question));
        click(ks, R.id.tv_next_question);
        assertEquals("1/15", text(ks, R.id.tv_count));
        assertEquals("=", text(ks, R.id.tv_equal_to2));
        // after a restart a wrong answer offers the next question again, not another restart
        idleFor(100);
        answer(ks, question(ks, 1, 10, "+") + 1);
        assertEquals("点击下一题", text(ks, R.id.tv_next_question));
        click(ks, R.id.tv_next_question);
        assertEquals("2/15", text(ks, R.id.tv_count));
    }

    @Test
    public void eachPracticeTypeAsksFifteenQuestionsOfItsRangeAndOperator() {
        // Each row holds a type label, the smallest and largest allowed operand, and the operator.
        // The labels must match the "type" extra the keypad screen reads.
        Object[][] types = {{"5以内加法", 1, 5, "+"}, {"5以内减法", 1, 5, "-"}, {"5以内乘法", 1, 5, "*"},
                {"10以内加法", 1, 10, "+"}, {"10以内减法", 1, 10, "-"}, {"10以内乘法", 1, 10, "*"},
                {"10-20以内加法", 10, 20, "+"}, {"10-20以内减法", 10, 20, "-"}};
        for (Object[] t : types) {
            KsActivityKeyboard ks = launch(KsActivityKeyboard.class, new Intent().putExtra("type", (String) t[0]));
            for (int i = 1; i <= 15; i++) {
                assertEquals(i + "/15", text(ks, R.id.tv_count));
                int answer = question(ks, (int) t[1], (int) t[2], (String) t[3]);
                // Only the first question is answered, to show the computed answer is accepted.
                // The other fourteen are skipped with the next key, which needs no idle, and after
                // the fifteenth tv_left_num2 is empty.
                if (i == 1) {
                    answer(ks, answer);
                    assertEquals(t[0] + " answer", "回答正确", text(ks, R.id.tv_state));
                    idleFor(200);
                } else {
                    click(ks, R.id.tv_next);
                }
            }
            assertEquals("", text(ks, R.id.tv_left_num2));
        }
    }

    @Test
    public void handDrawnPracticeSavesEachDrawingAndReportsTheEnd() {
        // Division within 10 uses a ten-question set, and every pair must divide evenly (left %
        // right == 0).
        KsActivityHandDrawn ks = launch(KsActivityHandDrawn.class, new Intent().putExtra("type", "10以内除法"));
        SignView sign = ks.findViewById(R.id.signView);
        File saved = new File(ks.getFilesDir(), "sign");
        for (int i = 1; i <= 10; i++) {
            assertEquals(i + "/10", text(ks, R.id.tv_count));
            assertEquals("/", text(ks, R.id.tv_operator));
            assertEquals(0, Integer.parseInt(text(ks, R.id.tv_left_num)) % Integer.parseInt(text(ks, R.id.tv_right_num)));
            long t = SystemClock.uptimeMillis();
            // One stroke is dispatched per question, with all three events stamped at the same
            // time. The 1500 ms idle lets the drawing be written, and the file count must then
            // equal i, so each question adds exactly one file under filesDir/sign.
            sign.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
            sign.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 30, 40, 0));
            sign.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 30, 40, 0));
            idleFor(1500);
            assertEquals(i, saved.list().length);
            click(ks, R.id.tv_next);
        }
        // Next on question 10 does not advance: the count stays 10/10 and the last-question toast
        // appears instead.
        assertEquals("10/10", text(ks, R.id.tv_count));
        assertEquals("已经是最后一题", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void calculatorComputesOneAndTwoOperandFunctionsAndShowsTheServiceError() {
        ScientificComputingActivity sc = launch(ScientificComputingActivity.class);
        // The function list loads asynchronously, so the test waits for its first entry, sqrt,
        // before typing; 16 then gives 4.
        waitFor(() -> !text(sc, R.id.tv_type).isEmpty());
        assertEquals("sqrt", text(sc, R.id.tv_type));
        assertEquals("平方根", text(sc, R.id.tv_details));
        type(sc, R.id.edt_num, "16");
        click(sc, R.id.tv_confirm);
        waitFor(() -> text(sc, R.id.tv_result).equals("计算结果：4"));

        click(sc, R.id.re_select_type);
        // The list holds 22 functions. Picking a two-operand one shows the second field and
        // relabels the first as the numerator, and 1 over 8 = 0.125 is shown as 12.5%.
        assertEquals(22, pick("percentage"));
        assertEquals("percentage", text(sc, R.id.tv_type));
        assertEquals(View.VISIBLE, sc.findViewById(R.id.edt_num2).getVisibility());
        assertEquals("请输入分子", ((TextView) sc.findViewById(R.id.edt_num)).getHint().toString());
        type(sc, R.id.edt_num, "1");
        type(sc, R.id.edt_num2, "8");
        click(sc, R.id.tv_confirm);
        waitFor(() -> text(sc, R.id.tv_result).equals("计算结果：12.5%"));

        type(sc, R.id.edt_num2, "");
        click(sc, R.id.tv_confirm);
        waitFor(() -> "请输入x和y两个数值".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unitConversionConvertsBetweenUnitsOfTheChosenType() {
        UnitConversionActivity uc = launch(UnitConversionActivity.class);
        // The default length units (m to km) are filled in asynchronously, so the test waits for
        // the target unit first. An empty value is refused at once, and 1500 m becomes 1.5 km.
        waitFor(() -> "km(千米)".equals(text(uc, R.id.tv_target_unit)));
        assertEquals("长度", text(uc, R.id.tv_select_unit_type));
        assertEquals("m(米)", text(uc, R.id.tv_source_unit));
        click(uc, R.id.tv_confirm);
        assertEquals("请输入数值", ShadowToast.getTextOfLatestToast());
        type(uc, R.id.edt_num, "1500");
        click(uc, R.id.tv_confirm);
        waitFor(() -> "1.5".equals(text(uc, R.id.tv_result)));

        click(uc, R.id.tv_select_unit_type);
        // pick returns list sizes: seven unit types, then three temperature units in the target
        // list. Changing the type resets both units to that type's defaults, C and F.
        assertEquals(7, pick("temperature(温度)"));
        waitFor(() -> "C(摄氏度)".equals(text(uc, R.id.tv_source_unit)));
        assertEquals("温度", text(uc, R.id.tv_select_unit_type));
        assertEquals("F(华氏度)", text(uc, R.id.tv_target_unit));
        click(uc, R.id.tv_target_unit);
        assertEquals(3, pick("K(开尔文)"));
        assertEquals("K(开尔文)", text(uc, R.id.tv_target_unit));
        // 100 C in kelvin is 100 + 273.15 = 373.15, shown as 373.2.
        type(uc, R.id.edt_num, "100");
        click(uc, R.id.tv_confirm);
        waitFor(() -> "373.2".equals(text(uc, R.id.tv_result)));
    }
}
