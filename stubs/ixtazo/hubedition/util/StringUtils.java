// Stands in for the platform runtime's StringUtils.
package ixtazo.hubedition.util;

import java.util.ArrayList;
import java.util.List;

public final class StringUtils
{
    private StringUtils()
    {
    }

    /**
     * Replaces every literal occurrence of find.
     */
    public static String replace(String text, String find, String replacement)
    {
        return text.replace(find, replacement);
    }

    public static String join(List<String> strings, String separator)
    {
        return String.join(separator, strings);
    }

    /**
     * Cuts at every occurrence of any one of the separators and keeps empty pieces.
     */
    public static String[] split(String text, char[] separators)
    {
        String separatorChars = new String(separators);
        List<String> pieces = new ArrayList<String>();
        int start = 0;
        for (int i = 0; i < text.length(); i++)
        {
            if (separatorChars.indexOf(text.charAt(i)) >= 0)
            {
                pieces.add(text.substring(start, i));
                start = i + 1;
            }
        }
        pieces.add(text.substring(start));
        return pieces.toArray(new String[0]);
    }
}
