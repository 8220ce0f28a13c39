// Stands in for the platform runtime's RegexUtils.
package ixtazo.hubedition.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexUtils
{
    private RegexUtils()
    {
    }

    /**
     * Looks for the first match of the pattern in the text.
     */
    public static Match match(Pattern pattern, String text)
    {
        Matcher matcher = pattern.matcher(text);
        return new Match(matcher.find() ? matcher.toMatchResult() : null);
    }

    public static boolean isSucess(Match match)
    {
        return match.result != null;
    }
}
