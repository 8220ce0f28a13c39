/*
 * Copies the current contents of a StringBuffer received as Object into a String, leaving the
 * buffer as it is so it can keep receiving appends.
 */
package ixtazo.nostext.actions;

public class ActStringBuilder_ToString 
{
    public String outParamString;

    public static ActStringBuilder_ToString mosStringBuilder_ToString(Object inParamStringBuilder)
    {
        ActStringBuilder_ToString tmp_lActExecuteResult = new ActStringBuilder_ToString();
        tmp_lActExecuteResult.outParamString = "";
        tmp_lActExecuteResult.outParamString = ((StringBuffer)inParamStringBuilder).toString();
        return tmp_lActExecuteResult;
    }
}
