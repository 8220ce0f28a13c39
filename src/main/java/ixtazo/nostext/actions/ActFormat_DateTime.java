/*
 * Formats a DateTime as text with SimpleDateFormat after turning a bracketed pattern syntax into
 * SimpleDateFormat letters, returning the text in a fresh result holder.
 */
package ixtazo.nostext.actions;

import java.text.SimpleDateFormat;

import ixtazo.hubedition.util.DateTime;
import ixtazo.hubedition.util.StringUtils;

public class ActFormat_DateTime 
{
    public String outParamFormattedDateTime;

    public static ActFormat_DateTime mosFormat_DateTime(DateTime inParamDatetime, String inParamFormat)
    {
        ActFormat_DateTime tmp_lActExecuteResult = new ActFormat_DateTime();
        tmp_lActExecuteResult.outParamFormattedDateTime = "";
        
        // Day tokens are rewritten before brackets are stripped, so "[dddd] yyyy" becomes "EEEE
        // yyyy", which SimpleDateFormat prints as a full day name and year.
        String pformat = StringUtils.replace(inParamFormat, "[ddd]", "EEE");
        pformat = StringUtils.replace(pformat, "[dddd]", "EEEE");
        // Any other bracketed token, such as [yyyy], loses only its brackets and is read as plain
        // pattern letters.
        pformat = StringUtils.replace(pformat, "[", "");
        pformat = StringUtils.replace(pformat, "]", "");
        SimpleDateFormat formatter = new SimpleDateFormat (pformat);
        tmp_lActExecuteResult.outParamFormattedDateTime = formatter.format(inParamDatetime.toDate());

        return tmp_lActExecuteResult;
    }
}
