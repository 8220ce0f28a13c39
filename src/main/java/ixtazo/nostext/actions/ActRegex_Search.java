/*
 * Looks for the first regex match in the input and reports whether one was found, where it starts
 * and the matched text. Compile flags come from the three booleans the same way as in the replace
 * action, and matching is handed to RegexUtils.
 */
package ixtazo.nostext.actions;

import java.util.regex.Pattern;

import ixtazo.hubedition.util.Match;
import ixtazo.hubedition.util.RegexUtils;

public class ActRegex_Search 
{
    public int outParamFirstIndex;
    public boolean outParamFound;
    public String outParamPatternResult;
    
    public static ActRegex_Search mosRegex_Search(String inParamInputString, String inParamPattern, boolean inParamCaseInsensitive, boolean inParamMultiline, boolean inParamSingleline)
    {
        ActRegex_Search tmp_lActExecuteResult = new ActRegex_Search();
        // These defaults are overwritten on both branches below.
        tmp_lActExecuteResult.outParamFound = false;
        tmp_lActExecuteResult.outParamPatternResult = "";
        tmp_lActExecuteResult.outParamFirstIndex = 0;
        
        int flags = (inParamCaseInsensitive ? Pattern.CASE_INSENSITIVE : 0)
                            | (inParamMultiline ? Pattern.MULTILINE : 0)
                            | (inParamSingleline ? Pattern.DOTALL : 0);
        
    	Pattern pattern = Pattern.compile(inParamPattern, flags);
        Match match = RegexUtils.match(pattern, inParamInputString);
        tmp_lActExecuteResult.outParamFound = RegexUtils.isSucess(match);
        if (tmp_lActExecuteResult.outParamFound)
        {
            tmp_lActExecuteResult.outParamFirstIndex = match.start();
            tmp_lActExecuteResult.outParamPatternResult = match.group(0).getValue();
        } else
        {
            // A miss reports position -1 and an empty string, so callers should check
            // outParamFound before using the text.
            tmp_lActExecuteResult.outParamFirstIndex = -1;
            tmp_lActExecuteResult.outParamPatternResult = "";
        }

        return tmp_lActExecuteResult;
    }
}
