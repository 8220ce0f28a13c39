/*
 * Returns a pseudo-random integer from inParamMin inclusive to inParamMax exclusive, in a new
 * result holder.
 */
package ixtazo.nostext.actions;

import java.util.Random;

public class ActRandom_Integer 
{
    public int outParamResult;

    public static ActRandom_Integer mosRandom_Integer(int inParamMin, int inParamMax)
    {
        ActRandom_Integer tmp_lActExecuteResult = new ActRandom_Integer();
        Random rand = new Random();
        // nextInt needs a positive bound, so max must exceed min; min 3, max 7 yields 3 to 6.
        tmp_lActExecuteResult.outParamResult = inParamMin + rand.nextInt((inParamMax - inParamMin));

        return tmp_lActExecuteResult;
    }
}
