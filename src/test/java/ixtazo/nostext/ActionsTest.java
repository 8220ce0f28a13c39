/*
 * JUnit 4 tests that call each action's static mos method and check the out-param fields of the
 * returned object. Before each test, the JVM-wide default locale is set to US so the expected
 * English day and month names hold on any machine. After each test, the saved locale is restored
 * so other tests are not affected. The monday() helper gives a fixed time to format, and texts()
 * turns a record list into an array for assertArrayEquals.
 */
package ixtazo.nostext;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ixtazo.hubedition.util.DateTime;
import ixtazo.nostext.actions.ActFormat_DateTime;
import ixtazo.nostext.actions.ActRandom_Integer;
import ixtazo.nostext.actions.ActRegex_Replace;
import ixtazo.nostext.actions.ActRegex_Search;
import ixtazo.nostext.actions.ActStringBuilder_Append;
import ixtazo.nostext.actions.ActStringBuilder_Create;
import ixtazo.nostext.actions.ActStringBuilder_ToString;
import ixtazo.nostext.actions.ActString_Join;
import ixtazo.nostext.actions.ActString_LastIndexOf;
import ixtazo.nostext.actions.ActString_Split;
import ixtazo.nostext.recordlists.RLTextRecordList;

public class ActionsTest
{
    /**
     * Holds the default locale from before the test, because Locale.setDefault changes it for the
     * whole JVM.
     */
    private Locale savedLocale;

