/*
 * Joins the text value of each record in a text record list into one string with the given
 * separator, in list order.
 */
package ixtazo.nostext.actions;

import java.util.ArrayList;

import ixtazo.hubedition.util.StringUtils;
import ixtazo.nostext.recordlists.RLTextRecordList;
import ixtazo.nostext.records.RCTextRecord;

public class ActString_Join 
{
    public String outParamText;

    public static ActString_Join mosString_Join(RLTextRecordList inParamTextList, String inParamSeparator) throws Exception
    {
        ActString_Join tmp_lActExecuteResult = new ActString_Join();
        int size = inParamTextList.getData().size();
        // The values are first copied into a plain string list, sized from the record count, so
        // StringUtils.join receives strings rather than records.
        ArrayList<String> strings = new ArrayList<String>(size);
        
        for (int i = 0;i < size; i++)
        {
            RCTextRecord textRec = inParamTextList.get(i);
            strings.add(textRec.ssSTText.ssValue);
        }
        
        tmp_lActExecuteResult.outParamText = StringUtils.join(strings, inParamSeparator);
        return tmp_lActExecuteResult;
    }
}
