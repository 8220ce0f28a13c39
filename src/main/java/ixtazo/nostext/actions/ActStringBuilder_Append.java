/*
 * Appends text to a buffer passed as a plain Object; the argument must be a StringBuffer or the
 * cast throws ClassCastException.
 */
package ixtazo.nostext.actions;

public class ActStringBuilder_Append 
{
    public static ActStringBuilder_Append mosStringBuilder_Append(Object inParamStringBuilder, String inParamText)
    {
        ActStringBuilder_Append tmp_lActExecuteResult = new ActStringBuilder_Append();
        ((StringBuffer)inParamStringBuilder).append(inParamText);
        return tmp_lActExecuteResult;
    }
}