    @Before
    public void fixLocale()
    {
        savedLocale = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void restoreLocale()
    {
        Locale.setDefault(savedLocale);
    }

    /**
     * A fixed Monday at 09:30 in the default time zone. GregorianCalendar months are zero-based,
     * which is why Calendar.JANUARY is used rather than 1.
     */
    private static DateTime monday()
    {
        return new DateTime(new GregorianCalendar(2024, Calendar.JANUARY, 15, 9, 30).getTime());
    }

    /**
     * Copies each record's text into an array in list order, so whole lists can be compared at
     * once.
     */
    private static String[] texts(RLTextRecordList list)
    {
        String[] result = new String[list.getData().size()];
        for (int i = 0; i < result.length; i++)
            result[i] = list.get(i).ssSTText.ssValue;
        return result;
    }

    @Test
    public void formatDateTime()
    {
        // Only "[dddd]" is bracketed, and it gives the full day name. The unbracketed rest is read
        // as an ordinary date pattern.
        assertEquals("Monday, 15 Jan 2024 09:30",
                ActFormat_DateTime.mosFormat_DateTime(monday(), "[dddd], dd MMM yyyy HH:mm").outParamFormattedDateTime);
    }

    @Test
    public void formatDateTimeShortDayNameAndOtherBracketsDropped()
    {
        // "[ddd]" gives the short day name. The brackets around "yyyy" vanish while the year is
        // still formatted, which gives "Mon 2024".
        assertEquals("Mon 2024", ActFormat_DateTime.mosFormat_DateTime(monday(), "[ddd] [yyyy]").outParamFormattedDateTime);
    }

    @Test
    public void randomInteger()
    {
        // The expected range is 10 to 19, with 20 itself excluded.
        int result = ActRandom_Integer.mosRandom_Integer(10, 20).outParamResult;
        assertTrue(result >= 10 && result < 20);
    }

    @Test
    public void randomIntegerNeverReachesMaxAndRejectsAnEmptyRange()
    {
        // With an upper bound one above the lower, the only allowed value is 5. Two hundred draws
        // check that the upper bound is not returned.
        for (int i = 0; i < 200; i++)
            assertEquals(5, ActRandom_Integer.mosRandom_Integer(5, 6).outParamResult);
        // Equal bounds leave no value to draw from, and this case must raise
        // IllegalArgumentException.
        try
        {
            ActRandom_Integer.mosRandom_Integer(3, 3);
            fail();
        }
        catch (IllegalArgumentException expected)
        {
        }
    }

    @Test
    public void regexReplace()
    {
        // The case-insensitive flag lets "(world)" match "World", and "$1" wraps the captured text
        // in angle brackets.
        assertEquals("Hello <World>", ActRegex_Replace.mosRegex_Replace("Hello World", "(world)", "<$1>", true, false, false).outParamResult);
    }

    @Test
    public void regexReplaceFlagsChangeTheResult()
    {
        // With case-insensitive matching off, nothing matches and the text comes back unchanged.
        assertEquals("Hello World", ActRegex_Replace.mosRegex_Replace("Hello World", "(world)", "<$1>", false, false, false).outParamResult);
        // The multiline flag makes "^" match at the start of each line, so both lines get ">".
        // Without it, the next line shows that only the start of the text does.
        assertEquals(">a\n>b", ActRegex_Replace.mosRegex_Replace("a\nb", "^", ">", false, true, false).outParamResult);
        assertEquals(">a\nb", ActRegex_Replace.mosRegex_Replace("a\nb", "^", ">", false, false, false).outParamResult);
        // The dotall flag lets "." match the newline, so the whole "a\nb" becomes "x". Without it,
        // the next line shows that nothing is replaced.
        assertEquals("x", ActRegex_Replace.mosRegex_Replace("a\nb", "a.b", "x", false, false, true).outParamResult);
        assertEquals("a\nb", ActRegex_Replace.mosRegex_Replace("a\nb", "a.b", "x", false, false, false).outParamResult);
    }

    @Test
    public void regexSearch()
    {
        // Digits first appear at index 6, after the six characters of "order ".
        ActRegex_Search search = ActRegex_Search.mosRegex_Search("order 42 of 100", "\\d+", false, false, false);
        assertTrue(search.outParamFound);
        assertEquals(6, search.outParamFirstIndex);
        assertEquals("42", search.outParamPatternResult);
    }

    @Test
    public void regexSearchFlagsChangeTheResultAndAMissGivesMinusOne()
    {
        assertTrue(ActRegex_Search.mosRegex_Search("ABC", "b", true, false, false).outParamFound);
        // In multiline mode, "^y" matches after the newline, at index 2.
        assertEquals(2, ActRegex_Search.mosRegex_Search("x\nyz", "^y", false, true, false).outParamFirstIndex);
        // In dotall mode, the matched text returned includes the newline itself.
        assertEquals("a\nb", ActRegex_Search.mosRegex_Search("a\nb", "a.b", false, false, true).outParamPatternResult);

        // A miss is expected to give found false, index -1 and an empty match text rather than
        // null.
        ActRegex_Search miss = ActRegex_Search.mosRegex_Search("ABC", "b", false, false, false);
        assertFalse(miss.outParamFound);
        assertEquals(-1, miss.outParamFirstIndex);
        assertEquals("", miss.outParamPatternResult);
        assertFalse(ActRegex_Search.mosRegex_Search("x\nyz", "^y", false, false, false).outParamFound);
        assertFalse(ActRegex_Search.mosRegex_Search("a\nb", "a.b", false, false, false).outParamFound);
    }

    @Test
    public void stringBuilder()
    {
        // A capacity of 4 is smaller than the ten characters appended, which shows the capacity is
        // only a starting size, not a limit.
        Object builder = ActStringBuilder_Create.mosStringBuilder_Create(4).outParamStringBuilder;
        ActStringBuilder_Append.mosStringBuilder_Append(builder, "text ");
        ActStringBuilder_Append.mosStringBuilder_Append(builder, "built");
        assertEquals("text built", ActStringBuilder_ToString.mosStringBuilder_ToString(builder).outParamString);
    }

    @Test
    public void stringSplit() throws Exception
    {
        assertArrayEquals(new String[] { "red", "green", "blue" }, texts(ActString_Split.mosString_Split("red,green;blue", ",;").outParamList));
    }

    @Test
    public void stringSplitKeepsEmptyPiecesAndJoinOfEmptyListIsEmpty() throws Exception
    {
        // The adjacent ",;" gives an empty piece between them, and the trailing ";" gives an empty
        // last piece. Joining an empty list gives "".
        assertArrayEquals(new String[] { "a", "", "b", "" }, texts(ActString_Split.mosString_Split("a,;b;", ",;").outParamList));
        assertEquals("", ActString_Join.mosString_Join(new RLTextRecordList(), "-").outParamText);
    }

    @Test
    public void stringJoin() throws Exception
    {
        // The Split output is fed straight into Join, so the two actions must agree on the list
        // type.
        RLTextRecordList pieces = ActString_Split.mosString_Split("red,green;blue", ",;").outParamList;
        assertEquals("red | green | blue", ActString_Join.mosString_Join(pieces, " | ").outParamText);
    }

    @Test
    public void stringLastIndexOf()
    {
        assertEquals(3, ActString_LastIndexOf.mosString_LastIndexOf("a/b/c.txt", "/").outParamPosition);
        // The Java literal "\\" is a single backslash, which is not in the text, so the expected
        // position is -1.
        assertEquals(-1, ActString_LastIndexOf.mosString_LastIndexOf("a/b/c.txt", "\\").outParamPosition);
    }
}
