/*
 * Replaces every match of a regular expression in the input, with the three booleans mapped to the
 * CASE_INSENSITIVE, MULTILINE and DOTALL compile flags, and returns the new string in a result
 * holder.
 */
package ixtazo.nostext.actions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActRegex_Replace 
{
    public String outParamResult;

    public static ActRegex_Replace mosRegex_Replace(String inParamInputString, String inParamPattern, String inParamReplacement, boolean inParamCaseInsensitive, boolean inParamMultiline, boolean inParamSingleline)
    {
        ActRegex_Replace tmp_lActExecuteResult = new ActRegex_Replace();
        int flags = (inParamCaseInsensitive ? Pattern.CASE_INSENSITIVE : 0)
                            | (inParamMultiline ? Pattern.MULTILINE : 0)
                            | (inParamSingleline ? Pattern.DOTALL : 0);
        		Pattern pattern = Pattern.compile(inParamPattern, flags);
		Matcher matcher = pattern.matcher(inParamInputString);
		// The replacement follows Matcher rules, so $1 inserts group 1 and a literal $ or
		// backslash must be escaped.
		tmp_lActExecuteResult.outParamResult = matcher.replaceAll (inParamReplacement); 
                
        return tmp_lActExecuteResult;
    }
}
