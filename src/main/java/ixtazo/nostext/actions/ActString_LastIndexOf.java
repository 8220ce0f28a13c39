/*
 * Returns where the last occurrence of the search text starts, or -1 if it is absent; "a.b.c" and
 * "." give 3.
 */
package ixtazo.nostext.actions;

public class ActString_LastIndexOf 
{
    public int outParamPosition;

    public static ActString_LastIndexOf mosString_LastIndexOf(String inParamText, String inParamSearch)
    {
        ActString_LastIndexOf tmp_lActExecuteResult = new ActString_LastIndexOf();
        tmp_lActExecuteResult.outParamPosition = inParamText.lastIndexOf(inParamSearch);
        return tmp_lActExecuteResult;
    }
}
