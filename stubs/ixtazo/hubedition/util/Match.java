// Stands in for the platform runtime's Match.
package ixtazo.hubedition.util;

import java.util.regex.MatchResult;

public class Match
{
    final MatchResult result;

    Match(MatchResult result)
    {
        this.result = result;
    }

    /**
     * Zero-based start of the match.
     */
    public int start()
    {
        return result.start();
    }

    public Group group(int index)
    {
        return new Group(result.group(index));
    }

    public static class Group
    {
        private final String value;

        Group(String value)
        {
            this.value = value;
        }

        public String getValue()
        {
            return value;
        }
    }
}
