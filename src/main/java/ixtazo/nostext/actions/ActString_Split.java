/*
 * Splits text into pieces and stores each piece as a record in a new text record list, appended in
 * order.
 */
package ixtazo.nostext.actions;

import ixtazo.hubedition.util.StringUtils;
import ixtazo.nostext.recordlists.RLTextRecordList;
import ixtazo.nostext.records.RCTextRecord;

public class ActString_Split 
{
    public RLTextRecordList outParamList;

    public static ActString_Split mosString_Split(String inParamText, String inParamSeparator) throws Exception
    {
        ActString_Split tmp_lActExecuteResult = new ActString_Split();
        tmp_lActExecuteResult.outParamList = new RLTextRecordList();
                
        // The separator is handed over as an array of its characters, not as one string.
        String[] strings = StringUtils.split(inParamText, inParamSeparator.toCharArray());
        for (String s : strings)
        {
            // Each piece gets a new record, whose constructor makes its own structure, so entries
            // share nothing.
            RCTextRecord textRec = new RCTextRecord();
            textRec.ssSTText.ssValue = s;
            tmp_lActExecuteResult.outParamList.append(textRec);
        }

        return tmp_lActExecuteResult;
    }
}
