// Plays the app's part: calls each action as an app does and prints its results.
package ixtazo.nostext;

import java.util.Date;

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

/**
 * Runs each action once with fixed inputs and prints one line per action, reading each result from
 * the out-param field of the object the action returns.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        // The current time is wrapped here, so the Format_DateTime line differs from run to run.
        DateTime now = new DateTime(new Date());
        // Per the tests, "[dddd]" gives the full day name and "[ddd]" the short one, so the output
        // ends with something like "(Mon)" after the time.
        System.out.println("Format_DateTime: "
                + ActFormat_DateTime.mosFormat_DateTime(now, "[dddd], dd MMM yyyy HH:mm ([ddd])").outParamFormattedDateTime);

        // The tests show the lower bound is inclusive and the upper exclusive, so this prints a
        // number from 1 to 6.
        System.out.println("Random_Integer: "
                + ActRandom_Integer.mosRandom_Integer(1, 7).outParamResult);

        // The first flag turns on case-insensitive matching, which lets "(world)" match "World".
        // "$1" puts the captured group back, giving "Hello <World>".
        System.out.println("Regex_Replace: "
                + ActRegex_Replace.mosRegex_Replace("Hello World", "(world)", "<$1>", true, false, false).outParamResult);

        // The first run of digits is "42", which starts at index 6 because "order " is six
        // characters long.
        ActRegex_Search search = ActRegex_Search.mosRegex_Search("order 42 of 100", "\\d+", false, false, false);
        System.out.println("Regex_Search: found " + search.outParamFound
                + ", first index " + search.outParamFirstIndex + ", match " + search.outParamPatternResult);

        // The builder travels as a plain Object. Append changes it in place, and ToString reads it
        // back, so the two appends must come before the ToString call.
        Object builder = ActStringBuilder_Create.mosStringBuilder_Create(16).outParamStringBuilder;
        ActStringBuilder_Append.mosStringBuilder_Append(builder, "text ");
        ActStringBuilder_Append.mosStringBuilder_Append(builder, "built");
        System.out.println("StringBuilder: " + ActStringBuilder_ToString.mosStringBuilder_ToString(builder).outParamString);

        // Each character of ",;" is a separate cut point, so the text splits into red, green and
        // blue.
        RLTextRecordList pieces = ActString_Split.mosString_Split("red,green;blue", ",;").outParamList;
        System.out.print("String_Split:");
        for (int i = 0; i < pieces.getData().size(); i++)
            System.out.print(" [" + pieces.get(i).ssSTText.ssValue + "]");
        System.out.println();

        // Gives "red | green | blue", with the separator placed only between pieces.
        System.out.println("String_Join: " + ActString_Join.mosString_Join(pieces, " | ").outParamText);

        // Gives 3, the index of the last "/".
        System.out.println("String_LastIndexOf: "
                + ActString_LastIndexOf.mosString_LastIndexOf("a/b/c.txt", "/").outParamPosition);
    }
}
