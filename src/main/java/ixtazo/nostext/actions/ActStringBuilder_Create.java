/*
 * Creates a StringBuffer with the given initial capacity, typed as Object so the append and
 * to-string actions can cast it back; a negative capacity throws.
 */
package ixtazo.nostext.actions;

public class ActStringBuilder_Create 
{
    public Object outParamStringBuilder;

    public static ActStringBuilder_Create mosStringBuilder_Create(int inParamCapacity)
    {
        ActStringBuilder_Create tmp_lActExecuteResult = new ActStringBuilder_Create();
        tmp_lActExecuteResult.outParamStringBuilder = null;
        tmp_lActExecuteResult.outParamStringBuilder = new StringBuffer(inParamCapacity);
        return tmp_lActExecuteResult;
    }
}
